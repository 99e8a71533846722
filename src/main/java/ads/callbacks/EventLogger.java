/*
 * The one logging method has an empty body, so calls record nothing.
 */
package ads.callbacks;

public final class EventLogger {

    public static void logEvent(int eventId, boolean flag1, int retryCount, float interval) {
    }

}
