package cn.talrolor.promotion.application;

import app.base.core.BaseApplication;
import app.build2.BuildInfo;
import app.common2.AccountInfo;
import app.usercenter.AppContext;
import app.util.AppInfoUtils2;
import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.web.MyWebViewActivity;

/**
 * The app's Application (android:name in the manifest). The account config starts empty:
 * LoginManager.setup fills the channel (UMENG_CHANNEL), app id (QFQ_APP_ID) and app md5
 * (QFQ_APP_MD5) from the manifest meta-data and the name from app_name.
 */
public class MyApplication extends BaseApplication {

    private static MyApplication appInstance;

    private final AccountInfo config = new AccountInfo.AccountInfoBuilder().build();

    public static MyApplication getAppInstance() {
        return appInstance;
    }

    @Override
    public void onCreate() {
        appInstance = this;
        super.onCreate();
    }

    @Override
    public void setupCoreModules() {
    }

    /**
     * The Egret game library: its app id and key are the QFQ_APP_ID / QFQ_APP_MD5 meta-data that
     * LoginManager reads too, the game is served from the H5 host (index.html, resource.json).
     */
    @Override
    public void setupOptionalModules() {
        EgretConfigure.init(this, AppInfoUtils2.getMetaDataValue(this, "QFQ_APP_ID"), AppContext.getH5Host(),
                AppInfoUtils2.getMetaDataValue(this, "QFQ_APP_MD5"), BuildInfo.DEBUG);
    }

    @Override
    public Class getWebActivityClass() {
        return MyWebViewActivity.class;
    }

    @Override
    public AccountInfo getConfig() {
        return config;
    }
}
