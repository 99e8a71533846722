// Stand-in for GroMore's GMNativeExpressAdListener (com.bytedance.msdk.api.v2.ad.nativeAd): the
// native listener of an express (SDK-rendered) ad, adding the render result.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
