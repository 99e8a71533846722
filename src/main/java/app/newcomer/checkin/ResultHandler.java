package app.newcomer.checkin;

/**
 * Receives the outcome of a video ad shown for a withdrawal: whether it succeeded and the error text.
 */
public interface ResultHandler {
    void handleResponse(boolean success, String error);
}
