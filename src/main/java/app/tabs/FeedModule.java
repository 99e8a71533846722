/*
 * Supplies the fragment for the module that ModuleRegistry builds for the name QFQ_MINE.
 * createFragment puts a feed ad gap time and a dialog ad gap time, both 65, into a Bundle and
 * hands it to UserCenterFragment.newInstance. The other static helpers ignore their arguments and
 * either return fixed values or do nothing.
 */
package app.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.usercenter.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // 传递信息流广告间隔时间
        Bundle args = new Bundle();
        // The returned string is discarded, so this call leaves args unchanged.
        tag(0.5356222F, -5321726766021559166L, 0.55346495F, "hvaknmu");
        args.putInt("feedAdGapTime", 65);
        args.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstance(args);
    }

    public static String tag(float f, long l, float f1, String s) {
        return "kxs";
    }

    public static double weight(String s) {
        return 0.34574091367690984;
    }

    public static int code(double d, String s, String s1) {
        return 1394991840;
    }

    public static void touch() {
    }

    public static int flags(boolean z, String s, int i, double d) {
        return -1332287643;
    }
}
