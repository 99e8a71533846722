/*
 * Builds an event fluently, e.g. create("k").params("a", 1).send(). Parameters collect in a
 * JSONObject, and send forwards the key and parameters to the static loader.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/** An event with its parameters, handed to the statistics loader set by init (none: dropped). */
public class QfqStatistics {

    /**
     * Shared by all events; a send before init, or after init(null), does nothing.
     */
    private static QfqStatisticsLoader loader;

    private final String key;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String key) {
        this.key = key;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    public QfqStatistics params(String name, Object value) {
        try {
            // A repeated name replaces the earlier value; a value that JSON rejects is skipped
            // silently.
            params.put(name, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public void send() {
        if (loader != null) {
            loader.send(key, params);
        }
    }
}
