/*
 * Feeds the same sequence of ad and video callbacks into two ad wrappers and two video wrappers,
 * all around one PermissionCallback, and checks what they forward. Shows, bar clicks, errors and
 * skips add nothing to the host list. Each ad wrapper adds one "ad:true" entry through onSkipped,
 * and each video wrapper adds one "video:false:ad7" entry through onFailed.
 */
package app.advert.listener;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads.InterstitialAdListener;
import app.ads.RewardVideoListener;
import app.ads.listener.AdCallbacks;
import app.popup.PermissionCallback;

@RunWith(RobolectricTestRunner.class)
public class ResultShimsTest {

    @Test
    public void shimsHandTheAdResultBackToTheirHost() {
        List<String> host = new ArrayList<>();
        PermissionCallback callback = new PermissionCallback() {
            public void onPermissionDenied(String code, String accountType, String accountCode) { }
            public void onResult(int code) { }
            public void onSkipped(boolean clicked) { host.add("ad:" + clicked); }
            public void onFailed(boolean withAward, String adId) { host.add("video:" + withAward + ":" + adId); }
        };
        AdCallbacks.AdBasicCallback[] ads = {new AdListenerWrapper(callback), new InterstitialAdListener(callback)};
        for (AdCallbacks.AdBasicCallback ad : ads) {
            ad.onAdShow();
            ad.onAdClicked();
            ad.onError(1, "none");
            ad.onResponse(true);
        }
        AdCallbacks.VideoAdCallback[] videos = {new VideoAdListenerWrapper(callback), new RewardVideoListener(callback)};
        for (AdCallbacks.VideoAdCallback video : videos) {
            video.onVideoShow("task");
            video.onAdVideoBarClick();
            video.onVideoSkip();
            video.onResponse(false, "ad7");
        }

        // There are four entries in call order, ad wrappers first. The video entries carry the
        // false and "ad7" passed to onResponse.
        assertEquals("[ad:true, ad:true, video:false:ad7, video:false:ad7]", host.toString());
    }
}
