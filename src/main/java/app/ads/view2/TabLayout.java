/*
 * Bottom navigation bar that builds one tab view per module and keeps the selected tab, its
 * styling and its badges in step. setData reads the protruding flag and start index from
 * ModuleRegistry, may switch the bar into a no-clip mode from a module's ext map, and adds each
 * tab through addTab, obtainTabHolder and updateTabView. Clicks and setCurPosition go through
 * selectTab, which notifies the old and new modules, restyles both tabs, calls the listener and
 * then clears the new tab's dot and tip. Dots and tip popups are bound when the window first gains
 * focus, and onMeasure forces the bar height chosen by updateTabHeight.
 */
package app.ads.view2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.R;

import app.tabs.TabConfig;
import app.tabs.ModuleRegistry;

import ad.adapter.DisplayUtils;

import app.ui2.TipPopup;

import ads.reward.ServiceLocator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabLayout extends LinearLayout {

    /**
     * Replaced as a whole by setData; a tab's index in this list is also its key in tabHolders and
     * tipViews and the value held in curPageIndex.
     */
    private List<IQfqModule> modules;
    /**
     * Starts true and is set false in setData only; nothing shown sets it back, and it selects
     * both the item layout and the enlarged selected styling in updateTabView.
     */
    private boolean clipChildren;
    /**
     * Cache keyed by tab index; setData removes the child views but does not clear this cache, so
     * a later setData reuses the holder already built for each index.
     */
    private final SparseArray<TabHolder> tabHolders;
    /**
     * Null until the first updateTip call; onWindowFocusChanged only rebinds badges while it is
     * still null.
     */
    private SparseArray<TipPopup> tipViews;
    private OnTabSelectedListener onTabSelectedListener;
    private int curPageIndex = 0;
    /**
     * Forced as the exact height in onMeasure: 72dp when any tab protrudes, otherwise 49dp.
     */
    private int tabHeight;
    private boolean protruding;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        clipChildren = true;
        // setData later calls removeAllViews, which also drops what is inflated here.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // protruding is still false at this point, so the height is 49dp until setData recomputes
        // it.
        updateTabHeight();
    }

    private void updateTabHeight() {
        if (protruding)
            tabHeight = DisplayUtils.dpToPx(getContext(), 72);
        else
            tabHeight = DisplayUtils.dpToPx(getContext(), 49);
    }

    /**
     * 获取tabholder，不存在时创建并缓存
     * @param index tab位置下标
     * @return tabholder
     */
    private TabHolder obtainTabHolder(int index) {
        // Out-of-range indexes return null, which makes addTab add nothing.
        if (index < 0 || index >= modules.size()) return null;

        QfqModuleConfig config = modules.get(index).getConfig();
        TabHolder scrollCache = tabHolders.get(index);
        if (scrollCache == null) {
            View itemView;
            // A protruding config takes precedence over clipChildren; because the holder is
            // cached, the layout is chosen only once per index.
            if (config.isProtruding()) {
                // 明确指定凸起tab
                itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren)
                    itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                else
                    itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }

            scrollCache = new TabHolder(itemView);
            tabHolders.append(index, scrollCache);
        }
        return scrollCache;
    }

    /**
     * 选中tab后清除角标和提示，并按需缓存tab配置
     * @param index Tab位置下标
     * @param config Tab模块配置
     */
    private void updateTabDot(int index, QfqModuleConfig config) {
        TabConfig tabConfig = ModuleRegistry.getInstance().findTabConfig(config.getUrl(), config.getName());
        // Runs only when the registry has a config for this module, the config is visible and the
        // module shows dots.
        if (tabConfig != null && tabConfig.visible && config.isShowTabDot()) {
            if (tabConfig.code != null) {
                // Clearing code also stops bindTabView from showing the dot again for this config.
                setDotState(index, GONE);
                tabConfig.code = null;
            }
            if (!TextUtils.isEmpty(tabConfig.iconUrl)) {
                // 关闭提示
                updateTip(index, tabConfig, false);
            }
            if (tabConfig.preloadable) {
                String key;
                if (TextUtils.isEmpty(tabConfig.title))
                    key = tabConfig.code;
                else
                    key = tabConfig.title;

                // Stored as JSON under the prefix plus the title, or the code when the title is
                // empty.
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tabConfig));
            }
        }
    }

    /**
     * 选中tab
     * @param pos tab位置下标
     * @param checked 是否由用户点击触发
     */
    private void selectTab(int pos, boolean checked) {
        IQfqModule module = modules.get(pos);
        QfqModuleConfig config = module.getConfig();
        boolean isShowStats = ServiceLocator.getDataService().getVersionCode();
        // When getAction() is 1, the module is told it was tapped but not selected: curPageIndex
        // does not change, no tab is restyled and the listener is not called.
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, checked);
            if (checked && isShowStats) module.statistics(true);
            return;
        }

        // Re-selecting the current tab does nothing, not even a listener call.
        if (curPageIndex == pos) {
            return;
        }

        // The old module is notified before its view is refreshed, since updateTabView styles each
        // tab from module.isShowing().
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        // 刷新之前选中的tab
        refreshTab(curPageIndex);

        module.onModuleSelected(getContext(), true, checked);
        // curPageIndex is updated only after this call, so a listener that reads getCurPageIndex
        // still sees the previous tab.
        if (onTabSelectedListener != null) onTabSelectedListener.onTabSelected(pos);
        if (checked && isShowStats) module.statistics(true);
        refreshTab(pos);
        // 当前选中的位置
        curPageIndex = pos;
        // 更新当前tab的数据
        updateTabDot(pos, config);
    }

    /**
     * The title, content and icon click handlers all route to the same user selection.
     */
    private void onTitleClick(int pos, View v) {
        selectTabByUser(pos);
    }

    private void onContentClick(int pos, View v) {
        selectTabByUser(pos);
    }

    private void onIconClick(int pos, View v) {
        selectTabByUser(pos);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int pos);
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * 刷新指定位置的tab视图
     *
     * @param pos tab位置下标
     */
    private void refreshTab(int pos) {
        // Nothing happens for an index whose holder has not been created yet.
        TabHolder holder = tabHolders.get(pos);
        if (holder == null) return;

        updateTabView(holder, pos);
    }

    /**
     * 用户点击选中tab
     *
     * @param pos tab位置下标
     */
    private void selectTabByUser(int pos) {
        selectTab(pos, true);
    }

    /**
     * @param color color字符串
     * @return 解析出的色值，为空或解析失败时返回0
     */
    private int parseColor(String color) {
        // An empty or unparsable colour returns 0, which is fully transparent. For example,
        // "#FF0000" gives 0xFFFF0000, while "abc" gives 0 and makes the text invisible.
        if (TextUtils.isEmpty(color))
            return 0;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * @param holder TabHolder
     * @param pos    tab的位置
     */
    private void updateTabView(TabHolder holder, int pos) {
        if (pos < 0 || pos >= modules.size()) return;
        IQfqModule module = modules.get(pos);
        QfqModuleConfig config = module.getConfig();
        String url;
        boolean useIconTint = config.isUseIconTint();
        // For a selected tab, selectedImg is shown untinted. If selectedImg is empty and tinting
        // is on, normalImg is shown tinted with the selected colour instead.
        if (module.isShowing()) {
            url = config.getSelectedImg();
            // 没有selectedImg时使用原图并着色
            if (useIconTint && TextUtils.isEmpty(url))
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            else holder.icon.setImageTintList(null);

            if (TextUtils.isEmpty(url))
                url = config.getNormalImg();
            holder.title.setTextColor(parseColor(config.getSelectedColor()));

        } else {
            url = config.getNormalImg();
            holder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            holder.title.setTextColor(parseColor(config.getNormalColor()));

        }

        // In no-clip mode the selected item grows to 66dp, which is taller than the 49dp bar, and
        // its icon grows from 32x32 to 48x44dp. setData turns off clipping on the parent so the
        // extra height can show. The layout params are non-null because obtainTabHolder inflates
        // with this view as the root.
        if (!clipChildren) {
            ViewGroup.LayoutParams itemParams = holder.itemView.getLayoutParams();
            if (module.isShowing()) {
                // 选中时增高并放大图标和文字
                itemParams.height = DisplayUtils.dpToPx(getContext(), 66);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), DisplayUtils.dpToPx(getContext(), 48));
                    holder.constraintSet.constrainHeight(holder.icon.getId(), DisplayUtils.dpToPx(getContext(), 44));
                }
            } else {
                itemParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int iconWidth = DisplayUtils.dpToPx(getContext(), 32);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), iconWidth);
                    holder.constraintSet.constrainHeight(holder.icon.getId(), iconWidth);
                }
            }
            holder.itemView.setLayoutParams(itemParams);
            // The holder's single ConstraintSet is reused, so size changes made here stay in it
            // and are reapplied by every later applyTo, including those in setDotState and
            // bindTabView.
            if (holder.constraintSet != null)
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
        }
        // Falls back to the default tab drawable.
        QfqImageUtil.load(holder.icon, url, 0, 0, 0, R.drawable.icon_default_tab);

        // A protruding tab takes clicks on its icon and title separately; other tabs take them on
        // the content view. The listeners are set again on each refresh with the same position.
        if (config.isProtruding()) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.icon.setOnClickListener(view -> onIconClick(pos, view));
            holder.title.setOnClickListener(v -> onTitleClick(pos, v));

        } else {
            // The background drawable is applied only in clip mode.
            if (clipChildren)
                holder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            holder.content.setOnClickListener(v -> onContentClick(pos, v));
        }

        holder.title.setText(config.getTitle());
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * 是否显示tab上的红点
     *
     * @param index   tab下标
     * @param visible 是否显示
     */
    public void setDotState(int index, int visible) {
        TabHolder holder = tabHolders.get(index);
        if (holder != null) {
            // Hiding the dot cancels its animation. Any value other than VISIBLE, including
            // INVISIBLE, is applied as GONE.
            if (visible != View.VISIBLE) {
                if (holder.dot.getAnimation() != null)
                    holder.dot.getAnimation().cancel();
            }
            // Without a ConstraintSet (item root not a ConstraintLayout), only the animation is
            // cancelled and the dot's visibility is left as it is.
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dot.getId(), (visible == View.VISIBLE ? VISIBLE : GONE));
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }
    }

    /**
     * 返回当前页面索引
     *
     * @return 当前选中tab的索引
     */
    public int getCurPageIndex() {
        return curPageIndex;
    }

    /**
     * 设置底部导航
     *
     * @param modules 底部导航的数据
     */
    public void setData(List<IQfqModule> modules) {
        // Null or empty input is ignored and the current tabs stay as they are.
        if (modules == null || modules.isEmpty()) return;

        // Both values come from the registry before the height and the views are rebuilt.
        protruding = ModuleRegistry.getInstance().hasProtrudingTab();
        curPageIndex = ModuleRegistry.getInstance().getCurrentIndex();
        updateTabHeight();
        this.modules = modules;
        removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            // Once one module's ext sets clipChildren to false, the mode switches and later
            // modules are not checked. Because each tab's layout is chosen inside addTab in this
            // loop, the switch affects the tab at this index and every tab after it.
            if (clipChildren) {
                Map<String, Object> extInfo = modules.get(i).getConfig().getExt();
                if (extInfo != null) {
                    Boolean isClipChildren = (Boolean) extInfo.get("clipChildren"); // 拓展数据中是否有 clipChildren 关键值
                    if (isClipChildren != null) {
                        if (!isClipChildren) {
                            clipChildren = false;
                            ((ViewGroup) getParent()).setClipChildren(false);
                            setBackgroundColor(Color.parseColor(String.valueOf(extInfo.get("backgroundColor"))));
                        }
                    }
                }
            }

            // 初始化当前选中的模块
            if (curPageIndex == i) {
                IQfqModule module = modules.get(i);
                // The initial tab is selected with checked false and statistics(false); the
                // listener is not called for it.
                module.onModuleSelected(getContext(), true, false);
                boolean isShowStats = ServiceLocator.getDataService().getVersionCode();
                if (isShowStats) module.statistics(false);
            }

            modules.get(i).getConfig().setTmpPos(i);
            // 每一个选项卡，都动态的添加到导航的后面
            addTab(i);
        }
    }

    public IQfqModule getModule(int pos) {
        // Returns null for a negative index, an index past the end or an empty list.
        if (modules != null && modules.size() > 0 && pos < modules.size() && pos > -1)
            return modules.get(pos);
        return null;
    }

    public IQfqModule findModuleByName(String disName) {
        if (TextUtils.isEmpty(disName)) return null;

        // Matches on config.getName(), not the title, and returns the first match; configs that
        // are null are skipped.
        for (IQfqModule m : modules) {
            QfqModuleConfig config = m.getConfig();
            if (config == null) continue;
            if (disName.equals(config.getName())) return m;
        }
        return null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // 获得焦点且尚未显示过提示时，重新绑定所有tab的角标
        if (hasWindowFocus && tipViews == null) {
            for (int i = 0; i < tabHolders.size(); i++) {
                bindTabView(i, tabHolders.get(i));
            }
        }
    }

    private void bindTabView(int index, TabHolder holder) {
        QfqModuleConfig config = modules.get(index).getConfig();
        TabConfig tabConfig = ModuleRegistry.getInstance().findTabConfig(config.getUrl(), config.getName());
        // 设置层级，使前面的tab始终处于上层
        if (holder != null && holder.itemView != null) {
            // Gives tab 0 z = 0 and tab 3 z = -3, so earlier tabs are drawn above later ones where
            // enlarged items overlap.
            holder.itemView.setZ(-index);
        }
        if (tabConfig != null && config.isShowTabDot()) {
            // The dot is shown, with the code as its text, only while the config has a code;
            // updateTabDot clears the code once the tab is selected.
            if (tabConfig.code != null) {
                holder.dot.setText(tabConfig.code);
                if (holder.constraintSet != null) {
                    holder.constraintSet.setVisibility(holder.dot.getId(), View.VISIBLE);
                    holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
                }
                // 红点背景
                if (!StringUtils.isEmpty(tabConfig.type)) {
                    try {
                        // tabConfig.type names a drawable resource; an id of 0 means no such
                        // resource, and the background is left unchanged.
                        int responseId = QfqResourceUtil.getDrawableId(getContext(), tabConfig.type);
                        if (responseId != 0) {
                            holder.dot.setBackground(getResources().getDrawable(responseId));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 红点动画
                if (!StringUtils.isEmpty(tabConfig.extra)) {
                    try {
                        // tabConfig.extra names an animation resource; an id of 0 means no such
                        // resource, and no animation starts.
                        int animId = QfqResourceUtil.getAnimId(getContext(), tabConfig.extra);
                        if (animId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                            if (animation != null) holder.dot.startAnimation(animation);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // 红点为正方形或宽度自适应
            if (holder.constraintSet != null) {
                // A cacheable config makes the dot square, with its height derived from its width;
                // otherwise the height wraps the text.
                if (tabConfig.cacheable) {
                    holder.constraintSet.setDimensionRatio(holder.dot.getId(), "h,1:1");
                    holder.constraintSet.constrainHeight(holder.dot.getId(), 0);
                } else {
                    holder.constraintSet.setDimensionRatio(holder.dot.getId(), "");
                    holder.constraintSet.constrainHeight(holder.dot.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
            if (!TextUtils.isEmpty(tabConfig.iconUrl)) {
                // 延时显示提示
                holder.dot.postDelayed(() -> showTabTip(index, tabConfig), 500);
            }
        }
    }

    /**
     * 设置当前页面
     *
     * @param position position
     */
    public void setCurPosition(int position) {
        // A programmatic selection: modules receive checked false and no statistics are sent.
        selectTab(position, false);
    }

    public void setCurPositionNotify(int position, boolean isNotify) {
        // Passing true makes the change count as a user click, both for the module and for
        // statistics.
        selectTab(position, isNotify);
    }

    /**
     * 当前的layout中添加子view，即一个tab展示数据
     *
     * @param position 添加第几个tab
     */
    public void addTab(int position) {
        TabHolder holder = obtainTabHolder(position);
        if (holder != null) {
            // The view is styled before it is attached to the bar.
            updateTabView(holder, position);
            addView(holder.itemView);
        }
    }

    /**
     * 更新TabView的提示
     * @param index tab位置下标
     * @param tabConfig tab配置
     * @param isRefresh true显示提示，false关闭并移除提示
     */
    public void updateTip(int index, TabConfig tabConfig, boolean isRefresh) {
        TabHolder holder = tabHolders.get(index);
        if (holder == null)
            return;

        if (tipViews == null)
            tipViews = new SparseArray<>();

        TipPopup popup = tipViews.get(index);
        // One popup is created per index and keeps the text of the config it was first created
        // with, until a dismiss removes it and a later call creates a new one.
        if (popup == null) {
            popup = new TipPopup(getContext(), tabConfig.enabled)
                    .setText(tabConfig.iconUrl);
            tipViews.put(index, popup);
        }
        if (isRefresh)
            popup.show2(holder.itemView);
        else {
            // Closing removes the entry so that the next show creates a new popup.
            popup.dismiss();
            tipViews.remove(index);
        }
    }

    private void showTabTip(int index, TabConfig tabConfig) {
        updateTip(index, tabConfig, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 固定导航高度
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 单个tab的视图
     */
    public static class TabHolder {
        public TextView title;
        public ImageView icon;
        public TextView dot;
        public View itemView;
        public View content;
        public ConstraintSet constraintSet;

        public TabHolder(View itemView) {
            this.itemView = itemView;
            this.icon = itemView.findViewById(R.id.iv_icon);
            this.title = itemView.findViewById(R.id.tv_name);
            this.content = itemView.findViewById(R.id.content);
            this.dot = itemView.findViewById(R.id.view_dot);

            // 约束会动态修改，保存一份约束集
            if (itemView instanceof ConstraintLayout) {
                // Cloned once from the inflated layout; later edits go into this copy and take
                // effect only when applyTo is called.
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) this.itemView);
            }
        }
    }

}
