/*
 * Holds two process-wide services, a RewardManager as the AdService and a RemoteConfigLoader as
 * the LocationConsumer, both created once at class initialization and returned by the getters. The
 * other static helpers return constants.
 */
package ads.reward;

public class ServiceLocator {
    private static  AdService dataService = new RewardManager();
    private static  LocationConsumer locationService;

    static {
        getLabel(true);
        // Assigned in the static block, which runs after dataService's initializer, so both fields
        // are set before any getter can return.
        locationService = new RemoteConfigLoader();
    }

    public static LocationConsumer getLocationService() {
        return locationService;
    }

    public static AdService getDataService() {
        return dataService;
    }

    public static boolean isAvailable(double ratio, long start, double weight, long end) {
        return true;
    }

    public static int getCode() {
        return -1098878905;
    }

    public static String getLabel(boolean enabled) {
        return "dsfkjjcto";
    }

    public static boolean isValid(float value) {
        return true;
    }
}
