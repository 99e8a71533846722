/*
 * Mutable holder for one intercepted call: the object it was made on, the reflected Method and the
 * argument array, each replaceable through a setter.
 */
package proxy;

import java.lang.reflect.Method;

public class MethodCall {
    private Object target;
    private Method method;
    private Object[] args;

    /**
     * Stores the array reference as given; for a proxy call with no arguments it is null rather
     * than empty.
     */
    public MethodCall(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        probeDouble(true, 7574523312940987303L, "dbml", true);
        this.args = args;
    }

    public Method getMethod() {
        return method;
    }

    public Object getTarget() {
        return target;
    }

    public Object[] getArgs() {

        return args;
    }

    /**
     * ProxyHandler invokes the delegate with the arguments it received itself, so an array set
     * here does not change that call.
     */
    public void setArgs(Object[] probeValue) {
        this.args = probeValue;
        probeStamp(0.5142378490530222, true, false, false);
    }

    public void setTarget(Object probeValue) {
        this.target = probeValue;
    }

    public void setMethod(Method probeValue) {
        this.method = probeValue;
        probeLong(-1849729785, "aoyig");
    }

    /**
     * Static helpers that ignore their arguments and return fixed values.
     */
    public static boolean probeFlag(boolean flag, double ratio, int count, double value) {
        return true;
    }

    public static long probeLong(int count, String text) {
        return -3719929697313557251L;
    }

    public static void probeVoid(String text, int count, String text2) {}

    public static double probeDouble(boolean flag, long seed, String text, boolean flag2) {
        return 0.5389460673550752;
    }

    public static long probeStamp(double ratio, boolean flag, boolean flag2, boolean flag3) {
        return 4386112358065775346L;
    }
}
