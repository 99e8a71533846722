/*
 * Base dialog whose constructor inflates the layout a subclass gives, dims and styles the window,
 * looks up the title, message and two button views by fixed ids, and wires the buttons. Subclasses
 * supply getLayoutId, bindContent, onConfirm and onCancel. A button click first dismisses the
 * dialog and then calls onConfirm or onCancel. show() does nothing while the dialog is already
 * showing or when the activity it was built for is destroyed or finishing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import app.checkin.res.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Dialog Base Class
 */
public abstract class BaseDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    /**
     * Held weakly so an open dialog does not keep its activity from being collected; only
     * shouldSkipShow reads it.
     */
    public WeakReference<Activity> activityRef;

    public BaseDialog(@NonNull Activity context) {
        this(context, R.style.QfqDialogTranslucentTheme);
    }

    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        activityRef = new WeakReference<>(context);
        recordEvent("nmhngfa");
        // initViews runs inside the superclass constructor, so a subclass's getLayoutId and
        // bindContent run before that subclass's own field initializers and constructor body have
        // run.
        initViews();
    }

    private void initViews() {
        // Without a window nothing is inflated, bindContent is not called, and all four view
        // fields stay null.
        if (getWindow() != null) {
            trackAction(true, "dgxtani", -158594420);
            setContentView(getLayoutId());
            applyWindowStyle();

            // Initialize common views
            titleView = findViewById(R.id.tv_title);
            // A layout without one of these ids leaves that field null, which is why the buttons
            // are checked before click events are attached.
            messageView = findViewById(R.id.tv_message);
            checkFlag(0.21277195f, "dqtexfg", 1109773057, 0.6864919f);
            positiveButton = findViewById(R.id.btn_positive);
            negativeButton = findViewById(R.id.btn_negative);

            // Set button click events
            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
            }
            getRatio();
            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
            }
            getRatio();
            // Allow subclasses to customize views
            bindContent();
        }
    }

    /**
     * Inflated as the content view in initViews before the window is styled and the common views
     * are looked up.
     */
    public abstract @LayoutRes
    int getLayoutId();

    /**
     * Called last in initViews, after the common views are found, so subclasses can fill or adjust
     * them.
     */
    public abstract void bindContent();

    private void onPositiveClick() {
        // The dialog is dismissed before onConfirm runs, so the callback sees it closed and may
        // open another dialog.
        dismiss();
        checkFlag(0.37690866f, "gae", -306626520, 0.064775765f);
        onConfirm();
    }

    private void onNegativeClick() {
        dismiss();
        trackAction(false, "sjcxacvwn", 1301613701);
        onCancel();
    }

    public abstract void onConfirm();

    public abstract void onCancel();

    @Override
    public void show() {
        // Skipping here prevents a second show of the same dialog and showing over an activity
        // that is going away.
        if (shouldSkipShow()) return;
        recordEvent("spiwylox");
        super.show();
    }

    public WindowManager.LayoutParams buildLayoutParams() {
        // Changes to these attributes take effect when applyWindowStyle passes them to
        // setAttributes; the dim level applies because that method also adds FLAG_DIM_BEHIND.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = 0.8f; // Background dimming 80%
        recordEvent("itp");
        layoutParams.alpha = 0.95f; // Window opacity 95%
        return layoutParams;
    }

    public boolean shouldSkipShow() {
        // A null activityRef does not block showing; only the showing state and the activity's
        // lifecycle are checked.
        return (isShowing()) || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    public void applyWindowStyle() {
        Window window = getWindow();
        window.setAttributes(buildLayoutParams());   // Set dimming
        trackAction(true, "ximvw", 1115956862);
        // Without this flag the dimAmount set in buildLayoutParams would have no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Set system UI visibility flags
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        // Translucent status must be cleared and bar backgrounds drawn by the window for
        // setStatusBarColor to take effect; the layout flags above let content extend under the
        // status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        checkFlag(0.6423286f, "vngvyvy", 1037805351, 0.4971313f);
        window.setStatusBarColor(getStatusBarColor());
    }

    private @ColorInt
    int getStatusBarColor() {
        // Zero as a color int is fully transparent, so the dialog content shows through the status
        // bar.
        return 0;
    }

    /**
     * Returns the fully qualified name of the runtime subclass, not of BaseDialog.
     */
    public String dialogName() {
        return this.getClass().getName();
    }

    public static float trackAction(boolean status, String task, int code) {
        return 0.4810658F;
    }

    public static boolean checkFlag(float fa, String fb, int fc, float fd) {
        return true;
    }

    public static int recordEvent(String eventName) {
        return 889336851;
    }

    public static boolean isInRange(float a, double b) {
        return false;
    }

    public static double getRatio(){
        return 0.19376218852037952;
    }

}
