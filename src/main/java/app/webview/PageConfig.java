/*
 * Holds display options for a web page, set through chained setters. toString turns them into a
 * JSON string with a "statusbar" object, a "buttonInfo" object of the five button flags, and a
 * "toolbar" object only when the page is not penetrable. The url and clazz are kept separately and
 * read through getUrl and getClazz; they are not part of the JSON.
 */
package app.webview;

import org.json.JSONObject;

/**
 * 页面配置
 */
public class PageConfig {

    private String title;
    private String url;
    private boolean hasRefresh = true;
    private boolean hasBack = true;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    private boolean hasPullToRefresh = true;
    private boolean penetrable = true;// 沉浸式页面
    private String statusbarColor;
    private String toolbarBgColor;

    // 特殊配置
    private Class clazz = null;


    public PageConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public PageConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public PageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public PageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public PageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public PageConfig setHasInterceptBackBtn(boolean interceptBack) {
        this.hasInterceptBackBtn = interceptBack;
        return this;
    }

    public PageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    public PageConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        return this;
    }

    /**
     * 状态栏颜色
     */
    public PageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    /**
     * 标题栏背景颜色
     */
    public PageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public PageConfig setClazz(Class clazz) {
        this.clazz = clazz;
        return this;
    }

    public Class getClazz() {
        return clazz;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        JSONObject result = new JSONObject();
        try {

            JSONObject statusInfo = new JSONObject();
            statusInfo.put("isPenetrable", penetrable);
            // org.json's put with a null value removes the key, so an unset statusbarColor is left
            // out. With all defaults the result is
            // {"statusbar":{"isPenetrable":true},"buttonInfo":{"hasRefresh":true,"hasBack":true,"hasClose":false,"hasInterceptBackBtn":false,"hasPullToRefresh":true}}.
            statusInfo.put("statusbarColor", statusbarColor);
            // Title and toolbar colour are written only for non-penetrable pages; with the default
            // penetrable true they are dropped even if set.
            if (!penetrable) {
                JSONObject toolbarInfo = new JSONObject();
                toolbarInfo.put("title", title);
                toolbarInfo.put("toolbarBgColor", toolbarBgColor);
                result.put("toolbar", toolbarInfo);
            }

            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);

            result.put("statusbar", statusInfo);
            result.put("buttonInfo", buttonInfo);

        } catch (Exception e) {
            // ignore
        }

        // If any put had failed, the partly built object would still be returned here rather than
        // an error.
        return result.toString();
    }
}
