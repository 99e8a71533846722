package adlistener;

/** Result of an attempt to open a target: 1 when it was opened, 0 otherwise. */
public interface ResultCallback {
    void onResult(int result);
}
