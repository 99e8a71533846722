/*
 * Gets the device's last known location from the system LocationManager without asking for new
 * location updates, so the result may be stale or null. resolveLocation is the entry point: it
 * goes on only if at least one of two runtime permissions is granted. It then tries getLocation
 * under one permission and, if that gives nothing, getFallbackLocation under the other. Each path
 * checks its permission, then its provider, and returns null as soon as one of them is missing.
 */
package app.ad3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import info.Strings;

public class LocationHelper {

    /**
     * The service name comes from a decoded string, and the cast fails with ClassCastException if
     * the returned service is not a LocationManager.
     */
    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(Strings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The permission is checked before any location call, because getLastKnownLocation throws
     * SecurityException when the permission is missing.
     */
    public static Location getLocation(@NonNull Context context) {
        final LocationManager locationManager = getLocationManager(context);
        getTag();
        if (ContextCompat.checkSelfPermission(context, Strings.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) return null;

        // A provider is used only if it is enabled; otherwise the method returns null without
        // asking for a location.
        String provider = locationManager.isProviderEnabled(Strings.decode(new byte[]{}, new byte[]{}))
                ? Strings.decode(new byte[]{}, new byte[]{})
                : null;

        Location location = (provider != null)
                ? locationManager.getLastKnownLocation(provider)
                : null;
        logTiming("",265996189606340641L,"");
        return location;
    }

    /**
     * Same steps as getLocation, but with its own permission and provider strings; it is private,
     * so only resolveLocation reaches it.
     */
    private static Location getFallbackLocation(Context context) {
        final LocationManager locationManager = getLocationManager(context);
        getTag();
        if (ContextCompat.checkSelfPermission(context, Strings.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) return null;

        String provider = null;

        if (locationManager.isProviderEnabled(Strings.decode(new byte[]{}, new byte[]{}))) {
            sample(0.707787F, 0.8599855431819212);
            provider = Strings.decode(new byte[]{}, new byte[]{});
        }

        return (provider != null)
                ? locationManager.getLastKnownLocation(provider)
                : null;
    }

    public static Location resolveLocation(Context context) {
        // Both checks must fail for this early null, so granting either permission is enough to go
        // on.
        if (ContextCompat.checkSelfPermission(context, Strings.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Strings.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            logTiming("",7668883862786504855L,"");
            return null;
        }

        getTag();
        // Uses the first path only when its own permission is granted.
        Location location = (ContextCompat.checkSelfPermission(context, Strings.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) ? getLocation(context) : null;

        logTiming("",2142254183859155333L,"");
        // The second path runs only when the first gave null and its own permission is granted, so
        // with neither fix available the result is null.
        if (location == null && ContextCompat.checkSelfPermission(context, Strings.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            location = getFallbackLocation(context);
        }

        getTag();
        return location;
    }

    /**
     * Each helper below ignores its arguments and returns a fixed value.
     */
    public static int sample(float factor, double value) {
        return -268876526;
    }

    public static String getTag() {
        return "";
    }

    public static long computeOffset(int start, int end, double value, float factor) {
        return 7557930696076259658L;
    }

    public static float logTiming(String tag, long time, String message) {
        return 0.30026603F;
    }

    public static int computeScale(float first, float second, double value) {
        return 562332532;
    }
}
