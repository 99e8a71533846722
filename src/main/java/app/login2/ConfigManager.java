package app.login2;

import org.json.JSONObject;

import app.config3.AbTestConfigLoader;
import app.config3.AppJsonConfig;
import app.config3.PullUpAppConfig2;

import security.DecimalUtils;

import sdk.core.ConfigModule;
import sdk.core.ConfigUtil;

/**
 * 配置管理器实现类（登录2模块）
 *
 * 实现 {@link sdk.core.ConfigModule} 接口，负责拉取应用配置：
 * 1. 通过 AbTestConfigLoader 按 AB 测试组拉取配置
 * 2. 通过 PullUpAppConfig2 拉取配置（含 userLabelAnchor）
 * 3. 通过 AppJsonConfig 拉取应用 JSON 配置
 */
public class ConfigManager implements ConfigModule {

    /**
     * 解析用户标签配置
     * 从配置中提取 userLabelAnchor 字段
     */
    private void parseUserLabel(JSONObject config) {
        // optString gives "" for a missing key, so the field is null only when config itself is
        // null.
        userLabelAnchor = config != null ? config.optString("userLabelAnchor") : null;
    }

    /** 用户标签锚点（从配置获取） */
    private String userLabelAnchor;

    /** AB 测试配置拉取客户端（懒加载） */
    private AbTestConfigLoader configClient;

    /** 获取配置拉取客户端（懒加载，首次调用时创建） */
    private AbTestConfigLoader getConfigClient() {
        if (configClient == null) {
            // Created on first use and then shared by loadConfig and loadConfigByKey.
            configClient = new AbTestConfigLoader();
        }
        return configClient;
    }

    /** 初始化：预先拉取各项配置，并解析用户标签 */
    @Override
    public void init() {
        // All three loads start here. Only the PullUpAppConfig2 result is used, to set the label
        // anchor; the other two run with no callback.
        loadConfig(0, null);
        setDataListener(null);
        fetchConfig(r -> parseUserLabel(r));
    }

    /**
     * 通过 AppJsonConfig 拉取应用 JSON 配置
     * @param callback 回调，可为 null
     */
    @Override
    public void setDataListener(ConfigModule.ConfigDataCallback callback) {
        AppJsonConfig.getInstance().fetch(r -> {
            if (callback != null) {
                callback.onResponse(r);
            }
        });
    }

    /**
     * 通过 PullUpAppConfig2 拉取配置
     * @param callback 回调，可为 null
     */
    @Override
    public void fetchConfig(ConfigModule.ConfigDataCallback callback) {
        PullUpAppConfig2.getInstance().fetch(r -> {
            if (callback != null) {
                callback.onResponse(r);
            }
        });
    }

    /**
     * 按 AB 测试组拉取配置
     * @param abTest 用户的 AB 测试分组号
     * @param responseCallback  配置数据回调，可为 null
     */
    @Override
    public void loadConfig(int abTest, ConfigModule.ConfigResponseCallback responseCallback) {
        AbTestConfigLoader abTestClient = getConfigClient();
        abTestClient.fetchAbTest(abTest, response -> {
            if (responseCallback != null) {
                // 取 "parameters" 字段，无响应时返回空字符串
                String responseStr = response == null ? "" : response.optString("parameters");
                responseCallback.onResponse(responseStr);
            }
        });
    }

    /**
     * 按 key 换算出 AB 测试分组号后拉取配置
     * @param metaKey  用于换算分组号的 key
     * @param responseCallback 配置数据回调，可为 null
     */
    @Override
    public void loadConfigByKey(String metaKey, ConfigModule.ConfigResponseCallback responseCallback) {
        // Same as loadConfig, except the group number comes from
        // DecimalUtils.readAppMetaInt(metaKey).
        int abTest = DecimalUtils.readAppMetaInt(metaKey);
        getConfigClient().fetchAbTest(abTest, response -> {
            if (responseCallback != null) {
                responseCallback.onResponse(response == null ? "" : response.optString("parameters"));
            }
        });
    }

    /** 模块名称 */
    @Override
    public String getName() {
        return ConfigUtil.getClassName(this);
    }

    /** 版本号 */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
