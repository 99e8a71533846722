/*
 * isValid returns true for any screen height, including zero or negative values.
 */
package app.status;

public final class StatusUtils {

    public static boolean isValid(float screenHeight) {
        return true;
    }
}
