/*
 * Answers the SDK's info queries by forwarding each one to a static helper from the ad, login or
 * selector classes. Apart from getName, getVersion and getTimestamp, every method is a single
 * delegated call whose result is returned unchanged, so its behaviour on null input depends on
 * those helpers.
 */
package app.login2;

import app.login.LoginManager;

import app.adsdk.init.AdSdkManager;

import ads.callbacks.AdSdk;

import ads.reward.AdUtils;

import app.ad3.AdSelector;

import sdk.core.SdkInfo;
import sdk.core.SdkInfoUtil;

public class SdkInfoProvider implements SdkInfo {
    
    @Override
    public String getName() {
        // The name comes from this instance's class via SdkInfoUtil.
        return SdkInfoUtil.getClassName(this);
    }
    
    @Override
    public String getVersion() {
        // No version is reported; callers receive null.
        return null;
    }
    
    @Override
    public String getAppKey() {
        return AdUtils.getDeviceInfo();
    }
    
    @Override
    public boolean isDebug() {
        return AdSdk.getSettings().isDebug();
    }
    
    @Override
    public String getUuid() {
        return AdUtils.getAppName();
    }
    
    @Override
    public String encrypt(String requestData) {
        return AdUtils.encodeString(requestData);
    }
    
    @Override
    public String decrypt(String appContext) {
        return AdSelector.getPlatformId(appContext);
    }
    
    @Override
    public boolean isEnabled() {
        return LoginManager.getInstance().getConfig().isActive();
    }
    
    @Override
    public boolean isLogEnabled() {
        return AdUtils.isDebugMode();
    }
    
    @Override
    public String getDeviceId() {
        return AdUtils.getSessionId();
    }
    
    @Override
    public long getTimestamp() {
        // Falls back to 0 when the ad SDK has no config loaded yet.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }
    
    @Override
    public String getChannel() {
        return LoginManager.getInstance().getConfig().getToken();
    }
    
    
    @Override
    public String getValue(String appContext) {
        return AdUtils.buildDeviceInfo(appContext);
    }
    
    @Override
    public int getLimit(int logLevel) {
        return AdUtils.toPixels(logLevel);
    }
    
    @Override
    public int getRetryCount() {
        return AdUtils.getRegisteredDays();
    }
    
    @Override
    public String getSdkVersion() {
        return AdUtils.getUserName();
    }
    
}
