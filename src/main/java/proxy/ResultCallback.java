/*
 * Receives the Interception.Result that ProxyHandler reports before running a proxied call.
 */
package proxy;

public interface ResultCallback {

    void onResult(Interception.Result probeValue);

}
