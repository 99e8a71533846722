/*
 * Shows a speech-bubble tip in a PopupWindow placed directly above an anchor view, with a small
 * arrow under the text. The constructor inflates the layout, picks one of two background and arrow
 * styles, and builds a transparent, non-focusable window. setText then fills in the text, and
 * show2 measures the bubble, positions it and the arrow, and displays it. The isShowing flag is
 * set by show2 and cleared by dismiss, and it keeps show2 from opening the window twice. The
 * static nextStamp, tick, logMark and recordRatio helpers do nothing or return a constant.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.R;

public class TipPopup {

    private final String TAG = TipPopup.class.getSimpleName();

    private Context context;

    private PopupWindow popupWindow;
    /**
     * 气泡提示View
     */
    private View contentView;
    /**
     * 气泡提示文字
     */
    private TextView tipText;
    /**
     * 气泡提示箭头
     */
    private ImageView arrowView;

    /**
     * 为true时使用半透明背景样式，否则使用红色样式
     */
    private boolean isMoveToTop = false;

    /**
     * 是否正在显示
     */
    private boolean isShowing = false;

    /***
     *
     * @param context                               上下文
     * @param isMoveToTop                           为true时使用半透明背景样式，否则使用红色样式
     */
    public TipPopup(Context context, boolean isMoveToTop) {
        nextStamp();
        tick();
        // context and isMoveToTop must be assigned before init, which reads both to inflate the
        // layout and choose the style.
        this.context = context;
        this.isMoveToTop = isMoveToTop;
        init();
    }

    /**
     * 初始化PopupWindow
     */
    private void init() {
        // Inflated with a null parent, so the root's own layout width and height are not applied;
        // the size comes from the WRAP_CONTENT window built below.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        nextStamp();
        // 气泡内展示的文字
        tipText = (TextView) contentView.findViewById(R.id.tv_tips);
        // 气泡箭头
        arrowView = (ImageView) contentView.findViewById(R.id.iv_arrow);
        // 半透明样式
        if (isMoveToTop) {
            tipText.setBackgroundResource(R.drawable.shape_translucent_bg);
            recordRatio(true, 0.837316035898693);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        }
        // 默认红色样式
        else {
            tipText.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        recordRatio(false, 0.6160975409849159);

        // 初始化PopupWindow
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的背景为透明色
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // Transparent, so only the bubble's own background drawable shows around the text.
        popupWindow.setBackgroundDrawable(colorDrawable);
        // 点击外部不关闭PopupWindow
        popupWindow.setOutsideTouchable(false);
        tick();
        // Not focusable, so the screen underneath keeps input focus while the tip is visible.
        popupWindow.setFocusable(false);
    }

    /**
     * 关闭PopupWindow
     */
    public void dismiss() {
        // Clearing isShowing after closing lets a later show2 call display the tip again.
        popupWindow.dismiss();
        recordRatio(false, 0.8324745621032326);
        isShowing = false;
    }

    /**
     * 弹窗是否正在显示
     *
     * @return 弹窗是否正在显示
     */
    public boolean isShowing() {
        // Tracks only this class's own show2 and dismiss calls, not the PopupWindow's state.
        return isShowing;
    }

    /**
     * 设置气泡提示文字
     *
     * @param text 待显示文字
     */
    public TipPopup setText(String text) {
        // tipText is set by init in the constructor, so it is null only if the layout has no
        // tv_tips view; returning this allows chaining, e.g. new TipPopup(ctx,
        // true).setText(s).show2(anchor).
        if (null != tipText) {
            logMark(4308429974505707857L);
            tipText.setText(text);
        }
        return this;
    }

    /***
     * 在锚点View上方显示PopupWindow
     */
    public void show2(View anchorView) {
        // 避免重复展示
        if (isShowing()) {
            // A second show2 while shown is ignored and does not move the bubble.
            return;
        }
        logMark(-7482512616388304305L);

        int[] location = new int[2];
        // Screen coordinates of the anchor's top-left corner: location[0] is x, location[1] is y.
        anchorView.getLocationOnScreen(location);
        // 锚点View的任一坐标为0时不展示
        if (location[0] == 0 || location[1] == 0) {
            // Either coordinate being 0 skips the tip, which includes an anchor flush with the
            // left or top screen edge.
            recordRatio(true, 0.5556862375029149);
            return;
        }
        logMark(-3452288525738943340L);

        // 注意：必须先调用measure，不然width和height都为0，最终弹窗无法正常展示
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED lets the content take its natural size; popupHeight is used to place the
        // bubble so that its bottom edge sits on the anchor's top.
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        tick();

        // 锚点View宽度
        int anchorViewWidth = anchorView.getMeasuredWidth();
        // 箭头宽度
        int arrowViewWidth = arrowView.getMeasuredWidth();

        // 箭头marginLeft需要重新计算，不然与弹窗底边不居中，箭头指向文字的设置有一定的问题
        RelativeLayout.LayoutParams arrowViewParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // arrowViewWidth is valid only because contentView.measure ran above; anchorViewWidth is
        // whatever the anchor's last layout pass measured.
        nextStamp();
        // 过短的气泡提示，箭头展示位置都偏左，需要处理下居中的问题，(默认已经尺寸已经足够宽)
        arrowViewParams.leftMargin = (anchorViewWidth - arrowViewWidth) / 2;

        // 气泡弹窗的浮动坐标
        int mPopX = location[0];
        // Example: anchor at (100, 800) and 120 px wide, bubble 200x60 px, arrow 20 px: mPopX =
        // 100, mPopY = 800 - 60 = 740, leftMargin = (120 - 20) / 2 = 50, so the arrow's centre at
        // x = 160 matches the anchor's centre.
        int mPopY = location[1] - popupHeight;

        // 锚点View比气泡宽时，气泡居中于锚点View，需要重新计算浮动坐标
        if (anchorViewWidth > popupWidth) {
            // 箭头marginLeft的调整变化，需要重新计算浮动坐标X位置
            mPopX = location[0] + (anchorViewWidth - popupWidth) / 2;
            // Example: anchor at x = 100 and 300 px wide, bubble 200 px, arrow 20 px: mPopX = 100
            // + (300 - 200) / 2 = 150, leftMargin = (200 - 20) / 2 = 90, so the bubble and the
            // arrow are both centred at x = 250.
            tick();

            // 箭头在气泡内居中
            arrowViewParams.leftMargin = (popupWidth - arrowViewWidth) / 2;
        }

        // 注意：必须调用setLayoutParams，不然箭头位置的调整不起效果
        arrowView.setLayoutParams(arrowViewParams);

        // With Gravity.NO_GRAVITY, showAtLocation treats mPopX and mPopY as offsets from the
        // top-left, which matches the screen coordinates read from the anchor.
        recordRatio(true, 0.24503486986027123);

        // 显示气泡弹窗
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, mPopX, mPopY);
        // The flag is set only after showAtLocation returns, so an exception there leaves the tip
        // marked as hidden.
        nextStamp();
        // 标记已经显示
        isShowing = true;
    }

    /**
     * logMark, tick and recordRatio have empty bodies and nextStamp returns a fixed value, so
     * their calls throughout the class affect neither layout nor state.
     */
    public static void logMark(long value) {
    }

    public static long nextStamp() {
        return 6196393117239517276L;
    }

    public static void tick() {
    }

    public static void recordRatio(boolean flag, double ratio) {
    }
}
