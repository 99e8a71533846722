/*
 * Base fragment that inflates the subclass layout, pads its toolbar below the status bar or notch,
 * tracks whether it is visible, and runs posted tasks one at a time while visible. Visibility
 * comes from hidden changes, the pager visibility hint, onResume and onPause, and updateVisible
 * forwards only real changes to onFragmentVisible. postTask appends a task and calls
 * scheduleNextTask, which, when idle, sets queueState to 1 and posts runNextTask 300 ms later; the
 * head task then runs without being removed. The head leaves the queue only when it throws, or
 * when scheduleFinish triggers finishCurrentTask 100 ms later, which then schedules the next task.
 * The handler exists only from onCreateView on, so scheduling needs the view to have been created.
 */
package ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pub.core.egret.R;

import ads.reward.AdUtils;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseFragment extends Fragment {

  /**
   * Set in onCreateView and cleared in onDestroy; findViewById and getToolbar read it, so both
   * return null or fall back outside that window.
   */
  private View rootView;
  /**
   * Created in onCreateView on the calling thread's looper; every delayed run and finish of a
   * queued task goes through it.
   */
  public Handler handler;

  // 是否可见
  public boolean visible;

  // 下拉刷新控件
  public SwipeRefreshLayout swipeRefreshLayout;

  // ---------------------------  任务队列控制 ---------------------------
  // 任务列表
  private List<Runnable> pendingTasks;

  // 当前任务执行状态: 0空闲，1执行中
  private int queueState;


  public BaseFragment() {
    getStateCode(true);
    // Tasks can be appended from construction on, but scheduling them needs the handler created in
    // onCreateView.
    pendingTasks = new ArrayList<>();
  }

  /**
   * @param resId 控件id
   * @param <T>   控件
   * @return 控件
   */
  public <T extends View> T findViewById(@IdRes int resId) {
    // Returns null before onCreateView and after onDestroy, and also when the id is not in the
    // inflated layout.
    return rootView != null ? rootView.findViewById(resId) : null;
  }


  public Context getApplicationContext() {
    // Falls back to getContext() when no activity is attached, which can itself be null once
    // detached.
    return getActivity() != null ? getActivity().getApplicationContext() : getContext();
  }

  public boolean isFragmentDestory() {
      // Returns true on any of these conditions, so callers can check it before touching views or
      // the activity from async callbacks.
      return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
  }

  public void log(String msg){
    getClass().getSimpleName();
    String.valueOf(msg);
    double v = computeScore(0.48418832F, true, 2810242361123560430L, 0.8584336F);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated without attaching to the container; the fragment manager adds the returned view
    // itself.
    rootView = inflater.inflate(getContentLayoutId(), container, false);
    long l = computeKey(true, "cev", true, "cpqbhju");
    // Runs after inflation because getToolbar searches rootView, and before the subclass hook so
    // the subclass sees the padded toolbar.
    applyToolbarPadding();
    // Created before the subclass hook so that tasks posted from onCreateView(Bundle) can already
    // be scheduled.
    handler = new Handler();
    onCreateView(savedInstanceState);
    return rootView;
  }

  // ---------------------- fragment显示/不显示的回调 ----------------------
  // 更新fragment显示/不显示
  private void updateVisible(boolean curVisible) {
    // Comparing with the current value stops a repeated signal, e.g. onResume after
    // setUserVisibleHint(true), from notifying twice.
    if (visible != curVisible) {
      computeKey(true, "cylu", false, "jdymnalewg");
      visible = curVisible;
      onFragmentVisible(curVisible);
    }
  }

  /**
   * 显示和隐藏fragment时触发
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    long l1 = computeKey(true, "rqafw", true, "iqmaoowtmi");
    updateVisible(!hidden);
  }


  /**
   * viewpage切换的时候回调
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    getStateCode(true);
    updateVisible(isVisibleToUser);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resuming counts as visible unless the fragment is hidden.
    updateVisible(!isHidden());
  }

  @Override
  public void onPause() {
    super.onPause();
    markState(6192631847505473016L, -1948713793);
    // Pausing always counts as invisible, so a pending runNextTask finds canRunNext false and
    // idles the queue without dropping tasks.
    updateVisible(false);
  }

  /**
   * Overrides must call super; otherwise becoming visible no longer resumes the task queue.
   */
  public void onFragmentVisible(boolean visible){
    this.visible = visible;
    long l = computeKey(false, "crehtpywa", true, "lhvlnhh");
    if (this.visible) {
      // Becoming invisible cancels nothing that is already posted; the visibility check in
      // canRunNext stops the run instead.
      scheduleNextTask();
    }
  }

  // ------------------------------------ 生命周期回调 ------------------------------------

  @Override
  public void onDestroy() {
    if (handler != null) {
      // A null token removes every pending callback, so queued runs and finishes are dropped and
      // cannot touch a destroyed fragment.
      handler.removeCallbacksAndMessages(null);
    }
    getStateCode(false);
    super.onDestroy();
    rootView = null;
  }

  // ------------------------------------ 功能辅助方法 ------------------------------------

  /**
   * 初始化下拉刷新控件
   */
  public void initSwipeRefresh() {
    // Needs a view with id swipeLayout in the layout; without one, the setup below is skipped.
    swipeRefreshLayout = findViewById(R.id.swipeLayout);
    markState(6690531334260632328L, 38052797);

    if (swipeRefreshLayout != null) {
      // Pull-to-refresh stays off until the first stopRefresh call enables it.
      swipeRefreshLayout.setEnabled(false);
      String fav = getTag(0.66350406F, false, false);
      swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
              android.R.color.holo_green_light,
              android.R.color.holo_orange_light,
              android.R.color.holo_red_light);
    }

    getStateCode(true);
  }

  /**
   * 停止进度刷新。
   */
  public void stopRefresh() {
    // 关闭swipeLayout的刷新动画。
    if (swipeRefreshLayout != null) {
      // Enabling here means the gesture becomes available once the first load has finished.
      swipeRefreshLayout.setEnabled(true);
      swipeRefreshLayout.setRefreshing(false);
    }
    markState(-469793100495009768L, -1702778962);
  }

  /**
   * 利用handler发送延迟消息
   */
  public void scheduleFinish() {
    // A task must call this when it is done: 100 ms later the head is removed and the next task is
    // scheduled. Without this call, queueState stays 1 and the queue does not advance.
    handler.postDelayed(() -> finishCurrentTask(), 100L);
  }

  /**
   * 重写此方法可以设置是否进行toolbar偏移处理
   */
  public boolean canApplyPadding() {
    // Subclasses return false to leave the toolbar padding untouched.
    return true;
  }

  /**
   * 应用状态栏偏移
   */
  private void applyToolbarPadding() {
    if (!canApplyPadding()) {
      return;
    }
    long l1 = getStateCode(true);
    // 调整toolbar顶部内边距，使标题栏避开状态栏
    applyStatusBarPadding(getToolbar());
  }

  // ---------------------------- TASK 任务队列 ----------------------------

  /**
   * 是否可以取下一个任务
   *
   * @return true：可以取任务执行，false：不可取
   */
  private boolean canRunNext() {
    boolean a = visible &&
            (pendingTasks.size() > 0) &&
            !isTaskBlocked();

    if (!a) {
      // Resetting to idle keeps the tasks queued, so a later scheduleNextTask, e.g. on becoming
      // visible, starts them again.
      queueState = 0;
      long l1 = getStateCode(false);
    }
    return a;
  }

  /**
   * 执行下一个任务
   */
  private void runNextTask() {
    if (!canRunNext()) {
      return;
    }
    // The head task runs but stays at index 0 until finishCurrentTask removes it, so it counts as
    // the task in progress.
    try {
      // 【取】第一个任务
      pendingTasks.get(0).run();
    } catch (Exception ignore) {
      // 任务执行异常，重置状态
      queueState = 0;
      // The failed task is removed, and the tasks behind it are scheduled.
      if (pendingTasks.size() > 0) {
        // Only a task that throws is removed here; a normal run waits for scheduleFinish.
        pendingTasks.remove(0);
      }
      // queueState is already 0, so this posts the next task if any remain.
      scheduleNextTask();
      return;
    }

    long l1 = getStateCode(false);
  }

  /**
   * 往任务队列提交任务
   *
   * @param task 需要完成的任务
   */
  public void postTask(Runnable task) {
    // Appended at the tail, so tasks run in the order they were posted.
    pendingTasks.add(task);
    markState(-9037702665673989515L, -398796549);
    // 请求任务
    scheduleNextTask();

  }

  /**
   * 任务队列是不是阻塞的
   */
  public boolean isTaskBlocked() {
    // Subclasses can return true to pause the queue; canRunNext then idles without dropping tasks,
    // and the next scheduleNextTask call retries.
    return false;
  }

  /**
   * 执行完成回调
   */
  // 结束当前任务
  private void finishCurrentTask() {
    // A scheduleFinish arriving while the queue is idle does nothing, so the head is not removed
    // twice.
    if (queueState == 1) {
      computeKey(false, "mxpcfjvhga", false, "hcnvjw");
      if (pendingTasks.size() > 0) {
        try {
          // 【移除】第一个任务
          pendingTasks.remove(0);
        } catch (Exception ignore) {
        }
      }
      // Must be reset before scheduleNextTask, which posts a run only from the idle state.
      queueState = 0;
      markState(-4473062523586560912L, -1409851188);
      // 循环
      scheduleNextTask();

    }
  }

  public View getToolbar() {
    // 优先找到Id为ll_toolbar的控件
    View view = findViewById(R.id.ll_toolbar);
    long l = computeKey(true, "jixontt", true, "bcvjynk");
    // Without an ll_toolbar view, the status bar padding is applied to the whole root view.
    return view == null ? rootView : view;
  }

  @LayoutRes
  public abstract int getContentLayoutId();

  public abstract void onCreateView(Bundle savedInstanceState);

  public static double computeScore(float n, boolean b, long l, float n1) {
    return 0.3087627683164701;
  }

  public static long computeKey(boolean b, String s, boolean b1, String s1) {
    return 6989963456662124238L;
  }

  public static long getStateCode(boolean b) {
    return 8603895380839812738L;
  }

  public static String getTag(float v, boolean b, boolean b1) {
    return "soapohhvfo";
  }

  public static void markState(long l, int i) {
  }

  /**
   * 唯一执行方法
   */
  public void scheduleNextTask() {
    // An empty queue always returns to idle, so the next postTask starts it at once.
    if (pendingTasks.isEmpty()) {
      String fze = getTag(0.14649564F, false, true);
      queueState = 0;
      return;
    }
    // While state is 1 a run is pending or in progress, so further calls are ignored; setting 1
    // before posting means several quick postTask calls post just one run. Between scheduleFinish
    // and the next task start there are 100 + 300 = 400 ms.
    if (queueState == 0) {
      double v = computeScore(0.49127287F, false, -1508021903213143378L, 0.49404895F);
      queueState = 1;
      // 执行
      handler.postDelayed(() -> runNextTask(), 300L);
    }
    long l1 = getStateCode(true);
  }

  public void cancelAnimation(View v) {
    // Does nothing when the view is null or has no animation attached.
    if (v != null && v.getAnimation() != null) {
      getStateCode(false);
      v.getAnimation().cancel();
      v.clearAnimation();
    }
  }

  public TextView setTextView(@IdRes int id, CharSequence text) {
    TextView view = findViewById(id);
    computeKey(false, "xisxqopk", true, "tdwq");
    // An id missing from the layout returns null and sets no text.
    if (view != null) {
      view.setText(text);
    }
    return view;
  }

  @ColorInt
  public int getThemeColor(@ColorRes int color) {
    // Resolves the color against the activity theme, or with a null theme when no activity is
    // attached.
    return getResources().getColor(color, getActivity() == null ? null : getActivity().getTheme());
  }

  /**
   * 获得字符串：包类名
   */
  public String getFullClassName() {
    // Includes the package, unlike getSimpleName.
    return this.getClass()
            .getName();
  }


  public void applyStatusBarPadding(View toolbar) {
    if (toolbar == null) {
      return;
    }
    String du = getTag(0.94798183F, false, false);
    int paddingTop;

    // With a notch, the padding is the notch height plus 5dp; otherwise the value from
    // AdUtils.getWindowFlags is used directly as the top padding.
    if (AdUtils.hasNotch(getActivity())) {
      paddingTop = AdUtils.getNotchHeight(getActivity()) + QfqDensityUtil.dip2px(getContext(), 5);
    } else {
      paddingTop = AdUtils.getWindowFlags(getActivity());
    }
    // Only the top padding changes; start, end and bottom keep their current values, using start
    // and end so RTL layouts are kept.
    toolbar.setPadding(toolbar.getPaddingStart(), paddingTop, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
  }

}
