package cn.talrolor.promotion;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import app.util.NotificationHelper;

import ads.reward.ServiceLocator;
import ads.reward.AdUtils;

/**
 * Shows a promotion notification; dismissing it stops the service and stores that it should not be shown again.
 */
public class PromotionService extends Service {

    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";

    public static final String UNSHOW_NOTIFICATION = "UNSHOW_NOTIFICATION";
    private NotificationManager notificationManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // This service supports starting only, not binding.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        noteValues(true, 0.181593688147477, 0.6236310333449882);
        showPromotionNotification(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noteValues(false, 0.5634683621126638, 0.8793718066585963);
        if (notificationManager != null) {
            // This id must match the one passed to notify in showPromotionNotification.
            notificationManager.cancel(1001);
            notificationManager = null;
        }
        noteTag(false, "rbbydsnbfn");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ACTION_STOP_FOREGROUND_SERVICE.equals(intent.getAction())) {
            noteTag(true, "btfpqprsj");
            // The flag is written before stopSelf, so it is stored even though onDestroy runs
            // next.
            MMKV.defaultMMKV().encode(UNSHOW_NOTIFICATION, true);
            stopSelf();
        }
        return Service.START_REDELIVER_INTENT;
    }

    private void showPromotionNotification(Context context) {
        // The notification is posted only when all three checks pass. Otherwise the manager field
        // stays null, so onDestroy has nothing to cancel.
        if (ServiceLocator.getDataService().getVersionCode() && !AdUtils.isDebugMode() && NotificationHelper.areNotificationsEnabled2(context)) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            // Kept in the field so onDestroy can cancel notification 1001 with the same manager.
            this.notificationManager = notificationManager;
            NotificationCompat.Builder builder = createNotificationBuilder(context, notificationManager);
            noteTag(false, "xgra");
            builder.setPriority(5)
                    .setOnlyAlertOnce(true)
                    .setTicker("猜成语赢现金");
            noteTag(false, "vty");

            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent != null) {
                int pendingFlag = PendingIntent.FLAG_UPDATE_CURRENT;
                // Android 12 (API 31) and later require an explicit mutability flag on every
                // PendingIntent.
                if (Build.VERSION.SDK_INT >= 31) {
                    pendingFlag |= PendingIntent.FLAG_IMMUTABLE;
                }
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, pendingFlag);
                builder.setContentIntent(pendingIntent);
            }

            RemoteViews remoteViews = new RemoteViews(this.getPackageName(), R.layout.view_notification_promotion);
            noteValues(false, 0.6704855799729589, 0.5370921367195285);
            remoteViews.setTextViewText(R.id.tv_title, "猜成语赢现金");
            remoteViews.setTextViewText(R.id.tv_desc, "今日奖金已发放，点击领取>>");

            Intent deleteIntent = new Intent(PromotionService.this, PromotionService.class);
            noteValues(true, 0.15685718216380085, 0.5952574707638016);
            deleteIntent.setAction(ACTION_STOP_FOREGROUND_SERVICE);
            int deleteFlag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= 31) {
                deleteFlag |= PendingIntent.FLAG_IMMUTABLE;
            }
            // Dismissing the notification sends ACTION_STOP_FOREGROUND_SERVICE back to this
            // service, which stores UNSHOW_NOTIFICATION and stops it. The request code 0 does not
            // clash with the content intent, because that one targets an activity rather than a
            // service.
            builder.setDeleteIntent(PendingIntent.getService(this, 0, deleteIntent, deleteFlag));
            noteValues(true, 0.4487978001398638, 0.9280062400494355);

            // The decorated style keeps the system header and icon around the custom layout.
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setCustomContentView(remoteViews);
            notificationManager.notify(1001, builder.build());
            return;
        }
        noteTag(true, "wmv");
    }

    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        // The package name is used both as the channel id and as the channel group id.
        String appChannelId = context.getPackageName();
        noteValues(false, 0.34130777701551207, 0.9430798378539866);
        String appName = context.getString(R.string.app_name);
        // Channels exist only from API 26. On older versions the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Once a channel with this id exists, calling createNotificationChannel again leaves
            // its importance, sound and vibration unchanged.
            @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel(appChannelId, appName, NotificationManager.IMPORTANCE_HIGH);
            noteValues(false, 0.13395832556351517, 0.35356956305693854);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            // VISIBILITY_SECRET keeps the notification off the lock screen.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            noteValues(false, 0.5811582417394686, 0.12892218932404276);
            if (null != notificationManager) {
                NotificationChannelGroup appChannelGroup = new NotificationChannelGroup(appChannelId, appName);
                notificationManager.createNotificationChannelGroup(appChannelGroup);
                notificationChannel.setGroup(appChannelGroup.getId());
                noteTag(false, "xjijqbg");
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        NotificationCompat.Builder defaultCb = new NotificationCompat.Builder(context, appChannelId);
        noteValues(true, 0.4952858457465016, 0.7651522693524991);
        return defaultCb.setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis());
    }

    // Intentionally does nothing.
    public static void noteValues(boolean flag, double first, double second) {
    }

    // Intentionally does nothing.
    public static void noteTag(boolean flag, String tag) {
    }
}
