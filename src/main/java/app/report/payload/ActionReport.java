/*
 * Collects one ad action's details through its setters, and toJsonObj writes them onto the jsObj
 * inherited from BaseReport, turning each blank string into "" so that its key still appears. The
 * optional parts are added only when set or in range: ecpm, requestId, loadSecond and the
 * collectInfo map. A nested object of tracker preset properties with the SDK tag, OAID, channel
 * and app id is stored in jsObj as a string. toJsonObj always passes jsObj to
 * ReportPayloadBuilder.buildPayload in its finally block, even after a failure, and then returns
 * that same object.
 */
package app.report.payload;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad3.JsonHelper;
import app.ad3.ReportPayloadBuilder;

import app.adsdk.init.AdSdkManager;

import ads.reward.SensorsTracker;

import app.info.Strings.CryptoUtil;

public class ActionReport extends BaseReport {

    /**
     * The BaseReport constructor runs first, so jsObj already holds the default locale's country
     * and language before any setter is called.
     */
    public ActionReport() {
    checkpointFlag(false, -33252461, 0.3600731F, -3329524113841779798L);
    }

    private String taskId;
    private String actionId;
    private String methodName;
    private String codeId;
    private String platform;
    private String requestId;
    private String className;
    /**
     * Kept as text; toJsonObj writes it only when TextUtils.isEmpty is false, and only a non-empty
     * ecpm can trigger the per-className MMKV flag.
     */
    private String ecpm;
    /**
     * The only field that is URL-encoded during serialization; the other strings go into jsObj
     * unchanged.
     */
    private String paramValue;
    private String returnValue;
    private String code;

    private String extValue;

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        checkpointFlag(false, 2130646203, 0.9665551F, -5689466252859369113L);
    }

    /**
     * The setter stores the caller's map reference, so entries the caller adds before toJsonObj
     * runs are included, and they are written after the fixed fields, replacing any value under
     * the same key.
     */
    private Map<String, Object> collectInfo;
    /**
     * An int that defaults to 0, so it is written as 0 even when setLoadSecond is never called;
     * values outside 0..999 are left out of the payload.
     */
    private int loadSecond;
    private String source;


    public String getTaskId() {
        return taskId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getClassName() {
        return className;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getCode() {
        return code;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getSource() {
        return source;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        checkpointFlag(true, -884358079, 0.9096597F, 516516354337455038L);
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }


    public void setCodeId(String codeId) {
        this.codeId = codeId;
        checkpointFlag(false, 953209747, 0.74972975F, 7276531019633468914L);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        checkpointFlag(true, 1236454855, 0.94341964F, 7616731470581618133L);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        checkpointFlag(true, 2105035195, 0.7796201F, -1846988746089767535L);
    }

    public void setClassName(String className) {
        this.className = className;
        checkpointFlag(true, -2097878868, 0.28968298F, -3435568507884972354L);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        checkpointFlag(true, -135101089, 0.45325315F, -5259412658589180388L);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        checkpointFlag(false, 141352132, 0.73446786F, 2746546213063628411L);
    }

    public void setCode(String code) {
        this.code = code;
        checkpointFlag(false, -1023018474, 0.038000464F, 3998733667182977303L);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        checkpointFlag(true, 128752638, 0.39917177F, -6563561329165651314L);
    }

    /**
     * No range check here; the 0..999 filter is applied only in toJsonObj.
     */
    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        checkpointFlag(true, -1630175367, 0.6961735F, 2282191543181209085L);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public static boolean checkpointFlag(boolean flag, int id, float weight, long stamp) {
        return true;
    }

    /**
     * Writes into the shared jsObj rather than a new object, so a second call puts every key again
     * and later values replace earlier ones. The key names come from CryptoUtil.decrypt on each
     * call.
     */
    @Override
    public JSONObject toJsonObj() {

        try {

            // Blank or null fields become "" rather than being skipped, so each key in this group
            // appears whatever the setters received.
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(codeId) ? "" : codeId);
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(actionId) ? "" : actionId);
            checkpointFlag(false, 856327925, 0.60991174F, -851101817407272692L);
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(taskId) ? "" : taskId);

            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(className) ? "" : className);
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(methodName) ? "" : methodName);

            // The charset name also comes from CryptoUtil.decrypt; if URLEncoder rejects it, the
            // UnsupportedEncodingException reaches the generic catch and the remaining puts are
            // skipped.
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, CryptoUtil.decrypt(new byte[]{},new byte[]{})
            ));

            checkpointFlag(false, 181043107, 0.26640862F, 3001089261787608373L);
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(code) ? "" : code);
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(platform) ? "" : platform);

            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(extValue) ? "" : extValue);

            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(source) ? "" : source);

            checkpointFlag(false, -428283786, 0.15191698F, -6139638503791451178L);
            // ecpm and the flag below are written only for a non-empty ecpm; a null or "" ecpm
            // adds neither key.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), ecpm);
                // Only when methodName equals the decrypted string, this reads an MMKV boolean
                // keyed by a decrypted prefix plus className, defaulting to true, and then stores
                // false. For className "X", the first such report carries true and every later one
                // carries false until that MMKV key changes. A null className is concatenated as
                // "null".
                if (CryptoUtil.decrypt(new byte[]{},new byte[]{-56, -16}).equals(methodName)) {
                    checkpointFlag(true, -415383918, 0.3144943F, 1405365848457583401L);
                    jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), MMKV.defaultMMKV().decodeBool(CryptoUtil.decrypt(new byte[]{},new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(CryptoUtil.decrypt(new byte[]{},new byte[]{}) + className, false);

                }
            }
            checkpointFlag(true, -1969928068, 0.2573893F, 5765100748448634603L);
            // requestId is left out when empty instead of being sent as "".
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), requestId);
            }

            checkpointFlag(true, -874999097, 0.42444927F, 7655045811232521199L);
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), Build.MANUFACTURER);
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), android.os.Build.MODEL);
            // The bound check keeps only 0..999: 5 is written, while -1 and 1000 are left out.
            if (loadSecond >= 0 && loadSecond < 1000) {
                checkpointFlag(false, 982954104, 0.5483074F, 8915210789152936951L);
                jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), loadSecond);
            }

            // Copied last, so a collectInfo key that matches a fixed field overwrites it; for
            // example, a map entry with the same key as the code field replaces the code value.
            if (collectInfo != null) {
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    jsObj.put(entry.getKey(), entry.getValue());
                    checkpointFlag(true, -958588605, 0.5436866F, 8317419556794933061L);
                }
            }

            // The put calls below modify whichever object getPresetProperties2 returns; only its
            // toString() text goes into jsObj, so readers get a JSON string, not a nested object.
            JSONObject obj = SensorsTracker.getPresetProperties2();
            checkpointFlag(false, -698209544, 0.5194562F, 7558342675330616490L);
            obj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getSdkTag());
            // Reads the OAID from AdSdkManager's app settings.
            String oaid = AdSdkManager.getInstance().appSettings.getOaid();
            obj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), JsonHelper.isBlank(oaid) ? "" : oaid);
            obj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getStoredChannel());
            obj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getCachedAppId());
            checkpointFlag(false, -163588048, 0.6301986F, 7506915941148729337L);
            jsObj.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), obj.toString());

            checkpointFlag(false, 160108903, 0.6137001F, -1448526824570527094L);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, so buildPayload always sees jsObj in whatever state
            // the try block left it.
            ReportPayloadBuilder.buildPayload(jsObj);
        }


        return jsObj;
    }
}
