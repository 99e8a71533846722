/*
 * Settings screen fragment with a user header and a five-row menu. onCreateView registers a
 * SettingsListener with LoginManager and builds the menu; each logged-in callback refills the
 * avatar and nickname and attaches the logo's tap handler. Menu rows open web pages or the
 * permission screen by key, while the version row counts clicks. Both the logo and the version row
 * open a debug screen after seven clicks, each no more than 800 ms after the previous one, using
 * separate counter fields.
 */
package app.settings2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pub.core.egret.R;

import app.debuginfo.DebugInfoActivity;
import app.ui.PermissionActivity;
import app.login.LoginManager;

import viewholder.TitleViewHolder;

import app.util.WebPageLauncher;

import app.usercenter.UserProfile;
import app.usercenter.MenuItem;
import app.usercenter.UserCenterRepository;
import app.usercenter.ImageLoader;

import ui.base.BaseFragment;

import app.ui.manager.UiManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment {

    /**
     * Count and time of the last click on the version row, used by onVersionClick inside the
     * adapter.
     */
    private int clickCount;
    private long lastClickMillis;

    /**
     * Streak and time of the last tap on the logo, used only by onLogoClick.
     */
    private long lastTapMillis;
    private int tapStreak;

    // 隐藏入口逻辑
    private void onLogoClick(View view) {
        // With lastTapMillis starting at 0, the first tap always restarts the streak at 1; taps at
        // 0, 500, 1000, 1500, 2000, 2500 and 3000 ms raise it to 7 on the seventh and open
        // DebugInfoActivity, while any gap over 800 ms sets it back to 1.
        long now = System.currentTimeMillis();
        if (now - lastTapMillis > 800) { // 0.8s 内没多次 → 重新计数
            tapStreak = 1;
        } else {
            tapStreak++;
            if (tapStreak == 7) { // 达到 7 次
                // Resetting to 0 rather than 1 means the next quick tap counts as 1, so seven more
                // quick taps are needed to open the screen again.
                tapStreak = 0;
                DebugInfoActivity.start(getActivity());

            }
        }
        lastTapMillis = System.currentTimeMillis();
    }

    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ArrayList<MenuItem> items;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // A new listener is registered on each call, so login changes reach refreshHeader through
        // onLoginStateChanged.
        LoginManager.getInstance().addCallback(new SettingsListener(this));
        setupList();
    }

    public void onLoginStateChanged(boolean login) {
        refreshHeader(login);
    }

    private void refreshHeader(boolean login) {
        // A logout or a destroyed fragment leaves the header as it is; the logo tap handler is
        // only attached after a logged-in callback.
        if (!login || isFragmentDestory()) {
            return;
        }
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        // Launcher icon id looked up by name; it is passed to ImageLoader along with the profile
        // icon, and shown directly when there is no profile.
        int logoId = QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");
        UserProfile profile = UserCenterRepository.getInstance().getUserInfo();
        // The app name is used unless the profile has a non-empty nickname.
        String nickname = getString(R.string.app_name);
        if (profile != null) {
            ImageLoader.load(getContext(), profile.icon, logoId, ivLogo);
            if (!TextUtils.isEmpty(profile.nickname)) {
                nickname = profile.nickname;
            }
        } else {
            ivLogo.setImageResource(logoId);
        }
        setTextView(R.id.tv_nickname, nickname);

        ivLogo.setOnClickListener(this::onLogoClick);

    }

    private void setupList() {
        items = new ArrayList<>();
        items.add(new MenuItem("联系客服", "feedback", R.mipmap.iv_user_setting_v1_4_feedback, ""));
        // The version row's last argument is the version name prefixed with V, e.g. V1.2.0 for
        // version name 1.2.0.
        items.add(new MenuItem("当前版本", "version", R.mipmap.iv_user_setting_v1_4_version, "V" + QfqSystemUtil
                .getVersionName(getActivity())));

        items.add(new MenuItem("隐私权限管理", "permission", R.mipmap.iv_user_setting_v1_4_pemission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.mipmap.iv_user_setting_v1_4_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.mipmap.iv_user_setting_v1_4_aggreement, ""));

        RecyclerView list = (RecyclerView) findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new RecyclerView.Adapter<TitleViewHolder>() {

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .layout_user_setting_v1_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
                final MenuItem item = items.get(position);
                holder.bindTextAndIcon(item.id, item.count);
                // moreIv shows only when description is empty, and moreTv then gets an empty
                // string; otherwise moreTv shows the description and moreIv is gone.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item
                        .description) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.description) ? "" : item
                        .description);

                // The version row gets a plain click listener that counts clicks; every other row
                // goes through QfqFunctionUtil.setClickEvent and opens its page by key, with
                // unknown keys ignored.
                if ("version".equals(item.title)) {
                    holder.itemView.setOnClickListener(view -> onVersionClick(view));
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        switch (item.title) {

                            case "privacy":
                                WebPageLauncher.openPrivacyPolicyExternal(getActivity());
                                break;
                            case "agreement":
                                WebPageLauncher.openUserAgreement(getActivity());
                                break;
                            case "feedback":
                                WebPageLauncher.openFeedback(getActivity());
                                break;
                            case "permission":
                                startActivity(new Intent(getContext(), PermissionActivity.class));
                                break;
                            default:
                                break;
                        }
                    });
                }

            }

            // 连续快速点击 7 次进入调试页面
            private void onVersionClick(View view) {
                // A click more than 800 ms after the last restarts the count at 1 and also calls
                // onPermissionResult(activity, true) on UiManager's callback; the seventh quick
                // click resets the count to 0 and opens the debug page.
                if (System.currentTimeMillis() - lastClickMillis > 800) {
                    clickCount = 1;
                    UiManager.getCallback().onPermissionResult(getActivity(), true);
                } else {
                    clickCount++;
                    if (clickCount == 7) {
                        clickCount = 0;
                        WebPageLauncher.openDebug(getActivity());
                    }
                }
                lastClickMillis = System.currentTimeMillis();
            }

        });
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static long getChecksum(String str, float f, double d, int i) {
        return -1045631764543065040L;
    }

}
