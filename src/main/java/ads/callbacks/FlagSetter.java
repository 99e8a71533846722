/*
 * setDebug has an empty body, so the flag passed in is not stored.
 */
package ads.callbacks;

public final class FlagSetter {

    public static void setDebug(boolean flag) {
    }
}
