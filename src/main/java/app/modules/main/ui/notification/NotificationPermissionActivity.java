/*
 * Asks the user to turn on notifications, at most once per calendar day, through a dialog-style
 * activity that Back cannot dismiss. checkNotificationPermission checks the notification state and
 * the daily marker in MMKV. It then reads which push initializers are declared in the
 * androidx.startup provider's metadata, and either launches the dialog directly or leaves the
 * choice to a remote config value. In the dialog, the go button opens the system notification
 * settings and then shows NotificationGuideActivity. The close button only finishes.
 */
package app.modules.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.modules.main.R;

import app.login.LoginManager;

import app.util.NotificationHelper;

import security.DateUtils;
import security.DecimalUtils;
import security.ChannelUtils;

import app.annotations2.ParamHint;

import sdk.core.ServiceManager;

import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseActivity2 {

    public static void checkNotificationPermission(Context context) {
        if (context == null) {
            return;
        }
        boolean areNotificationsEnabled = NotificationHelper.areNotificationsEnabled2(context);
        if (!areNotificationsEnabled) {
            // The date is stored before the launch decision is made, so a day on which neither
            // branch ends up showing the dialog still counts as already asked.
            String systemTime = DateUtils.formatDate("yyyy-MM-dd");
            MMKV mmkv = MMKV.defaultMMKV();
            String lastTime = mmkv.decodeString("TIME_ASK_PERMISSION", "");
            // The stored string uses the same yyyy-MM-dd format, so equal strings mean the dialog
            // was already considered today.
            if (lastTime.equals(systemTime)) {
                return;
            }
            mmkv.encode("TIME_ASK_PERMISSION", systemTime);
            // 检查推送是否初始化
            boolean hasUmengInitializer = false;
            boolean hasGeTuiInitializer = false;
            try {
                // Initializers registered with androidx.startup appear as metadata keys named
                // after their classes on InitializationProvider, so key presence tells which push
                // SDK initializers are declared.
                ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
                PackageManager pm = context.getPackageManager();
                ProviderInfo pi = pm.getProviderInfo(cn, PackageManager.GET_META_DATA);
                if (pi.metaData != null) {
                    hasGeTuiInitializer = pi.metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    hasUmengInitializer = pi.metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
                }
            } catch (Exception e) {
                // If the provider lookup fails, both flags stay false, and neither launch branch
                // below can run.
                e.printStackTrace();
            }

            // This branch launches right away, but only when its initializer is declared and the
            // login config supplies a non-empty push app key. Otherwise the second initializer and
            // its app id are checked.
            if (hasUmengInitializer && !TextUtils.isEmpty(LoginManager.getInstance().getConfig().getPushAppKey())) {
                // 弹出通知权限引导
                launchSelf(context);
            } else {
                // 推送检测
                if (hasGeTuiInitializer && !TextUtils.isEmpty(ChannelUtils.readMeta(context, "GETUI_APPID"))) {
                    // The integer from manifest metadata is passed to loadConfig. The returned
                    // string decides the launch: empty launches, "geTuiTrue" launches, and any
                    // other value shows nothing.
                    int abTest4OpenGeTui = DecimalUtils.readMetaInt(context, "ABTEST_4_OPEN_GETUI");
                    ServiceManager.getConfigModule().loadConfig(abTest4OpenGeTui, (data) -> {
                        if (TextUtils.isEmpty(data)) { // 拉取abtest失败或者没有配置时也弹出
                            launchSelf(context);
                            return;
                        }
                        if ("geTuiTrue".equals(data)) { // geTuiTrue时弹出，其他值不弹出
                            launchSelf(context);
                        }
                    });
                }
            }
        }
    }

    /**
     * NEW_TASK is added only for non-Activity contexts, which cannot start an activity without it.
     * NO_ANIMATION suppresses the open transition.
     */
    private static void launchSelf(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * The empty body swallows the Back button, so the dialog closes only through its buttons.
     */
    @Override
    public void onBackPressed() {
        // 攔截物理返回鍵
    }

    @Override
    public void initViews(@Nullable @ParamHint Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onGoClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onSkipClick);
    }

    private void onGoClick() {
        // If notifications were enabled while the dialog was open, the dialog just finishes.
        // Otherwise it opens settings and starts the guide 800 ms later, giving the settings
        // screen time to appear first.
        boolean areNotificationsEnabled = NotificationHelper.areNotificationsEnabled2(this);
        if (!areNotificationsEnabled) {
            NotificationHelper.openNotificationSettings(this);
            handler.postDelayed(this::openNotificationGuide, 800L);
        }
        finish();
    }

    /**
     * 打开推送引导页
     */
    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    private void onSkipClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the Back key event before the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
