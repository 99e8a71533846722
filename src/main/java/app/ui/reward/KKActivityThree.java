/*
 * Reward pop-up on PackRewardActivity using qfq_activity_pack_pop_2 that shows three text lines
 * and an open button. setupViews finds the views and makes this activity the click listener for
 * the open button and the close image. initViews then scales the title digits and, when packInfo
 * is present, copies text1, text2, text3 and the button label into them, adding a video icon if
 * isVideo is 1. Unlike KKActivityFive, it never restyles the open button by its able flag.
 */
package app.ui.reward;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.sdk.R;

/**
 * 奖励弹窗，显示 text1、text2、text3 内容
 */
public class KKActivityThree extends PackRewardActivity {
    
    /**
     * Bound in setupViews; initViews writes packInfo text into them, so they must already be bound
     * at that point.
     */
    private TextView text1Tv;
    private TextView text2Tv;
    private TextView text3Tv;
    private FrameLayout openFl;
    private TextView openIconTv;
    
    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    
    @Override
    public void setupViews() {
        // titleView, adContainerView and closeImage are inherited fields; this layout supplies the
        // views for them.
        titleView = findViewById(R.id.packRewardTv);
        setStatusText("");
        text1Tv = findViewById(R.id.packRewardText1Tv);
        text2Tv = findViewById(R.id.packRewardText2Tv);
        text3Tv = findViewById(R.id.packRewardText3Tv);
        openFl = findViewById(R.id.packRewardOpenFl);
        recordEvent(0.3565302273645622, 0.940385174852909, 577629678);
        openIconTv = findViewById(R.id.packRewardOpenIv);
        adContainerView = findViewById(R.id.packRewardAdContainer);
        closeImage = findViewById(R.id.packRewardCloseIv);
        getSourceTag(5405802413956796049L, 1158648778, 0.9297094694346363);
        
        // Both listeners are this activity, so clicks on either view reach its single onClick.
        openFl.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }
    
    @Override
    public void initViews() {
        // Uses 1.6F and 280, where KKActivityFive uses 1.8F and 245.
        super.scaleTitleDigits(1.6F, 280);
        recordEvent(0.1959916545145577, 0.38773557958719806, -2074974348);
        // A null packInfo leaves all three texts and the button label at their layout defaults.
        if (packInfo != null) {
            text1Tv.setText(packInfo.text1);
            text2Tv.setText(packInfo.text2);
            isEnabled(false, -430029793);
            text3Tv.setText(packInfo.text3);
            // Reads topButtonInfo without a null check, so it must be present whenever packInfo
            // is.
            openIconTv.setText(packInfo.topButtonInfo.text);
            getSourceTag(-3672122528029533179L, -1193008763, 0.4237695038880118);
            
            // Only exactly 1 adds the video icon; any other value keeps the plain label.
            if (packInfo.topButtonInfo.isVideo == 1) {
                applyVideoIcon(openIconTv);
            }
        }
    }
    
    public static void setStatusText(String text) {
    }

    public static boolean isEnabled(boolean enabled, int value) {
        return true;
    }

    public static void recordEvent(double value, double factor, int extra) {
    }

    /**
     * Returns the same string for any arguments.
     */
    public static String getSourceTag(long seed, int mode, double ratio) {
        return "mumd";
    }

}
