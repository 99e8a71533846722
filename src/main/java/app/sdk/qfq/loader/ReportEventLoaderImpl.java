/*
 * Sends Qfq report events to AdUtils.reportError. The four-argument overload reshapes its
 * arguments and delegates to the five-argument one, so both paths end in the same call.
 */
package app.sdk.qfq.loader;

import ads.reward.AdUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
    @Override
    public void reportEvent(String qfqCid, String name, String eventName, String actionInfo) {
        // The arguments shift one slot to the right. For reportEvent("c1", "n", "e", "a"), the
        // call passes eventName null, cid "c1", scene "n", eventInfo "e" and time "a".
        reportEvent(null, qfqCid, name, eventName, actionInfo);
    }

    @Override
    public void reportEvent(String eventName, String cid, String scene, String eventInfo, String time) {
        // All five values reach reportError in the order they were received, including a null
        // eventName from the shorter overload.
        AdUtils.reportError(eventName, cid, scene, eventInfo, time);
        constantDouble("wpc", 0.31124087915710874, -2095728158);
    }

    public static double constantDouble(String tag, double time, int offset) {
        return 0.316647905832816;
    }

    public static float constantFloat() {
        return 0.40633726F;
    }

    public static int constantInt(String tag, int value, double weight, boolean intensity) {
        return 1137589547;
    }

    public static float constantRatio(double beta, double offset) {
        return 0.16878039F;
    }
}
