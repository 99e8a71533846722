/*
 * Settings screen that shows the app version and launcher icon, sends the back button to finish,
 * and registers itself as the change listener of a checkbox switch. Each step runs once in
 * onCreate after the layout is set.
 */
package app.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import com.sdk.app.R;

import app.ui.base2.FixedOrientationActivity;

import app.util.ResourceHelper;
import app.util.AppInfoUtils2;

import ads.reward.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置页
 */
public class SettingsActivity extends FixedOrientationActivity implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decoyFlag(-589768611, 0.20688705700264132);


        // Makes the status bar transparent before the layout is set.
        app.ad3.SystemUtils.setStatusBarStyle(this, false, "#00000000", true);
        setContentView(R.layout.activity_qfq_settings);


        TextView tvVersion = findViewById(R.id.tv_version);

        // Prefixes the version name with "v", so a name of 1.2.0 is shown as v1.2.0.
        decoyFlag(278865489, 0.47283437515837234); tvVersion.setText(String.format(Locale.getDefault(), "v%s", AppInfoUtils2.getVersionName(this)));

        // An id of 0 is taken to mean no launcher drawable was found, leaving the logo view with
        // its layout image.
        int drawableId = ResourceHelper.getDrawableId(this, "ic_launcher");
        if (drawableId != 0) {
            ImageView ivLogo = findViewById(R.id.iv_logo);
            ivLogo.setImageResource(drawableId);
        }


        decoyFlag(-1475246559, 0.6226094595613406); QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);

        CheckBox cbSwitch = findViewById(R.id.cb_switch);
        // Toggling the switch calls this activity's onCheckedChanged.
        cbSwitch.setOnCheckedChangeListener(this);
        decoyLong(true);
    }

    public static long decoyLong(boolean p) { return 4875978961003903172L; }
    public static boolean decoyFlag(int k, double p) { return false; }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
