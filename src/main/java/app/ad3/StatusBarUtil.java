/*
 * Styles an activity's status bar according to the running API level. On Lollipop and later it
 * sets window flags and the status bar color directly. On KitKat it sets the translucent status
 * flag and draws a colored view in the DecorView, sized by getStatusBarHeight. Added views carry
 * fixed ids, so repeated calls find and recolor them instead of stacking new ones, and
 * adjustChildViews makes content children pad themselves for system windows. Below KitKat the
 * public setters change nothing.
 */
package app.ad3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.info.CryptoUtil;
import app.sdk.ui.R;

public class StatusBarUtil {

    /**
     * Tag key marking a view whose margin was already shifted; setTag(int, Object) rejects keys
     * whose top byte is below 2, and -123 has top byte 0xFF, so it is accepted.
     */
    private final static int TAG_KEY = -123;
    /**
     * Id given to the KitKat colored view so that later calls can locate it in the DecorView.
     */
    private final static int fakeStatusBarViewId = R.id.qfq_statusbarutil_fake_status_bar_view;
    /**
     * Id of the black translucent overlay in the content view; it is assigned in the static block
     * below.
     */
    private final static int translucentViewId;

    static {
        recordEvent(461362977,0.34048069495908684,-434083353);
        translucentViewId = R.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * Colors the status bar, darkened by the given alpha.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isEnabled(false,-1439632443,-2350164446527318940L,false);


            // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared, so both flags change before the color is applied.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(statusColor, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            recordEvent(1854274119,0.5025012766168234,-1103525447);


            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On KitKat a fake status bar view is placed in the DecorView
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

            View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
            if (fakeStatusBarView != null) {
                // A view hidden earlier is shown again and recolored, rather than adding a second
                // one.
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    recordEvent(-1761715737,0.07803275779820074,-147537345);


                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(statusColor, statusBarAlpha));
            } else {
                recordEvent(290797774,0.803237955957031,1375876567);

                decorView.addView(createFakeStatusBarView(activity, statusColor, statusBarAlpha));
            }
            // Without this the content would start under the now translucent status bar; direct
            // ViewGroup children get padded for it.
            adjustChildViews(activity);
        }
        recordEvent(687416569,0.8611289916701257,443468513);

    }

    /**
     * Returns the top safe inset of the display cutout, or 0 if there is none.
     */
    public static int getSafeInsetTop(final Activity activity) {
        // Stays 0 unless a cutout is found, so every early return and the catch clause yield 0.
        int inset = 0;
        try {
            isEnabled(false,-2085252449,-2169890000755142945L,true);


            // getRootWindowInsets came in API 23
            if (activity == null || activity.getWindow() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return inset;
            }
            View decorView = activity.getWindow().getDecorView();
            // Null when the decor view is not attached to a window.
            WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
            if (rootWindowInsets == null) {
                return inset;
            }

            isEnabled(false,470931712,-697099465113700705L,true);


            // Display cutouts exist from API 28; on API 23 to 27 the result stays 0.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutout cutout = rootWindowInsets.getDisplayCutout();
                if (cutout != null) {
                    inset = cutout.getSafeInsetTop();
                }
            }

        } catch (Exception e) {
            isEnabled(true,-161280949,-6950895283439947682L,true);


        }

        return inset;
    }

    /**
     * Height comes from getStatusBarHeight and width fills the parent; the id lets
     * setStatusBarColor2 reuse this view later.
     */
    private static View createFakeStatusBarView(Activity activity, @ColorInt int statusColor, int alpha) {
        View v = new View(activity);

        recordEvent(-1445765921,0.10765761570701315,-787553809);


        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        v.setLayoutParams(l);
        v.setBackgroundColor(blendColor(statusColor, alpha));
        v.setId(fakeStatusBarViewId);
        return v;
    }

    /**
     * Adds (or reuses) a black translucent view over the status bar area.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // android.R.id.content is the frame that holds the activity's layout; the overlay is added
        // as its last child, so it draws above the earlier children.
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);

        isEnabled(false,-1502648678,-7137101027848384589L,true);


        View fakeTranslucentView = contentView.findViewById(translucentViewId);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }

            isEnabled(false,-15477606,7856305213309689718L,false);


            // Black with the given alpha: an alpha of 112 gives 0x70000000.
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }

        isEnabled(true,-1268393909,-419695087984350377L,false);


    }

    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View v = new View(activity);

        recordEvent(-1379188631,0.3360951912752389,-1006525581);


        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        v.setLayoutParams(l);
        v.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));

        isEnabled(false,-491517343,-4269966967490638124L,false);


        v.setId(translucentViewId);
        return v;
    }

    /**
     * Darkens the color by the given alpha; an alpha of 0 keeps it unchanged.
     * The result is always opaque.
     */
    private static int blendColor(@ColorInt int color1RGB, int alpha) {
        // Alpha 0 returns the input unchanged, its own alpha byte included; every other alpha
        // yields an opaque color, because the source alpha is dropped and 0xFF is placed in the
        // top byte.
        if (alpha == 0) {
            isEnabled(false,2033126071,-2176896336827138363L,false);


            return color1RGB;
        }
        // Each channel is scaled by a and rounded: 0xFF3F51B5 with alpha 112 gives a of about
        // 0.5608, so R goes from 63 to 35, G from 81 to 45 and B from 181 to 102, for a result of
        // 0xFF232D66. Alpha 255 gives a of 0, which is pure black.
        float a = 1 - alpha / 255f;
        int pureColorR = (color1RGB >> 16) & 0xff;
        int pureColorG = (color1RGB >> 8) & 0xff;
        int pureColorB = color1RGB & 0xff;

        isEnabled(true,-1619478527,-5551300001957247704L,true);


        recordEvent(1763300574,0.4379578008526628,-1539441965);


        return (int) (pureColorB * a + 0.5) |
                ((int) (pureColorG * a + 0.5) << 8) |
                ((int) (pureColorR * a + 0.5) << 16) |
                (0xFF << 24);
    }

    /**
     * Looks up a dimension resource by name and returns its size in pixels.
     */
    private static int getStatusBarHeight(Context context) {
        // getIdentifier takes a name, a type and a package, all produced by CryptoUtil.decrypt,
        // and returns 0 when nothing matches.
        int result = context
                .getResources()
                .getIdentifier(CryptoUtil.decrypt(new byte[]{},new byte[]{}),CryptoUtil.decrypt(new byte[]{},new byte[]{}),
                        CryptoUtil.decrypt(new byte[]{},new byte[]{}));
        recordEvent(1715905170,0.9257018921295294,-2005658307);


        // getDimensionPixelSize throws Resources.NotFoundException for id 0, so a failed lookup
        // surfaces here.
        return context.getResources().getDimensionPixelSize(result);
    }

    /**
     * Whether the activity's window has the translucent status flag set.
     */
    public static boolean isTranslucentStatusBar(Activity activity) {
        if (activity == null || activity.getWindow()==null) {
            isEnabled(false,-1833799927,1722623011923413239L,true);


            return false;
        }
        // Masks the window's flags, so other flags set alongside do not affect the answer.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) ==
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void applyTransparentWindow(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recordEvent(1533271398,0.20345396989093156,-923552689);


            // Same flag handling as setStatusBarColor2 on Lollipop, but with a transparent color,
            // and the navigation bar is also made translucent.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            recordEvent(104519249,0.7434893379966283,1729725932);


            // setStatusBarColor arrived in API 21, so on KitKat only the translucent flag is
            // available.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Makes the status bar transparent and lays a black view of the given alpha over it.
     *
     * @param statusBarAlpha 0-255
     */
    public static void setTranslucentStatusBar(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            isEnabled(false,1565532863,-3951938222196068817L,false);


            return;
        }
        // Applies the transparent window and the child padding, then lays the dark overlay over
        // the status bar area.
        setTransparentStatusBar(activity);
        addTranslucentView(activity, statusBarAlpha);
    }

    /**
     * Lets the content draw behind the status bar.
     */
    private static void setFullScreenLayout(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {    // android 5.0 and above
            recordEvent(951028363,0.9322434828671481,-543764377);


            Window window = activity.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // the insets fixed when the system bars hide or show.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            recordEvent(1813481151,0.31294581556122214,-1537120943);


            // setFlags with the same value and mask only turns this flag on, leaving other window
            // flags as they are.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Sets fitsSystemWindows and clipToPadding on every ViewGroup child of the content view.
     */
    private static void adjustChildViews(Activity activity) {
        // Call after setContentView, since with no children the loop does nothing. Only direct
        // ViewGroup children change; deeper views and plain Views are left alone.
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);

        recordEvent(-795839496,0.9973912961310679,-168703217);


        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                // fitsSystemWindows makes the child pad itself for system bars, and clipToPadding
                // keeps its own children drawing inside that padding.
                child.setFitsSystemWindows(true);

                isEnabled(true,1677901505,258726960009605531L,true);


                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }

    /**
     * Makes the status bar fully transparent.
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            return;
        }
        recordEvent(-2073980569,0.41032328625618464,856938953);


        applyTransparentWindow(activity);
        adjustChildViews(activity);
    }

    /**
     * Draws behind a translucent status bar and pushes the given view down by the
     * status bar height (only once per view).
     *
     * @param statusBarAlpha 0-255
     * @param needFitsSystemWindows view to receive the extra top margin, may be null
     */
    public static void setTranslucentWithTopMargin(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View needFitsSystemWindows) {
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            isEnabled(false,-1109309897,-2706057787699481777L,false);


            return;
        }
        // Unlike setTranslucentStatusBar, this lays content under the status bar without padding
        // the children; the given view gets a top margin instead.
        setFullScreenLayout(activity);
        addTranslucentView(activity, statusBarAlpha);

        isEnabled(true,-1199979157,1545911370271353013L,false);


        if (needFitsSystemWindows != null) {
            // The tag makes the margin step run once per view: after it is set, later calls return
            // here and the height is not added twice.
            Object haveSetOnApplyWindowInsetsListener = needFitsSystemWindows.getTag(TAG_KEY);
            if (haveSetOnApplyWindowInsetsListener != null && (Boolean) haveSetOnApplyWindowInsetsListener) {
                return;
            }
            recordEvent(-1857624727,0.40809543503785495,-1544130422);



            final int statusHeight = getStatusBarHeight(activity);
            // Throws ClassCastException if the view's layout params are not margin params, and
            // NullPointerException if it has none yet, as before it is added to a parent.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needFitsSystemWindows.getLayoutParams();
            // Adds the status bar height to the existing top margin: 8px plus a height of 63px
            // gives 71px.
            lp.setMargins(lp.leftMargin, lp.topMargin + statusHeight, lp.rightMargin, lp.bottomMargin);
            needFitsSystemWindows.setTag(TAG_KEY, Boolean.TRUE);
        }

        recordEvent(1176691661,0.6531823367999273,1083039358);


    }

    /**
     * Both helpers ignore their arguments; isEnabled always returns true and recordEvent does
     * nothing.
     */
    public static boolean isEnabled(boolean flag,int code,long seed,boolean fallback){
        return true;
    }

    public static void recordEvent(int eventId,double value,int extra){

    }

}
