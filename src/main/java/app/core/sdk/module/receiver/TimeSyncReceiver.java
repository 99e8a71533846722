/*
 * Debounces incoming broadcasts: each one cancels any pending task on a main-looper handler and
 * schedules TimeSync.fetchConfig(null) 500 ms later, so a burst leads to a single fetch after the
 * last broadcast.
 */
package app.core.sdk.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads2.TimeSync;

public class TimeSyncReceiver extends BroadcastReceiver {

    /**
     * The debounce only spans broadcasts delivered to this same instance, because the pending
     * queue belongs to this field.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        // 取消尚未执行的延迟任务，连续广播只触发一次
        handler.removeCallbacksAndMessages(null);
        computeFactor(false, -1248817785664842527L, false);
        handler.postDelayed(() -> TimeSync.fetchConfig(null), 500L);
    }

    public static boolean isValid(float value, double ratio, String tag) {
        return true;
    }

    public static boolean isPending() {
        return false;
    }

    public static float computeFactor(boolean flag, long seed, boolean extra) {
        return 0.5953485F;
    }
}
