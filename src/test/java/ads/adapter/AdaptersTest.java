/*
 * Robolectric tests of a TopOn native ad wrapped as a GroMore custom ad, and of status-bar height
 * when no notch adapter applies. The native test idles the main looper after the request and again
 * after render, so posted callbacks have run before the checks.
 */
package ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.bytedance.msdk.api.v2.GMAdConstant;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.activity.ActivityAdapter;
import security.DensityUtil;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    @Test
    public void topOnNativeAdRendersAsGroMoreCustomAdAndReportsItsShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A placeholder placement id; the listener callbacks are left empty because the test reads
        // the ad after idling.
        ATNative topOn = new ATNative(activity, "b1f000001", new ATNativeNetworkListener() {
            public void onNativeAdLoaded() { }
            public void onNativeAdLoadFail(AdError error) { }
        });
        topOn.makeAdRequest();
        shadowOf(Looper.getMainLooper()).idle();

        NativeAdAdapter ad = new NativeAdAdapter(topOn.getNativeAd(), activity, true);
        ad.render();
        shadowOf(Looper.getMainLooper()).idle();

        // After render the ad must report ready, hold the ad view as its one child, and report
        // renderSuccess before adShow.
        assertEquals(GMAdConstant.AdIsReadyStatus.AD_IS_READY, ad.isReadyStatus());
        assertEquals(1, ((ViewGroup) ad.getExpressView()).getChildCount());
        assertEquals(Arrays.asList("renderSuccess", "adShow"), ad.getReportedEvents());
    }

    @Test
    public void notchAdapterLeavesAPlainScreenToTheSystemStatusBarHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityAdapter adapter = new ActivityAdapter();
        DensityUtil.registerAdapter(adapter); // as BaseApplication does
        // A plain Robolectric activity has no notch, so the adapter declines it.
        assertFalse(adapter.canHandle(activity));
        // The expected height is read from the system's own status_bar_height dimension.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        assertEquals(activity.getResources().getDimensionPixelSize(id), DensityUtil.getStatusBarHeight(activity));
    }
}
