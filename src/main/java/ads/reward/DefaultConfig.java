package ads.reward;

public final class DefaultConfig {
    public static boolean isAllowed(boolean fallback) { return true; }
    public static long getCacheLifetime() { return 1737758259708752320L; }
    public static int getDefaultValue() { return 956466156; }
}
