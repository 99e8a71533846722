package app.update;

import com.google.gson.Gson;

import org.json.JSONObject;

import ads.config.model.BaseResponse;

/** Server answer carrying the app update notice in its model. */
public class UpdateInfoParser extends BaseResponse {

    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    /** Reads status, msg and the model from the answer; a null answer leaves everything unset. */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        if (jsonObject == null) {
            return this;
        }
        UpdateInfoParser parsed = new Gson().fromJson(jsonObject.toString(), UpdateInfoParser.class);
        if (parsed != null) {
            setStatus(parsed.getStatus());
            setMsg(parsed.getMsg());
            model = parsed.model;
        }
        return this;
    }
}
