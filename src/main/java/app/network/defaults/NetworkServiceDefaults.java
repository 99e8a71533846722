/*
 * Default service name: the fully qualified name of the IQfqNetworkService interface, the same for
 * every instance.
 */
package app.network.defaults;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * IQfqNetworkService default methods extracted here.
 */
public final class NetworkServiceDefaults {
    public static String $default$getName(IQfqNetworkService svc) {
        return IQfqNetworkService.class.getName();
    }
}
