/*
 * Inspects one MethodCall and returns an Interception.Result, which ProxyHandler consults for each
 * proxied call.
 */
package proxy;

public interface Interceptor2 {

    Interception.Result intercept(MethodCall probeValue);

}
