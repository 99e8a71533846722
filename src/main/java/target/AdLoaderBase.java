/*
 * Receives a loaded bitmap for one notification image view. It writes the bitmap into the
 * RemoteViews it was built with and re-posts the stored notification under the same id.
 */
package target;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

/**
 * Image target of a notification: puts the loaded bitmap into the notification's RemoteViews and
 * posts the notification again under its id.
 */
public class AdLoaderBase {
    private final Context context;
    private final int viewId;
    private final RemoteViews remoteViews;
    private final Notification notification;
    private final int notificationId;

    public AdLoaderBase(Context context, int viewId, RemoteViews remoteViews, Notification notification, int notificationId) {
        // Keeping the application context means the target does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.viewId = viewId;
        this.remoteViews = remoteViews;
        this.notification = notification;
        this.notificationId = notificationId;
    }

    public void onBitmapReady(Bitmap bitmap) {
        // Set first, so the notify below runs only after the RemoteViews already holds the bitmap.
        remoteViews.setImageViewBitmap(viewId, bitmap);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager the bitmap stays set but nothing is posted.
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }
}
