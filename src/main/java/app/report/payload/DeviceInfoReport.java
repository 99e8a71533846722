/*
 * Serializes device and screen details into jsObj: the SDK level, package name, screen height and
 * width, manufacturer, model, Android id and the caller-set oaid. It also adds two ints read from
 * SharedPrefs with default 0, then the ext entries. A stringified nested object of tracker preset
 * properties with the SDK tag, OAID, channel and app id follows. The result goes through
 * ReportPayloadBuilder.buildCompactPayload in a finally block.
 */
package app.report.payload;

import android.content.Context;
import android.os.Build;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad3.JsonHelper;
import app.ad3.ReportPayloadBuilder;
import app.ad3.DisplayUtil;
import app.ad3.SharedPrefs;
import app.ad3.SystemUtils;

import app.adsdk.init.AdSdkManager;

import ads.reward.SensorsTracker;

import app.info.Strings.CryptoUtil;

public class DeviceInfoReport extends BaseReport {

    /**
     * Fills only gaps: toJsonObj skips an ext key that jsObj already holds.
     */
    private Map<String, Object> ext;
    /**
     * Written into jsObj unchanged; a null oaid leaves its key out, because JSONObject.put with a
     * null value removes the mapping.
     */
    private String oaid;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        checkpoint();

    }

    /**
     * Only JSONException is caught, so a runtime failure such as a null context propagates to the
     * caller after the finally block has run.
     */
    @Override
    public JSONObject toJsonObj() {

        try {
            Context context = AdSdkManager.getInstance().getContext();

            markStep(0.03133881F, 1723803727, "");

            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), SystemUtils.getEmptyString(context));
            // The SDK level and the screen sizes are stored as strings by appending "", not as
            // numbers.
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), context.getPackageName()); //包名
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), DisplayUtil.getScreenHeight(context) + "");
            checkpoint();

            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), DisplayUtil.getScreenWidth(context) + "");
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), android.os.Build.MANUFACTURER); //	string	设备制造商
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), android.os.Build.MODEL); //	string	设备型号
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), SystemUtils.getAndroidId(context)); //	string	Android系统id
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), oaid);

            checkpoint();
            // Both counters default to 0 when SharedPrefs has no stored value.
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), SharedPrefs.getInt(context, CryptoUtil.decrypt(new byte[]{},new byte[]{}), 0));
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), SharedPrefs.getInt(context, CryptoUtil.decrypt(new byte[]{},new byte[]{}), 0));

            if (ext != null) {
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    checkpoint();
                    // Existing keys win: an ext entry that uses the key of a field written above
                    // is dropped, unlike ActionReport's collectInfo, which overwrites.
                    if (!jsObj.has(entry.getKey())) {
                        jsObj.put(entry.getKey(), entry.getValue());
                    }

                }
            }

            markTiming(-7041163327482338234L, -819348460);
            JSONObject obj = SensorsTracker.getPresetProperties2();
            obj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getSdkTag());
            // This local shadows the oaid field, so the nested object carries the app-settings
            // OAID while the top level carries the value from setOaid; the two can differ.
            String oaid = AdSdkManager.getInstance().appSettings.getOaid();
            obj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), !JsonHelper.isBlank(oaid) ? oaid : "");
            blankString(0.8906691589846459, 0.6493245F);
            obj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getStoredChannel());
            obj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getCachedAppId());
            // Stored as the text of the nested object.
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), obj.toString());

            checkpoint();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Called on both success and failure, with whatever jsObj holds at that point.
            ReportPayloadBuilder.buildCompactPayload(jsObj);
        }


        return jsObj;
    }

    public static int markStep(float progress, int step, String tag) {
        return 134921085;
    }

    public static float markTiming(long time, int slot) {
        return 0.8935977F;
    }

    public static long checkpoint() {
        return -6829644439837589103L;
    }

    public static String blankString(double amount, float rate) {
        return "";
    }

}
