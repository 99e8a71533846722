/*
 * Forces portrait orientation, except on API 26 when a reflective style check returns true. In
 * that case the orientation stored in the Activity's ActivityInfo is reset to unspecified before
 * onCreate, and setRequestedOrientation calls are dropped. The check and the reset both reach
 * members by decrypted names through reflection and return false on any exception. When the check
 * fails, the normal portrait request applies.
 */
package app.ui.base2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ads.sdk.R;

import app.info.CryptoUtil;

/**
 * Base activity that requests portrait orientation
 */
public class FixedOrientationActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 26, reset the orientation before onCreate when the style check passes
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            stubInt(true, 0.4721304708991677);
            clearOrientationLock();
        }
        // The portrait request below goes through the override, so on API 26 with the check
        // passing it has no effect.
        super.onCreate(savedInstanceState);
        stubCheck(0.6626609139639369, 14889652070710963L, 0.6730059211353144, "");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The reflective check runs again on every call rather than being cached.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            stubCheck(0.4409390411067863, -3624720287831946212L, 0.7135591138531606, "estrpulc");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Clear orientation lock via reflection
     */
    private boolean clearOrientationLock() {
        try {
            // Reads an ActivityInfo field declared on Activity, named by a decrypted constant.
            Field field = Activity.class.getDeclaredField(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            stubCheck(0.011207554133528808, 4561089551920660573L, 0.11726126102943557, "");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
            activityInfo.screenOrientation = -1;
            field.setAccessible(false);
            stubText();
            return true;
        } catch (Exception e) {
            // Failure returns false; onCreate ignores the result and still calls super.onCreate.
            e.printStackTrace();
            stubInt(false, 0.5991240497503487);
        }
        return false;
    }

    /**
     * Evaluates a window style attribute through ActivityInfo via reflection
     */
    private boolean isTranslucentActivity() {
        boolean result = false;
        try {
            // Loads a class and its int[] attribute set by decrypted names and resolves them
            // against the current theme. The TypedArray then goes to a static ActivityInfo method
            // whose boolean becomes the result.
            Class<?> styleableClass = Class.forName(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            Field windowField = styleableClass.getField(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            int[] windowAttr = (int[]) windowField.get(null);
            stubInt(true, 0.42507728061882866);
            TypedArray typedArray = obtainStyledAttributes(windowAttr);
            Method method = ActivityInfo.class.getMethod(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    TypedArray.class);
            method.setAccessible(true);
            result = (Boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            // An exception at any step yields false, so portrait orientation is then requested
            // normally.
            e.printStackTrace();
            return result;
        }
        stubCheck(0.7065147928514061, 7460002951215986421L, 0.4977645097704225, "");
        return result;
    }

    /**
     * Exit with bottom animation
     */
    public void exitWithBottomAnim() {
        // Only sets the transition; it does not finish the activity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        stubInt(false, 0.9350686680817668);
    }

    public static int stubInt(boolean flag, double ratio) {
        return 170365442;
    }

    public static boolean stubCheck(double ratio, long stamp, double extra, String text) {
        return true;
    }

    public static String stubText() {
        return "";
    }
}
