/*
 * Shows a short-lived panel anchored to the bottom-left of the screen with the app's launcher
 * icon, and finishes itself five seconds after its views are set up. start launches it in a new
 * task that stays out of the recent-apps list. initViews reshapes the window so it does not block
 * the screen beneath it, and schedules the close on the base class handler.
 */
package app.modules.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.modules.main.R;
import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 推送通知权限开启引导，自动关闭的弹框
 */
public class NotificationGuideActivity extends BaseActivity2 {

    /**
     * NEW_TASK lets the panel start in its own task, and EXCLUDE_FROM_RECENTS keeps that task out
     * of the recent-apps list.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // set gravity and external params
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // NOT_TOUCH_MODAL passes touches outside this window to the windows behind it, and
        // NOT_FOCUSABLE leaves key input with them, so the screen beneath stays usable.
        lp.flags += WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL + WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        final ImageView largeIcon = findViewById(R.id.notification_large_icon);
        // The launcher icon is looked up by resource name at runtime rather than through a
        // compiled R id.
        int iconId = QfqResourceUtil.getMipmapId(this, "ic_launcher");
        largeIcon.setImageResource(iconId);

        // Closes the panel 5000 ms after setup, with no user action needed.
        handler.postDelayed(() -> closeDialog(), 5000L);
    }

    private void closeDialog() {
        finish();
    }

}
