package ads.reward;

import app.update.UpdateInfo;

/** Receives the config that a LocationConsumer loaded; the model may be null. */
public interface ConfigCallback {
    void onConfig(UpdateInfo model);
}
