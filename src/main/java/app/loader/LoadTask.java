/*
 * Runs the load that AsyncLoader sets up. preTask.prepare runs on the main thread first.
 * backgroundTask.call then runs on a worker thread, and callback.accept receives its result back
 * on the main thread. All three fields must be set before execution starts.
 */
package app.loader;

import android.os.AsyncTask;
import android.util.Log;

public class LoadTask<T> extends AsyncTask<Void, Void, T> {
    public PreTask<T> preTask;
    public BackgroundTask<T> backgroundTask;
    public ResultCallback<T> callback;

    @Override
    public T doInBackground(Void... params) {
        try {
            if (isCancelled()) {
                return null;
            }
            return backgroundTask.call();
        } catch (Exception e) {
            Log.e("loadingError",e.toString());
            return null;
        }
    }

    @Override
    public void onPreExecute() {
        // A task cancelled before it starts skips prepare.
        if (isCancelled()) {
            return;
        }
        super.onPreExecute();
        try {
            preTask.prepare();
        } catch (Exception e) {
            Log.e("loadingError",e.toString());
        }
    }

    @Override
    public void onPostExecute(T t) {
        // A cancelled task never delivers a result to the callback.
        if (isCancelled()) {
            return;
        }
        super.onPostExecute(t);
        callback.accept(t);
        Log.e("iws",
                "onPostExecute -- tag\u4e3a\u7a7a\uff0c\u8bf4\u660e\u8fd9\u4e2a\u8bf7\u6c42\u662f\u6ca1\u6709\u7528\u6237\u6807\u793a\u7684\uff0c\u53ef\u4ee5\u76f4\u63a5\u8fd4\u56de");
    }
}
