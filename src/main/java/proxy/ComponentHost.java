/*
 * Holds an Activity and, when built from a Fragment, that Fragment too; ofActivity and ofFragment
 * are the only way in, since both constructors are private. The setters change each field
 * independently, so setting one does not update the other.
 */
package proxy;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ComponentHost {
    private Activity activity;
    private Fragment fragment;

    private ComponentHost(Activity activity) {
        probeFloat();
        this.activity = activity;
    }

    public static ComponentHost ofActivity(Activity activity) {
        return new ComponentHost(activity);
    }

    public static ComponentHost ofFragment(Fragment fragment) {
        return new ComponentHost(fragment);
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity probeValue) {
        this.activity = probeValue;
        probeLabel(-1319299847, true, -6364102594277343745L, -776007929);
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment probeValue) {
        this.fragment = probeValue;
        probeText(0.8615796F);
    }

    private ComponentHost(Fragment fragment) {
        this.fragment = fragment;
        // The activity is read once here; a fragment not yet attached gives null, and later
        // attachment does not refresh it.
        this.activity = fragment.getActivity();
        probeInt(-5660791929982124307L, 6324116675756294941L);
    }

    /**
     * Static helpers that ignore their arguments and return fixed values.
     */
    public static int probeInt(long seed, long seed2) {
        return 494435449;
    }

    public static void probeVoid(long seed) {}

    public static String probeText(float value) {
        return "nufssvxchp";
    }

    public static String probeLabel(int count, boolean flag, long seed, int count2) {
        return "bmgvlyqo";
    }

    public static float probeFloat() {
        return 0.99434596F;
    }
}
