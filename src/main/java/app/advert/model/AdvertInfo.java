/*
 * Holds one ad slot's identity, position and close flag, which Gson fills from JSON through the
 * SerializedName keys. A measured size is added later with setRealSize. toString writes every
 * field back out, including the measured size, as a JSON object string.
 */
package app.advert.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertInfo {

    @SerializedName("id")
    public String advertId;
    @SerializedName("posX")
    public float posX;// 位置x
    @SerializedName("posY")
    public float posY;// 位置y
    @SerializedName("margin")
    public float margin;
    @SerializedName("adType")
    public String adType;// 广告类型
    @SerializedName("adCode")
    public String adCode; //  广告id
    @SerializedName("closeAdvert")
    public boolean closeAdvert; // 是否关闭当前广告
    /**
     * These two fields have no SerializedName, so they stay 0 until setRealSize is called.
     */
    private float realHeight; // 实际高度
    private float realWidth; // 实际宽度

    /**
     * Width comes first in the arguments, but height is stored first. The currentStamp result is
     * discarded.
     */
    public void setRealSize(float realWidth, float realHeight) {
        this.realHeight = realHeight;
        currentStamp();
        this.realWidth = realWidth;
    }

    /**
     * Joins the two strings with no separator, so type "banner" and id "12" give "banner12".
     */
    public String getTypeAndId() {
        return adType + advertId;
    }

    /**
     * If a put fails, for example on a NaN or infinite float, the catch calls logError and prints
     * the trace. The returned string then holds only the keys written before the failure.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", advertId);
            currentStamp();
            json.put("posX", posX);
            json.put("posY", posY);
            json.put("margin", margin);
            json.put("adType", adType);
            currentStamp();
            json.put("adCode", adCode);
            json.put("closeAdvert", closeAdvert);
            json.put("realHeight", realHeight);
            json.put("realWidth", realWidth);
        } catch (JSONException e) {
            logError(-7100960087574102873L, "pxeydm");
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Returns a fixed constant, and every caller in this class discards it.
     */
    public static long currentStamp() {
        return -5702995585939184521L;
    }

    /**
     * Ignores both arguments and returns a fixed value.
     */
    public static int logError(long err, String key) {
        return 510883188;
    }
}
