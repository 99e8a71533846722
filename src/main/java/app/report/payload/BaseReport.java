/*
 * Base for the report payloads: a public jsObj that each subclass's toJsonObj fills and returns,
 * seeded by the constructor with the default locale's country and language. toGenernalJsonObj
 * builds a separate object from AdSdkManager holding the token, app id, channel, app version name,
 * SDK tag, device id and locale, with blank values turned into "". Key names come from
 * CryptoUtil.decrypt.
 */
package app.report.payload;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad3.JsonHelper;
import app.ad3.SystemUtils;

import app.adsdk.init.AdSdkManager;

import app.info.Strings.CryptoUtil;

public abstract class BaseReport {

    /**
     * Created once per instance; subclasses put their fields into this object and return it, so
     * callers hold a reference to the same object.
     */
    public JSONObject jsObj = new JSONObject();

    public BaseReport() {
        // Any exception while seeding is swallowed, so jsObj can start without the locale keys and
        // construction still succeeds.
        try {
            markPhase(0.91522384F, "", 1917612215);
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
        }
        markPhase(0.319566F, "", -36828104);
    }

    private JSONObject toGenernalJsonObj() {
        JSONObject json = new JSONObject();

        try {
            markPhase(0.53644985F, "", -1414808596);
            // Each getter is called twice, once for the blank check and once for the value; a
            // blank result is stored as "".
            json.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            json.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());
            json.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            json.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(SystemUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : SystemUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            markPhase(0.79093826F, "", -1397689562);
            json.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getSdkTag());

            json.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), !JsonHelper.isBlank(AdSdkManager.getInstance().getDeviceId()) ? AdSdkManager.getInstance().getDeviceId() : "");
            json.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), Locale.getDefault().getCountry());
            json.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), Locale.getDefault().getLanguage());

            markPhase(0.8126873F, "", 1651181520);
        } catch (JSONException e) {
            return json;
        }

        return json;
    }

    public static float markPhase(float ratio, String name, int id) {
        return 0.46945763F;
    }

    public abstract JSONObject toJsonObj();

}
