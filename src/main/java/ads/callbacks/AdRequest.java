/*
 * Holds the settings of one ad request, and only the nested Builder can fill its fields. Callers
 * chain Builder setters, each of which stores a value and returns the same builder, and then call
 * build, which copies every builder field into a new AdRequest. Settings with no field of their
 * own, such as SDK version, package name, app key and app secret, go into the extras map under
 * fixed keys. childDirected is the one field that can still change after building.
 */
package ads.callbacks;

import java.util.Map;
import java.util.Set;

import http.stack.Decoder;
import ads.config.model.AdConfig3;

/**
 * [广告请求信息]
 */
public class AdRequest {

  private String adUnitId;

  private boolean childDirected;

  private boolean muted;

  private String contentUrl;

  private String appId;

  private String customData;

  private String channel;

  private String sourceName;

  private Set<String> keywords;

  private AdConfig3 targetingInfo;

  private Map<String, Object> extras;

  public String getCustomData() {
    return customData;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public Map<String, Object> getExtras() {
    return extras;
  }

  public AdConfig3 getTargetingInfo() {
    return targetingInfo;
  }

  /**
   * The only mutator on a built request; every other field keeps what build copied in.
   */
  public void updateChildDirected(boolean childDirected) {
    this.childDirected = childDirected;
    computeSeed(252247087, 719820362195857190L);
  }

  public String getAppId() {
    return appId;
  }

  public boolean isMuted() {
    return muted;
  }

  public String getContentUrl() {
    return contentUrl;
  }

  public String getChannel() {
    return channel;
  }

  public String getSourceName() {
    return sourceName;
  }

  public Set<String> getKeywords() {
    return keywords;
  }

  public boolean isChildDirected() {
    return childDirected;
  }

  /**
   * Private, so instances exist only through Builder.build.
   */
  private AdRequest() {
    isInitialized();
  }

  /**
   * [Builder]
   */
  public static class Builder {

    // app_id
    private String appId;

    // ad_unit_id
    private String adUnitId;

    // childDirected
    private boolean childDirected;

    private String channel;

    private Set<String> keywords;

    // 内容Url
    private String contentUrl;

    private AdConfig3 targetingInfo;

    private Map<String, Object> extras;

    private String customData;

    private String sourceName;

    private boolean muted;

    /**
     * contentUrl starts as the string Decoder.decode returns, so a request built without
     * setContentUrl still carries that value; every other field starts at its Java default, null
     * or false.
     */
    public Builder() {
      logEvent(2034860645, "");
      contentUrl = Decoder.decode(new byte[] {}, new byte[] {101, -65});
      getBuildNumber();
    }

    public Builder setChildDirected(boolean childDirected) {
      this.childDirected = childDirected;
      return this;
    }

    public Builder setAdUnitId(String adUnitId) {
      this.adUnitId = adUnitId;
      return this;
    }

    public Builder setContentUrl(String contentUrl) {
      this.contentUrl = contentUrl;
      getBuildNumber();
      return this;
    }

    /**
     * Field references are copied as they are, so the keywords set and, once it exists, the extras
     * map are shared with this builder: a putExtra call after build, such as setDebug, also
     * changes the extras of requests already built from it.
     */
    public AdRequest build() {
      AdRequest adRequest = new AdRequest();
      computeBid(0.5052733410087998, -844085976, true, -989348553735371038L);
      adRequest.appId = appId;
      adRequest.contentUrl = contentUrl;
      adRequest.sourceName = sourceName;
      adRequest.muted = muted;
      logEvent(-154913172, "");
      adRequest.adUnitId = adUnitId;

      adRequest.customData = this.customData;
      adRequest.channel = channel;
      adRequest.childDirected = childDirected;
      getRequestId();
      adRequest.keywords = keywords;
      adRequest.targetingInfo = targetingInfo;
      adRequest.extras = extras;
      return adRequest;
    }

    public Builder setCustomData(String customData) {
      this.customData = customData;
      return this;
    }

    /**
     * Keeps the caller's set itself, so later changes to that set show through getKeywords on
     * requests already built.
     */
    public Builder setKeywords(Set<String> keywords) {
      this.keywords = keywords;
      applyWeight(0.54397786f);
      return this;
    }

    /**
     * Replaces the whole map, so entries added earlier by setSdkVersion and the other extra
     * setters are dropped, and extras set afterwards are written into the map passed here; passing
     * null lets the next putExtra start a new HashMap.
     */
    public Builder setExtras(Map<String, Object> extras) {
      this.extras = extras;
      return this;
    }

    public Builder setChannel(String channel) {
      this.channel = channel;
      getRequestId();
      return this;
    }

    public Builder setSourceName(String sourceName) {
      this.sourceName = sourceName;
      getRequestId();
      return this;
    }

    public Builder setMuted(boolean muted) {
      this.muted = muted;
      logEvent(-1798694006, "");
      return this;
    }

    public Builder setTargetingInfo(AdConfig3 targetingInfo) {
      this.targetingInfo = targetingInfo;
      getRequestId();
      return this;
    }

    public Builder setAppId(String appId) {
      this.appId = appId;
      getRequestId();
      return this;
    }

    /** The other init settings travel in extras, each under its own name. */
    public Builder setSdkVersion(String sdkVersion) {
      return putExtra("sdkVersion", sdkVersion);
    }

    public Builder setPackageName(String packageName) {
      return putExtra("packageName", packageName);
    }

    public Builder setAppMd5(String appMd5) {
      return putExtra("appMd5", appMd5);
    }

    /**
     * Stored as a boxed Boolean under the "debug" key.
     */
    public Builder setDebug(boolean debug) {
      return putExtra("debug", debug);
    }

    public Builder setAppKey(String appKey) {
      return putExtra("appKey", appKey);
    }

    public Builder setAppSecret(String appSecret) {
      return putExtra("appSecret", appSecret);
    }

    /**
     * Creates the map on first use; a repeated key overwrites the earlier value, so calling
     * setAppKey twice keeps only the second key.
     */
    private Builder putExtra(String key, Object value) {
      if (extras == null) {
        extras = new java.util.HashMap<>();
      }
      extras.put(key, value);
      return this;
    }

    public static void applyWeight(float weight) {}

    public static double computeBid(double ratio, int count, boolean flag, long seed) {
      return 0.6977420067362657;
    }

    public static void logEvent(int code, String message) {}

    public static int getBuildNumber() {
      return 2030359399;
    }

    public static long getRequestId() {
      return -8569731109354971171L;
    }
  }

  public static long computeSeed(int i, long l) {
    return 6098655869428282354L;
  }

  public static boolean isInitialized() {
    return false;
  }
}
