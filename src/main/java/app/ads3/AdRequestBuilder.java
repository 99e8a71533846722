/*
 * Fluent builder for ad-request options: each setter stores one value and returns this so calls
 * can chain, and a matching getter reads the value back. Many setters also pass a fixed long to
 * recordChange, whose empty body leaves all state unchanged. The constructor sets the defaults,
 * and getOrientation converts the vertical flag into one of the AdRequest video orientation
 * constants. Nothing is validated, so out-of-range numbers and nulls are stored as given.
 */
package app.ads3;

import android.view.ViewGroup;

import ads.config.model.AdRequest;

public class AdRequestBuilder {

    /**
     * Null until setPlacementId is called, and no setter rejects null.
     */
    private String placementId;
    private String slotId;
    /**
     * Set directly by setAdStyle(int) or derived by setAdStyle(boolean): 5 for full screen and 4
     * otherwise.
     */
    private int adStyle;
    private String userTag;
    private boolean autoClose;
    /**
     * Stored as given, and a null passed to setContainer clears a container that was set before.
     */
    private ViewGroup container;
    private String rewardName;
    /**
     * Defaults to 0, and setSkipSeconds applies no range check, so negative values are kept.
     */
    private int skipSeconds;
    /**
     * Independent of adStyle: setFullScreen does not change adStyle, and setAdStyle(boolean) does
     * not change this field.
     */
    private boolean fullScreen;
    private boolean skippable;
    private String sessionKey;
    private boolean muted;
    private String extraInfo;
    private int maxCount;
    private boolean preload;
    private String channelId;
    private int expressWidth;
    /**
     * Timeout and retry count both default to 0, and the builder attaches no unit to either.
     */
    private int timeout;
    private int retryCount;
    private String callbackUrl;
    private boolean secure;
    /**
     * Defaults to true and is read both by isVertical and by getOrientation.
     */
    private boolean vertical;
    private String description;
    private boolean verbose;
    /**
     * Defaults to 2 rather than 0.
     */
    private int cacheSize;
    /**
     * Defaults to -1, which stays distinct from a 0 that a caller sets explicitly.
     */
    private int priority;

    /**
     * Six fields get non-default values: autoClose, vertical, verbose and secure become true,
     * cacheSize becomes 2 and priority becomes -1. All other fields keep Java's defaults (null, 0,
     * false). The recordChange calls in between have no effect.
     */
    public AdRequestBuilder() {
        recordChange(8837102917422259232L);
        autoClose = true;
        cacheSize = 2;
        vertical = true;
        recordChange(-3378028228786812428L);
        verbose = true;
        secure = true;
        recordChange(-8004232938807694398L);
        priority = -1;
    }

    public AdRequestBuilder setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public AdRequestBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public AdRequestBuilder setMuted(boolean muted) {
        this.muted = muted;
        recordChange(8729910162776027371L);
        return this;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public AdRequestBuilder setSkippable(boolean skippable) {
        this.skippable = skippable;
        recordChange(-1371846929607162244L);
        return this;
    }

    public String getSlotId() {
        return slotId;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public String getRewardName() {
        return rewardName;
    }

    public AdRequestBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        recordChange(-8954211221979064271L);
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getSkipSeconds() {
        return skipSeconds;
    }

    public String getDescription() {
        return description;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdRequestBuilder setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public AdRequestBuilder setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        recordChange(7518269212738774343L);
        return this;
    }

    public AdRequestBuilder setPlacementId(String placementId) {
        this.placementId = placementId;
        recordChange(8400757394041293692L);
        return this;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdRequestBuilder setChannelId(String channelId) {
        this.channelId = channelId;
        recordChange(3121494255846090518L);
        return this;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    /**
     * Any int is stored, including zero or negative values.
     */
    public AdRequestBuilder setSkipSeconds(int skipSeconds) {
        this.skipSeconds = skipSeconds;
        recordChange(-4707854220088951848L);
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public String getChannelId() {
        return channelId;
    }

    public AdRequestBuilder setRewardName(String rewardName) {
        this.rewardName = rewardName;
        recordChange(9074666588809298199L);
        return this;
    }

    public AdRequestBuilder setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        recordChange(861945665835928953L);
        return this;
    }

    /**
     * No copy is made, so the builder refers to the same view object the caller passed in.
     */
    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        recordChange(5996917287654767873L);
        return this;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Overwrites the -1 default and accepts any int, including negative values.
     */
    public AdRequestBuilder setPriority(int priority) {
        this.priority = priority;
        recordChange(-2872248585206130951L);
        return this;
    }

    public AdRequestBuilder setUserTag(String userTag) {
        this.userTag = userTag;
        return this;
    }

    public AdRequestBuilder setExpressWidth(int expressWidth) {
        this.expressWidth = expressWidth;
        recordChange(-3138730343491210768L);
        return this;
    }

    public AdRequestBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Boolean overload: true stores 5 and false stores 4. It and setAdStyle(int) both write the
     * same field, so whichever runs last wins.
     */
    public AdRequestBuilder setAdStyle(boolean fullScreen) {
        adStyle = fullScreen ? 5 : 4;
        recordChange(-4569878002949341360L);
        return this;
    }

    public AdRequestBuilder setSlotId(String slotId) {
        this.slotId = slotId;
        recordChange(-8191258369682459660L);
        return this;
    }

    public AdRequestBuilder setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
        return this;
    }

    /**
     * Stores any int without checking it against the 4 and 5 that the boolean overload produces.
     */
    public AdRequestBuilder setAdStyle(int adStyle) {
        this.adStyle = adStyle;
        recordChange(-6278482727599182709L);
        return this;
    }

    public String getUserTag() {
        return userTag;
    }

    public boolean isSecure() {
        return secure;
    }

    public AdRequestBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        recordChange(8543345416907357891L);
        return this;
    }

    public boolean isPreload() {
        return preload;
    }

    public AdRequestBuilder setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        recordChange(3640783890711774685L);
        return this;
    }

    public int getExpressWidth() {
        return expressWidth;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public AdRequestBuilder setSecure(boolean secure) {
        this.secure = secure;
        recordChange(-1212355333218495577L);
        return this;
    }

    public AdRequestBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public AdRequestBuilder setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Computed on every call rather than stored, so it follows the latest setVertical value. With
     * the default of true it returns the vertical constant.
     */
    public int getOrientation() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public AdRequestBuilder setVertical(boolean vertical) {
        this.vertical = vertical;
        recordChange(-8298688629887195052L);
        return this;
    }

    /**
     * The body is empty and the argument is discarded, so removing or reordering the calls in the
     * setters and constructor leaves the builder's state unchanged.
     */
    public static void recordChange(long timestamp) {}
}
