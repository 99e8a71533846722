/*
 * A lazily created singleton keeps a copy-on-write list of callbacks and at most one battery
 * receiver, on the application context. The first registration that finds a context creates the
 * receiver, and the sticky broadcast gives everyone its first reading. Later registrations read
 * the sticky intent directly and post one reading to the new callback only. readBattery turns each
 * intent into a QfqBatteryInfo, and every listed callback gets that same object.
 */
package qlib.core.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.adsdk.init.AdSdkManager;
import qlib.core.system.battery.QfqBatteryInfo;

/**
 * Device state for pages: registered battery callbacks get a reading on every
 * ACTION_BATTERY_CHANGED broadcast (the sticky one at once).
 */
public class QfqSystemManager {

    public interface BatteryCallback {
        void onBatteryChanged(QfqBatteryInfo info);
    }

    /**
     * It is volatile so the double-checked locking in getInstance hands out a fully built
     * instance.
     */
    private static volatile QfqSystemManager instance;

    /**
     * Copy-on-write lets onReceive iterate while other threads add or remove callbacks.
     */
    private final List<BatteryCallback> batteryCallbacks = new CopyOnWriteArrayList<>();
    private BroadcastReceiver batteryReceiver;

    public static QfqSystemManager getInstance() {
        if (instance == null) {
            synchronized (QfqSystemManager.class) {
                if (instance == null) {
                    instance = new QfqSystemManager();
                }
            }
        }
        return instance;
    }

    public synchronized void registerBatteryCallback(BatteryCallback callback) {
        // Null and duplicates are ignored, so no callback gets two calls for one broadcast.
        if (callback == null || batteryCallbacks.contains(callback)) {
            return;
        }
        batteryCallbacks.add(callback);
        // Without a context, the callback is kept but gets nothing until a later registration with
        // a context creates the receiver.
        Context context = AdSdkManager.getInstance().getContext();
        if (batteryReceiver == null && context != null) {
            batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    QfqBatteryInfo info = readBattery(c, intent);
                    for (BatteryCallback item : batteryCallbacks) {
                        item.onBatteryChanged(info);
                    }
                }
            };
            // Registering for the sticky ACTION_BATTERY_CHANGED delivers the last broadcast at
            // once, which gives the first callbacks their initial reading.
            context.getApplicationContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } else if (batteryReceiver != null && context != null) {
            // A null receiver registers nothing and just returns the current sticky intent.
            Intent sticky = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (sticky != null) {
                // On the main thread, as the receiver's readings; pages register from their JS thread.
                QfqBatteryInfo info = readBattery(context.getApplicationContext(), sticky);
                new Handler(Looper.getMainLooper()).post(() -> callback.onBatteryChanged(info));
            }
        }
    }

    public void unregisterBatteryCallback(BatteryCallback callback) {
        batteryCallbacks.remove(callback);
    }

    private static QfqBatteryInfo readBattery(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // For example, level 45 out of scale 50 gives 90.0. A missing level or a scale of zero or
        // less gives -1.
        float percent = level < 0 || scale <= 0 ? -1f : level * 100f / scale;
        int capacity = 0;
        float electric = 0f;
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (manager != null) {
            // The charge counter is in microampere-hours, so /1000 gives whole mAh. The current is
            // in microamperes, so /1000f gives mA with a fraction.
            capacity = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000;
            electric = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) / 1000f;
        }
        // The other extras go through unscaled; for example, the temperature stays in tenths of a
        // degree Celsius.
        return new QfqBatteryInfo(
                intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN),
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
                intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
                percent,
                intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN),
                intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY),
                capacity,
                electric);
    }
}
