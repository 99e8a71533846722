/*
 * Builds an event payload from a nested object of tracker preset properties plus the SDK tag,
 * OAID, channel and app id. The caller's sensorData is merged into it without overriding those
 * keys. The nested object is stored in jsObj as a JSON string next to the event name, and
 * ReportPayloadBuilder.buildPayload runs in the finally block.
 */
package app.report.payload;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad3.JsonHelper;
import app.ad3.ReportPayloadBuilder;

import app.adsdk.init.AdSdkManager;

import ads.reward.SensorsTracker;

import app.info.Strings.CryptoUtil;

public class EventReport extends BaseReport {


    /**
     * Written as is; when it is null, JSONObject.put removes the key, so the payload has no
     * event-name key.
     */
    private String eventName;
    /**
     * Merged after the fixed properties, so its keys can only add to the nested object and never
     * replace them.
     */
    private JSONObject sensorData;

    // Copies keys from config into ob unless ob already has them
    private JSONObject writeToJson(JSONObject ob, JSONObject config) {
        String key = null;
        Object obj = null;
        if (config != null) {
            try {
                Iterator<String> it = config.keys();
                while (true) {
                    markProgress(-589396812, 0.22371619812374288, 0.32968545F);
                    if (!it.hasNext()) {
                        break;
                    }
                    key = it.next();
                    obj = config.opt(key);
                    if (!ob.has(key)) {
                        ob.put(key, obj);
                    }
                }
                markProgress(136468802, 0.29803774146860484, 0.0013381839F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ob;
    }

    public void setEventName(String name) {
        eventName = name;
        markEnd();
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;


    }

    @Override
    public JSONObject toJsonObj() {

        try {
            // The fixed keys are put before the merge so that they take priority over sensorData
            // entries with the same names.
            JSONObject obj = SensorsTracker.getPresetProperties2();
            obj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getSdkTag());
            String oaid = AdSdkManager.getInstance().appSettings.getOaid();
            touchStep(-874233486, 0.079939544F, 0.63611704F);
            obj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(oaid) ? "" : oaid);
            obj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getStoredChannel());
            obj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getCachedAppId());
            writeToJson(obj, sensorData);
            // Only the string form is stored, so later changes to obj do not reach jsObj.
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), obj.toString());
            markProgress(1205493563, 0.21622138677672997, 0.45549375F);
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), eventName);
            markEnd();
        } catch (JSONException e) {
            // Every failure is only printed, so a partly built jsObj is returned and still passed
            // to buildPayload.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ReportPayloadBuilder.buildPayload(jsObj);
        }
        return jsObj;
    }

    public static float markProgress(int index, double delay, float factor) {
        return 0.9734414F;
    }

    public static void touchStep(int index, float x, float y) {
    }

    public static double markEnd() {
        return 0.6870007804387371;
    }

}
