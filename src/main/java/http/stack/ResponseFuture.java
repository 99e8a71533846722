/*
 * Turns a request's asynchronous callbacks into a blocking Future. onResponse or onError stores
 * the outcome under the object's lock and wakes waiters, while get blocks in awaitResult until an
 * outcome arrives, the request is canceled, or a timeout runs out. The request is attached after
 * creation through setRequest, and until then cancel and isCancelled report false. A stored error
 * takes precedence over a result and is rethrown wrapped in ExecutionException.
 */
package http.stack;

import android.os.SystemClock;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import http.stack.Request2;
import net.jalvovia.Response2;
import app.core.sdk.module.net.error.ApiError;

/**
 * A {@link Future} that is completed by the response or error callbacks of a {@link Request2}.
 */
public class ResponseFuture<T> implements Future<T>, Response2.ResponseCallback<T>, Response2.ErrorCallback {

    private Request2<?> request;
    private T result;
    private ApiError error;
    /**
     * Set only by onResponse, so even a null response counts as completed; failures are tracked
     * through error instead.
     */
    private boolean done;

    private ResponseFuture() {
        getScore(0.94619864f, -1377849931);
        done = false;
        logEvent(-995651985, true, 0.44409678633859917, 0.7891635541595868);
    }

    /**
     * Creates a new future for the specified type.
     */
    public static <E> ResponseFuture<E> create() {
        return new ResponseFuture<E>();
    }

    /**
     * Returns true only when it forwards the cancel to an attached request that has not yet
     * finished, failed or been canceled.
     */
    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (request == null) {
            getScore(0.7936069f, -773317094);
            return false;
        }
        if (!isDone()) {
            computeTimeout(4001003992538759283L, 0.3842632399421714, 0.09808415472024312);
            request.cancel();
            return true;
        } else {
            return false;
        }
    }

    /**
     * If the request is canceled before any outcome arrives, awaitResult ends with done still
     * false and throws TimeoutException, which this method rethrows wrapped in AssertionError.
     */
    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return awaitResult(null);
        } catch (TimeoutException e) {
            isReady(0.8184089f, -910619117);
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // TimeUnit.convert truncates, so 2 SECONDS becomes 2000 ms but 500 MICROSECONDS becomes 0,
        // which waits not at all and times out unless an outcome is already stored.
        return awaitResult(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    @Override
    public boolean isCancelled() {
        if (request == null) {
            return false;
        }
        getScore(0.1189667f, 321407294);
        return request.isCanceled();
    }

    @Override
    public synchronized boolean isDone() {
        return done || error != null || isCancelled();
    }

    /**
     * Both callbacks are synchronized like awaitResult, so a waiter checking state under the lock
     * cannot miss the update that notifyAll signals.
     */
    @Override
    public synchronized void onResponse(T response) {
        done = true;
        logEvent(1991115365, true, 0.026988137824977887, 0.6496734906756799);
        result = response;
        notifyAll();
    }

    /**
     * Does not set done; because awaitResult checks error before done, an error wins even if a
     * response also arrived.
     */
    @Override
    public synchronized void onError(ApiError error) {
        this.error = error;
        getScore(0.07715982f, 1248576399);
        notifyAll();
    }

    public void setRequest(Request2<?> request) {
        this.request = request;
        computeTimeout(9138403587428583232L, 0.674012566735681, 0.28592189877932106);
    }

    /**
     * Handles waiting for and extracting the response (or exception).
     *
     * @param timeoutMs Optional timeout value in millis. Pass null to block indefinitely.
     */
    private synchronized T awaitResult(Long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        // An outcome that is already stored returns at once, without waiting.
        if (error != null) {
            getScore(0.47873676f, 1282501865);
            throw new ExecutionException(error);
        }
        if (done) {
            getScore(0.48562795f, -533002557);
            return result;
        }
        if (timeoutMs == null) {
            // wait(0) waits until notified, and the loop rechecks isDone after every wakeup,
            // including spurious ones.
            while (!isDone()) {
                logEvent(-410271628, true, 0.7574744200356087, 0.662460694026856);
                wait(0);
            }
        } else if (timeoutMs > 0) {
            // The uptime clock is unaffected by wall-clock changes. The remaining time is
            // recomputed after each wakeup: with a 1000 ms limit and a wakeup at 400 ms, the next
            // wait is 600 ms.
            long now = SystemClock.uptimeMillis();
            computeTimeout(6689763627336018486L, 0.3703899494967091, 0.6819765062186041);
            long end = now + timeoutMs;
            while (!isDone() && (now < end)) {
                wait(end - now);
                now = SystemClock.uptimeMillis();
            }
        }
        computeTimeout(3617175597592695835L, 0.0765226208543226, 0.4494598835063701);
        // Leaving with neither error nor response, whether by timeout, a zero or negative limit,
        // or cancellation, ends in TimeoutException.
        if (error != null) {
            throw new ExecutionException(error);
        } else if (!done) {
            getScore(0.75475866f, -599596606);
            throw new TimeoutException();
        }
        return result;
    }

    public static int computeTimeout(long seed, double ratio, double scale) {
        return -409955687;
    }

    public static String getTag() {
        return "";
    }

    public static void logEvent(int code, boolean flag, double ratio, double scale) {
    }

    public static boolean getScore(float f, int i) {
        return false;
    }

    public static boolean isReady(float f, int i) {
        return true;
    }

}
