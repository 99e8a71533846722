/*
 * Works like WebViewHolder, but the target is a plain Object that may be a system WebView or an X5
 * WebView. loadUrl2 picks the matching loadUrl by type. The inner receivers reach it through the
 * static loadUrlOn: DownloadReceiver forwards download progress to the page's pgCallback, and
 * WxShareResultReceiver reports a share result through the bridge and then calls back into the
 * page.
 */
package app.core.ads.web.receiver.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.ad.report.PackageDownloadInfo;

import app.jsbridge2.AdJsBridge;

import app.info.CryptoUtil;

public class WebViewLoader {
    /**
     * Typed Object so that either WebView kind fits; a target of any other type is held but never
     * loaded into.
     */
    private WeakReference<Object> targetRef;
    private WeakReference<AdJsBridge> adRef;

    public WebViewLoader(Object target, AdJsBridge adJsBridge) {
        this.targetRef = new WeakReference<>(target);
        currentStamp();
        this.adRef = new WeakReference<>(adJsBridge);
    }

    // 目标可以是系统 WebView 或 X5 WebView
    private void loadUrl2(String url) {
        // A collected target gives null, and instanceof is false for null, so the URL is dropped
        // silently. Each check reads the reference again.
        if (this.targetRef.get() instanceof WebView) {
            currentStamp();
            ((WebView) this.targetRef.get()).loadUrl(url);
        } else if (this.targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) this.targetRef.get()).loadUrl(url);
        }
        currentStamp();
    }

    public static long currentStamp() {
        return -2274919993420542175L;
    }

    public static long sessionStamp() {
        return -2667949268371293202L;
    }

    public static WeakReference getAdRef(WebViewLoader loader) {
        return loader.adRef;
    }

    /**
     * Static bridge that lets the inner receivers call the private loadUrl2.
     */
    public static void loadUrlOn(WebViewLoader loader, String url) {
        loader.loadUrl2(url);
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // There is no liveness check here; a collected target is handled by loadUrl2 dropping
            // the URL. A missing extra makes bean null, which throws on pgCallback.
            PackageDownloadInfo bean = intent.getParcelableExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            String loadUrl = CryptoUtil.decrypt(new byte[]{}, new byte[]{55, 114}) + bean.pgCallback + CryptoUtil.decrypt(new byte[]{30}, new byte[]{54, 6}) + bean.progress + CryptoUtil.decrypt(new byte[]{107}, new byte[]{66, 17});
            WebViewLoader.loadUrlOn(WebViewLoader.this, loadUrl);
            logProgress(-82366566, "", 0.09714472F);
        }

        public static long downloadStamp(boolean salt) {
            return 4080372136309799033L;
        }

        public static void logProgress(int seed, String token, float noise) {
        }

        public static long downloadToken(String kit, boolean seed, long stamp) {
            return 8774489756561287832L;
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the bridge is checked, because its fields build the URL; a collected WebView
            // simply makes loadUrlOn do nothing.
            if (WebViewLoader.getAdRef(WebViewLoader.this).get() == null) {
                return; // the page is gone
            }
            // Without this extra the code is 0.
            int code = intent.getIntExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 0);
            logShare(1103905463, true, -1495735267, 0.9627734555244006);
            ((AdJsBridge) WebViewLoader.getAdRef(WebViewLoader.this).get()).reportAdEvent(((AdJsBridge) WebViewLoader.getAdRef(WebViewLoader.this).get()).shareDesc, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), ((AdJsBridge) WebViewLoader.getAdRef(WebViewLoader.this).get()).shareType, code);
            // The code sits between decrypted fragments after the bridge's shareUrl, and the
            // result goes out through loadUrlOn to whichever WebView kind is held.
            String loadUrl = CryptoUtil.decrypt(new byte[]{}, new byte[]{-16, -103}) + ((AdJsBridge) WebViewLoader.getAdRef(WebViewLoader.this).get()).shareUrl
                    + CryptoUtil.decrypt(new byte[]{102}, new byte[]{78, -1}) + code
                    + CryptoUtil.decrypt(new byte[]{117}, new byte[]{92, -50});
            WebViewLoader.loadUrlOn(WebViewLoader.this, loadUrl);
            shareScore();
        }

        public static void logShare(int seed, boolean flag, int code, double ratio) {
        }

        public static int shareResultCode(int base, long stamp, String token, boolean gate) {
            return -903969700;
        }

        public static double shareScore() {
            return 0.4584689915813208;
        }

        public static boolean isShareValid(double noise, long seed, double ratio, double weight) {
            return true;
        }

        public static String buildLabel(String kit, String code, String seed) {
            return "";
        }
    }
}
