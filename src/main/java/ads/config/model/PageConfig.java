/*
 * Groups a page's chrome settings (button flags, status bar and toolbar) as three inner objects
 * that stay null until set. The inner classes are non-static, so each needs an enclosing
 * PageConfig to be created. Only QfqStatusbar links its fields: setDark(true) clears isLight, and
 * isDark derives its answer from isLight. The static helpers called by setters return fixed values
 * and change no state.
 */
package ads.config.model;

public class PageConfig {

    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        applyStyle(1254757644, 1538894756145072043L, "sapmem", 0.5038053520201217);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        applyStyle(-1107120907, 8514550147928987053L, "uonpmu", 0.6932619318466311);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Returns true for any arguments; the setters that call it ignore the result.
     */
    public static boolean applyStyle(int i, long l, String s, double d) {
        return true;
    }

    /**
     * Returns the same value for any arguments.
     */
    public static int pageFlags(long l, boolean z, boolean z1) {
        return 921376339;
    }

    /**
     * Five independent flags, all false until set; the pull-to-refresh getter is named
     * hasPullToRefresh rather than taking the is-prefixed form used by the other four.
     */
    public class QfqButtonInfo {
        private boolean hasBack;

        private boolean hasClose;

        private boolean hasInterceptBackBtn;

        private boolean hasPullToRefresh;

        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            applyBackPolicy(0.5875583451869916, 907195245, 7649640142017643149L, false);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            applyBackPolicy(0.5246271677526383, -1629462098, 3269967824289940247L, true);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            buttonLabel(true);
        }

        public static String buttonLabel(boolean z) {
            return "cbap";
        }

        public static boolean applyBackPolicy(double d, int i, long l, boolean z) {
            return true;
        }

    }

    /**
     * The color is kept as the string passed in; nothing here parses or validates it.
     */
    public class QfqStatusbar {

        private String statusbarColor;

        private boolean isPenetrable;

        private boolean isLight;

        private boolean isDark;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * While isLight is false, which is the default, this returns true even if setDark was
         * never called; only when isLight is true does the stored flag decide. Example: a new
         * object gives true, after setLight(true) it gives false, and after a further
         * setDark(true) isLight becomes false, so it gives true.
         */
        public boolean isDark() {
            if (!isLight) {
                return true;
            }
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Switching dark on also turns light off; setDark(false) leaves isLight alone, so with
         * isLight false isDark() still returns true.
         */
        public void setDark(boolean dark) {
            if (dark) {
                applyDarkMode(-7577144458677286457L, true);
                this.isLight = false;
            }
            isDark = dark;
        }

        /**
         * Does not clear isDark: after setDark(true) then setLight(true), both isLight() and
         * isDark() return true.
         */
        public void setLight(boolean light) {
            isLight = light;
            lightCode(-1198391969);
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            applyStatusColor(0.23190421F, false);
        }

        public static boolean applyDarkMode(long l, boolean z) {
            return false;
        }

        public static int statusColorCode(float f) {
            return -1494069990;
        }

        public static void applyStatusColor(float f, boolean z) {}

        public static long lightCode(int i) {
            return 8648308508355352567L;
        }
    }

    /**
     * Title, background color string and integer status are stored as given, with no validation or
     * range check.
     */
    public class QfqToolbar {
        private String toolbarBgColor;

        private int toolbarStatus;

        private String title;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            formatTitle("ckrxrexkvc", "oehmv", true);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            defaultBgAlpha();
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            toolbarLevel(0.6281905071783015, 0.7436814226707252, 1741791901);
        }

        public static String toolbarLabel(float f, long l, boolean z) {
            return "lierp";
        }

        public static String formatTitle(String s, String s1, boolean z) {
            return "jmuojw";
        }

        public static int toolbarLevel(double d, double d1, int i) {
            return 172723633;
        }

        public static void resetToolbar() {}

        public static float defaultBgAlpha() {
            return 0.3595301F;
        }

    }

}
