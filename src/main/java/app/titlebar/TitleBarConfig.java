/*
 * Carries the settings for a page's title bar and buttons. They are built by chaining setters that
 * each return this, and toString turns them into a JSON string. Only the status bar, toolbar and
 * button fields reach that JSON; url, pageUrl and activityClass are held for their getters alone.
 * The constructor sets the defaults that toString reports until a setter changes them.
 */
package app.titlebar;

import org.json.JSONObject;

public class TitleBarConfig {
    public static boolean applyOption(boolean flag, String tag, double ratio, int code) { return false; }
    public static float syncState() { return 0.49377638F; }
    public static float probeState() { return 0.23315966F; }

    private String url;
    private String statusBarColor;
    private String title;
    private boolean isPenetrable;
    private boolean hasRefresh;
    private boolean hasClose;
    private boolean hasBack;
    private boolean hasPullToRefresh;
    /**
     * Raw Class, null by default and read only through getActivityClass.
     */
    private Class activityClass;
    private boolean hasInterceptBackBtn;
    private String pageUrl;

    /**
     * Produces an object holding "statusbar" and "buttonInfo", plus "toolbar" only when
     * isPenetrable is false. With the defaults, isPenetrable is true and statusBarColor is null.
     * Because org.json drops a key whose value is null, the result is statusbar
     * {"isPenetrable":true} and buttonInfo with hasRefresh true, hasBack true, hasClose false,
     * hasInterceptBackBtn false and hasPullToRefresh true.
     */
    @Override
    public String toString() {
        JSONObject jSONObject = new JSONObject();
        try {

            probeState();
            //statusbar
            JSONObject statusbarObj = new JSONObject();
            statusbarObj.put("isPenetrable", isPenetrable);
            statusbarObj.put("statusbarColor", statusBarColor);
            applyOption(true, "pgwudvfrie", 0.2714672300616774, 627726541);

            //toolbar
            if (!isPenetrable) {
                // The toolbar title and toolbarBgColor are sent only for a non-penetrable bar. A
                // null title or color again drops its key.
                JSONObject toolbarObj = new JSONObject();
                toolbarObj.put("title", title);
                toolbarObj.put("toolbarBgColor", toolbarBgColor);
                syncState();
                jSONObject.put("toolbar", toolbarObj);
            }

            //buttonInfo
            JSONObject buttonInfoObj = new JSONObject();
            probeState();
            buttonInfoObj.put("hasRefresh", hasRefresh);
            buttonInfoObj.put("hasBack", hasBack);
            buttonInfoObj.put("hasClose", hasClose);
            buttonInfoObj.put("hasInterceptBackBtn", hasInterceptBackBtn);
            probeState();
            buttonInfoObj.put("hasPullToRefresh", hasPullToRefresh);

            // Both objects are attached last, so an exception while filling them leaves neither in
            // the output.
            jSONObject.put("statusbar", statusbarObj);
            jSONObject.put("buttonInfo", buttonInfoObj);
        } catch (Exception e) {
            // On failure the JSON built so far is still returned, rather than null or a thrown
            // exception.
            return jSONObject.toString();
        }
        probeState();
        return jSONObject.toString();
    }

    public boolean getHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    /**
     * Declared apart from the other fields but serialized with the toolbar alongside title. It
     * starts null.
     */
    private String toolbarBgColor;

    public String getTitle() {
        return title;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public String getUrl() {
        return url;
    }

    public boolean getHasClose() {
        return hasClose;
    }

    /**
     * Setters return this so calls chain, as in new
     * TitleBarConfig().setUrl(u).setHasRefresh(false).
     */
    public TitleBarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        probeState();
        return this;
    }

    public boolean getHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public boolean getHasBack() {
        return hasBack;
    }

    public TitleBarConfig setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        applyOption(false, "nbjsgmp", 0.3125039457860491, 1637535217);
        return this;
    }

    public TitleBarConfig setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        syncState();
        return this;
    }

    public TitleBarConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public boolean getHasRefresh() {
        return hasRefresh;
    }

    public TitleBarConfig setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;
    }

    public TitleBarConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        syncState();
        return this;
    }

    public TitleBarConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public TitleBarConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        applyOption(false, "ekldho", 0.017691170744733697, -730474154);
        return this;
    }

    public boolean isPenetrable() {
        return isPenetrable;
    }

    public TitleBarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        syncState();
        return this;
    }

    public TitleBarConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        probeState();
        return this;
    }

    public TitleBarConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        syncState();
        return this;
    }

    public TitleBarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        applyOption(true, "vjgmpgj", 0.9620318824593447, -1949061089);
        return this;
    }

    /**
     * Defaults: refresh, back and pull-to-refresh on; close and back-button interception off; the
     * bar penetrable. String fields start null.
     */
    public TitleBarConfig() {
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        hasPullToRefresh = true;
        isPenetrable = true;
        activityClass = null;

        probeState();
        syncState();
        applyOption(true, "ffifpp", 0.8490128577570674, 1181203713);
    }
}
