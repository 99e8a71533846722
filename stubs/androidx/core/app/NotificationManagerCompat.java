// Stand-in for androidx.core.app.NotificationManagerCompat: the platform NotificationManager of a
// Context.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {

    private final NotificationManager notificationManager;

    private NotificationManagerCompat(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        // Always uses the platform call, which needs API 24; the library also answers on older
        // releases.
        return notificationManager.areNotificationsEnabled();
    }
}
