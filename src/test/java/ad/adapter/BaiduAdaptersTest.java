/*
 * Robolectric tests that wrap Baidu SDK ads in adapters and check the event list each adapter
 * reports. One test uses a hand-written express ad, the other a dynamic proxy of a native video
 * ad. Each captures the listeners the adapter registers, then fires them as the SDK would.
 */
package ad.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import org.junit.Test;
import org.robolectric.Shadows;
import android.os.Looper;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaiduAdaptersTest {

    /** A Baidu express ad as the SDK hands it over: rendering reports success to its listener. */
    private static final class LoadedExpressAd implements ExpressResponse {
        /**
         * Listeners stored here so the test can fire SDK callbacks after the adapter registers
         * them.
         */
        final View view;
        ExpressDislikeListener dislike;
        ExpressInteractionListener interaction;

        LoadedExpressAd(View view) { this.view = view; }
        public void setAdDislikeListener(ExpressDislikeListener l) { dislike = l; }
        public void setInteractionListener(ExpressInteractionListener l) { interaction = l; }
        public View getExpressAdView() { return view; }
        /**
         * Throws NullPointerException unless an interaction listener was set, so the adapter must
         * register one before it renders.
         */
        public void render() { interaction.onAdRenderSuccess(view, 300, 240); }
    }

    @Test
    public void expressAdRendersAsGroMoreCustomAdAndForwardsClicksAndDislikes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadedExpressAd baidu = new LoadedExpressAd(new View(activity));
        ExpressAdAdapter ad = new ExpressAdAdapter(baidu);
        // The adapter's render must reach the Baidu render, which reports success through the
        // captured listener.
        ad.render();
        baidu.interaction.onAdClick();
        baidu.dislike.onDislikeItemClick("推荐重复");

        assertEquals(baidu.view, ad.getExpressView());
        // Order matters: adShow comes before renderSuccess, then the click and dislike fired
        // above.
        assertEquals(Arrays.asList("adShow", "renderSuccess", "adClick", "dislikeSelected"), ad.getReportedEvents());
    }

    @Test
    public void nativeVideoAdPlaysInTheMediaViewAndReportsShowVideoAndClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One-element array so the proxy lambda can hand out the listener it captures.
        NativeResponse.AdInteractionListener[] sdk = new NativeResponse.AdInteractionListener[1];
        // a loaded Baidu video ad as the SDK hands it over
        NativeResponse baidu = (NativeResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NativeResponse.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getMaterialType": return NativeResponse.MaterialType.VIDEO;
                        // The fourth argument of registerViewForInteraction is the listener the
                        // adapter passes in.
                        case "registerViewForInteraction": sdk[0] = (NativeResponse.AdInteractionListener) args[3]; return null;
                        case "getMultiPicUrls": return (List<String>) null;
                        // Other methods answer "" for String, 0L for long, 0 for other primitives
                        // and null for objects.
                        default: return method.getReturnType() == String.class ? "" : method.getReturnType().isPrimitive()
                                ? (method.getReturnType() == long.class ? (Object) 0L : (Object) 0) : null;
                    }
                });
        BaiduNativeAdAdapter ad = new BaiduNativeAdAdapter(baidu);
        TTNativeAdView adView = new TTNativeAdView(activity);
        TTMediaView media = new TTMediaView(activity);
        // A generated id lets the view binder find this media view inside the ad view.
        media.setId(android.view.View.generateViewId());
        adView.addView(media);
        ad.registerViewForInteraction(adView, Arrays.asList(), Arrays.asList(),
                new GMViewBinder.Builder(0).mediaViewIdId(media.getId()).build());
        // Runs posted main-thread work so the video events fire before the click.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        sdk[0].onAdClick();

        // A VIDEO material type is expected to map to image mode 5.
        assertEquals(5, ad.getAdImageMode());
        // The adapter is expected to add Baidu's XNativeView as the media view's first child.
        assertEquals(com.baidu.mobads.sdk.api.XNativeView.class, media.getChildAt(0).getClass());
        assertEquals(Arrays.asList("adShow", "videoStart", "videoCompleted", "adClick"), ad.getReportedEvents());
    }
}
