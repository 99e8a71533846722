/*
 * Holds a cached ad code and type next to the ad code and type actually shown, as a plain mutable
 * bean. Three setters also call static helpers in this class. Those helpers ignore their arguments
 * and return fixed values or do nothing, and the setters discard what they return, so each setter
 * only stores its field.
 */
package ads.config.model;

/**
 * 广告缓存信息类 封装广告缓存相关属性和方法
 * 
 */
public class AdCacheInfo {

	private String cacheAdCode;
	private int cacheAdType;
	private String realShowAdCodeId;
	private int showAdType;


	public String getCacheAdCode() {
		return cacheAdCode;
	}

	public int getCacheAdType() {
		return cacheAdType;
	}

	public String getRealShowAdCodeId() {
		return realShowAdCodeId;
	}

	public int getShowAdType() {
		return showAdType;
	}

	public void setCacheAdCode(String cacheAdCode) {
		this.cacheAdCode = cacheAdCode;
	}

	public void setCacheAdType(int cacheAdType) {
		this.cacheAdType = cacheAdType;
		computeCacheStamp(0.98483306f, -5871638577105526312L);
	}

	public void setRealShowAdCodeId(String realShowAdCodeId) {
		this.realShowAdCodeId = realShowAdCodeId;
		resolveShowCodeKey(0.7477872f, 8864424308932303711L);
	}

	public void setShowAdType(int showAdType) {
		this.showAdType = showAdType;
		onShowAdTypeChanged();
	}

	/**
	 * Returns the same constant on every call, whatever t and originT are; setCacheAdType calls it
	 * and drops the result.
	 */
	public static long computeCacheStamp(float t, long originT) {
		return 3053761854938730503L;
	}

	public static float scaleRatio(double u, float ratio) {
		return 0.20309007f;
	}

	public static String resolveShowCodeKey(float v, long seed) {
		return "ynewdtls";
	}

	public static void onShowAdTypeChanged() {
	}
}
