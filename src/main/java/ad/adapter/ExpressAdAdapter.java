/*
 * Wraps a Baidu ExpressResponse, a pre-rendered express ad, as a custom native ad for the
 * mediation base class. The constructor attaches dislike and interaction listeners that forward
 * Baidu events to the base class's callNative* methods. A chosen dislike reason is mapped to its
 * index in a fixed reason list. render sizes the Baidu view to the screen and asks Baidu to render
 * it, and getExpressView hands that same view to the caller.
 */
package ad.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

public class ExpressAdAdapter extends GMCustomNativeAd {

    private final ExpressResponse expressResponse;

    public ExpressAdAdapter(ExpressResponse expressResponse) {
        checkFlag(1553272814);
        this.expressResponse = expressResponse;
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeItemClick(String s) {
                // indexOf gives -1 when Baidu reports a reason string that is not in
                // DISLIKE_REASONS.
                callNativeDislikeSelected(getDislikeReasons().indexOf(s), s);
                formatDislikeLabel(0.3119279543061827, 0.74972856f, 0.8145804f, false);
            }

            @Override
            public void onDislikeWindowClose() {
                callNativeDislikeCancel();
                getDislikeScore(652961222, "rxs", 0.6514676038345484);
            }

            @Override
            public void onDislikeWindowShow() {
                callNativeDislikeShow();
            }

            public static boolean isDislikeValid(double d, String type, float rating) {
                return (false);
            }

            public static String formatDislikeLabel(double d, float f, float f1, boolean z) {
                return "mhuautxgb";
            }

            public static float getDislikeScore(int i, String s, double d) {
                return 0.25354522f;
            }

            public static long getDislikeSeed() {
                return 7699245808658806769L;
            }
        });
        computeLayoutFlags(1559233541, -1443063645970618730L, true, false);
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                callNativeAdClick();
                computeRenderRatio(0.34562767f, 4116353217903648098L, false, "wiov");
            }

            @Override
            public void onAdRenderFail(View view, String s, int i) {
                callNativeRenderFail(view, s, i);
                computeRenderRatio(0.02896607f, 7497758003026558541L, true, "psvmaniw");
            }

            @Override
            public void onAdRenderSuccess(View view, float v, float v1) {
                // A successful Baidu render is reported as the ad being shown, while render()
                // below reports render success itself.
                callNativeAdShow();
                computeRenderRatio(0.75701416f, 7435311311577628662L, false, "twqhqva");
            }

            public static float computeRenderRatio(float f, long l, boolean z, String s) {
                return 0.9459753f;
            }

            @Override
            public void onAdExposed() {

            }

            @Override
            public void onAdUnionClick() {

            }
        });
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Eight reasons are filled in by an instance initializer; getDislikeReasons returns this same
     * list object, not a copy.
     */
    private static final List<String> DISLIKE_REASONS = new ArrayList<String>() {
        {
            checkReasons();
            add("不感兴趣");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");
            checkReasons();
            add("违法违规");
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
            checkReasons();
        }

        public static boolean checkReasons() {
            return (false);
        }
    };

    public static List getDislikeReasons() {
        return (DISLIKE_REASONS);
    }

    @Override
    public View getExpressView() {
        // Falls back to the base class view when no Baidu response is held.
        if (expressResponse != null) {
            getRenderScale();
            return expressResponse.getExpressAdView();
        }
        return super.getExpressView();
    }

    @Override
    public void render() {
        super.render();
        // Any exception in these steps, such as a null express view, is reported as a render
        // failure with code -1 and returns before render success is reported.
        try {
            getRenderScale();
            final View expressAdView = expressResponse.getExpressAdView();

            // Width is the screen width minus 76dp, and height is 80 percent of it, truncated: on
            // a 1080px screen at density 3, 76dp is 228px, giving 852 by 681.
            final int adWidth = DisplayUtils.getScreenWidth(expressAdView.getContext())
                    - DisplayUtils.dpToPx(expressAdView.getContext(), 76);
            final double ratio = 0.8;

            checkFlag(-384595744);
            expressAdView.setVisibility(View.VISIBLE);
            expressAdView.setLayoutParams(new ViewGroup.LayoutParams(adWidth, (int) (adWidth * ratio)));
            expressResponse.render();
        } catch (final Exception e) {
            callNativeRenderFail(null, e.getMessage(), -1);
            return;
        }
        checkFlag(-493040296);
        // Reached only when expressResponse.render() returned without throwing; zero width and
        // height are passed.
        callNativeRenderSuccess(0, 0);
    }
	public static float getRenderScale() {
		return (0.48524934f);
	}
	public static int computeLayoutFlags(int value, long seed, boolean first, boolean second) {
		return (-1887047895);
	}
	public static boolean checkFlag(int flag) {
		return (true);
	}
}
