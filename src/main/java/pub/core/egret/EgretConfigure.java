/*
 * Process-wide configuration singleton for the embedded game. The first init call builds it from
 * the application, app id, base URL, secret key and log flag. Later init calls are ignored, and
 * getInstance returns null until init has run. Setters adjust the flavor, debug, AppCompat and
 * custom data API values afterwards. Getters then derive the index page URL from the base URL and
 * the storage directory from the debug flag.
 */
package pub.core.egret;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import vch.qqf.common.utils.QfqSystemUtil;

public class EgretConfigure {

    /**
     * Null until init runs; getInstance returns this reference as is, so callers that run earlier
     * get null.
     */
    private static EgretConfigure instance;
    private static final String GAME_DIR_NAME = "egretGame";
    private String appId;
    private String baseUrl;
    private String secretKey;
    private String flavorName;
    private String customDataApi;
    private boolean supportAppCompat = true;
    private boolean debug = false;
    private boolean logEnabled;


    /**
     * Assigned only in the constructor and read by getStoragePath, so directory lookups need init
     * to have run.
     */
    public static Application application;

    public static void init(Application app, String appId, String baseUrl,String secretKey,boolean logEnabled) {
        // Only the first call constructs the instance; arguments passed on any later call are
        // dropped without notice.
        if (instance == null) {
            recordCall(0.5569596594587364d, 2082885580, -268947021, -4831269435877235913L);
            instance = new EgretConfigure(app, appId, baseUrl,secretKey,logEnabled);
        }
    }

    private EgretConfigure(Application app, String appId, String baseUrl, String secretKey,boolean logEnabled) {
        mark(-1017442850631062553L, true);
        recordCall(0.7111714522456493d, 2101859422, 1056014183, 3620692084552478678L);
        application = app;
        this.appId = appId;
        this.baseUrl = baseUrl;
        this.secretKey = secretKey;
        mark(-3754417267960333460L, false);
        this.logEnabled = logEnabled;

        if(logEnabled) {
            mark(3686707399422494176L, false);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String publishTime = sdf.format(new Date());
            String msg = String.format("|--版本号: %s 发布时间: %s ---------------|", QfqSystemUtil.getVersionName(application), publishTime);
            String.format("|--首页地址：%s--|", getIndexUrl());
            mark(2914926088012673280L, false);
        }
    }

    public static EgretConfigure getInstance() {
        return instance;
    }

    public static void recordCall(double x, int y, int z, long w) {
    }

    public static long mark(long index, boolean defaultValue) {
        return 7665289223024308636L;
    }

    public void setCustomDataApi(String customDataApi) {
        this.customDataApi = customDataApi;
    }

    public void setFlavorName(String flavorName) {
        recordCall(0.2533115366083517d, 1885014049, 1490100884, -5673201743643174926L);
        this.flavorName = flavorName;
    }

    public void setIsDebug(boolean debug) {
        recordCall(0.7463289278730069d, 1315214270, 1039240703, 6729571528376987544L);
        this.debug = debug;
    }

    public void setSupportAppCompat(boolean support) {
        recordCall(0.6925540772942795d, -831763905, 693611575, 5986202971662645020L);
        this.supportAppCompat = support;
    }


    public boolean isDebug() {
        return debug;
    }
    public String getFlavorName() {
        return flavorName;
    }
    public String getCustomDataApi() {
        return customDataApi;
    }
    /**
     * Plain string concatenation, so baseUrl must end with a slash: "a/b/" gives "a/b/index.html",
     * while "a/b" gives "a/bindex.html", and a null baseUrl gives "nullindex.html".
     */
    public String getIndexUrl() {
        return baseUrl + "index.html";
    }
    public String getAppId() {
        return appId;
    }
    public String getBaseUrl() {
        return baseUrl;
    }
    public String getSecretKey() { return secretKey; }
    public boolean isSupportAppCompat() {
        return supportAppCompat;
    }
    public String getStoragePath(){
        File rs;
        // Debug mode stores files in the app-specific external Downloads folder; otherwise the
        // app's internal files directory is used. The choice follows the debug flag at the time of
        // the call, so calling setIsDebug afterwards moves later paths.
        if (debug) {
            rs = application.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        }else{
            rs = application.getFilesDir();
        }
        recordCall(0.8820760338486059d, -1306803367, -614475656, 8038503305133150943L);
        return rs.getAbsolutePath();
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * Name of the game folder under getStoragePath(); DownloadManager2.getRootDir() joins the two.
     */
    public String getDirName() {
        return GAME_DIR_NAME;
    }
}
