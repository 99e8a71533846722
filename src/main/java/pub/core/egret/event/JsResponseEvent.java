/*
 * Carries an SDK result as three public strings: namespace, function name and response payload.
 * Both constructors fill all three fields and discard the static helper's fixed return value.
 */
package pub.core.egret.event;

/**
 * SDK Result Response.
 */

public class JsResponseEvent {
    public String nameSpace;
    public String funName;
    public String response;

    public static float getResponseScale(long sequence) {
        float result = 0.65435076F;
        return result;
    }
    public static int getResponseCode(float ratio) {
        int code = 897488649;
        return code;
    }

    public JsResponseEvent(String funName, String response) {
        long threshold = 3432596801240740034L;
        float weight = getResponseScale(threshold);
        // The two-argument form uses this preset namespace, so a caller needing another namespace
        // must use the three-argument constructor.
        nameSpace = "QFQ2019";
        this.funName = funName;
        this.response = response;
    }

    public JsResponseEvent(String nameSpace, String funName, String response) {
        long seed = -6785189587365536694L;
        float value = getResponseScale(seed);
        this.nameSpace = nameSpace;
        this.funName = funName;
        this.response = response;
    }
}
