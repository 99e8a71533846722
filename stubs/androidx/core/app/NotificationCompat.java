// Stand-in for androidx.core.app.NotificationCompat: its Builder fills a platform
// Notification.Builder made with the channel id, and its styles map to the platform styles.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

public class NotificationCompat {

    /** Builds a Notification on the given channel. */
    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            // The platform builder that takes a channel id exists only from API 26, so this stub
            // needs that level, while the library builder also runs on older releases and ignores
            // the id there.
            builder = new Notification.Builder(context, channelId);
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setWhen(long when) {
            builder.setWhen(when);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setContent(RemoteViews views) {
            builder.setContent(views);
            return this;
        }

        public Builder setCustomContentView(RemoteViews contentView) {
            builder.setCustomContentView(contentView);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setDefaults(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setVibrate(long[] pattern) {
            builder.setVibrate(pattern);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setSound(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder setTicker(CharSequence tickerText) {
            builder.setTicker(tickerText);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setDeleteIntent(PendingIntent intent) {
            builder.setDeleteIntent(intent);
            return this;
        }

        public Builder setStyle(Style style) {
            builder.setStyle(style != null ? style.toPlatformStyle() : null);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }

    /** A notification style. */
    public abstract static class Style {
        abstract Notification.Style toPlatformStyle();
    }

    /** The system decoration around a custom content view. */
    public static class DecoratedCustomViewStyle extends Style {
        public DecoratedCustomViewStyle() {
        }

        @Override
        Notification.Style toPlatformStyle() {
            return new Notification.DecoratedCustomViewStyle();
        }
    }
}
