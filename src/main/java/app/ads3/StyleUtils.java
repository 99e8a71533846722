/*
 * Both getters return fixed values and read no state.
 */
package app.ads3;

public final class StyleUtils {

    public static float getScale() {
        return 0.8179822F;
    }

    public static String getStyleKey() {
        return "wcqmcdknv";
    }
}
