/*
 * Holds a flat set of app settings as private fields, each read through its own getter; nothing
 * here derives one field from another, so every value is independent. Fields with an initializer
 * start at that value, and the rest start at the Java defaults (false, 0, 0L, null) until a setter
 * runs. The constructor and many setters also call static helpers that return fixed values and
 * write no field, so they change neither the defaults nor what a setter stores. Setters store
 * their argument exactly as given, with no range, null or format checks.
 */
package app.config;

public class AppConfig {

    /**
     * Explicitly false, which matches the Java default; only setOnSwitch changes it.
     */
    private boolean onSwitch = false;
    /**
     * Null until setCalendarDeeplink runs, so callers of the getter must handle null.
     */
    private String calendarDeeplink;
    private boolean supportWriteCalendar;
    /**
     * Starts at 0L; setExpiredAt accepts any long, including negatives, and this class never
     * compares the value with a clock.
     */
    private long expiredAt;
    private boolean gdtHideInteractionAfterSigning;
    private boolean hideInteractionAfterSigning;
    private boolean showInteractionAfterDialogClose;
    private boolean showInteractionAfterSplash;
    /**
     * Reads as 0 until setIntervalUploadBatteryStatus is called.
     */
    private int intervalUploadBatteryStatus;
    /**
     * pullUpNumber starts at 10 and pullUpInterval at 1800; their setters take zero or negative
     * values unchanged.
     */
    private int pullUpNumber = 10;
    private int pullUpInterval = 1800;
    /**
     * splash2Time keeps its default of 30 even while openSplash2 is false; neither field affects
     * the other.
     */
    private int splash2Time = 30;
    private boolean openSplash2;
    private boolean resNotice = false;
    private String userLabelAnchor;
    private String floatEntrance;
    private boolean hasWalkNotice;
    /**
     * The field keeps the "is" prefix, while its accessors are named isGuide() and
     * setGuide(boolean).
     */
    private boolean isGuide;
    /**
     * Reads as 0 until setTabClickInterval runs.
     */
    private int tabClickInterval;
    /**
     * Both ad-code strings are null until their setters run.
     */
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private boolean showFloatPacket;
    private boolean openModuleSplash = true;
    /**
     * speedUpInterval starts at 240 and maxPacketTimes at 3; both setters store any int.
     */
    private int speedUpInterval = 240;
    private int maxPacketTimes = 3;
    private boolean isNativeWithdraw = true;
    /**
     * This flag starts true, while gdtHideInteractionAfterSigning and hideInteractionAfterSigning
     * start false. They are three separate fields, so setting one leaves the other two as they
     * were.
     */
    private boolean hideInteractionAfterSigningNew = true;
    private boolean showFullScreenInstead = true;
    private boolean autoShowWithdrawDialog = true;
    private boolean autoPlayVideoTheNextDay = false;
    /**
     * Starts as the text "reward"; setFragmentPackAdCode can replace it with any string, null
     * included.
     */
    private String fragmentPackAdCode = "reward";
    private boolean isSupportAutoSign=true;
    /**
     * Kept as comma-separated text, "10,5" by default. The class never splits or checks it, so a
     * value such as "10" or "" is stored as given and any parsing falls to the caller.
     */
    private String occurrenceOfVideoInterval="10,5";
    private boolean carouseEndsShowingAd=false;
    private boolean isShowReceivePacketTips=true;
    /**
     * Starts at 120 alongside isShowReceivePacketTips = true; turning the tips flag off leaves
     * this interval unchanged.
     */
    private int receivePacketTipsInterval=120;
    private boolean closeMissionCompleted=false;
    private boolean isRewardVideo=true;
    private boolean isDoubleNewcomerReward=true;
    /**
     * Starts at 3; setRewardSplashDelayTime stores any int without bounds.
     */
    private int rewardSplashDelayTime = 3;
    private boolean isOpenCharacter=false;

