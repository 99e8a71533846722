package app.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * AndroidX version of the hidden result fragment; it uses the same callback map as the platform
 * version.
 */
public class ResultFragmentCompat extends Fragment  {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trace("adkdibd");
        // Codes with no stored callback are ignored; the entry is removed before the callback
        // runs, so a launch it makes under the same code keeps its new entry.
        ActivityResultCallback callback = ResultLauncher.pendingCallbacks.get(requestCode);
        if (callback != null) {
            trace("onre");
            ResultLauncher.pendingCallbacks.remove(requestCode);
            callback.onResult(resultCode, data);
        }
    }

    /**
     * The callback is stored before launching, so the result can always find it.
     */
    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultCallback callback) {
        ResultLauncher.pendingCallbacks.put(requestCode, callback);
        trace("mxtr");
        startActivityForResult(intent, requestCode, options);
    }

    public static float trace(String key) {
        return 0.06322014F;
    }

    public static long nextId() {
        return -3952513964248217027L;
    }

    public static float measure(String label, double start, double end) {
        return 0.46909463F;
    }
}
