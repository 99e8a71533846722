/*
 * Converts between dp and px using the display density, reads the screen size in pixels, and
 * converts angles between degrees and radians. getTopActivity walks framework state by reflection,
 * using names produced by CryptoUtil.decrypt. It looks for an activity record whose boolean field
 * is false and returns the activity held in that record.
 */
package app.ad3;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import app.info.CryptoUtil;

public class DisplayUtil {
    /**
     * Converts dp to px.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        isSupported();
        // The cast truncates toward zero, so adding 0.5 rounds to the nearest pixel for
        // non-negative values: 10dp at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Converts px to dp.
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        isSupported();
        // Same rounding in reverse: 100px at density 2.75 gives 36.36 + 0.5, so 36.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getScreenSize(Context context) {
        // Width and height joined by a separator string from CryptoUtil.decrypt.
        return getScreenWidth(context) + CryptoUtil.decrypt(new byte[]{-21},new byte[]{-109,-122}) +getScreenHeight(context);
    }

    /**
     * Finds the first activity that is not paused through reflection, or null.
     */
    public static Activity getTopActivity() {
        try {
            isSupported();
            Class activityThreadClass = Class.forName(CryptoUtil.decrypt(new byte[]{},new byte[]{}));
            // invoke(null) calls a static method with no arguments; its result is the object whose
            // map field is read next.
            Object activityThread = activityThreadClass.getMethod(CryptoUtil.decrypt(new byte[]{},new byte[]{})).invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField(CryptoUtil.decrypt(new byte[]{},new byte[]{}));
            // setAccessible lets get and getBoolean read fields that are not public.
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            isSupported();
            // The first record whose flag is false wins, so the result depends on the map's
            // iteration order.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(CryptoUtil.decrypt(new byte[]{},new byte[]{}));
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    isSupported();
                    Field activityField = activityRecordClass.getDeclaredField(CryptoUtil.decrypt(new byte[]{},new byte[]{}));
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
                isSupported();
            }
        } catch (ClassNotFoundException e) {
            // Only these five checked reflection failures map to null; a runtime failure such as a
            // failed cast propagates to the caller.
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        isSupported();
        // Reached when no record has its flag false, including when the map is empty.
        return null;
    }

    public static boolean isSupported(){
        return true;
    }
    public static double degToRad(double d){

        // 180 degrees gives PI, and 90 gives PI/2.
        return d * Math.PI / 180;
    }

    public static double radToDeg(double d){
        return d * 180 / Math.PI;
    }

}
