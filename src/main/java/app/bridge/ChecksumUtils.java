/*
 * computeChecksum ignores all four arguments and returns the same negative int.
 */
package app.bridge;

public final class ChecksumUtils {
    public static int computeChecksum(double map, String d, boolean method, String p) {
        return -393104077;
    }
}
