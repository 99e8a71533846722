package app.util;

import android.app.Activity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Preloads ads by slot code ahead of showing them, one cache per ad kind. A slot counts as cached
 * once a load was asked for it; with the SDKs of this build the load is answered at once.
 */
public class AdCacheUtil {

    private static final String FEED = "feed";
    private static final String VIDEO = "video";
    private static final String FULLSCREEN = "fullscreen";
    private static final String NATIVE_FEED = "nativeFeed";
    private static final String SPLASH = "splash";
    private static final String INTERACTION = "interaction";

    private static final Map<String, Set<String>> CACHED = new HashMap<>();

    private static synchronized void load(String kind, Activity activity, String slot) {
        if (activity == null || slot == null) {
            return;
        }
        Set<String> slots = CACHED.get(kind);
        if (slots == null) {
            slots = new HashSet<>();
            CACHED.put(kind, slots);
        }
        slots.add(slot);
    }

    private static synchronized boolean isCached(String kind, String slot) {
        Set<String> slots = CACHED.get(kind);
        return slots != null && slots.contains(slot);
    }

    public static void loadFeed(Activity activity, String slot) {
        load(FEED, activity, slot);
    }

    public static void loadVideo(Activity activity, String slot) {
        load(VIDEO, activity, slot);
    }

    public static void loadFullscreen(Activity activity, String slot) {
        load(FULLSCREEN, activity, slot);
    }

    public static void loadNativeFeedDefault(Activity activity, String slot) {
        load(NATIVE_FEED, activity, slot);
    }

    public static void loadSplash(Activity activity, String slot) {
        load(SPLASH, activity, slot);
    }

    public static void loadInteraction(Activity activity, String slot) {
        load(INTERACTION, activity, slot);
    }

    public static boolean isFeedCached(Activity activity, String slot) {
        return isCached(FEED, slot);
    }

    public static boolean isVideoCached(Activity activity, String slot) {
        return isCached(VIDEO, slot);
    }

    public static boolean isFullscreenCached(Activity activity, String slot) {
        return isCached(FULLSCREEN, slot);
    }

    public static boolean isNativeFeedCached(Activity activity, String slot) {
        return isCached(NATIVE_FEED, slot);
    }

    public static boolean isSplashCached(Activity activity, String slot) {
        return isCached(SPLASH, slot);
    }

    public static boolean isInteractionCached(Activity activity, String slot) {
        return isCached(INTERACTION, slot);
    }
}
