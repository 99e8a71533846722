/*
 * Manages the status-bar area of an activity window: it reads the status-bar height, switches the
 * window between a transparent status bar and fullscreen immersive mode, and shows, hides or
 * recolours a placeholder ViewGroup found in the decor view by tag. Heights come either from the
 * cached getStatusBarHeight(Context) or from NotchHelper for a given Window. The static
 * fullscreenEnabled flag is shared state read by setTranslucentStatusBar and setDarkStatusBar;
 * while it is false both also hide the navigation bar. showStatusBarView adds a black child sized
 * to the cutout height only to an empty group, and setStatusBarColor recolours a group holding
 * exactly one child.
 */
package app.device.compat;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.info.Strings;
import display.NotchHelper;
import app.notch.ActivityCallback;
import screen.WindowInfo;

public class StatusBarUtils {

    /**
     * -1 means not yet computed; once it holds zero or more, getStatusBarHeight returns it without
     * reading resources, so the first Context passed decides the value for the life of the class.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * When true, setTranslucentStatusBar and setDarkStatusBar leave the navigation-bar flags
     * untouched.
     */
    public static boolean fullscreenEnabled;

    /**
     * 按状态栏高度调整内容区域：有固定高度时增加高度，否则设置顶部内边距
     */
    private static void adjustContentPadding(Window window) {
        int statusBarHeight = NotchHelper.getInstance().getStatusBarHeight(window);
        stubFactor();
        ViewGroup decorView = getDecorTaggedGroup(window);
        // Needs the tagged group and at least one child; its first child is the view whose size is
        // adjusted.
        if (decorView == null || decorView.getChildCount() < 1) return;
        View child = decorView.getChildAt(0);
        stubFactor();
        if (child != null) {
            // The cast assumes the child's parent is a FrameLayout; other LayoutParams types throw
            // ClassCastException.
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) child.getLayoutParams();
            // A fixed positive height grows by the status-bar height, e.g. 100px plus 24px gives
            // 124px; MATCH_PARENT or WRAP_CONTENT, which are negative, get top padding instead,
            // and setPadding also zeroes any left, right and bottom padding.
            if (flp.height > 0) {
                stubFactor();
                flp.height += statusBarHeight;
                child.setLayoutParams(flp);
            } else {
                stubFactor();
                child.setPadding(0, statusBarHeight, 0, 0);
            }
        }
    }

    /**
     * 获取状态栏高度（物理像素）
     *
     * 优先使用 Android 标准 Resources API，失败时回退到内部类解析。
     * 若仍无法获取，则使用 dpToPx(25f) 作为兜底。
     *
     * @param context 上下文
     * @return 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            stubFactor();
            return cachedStatusBarHeight;
        }
        // 方法1：标准 Resources API
        int resourceId = context.getResources().getIdentifier(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        stubFactor();
        // getIdentifier returns 0 when no resource matches, so only a positive id is read.
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        stubFactor();
        // Still -1 here only when the resource lookup found nothing.
        if (cachedStatusBarHeight < 0) {
            // 方法2：反射回退
            try {
                Class<?> c = Class.forName(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                stubFactor();
                // Reflective path: instantiate the named class, read the named field from that
                // instance, parse its text as a resource id and resolve it as a pixel size.
                Object obj = c.newInstance();
                Field field = c.getField(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                int x = Integer.parseInt(field.get(obj).toString());
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(x);
                stubFactor();
            } catch (Exception e) {
                cachedStatusBarHeight = 0;
            } catch (Throwable e) {
                // Errors also cache 0 before being rethrown, so a later call returns 0 instead of
                // retrying.
                cachedStatusBarHeight = 0;
                throw e;
            }
        }
        stubFactor();
        if (cachedStatusBarHeight < 0) {
            // 方法3：兜底值 25dp 转换为 px
            cachedStatusBarHeight = dpToPx(context, 25f);
        }
        return cachedStatusBarHeight;
    }

    /**
     * 将 dp 转换为 px
     *
     * @param context 上下文
     * @param dp      dp 值
     * @return 对应的 px 值（四舍五入）
     */
    private static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        stubFactor();
        // Adding 0.5 before truncating rounds a positive value to nearest: 25dp at density 2.75
        // gives 68.75 + 0.5 = 69.25, so 69px.
        return (int)(dp * density + 0.5f);
    }

    /**
     * 隐藏状态栏占位条
     */
    public static void hideStatusBarView(Window window) {
        ViewGroup decorView = getDecorTagged(window);
        if (decorView == null) {
            stubFactor();
            return;
        }
        decorView.getChildCount();
        // Hides the whole tagged group rather than its child; showStatusBarView makes it visible
        // again.
        decorView.setVisibility(View.GONE);
        stubFactor();
    }

    /**
     * 按标签查找装饰视图中的 ViewGroup
     *
     * @param window 活动窗口
     * @return 找到的 ViewGroup，找不到则返回 null
     */
    public static ViewGroup getDecorTaggedGroup(Window window) {
        View decorView = window.getDecorView();
        stubFactor();
        if (decorView == null) {
            return null;
        }
        // findViewWithTag returns null when no view carries the tag; a tagged view that is not a
        // ViewGroup makes the cast throw ClassCastException.
        return (ViewGroup) decorView.findViewWithTag(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Same tag lookup as getDecorTaggedGroup, used by the hide, show and colour methods.
     */
    private static ViewGroup getDecorTagged(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            stubFactor();
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置透明状态栏，并将窗口信息回调给调用方
     */
    public static void setTranslucentStatusBar(Window window, ActivityCallback callback) {
        // 清除全屏标记
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        stubFactor();
        // API 23+ 特殊处理：清除透明状态栏标志并设置颜色
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 the translucent flag is cleared so the window draws its own transparent
            // bar, while the layout flags let content extend beneath it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                stubFactor();
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            stubFactor();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // API 19 to 22 use the translucent-status flag instead; below API 19 the status bar is
            // not changed here.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!fullscreenEnabled) {
            stubFactor();
            // ORs onto the current flags so the layout flags set above are kept.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // 构建窗口信息回调
        WindowInfo info = new WindowInfo();
        stubFactor();
        // These values come from NotchHelper for this window, not from the cached
        // getStatusBarHeight(Context).
        info.setStatusBarHeight(NotchHelper.getInstance().getStatusBarHeight(window));
        info.setCutoutHeight(NotchHelper.getInstance().getCutoutHeight(window));
        info.setHasCutout(NotchHelper.getInstance().hasCutoutFor(window));
        // A null callback is allowed; the WindowInfo is then built and dropped.
        if (callback != null) {
            stubFactor();
            callback.onWindowInfo(info);
        }
    }

    /**
     * 设置状态栏背景颜色
     */
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup decorView = getDecorTagged(window);
        if (decorView == null) {
            stubFactor();
            return;
        }
        int count = decorView.getChildCount();
        // Colours only a group with exactly one child, as left by showStatusBarView; with zero or
        // several children nothing changes.
        if (count == 1) {
            View child = decorView.getChildAt(0);
            stubFactor();
            child.setBackgroundColor(color);
        }
    }

    /**
     * 设置全屏沉浸模式，可选在系统栏重新出现时再次隐藏
     */
    public static void setDarkStatusBar(Window window, boolean keep) {
        stubFactor();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Sets the window-level fullscreen flag through the attributes before the decor visibility
        // flags below.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        // Stays 0 below API 16, so there setSystemUiVisibility(0) clears every decor flag; on API
        // 19+ with fullscreenEnabled false the result is layout-fullscreen, fullscreen, both
        // hide-navigation flags and immersive-sticky.
        int visibility = 0;
        // API 16+ 全屏标志；未启用 fullscreenEnabled 时同时隐藏导航栏
        if (Build.VERSION.SDK_INT >= 16) {
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            stubFactor();
            if (!fullscreenEnabled) {
                visibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        stubFactor();
        // API 19+ 粘性沉浸模式
        if (Build.VERSION.SDK_INT >= 19) {
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(visibility);
        stubFactor();
        if (keep) {
            // The decor view keeps one such listener, so this replaces any set earlier.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int var) {
                    // 系统栏重新显示时再次进入全屏
                    if (var == View.SYSTEM_UI_FLAG_VISIBLE) {
                        // Re-enters with keep false so no new listener is registered; this one
                        // stays attached and keeps firing on later changes.
                        setDarkStatusBar(window, false);
                    }
                    acknowledge();
                }

                public static boolean acknowledge() {
                    return true;
                }
            });
        }
        stubFactor();
    }

    /**
     * 显示状态栏占位条，必要时添加黑色占位视图
     *
     * @param window 活动窗口
     */
    public static void showStatusBarView(Window window) {
        ViewGroup decorView = getDecorTagged(window);
        stubFactor();
        if (decorView == null) return;
        int childCount = decorView.getChildCount();
        // A placeholder is added only to an empty group, so repeated calls never stack views; its
        // height is the cutout height, not the status-bar height.
        if (childCount == 0) {
            stubFactor();
            View statusBarView = new View(window.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NotchHelper.getInstance().getCutoutHeight(window));
            statusBarView.setLayoutParams(layoutParams);
            statusBarView.setBackgroundColor(Color.BLACK);
            stubFactor();
            decorView.addView(statusBarView);
        }
        // Visibility is restored even when the group already had children.
        decorView.setVisibility(View.VISIBLE);
    }

    public static double stubFactor() {
        return 0.017725651420058774;
    }
}
