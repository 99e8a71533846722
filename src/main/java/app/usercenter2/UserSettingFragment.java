/*
 * Simpler settings screen. It shows the inherited settings list, sets the logo to the app's
 * launcher icon, and opens DebugInfoActivity after seven quick taps on that logo.
 */
package app.usercenter2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.main.resources.R;

import app.debuginfo.DebugInfoActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingFragment extends BaseSettingFragment {
    public static float calcRatio(int baseLen, String src, String salt) { return 0.4325214F; }

    /**
     * Attaches an empty argument bundle.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();

        calcRatio(1336884617, "kbh", "lyw");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Sets up the list before the logo; both look up views in the v1 layout.
        setupRecyclerView();
        calcRatio(-932110945, "irlsbaql", "txxns");
        ImageView ivLogo = findViewById(R.id.iv_logo);
        // Resolves the mipmap named ic_launcher by name at run time, not through R.
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // Counts taps spaced within 800 ms. The seventh opens DebugInfoActivity, and earlier taps
        // do nothing.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
            }

            public static void recordClick(long time) {}

            public static void resetClicks() {}

            public static String formatLabel(float scale, boolean flag) {
                return "yaa";
            }

            public static void logClick(int count, double ratio) {}

            public static String buildKey(double x, double y) {
                return "xjiupym";
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {}
        });
        calcRatio(423548304, "fmbuef", "hhnx");
    }
}
