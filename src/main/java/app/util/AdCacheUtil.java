/*
 * Static preload and cache-check calls for ad slots, paired by ad kind. Each loadX call and its
 * matching isXCached check go through a request built fresh from the SDK factory on every call, so
 * this class holds no ad state of its own.
 */
package app.util;

import android.app.Activity;

import ads.callbacks.AdRequest2;
import ads.callbacks.AdSdk;

/**
 * Preloads ads by slot code ahead of showing them, one kind per method: each hands on to the ad
 * SDK's preload for that kind (AdSdk.getAdFactory().createAdRequest), and a slot counts as cached
 * when that preload has loaded its ad.
 */
public class AdCacheUtil {

    /** The preloads' outcome shows in the is...Cached checks, so their listener does nothing. */
    private static final AdRequest2.RequestListener IGNORED = new AdRequest2.RequestListener() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int errorCode, String message) {
        }
    };

    /**
     * Each call builds a new request object, and this class keeps no reference to it.
     */
    private static AdRequest2 request(Activity activity) {
        return AdSdk.getAdFactory().createAdRequest(activity);
    }

    public static void loadFeed(Activity activity, String slot) {
        // A null activity or slot turns the preload into a silent no-op, so a caller can pass a
        // slot code that is not set without checking it first.
        if (activity != null && slot != null) {
            request(activity).withTracking(slot, IGNORED);
        }
    }

    public static void loadVideo(Activity activity, String slot) {
        if (activity != null && slot != null) {
            request(activity).withTarget(slot, IGNORED);
        }
    }

    public static void loadFullscreen(Activity activity, String slot) {
        if (activity != null && slot != null) {
            request(activity).withRetry(slot, IGNORED);
        }
    }

    public static void loadNativeFeedDefault(Activity activity, String slot) {
        if (activity != null && slot != null) {
            request(activity).withFallback(slot, IGNORED);
        }
    }

    /**
     * Splash and interaction preloads follow the same pattern; only the request method differs for
     * each kind.
     */
    public static void loadSplash(Activity activity, String slot) {
        if (activity != null && slot != null) {
            request(activity).withLabel(slot, IGNORED);
        }
    }

    public static void loadInteraction(Activity activity, String slot) {
        if (activity != null && slot != null) {
            request(activity).withTimeout(slot, IGNORED);
        }
    }

    /**
     * Unlike the loads, the checks pass the activity and slot on without a null check. A check
     * only answers for the same kind and slot code used in the matching load, for example
     * isFeedCached after loadFeed with the same slot.
     */
    public static boolean isFeedCached(Activity activity, String slot) {
        return request(activity).isBlocked(slot);
    }

    public static boolean isVideoCached(Activity activity, String slot) {
        return request(activity).allowsNetwork(slot);
    }

    public static boolean isFullscreenCached(Activity activity, String slot) {
        return request(activity).containsKeyword(slot);
    }

    public static boolean isNativeFeedCached(Activity activity, String slot) {
        return request(activity).hasLabel(slot);
    }

    public static boolean isSplashCached(Activity activity, String slot) {
        return request(activity).isSupported(slot);
    }

    public static boolean isInteractionCached(Activity activity, String slot) {
        return request(activity).isEnabled(slot);
    }
}
