/*
 * Wraps the system NotificationManager to create channels, build, show and cancel notifications,
 * and open related settings screens. One manager, taken from the application context, is cached in
 * a static field on first use and shared by every method. On Android O and later,
 * buildChannelNotification creates the channel and its group once; createBuilder passes no group,
 * so the group falls back to the channel. The settings openers fall back from notification
 * settings to app details to the main settings screen whenever starting an activity throws.
 */
package app.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationHelper {

    /**
     * Set from the first non-null context passed to getNotificationManager and reused from then
     * on; it stays null until then.
     */
    private static NotificationManager notificationManager = null;

    /**
     * A null context before the cache is set returns null, and callers treat that as nothing to
     * do.
     */
    private static NotificationManager getNotificationManager(final Context context) {
        if (notificationManager == null && context != null) {
            notificationManager = (NotificationManager) context.getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Asks NotificationManagerCompat whether this app's notifications are allowed; a null context
     * gives false.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) return false;
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static NotificationCompat.Builder createBuilder(final Context context,
                                                           final String channelId,
                                                           final String channelName,
                                                           final int appRes) {
        return buildChannelNotification(context, channelId, channelName, null, null, appRes);
    }

    public static void cancelNotification(final Context context, final int id) {
        final NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            manager.cancel(id);
        }
    }

    /**
     * Returns the existing group whose id equals channelGroupId, or null when none matches or the
     * manager is null.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String channelGroupId) {
        if (manager == null) {
            return null;
        }
        NotificationChannelGroup notificationGroup = null;
        List<NotificationChannelGroup> notificationChannelGroups = manager.getNotificationChannelGroups();
        for (NotificationChannelGroup channelSetting : notificationChannelGroups) {
            if (TextUtils.equals(channelSetting.getId(), channelGroupId)) {
                notificationGroup = channelSetting;
                break;
            }
        }
        return notificationGroup;
    }

    /**
     * On Android O and later, the channel is created only when no channel with this id exists, so
     * the settings of an existing channel are left unchanged. A new channel has high importance,
     * no lights, vibration or sound, and is hidden on the lock screen. It joins a group looked up
     * or created by id, and an empty group id or name falls back to the channel's. The builder
     * auto-cancels on tap, alerts only once per notification id and is stamped with the current
     * time.
     */
    public static NotificationCompat.Builder buildChannelNotification(final Context context,
                                                                      final String channelId,
                                                                      final String channelName,
                                                                      String channelGroupId,
                                                                      String channelGroupName,
                                                                      final int appRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getNotificationManager(context);
            if (manager != null) {

                if (manager.getNotificationChannel(channelId) == null) {
                    NotificationChannel channel = new NotificationChannel(channelId,
                            channelName,
                            NotificationManager.IMPORTANCE_HIGH);
                    channel.enableLights(false);

                    channel.enableVibration(false);
                    channel.setVibrationPattern(new long[]{0L});
                    channel.setSound(null,
                            null);

                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                    if (TextUtils.isEmpty(channelGroupId)) {
                        channelGroupId = channelId;
                    }
                    if (TextUtils.isEmpty(channelGroupName)) {
                        channelGroupName = channelName;
                    }
                    NotificationChannelGroup channelGroup = findChannelGroup(manager, channelGroupId);
                    if (channelGroup == null) {
                        channelGroup = new NotificationChannelGroup(channelGroupId, channelGroupName);
                        manager.createNotificationChannelGroup(channelGroup);
                    }
                    channel.setGroup(channelGroup.getId());
                    manager.createNotificationChannel(channel);
                }
            }

        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(appRes)
                .setWhen(System.currentTimeMillis());
        return builder;
    }

    /**
     * Posts the notification under this id, or replaces one already posted under it. A null
     * notification or a missing manager makes the call a no-op.
     */
    public static void showNotification(final Context context,
                                        final int id,
                                        final Notification notification) {
        if (notification == null) {
            return;
        }
        final NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }

    /**
     * Puts the package and uid under both the provider extra keys and the app_package and app_uid
     * keys. If starting the activity throws, it falls through to the app details screen.
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            localIntent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
            localIntent.putExtra("app_package", activity.getPackageName());
            localIntent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(activity);
        }
    }

    /**
     * Opens this package's app details screen in a new task, falling back to the main settings
     * screen on failure.
     */
    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openSystemSettings(activity);
        }
    }

    /**
     * This is the last fallback, so a failure here is only printed.
     */
    private static void openSystemSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other openers, this one does not catch a failure to start the activity, so the
     * exception reaches the caller.
     */
    public static void openOverlaySettings(Activity activity) {
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        localIntent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        activity.startActivity(localIntent);
    }
}
