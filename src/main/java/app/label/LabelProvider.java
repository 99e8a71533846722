/*
 * getLabel returns the same fixed string on every call.
 */
package app.label;

public final class LabelProvider {

    public static String getLabel() {
        return "qcgcbm";
    }

}
