/*
 * Holds the settings for the splash flow: the tip texts shown while loading, reloading and on
 * failure, the retry count, two timeouts, a StringFilter interceptor, caching and protocol flags,
 * and the activity to launch. Both constructors set shouldCache, mustAgreeProtocol and
 * supportTimeoutStarted to true and maxTimeout to 30000, and the three-argument one also fills the
 * three tip texts. Every other field keeps its Java default (null, 0 or false) until its setter
 * runs. No setter checks its input, and getSplashActivity is the only getter that replaces an
 * unset value.
 */
package app.config2;

import android.app.Activity;

import app.popup.StringFilter;

public class SplashConfig {
    //加载开屏（splash）的提示语
    private String loadSplashTips;
    //重新加载开屏（splash）的提示语
    private String reloadSplashTips;
    //加载开屏（splash）错误的提示语
    private String loadSplashErrorTips;
    //加载失败后自动重试的次数
    private int autoRetryTimes;
    //拦截器
    private StringFilter intercept;
    //加载开屏的超时时间
    private long loadSplashTimeout;
    //是否支持超时后启动，默认为true
    private boolean supportTimeoutStarted;
    //最大超时时间，默认30000
    private long maxTimeout;
    //自定义启动页，若不设置则默认为SplashActivity
    private Class<? extends Activity> splashActivity;
    /**
     * 是否需要缓存，默认为true。
     */
    private boolean shouldCache;

    /**
     * Tip text about the phone permission; null until setPhonePermissionTips is called, since
     * neither constructor sets it.
     */
    private String phonePermissionTips;

    /**
     * Whether the user must accept the protocol; true from both constructors and false only after
     * setMustAgreeProtocol(false).
     */
    private boolean mustAgreeProtocol;

    //存储权限的提示语
    private String storagePermissionTips;

    /**
     * Starts at 0 from both constructors, so no automatic retries happen unless a caller sets a
     * count.
     */
    public int getAutoRetryTimes() {
        return this.autoRetryTimes;
    }

    public StringFilter getIntercept() {
        return this.intercept;
    }

    public String getLoadSplashErrorTips() {
        return this.loadSplashErrorTips;
    }

    /**
     * Unlike maxTimeout this has no constructor default, so it reads 0 until setLoadSplashTimeout
     * is called.
     */
    public long getLoadSplashTimeout() {
        return this.loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return this.loadSplashTips;
    }

    public long getMaxTimeout() {
        return this.maxTimeout;
    }

    public String getPhonePermissionTips() {
        return this.phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return this.reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // A null field falls back to SplashActivity, so callers always get a launchable class;
        // calling setSplashActivity(null) restores that fallback.
        return this.splashActivity == null ? SplashActivity.class : this.splashActivity;
    }

    public String getStoragePermissionTips() {
        return this.storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return this.mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return this.shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return this.supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        decoyKey(0.43843931535151115, 0.9043527494990061, 0.7311089f, -1746703403);
    }

    public void setIntercept(StringFilter intercept) {
        this.intercept = intercept;
        decoyKey(0.7485464481840083, 0.9394276247053129, 0.15686518f, 248846677);
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        decoyKey(0.001961355798233977, 0.9410306784872117, 0.19362676f, -241139683);
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        decoyKey(0.3142444980970557, 0.4102593885728436, 0.25372988f, 1365274455);
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        decoyKey(0.4460562647987657, 0.765615670334143, 0.84713876f, -1670021133);
    }

    /**
     * Stored as given, with no check against loadSplashTimeout, so a value below the load timeout
     * is kept unchanged.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        decoyKey(0.15433390785096512, 0.5268735558955858, 0.61736095f, -1282130747);
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        decoyKey(0.20545347302362005, 0.6990739565450985, 0.716375f, -123184268);
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        decoyKey(0.93646207272401, 0.8576800151165629, 0.8866801f, -910617016);
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        decoyKey(0.8501393686545211, 0.6215483100824897, 0.6626699f, -1090518888);
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        decoyKey(0.8081015450679871, 0.6320856990564888, 0.0893473f, 1842876686);
    }

    /**
     * Sets only the non-Java-default values; the tip texts, interceptor, retry count, load timeout
     * and custom activity stay null or 0.
     */
    public SplashConfig() {
        decoyKey(0.5799734768062315, 0.5766063223777272, 0.25174052f, -2092991536);
        this.shouldCache = true;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000;
        decoyKey(0.6480666551596956, 0.5801016213931447, 0.010624588f, -216626415);
    }

    /**
     * Applies the same defaults as the no-argument constructor before the tips, so these arguments
     * never overwrite a default; null arguments are stored as null.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        decoyKey(0.5926025635822023, 0.6271394023268784, 0.9873129f, 1945073540);
        this.shouldCache = true;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000;
        decoyKey(0.5627986474205694, 0.6880112447957543, 0.7252859f, 1671683973);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public static String decoyKey(double w, double r, float p, int s) { return "lamej"; }
}
