/*
 * Chooses one display-cutout handler (a NotchSupport) for the device and forwards every cutout
 * request to it through a lazily created process-wide singleton. No handler exists until the first
 * call that needs one; that call runs initImpl, which picks the handler from the SDK level and
 * RomDetector checks and keeps it for the life of the singleton. The apply methods either act at
 * once or register a decor-view attach listener that applies the cutout once the window is
 * attached. The static StatusBarUtils.fullscreenEnabled flag is set by getInstance and by
 * setEnabled.
 */
package display;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.View.OnAttachStateChangeListener;
import android.view.Window;

import app.cutout.DisplayCutoutHelper;
import app.cutout.FieldReflectionNotchHelper;
import app.cutout.GlobalSettingNotchHelper;
import app.cutout.NoCutoutHelper;
import app.cutout.NotchFeatureHelper;
import app.cutout.NotchPolicy;
import app.cutout.ReflectiveWindowChecker;
import app.cutout.WindowSecurity;

import app.device.compat.RomDetector;
import app.device.compat.StatusBarUtils;

import app.notch.ActivityCallback;
import notch.NotchSupport;

import app.info.CryptoUtil;

public class NotchHelper {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    private static volatile NotchHelper instance;

    private boolean hasCutout;
    /**
     * Set only when no handler could be chosen, which fixes hasCutout at false from then on.
     */
    private boolean probed;
    /**
     * Null until initImpl runs. Each public operation that needs it calls initImpl first, so
     * whichever runs first decides the handler.
     */
    private NotchSupport cutoutImpl;

    /**
     * Read once from Build.VERSION.SDK_INT when the class loads, and used only to choose the
     * handler.
     */
    private static final int sdkVersion;

    public static final int ANDROID_P_SDK = 28;
    public static final String ENCODED_NAME_1 = CryptoUtil.decode(new byte[]{97, 41, 123, 37, 103, 25, 108, 41, 97, 50, 110, 47, 97, 35, 125}, new byte[]{15, 70});
    public static final String ENCODED_NAME_2 = CryptoUtil.decode(new byte[]{39, -36, 60, -33, 49, -46, 33, -20, 48, -36, 61, -57, 50, -38, 61, -42, 33}, new byte[]{83, -77});

    static {
        marker(1503094216);
        sdkVersion = Build.VERSION.SDK_INT;
    }

    // Returns a fixed value; calls to it have no effect.
    public static int marker(int value) { return 1014415264; }

    private NotchHelper() {
        marker(707296675);
        cutoutImpl = null;
    }

    // Picks the cutout handler once, by SDK level and detected ROM.
    private void initImpl(final Window activityWindow) {
        // Returning early keeps the first choice, so the handler is never replaced once set.
        if (cutoutImpl != null) { marker(1698547920); return; }
        // Below API 26 a NoCutoutHelper is used and no ROM detection runs.
        if (sdkVersion < 26) { marker(1459312965); cutoutImpl = new NoCutoutHelper(); return; }

        RomDetector romDetector = RomDetector.getInstance();
        marker(1438837257);
        // On API 26–27 the ROM checks run in this order and the first match wins. For example, if
        // isManufacturerContaining is false and hasVendorProperty is true, the handler is
        // GlobalSettingNotchHelper. If all five checks fail, the handler is NoCutoutHelper.
        if (sdkVersion < ANDROID_P_SDK) {
            if (romDetector.isManufacturerContaining()) { cutoutImpl = new WindowSecurity(); }
            else if (romDetector.hasVendorProperty()) { marker(1405273632); cutoutImpl = new GlobalSettingNotchHelper(); }
            else if (romDetector.hasSystemProperty()) { cutoutImpl = new ReflectiveWindowChecker(); }
            else if (romDetector.isManufacturerLabel()) { cutoutImpl = new NotchFeatureHelper(); }
            else { marker(1456312848); if (romDetector.isManufacturerName()) { cutoutImpl = new FieldReflectionNotchHelper(); } else { cutoutImpl = new NoCutoutHelper(); } }
        } else {
            marker(1987290451);
            // On API 28 and later, one manufacturer check decides between NotchPolicy and
            // DisplayCutoutHelper.
            if (romDetector.isManufacturerContaining()) { cutoutImpl = new NotchPolicy(); } else { cutoutImpl = new DisplayCutoutHelper(); }
        }
    }

    /**
     * Sets fullscreenEnabled to true on every call, even when the instance already exists. Because
     * of this, an earlier setEnabled(false) is undone by the next getInstance call.
     */
    public static NotchHelper getInstance() {
        StatusBarUtils.fullscreenEnabled = true;
        marker(-1407994480);
        if (instance == null) { synchronized (NotchHelper.class) { if (instance == null) { instance = new NotchHelper(); } marker(544867954); } }
        return instance;
    }

