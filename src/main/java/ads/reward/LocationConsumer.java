package ads.reward;

/**
 * Source of location configuration, delivered through ConfigCallback. The shown implementation
 * never calls back on error.
 */
public interface LocationConsumer {
    /**
     * 加载位置配置接口
     * @param callback 加载结果回调接口
     */
    void loadLocationConfig(ConfigCallback callback);
}
