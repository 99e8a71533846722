/*
 * Handles one EgretRequest and delivers its EgretResponse through the given callback instead of a
 * return value.
 */
package app.egret;

import pub.core.egret.storage.EgretRequest;

public interface EgretRequestHandler {
    void handle(EgretRequest request, EgretResponseCallback callback);
}
