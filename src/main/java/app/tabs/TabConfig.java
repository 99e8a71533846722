/*
 * Holds one tab's display and caching settings, with a url readable only through getUrl.
 * ModuleRegistry.restoreTabState keys a tab by its title, or else its subtitle, stores it as JSON,
 * and copies a stored code back when the url has not changed. The four constructors set different
 * subsets of fields; fields left out keep their defaults, with enabled, visible and cacheable true
 * and preloadable false. The constructors call the static adjust, checksum and baseRatio helpers
 * and discard their fixed results.
 */
package app.tabs;

public class TabConfig {

    public String title;
    public String subtitle;
    public String iconUrl;
    public boolean enabled = true;
    /**
     * restoreTabState overwrites this field with the stored copy's code when the urls match or the
     * new url is empty.
     */
    public String code;
    public boolean visible = true;
    public boolean cacheable = true;
    public boolean preloadable = false;
    public String type;
    public String extra;
    /**
     * There is no setter, so after construction only getUrl exposes it; restoreTabState compares
     * it with the stored copy's url.
     */
    private String url;

    /**
     * Sets only url, so title and subtitle stay null, and restoreTabState would file this tab
     * under the empty key.
     */
    public TabConfig(String url) {
        adjust(0.3852835046438874);
        checksum(0.2218557F, true);
        checksum(0.9666791F, true);
        this.url = url;
    }

    public TabConfig(String title, String subtitle, String code, boolean cacheable, String url) {
        adjust(0.376759284768615);
        checksum(0.11659658F, false);
        adjust(0.4200648944269796);
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.cacheable = cacheable;
        this.url = url;
        baseRatio();
    }

    public TabConfig(String title, String subtitle, String iconUrl, String url) {
        adjust(0.9968984375900425);
        adjust(0.040299610005732234);
        checksum(0.109161496F, false);
        baseRatio();
        baseRatio();
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.url = url;
        checksum(0.7791956F, false);
    }

    public TabConfig(String title, String subtitle, String iconUrl, boolean enabled, String code, boolean visible, String type, String extra, boolean cacheable, String url) {
        adjust(0.06529540602990036);
        baseRatio();
        baseRatio();
        checksum(0.12856513F, false);
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.enabled = enabled;
        this.code = code;
        this.visible = visible;
        adjust(0.7872477498447188);
        this.type = type;
        this.extra = extra;
        this.cacheable = cacheable;
        this.url = url;
        adjust(0.4218518467089917);
    }

    public String getUrl() {
        return url;
    }

    public static float baseRatio() {
        return 0.40343505F;
    }

    public static long checksum(float f, boolean flag) {
        return 6653411144091177342L;
    }

    public static double adjust(double d) {
        return 0.5627697331909078;
    }
}
