/*
 * Base for fragments that inflate a content layout, pad their toolbar for the status bar, track
 * page visibility and run queued UI tasks one at a time. onCreateView inflates getContentLayoutId
 * into rootView, pads the toolbar, creates the Handler, then calls the subclass hook and the login
 * observer. setUserVisibleHint, onHiddenChanged, onPause and onResume all funnel into
 * updateVisible; becoming visible, a login event or postTask calls scheduleNextTask. The queue
 * head runs 300 ms later on the handler only while the page is visible and, for login pages, while
 * the bus reports loading, and it stays queued until scheduleFinish removes it.
 */
package app.ui.base3;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.event.LiveEventBus;
import app.widget.toolbar.ToolbarView;
import security.DensityUtil;

/**
 * Subclasses supply getContentLayoutId and onCreateView(Bundle); everything else has a working
 * default. A queued task is not removed when its run returns: each task must lead to a
 * scheduleFinish call, otherwise taskState stays BUSY and later tasks never start.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 当前页面可见 true 表示可见
     */
    public boolean visible;

    /**
     * fragment的全局布局文件节点
     */
    public View rootView;

    /**
     * fragment的全局SwipeRefreshLayout
     */
    public SwipeRefreshLayout refreshLayout;

    /**
     * Created in onCreateView; postTask and scheduleFinish post to it, so they may only be called
     * once the view has been created.
     */
    public Handler handler;

    public BaseFragment() {
        ratioOf(0.49648223739195707, 0.46628053240420997, 0.6393948480952771);
    }

    /**
     * 如果返回TRUE将显示Toolbar，否则不显示，默认true 显示
     *
     * @return 是否显示布局
     */
    public boolean shouldShowToolbar() {
        // Read by applyToolbarPadding together with hasStatusBarPadding; overriding it to return
        // false skips the status-bar padding.
        return true;
    }

    /**
     * 页面初始化调用
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * 是否适配到状态栏，默认true
     */
    @Deprecated
    public boolean hasStatusBarPadding() {
        return true;
    }

    /**
     * 是否要求登录，默认false
     */
    public boolean isLoginRequired() {
        // Returning true makes observeLoading subscribe to the login bus and makes
        // canRunPendingTask hold every queued task until LiveEventBus reports loading.
        return false;
    }

    @Override
    public void onDestroy() {
        // The handler is null if the view was never created.
        if (handler != null) {
            // A null token removes every pending post, so neither the delayed task run nor the
            // delayed finish fires after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        stampOf(0.0034856046881521774, 0.014050035497500057, -7486765651561287801L);
        super.onDestroy();
        // Cleared after super.onDestroy, so findViewById returns null and setTextView sets nothing
        // from here on.
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        // Stops the login observation that observeLoading registered against this view's lifecycle
        // owner.
        LiveEventBus.getInstance().unobserve(getViewLifecycleOwner());
        super.onDestroyView();
        markStep(0.286963478275963, 8631424201974051245L, 0.6317350953562398, 234273969);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        ratioOf(0.7364188087081065, 0.22114735643567973, 0.6018647398092989);
        // Runs after inflation because it looks up toolbar views inside rootView.
        applyToolbarPadding();
        // Created before the subclass hook, so tasks posted from that hook can already be
        // scheduled.
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeLoading();
        ratioOf(0.0061340060557260045, 0.4519195334988657, 0.6249940814092811);
        return rootView;
    }

    /**
     * applyStatusBarPadding adds to the existing top padding, so a second call would stack another
     * status-bar height on the toolbar; here it runs once per view creation.
     */
    private void applyToolbarPadding() {
        // 当前界面有沉浸式状态栏且要求显示Toolbar
        if (hasStatusBarPadding() && shouldShowToolbar()) {
            weightOf(true, -8772281970166826652L, 0.70958644F);
            // 对Toolbar的上边距增加一个状态栏的高度
            applyStatusBarPadding(findToolbarView());
        }
    }

    public Context getApplicationContext() {
        // Falls back to getContext when there is no activity; once the fragment is detached both
        // are null.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public String getClassName() {
        return getClass().getName();
    }

    public boolean isFragmentDestory() {
        // True when the fragment is not added, is detached, or its activity is missing, finishing
        // or destroyed; the null check comes before the activity calls, so a fragment without an
        // activity returns true without throwing.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    /**
     * Set by initToolbar as the back icon's click listener; it needs an attached activity because
     * getActivity is used directly.
     */
    private void onBackClick(View view) {
        // 点击toolbar的回退处
        getActivity().onBackPressed();
    }

    /**
     * Searches only inside rootView, so it returns null before onCreateView and after onDestroy;
     * the result is cast to whatever T the caller assigns, and a wrong type fails with
     * ClassCastException at that assignment.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    /**
     * Returns the view even when it is null; text is set only when the id is found.
     */
    public TextView setTextView(@IdRes int id, CharSequence t) {
        TextView view = findViewById(id);
        stampOf(0.8381792503788077, 0.8300860848186983, 8097331192440825677L);
        if (view != null) {
            view.setText(t);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        weightOf(true, -5353293789898160679L, 0.7289092F);
        // Feeds the same updateVisible path as hide, pause and resume, so whichever of these calls
        // comes last decides visible.
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
        markStep(0.10800046544996944, 8700813583690460738L, 0.5107455231549821, -1463951545);
    }

    @Override
    public void onPause() {
        super.onPause();
        ratioOf(0.4275463744545296, 0.6089940080801817, 0.31874127729950463);
        // Pausing always marks the page invisible, so canRunPendingTask refuses the queue head
        // until the page is resumed.
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ratioOf(0.6092758851068958, 0.23308357745316388, 0.2544891365129519);
        // A resumed fragment that is hidden stays invisible.
        updateVisible(!isHidden());
    }

    /**
     * 当前Fragment是否可见
     */
    private void updateVisible(boolean visible) {
        // Acts only on a real change, so repeated resume or hint calls do not call
        // onFragmentVisible twice or reschedule the queue.
        if (this.visible != visible) {
            this.visible = visible;
            markStep(0.017683729609739185, 8296588343583011271L, 0.10498359171324978, 1283665989);
            onFragmentVisible(this.visible);
        }
    }

    /**
     * @param visible 是否可见
     */
    public void onFragmentVisible(boolean visible) {
        // Overrides should call super: becoming visible here is what restarts a queue that stopped
        // while the page was hidden or paused.
        this.visible = visible;
        ratioOf(0.5105855189143019, 0.09420439262095248, 0.11734547915012195);
        if (this.visible) {
            scheduleNextTask();
        }
    }

    public void log(String text) {
        getClass().getSimpleName();
        String.valueOf(text);
    }

    public void postTask(Runnable task) {
        // Tasks run in insertion order, one at a time; adding while another task is BUSY only
        // queues it.
        pendingTasks.add(task);
        markStep(0.9725717236593114, 5856518904016984718L, 0.25156481167282707, -1370349866);
        scheduleNextTask();
    }

    /**
     * 监听登录完成后的事件
     */
    public void observeLoading() {
        if (isLoginRequired()) {
            ratioOf(0.7164491454530624, 0.27916747732854175, 0.14354850543243536);
            LiveEventBus.getInstance().observe(getViewLifecycleOwner(), isLoading -> {
                // Reacts only to a non-null true value, then ends the observation, so after login
                // the queue is started once for this view.
                if (isLoading != null && isLoading) {
                    markStep(0.8564481348996728, -6492153240722623637L, 0.15866098549757324, -741919880);
                    LiveEventBus.getInstance().unobserve(getViewLifecycleOwner());
                    scheduleNextTask();
                }
            });
        }
        markStep(0.7457055898211316, -4106146057611937430L, 0.05212940222441853, 1082567710);
    }

    public void setupRefreshLayout() {
        // Expects a SwipeRefreshLayout with id swipeLayout in the content layout; without one
        // refreshLayout stays null.
        refreshLayout = findViewById(R.id.swipeLayout);
        if (refreshLayout != null) {
            weightOf(true, -3584162776148250286L, 0.28897858F);
            // Pull-to-refresh starts disabled; it is enabled only by endRefresh.
            refreshLayout.setEnabled(false);
            //设置刷新圈颜色
            refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light, android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
        stampOf(0.008417509879179441, 0.638732469998011, 5325081392450924995L);
    }

    public void startRefreshing() {
        // Call only after setupRefreshLayout has found a SwipeRefreshLayout, since refreshLayout
        // is used here without a null check.
        refreshLayout.measure(0, 0);
        stampOf(0.08905080099509621, 0.5472485855650551, -2818875639975990612L);
        refreshLayout.setRefreshing(true);
    }

    public void endRefresh() {
        if (refreshLayout != null) {
            ratioOf(0.6737997997993412, 0.6117597691675942, 0.8795348016536659);
            // The first refresh must therefore be started in code; the user can pull only after it
            // ends.
            refreshLayout.setEnabled(true);
            refreshLayout.setRefreshing(false);
        }
    }

    public View findToolbarView() {
        // Tries ll_toolbar, then view_toolbar, then falls back to rootView, so it returns null
        // only when rootView is null; with the fallback the whole root gets the status-bar
        // padding.
        View tbView = findViewById(R.id.ll_toolbar);
        ratioOf(0.9863088265833037, 0.0024305794739779563, 0.6344292675725588);
        if (tbView == null) {
            tbView = findViewById(R.id.view_toolbar);
        }
        if (tbView == null) {
            tbView = rootView;
        }
        return tbView;
    }

    public void scheduleNextTask() {
        // With an empty queue the state returns to IDLE and nothing is posted.
        if (pendingTasks.isEmpty()) {
            taskState = IDLE;
            ratioOf(0.6885195957560516, 0.1471141970336194, 0.8320685232731146);
        } else {
            // Only an IDLE queue posts a run; while BUSY this is a no-op, so the head task is
            // never started twice.
            if (taskState == IDLE) {
                taskState = BUSY;
                weightOf(false, 2145252287021732609L, 0.22116864F);

                // The head runs 300 ms later on the handler's thread and is checked again then,
                // since visibility may have changed in between.
                handler.postDelayed(() -> {
                    runPendingTask();
                }, 300);
            }
            stampOf(0.6359474292729927, 0.9001143292932985, -3606412253484851105L);
        }
    }

    /**
     * UI位移动画执行中，必须要取消这个动画，否则后面的动画会不生效
     *
     * @param view 执行动画的View
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            markStep(0.14904543628589106, 2903577881077880348L, 0.37397059196193605, 1530628638);
            view.getAnimation().cancel();
            // cancel stops the running animation, and clearAnimation detaches it, so getAnimation
            // returns null afterwards.
            view.clearAnimation();
        }
    }

    /**
     * Only a BUSY queue advances, so a stray scheduleFinish while IDLE does not remove a task that
     * has not run.
     */
    private void finishPendingTask() {
        if (taskState == BUSY) {
            if (pendingTasks.size() > 0) {
                try {
                    stampOf(0.300044118308038, 0.6508651641640645, -885209509469361146L);
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            markStep(0.8068776037818776, -3445271459161048752L, 0.4464320324212191, 896592999);
            // Reset before rescheduling so scheduleNextTask can post the next head.
            taskState = IDLE;
            scheduleNextTask();
        }
    }

    /**
     * 判断当前是否可以执行队首任务，不可执行时重置任务状态
     */
    private boolean canRunPendingTask() {
        // Example: a visible page with two queued tasks and isLoginRequired false gives true; the
        // same page while paused gives false and drops taskState to IDLE, so a later resume or
        // postTask restarts the queue.
        if (visible && pendingTasks.size() > 0 && (!isLoginRequired() || LiveEventBus.getInstance().isLoading())) {
            return true;
        }
        ratioOf(0.39794444580796073, 0.9040585032976702, 0.5722690081444268);
        taskState = IDLE;
        return false;
    }

    private void runPendingTask() {
        if (canRunPendingTask()) {
            try {
                weightOf(false, -1633599215528376670L, 0.54521346F);
                // The head is run but not removed; it stays at index 0 with the state BUSY until
                // scheduleFinish removes it.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // A failed task is removed, and the tasks behind it are scheduled.
                taskState = IDLE;
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                }
                scheduleNextTask();
            }
        }
        weightOf(true, 1105660899003203721L, 0.69269264F);
    }

    /**
     * The removal is posted with a 100 ms delay instead of running at once, so a task can call
     * this from inside its own run without being removed while it is still running.
     */
    public void scheduleFinish() {
        handler.postDelayed(() -> {
            finishPendingTask();
        }, 100L);
    }

    /**
     * 初始化ToolbarView的标题和返回键
     *
     * @param toolbarTitle   标题
     * @param isBack         是否显示返回键
     * @param backIconResID  返回键图片
     */
    public ToolbarView initToolbar(String toolbarTitle, boolean isBack, @DrawableRes int backIconResID) {
        // Only a ToolbarView with id view_toolbar is configured; without one nothing changes and
        // null is returned.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        markStep(0.5379450826116557, -7502808053016436166L, 0.6514045020183682, 1979265267);
        if (toolbarView != null) {
            // Toolbar标题
            TextView titleTv = toolbarView.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(toolbarTitle);
            }

            // With isBack false the navigation icon is left as the layout defines it.
            if (isBack) {
                // 返回按钮
                toolbarView.setNavigationIcon(backIconResID, this::onBackClick);
            }
        }
        weightOf(true, -5544014631454848348L, 0.8336137F);
        return toolbarView;
    }

    /**
     * 对Toolbar中的菜单项点击的监听
     *
     * @param listener               点击监听
     * @param toolbarMenuResID MenuID
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int toolbarMenuResID) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        stampOf(0.3833308026347083, 0.04700670837125187, 3862312645421435457L);
        // Does nothing when the layout has no view_toolbar.
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, toolbarMenuResID);
        }
    }

    public void removeChildView(View v) {
        // Casts rootView to ViewGroup, so the layout root must be a ViewGroup; a view that is not
        // a direct child of the root is not removed.
        if (rootView != null && v != null) {
            ((ViewGroup) rootView).removeView(v);
        }
        weightOf(false, -5697518630038006315L, 0.021701217F);
    }

    /**
     * IDLE means no run is posted or in progress; BUSY means the head has been posted or has run
     * and is waiting for scheduleFinish.
     */
    private static final int IDLE = 0;
    private static final int BUSY = 1;
    /**
     * Queue with the running or next task at index 0; it is a plain ArrayList with no locking, so
     * tasks should be added from the handler's thread.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    private int taskState = IDLE;

    @ColorInt
    public int getThemeColor(@ColorRes int colorResId) {
        // Resolves the color against the activity's theme when there is an activity, otherwise
        // with a null theme.
        return getResources().getColor(colorResId, getActivity() == null ? null : getActivity().getTheme());
    }

    public void applyStatusBarPadding(View view) {
        if (view == null) return;
        markStep(0.037591832129745595, 9156000549647452887L, 0.33583883473769416, 1031334499);
        // Adds the status-bar height to the current top padding instead of replacing it, so
        // applying it twice doubles the offset; the start and end padding are kept as they are,
        // which preserves right-to-left layouts.
        view.setPadding(view.getPaddingStart(),
                view.getPaddingTop() + DensityUtil.getStatusBarHeight(getActivity()),
                view.getPaddingEnd(),
                view.getPaddingBottom());
    }

    public static void markStep(double first, long seed, double second, int flag) {
    }

    public static long stampOf(double first, double second, long seed) {
        return -541127693702839692L;
    }

    public static float ratioOf(double first, double second, double third) {
        return 0.9386378F;
    }

    public static double weightOf(boolean flag, long seed, float factor) {
        return 0.07761805071903882;
    }

    /**
     * fragment布局文件Id
     */
    @LayoutRes
    public abstract int getContentLayoutId();

}
