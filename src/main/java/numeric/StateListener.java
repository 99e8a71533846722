package numeric;

/**
 * Receives a state change as a state code.
 */
public interface StateListener {
    void onStateChanged(int state);
}
