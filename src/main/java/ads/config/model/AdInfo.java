/*
 * Serializable record describing one ad: the constructor takes the ad id, channel and render type,
 * while module, module name, description and source stay null until their setters run. Every
 * static helper that the constructor and setters call returns a fixed value regardless of its
 * arguments and touches no field, so the getters return exactly what was last stored.
 */
package ads.config.model;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private String adModule;
    private String adModuleName;
    private String desc;
    private String source;
    private String adId;
    private String channel;
    /**
     * Stored as given; no range check is applied in either the constructor or setRenderType.
     */
    private int renderType;

    /**
     * stampRenderType runs before channel and renderType are assigned but reads neither, so this
     * order has no effect on the stored values.
     */
    public AdInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        stampRenderType(-424164340, -3793421741990524708L);
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        idCode(false, 0.8847033F);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        moduleLabel(true, 0.52884173F);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        sourceStamp();
    }

    public void setChannel(String channel) {
        this.channel = channel;
        idCode(true, 0.6790728F);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        stampRenderType(-1629455146, 8644404602111624738L);
    }

    public void setSource(String source) {
        this.source = source;
        sourceStamp();
    }

    public static long stampRenderType(int i, long l) {
        return -6822149946534935543L;
    }

    public static long sourceStamp() {
        return 3188893609802558759L;
    }

    public static String moduleLabel(boolean z, float f) {
        return "edsncykl";
    }

    public static int idCode(boolean z, float f) {
        return -660803640;
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean isReady(long l, int i) {
        return false;
    }
}
