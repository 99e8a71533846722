/*
 * Drops repeat calls per key within an interval; setClickEvent uses the clicked view as key with a
 * 500 ms interval.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.WeakHashMap;
import java.util.Map;

/** Click and call throttles: a call within the interval after the last accepted one is dropped. */
public class QfqFunctionUtil {

    private static final long CLICK_INTERVAL = 500L;
    /**
     * Weak keys let an entry go once its view or key object is collected.
     */
    private static final Map<Object, Long> lastCalls = new WeakHashMap<>();

    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    public static void throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastCalls.get(key);
        // With an interval of 500, an accepted call at 1000 blocks a call at 1400 but not one at
        // 1500; dropped calls leave the stored time unchanged.
        if (last != null && now - last < intervalMs) {
            return;
        }
        lastCalls.put(key, now);
        action.run();
    }
}
