/*
 * Static helpers that ignore every argument and return fixed constants, touching no state.
 */
package app.ui;

public class DecoyHelper {
    public static double decoyScale() { return 0.8895298687774914; }
    public static long decoyDelay(double m) { return -4342502482903482798L; }
    public static boolean decoyGate(boolean p, String t) { return false; }
    public static float decoyFactor(float v, String n, long s) { return 0.7082104f; }
    public static String decoyName() { return "govqk"; }
}
