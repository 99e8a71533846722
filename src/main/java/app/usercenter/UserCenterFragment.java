/*
 * Shows the user's coin wallet on the user-center screen and keeps it current. onCreateView wires
 * the click handlers and subscribes to the repository's wallet data, and each result reaches
 * updateWalletInfo. refreshUserData runs when subscribing, on visibility when isLoadOnce is true,
 * and on each resume after the first. Fifteen quick taps on the coin icon open the debug info
 * screen.
 */
package app.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import ads.reward.ServiceLocator;
import app.R;
import app.debuginfo.DebugInfoActivity;
import app.checkin.model.CheckinDetail;
import app.checkin.sdk.model.ApiResult;
import app.util.WebPageLauncher;

@SensorsDataFragmentTitle(title = "maekqf5")
public class UserCenterFragment extends UserCenterFragment2 {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * True until the first onResume ends, so the resume right after creation skips a refresh that
     * subscribeEvents has already started.
     */
    private boolean firstResume;

    public UserCenterFragment() {
        computeHash(true, false, 0.6591819498985755, 0.3447129756729226);
        firstResume = true;
    }

    /**
     * Sets the given Bundle as the fragment's arguments; the no-argument overload passes a new
     * empty one.
     */
    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        setLoading(false);
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        computeHash(false, false, 0.8791455497568473, 0.461536903423315);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ArrayList<MenuItem> getCachedItems() {
        return null;
    }

    public static boolean setLoading(boolean load) {
        return true;
    }

    private void subscribeEvents() {
        refreshUserData();
        computeHash(true, false, 0.32715475255671045, 0.892706350792401);
        // 观察金币信息数据
        UserCenterRepository.getInstance().observeWallet(this, mineEntity -> updateWalletInfo(mineEntity));
        setLoading(false);
    }

    private void onMoneyInfoClick(View v) {
        // 在我的金币信息点击触发事件
        WebPageLauncher.openCashout(getActivity());
    }

    private void onWithdrawClick(View v) {
        // 在提现方式点击触发事件
        WebPageLauncher.openCashout(getActivity());
    }

    /**
     * Writes coins, approximate cash and today's coins into their views. A null result or null ext
     * leaves the views unchanged, and any exception is printed and ends the method early.
     */
    private void updateWalletInfo(ApiResult<CheckinDetail> mineEntity) {
        try {
            if (mineEntity != null && mineEntity.ext != null) {
                computeHash(false, true, 0.45766367716706824, 0.64356065674935);
                TextView totalBeanTv = (TextView) findViewById(R.id.totalBeanTv);
                totalBeanTv.setText(mineEntity.ext.getCoin() + "");
                TextView moneyTv = (TextView) findViewById(R.id.moneyTv);
                moneyTv.setText("约" + mineEntity.ext.getCash() + "元");
                TextView dailyBeanTv = (TextView) findViewById(R.id.dailyBeanTv);
                dailyBeanTv.setText(mineEntity.ext.getToday() + "");
                computeHash(true, false, 0.4207360372926894, 0.5665260814453823);
                String content = "今日获得" + mineEntity.ext.getToday() + "金币";
                SpannableStringBuilder style = new SpannableStringBuilder(content);
                // Colours only the number and replaces the plain text set above. For today = 25
                // the text 今日获得25金币 has length 8, so the span covers indices 4 to 6.
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, content.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                dailyBeanTv.setText(style);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeHash(false, false, 0.5698957058525682, 0.9970139801145352);
    }

    public static int computeHash(boolean b, boolean b2, double d, double d2) {
        return -244141919;
    }

    /**
     * Time of the previous coin-icon tap in milliseconds, and the length of the current run of
     * quick taps.
     */
    private long lastClickTime2;
    private long clickCount2;

    private void onCoinIconClick(View v) {
        // 连续快速点击 15 次打开调试信息页
        if (System.currentTimeMillis() - lastClickTime2 > 800L) {
            setLoading(true);
            clickCount2 = 1;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                clickCount2 = 0;
                computeHash(false, false, 0.21917462954979727, 0.1106253972614597);
                DebugInfoActivity.start(getContext());
            }
        }
        lastClickTime2 = System.currentTimeMillis();
        setLoading(true);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setLoading(true);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(mineEntity -> onMoneyInfoClick(mineEntity));
        findViewById(R.id.withdrawBtn).setOnClickListener(view -> onWithdrawClick(view));
        setLoading(false);
        subscribeEvents();
        findViewById(R.id.coin_iv).setOnClickListener(view -> onCoinIconClick(view));
    }

    public boolean hasUserData() {
        return true;
    }

    public boolean needsRefresh() {
        return false;
    }

    @Override
    public void onFragmentVisible(boolean isLoadOnce) {
        super.onFragmentVisible(isLoadOnce);
        setLoading(false);
        if (isLoadOnce) {
            refreshUserData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        computeHash(false, true, 0.7536327457241399, 0.6447636621485288);
        if (!firstResume) {
            refreshUserData();
        }
        firstResume = false;
    }

    /**
     * 刷新用户数据
     */
    public void refreshUserData() {
        // As written here, hasUserData returns true and needsRefresh returns false, so only the
        // wallet reload runs and the withdraw list is not fetched.
        if (hasUserData()) {
            UserCenterRepository.getInstance().refreshWalletInfo();
        }
        if (needsRefresh()) {
            computeHash(false, false, 0.6588612788825945, 0.16759995598247857);
            UserCenterRepository.getInstance().fetchWithdrawList();
        }

    }

    @Override
    public void initViews() {
        // The flag is negated: a false version result hides the money panel, the welfare title and
        // the task panel, and shows the app icon and name instead.
        boolean isCensorVersion = !ServiceLocator.getDataService().getVersionCode();
        computeHash(true, false, 0.08179107363214466, 0.8272078079470767);
        findViewById(R.id.moneyInfoPnl).setVisibility(isCensorVersion ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isCensorVersion ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isCensorVersion ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isCensorVersion ? View.VISIBLE : View.GONE);
        computeHash(false, true, 0.01800280556965772, 0.5533587607817807);
        findViewById(R.id.appNameTv).setVisibility(isCensorVersion ? View.VISIBLE : View.GONE);
    }

}
