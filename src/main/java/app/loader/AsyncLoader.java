/*
 * Builds a LoadTask from a prepare step, a background step and a result callback, then starts it
 * and returns it so the caller can cancel it.
 */
package app.loader;

import android.os.AsyncTask;
import android.os.Build;

public class AsyncLoader {
    public static <T> LoadTask<T> load(PreTask<T> preTask, BackgroundTask<T> backgroundTask, ResultCallback<T> callback) {
        LoadTask<T> loadTask = new LoadTask<>();
        loadTask.preTask = preTask;
        loadTask.backgroundTask = backgroundTask;
        loadTask.callback = callback;
        // On API 11 and later, plain execute runs tasks one after another, so the thread pool
        // executor lets loads run in parallel.
        if (Build.VERSION.SDK_INT >= 11) {
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            loadTask.execute((Void[]) null);
        }
        return loadTask;
    }
}
