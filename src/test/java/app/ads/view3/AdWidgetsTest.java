/*
 * Inflates or constructs several custom views from the app's view packages and checks one visible
 * effect of their attributes or setup. The web page layouts are inflated from XML, and the other
 * widgets get attribute sets built in code. OriginScrollView is measured and laid out in a real
 * view tree so its starting scroll can be read. Everything runs in one test method on one
 * FragmentActivity.
 */
package app.ads.view3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads.R;
import app.ads.view2.BannerAdView;
import app.ads.view2.FeedAdView;
import app.ads.view2.TabDividerLayout;
import app.ads.view2.TabLayout;
import app.info.CryptoUtil;
import com.google.gson.Gson;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

@RunWith(RobolectricTestRunner.class)
public class AdWidgetsTest {

    @Test
    public void widgetsInflateWithTheirStyleables() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // The web pages' layouts: X5 and system swipe web views with the network error view.
        ViewGroup x5Page = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.qfq_activity_broswer_x5, null);
        SmttSwipeWebView x5 = x5Page.findViewById(R.id.tbsWebview);
        NetworkErrorView errorView = x5Page.findViewById(R.id.netErrorView);
        // reloadButton is set while the error view is inflated, so it is non-null right after
        // inflation.
        assertNotNull(errorView.reloadButton);
        // errorView is assigned by hand here. showError with code -6 then makes it visible.
        x5.errorView = errorView;
        x5.showError(activity, -6, x5.getOriginalUrl());
        assertEquals(View.VISIBLE, errorView.getVisibility());
        ViewGroup page = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.qfq_activity_broswer, null);
        assertTrue(page.findViewById(R.id.tbsWebview) instanceof SwipeWebView);

        // Widgets declared in XML with their own attributes.
        AttributeSet feedAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_auto_load, "false")
                .addAttribute(android.R.attr.padding, "7px").build();
        FeedAdView feed = new FeedAdView(activity, feedAttrs);
        // The standard padding attribute still applies beside the custom qfq_auto_load one: 7px
        // gives a left padding of 7.
        assertEquals(7, feed.getPaddingLeft());

        List<Boolean> bannerResults = new ArrayList<>();
        BannerAdView banner = new BannerAdView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_banner_ad_code, "banner_code")
                .addAttribute(R.attr.qfq_auto_load_banner, "false").build());
        banner.setCallback(bannerResults::add);
        // Auto-load is off, so nothing loads until loadAd. Nothing supplies a banner ad here, so
        // the callback must get at least one result and no true.
        banner.loadAd();
        assertTrue(!bannerResults.isEmpty() && !bannerResults.contains(true));

        OriginScrollView scroll = new OriginScrollView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.origin_x, "40px").build());
        View strip = new View(activity);
        strip.setMinimumWidth(1000);
        scroll.addView(strip);
        FrameLayout root = new FrameLayout(activity);
        // The scroll view is 200 px wide and holds a 1000 px strip, so an origin of 40 px fits
        // inside the 800 px scroll range.
        root.addView(scroll, new FrameLayout.LayoutParams(200, 10));
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        // getScrollX is read only after measure and layout, when the 40 px origin_x is expected to
        // be applied.
        root.layout(0, 0, 200, 10);
        assertEquals(40, scroll.getScrollX());

        TabLayout tabs = new TabLayout(activity, Robolectric.buildAttributeSet().build());
        List<IQfqModule> modules = new ArrayList<>();
        for (String name : new String[]{"home", "me"}) {
            IQfqModule module = new IQfqModule() { };
            // Each module is set up from a JSON config holding only name and title. Two modules
            // give two tab children.
            module.init(activity, new Gson().fromJson("{\"name\":\"" + name + "\",\"title\":\"" + name + "\"}", QfqModuleConfig.class));
            modules.add(module);
        }
        tabs.setData(modules);
        assertEquals(2, tabs.getChildCount());
        assertFalse(new TabDividerLayout(activity, Robolectric.buildAttributeSet().build()).willNotDraw()); // it draws its bar
        new SlidingLayout(activity, Robolectric.buildAttributeSet().build());
        new PopAdView(activity, Robolectric.buildAttributeSet().build());
        // built for a code without an ad: no parent yet to leave, so it hides
        assertEquals(View.GONE, new PopAdView(activity, Robolectric.buildAttributeSet().build(), "", false).getVisibility());

        // The loading view the web pages' status adapter asks for.
        View loading = new LoadingViewFactory().getView(new CryptoUtil.ItemHolder() {
            public Context getContext() { return activity; }
            public Runnable getRunnable() { return () -> { }; }
        }, null, 1);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // When a view is passed in, the factory needs no holder (null). State 2 gives GONE and
        // state 1 gives VISIBLE on the passed view.
        assertEquals(View.GONE, new LoadingViewFactory().getView(null, loading, 2).getVisibility());
        assertEquals(View.VISIBLE, new LoadingViewFactory().getView(null, loading, 1).getVisibility()); // reused
    }
}
