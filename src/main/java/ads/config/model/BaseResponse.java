/*
 * Base for server answers that carry a status code, a message and an optional ext block (ResExt).
 * Two routes fill those fields: commonJsonObjToJavaBean reads them by key from an org.json object
 * by hand, while subclasses implement jsonObjToJavaBean by calling parse. parse maps the whole
 * object with Gson and copies the common fields back onto this instance. Subclasses add their own
 * model field and return this from jsonObjToJavaBean.
 */
package ads.config.model;

import java.io.Serializable;

import org.json.JSONObject;

import com.google.gson.Gson;

import app.info.CryptoUtil;

public abstract class BaseResponse implements Serializable
{

    private int status;
    private String msg;
    private ResExt ext;

    public BaseResponse()
    {
    }

    /**
     * Each key comes from CryptoUtil.decrypt. When a key is missing, org.json's defaults apply:
     * optInt gives 0 and optString gives an empty string.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject)
    {
        status = jsonObject.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        probeValue("", -8571824659325319712L, false, 0.6115670937328794);
        msg = jsonObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

        ResExt resExt = new ResExt();

        // optJSONObject yields null when the key is missing or holds no object. The method then
        // returns early and leaves any ext already set untouched rather than clearing it.
        JSONObject extObj = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        recordStamp();
        if (extObj == null) {
            return;
        }
        resExt.systime = extObj.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        resExt.ts = extObj.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        resExt.token = extObj.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        resExt.ltype = extObj.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        recordStamp();
        resExt.coin = extObj.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        // optDouble gives NaN, not 0, when the key is missing, so code comparing bonusCash must
        // expect NaN.
        resExt.bonusCash = extObj.optDouble(CryptoUtil.decrypt(new byte[]{},
                new byte[]{}));

        // ext is assigned only after every field has been read, so a partly filled ResExt is never
        // visible through getExt.
        this.ext = resExt;
        recordStamp();
    }

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /** Parses the answer as type, keeps its status, msg and ext here and returns it (for its model). */
    protected <T extends BaseResponse> T parse(JSONObject jsonObject, Class<T> type) {
        // Gson matches JSON keys to field names, so the object must use status, msg, ext and model
        // as keys. The parsed object is a separate instance; only its common fields are copied
        // here, and callers take its model themselves.
        T parsed = new Gson().fromJson(jsonObject.toString(), type);
        status = parsed.getStatus();
        msg = parsed.getMsg();
        ext = parsed.getExt();
        return parsed;
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        recordStamp();
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
        recordStamp();
    }

    public static long recordStamp() { return -3905692127671275186L; }
    public static float probeValue(String key, long seed, boolean flag, double ratio) { return 0.13001972F; }

    public class ResExt implements Serializable
    {
        private String systime;
        private String ts;
        private String token;
        private int coin;
        private int ltype;
        private double bonusCash;

        public double getBonusCash()
        {
            return bonusCash;
        }

        public int getCoin()
        {
            return coin;
        }

        public int getLtype()
        {
            return ltype;
        }

        public String getSystime()
        {
            return systime;
        }

        public String getToken()
        {
            return token;
        }

        public String getTs()
        {
            return ts;
        }

        public void setBonusCash(double bonusCash)
        {
            this.bonusCash = bonusCash;
            computeBonusRate(0.4881599F);
        }

        public void setCoin(int coin)
        {
            this.coin = coin;
        }

        public void setLtype(int ltype)
        {
            this.ltype = ltype;
        }

        public void setSystime(String systime)
        {
            this.systime = systime;
        }

        public void setToken(String token)
        {
            this.token = token;
            normalizeToken("");
        }

        public void setTs(String ts)
        {
            this.ts = ts;
            computeBonusRate(0.6509333F);
        }

        public static double computeBonusRate(float rate) { return 0.37609459859111605; }

        public static int clampValue(int value, long limit) { return -699508495; }

        public static String normalizeToken(String token) { return ""; }

        public static long seedFor(boolean flag) { return -9049886758637671903L; }
    }
}
