/*
 * Status listener with int state codes: zero for the initial state, one for success and negative
 * values for each failure kind.
 */
package app.status;

public interface StatusCallback {

    int STATE_INIT = 0;

    int STATE_OK = 1;

    int STATE_ERROR = -1;

    int STATE_CANCELLED = -2;

    int STATE_TIMEOUT = -3;

    int STATE_DENIED = -4;

    int STATE_ABORTED = -5;

    void onStatusChanged(boolean success, int orientation, String message);
}
