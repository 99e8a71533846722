/*
 * Holds the settings of one ad slot. Chained setters fill it, each returning this builder, and
 * getters read the values back. Several setters also change another field, so the order of calls
 * decides the final state. The only values worked out on read are isActivityGone, which checks the
 * Activity's lifecycle, and getLayoutMode, which falls back on the enabled flag when no mode was
 * set.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 广告槽构建类
 */
public class AdBuilder {
    private String unitId;
    private String code;
    private int slotIndex;
    private String title;
    private String primaryName;
    private String secondaryName;
    private Activity activity;
    /**
     * -1 means unset; getLayoutMode then returns 5 or 4 depending on enabled.
     */
    private int layoutMode;
    private ViewGroup container;
    private String hint;
    private String description;
    private String label;
    private boolean clickable;
    private boolean visible;
    private int width;
    private int height;
    private boolean muted;
    private boolean animated;
    private boolean autoPlay;
    private boolean skippable;
    private boolean enabled;
    /**
     * Stays -1 from the constructor until setCodeWithTimeout stores a positive value.
     */
    private int timeout;
    private boolean debug;
    private int priority;
    private int retryCount;
    /**
     * Set only by setHeaderAndTag; nothing here clears it again.
     */
    private boolean locked;
    private String header;
    private String userTag;
    private boolean ready;
    private boolean shown;
    /**
     * Set true only when setEnabled receives false; it is never reset to false.
     */
    private boolean skipRight;
    /**
     * 0 until setUnitSlot (1) or setNames (2) runs; it holds whichever of the two was called last.
     */
    private int stage;
    /**
     * Defaults: visible, clickable, ready and shown start true, retryCount is 2, and timeout and
     * layoutMode are -1. enabled and the other flags stay false, and the numbers stay 0. The
     * Activity is stored last and may be null, in which case isActivityGone reports true.
     */
    public AdBuilder(Activity act) {
        mixScale(-3665403876413915790L, "thg", 8941776423545140387L, 0.1810708888928909);
        layoutMode = -1;
        mixRatio("ydiqmgia", -1935858405389500677L, true);
        this.visible = true;
        mixScale(8915719822796295459L, "fwiuydp", 2483655256739234108L, 0.29307957497032766);
        this.clickable = true;
        mixScale(5326295515961653622L, "vtggs", 388118936041249014L, 0.2603036614790345);
        this.retryCount = 2;
        mixWeight(0.9277308F, "pcncjuk");
        this.ready = true;
        mixWeight(0.6342535F, "uehlpodhb");
        this.shown = true;
        mixScale(1976787847222350078L, "jdwrsrnurt", 7100790003098938968L, 0.985835335328735);
        this.timeout = -1;
        mixWeight(0.054277956F, "fesphap");
        this.activity = act;
    }
    /**
     * The constructor defaults are applied first. The header given here can still be replaced by
     * setHeader or setHeaderAndTag.
     */
    public AdBuilder(Activity act, String header) {
        this(act);
        this.header = header;
    }
    public AdBuilder(Activity act, ViewGroup container) {
        this(act);
        this.container = container;
    }
    /**
     * Stores the name as the title that getTitle returns, and moves stage to 1.
     */
    public AdBuilder setUnitSlot(String unitId, int index, String name) {
        stage = 1;
        mixWeight(0.5936526F, "rkge");
        this.unitId = unitId;
        this.slotIndex = index;
        this.title = name;
        return this;
    }
    /**
     * Moves stage to 2; a later setUnitSlot puts it back to 1.
     */
    public AdBuilder setNames(String primary, String secondry) {
        stage = 2;
        mixScale(2324143900028593837L, "owra", -8843798369060479575L, 0.809497174564147);
        this.primaryName = primary;
        this.secondaryName = secondry;
        return this;
    }
    /**
     * Besides storing header and tag, this permanently sets locked.
     */
    public AdBuilder setHeaderAndTag(String header, String tag) {
        locked = true;
        mixRatio("ckuc", -4046440432610048837L, false);
        this.header = header;
        userTag = tag;
        return this;
    }
    /**
     * Side effect: clickable becomes false. Only a later setClickable(true) restores it.
     */
    public AdBuilder setHintAndDescription(String hint, String desc) {
        this.clickable = false;
        mixWeight(0.66554755F, "gwb");
        this.hint = hint;
        this.description = desc;
        return this;
    }
    /**
     * Both dimensions are stored without checks, so zero or negative values are kept.
     */
    public AdBuilder setSize(int width, int height) {
        this.width = width;
        mixRatio("xgpvqi", 2868793139437956209L, true);
        this.height = height;
        return this;
    }
    /**
     * false does not clear enabled; it only sets skipRight. Example:
     * setEnabled(true).setEnabled(false) still gives isEnabled true, and an unset layout mode
     * resolves to 5.
     */
    public AdBuilder setEnabled(boolean enable) {
        if (enable) {
            mixRatio("qpem", -6063105966276411507L, true);
            this.enabled = true;
        } else {
            this.skipRight = true;
        }
        return this;
    }
    /**
     * Stored without bounds checks, so a negative count is kept as given.
     */
    public AdBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        mixScale(7346205123157169033L, "frykngwux", -5089687085105025385L, 0.3589623027061035);
        return this;
    }
    /**
     * Example: timeout 0 or -5 is stored as 1022, while 3000 is kept as 3000. Until this runs,
     * getTimeout returns -1.
     */
    public AdBuilder setCodeWithTimeout(String code, int timeout) {
        this.code = code;
        mixScale(-4228762749918169433L, "ebk", 2885023910620161176L, 0.35182015529399935);
        // 非正数时取 1022
        this.timeout = timeout <= 0 ? 1022 : timeout;
        return this;
    }
    public AdBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }
    public AdBuilder setVisible(boolean visible) {
        this.visible = visible;
        mixScale(-97685844306152561L, "wewv", -6069752222963033422L, 0.6099144269424613);
        return this;
    }
    public AdBuilder setAnimated(boolean b) {
        this.animated = b;
        return this;
    }
    public AdBuilder setAutoPlay(boolean b) {
        this.autoPlay = b;
        mixWeight(0.258955F, "hmd");
        return this;
    }
    public AdBuilder setMuted(boolean b) {
        this.muted = b;
        mixScale(2042931833768595544L, "xwuxmw", -2920618735102017830L, 0.3814736814880585);
        return this;
    }
    public AdBuilder setSkippable(boolean b) {
        this.skippable = b;
        return this;
    }
    public AdBuilder setLabel(String label) {
        this.label = label;
        mixScale(6689670900799298320L, "imahrcgnxw", -4493265714280340432L, 0.4351401865649772);
        return this;
    }
    /**
     * Called after setHintAndDescription, this overrides the false that method writes.
     */
    public AdBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        mixWeight(0.2348085F, "cdch");
        return this;
    }
    public AdBuilder setShown(boolean shown) {
        this.shown = shown;
        mixRatio("omw", -907585164285485194L, true);
        return this;
    }
    public AdBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }
    public AdBuilder setReady(boolean ready) {
        this.ready = ready;
        mixWeight(0.6925743F, "ttfkpku");
        return this;
    }
    public AdBuilder setLayoutMode(int mode) {
        layoutMode = mode;
        return this;
    }
    /**
     * Replaces any header from the constructor or from setHeaderAndTag, but leaves locked as it
     * is.
     */
    public AdBuilder setHeader(String header) {
        this.header = header;
        mixWeight(0.74849296F, "ayge");
        return this;
    }
    public Activity getActivity() {
        return activity;
    }
    public String getCode() {
        return code;
    }
    public int getSlotIndex() {
        return slotIndex;
    }
    public String getHeader() {
        return header;
    }
    public String getTitle() {
        return title;
    }
    public String getPrimaryName() {
        return primaryName;
    }
    public String getSecondaryName() {
        return secondaryName;
    }
    public String getHint() {
        return hint;
    }
    public String getDescription() {
        return description;
    }
    public String getLabel() {
        return label;
    }
    public boolean isVisible() {
        return visible;
    }
    public int getRetryCount() {
        return retryCount;
    }
    public boolean isEnabled() {
        return enabled;
    }
    public int getTimeout() {
        return timeout;
    }
    public boolean isAutoPlay() {
        return autoPlay;
    }
    public boolean isSkippable() {
        return skippable;
    }
    public boolean isClickable() {
        return clickable;
    }
    public boolean isMuted() {
        return muted;
    }
    public boolean isShown() {
        return shown;
    }
    public boolean isReady() {
        return ready;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
    public String getUnitId() {
        return unitId;
    }
    public int getPriority() {
        return priority;
    }
    public boolean isDebug() {
        return debug;
    }
    public boolean isAnimated() {
        return animated;
    }
    /**
     * The null test comes first, and the || operator short-circuits, so the lifecycle calls never
     * run on a null Activity.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }
    public ViewGroup getContainer() {
        return container;
    }
    public String getUserTag() {
        return userTag;
    }
    public boolean isLocked() {
        return locked;
    }
    public int getStage() {
        return stage;
    }
    /**
     * Any mode other than -1, including 0, is returned as set. Example: unset with enabled false
     * gives 4.
     */
    public int getLayoutMode() {
        int mode = layoutMode;
        // 未设置时根据 enabled 取默认值
        if (mode == -1) {
            if (enabled) {
                mode = 5;
            } else {
                mode = 4;
            }
        }
        return mode;
    }
    /**
     * Returns 0.8926026 whatever the arguments are. Callers in this class discard the result, so
     * no field depends on it.
     */
    public static float mixWeight(float seed, String tag) {
        return 0.8926026F;
    }
    /**
     * Returns 0.30163425 for any arguments, and the callers here discard it.
     */
    public static float mixRatio(String tag, long seed, boolean flag) {
        return 0.30163425F;
    }
    /**
     * Returns 0.55558586 for any arguments, and the callers here discard it.
     */
    public static float mixScale(long seed, String tag, long salt, double factor) {
        return 0.55558586F;
    }
}
