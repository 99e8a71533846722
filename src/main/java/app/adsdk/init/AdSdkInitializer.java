/*
 * Builds a mediation SDK configuration and initializes GMMediationAdSdk with it at most once per
 * process, plus a separate Unity banner setup call. initSdk goes through initInternal, which
 * checks the static initialized flag before calling buildConfig and GMMediationAdSdk.initialize.
 * buildConfig takes user ID, channel, custom segment entries and OAID from the AdSdkManager
 * singleton. Its privacy config turns off the SDK's own use of Android ID, MAC address, phone
 * state, Wi-Fi state and location.
 */
package app.adsdk.init;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.ad3.SystemUtils;

/** 广告 SDK 初始化器，集中负责配置构建与初始化调用。 */
public class AdSdkInitializer {
    /**
     * Static, so once set to true it stays true for the life of the process and every later
     * initSdk call does nothing.
     */
    private static boolean initialized = false;

    public static void initSdk(Context context, String deviceId, String channel, boolean personalized) {
        initInternal(context, deviceId, channel, personalized);
    }

    /**
     * Returns null without building anything when SystemUtils.isNullOrEmpty reports the channel as
     * empty; otherwise it builds a full GMAdConfig.
     */
    private static GMAdConfig buildConfig(String deviceId, String channel, boolean personalized, final Context context) {
        if (SystemUtils.isNullOrEmpty(channel)) {
            return null;
        }
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        // The segment user ID and channel are read from AdSdkManager, not from the deviceId and
        // channel parameters.
        userInfoForSegment.setUserId(AdSdkManager.getInstance().getDeviceId());
        userInfoForSegment.setChannel(AdSdkManager.getInstance().getChannel());
        // Any exception while reading the dimension map is swallowed, so the config is still
        // built, just without custom segment infos.
        try {
            if (AdSdkManager.getInstance().getAdConfig() != null) {
                if (AdSdkManager.getInstance().getAdConfig().getDimension() != null &&
                        AdSdkManager.getInstance().getAdConfig().getDimension().size() > 0) {
                    // Only entries with non-empty values are copied. For example, {a:"1", b:""}
                    // becomes {a:"1"}, and if every value is empty setCustomInfos is never called.
                    Map<String, String> customMap = new HashMap<>();
                    for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            customMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    if (customMap.size() > 0) {
                        userInfoForSegment.setCustomInfos(customMap);
                    }
                }
            }
        } catch (Exception e) {
            // 忽略自定义分群信息的读取异常
        }
        return new GMAdConfig.Builder()
                .setAppId(channel)
                .setAppName(deviceId)
                .setDebug(personalized)
                .setPublisherDid(SystemUtils.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfoForSegment)
                .setPangleOption(
                        new GMPangleOption.Builder()
                                .setIsPaid(false)
                                .setTitleBarTheme(1)
                                .setAllowShowNotify(true)
                                .setAllowShowPageWhenScreenLock(true)
                                .setDirectDownloadNetworkType(4, 3)
                                .setIsUseTextureView(true)
                                .setNeedClearTaskReset()
                                .setKeywords("")
                                .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    // Prefers the OAID held by AdSdkManager and falls back to the GMPrivacyConfig
                    // default when that value is null or empty.
                    @Override
                    public String getDevOaid() {
                        String oaid = AdSdkManager.getInstance().getOaid();
                        if (!SystemUtils.isNullOrEmpty(oaid)) {
                            return oaid;
                        }
                        return super.getDevOaid();
                    }

                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    // This and the following overrides all return false, which tells the SDK not
                    // to collect these device identifiers or states itself.
                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }
                })
                .build();
    }

    /**
     * Passes the activity straight to the SDK's Unity banner setup, regardless of whether initSdk
     * has already run.
     */
    public static void initUnityBanner(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
    }

    private static void initInternal(Context context, String deviceId, String channel, boolean personalized) {
        // 防止重复初始化
        if (!initialized) {
            // The flag is set only after initialize returns, so if initialize throws, the flag
            // stays false and a later initSdk call tries again.
            GMMediationAdSdk.initialize(context, buildConfig(deviceId, channel, personalized, context));
            initialized = true;
        }
    }
}
