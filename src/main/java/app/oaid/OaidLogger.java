/*
 * Writes an OAID value to DebugLogger under the tag "OAID", but only while the static enabled flag
 * is true.
 */
package app.oaid;

import app.debug.DebugLogger;

public final class OaidLogger
{
    private static boolean enabled;

    public static void logOaid(Object oaid)
    {
        if(!enabled) return;
        // A null value is logged as the text "<null>", so toString is never called on null.
        DebugLogger.log("OAID", (null == oaid ? "<null>" : oaid).toString());
    }
}
