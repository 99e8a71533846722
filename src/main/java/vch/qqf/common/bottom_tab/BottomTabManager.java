package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands tab-switch requests (a tab's page name, e.g. from a push "switchTab" action) to the main
 * screen. A request made while no observer is registered waits for the next one.
 */
public class BottomTabManager {

    public interface TabObserver {
        void onTabValue(String value);
    }

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TabObserver observer;
    private String pendingValue;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(TabObserver tabObserver) {
        this.observer = tabObserver;
        if (tabObserver != null && pendingValue != null) {
            String value = pendingValue;
            pendingValue = null;
            handler.post(() -> tabObserver.onTabValue(value));
        }
    }

    public void removeObserver() {
        this.observer = null;
    }

    public void putValue(String value) {
        TabObserver current = observer;
        if (current == null) {
            pendingValue = value;
            return;
        }
        handler.post(() -> current.onTabValue(value));
    }
}
