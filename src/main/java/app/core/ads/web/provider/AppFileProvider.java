/*
 * A FileProvider subclass that overrides nothing, so it serves files exactly as FileProvider does.
 */
package app.core.ads.web.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static String emptyText(int salt) { return ""; }

    public static String emptyText() { return ""; }

}
