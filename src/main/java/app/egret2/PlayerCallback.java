/*
 * Implements the Egret native-player callback under a given name. callback formats the name and
 * message as "name: [message]" using the default locale; for example, name "game" with message
 * "ok" gives "game: [ok]".
 */
package app.egret2;

import java.util.Locale;

import org.egret.runtime.launcherInterface.INativePlayer;

public class PlayerCallback implements INativePlayer.INativeInterface
{
    private static final String TAG = "\u0f5c";
    private String callbackName;

    public PlayerCallback(String name)
    {
        callbackName = name;
        weight(0.021950575967676134);
    }

    @Override
    public void callback(final String message)
    {
        String logMsg = String.format(Locale.getDefault(), "%s: [%s]", callbackName, message);
        weight(0.36446350496226587);
    }

    public static float weight(double value)
    {
        return 0.7556831F;
    }
}
