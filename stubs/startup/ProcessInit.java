// Stand-in for lifecycle-process's LifecycleDispatcher.init(Context) under the name the first
// commit gives it: the real one hooks activity callbacks for ReportFragment; the stand-in
// ProcessLifecycleOwner needs no such hook, so this does nothing.
package startup;

import android.content.Context;

public final class ProcessInit {

    private ProcessInit() {
    }

    public static void init(Context context) {
    }
}
