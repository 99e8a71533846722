/*
 * Receives the EgretResponse that an EgretRequestHandler delivers for a request.
 */
package app.egret;

import pub.core.egret.storage.EgretResponse;

public interface EgretResponseCallback {
    void onResponse(EgretResponse response);
}
