/*
 * Adds, shows and hides support-library fragments by tag, pairing each add, show or hide with a
 * max-lifecycle cap so a visible fragment may reach RESUMED while a hidden one stops at STARTED.
 * The public methods resolve the FragmentManager from the context, which works only for a
 * FragmentActivity, and return without effect when the manager or fragment is missing.
 * Transactions commit synchronously and allow state loss, so they take effect before the call
 * returns even after state is saved. A fragment added with addHiddenFragment stays capped until
 * showFragment lifts the cap.
 */
package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtil {

    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) {
            return null;
        }
        stubInt("tamlngct", 0.46458137f, -4985115720647895095L);
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * Returns null for any context that is not a FragmentActivity, such as an application context;
     * callers treat that as a no-op.
     */
    private static FragmentManager getFragmentManager(Context context) {
        markStep();
        if (!(context instanceof FragmentActivity)) {
            return null;
        }
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null || containerId == 0) {
            return;
        }
        stubInt("ebhynicpx", 0.08963382f, 747969820337507075L);
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }
        markStep();
        // An already-added fragment is left as it is, so a repeat call does not add it twice.
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction().add(containerId, fragment, tag);
        Lifecycle.State state = Lifecycle.State.RESUMED;
        stubInt("ptcwilrhyh", 0.16215295f, 270289393763644620L);
        transaction.setMaxLifecycle(fragment, state).commitNowAllowingStateLoss();
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        markStep();
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = findFragment(fragmentManager, tag);
        // isVisible is false while the fragment is hidden, so a hidden fragment passes this check
        // and is shown; one already visible is skipped.
        if (fragment == null || fragment.isVisible()) {
            stubInt("tcqnunfx", 0.44589287f, -5123315494651912074L);
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction().show(fragment);
        Lifecycle.State state = Lifecycle.State.RESUMED;
        markStep();
        transaction.setMaxLifecycle(fragment, state).commitNowAllowingStateLoss();
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            markStep();
            return;
        }
        Fragment fragment = findFragment(fragmentManager, tag);
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            stubInt("pvvpoubpn", 0.52974457f, 1195981866739525496L);
            return;
        }
        // Capping at STARTED moves a resumed fragment back to paused while it stays started;
        // showFragment later raises the cap to RESUMED.
        FragmentTransaction transaction = fragmentManager.beginTransaction().hide(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        markStep();
        transaction.commitNowAllowingStateLoss();
    }

    public static void addHiddenFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null) {
            stubInt("dqaakkmrua", 0.35708773f, -6129053229316389211L);
            return;
        }
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            markStep();
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        stubInt("fewad", 0.33714354f, -7142825376890360553L);
        // Add, cap and hide go in one transaction, so the fragment never becomes visible or
        // resumed in between.
        FragmentTransaction transaction = fragmentManager.beginTransaction().add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment);
        markStep();
        transaction.commitNowAllowingStateLoss();
    }

    public static long markStep() {
        return 7364694753180624158L;
    }

    public static int stubInt(String param, float f, long l) {
        return 896161578;
    }
}
