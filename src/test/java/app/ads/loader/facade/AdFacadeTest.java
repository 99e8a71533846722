/*
 * Calls AdFacade's entry points from a FragmentActivity whose only content is one FrameLayout
 * container, and records callbacks as "name:result" strings in seen. Setup boots the app start
 * again, so no ad config has arrived. Most tests then check that each ad kind reports failure, or
 * that the right screen was started, by reading the activity's next started intent. The Baidu
 * content and GroMore tests instead idle the main looper so queued work can add the ad view to the
 * container.
 */
package app.ads.loader.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.sdk.api.CpuAdView;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import adsdk.core.app.R;
import ads.callbacks.BannerAd;
import ads.callbacks.BannerAdLoader;
import ads.callbacks.ExpressAdLoader;
import ad.popup.reward.RewardPopupAdActivity;
import app.ads.dialog.CoinDialogActivity;
import app.ads3.AdRequestBuilder;
import app.ads3.NativeAdBinder;
import app.ads3.ResponseListener;
import app.ads3.VideoResultListener;
import vch.qqf.common.loader.QfqAdLoader;

@RunWith(RobolectricTestRunner.class)
public class AdFacadeTest {

    private FragmentActivity activity;
    private FrameLayout container;
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list.
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void host() throws Exception {
        start.AndroidStart.boot(); // a new process: no ad config yet
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /**
     * Records "name:true" or "name:false" from onResponse and "name:skip" from onVideoSkip.
     * Several video calls can share seen and still be told apart.
     */
    private VideoResultListener video(String name) {
        return new VideoResultListener() {
            @Override
            public void onResponse(boolean ok, String error) {
                seen.add(name + ":" + ok);
            }

            @Override
            public void onVideoSkip() {
                seen.add(name + ":skip");
            }
        };
    }

    /** No ad config has arrived: every kind built through the ad factory tells its caller so. */
    @Test
    public void adKindsWithoutConfigReportFailureToTheirCallers() {
        AdFacade.loadFeedInContainer(activity, container, "feed", new ExpressAdLoader.ExpressAdListener() {
            public void onAdShow() { seen.add("feed:show"); }
            public void onAdClicked() { }
            public void onError(int code, String message) { seen.add("feed:" + code); }
        });
        AdFacade.loadRewardVideoInternal(activity, "reward", video("reward"));
        AdFacade.loadFullScreenVideoByCode(activity, "full", video("full"));
        AdFacade.loadInteractionFullAd(activity, new AdRequestBuilder().setSlotId("inter").setContainer(container),
                new ResponseListener() {
                    public void onAdShow() { seen.add("interFull:show"); }
                    public void onResponse(boolean ok) { seen.add("interFull:" + ok); }
                });
        AdFacade.loadInteractionAd(activity, 1, "inter", false, new BannerAdLoader.BannerAdListener() {
            public void onError(int code, String msg) { seen.add("inter:" + code); }
            public void onAdShow() { }
            public void onAdClicked() { }
            public void onDismiss() { }
        });
        AdFacade.loadSplashAd(activity, container, "splash", new QfqAdLoader.QfqSplashGoCallback() {
            public void onError() { seen.add("splash:error"); }
            public void onClick() { }
            public void onClose() { seen.add("splash:close"); }
        });
        AdFacade.loadBannerAd(activity, "banner", container, new BannerAd.BannerListener() {
            public void onAdClicked() { }
            public void onAdClose() { }
            public void onError(int code, String msg) { seen.add("banner:" + code); }
            public void onAdShow() { seen.add("banner:show"); }
            public void onLoaded() { }
        });
        AdFacade.loadFeedSimple(activity, 1, container, "native", new QfqAdLoader.QfqFeedCallback() {
            public void onAdShow() { seen.add("native:show"); }
            public void onAdError(int code, String message) { seen.add("native:" + code); }
        });

        // The checks follow the calls with no looper idling, so each failure must be delivered
        // during the call itself. 404 is the code the feed, interaction, banner and native paths
        // report here.
        assertTrue(seen.toString(), seen.contains("feed:404"));
        assertTrue(seen.contains("reward:false"));
        assertTrue(seen.contains("full:false"));
        assertTrue(seen.contains("interFull:false"));
        assertTrue(seen.contains("inter:404"));
        assertTrue(seen.contains("splash:error"));
        assertTrue(seen.contains("banner:404"));
        assertTrue(seen.contains("native:404"));
        // No kind added a view to the container, since none had an ad to show.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void dialogThenVideoOpensTheCoinDialog() {
        // The arguments after the code are the prefix, number and unit the coin dialog shows. The
        // dialog's intent is queued even without ad config.
        AdFacade.loadTimedVideoDialog(activity, 4, "video", "+", 100, "coins", video("dialog"));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoinDialogActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void baiduContentFeedFillsTheContainer() {
        AdFacade.loadCpuAdDefault(activity, container, "app-code", new QfqAdLoader.QfqCpuAdCallback() {
            public void onAdShow() { seen.add("cpu:show"); }
            public void onAdError(int code, String message) { seen.add("cpu:error"); }
        });
        // Queued main-looper tasks run before the checks, since the view and onAdShow may arrive
        // through them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof CpuAdView);
        // Exactly one callback, onAdShow, is expected. An error would show up as "cpu:error".
        assertEquals("[cpu:show]", seen.toString());
    }

    /** The self-render step of loadNativeFeedAd: the GroMore ad it is handed goes into the large picture layout. */
    @Test
    public void groMoreSelfRenderAdIsBoundIntoTheContainer() throws Exception {
        // Signing in and stopping at once runs the app's start, which sets up GroMore, without
        // keeping a server for this test.
        ads.express.AdTestSupport.stop(ads.express.AdTestSupport.signIn()); // GroMore started by the app's start
        new GMUnifiedNativeAd(activity, "unit").loadAd(new GMAdSlotNative.Builder().setAdCount(1).build(),
                new GMNativeAdLoadCallback() {
                    public void onAdLoaded(List<GMNativeAd> ads) {
                        // Only the first loaded ad is bound, into the large-picture layout, with a
                        // null listener.
                        NativeAdBinder.bindAd(activity, R.layout.qfq_ad_large_pic, container, ads.get(0), null);
                    }
                    public void onAdLoadedFail(AdError adError) { }
                });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        // The bound views are found by tags read from string resources. The large-type tag marks
        // the layout kind and the source tag marks the source text view.
        assertTrue(container.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_type_large)) != null);
        TextView source = container.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_source));
        assertEquals("广告来源", source.getText().toString());
    }

    @Test
    public void preloadOpensTheRewardPopupPage() {
        AdFacade.preloadAd(activity, "reward", true);

        Intent started = shadowOf(activity).getNextStartedActivity();
        // Preloading "reward" starts RewardPopupAdActivity at once, so its intent is the next one
        // started on the host.
        assertEquals(RewardPopupAdActivity.class.getName(), started.getComponent().getClassName());
    }
}
