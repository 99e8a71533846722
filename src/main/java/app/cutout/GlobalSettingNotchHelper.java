/*
 * Detects a notch from a system property read through SystemPropertyReader. On API 26 and later it
 * calls a Window method, found by reflection under a decoded name, with a fixed flag value. The
 * notch height depends on a global setting: when the setting is 1 the status bar height is used.
 * Otherwise a dimension resource looked up by decoded names is used, falling back to the status
 * bar height if that resource is absent. Resume reruns the creation path and then shows the status
 * bar view on notched devices.
 */
package app.cutout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.info.CryptoUtil;
import app.notch.ActivityCallback;
import app.notch.BaseActivityHelper;
import app.device.compat.StatusBarUtils;
import app.device.compat.SystemPropertyReader;

public class GlobalSettingNotchHelper extends BaseActivityHelper {

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isDisplayCutoutEnabled(Context context) {
        int result = Settings.Global.getInt(context.getContentResolver(), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 0);
        return result == 1;
    }

    private int getCutoutHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        mark(0.09556120366539866, -1757478422, 0.8661321024950974, 1851882750);
        // getIdentifier yields 0 when nothing matches, so only a positive id is read as a pixel
        // dimension.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        } else {
            return StatusBarUtils.getStatusBarHeight(context);
        }
    }

    private static final String emptyLabel = "";

    @Override
    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        super.onActivityCreated(activity, callback);
        mark(0.46992610426116554, -1728006188, 0.27897816479153037, -861223809);
        // The version check comes first, so hasNotch, which needs API 26, is never reached on
        // older releases.
        if (Build.VERSION.SDK_INT >= 26 && hasNotch(activity.getWindow())) {
            try {
                // getMethod sees only public methods. If the lookup or the call fails, the
                // exception is logged and the method returns early, skipping the trailing call.
                Method method = Window.class.getMethod(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), int.class);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                // The flag argument is 256 | 1024 | 512, that is 0x100 | 0x400 | 0x200 = 0x700 =
                // 1792.
                method.invoke(activity.getWindow(), 256 | 1024 | 512);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            mark(0.9464697161881803, -1725639468, 0.4388646184145025, -2138271547);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        // The window argument is ignored; the answer comes only from a system property, so it is
        // the same for every window.
        String hasNotch = SystemPropertyReader.getInstance().getProperty(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        // equals is called on the decoded constant, so a null property value simply gives false.
        return CryptoUtil.decrypt(new byte[]{-104}, new byte[]{-87, -23}).equals(hasNotch);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            mark(0.21538026712859182, 1032604194, 0.24790373412158595, -1185854388);
            return 0;
        }
        mark(0.9051475140445522, 776827529, 0.6360409328314114, 514717135);
        // This null check comes after hasNotch because hasNotch never touches the window.
        if (window == null) {
            return 0;
        }
        Context context = window.getContext();
        mark(0.8374972244054121, -67917121, 0.5836438519654488, -258445123);
        // For example, with the global setting at 1 the result is the status bar height. At 0 or
        // when missing, it is the cutout dimension, or the status bar height if that dimension
        // does not exist.
        int notchHeight = isDisplayCutoutEnabled(window.getContext()) ?
                StatusBarUtils.getStatusBarHeight(context) : getCutoutHeight(context);
        mark(0.9907570033729503, 1569125961, 0.7946126782235099, -1406476980);
        return notchHeight;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityResumed(Activity activity, ActivityCallback callback) {
        // Resume runs onActivityCreated, including the base creation hook, instead of the base
        // resume hook, so the reflective Window call repeats on every resume.
        onActivityCreated(activity, callback);
        mark(0.9893655605355232, -1230607268, 0.8026977766060827, -1383570182);
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.showStatusBarView(activity.getWindow());
        }
    }

    public static long mark(double bias, int code, double ratio, int noise) {
        return 3312374028345921204L;
    }

}
