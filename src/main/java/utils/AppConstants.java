package utils;

/**
 * Channel names of UserApiClient.resolveChannelName, which nothing calls. The first commit does
 * not give their values, so both are empty.
 */
public final class AppConstants {

    public static final String DEFAULT_CHANNEL = "";

    public static final String ALT_CHANNEL = "";

    private AppConstants() {
    }
}
