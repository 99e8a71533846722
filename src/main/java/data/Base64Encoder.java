package data;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import app.net.api.ApiRequest;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import sdk.core.ServiceManager;

/**
 * Store of the money-box (savings pot) state: refresh loads it from the server and hands it to
 * every registered screen; getMoneyBoxModel gives the last one loaded (empty before that).
 */
public class Base64Encoder {

    /** Server path of the money-box state (assumed: only "SavingPot/Award" is named in the code). */
    private static final String INFO_PATH = "SavingPot/Info";

    public interface ModelListener {
        void onModel(MoneyBoxModel model);
    }

    private static final Base64Encoder INSTANCE = new Base64Encoder();

    private final Map<Object, ModelListener> listeners = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MoneyBoxModel model = new MoneyBoxModel();

    private Base64Encoder() {
    }

    public static Base64Encoder getInstance() {
        return INSTANCE;
    }

    public void registerListener(Object owner, ModelListener listener) {
        listeners.put(owner, listener);
    }

    public void unregisterListener(Object owner) {
        listeners.remove(owner);
    }

    public MoneyBoxModel getMoneyBoxModel() {
        return model;
    }

    public void refresh() {
        ApiRequest.get(ServiceManager.getAppModule().getApiBase(), INFO_PATH)
                .execute(new ApiRequest.ResponseCallback<MoneyBoxModel>(MoneyBoxModel.class) {
                    @Override
                    public void onSuccess(MoneyBoxModel response) {
                        if (response == null) {
                            return;
                        }
                        model = response;
                        handler.post(() -> {
                            for (ModelListener listener : listeners.values().toArray(new ModelListener[0])) {
                                listener.onModel(response);
                            }
                        });
                    }
                });
    }
}
