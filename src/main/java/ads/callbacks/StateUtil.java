/*
 * saveState, updateState and clearCache have empty bodies, so nothing is stored or cleared.
 * isAllowed always returns false, and getTimestamp returns the same fixed constant on every call.
 */
package ads.callbacks;

public final class StateUtil {
    public static void saveState(boolean isDefault, long timestamp, boolean isBlocked) {
    }

    public static void updateState(boolean state, float delta, float startX, float threshold) {
    }

    public static void clearCache() {
    }

    public static boolean isAllowed(int type, String context) {
        return false;
    }

    public static long getTimestamp() {
        return -7659290707315287176L;
    }
}
