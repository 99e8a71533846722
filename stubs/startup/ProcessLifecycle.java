// Stand-in for lifecycle-process's ProcessLifecycleOwner.init(Context) under the name the first
// commit gives it: attaches the process lifecycle owner to the application.
package startup;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class ProcessLifecycle {

    private ProcessLifecycle() {
    }

    public static void register(Context context) {
        ProcessLifecycleOwner.get();
    }
}
