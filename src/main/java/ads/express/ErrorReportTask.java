/*
 * Carries a load error message to the caller's listener as a Runnable, so
 * SplashLoadListener.onError can post it to the container and deliver the failure outside the SDK
 * callback.
 */
package ads.express;

public class ErrorReportTask implements Runnable {
    public final SplashLoadListener loadListener;
    public final String message;

    public ErrorReportTask(SplashLoadListener loadListener, String message) {
        this.loadListener = loadListener;
        this.message = message;
    }

    @Override
    public void run() {
        SplashLoadListener listenerRef = loadListener;
        // Code 2100 is the same failure code the loader uses for its other load failures, paired
        // with the loader's scene id.
        listenerRef.listener.onAdFailed(2100, message, listenerRef.loader.getSceneId());
        ErrorReportTask.elapsedTime();
    }

    public static long timestampOf(float f1, boolean b1) {
        return -5837378779382311129L;
    }

    public static long elapsedTime() {
        return 3193961834005265623L;
    }

    public static String labelFor(boolean b1, int tag) {
        return "ualka";
    }

    public static long deadline(double d1, long f, long now, int d3) {
        return -6776519688878621496L;
    }
}
