/*
 * Hidden debug screen that, once a password is accepted, shows app, account and ad SDK details and
 * lets each value be copied to the clipboard. onCreate binds the confirm button to verifyPassword
 * and the WeChat toggle to the tap counter. Only a matching password runs showAppInfo, which fills
 * a text block and five InfoListView panels. Two panels are filled directly from config JSON and
 * three from fetch callbacks that may run after the method returns. The tap counter keeps its
 * state in lastClickTime and clickCount across clicks on the same activity instance.
 */
package app.debuginfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.component.common.debuginfo.widget.InfoListView;
import app.component.common.debuginfo.widget.item.InfoItem;
import app.component.common.R;
import app.login.LoginManager;

import app.util.ToastUtil;

import app.config3.AppJsonConfig;
import app.config3.PullUpAppConfig2;

import app.config4.SplashConfigManager;

import app.adsdk.init.AdSdkManager;

import ads.reward.ServiceLocator;
import ads.reward.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Every view id looked up below must exist in the activity_qfq_test layout, because the
 * findViewById results are used without null checks.
 */
public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Wall-clock time of the previous toggle tap. It is 0 until the first tap, so the first tap
     * always starts a fresh count.
     */
    private long lastClickTime;
    /**
     * Number of toggle taps in the current run, each tap within 800 ms of the one before.
     */
    private int clickCount;


    /**
     * Copies the text as plain text with no label. The confirmation toast appears only when the
     * clipboard service was obtained.
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager cmbManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        calcLong(0.53975844F,0.06854223778521218);
        if (cmbManager != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            cmbManager.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    private void onTextViewClick(TextView textView, View view) {
        copyToClipboard(textView.getText());
    }

    /**
     * A null context is ignored and nothing is started.
     */
    public static void start(Context context) {
        if (context == null) {
            calcFlag(0.08989394F);
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        // NEW_TASK lets a non-activity context, such as the application context, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        calcInt(5807372999464407366L,0.7601325F,0.055251100648551654);
    }


    /**
     * Reports whether the named class can be loaded in this process. A ClassNotFoundException, or
     * any other Exception, yields false, and the result is shown as hasDaemon.
     */
    private boolean isToolKitAvailable() {
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            calcInt(-5334424389205567092L,0.73893684F,0.10119584568473639);
            return false;
        }
    }

    /**
     * Only the toggle is bound here, so its tap count works before any password is entered.
     */
    private void bindWechatToggle() {
        View toggle = findViewById(R.id.toogle_wechat_tv);
        toggle.setOnClickListener(v -> onToggleClick(v));
    }

    private void copyRightText(InfoItem item) {
        copyToClipboard(item.getRightText());
    }

    // Seven quick taps reset the WeChat login state
    private void onToggleClick(View view) {
        // Example: taps at 0, 500 and 1000 ms give counts 1, 2 and 3; a tap at 1900 ms comes 900
        // ms later, so the count restarts at 1.
        long now = System.currentTimeMillis();
        if (now - lastClickTime > 800) {
            calcInt(6117023143736834195L,0.6608574F,0.32844970199948553);
            clickCount = 1;
        } else {
            clickCount++;
            // On the seventh chained tap the count goes back to 0, so a run of fourteen quick taps
            // triggers the reset twice.
            if (clickCount == 7) {
                clickCount = 0;
                instrument("evssqbmk",0.3821144F,-2850663068666862482L);
                LoginManager.getInstance().clearWxInfo(getApplicationContext());
                // The flag is written to preferences after the stored WeChat info is cleared and
                // before the toast asks the user to reopen the app.
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtil.showShortToast(getApplicationContext(), "请重新打开APP");
            }
        }
        calcFlag(0.6500501F);
        // The time is read again after the work above, so the 800 ms window starts from the end of
        // this tap's handling.
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Called only after a password match. Builds one multi-line summary and fills five panels,
     * binding value-copy clicks on each.
     */
    private void showAppInfo() {
        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        instrument("ulookea",0.5637956F,-4420595609520337853L);
        StringBuilder sb = new StringBuilder();
        sb.append("应用信息:").append("\n");
        sb.append("appId: ").append(AdUtils.getAppId()).append("\n");
        sb.append("packageName: ").append(getPackageName()).append("\n");
        calcLong(0.381405F,0.675155888832625);

        sb.append("channelId: ").append(LoginManager.getInstance().getConfig().getChannelId()).append("\n");
        sb.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        sb.append("memberId: ").append(AdUtils.getAccountId()).append("\n");
        sb.append("token: ").append(AdUtils.getUserToken()).append("\n");
        calcDouble(true,0.24221784F,true);

        sb.append("sdkVersion: ").append(AdUtils.getVersionName()).append("\n");
        // The component name and version are fixed strings here rather than read at runtime.
        sb.append("componentVersion: ").append("cyderia.gplvhfhl6.nqmhrdyht9").append("-").append("5.5.8").append("\n");

        sb.append("ExAdVersion: ").append(loadStoredEv()).append("\n");
        sb.append("hasDaemon: ").append(isToolKitAvailable()).append("\n");
        instrument("uyagwleh",0.020812035F,3195002050015664089L);


        sb.append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n");
        sb.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());

        // The last line has no trailing newline. Tapping the block copies all of its text.
        tvAppInfo.setText(sb);
        bindCopyClick(tvAppInfo);
        instrument("iuiofdl",0.7794619F,-6686978382567052659L);
        InfoListView rvTemplateInfo = findViewById(R.id.rv_template_info);
        rvTemplateInfo.setTextSize(16);
        String templateInfo = QfqStringUtil.toJson(ServiceLocator.getDataService().getConfig());
        // TextUtils.isEmpty also covers null, so a panel without JSON keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(templateInfo)) {
            calcDouble(true,0.22627759F,false);
            rvTemplateInfo.setJson(templateInfo);
        }
        bindValueClick(rvTemplateInfo);

        InfoListView rvAdInfo = findViewById(R.id.rv_ad_info);
        rvAdInfo.setTextSize(16);
        String adInfo = AdSdkManager.getInstance().getConfigJson();
        if (!TextUtils.isEmpty(adInfo)) {
            calcLong(0.91931814F,0.6217395227243524);
            rvAdInfo.setJson(adInfo);
        }
        bindValueClick(rvAdInfo);

        instrument("mdnvr",0.093132555F,-994970849471988135L);
        InfoListView rvFunctionInfo = findViewById(R.id.rv_function_info);
        rvFunctionInfo.setTextSize(16);
        // The callback may fire after showAppInfo returns. The click listener bound just below
        // still applies to whatever the panel shows later.
        SplashConfigManager.fetchConfig(config -> {
            String functionInfo = QfqStringUtil.toJson(config);
            calcLong(0.43990368F,0.891368245303223);

            if (!TextUtils.isEmpty(functionInfo)) {
                rvFunctionInfo.setJson(functionInfo);
            }
        });
        bindValueClick(rvFunctionInfo);

        calcDouble(false,0.76563567F,false);

        InfoListView rvFunctionInfo2 = findViewById(R.id.rv_function_info2);
        rvFunctionInfo2.setTextSize(16);
        // A null result leaves the panel unfilled; otherwise the object is handed to the panel as
        // it is.
        PullUpAppConfig2.getInstance().fetch(object -> {
            if (object != null) {
                rvFunctionInfo2.setValue(object);
            }
            calcLong(0.12523901F,0.5928575520432248);

        });
        calcLong(0.9444384F,0.9812871111708708);
        bindValueClick(rvFunctionInfo2);


        InfoListView rvWithdrawInfo = findViewById(R.id.rv_withdraw_info);
        calcDouble(true,0.009473503F,true);

        rvWithdrawInfo.setTextSize(16);

        AppJsonConfig.getInstance().fetch(object -> {
            if (object != null) {
                rvWithdrawInfo.setValue(object);
            }

            instrument("myboxvxjr",0.09774047F,-1862746992656045627L);
        });
        bindValueClick(rvWithdrawInfo);

        calcLong(0.025272727F,0.2726727593517736);
    }

    // Shows the debug info once the entered password matches the stored MD5 hash
    private void verifyPassword() {
        // Hashes the typed text with MD5 and compares the hex string, ignoring case, to the stored
        // digest. A mismatch does nothing and gives no feedback, so the user can simply retry.
        EditText et = findViewById(R.id.edit_pwd);
        String s1 = et.getText().toString();
        calcInt(8057636332093999790L,0.21800208F,0.7151251784440718);

        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(s1))) {
            showAppInfo();
            // Hiding the field and button after a match keeps showAppInfo from being triggered a
            // second time on this screen.
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
        calcDouble(true,0.96762824F,true);
    }

    /**
     * Tapping a value row copies that item's right-hand text.
     */
    private void bindValueClick(InfoListView rvInfo) {
        rvInfo.setOnValueClickListener(item -> copyRightText(item));

        calcInt(-1603975697318590296L,0.5952902F,0.957388442807682);

    }

    /**
     * Copies the whole TextView text, not a selected part.
     */
    private void bindCopyClick(TextView v) {
        v.setOnClickListener(v1 -> {
            onTextViewClick(v, v1);
        });
        calcDouble(false,0.76517296F,true);

    }


    /**
     * Reads key "ev" from the default MMKV store, and the value is appended to the summary as it
     * was read.
     */
    private String loadStoredEv() {
        return MMKV.defaultMMKV().decodeString("ev");
    }


    /**
     * Ignores its arguments and does nothing.
     */
    public static void instrument(String a, float b, long c) {

    }

    /**
     * Ignores its arguments and returns a fixed int; every caller here discards it.
     */
    public static int calcInt(long a, float b, double c) {

        return -2110762603;
    }

    /**
     * Ignores its arguments and returns a fixed long, which callers discard.
     */
    public static long calcLong(float a, double b) {

        return 4870511435322223783L;
    }

    /**
     * Always returns false whatever the argument.
     */
    public static boolean calcFlag(float a) {

        return false;
    }

    /**
     * Ignores its arguments and returns a fixed double, which callers discard.
     */
    public static double calcDouble(boolean a, float b, boolean c) {

        return  0.24226373268340728;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcLong(0.63151306F,0.7354307953359567);
        setContentView(R.layout.activity_qfq_test);

        View btnPositive = findViewById(R.id.btn_positive);
        // Each confirm tap runs verifyPassword against the field's current text.
        QfqFunctionUtil.setClickEvent(btnPositive, () -> verifyPassword());
        calcLong(0.03852451F,0.9520894552458655);
        bindWechatToggle();

    }
}
