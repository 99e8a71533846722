/*
 * Response error for a reply that could not be parsed; the cause constructor reaches Exception
 * through ResponseError and then ApiError. The static helpers return fixed values whatever they
 * receive.
 */
package app.core.sdk.module.net.error;

@SuppressWarnings("serial")
public class ParseError extends ResponseError {

    /**
     * Implicitly calls ResponseError's empty constructor, leaving the message, cause and
     * networkResponse unset.
     */
    public ParseError() {
        parseCode("", 1890566191, false, -1562847021145531075L);
    }

    public ParseError(Throwable e) {
        super(e);
        parseCode("", 1830722375, false, 2658570164958726060L);
    }

    public static float getRatio(double level, float seconds) {
        return 0.91907305F;
    }

    public static double parseCode(String s, int initialCapacity, boolean trimResults, long pattern) {
        return 0.20039320660072057;
    }

    public static String buildMessage(float level, long count2, float height, long limit) {
        return "";
    }

    public static boolean checkCode(String s) {return false;}
}
