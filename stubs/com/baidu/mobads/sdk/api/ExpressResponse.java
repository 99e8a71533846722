// Stand-in for Baidu mobads' ExpressResponse (com.baidu.mobads.sdk.api): one loaded express (template) ad.
// Only the type is needed here: the app never loads one (nothing builds ExpressAdAdapter).
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface ExpressResponse {

    interface ExpressDislikeListener {

        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    interface ExpressInteractionListener {

        void onAdExposed();

        void onAdClick();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String message, int code);

        void onAdUnionClick();
    }

    void setAdDislikeListener(ExpressDislikeListener listener);

    void setInteractionListener(ExpressInteractionListener listener);

    View getExpressAdView();

    void render();
}
