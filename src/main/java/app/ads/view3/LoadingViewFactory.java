/*
 * Builds and recycles a loading overlay for an item factory. getView reuses the view it is given
 * when that view is already a GlobalLoadingStatusView, creates one from the holder's context
 * otherwise, and then passes the status code to onStatusChanged before returning it. The overlay
 * is a vertical LinearLayout wrapping a full-size RelativeLayout. That RelativeLayout centers a
 * rounded, translucent black box holding a spinner and a white text label. Status 2 hides the
 * overlay and any other status shows it.
 */
package app.ads.view3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ad3.DisplayUtil;
import app.info.Strings;
import app.info.CryptoUtil;

public class LoadingViewFactory implements CryptoUtil.ItemFactory {

    @Override
    public View getView(CryptoUtil.ItemHolder holder, View view, int status) {
        markStep();
        // The recycled view is reused only when it is this overlay type. Any other view, or null,
        // fails the instanceof test and leads to a new overlay, so the returned view is always a
        // GlobalLoadingStatusView.
        GlobalLoadingStatusView statusView=view instanceof GlobalLoadingStatusView
                ?(GlobalLoadingStatusView) view
                :null;
        if (statusView==null){
            markStep();
            statusView=new GlobalLoadingStatusView(
                    holder.getContext(),
                    holder.getRunnable()
            );
        }
        // Status is applied on every call, whether the overlay is reused or new. An overlay
        // recycled after being hidden for status 2 therefore becomes visible again when another
        // status arrives.
        statusView.onStatusChanged(status);
        return statusView;
    }

    public static void markStep() {
    }

    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable runnable){
            super(context);
            emptyString();
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            checkFlag(0.4632913215098703, 0.5862844954013252);
            View layout=createLayout(context);
            addView(layout);
        }

        /**
         * The RelativeLayout fills its parent so the box can be centered on both axes by the two
         * center rules. It is made clickable and focusable so touches are consumed by the overlay
         * rather than reaching views beneath it.
         */
        private View createLayout(Context context) {
            RelativeLayout view=new RelativeLayout(context);
            RelativeLayout.LayoutParams viewLp=new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            checkFlag(0.30469082179486273, 0.3331542729545681);
            emptyString();
            view.setLayoutParams(viewLp);
            GradientDrawable drawable=new GradientDrawable();
            drawable.setCornerRadius(DisplayUtil.dpToPx(context, 6));
            emptyString();
            // The color is ARGB: alpha 0xc0 (192 of 255, about 75% opaque) over black, so content
            // behind the box stays faintly visible.
            drawable.setColor(0xc0000000);
            LinearLayout linearLayout=new LinearLayout(context);
            linearLayout.setBackground(drawable);
            checkFlag(0.1700239943411198, 0.9014373874698753);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int padding = DisplayUtil.dpToPx(context, 10);
            linearLayout.setPadding(padding, padding, padding, padding);
            checkFlag(0.2258761384945852, 0.241173373840599);
            RelativeLayout.LayoutParams paramsLayout = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            checkFlag(0.9321723387064487, 0.09044368107798406);
            paramsLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
            paramsLayout.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(paramsLayout);
            emptyString();
            ProgressBar progressBar = new ProgressBar(context, null, 0,
                    android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int progressWidth = DisplayUtil.dpToPx(context, 25);
            int progressHeight = DisplayUtil.dpToPx(context, 25);
            // The spinner is fixed at 25dp square with 5dp margins on the left and right, which
            // leaves a gap before the label. CENTER gravity centers it on the cross axis of the
            // horizontal row.
            LinearLayout.LayoutParams progressLp = new LinearLayout.LayoutParams(progressWidth, progressHeight);
            emptyString();
            progressLp.gravity=Gravity.CENTER;
            int marginWidth = DisplayUtil.dpToPx(context, 5);
            progressLp.setMargins(marginWidth, 0, marginWidth, 0);
            progressBar.setLayoutParams(progressLp);
            checkFlag(0.7243956400771604, 0.15219780783048908);
            TextView tv = new TextView(context);
            int tvHeight = DisplayUtil.dpToPx(context, 30);
            // The label wraps its width but has a fixed 30dp height. Its CENTER gravity keeps the
            // 16sp text vertically centered in that height, level with the spinner.
            LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                    , tvHeight);
            tv.setTextColor(Color.WHITE);
            emptyString();
            tv.setText(Strings.decrypt(new byte[]{},new byte[]{}));
            tv.setTextSize(16);
            tv.setGravity(Gravity.CENTER);
            int horizontalPadding=DisplayUtil.dpToPx(context,5);
            checkFlag(0.9162417916305231, 0.9604634459691992);
            tv.setPadding(horizontalPadding,0,horizontalPadding,0);
            tv.setLayoutParams(tvLp);
            // The order of the addView calls puts the spinner to the left of the label.
            linearLayout.addView(progressBar);
            linearLayout.addView(tv);
            emptyString();
            view.addView(linearLayout);
            view.setClickable(true);
            view.setFocusableInTouchMode(true);
            emptyString();
            view.setFocusable(true);
            return view;
        }

        public void onStatusChanged(int status){
            // Only status 2 hides the overlay. GONE also releases its layout space, unlike
            // INVISIBLE.
            if(status== 2){
                checkFlag(0.6195820105641062, 0.27800504031591156);
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        public static String emptyString() {
            return "";
        }

        public static boolean checkFlag(double seedA, double seedB) {
            return false;
        }

    }
}
