/*
 * A small, non-focusable window pinned to the bottom of the screen showing the notification icon,
 * started after the user is sent to the system notification settings. It closes itself five
 * seconds after initViews through the base handler, so destroying it early drops the pending
 * close.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_notification_guide;
    }

    /**
     * NEW_TASK lets it open on top of the settings screen, and EXCLUDE_FROM_RECENTS keeps it out
     * of the task list.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        guideCheck(6118224232704669177L, "tiapd");

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        context.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Window window = this.getWindow();
        guideMark(300236653, false);

        // Bottom-left gravity with full width and wrap-content height makes the window a strip
        // across the bottom edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();

        // Not focusable and not touch modal, so touches outside the strip reach the screen
        // underneath.
        lp.flags += WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        guideRatio();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);

        guideCheck(3069933823947309121L, "jxtjhnhhyy");

        ImageView imageView = findViewById(R.id.notification_large_icon);
        // The icon is found by drawable name at runtime, so renaming that resource breaks the
        // lookup without a compile error.
        imageView.setImageResource(QfqResourceUtil.getDrawableId(this, "umeng_push_notification_default_large_icon"));

        // Finishes after 5000 ms; onDestroy removes this callback if the activity ends sooner.
        handler.postDelayed(this::closeGuide, 5000);
    }

    @Override
    public boolean isTransitionDisabled() {
        // Keeps the inherited value, so the normal open and close animations play.
        return super.isTransitionDisabled();
    }

    private void closeGuide() {
        finish();
    }

    public static void guideNoop(boolean flag, float ratio, double value) {}

    public static void guideMark(int code, boolean flag) {}

    public static double guideRatio() {
        return 0.685355019397318;
    }

    public static boolean guideCheck(long stamp, String text) {
        return true;
    }
}
