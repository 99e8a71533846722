package http.stack;

/** A request whose response is of type T; it can be cancelled. */
public abstract class Request2<T> {

    private volatile boolean canceled;

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
