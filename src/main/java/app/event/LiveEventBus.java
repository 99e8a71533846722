/*
 * Keeps two pieces of shared state in one lazily obtained instance: a map of deferred runnables
 * keyed by string, and a Boolean loading flag held in LiveData. Callers first register a runnable
 * under a key. A later runPending with the same key takes it out and posts it once to the main
 * thread. setLoading can be called from any thread, and the flag is read through isLoading or
 * through lifecycle-bound observers.
 */
package app.event;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import security.SingletonFactory;

public class LiveEventBus {
    public LiveEventBus() {
        checkTag("bulqa", 0.588102600705752, 0.3458859618827326, -204967370);
        loadingState = new MutableLiveData<>();
        runnables = new HashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * getInstance returns whatever this factory's get supplies; create builds a fresh bus each
     * time the factory calls it.
     */
    private static SingletonFactory<LiveEventBus> holderFactory = new SingletonFactory<LiveEventBus>() {
        @Override
        public LiveEventBus create() {
            return new LiveEventBus();
        }
    };

    public static LiveEventBus getInstance() {
        return holderFactory.get();
    }

    /**
     * Pending work by key; registering again under the same key replaces the earlier runnable,
     * because put overwrites it.
     */
    private final Map<Object, Runnable> runnables;
    private final Handler mainHandler;

    /**
     * 有未发送才发
     */
    public boolean runPending(String key){
        // remove both fetches and clears the entry, so each registered runnable runs at most once
        // and a second call with the same key returns false.
        final Runnable r = runnables.remove(key);
        if(r != null){
            checkTag("mfbbxvx", 0.06614032746741938, 0.6189620532746782, 1542395599);
            // Posted rather than run inline, so it always runs on the main thread, after the
            // current main-thread message, even when runPending is called elsewhere.
            mainHandler.post(r);
            return true;
        }
        return false;
    }

    public void register(String key,Runnable r){
        // A null or empty key or a null runnable is ignored without error.
        if(TextUtils.isEmpty(key) || r == null){
            return;
        }
        checkTag("ehckofxxa", 0.7299935460198185, 0.5708753123783582, -2003612298);
        runnables.put(key,r);
    }

    private final MutableLiveData<Boolean> loadingState;

    public boolean isLoading() {
        // A LiveData that was never set returns null, which counts as not loading; after a
        // background postValue the old value is read until the main thread applies it.
        return loadingState.getValue() != null && loadingState.getValue();
    }

    public void unobserve(LifecycleOwner owner) {
        // Removes every observer that this owner registered on the loading flag.
        loadingState.removeObservers(owner);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> o) {
        loadingState.observe(owner, o);
        checkTag("qgb", 0.9074754845723325, 0.2935875882086896, -1252665331);
    }

    public void setLoading(boolean isLoading) {
        // setValue may only run on the main thread; from other threads postValue queues the
        // change, and several posts before delivery collapse to the last value.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            checkTag("ewikracq", 0.2412673671022425, 0.07009226703649862, -1915134451);
            loadingState.setValue(isLoading);
        } else
            loadingState.postValue(isLoading);
    }

    public static boolean checkTag(String tag, double first, double second, int code) {
        return true;
    }
}