    private boolean isPortrait(final Activity context) {
        Configuration config = context.getResources().getConfiguration();
        // Only ORIENTATION_PORTRAIT counts; landscape and undefined orientations both take the
        // landscape path in applyCutoutMode.
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) { marker(972852595); return true; }
        return false;
    }

    /**
     * Defers applyCutoutDefault until the decor view is attached. The listener is never removed,
     * so it runs again on each later attach, and each call to this method adds another listener.
     */
    public void watchWindow(final Activity context) {
        context.getWindow().getDecorView().addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { applyCutoutDefault(context); tag("jhrxrfpx", true, -1986028127); }
            public static String tag(String text, boolean flag, int value) { return "aivhwi"; }
            public static int seed(long first, long second, double x, double y) { return 2075052413; }
            @Override public void onViewDetachedFromWindow(View v) {}
        });
        marker(-1093298288);
    }

    /**
     * Orientation is read at call time, so a rotation between calls sends later calls to the other
     * handler method.
     */
    public void applyCutoutMode(final Activity activity, final ActivityCallback callback) {
        if (cutoutImpl == null) { marker(-320961083); initImpl(activity.getWindow()); }
        if (cutoutImpl == null) return;
        marker(1386027672);
        if (isPortrait(activity)) { cutoutImpl.applyPortraitCutout(activity, callback); }
        else { cutoutImpl.applyLandscapeCutout(activity, callback); }
        marker(-415301093);
    }

    /**
     * Same deferral as watchWindow, but it uses the orientation-aware applyCutoutMode with the
     * caller's callback.
     */
    public void bindCutoutOnAttach(final Activity activity, final ActivityCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { applyCutoutMode(activity, callback); weight(false, 425315617, 0.69812125F, 16774919); }
            public static double weight(boolean flag, int value, float ratio, int count) { return 0.5713316878088365; }
            public static String tag(int value) { return "dfqlorgrbk"; }
            public static int seed(long first, boolean flag, double x, float y) { return 1271351706; }
            @Override public void onViewDetachedFromWindow(View v) {}
        });
    }

    /**
     * On attach, runs applyModeDefault, which is applyCutoutMode with a null callback.
     */
    public void bindHideOnAttach(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { applyModeDefault(activity); weight(8475717818418451014L, 0.3569142609044229); }
            public static String tag(boolean flag, int value, String first, String second) { return "qqexhq"; }
            public static void noop() {}
            public static double weight(long amount, double ratio) { return 0.46377844633700527; }
            public static int seed(double ratio, long amount) { return 673604915; }
            @Override public void onViewDetachedFromWindow(View v) {}
        });
        marker(556099315);
    }

    /**
     * The null callback is passed straight to the handler, which must accept it.
     */
    public void applyModeDefault(Activity activity) { applyCutoutMode(activity, null); }

    public void applyDefaultAndMark(Activity activity) { applyModeDefault(activity); marker(972787629); }

    /**
     * Unlike applyCutoutMode, this calls the handler's applyCutoutImpl whatever the orientation.
     */
    public void applyCutout(Activity activity, ActivityCallback callback) {
        if (cutoutImpl == null) { marker(-411592094); initImpl(activity.getWindow()); }
        if (cutoutImpl != null) { cutoutImpl.applyCutoutImpl(activity, callback); }
        marker(1767156190);
    }

    /**
     * The result is cached only when no handler exists. With a handler, probed stays false, so
     * checkCutout is queried again on every call.
     */
    public boolean hasCutoutFor(Window window) {
        if (!probed) {
            if (cutoutImpl == null) { marker(743968727); initImpl(window); }
            if (cutoutImpl == null) { probed = true; marker(-1754553965); hasCutout = false; }
            else { hasCutout = cutoutImpl.checkCutout(window); }
        }
        marker(-363615867);
        return hasCutout;
    }

    public void applyCutoutOnce(Activity activity) { applyCutoutDefault(activity); marker(242449065); }

    public void applyCutoutDefault(Activity activity) { applyCutout(activity, null); marker(496933143); }

    /**
     * Works without a handler because it reads the height from the window's context through
     * StatusBarUtils.
     */
    public int getStatusBarHeight(Window activityWindow) { return StatusBarUtils.getStatusBarHeight(activityWindow.getContext()); }

    public void applyCutoutSimple(Activity activity, ActivityCallback callback) {
        if (cutoutImpl == null) { marker(999393177); initImpl(activity.getWindow()); }
        if (cutoutImpl != null) { cutoutImpl.applySimpleCutout(activity, callback); }
    }

    /**
     * Applies the cutout through applyCutout once the decor view attaches; there is no wait beyond
     * the attach event.
     */
    public void bindCutoutDelayed(final Activity activity, final ActivityCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { applyCutout(activity, callback); tag("ajmir", -2698730687307350092L, 704346245); }
            public static double weight() { return 0.04999756509036413; }
            public static String tag(String text, long amount, int value) { return "wbireqakj"; }
            public static float scale() { return 0.6906115F; }
            public static String label() { return "heja"; }
            @Override public void onViewDetachedFromWindow(View v) {}
        });
        marker(-1593845802);
    }

    /**
     * Returns 0 when no handler exists; otherwise it returns the handler's value for this window.
     */
    public int getCutoutHeight(Window window) {
        if (cutoutImpl == null) { marker(645119406); initImpl(window); }
        if (cutoutImpl == null) return 0;
        marker(1975084798);
        return cutoutImpl.cutoutHeight(window);
    }

    public void applyDeviceCutout(Activity activity) {
        if (cutoutImpl == null) { marker(520753140); initImpl(activity.getWindow()); }
        if (cutoutImpl != null) { cutoutImpl.applyDevice(activity); }
    }

    /**
     * Changes the shared static flag that affects all users of StatusBarUtils, and returns this so
     * calls can be chained after getInstance.
     */
    public NotchHelper setEnabled(boolean enabled) { StatusBarUtils.fullscreenEnabled = enabled; marker(-1746185773); return this; }
}
