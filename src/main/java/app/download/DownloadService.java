/*
 * Downloads an APK from a URL passed in the start intent and reports progress in a single
 * notification, then opens the package installer. onStartCommand builds the notification and
 * starts DownloadTask, whose background step calls downloadApk. downloadApk first calls
 * hasEnoughSpace, which picks external or internal storage through prepareApkFile and sets apkFile
 * before any bytes are written. The notification fields are shared across the UI thread and the
 * download thread, and every update reuses notification id 0, so each update replaces the previous
 * one. onPostExecute maps the result code to a final notification and stops the service.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.R;

import app.util.ResourceHelper;
import app.util.StorageUtil;

public class DownloadService extends Service {

	private String appName, downloadUrl;
	private File downloadDir;

	private File apkFile;
	private NotificationManager notificationManager = null;
	private Notification notification = null;
	private Intent launchIntent = null;
	private PendingIntent pendingIntent = null;

	/**
	 * Result codes returned by downloadApk and checked in onPostExecute; any other value would
	 * leave the service running with no final notification.
	 */
	private static final int RESULT_FAILED = -2;
	private static final int RESULT_NO_SPACE = -1;
	private static final int RESULT_SUCCESS = 1;
	/**
	 * Float divisors, so formatSize divides in floating point and keeps one decimal place.
	 */
	private static final float KB_UNIT = 1024;
	private static final float MB_UNIT = 1024 * 1024;
	private static final float GB_UNIT = MB_UNIT * 1024;

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Reads the "appurl" extra set by startDownload, shows a zero-progress notification, and
	 * starts the download in the background; any exception here is only logged.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			appName = getResources().getString(R.string.app_name);
			downloadUrl = intent.getStringExtra("appurl");
			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

			int icon = ResourceHelper.getMipmapId(getApplicationContext(), "ic_launcher");
			Bitmap iconBitmap = ResourceHelper.loadIconBitmap(getApplication(), "ic_launcher");

			RemoteViews view = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
			view.setImageViewBitmap(R.id.imageIv, iconBitmap);

			NotificationCompat.Builder builder = createNotification(this, notificationManager)
					.setSmallIcon(icon)
					.setLargeIcon(iconBitmap)
					.setContent(view)
					.setDefaults(8);

			notification = builder.build();
			notification.icon = icon;
			notification.tickerText = "正在下载 " + appName;
			notification.when = System.currentTimeMillis();

			launchIntent = new Intent();
			launchIntent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
			// API 31 and later require an explicit mutability flag on a PendingIntent, so
			// FLAG_IMMUTABLE is chosen there.
			int flag = (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
			pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, launchIntent, flag);
			notification.contentIntent = pendingIntent;
			pendingIntent.cancel();

			notification.contentView = view;

			notification.contentView.setTextViewText(R.id.download_notice_namme_tv, appName + " 正在下载");
			notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");

			// Id 0 is the id every later progress and result update also uses.
			notificationManager.notify(0, notification);

			builder.build();

			DownloadTask task = new DownloadTask();
			task.execute();
		}catch (Exception e){
			e.printStackTrace();
		}
		// If the process is killed, the system restarts the service and delivers the same intent
		// again, which starts a fresh download.
		return START_REDELIVER_INTENT;
	}

	/**
	 * Runs downloadApk off the main thread, then handles its result code on the main thread.
	 */
	public class DownloadTask extends AsyncTask<Void, Void, Integer> {

		@Override
		public Integer doInBackground(Void... params) {
			return DownloadService.this.downloadApk(downloadUrl);
		}

		@Override
		public void onPostExecute(Integer result) {
			super.onPostExecute(result);
			// The boxed result is unboxed against the int codes; success builds an install intent,
			// attaches it to the notification and launches it at once.
			if (result == RESULT_SUCCESS) {
				Runtime runtime = Runtime.getRuntime();
				// Makes the downloaded file readable by other apps, which matters when it sits in
				// internal storage; a failed exec is only logged.
				String tempString = "chmod 644 " + apkFile.getPath();
				try {
					runtime.exec(tempString);
				} catch (IOException e) {
					e.printStackTrace();
				}

				Intent intent = new Intent(Intent.ACTION_VIEW);
				Uri data;
				int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
				if (Build.VERSION.SDK_INT >= 24) {
					data = FileProvider.getUriForFile(DownloadService.this.getApplicationContext(),
							DownloadService.this.getApplicationContext().getPackageName() + ".component.fileprovider", apkFile);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				} else {
					data = Uri.fromFile(apkFile);
				}
				// Needed because the activity is started from a service context, which has no task
				// of its own.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setDataAndType(data, "application/vnd.android.package-archive");

				pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, intent, flag);

				notification.contentIntent = pendingIntent;

				notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");

				notification.tickerText = getAppName(DownloadService.this) + "下载完成";
				notification.when = System.currentTimeMillis();
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notificationManager.notify(0, notification);

				startActivity(intent);
				stopSelf();
			} else if (result == RESULT_NO_SPACE) {
				notification.tickerText = getAppName(DownloadService.this) + "下载失败";
				notification.when = System.currentTimeMillis();
				notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notificationManager.notify(0, notification);
				stopSelf();
			} else if (result == RESULT_FAILED) {
				notification.tickerText = getAppName(DownloadService.this) + "下载失败";
				notification.when = System.currentTimeMillis();
				notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载失败");
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notificationManager.notify(0, notification);
				stopSelf();
			}
		}

	}

	/**
	 * Streams the response body into apkFile and returns one of the RESULT codes; exceptions,
	 * including a missing URL, map to RESULT_FAILED.
	 */
	private int downloadApk(String url) {
		URL u = null;
		HttpURLConnection conn = null;
		InputStream is = null;
		int result = RESULT_FAILED;
		FileOutputStream fos = null;
		long fileSize = 0L;

		try {
			u = new URL(url);
			conn = (HttpURLConnection) u.openConnection();
			if (conn.getResponseCode() == 200) {
				// getContentLength returns -1 when the server sends no length; hasEnoughSpace then
				// only checks for the 1 MB reserve.
				fileSize = conn.getContentLength();
				// Besides checking space, this call creates apkFile, so apkFile is null if this
				// branch is never reached.
				if (hasEnoughSpace(fileSize)) {
					is = conn.getInputStream();
					if (is != null) {
						fos = new FileOutputStream(apkFile, false);
						byte[] buffer = new byte[4096];
						int temp;
						long writeSize = 0;
						int count = 0;
						while ((temp = is.read(buffer)) != -1) {
							fos.write(buffer, 0, temp);
							writeSize += temp;
							// refresh the notification every 5 percent
							if (count == 0 || (int) (writeSize * 100 / fileSize) >= count) {
								count += 5;
								notification.contentView.setTextViewText(R.id.download_notice_speed_tv, formatProgress(writeSize, fileSize));
								notificationManager.notify(0, notification);
							}
						}
						fos.flush();
						// Success when the size was unknown or the body did not exceed the
						// declared length.
						if (fileSize < 0 || fileSize >= writeSize)
							result = RESULT_SUCCESS;
					}
				} else {
					result = RESULT_NO_SPACE;
				}
			} else {
				result = RESULT_FAILED;
			}
		} catch (Exception e) {
			result = RESULT_FAILED;
			e.printStackTrace();
		} finally {
			// Closes in reverse order of opening; each stream is null-checked because a failure
			// can stop before it was opened.
			try {
				if (fos != null)
					fos.close();
				if (is != null)
					is.close();
				if (conn != null)
					conn.disconnect();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return result;

	}

	/**
	 * Chooses the target directory and leaves an empty apkFile named after the app label, deleting
	 * any earlier copy first.
	 */
	private void prepareApkFile(boolean isExternalStorage) {
		if (isExternalStorage) {
			downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"daren"); // <external files dir>/Download/daren
		} else {
			downloadDir = getFilesDir();// /data/data/<app-name>/files, Context.getFilesDir()
		}
		apkFile = new File(downloadDir.getPath(), appName + ".apk");

		if (!downloadDir.exists()) {
			downloadDir.mkdirs();
		}

		if (!apkFile.exists()) {
			try {
				apkFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			apkFile.delete();
			try {
				apkFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Adds a 1 MB reserve to the needed size; for a 10 MB file, a volume must have more than 11 MB
	 * free.
	 */
	private boolean hasEnoughSpace(long needFileSize) {
		// keep 1 MB in reserve
		long reserveSize = 1024 * 1024;
		needFileSize += reserveSize;

		boolean result = true;
		// External storage is tried first and internal storage is the fallback; each free-space
		// check uses a strict greater-than.
		if (StorageUtil.isExternalMounted()) {
			long remainSDSize = StorageUtil.getExternalAvailableBytes(getApplicationContext());
			if (remainSDSize > needFileSize) {
				prepareApkFile(true);
			} else {
				long remainPhoneSize = StorageUtil.getDataAvailableBytes();
				if (remainPhoneSize > needFileSize) {
					prepareApkFile(false);
				} else {
					result = false;
				}
			}
		} else {
			long remainPhoneSize = StorageUtil.getDataAvailableBytes();
			if (remainPhoneSize > needFileSize) {
				prepareApkFile(false);
			} else {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Picks the largest unit below the size and rounds to one decimal: 1536 bytes gives 1.5KB, 500
	 * gives 500.0B; negative sizes or sizes of 1 GB or more give an empty string.
	 */
	public static String formatSize(long size) {
		String result = "";
		long temp;
		if (size >= 0 && size < KB_UNIT) {
			temp = size * 10;
			result = Math.round(temp) / 10.0 + "B";
		} else if (size >= KB_UNIT && size < MB_UNIT) {
			result = Math.round((size / KB_UNIT) * 10) / 10.0 + "KB";
		} else if (size >= MB_UNIT && size < GB_UNIT) {
			result = Math.round((size / MB_UNIT) * 10) / 10.0 + "MB";
		}
		return result;
	}

	/**
	 * Formats the ratio with one decimal, so 512 of 2048 gives "(25.0%)"; a zero total gives
	 * "(0.0%)" instead of dividing.
	 */
	public static String formatPercent(long currentSize, long fileSize) {
		String result = "0.0";
		if (fileSize != 0) {
			DecimalFormat df = new DecimalFormat("0.0");
			result = df.format((double) currentSize / fileSize * 100);
		}
		return "(" + result + "%)";
	}

	/**
	 * Combines both sizes and the percent, so 1048576 of 4194304 gives "1.0MB/4.0MB (25.0%)".
	 */
	public static String formatProgress(long currentSize, long fileSize) {
		StringBuffer sbl = new StringBuffer();
		sbl.append(formatSize(currentSize)).append("/").append(formatSize(fileSize)).append(" ").append(formatPercent(currentSize, fileSize));
		return sbl.toString();
	}

	/**
	 * Static accessors expose the instance's state; the values are null until onStartCommand and
	 * hasEnoughSpace have set them.
	 */
	public static PendingIntent getPendingIntent(DownloadService service) {
		return service.pendingIntent;
	}

	public static String getAppName(DownloadService service) {
		return service.appName;
	}

	public static Notification getNotification(DownloadService service) {
		return service.notification;
	}

	public static NotificationManager getNotificationManager(DownloadService service) {
		return service.notificationManager;
	}

	public static File getApkFile(DownloadService service) {
		return service.apkFile;
	}

	public static String getDownloadUrl(DownloadService service) {
		return service.downloadUrl;
	}

	/**
	 * Runs the blocking download on the caller's thread, not through DownloadTask.
	 */
	public static int runDownload(DownloadService service, String appurl) {
		return service.downloadApk(appurl);
	}

	public static PendingIntent setPendingIntent(DownloadService service, PendingIntent pendingIntent) {
		service.pendingIntent = pendingIntent;
		return service.pendingIntent;
	}

	/**
	 * Creates a silent high-importance channel whose id is the package name; on older APIs the
	 * builder's vibrate and sound settings keep it quiet instead.
	 */
	private NotificationCompat.Builder createNotification(Context context, NotificationManager nm) {

			String channelId = context.getPackageName();
			String channelName = context.getString(R.string.app_name);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
				mChannel.enableLights(false);
				mChannel.enableVibration(false);
				mChannel.setVibrationPattern(new long[]{0});
				mChannel.setSound(null, null);
				mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
				// The group and the channel are only created when a manager is available.
				if (nm != null) {
					NotificationChannelGroup group = new NotificationChannelGroup(channelId, channelName);
					nm.createNotificationChannelGroup(group);
					mChannel.setGroup(group.getId());
					nm.createNotificationChannel(mChannel);
				}
			}

			NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
					.setAutoCancel(true)
					.setOngoing(false)
					.setVibrate(new long[] {0L})
					.setSound(null);
			return builder;
	}


	/** Starts the download of the package's apk (pkUrl) in this service. */
	public static void startDownload(Context context, app.ad.report.PackageDownloadInfo info) {
		// Does nothing when there is no context, no info, or no package URL.
		if (context == null || info == null || info.pkUrl == null) {
			return;
		}
		Intent intent = new Intent(context, DownloadService.class);
		intent.putExtra("appurl", info.pkUrl);
		context.startService(intent);
	}
}
