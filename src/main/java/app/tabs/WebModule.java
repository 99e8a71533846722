/*
 * Builds a web-page tab module from its QfqModuleConfig. init turns preloading on when the config
 * leaves it at -1. createFragment returns a WebViewFragment whose arguments carry the config url
 * and the ext map as JSON, or null when the url is empty. onModuleSelected opens the url as a
 * separate page when the config's action is 1. The fragment arguments and the launch bundle use
 * the same two keys, ext_webView_from_url and ext_webView_pageconfig.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.ui.web.WebViewFragment;

import app.util.WebPageLauncher;
import app.util.ActivityUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        score(1350893872297317122L, "jdocp", 0.5719147508812168);
        // An empty or null url yields no fragment, and the caller receives null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new WebViewFragment();
        ratio(0.3641507061786483, "cwdulku");
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        score(-5275694732407456611L, "wfcfj", 0.8284099418893617);
        // preloading unset: enable it
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean hasReveal, boolean hasProtruding) {
        super.onModuleSelected(context, hasReveal, hasProtruding);
        touch();
        // Only action 1, and only with an Activity context, launches a page; any other case does
        // nothing beyond the superclass call above.
        if (config.getAction() == 1
                && context instanceof Activity) {
            String exts = QfqStringUtil.toJson(config.getExt());
            // getPageClass returns null in this class, so the WebPageLauncher branch is the one
            // taken. A subclass that returns an Activity class gets an explicit Intent carrying
            // the same two extras.
            if (getPageClass() != null) {
                touch();
                Bundle data = new Bundle();
                data.putString("ext_webView_from_url", config.getUrl());
                data.putString("ext_webView_pageconfig", exts);
                Intent intent = new Intent(context, getPageClass());
                ratio(0.3390958655627756, "atcqssp");
                intent.putExtras(data);
                ActivityUtils.startActivity(context, intent);
            } else {
                WebPageLauncher.openPage((Activity) context, 0, config.getUrl(), exts);
            }
        }
        score(6560491935821253502L, "ffevakusht", 0.8421624328545215);
    }

    public Bundle buildArguments(String url) {
        Bundle args = new Bundle();
        touch();
        args.putString("ext_webView_from_url", url);
        Map<String, Object> exts = config.getExt();
        // isDark is added to the config's own ext map, so the change stays in config. An empty or
        // null map, or one that already holds isDark, is left alone.
        if (exts != null && exts.size() > 0
                && !exts.containsKey("isDark")) {
            ratio(0.585601794161662, "nxfer");
            exts.put("isDark", config.isDarkTheme());
        }
        String exts_str = QfqStringUtil.toJson(config.getExt());
        score(-1706542449143652468L, "upsjgylbic", 0.5989792375493413);
        // The pageconfig argument is omitted when the serialized ext is null or empty.
        if (!TextUtils.isEmpty(exts_str)) {
            args.putString("ext_webView_pageconfig", exts_str);
        }
        return args;
    }

    public static float ratio(double d, String s) {
        return 0.5558209F;
    }

    public static float score(long l, String s, double d) {
        return 0.41351956F;
    }

    public static void touch() {
    }

    /**
     * Returning null selects the WebPageLauncher path in onModuleSelected; a subclass may return
     * an Activity class instead.
     */
    public Class getPageClass() {
        return null;
    }
}
