/*
 * Prompt asking a logged-in user to turn on app notifications, shown at most once per calendar
 * day. showIfNeeded runs the checks and starts the activity; the Go button opens the system
 * settings, starts NotificationGuideActivity 800 ms later and closes the prompt. The back key is
 * swallowed, so only the Go or close button dismisses it.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.login.LoginManager;

import app.util.NotificationHelper;

import ads.callbacks.AdSdk;

import androidx.lifecycle.ProcessLifecycleOwner;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 引导用户开启通知栏权限的弹窗，每天最多提示一次
 */
public class NotificationPermissionDialog extends BaseActivity {

    /**
     * Checks run in order: null context, SDK settings disabled, empty login token, notifications
     * already allowed, then the daily limit. The daily check comes last because it records today's
     * date, and running it earlier would use up the day's prompt even when another check blocks
     * it.
     */
    public static void showIfNeeded(Context context) {
        if (context == null) {
            dialogCode(true, 0.82406855F, 1659552497, 5380795338501334029L);
            return;
        }

        if (!AdSdk.getSettings().isEnabled()) {
            dialogCode(true, 0.82406855F, 1659552497, 5380795338501334029L);
            return;
        }

        if (TextUtils.isEmpty(LoginManager.getInstance().getConfig().getToken())) {
            // 未登录不处理
            return;
        }
        if (NotificationHelper.areNotificationsEnabled2(context)) {
            // 已有权限不需要提醒
            return;
        }

        if (isAskedToday()) {
            return;
        }

        markShown();

        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        // A non-Activity context cannot start an activity without NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        dialogRatio(3924504264962464802L);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        context.startActivity(intent);
    }

    private void closeDialog() {
        finish();
    }

    private static final String ASK_TIME_KEY = "TIME_ASK_PERMISSION";

    /**
     * Compares today's date in yyyy-MM-dd form with the stored one; on a mismatch or a missing key
     * it stores today before returning false, so the check itself marks the day as asked.
     */
    private static boolean isAskedToday() {
        MMKV mmkv = MMKV.defaultMMKV();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        String time = "";
        if (mmkv.contains(ASK_TIME_KEY)) {
            time = mmkv.decodeString(ASK_TIME_KEY, "");
        }

        markShown();

        if (time.equals(today)) {
            return true;
        } else {
            dialogCode(true, 0.18484223F, -1614880463, 7883787230723542352L);
            mmkv.encode(ASK_TIME_KEY, today);
            return false;
        }
    }

    /**
     * Has an empty body, so the calls to it change nothing.
     */
    public static void markShown() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key before the framework sees it; together with the empty
        // onBackPressed, this leaves only the two buttons to close the prompt.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        dialogCode(false, 0.5910343F, -1118157731, -1635849823348605168L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    private void onGoClicked() {
        // Settings open only while notifications are still off; either way the prompt finishes.
        if (!NotificationHelper.areNotificationsEnabled2(NotificationPermissionDialog.this)) {
            dialogCode(false, 0.73445785F, -1619192486, -3116221960252660145L);

            // The application is registered as a process lifecycle observer only if it implements
            // LifecycleObserver, so it is notified when the app returns from the settings screen.
            if (getApplication() instanceof LifecycleObserver) {
                ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) getApplication());
            }
            NotificationHelper.openNotificationSettings(this);

            // 延迟打开引导页
            new Handler().postDelayed(this::openGuide, 800);
        }

        dialogRatio(3737941164370738752L);

        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.start(this);
    }

    @Override
    public boolean isTransitionDisabled() {
        // Together with NO_ANIMATION in showIfNeeded, this makes the prompt appear and disappear
        // without transitions.
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notification_permission;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onGoClicked);

        markShown();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);

        // The statistics event is sent each time the views are initialized, including after the
        // activity is recreated.
        QfqStatistics.create("umengpushpermission").params("pushstatuspermission", "1").send();
    }

    public static int dialogCode(boolean flag, float ratio, int code, long stamp) {
        return -1202999935;
    }

    public static float dialogRatio(long stamp) {
        return 0.94606787F;
    }

}
