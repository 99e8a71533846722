/*
 * Registers a BroadcastReceiver on any API level and returns the sticky Intent the platform hands
 * back. It returns null when the context is null or the registration throws.
 */
package app.ad3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * BroadcastReceiver register helper
 */
public class ReceiverHelper {

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null)
            return null;
        try {
            // From API 33 a receiver must declare whether other apps may send to it. Older
            // releases take no such flag, so the exported argument is ignored there.
            if (Build.VERSION.SDK_INT >= 33) {
                return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
