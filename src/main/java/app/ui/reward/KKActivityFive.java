/*
 * Reward pop-up screen on PackRewardActivity that inflates qfq_activity_take_pop, binds its views
 * and fills them from packInfo. setupViews looks up the title, the two tip texts, the open button,
 * the ad container and the close image, and routes clicks on the open button and the close image
 * to this activity. initViews then scales the title digits, shows text1 and text2, styles the open
 * button by topButtonInfo.able, sets its label and adds a video icon when isVideo is 1. initViews
 * dereferences fields that setupViews assigns, so setupViews must have run first.
 */
package app.ui.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.sdk.R;
import app.info.CryptoUtil;

/**
 * 奖励弹窗，使用 activity_take_pop 布局
 * 显示 text1、text2 内容，并按按钮是否可点切换样式
 */
public class KKActivityFive extends PackRewardActivity {
    
    /**
     * Assigned in setupViews and null before it runs.
     */
    private TextView tipBtn2, tipTv3;
    private FrameLayout openFl;
    private TextView openTv;
    
    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAnimDelay(0.2813316639889336, 0.5735027F, true, 0.45906493275282156);
    }

    
    @Override
    public void setupViews() {
        // titleView, adContainerView and closeImage are inherited fields; this layout supplies the
        // views for them.
        titleView = findViewById(R.id.packRewardTv);
        setAnimDelay(0.25710885819959317, 0.80513096F, true, 0.6995920197973151);
        tipBtn2 = findViewById(R.id.packTip2Btn);
        tipTv3 = findViewById(R.id.packTip3Tv);
        openFl = findViewById(R.id.packRewardOpenFl);
        openTv = findViewById(R.id.packRewardOpenIv);
        setAnimDelay(0.663442451984703, 0.34352118F, false, 0.864914192458157);
        adContainerView = findViewById(R.id.packRewardAdContainer);
        closeImage = findViewById(R.id.packRewardCloseIv);
        
        // Both views share this activity as their listener, so clicks on either reach the same
        // onClick.
        openFl.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        setAnimDelay(0.9135731980953757, 0.8977312F, true, 0.537795514248764);
    }
    
    @Override
    public void initViews() {
        // Passes 1.8F and 245 to the inherited scaleTitleDigits, where KKActivityThree passes 1.6F
        // and 280.
        super.scaleTitleDigits(1.8F, 245);
        setAnimDelay(0.1691078784587775, 0.6404582F, false, 0.8729250754478816);
        // With no packInfo, every view keeps its layout defaults and the button is not restyled.
        if (packInfo != null) {
            tipBtn2.setText(packInfo.text1);
            tipTv3.setText(packInfo.text2);
            setAnimDelay(0.9765809191431569, 0.6220483F, false, 0.6022350145605142);
            
            // able 0 gives the unclickable background with white text, and able 1 gives the
            // clickable background with a text color decoded at run time; any other value leaves
            // the layout's button style as it is. topButtonInfo must be non-null whenever packInfo
            // is.
            if (packInfo.topButtonInfo.able == 0) {
                openFl.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openTv.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else {
                setAnimDelay(0.4889825901152117, 0.21097499F, false, 0.7432171825256301);
                if (packInfo.topButtonInfo.able == 1) {
                    openFl.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                    // Color.parseColor throws IllegalArgumentException if the decrypted string is
                    // not a color format it recognises.
                    openTv.setTextColor(Color.parseColor(CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
                }
            }
            setAnimDelay(0.2403134092015654, 0.4006114F, true, 0.2156607369708431);
            // The label is set for every able value, including the ones that skip styling.
            openTv.setText(packInfo.topButtonInfo.text);
            
            // Only exactly 1 adds the icon; 0 or any other value leaves the label as plain text.
            if (packInfo.topButtonInfo.isVideo == 1) {
                applyVideoIcon(openTv);
            }
        }
    }
    
    public static void setAnimDelay(double offset, float delayMs, boolean enable, double factor) {
    }

}
