/*
 * Holds one process-wide fixed-size thread pool and a Handler bound to the main looper, both
 * created in the static block. execute and submit hand work to the pool. runOnMainThread runs
 * inline or posts, depending on the calling thread, and runInBackgroundThenPost passes through a
 * pool thread before posting to the main thread.
 */
package app.ad3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared thread pool and main thread handler.
 * poolSize := The number of threads to keep in the pool, even if they are idle
 *             poolSize=max(cpuCount, 5)
 */

public class ThreadUtil {
    /**
     * Declared before the static block, so it is already set when POOL_SIZE is computed there.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static final int POOL_SIZE;


    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    private static ThreadPoolExecutor executor;

    public static Handler mainHandler;

    static {
        isIdle(0.36382410443284496);
        // At least five threads: 8 cores give 8, and 2 cores give 5.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        computeDelay(true,false,8427254872034840722L,false);
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE and the
        // keep-alive never applies to core threads. Once every thread is busy and 128 tasks are
        // waiting, execute and submit throw RejectedExecutionException under the default policy.
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));
        mainHandler = new Handler(Looper.getMainLooper());
    }


    public static void execute(Runnable runnable) {
        executor.execute(runnable);

        isIdle(0.7054273058625175);

    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    public static void runOnMainThread(Runnable runnable){
        // On the main thread the runnable runs before this method returns; from any other thread
        // it is queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // already on the main thread
            runnable.run();
        } else {
            computeDelay(false,false,6045637533729206177L,false);

            mainHandler.post(runnable);
        }
    }

    public static void runInBackgroundThenPost(final Runnable task){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The pool thread only posts the task, so the task itself runs on the main thread.
                mainHandler.post(task);
            }
        });
        isIdle(0.9860542726889324);


    }

    public static boolean isIdle(double ratio){
        return false;
    }
    public static boolean isPaused(){
        return false;
    }
    public static double computeDelay(boolean v1,boolean v2,long offset,boolean flag2){
        return 0.3233108631871561;
    }
}
