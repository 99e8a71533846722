/*
 * Registers a module under the id native_setting_v1 through FragmentModuleInfo; createFragment
 * builds a new UserSettingFragment through newInstance. The other static methods ignore their
 * arguments and return fixed values.
 */
package app.settings2;

import androidx.fragment.app.Fragment;

import annotations.FragmentModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

@FragmentModuleInfo(ids = "native_setting_v1")
public class NativeSettingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    public static double getDelayFactor(long j, boolean z, float f) {
        return 0.8169370533893482;
    }

    public static float scaleRatio(float f) {
        return 0.5053077F;
    }

    public static String getPrefix(boolean z) {
        return "fmm";
    }

    public static boolean checkFlag(boolean z, double d, long j) {
        return false;
    }
}
