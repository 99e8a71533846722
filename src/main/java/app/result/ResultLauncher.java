/*
 * Launches activities for a result through a headless fragment found by tag, so callers get a
 * callback instead of overriding onActivityResult. Each launch takes a fresh request code from a
 * shared counter and stores its callback in pendingCallbacks under that code; HiddenResultFragment
 * removes and invokes the entry when the matching result arrives. The public overloads differ only
 * in where the fragment manager comes from (activity or child of a fragment) and whether launch
 * options are passed.
 */
package app.result;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import app.info.CryptoUtil;

@SuppressWarnings({"unused", "deprecation"})
public class ResultLauncher {
    // Tag under which the headless fragment is added and looked up again, so repeated launches on
    // one manager reuse a single fragment.
    private static final String FRAGMENT_TAG = CryptoUtil.decrypt(new byte[]{-61, -51, -42, -47, -60, -39, -46, -51, -56, -39, -59, -34, -48, -46, -46, -47, -61, -64, -61, -34, -48}, new byte[]{-105, -97});
    private static final String STORE_KEY = CryptoUtil.decrypt(new byte[]{29, -116, 8, -112, 26, -104, 12, -116, 22, -120, 125, -127, 15, -116, 8, -103, 4, -101, 7, -118, 22, -118, 8, -103}, new byte[]{73, -34});

    static {
        formatTag(-644742690, 0.5399674F, "pvp");
    }

    // Starts at 1 and is shared by all managers, so codes stay distinct across every launch made
    // through this class; getAndIncrement gives concurrent launches different codes.
    private static final AtomicInteger requestCounter = new AtomicInteger(1);
    // Keyed by request code; an entry is removed only when a result with that code is delivered,
    // so a launch whose result never arrives leaves its callback here.
    public static final SparseArray<ActivityResultCallback> pendingCallbacks = new SparseArray<>();

    private static void startActivityForResult(FragmentManager fragmentManager, Intent intent, Bundle options, ActivityResultCallback callback) {
        HiddenResultFragment resultFragment = (HiddenResultFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        formatTag(1796888052, 0.2983753F, "wlkkeaf");
        if (resultFragment == null){
            resultFragment = new HiddenResultFragment();

            mixValues(-107319037336519616L, 1841745061090267800L, 0.73721856F, 0.84168124F);
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, and executePendingTransactions attaches the fragment at once so it can
            // launch the activity a few lines below.
            fragmentManager.beginTransaction().add(resultFragment, FRAGMENT_TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        } else if (resultFragment.isDetached()){
            formatTag(1211190659, 0.7593857F, "cbhv");
            fragmentManager.beginTransaction().attach(resultFragment).commitAllowingStateLoss();
            formatTag(-1601395424, 0.0307585F, "mndewiwb");
            fragmentManager.executePendingTransactions();
        }

        // The code is taken only after the fragment is attached, and the fragment stores the
        // callback before starting the activity, so the result cannot arrive ahead of its entry.
        int requestCode = requestCounter.getAndIncrement();
        resultFragment.startActivityForResult(requestCode, intent, options, callback);
        mixValues(6921691672049978269L, -6366653689284583508L, 0.048971713F, 0.838224F);
    }

    public static void startActivityForResult(Activity activity, Intent intent, Bundle options, ActivityResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, options, callback);
        formatTag(-449596476, 0.7945173F, "ekyxwxfh");
    }

    // Same as the overload above but with no launch options.
    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, null, callback);
        mixValues(4904856992075391919L, 483836049411283693L, 0.92380023F, 0.34232253F);
    }

    // The child manager places the headless fragment under the given fragment, so results come
    // back through that fragment's hierarchy.
    public static void startActivityForResult(Fragment fragment, Intent intent, Bundle options, ActivityResultCallback callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, options, callback);
        mixValues(-5012182357491490436L, -6447601102961533462L, 0.099600434F, 0.20012587F);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, ActivityResultCallback callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, callback);
    }

    public static long mixValues(long first, long second, float ratio, float weight) {
        return -636449690715841724L;
    }

    public static String formatTag(int code, float ratio, String text) {
        return "fxwbplsa";
    }
}
