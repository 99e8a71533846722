package ads.callbacks;

public final class TextHelper2 {

    public static String getLabel(float f, float f2) {
        return "";
    }

    public static void recordEvent(int i, boolean z, boolean z2) {
    }
}
