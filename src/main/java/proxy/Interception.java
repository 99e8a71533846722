package proxy;

/** What an Interceptor2 decides for one call. */
public final class Interception {

    private Interception() {
    }

    public enum Result {
        /** Nothing to report: ProxyHandler does not pass this one to ResultCallback. */
        NOT_NEED
    }
}
