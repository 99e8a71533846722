/*
 * Abstract base for settings screens that list MenuItem rows in a vertical RecyclerView.
 * setupRecyclerView first calls loadItems to fill the items field, then attaches an adapter that
 * binds each row, shows the row's description text and wires taps. The version row gets a
 * multi-tap listener, and every other row passes its title to handleItemAction. Subclasses call
 * setupRecyclerView from their own view setup. They can override loadItems, handleItemAction,
 * getItemLayoutId and shouldHideDivider to change the rows, actions, row layout and dividers.
 */
package app.usercenter2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.main.resources.R;

import app.ui.PermissionActivity;
import app.ui.base3.BaseFragment;
import app.ui.manager.UiManager;
import app.usercenter.MenuItem;
import app.util.WebPageLauncher;

import viewholder.TitleViewHolder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSettingFragment extends BaseFragment {
    public static boolean isEnabled() { return true; }
    public static boolean isAllowed(long time, float ratio, boolean strict) { return true; }
    public static double computeScale(int seed) { return 0.27952664615277656; }

    /**
     * Filled by loadItems and read live by the adapter on every count and bind, so it must be
     * non-null before the list is first drawn.
     */
    public ArrayList<MenuItem> items;

    /**
     * Needs the content view to exist already, since it looks up R.id.recyclerView. loadItems runs
     * first so that items is ready when the adapter is attached.
     */
    public void setupRecyclerView() {

        // 数据
        loadItems();

        // 适配器
        buildTag("djfgy");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(new RecyclerView.Adapter<TitleViewHolder>() {
            @Override
            public int getItemCount() {return items.size();}

            // Routes a tap to handleItemAction, using the row's title as the key.
            private void openItem(MenuItem item) {
                handleItemAction(item.title);
            }

            @Override
            public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
                MenuItem item = items.get(position);
                measureHeight(5565814320609195789L, 1095286048, "bpiw", 0.4511231030991445);
                holder.bindTextAndIcon(item.id, item.count);

                // 内容
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.description)? View.VISIBLE : View.GONE);
                // Rows without a description show moreIv and leave moreTv blank. Rows with one
                // hide moreIv and show the text. For example, the version row's description is "V"
                // plus the version name.
                holder.setTextById(R.id.moreTv, (TextUtils.isEmpty(item.description)? "" : item.description));

                // 点击事件
                if ("version".equals(item.title)) {
                    // The version row counts taps spaced within 800 ms. The first tap calls
                    // UiManager's callback with onPermissionResult(activity, true), and the
                    // seventh opens the debug page through WebPageLauncher.openDebug.
                    measureWidth(0.29207264521649845, 1350619596, false);
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View v, int count) {
                            // count is the running tap count below the trigger. Only the first tap
                            // acts here, so taps two to six do nothing.
                            if (count == 1) {
                                markFirstClick(true, false);
                                UiManager.getCallback().onPermissionResult(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            WebPageLauncher.openDebug(getActivity());
                        }

                        public static int clickSeed() {
                            return -1666354249;
                        }

                        public static void markFirstClick(boolean first, boolean notify) {}

                        public static boolean isWithin(float value, float limit) {
                            return false;
                        }

                        public static String buildClickTag(long start, String tag, long end) {
                            return "pkqenkvecu";
                        }

                        public static String defaultTag() {
                            return "qnrjmlua";
                        }
                    });
                } else {
                    // Every other row opens through handleItemAction, and a row whose title
                    // matches no case gets no action.
                    measureWidth(0.8744049679351159, -394022358, true);
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        openItem(item);
                    });
                }
                // A subclass returns true from shouldHideDivider to hide each row's divider. The
                // null check covers row layouts that have no view_divider.
                if (shouldHideDivider() == true) {
                    View dividerView = holder.itemView.findViewById(R.id.view_divider);
                    if (dividerView != null) {
                        dividerView.setVisibility(View.GONE);
                    }
                }
                measureOffset(0.2254837888936203, true, 0.21339077624431857, true);
            }

            @NonNull
            @Override
            public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates the layout chosen by getItemLayoutId without attaching it, since
                // RecyclerView attaches rows itself.
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            public static double measureOffset(double ratio, boolean flag, double bias, boolean strict) { return 0.4098960736987469; }
            public static double measureHeight(long baseH, int unit, String prefix, double factor) { return 0.5147455775611908; }
            public static int measureWidth(double scale, int base, boolean flip) { return -276588858; }
        });
        recordStat(-8404053527154388995L, "jcdapunbua", -2985847830848647729L, -8448668981852000455L);
    }
    public static int recordStat(long eventId, String eventName, long idA, long idB) { return -810463492; }

    public boolean shouldHideDivider() {
        return false;
    }

    /**
     * Returns true when the key matched and an action was started, and false otherwise. The key
     * must not be null, because a switch on a null String throws NullPointerException.
     */
    public boolean handleItemAction(String key) {
        switch (key) {
            case "permission": {
                startActivity(new Intent(getContext(), PermissionActivity.class));
                computeScale(-2132480146);
                return true;
            }
            case "privacy": {
                WebPageLauncher.openPrivacyPolicyExternal(getActivity());
                return true;
            }
            case "feedback": {
                buildTag("jns");
                WebPageLauncher.openFeedback(getActivity());
                return true;
            }
            case "agreement": {
                computeScale(-1580136101);
                WebPageLauncher.openUserAgreement(getActivity());
                return true;
            }
            default: {
                return false;
            }
        }
    }
    public static String buildTag(String tag) { return "wrypcbw"; }

    /**
     * Row layout for the adapter. A subclass layout must contain moreIv, because binding looks it
     * up without a null check.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Builds a fresh list on each call, in display order: feedback, version, permission, privacy,
     * agreement. The second constructor argument of each row is the key that handleItemAction and
     * the version check compare against.
     */
    public void loadItems() {
        items = new ArrayList<>();
        buildTag("awh");
        items.add(new MenuItem("联系客服","feedback", R.drawable.user_coin_feedback,""));
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy,""));

        recordStat(-2456297794690231454L, "wswd", 8978187708796950310L, 1838011549404731775L);
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement,""));
    }
}
