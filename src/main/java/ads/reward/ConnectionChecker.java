package ads.reward;

public final class ConnectionChecker {
    public static boolean checkConnection(boolean flag, String url, String header, double timeout) { return true; }
    public static void reset() {}
}