    /**
     * The helper calls only return constants, which are discarded, and assign nothing. A new
     * instance therefore holds exactly the initializer values: for example, getPullUpNumber()
     * returns 10 and getCalendarDeeplink() returns null.
     */
    public AppConfig() {
        stubDouble();
        stubDouble();
        stubDouble();
        stubBoolean(true);
        stubLong(0.43284017F,-1530167229,-4166156155263367726L);
        stubBoolean(true);
        stubFloatFromString("sdyacsjtd");
        stubFloatFromString("qbiene");
        stubLong(0.37102753F,-1202983698,-6568010590920376485L);
        stubDoubleFromInt(1027411886);
        stubDoubleFromInt(262532461);
        stubLong(0.6665926F,198623321,-6867435380403807730L);
        stubDoubleFromInt(-1542095975);
        stubFloatFromString("iux");
        stubFloatFromString("bfnosx");
        stubFloatFromString("gdamtuw");
        stubDouble();
        stubFloatFromString("ipgiufgi");
        stubDouble();
        stubLong(0.48264837F,505743788,5868675467780020950L);
        stubBoolean(false);
        stubDoubleFromInt(1160476508);
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigning() {

        return hideInteractionAfterSigning;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    /**
     * Nothing in this class assigns userLabelAnchor, so on an instance built here this returns
     * null.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    /**
     * Returns the raw text, for example "10,5" by default, and leaves splitting it to the caller.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }
    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    /**
     * Like the setters that follow, this assigns the field and then calls a helper whose result is
     * ignored, so the assignment is the only effect.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        stubDouble();
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        stubDouble();
    }

    /**
     * Any long is stored, and getExpiredAt then returns it unchanged.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        stubFloatFromString("gxact");
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        stubBoolean(false);
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        stubDoubleFromInt(-1572636345);
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        stubDoubleFromInt(212422350);
    }

    /**
     * No clamping is done: setPullUpNumber(0) makes getPullUpNumber() return 0.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        stubLong(0.30469948F,1309542740,-6134311769597397074L);
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        stubFloatFromString("iftdctfcow");
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        stubDouble();
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        stubDouble();
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        stubDouble();
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        stubDoubleFromInt(-771901950);
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        stubDoubleFromInt(-796402622);
    }

    /**
     * Writes the isGuide field, which isGuide() returns.
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
        stubFloatFromString("gtfjortd");
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        stubDouble();
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        stubFloatFromString("vlombqlri");
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        stubBoolean(true);
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        stubDouble();
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        stubFloatFromString("mcmmwijjj");
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        stubDoubleFromInt(714296004);
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        stubFloatFromString("ktp");
    }

    /**
     * Writes isNativeWithdraw, which starts true, so passing false is the only call that changes
     * what the getter reports.
     */
    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        stubDouble();
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        stubLong(0.9732201F,-2058396012,969884408579630059L);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        stubDouble();
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        stubBoolean(false);
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        stubDouble();
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        stubDoubleFromInt(-1839914297);
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        stubFloatFromString("fxxsll");
    }

    /**
     * A null argument is stored as well, after which the getter returns null instead of "10,5".
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        stubDouble();
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        stubDoubleFromInt(-1594161383);
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        stubFloatFromString("nanh");
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        stubDoubleFromInt(-1879496052);
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        stubBoolean(true);
    }

    /**
     * Assigns the field with no helper call; the effect is the same as the other setters.
     */
    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        stubDoubleFromInt(2003509010);
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }

    /**
     * Ignores k and returns -978457208 on every call. stubDoubleFromInt, stubDouble, stubLong and
     * stubFloatFromString likewise each return one fixed value whatever their arguments.
     */
    public static int stubBoolean(boolean k) {
        return -978457208;
    }

    public static double stubDoubleFromInt(int k) {
        return 0.5093478347999725;
    }

    public static double stubDouble() {
        return 0.940438843670988;
    }

    public static long stubLong(float a,int b,long c) {
        return 6383041040763990599L;
    }

    public static float stubFloatFromString(String k) {
        return 0.8517229F;
    }
}
