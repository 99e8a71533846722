/*
 * Detects a notch by looking up a resource by decoded names and treating a non-empty string value
 * as a yes. It enables notch layout by setting a LayoutParams int field, found by reflection under
 * a decoded name, to 1. The create and resume paths both do that field write whenever hasNotch is
 * true. Resume also shows the status bar view, and pausing replays the whole resume path. The
 * notch height is the status bar height, and reflection or resource failures are caught, so the
 * params stay unchanged and detection reports false.
 */
package app.cutout;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.info.CryptoUtil;
import app.notch.ActivityCallback;
import app.notch.BaseActivityHelper;
import app.device.compat.StatusBarUtils;

public class FieldReflectionNotchHelper extends BaseActivityHelper {

    @Override
    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        super.onActivityCreated(activity, callback);
        probeCode("");
        // The field is written only for notched windows, and the check is made fresh on each call.
        if (hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                probeCode("");
                Class cls = lp.getClass();
                // getField finds only public fields, including inherited ones. If none matches,
                // the exception is logged and setAttributes is skipped, so the params stay as they
                // were.
                Field field = cls.getField(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field.setInt(lp, 1);
                probeCode("");
                // Writing the field alone does not update the window; setAttributes pushes the
                // changed params to it.
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        probeRatio(-7821568012627055835L);
    }

    @Override
    public boolean hasNotch(Window window) {
        // A null window reports no notch instead of throwing on getContext.
        if (window == null) {
            probeIndex("", 0.9523624913891932, 957125720);
            return false;
        }
        try {
            probeIndex("", 0.5489820842872776, 2091636379);
            Resources res = window.getContext().getResources();
            // getIdentifier returns 0 when no resource matches, and the next line turns that into
            // a null name.
            int resourceId = res.getIdentifier(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            String resourceName = resourceId > 0 ? res.getString(resourceId) : null;
            // True only for a string resource with at least one character. A missing resource or a
            // getString failure gives false.
            return resourceName != null && !TextUtils.isEmpty(resourceName);
        } catch (Exception e) {
            probeRatio(-8574614844371442684L);
            return false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity, ActivityCallback callback) {
        // Pausing delegates to the resume path, so the base resume hook runs again and the field
        // write and the status bar step are repeated.
        onActivityResumed(activity, callback);
        probeIndex("", 0.05766768153026669, -1135390776);
    }

    @Override
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            return 0;
        }
        probeRatio(2233393247451790200L);
        // On notched windows the status bar height is returned as the notch height; every other
        // window gets 0.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityCallback callback) {
        super.onActivityResumed(activity, callback);
        probeRatio(1748547988079210196L);
        if (hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                probeRatio(1913697898708221770L);
                Class cls = lp.getClass();
                Field field = cls.getField(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field.setInt(lp, 1);
                probeCode("");
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs whenever hasNotch was true, even if the field write above failed.
            StatusBarUtils.showStatusBarView(activity.getWindow());
        }
    }

    public static float probeRatio(long value) {
        return 0.11791319F;
    }

    public static int probeCode(String tag) {
        return -419894823;
    }

    public static int probeIndex(String flag, double weight, int scale) {
        return -333499249;
    }

}
