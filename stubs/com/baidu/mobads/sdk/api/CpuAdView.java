// Stand-in for Baidu mobads' CpuAdView (com.baidu.mobads.sdk.api): the CPU content feed view. No network is reached:
// requestData puts a plain placeholder view into this view on the main looper and reports content and ad impressions
// (or loadDataError without app code). Like any View, it cannot be built without an activity.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class CpuAdView extends FrameLayout {

    public interface CpuAdViewInternalStatusListener {

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void loadDataError(String message);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onLpContentStatus(Map<String, Object> status);

        void onExitLp();
    }

    private final String appCode;
    private final int channelId;
    private final CPUWebAdRequestParam param;
    private final CpuAdViewInternalStatusListener listener;
    private int contentImpressions;
    private int adImpressions;

    public CpuAdView(Activity activity, String appCode, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(activity);
        this.appCode = appCode;
        this.channelId = channelId;
        this.param = param;
        this.listener = listener;
    }

    public void requestData() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appCode)) {
                    if (listener != null) {
                        listener.loadDataError("app code is empty");
                    }
                    return;
                }
                Context context = getContext();
                removeAllViews();
                addView(new View(context), new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                contentImpressions++;
                adImpressions++;
                if (listener != null) {
                    listener.onContentImpression(String.valueOf(contentImpressions));
                    listener.onAdImpression(String.valueOf(adImpressions));
                }
            }
        });
    }
}
