/*
 * One static method adds a banner to the activity's content frame, plus a focus listener that
 * removes it. Removal needs a focus loss, caused by the dialog, followed by a focus gain; a gain
 * with no loss before it leaves the banner up.
 */
package pub.core.egret.view.permission_tip;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Explains the location request while the system permission dialog is up: a banner at the top
 * of the activity, removed once the activity's window gets the focus back (the dialog closed).
 */
public final class LocationPermissionTipView {

    private LocationPermissionTipView() {
    }

    public static void show(Activity activity) {
        // A missing or closing activity gets no banner.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        final TextView tip = new TextView(activity);
        tip.setText("位置权限说明：\n用于获取您所在的地区信息");
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // White text on black at alpha 0xCC, which is about 80% opaque.
        tip.setBackgroundColor(0xCC000000);
        // 12dp converted to pixels: at density 3.0 this gives 36 px on each side.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tip.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        content.addView(tip, params);
        final ViewTreeObserver observer = tip.getViewTreeObserver();
        observer.addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            // Set on the first focus loss, so a focus gain that comes before any loss is ignored.
            private boolean lostFocus;

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                if (!hasFocus) {
                    lostFocus = true;
                } else if (lostFocus) {
                    // The listener removes itself before the banner goes, so it acts only once.
                    tip.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                    content.removeView(tip);
                }
            }
        });
    }
}
