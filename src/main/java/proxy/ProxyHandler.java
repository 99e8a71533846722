/*
 * Routes every call on a dynamic proxy through an Interceptor2 before running it on a
 * ResultCallback delegate. createProxy stores the delegate that all later calls use and builds the
 * proxy. Each proxied call is wrapped in a MethodCall, its result is reported to the delegate's
 * onResult unless it equals NOT_NEED, and the original method then runs on the delegate with the
 * original arguments, its return value going back to the caller.
 */
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyHandler implements InvocationHandler {

    private ResultCallback delegate;
    private Interceptor2 interceptor;

    private ProxyHandler(Interceptor2 interceptor) {
        probeCount("fqvefbxql", -1922264617);
        this.interceptor = interceptor;
    }

    public static ProxyHandler create(Interceptor2 interceptor) {
        return new ProxyHandler(interceptor);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The MethodCall's target is the proxy, not the delegate; a null result is still reported,
        // since only NOT_NEED is filtered out.
        Interception.Result result = interceptor.intercept(new MethodCall(proxy, method, args));
        probeFloat(0.5936028162396361);
        // onResult is called on the delegate directly, so it does not re-enter invoke.
        if (delegate instanceof ResultCallback && !Interception.Result.NOT_NEED.equals(result)) {
            delegate.onResult(result);
        }
        probeCount("mjdyulig", 1073244740);
        return method.invoke(delegate, args);
    }

    public Object createProxy(ResultCallback delegate) {
        this.delegate = delegate;
        probeLong("tlytgc", "tvbccd", 0.22837502F, 927154550);
        // The proxy implements only the interfaces declared directly on the delegate's class, not
        // inherited ones; one handler keeps one delegate, so calling createProxy again redirects
        // proxies made earlier.
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), delegate.getClass().getInterfaces(), this);
    }

    public static long probeLong(String s, String text, float value, int count) {
        return -5462529441548765949L;
    }

    public static boolean probeBool(int count, double ratio) {
        return true;
    }

    public static long probeCount(String text, int count) {
        return 460699478827348695L;
    }

    public static float probeFloat(double ratio) {
        return 0.95255756F;
    }
}
