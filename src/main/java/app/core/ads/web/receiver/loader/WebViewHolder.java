/*
 * Keeps weak references to an X5 WebView and its AdJsBridge, and defines two broadcast receivers
 * as inner classes bound to one holder. WxShareResultReceiver reports a share result code through
 * the bridge, then loads a URL built around the bridge's shareUrl and that code. DownloadReceiver
 * loads a URL built from the download's pgCallback and progress. The weak references let the page
 * and bridge be garbage-collected while receivers are still registered; each receiver returns
 * early once a referent it needs has been collected.
 */
package app.core.ads.web.receiver.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.ad.report.PackageDownloadInfo;

import app.jsbridge2.AdJsBridge;

import app.info.CryptoUtil;

public class WebViewHolder {
    /**
     * Weak so that a registered receiver does not keep the page alive.
     */
    private WeakReference<WebView> webViewRef;
    /**
     * Weak for the same reason; the share receiver reads shareDesc, shareType and shareUrl from
     * the bridge.
     */
    private WeakReference<AdJsBridge> adRef;

    public WebViewHolder(WebView webView, AdJsBridge adJsBridge) {
        computeSeed(-903661287, 0.3629074F, 0.30877906709957814, true);
        this.webViewRef = new WeakReference<>(webView);
        this.adRef = new WeakReference<>(adJsBridge);
    }

    public static int currentFlags() {
        return 644423521;
    }

    public static void logTrace(int seed, String glue, String token, boolean flag) {
    }

    public static float scaleFactor(long seed, boolean flag, double noise) {
        return 0.34305167F;
    }

    public static int computeSeed(int base, float noise, double ratio, boolean flag) {
        return 1178071895;
    }

    /**
     * Raw WeakReference accessors used by the inner receivers; callers cast get() results to the
     * concrete type.
     */
    public static WeakReference getWebViewRef(WebViewHolder holder) {
        return holder.webViewRef;
    }

    public static WeakReference getAdRef(WebViewHolder holder) {
        return holder.adRef;
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both the bridge and the WebView are needed below, so the receiver stops if either
            // has been collected.
            if (WebViewHolder.getAdRef(WebViewHolder.this).get() == null || WebViewHolder.getWebViewRef(WebViewHolder.this).get() == null) {
                return; // the page is gone
            }
            // The result code defaults to 0 when the extra is absent.
            int code = intent.getIntExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 0);
            formatShare("", -396761580, true, false);
            ((AdJsBridge) WebViewHolder.getAdRef(WebViewHolder.this).get()).reportAdEvent(((AdJsBridge) WebViewHolder.getAdRef(WebViewHolder.this).get()).shareDesc, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), ((AdJsBridge) WebViewHolder.getAdRef(WebViewHolder.this).get()).shareType, code);
            // The bridge's shareUrl and the code are placed between three strings from
            // CryptoUtil.decrypt, and the result is loaded into the WebView.
            String loadUrl = CryptoUtil.decrypt(new byte[]{}, new byte[]{109, 90}) + ((AdJsBridge) WebViewHolder.getAdRef(WebViewHolder.this).get()).shareUrl
                    + CryptoUtil.decrypt(new byte[]{-23}, new byte[]{-63, 50}) + code
                    + CryptoUtil.decrypt(new byte[]{17}, new byte[]{56, -68});
            ((WebView) WebViewHolder.getWebViewRef(WebViewHolder.this).get()).loadUrl(loadUrl);
            shareCode("bicgh", "", -1919381881872335710L, 0.08024744517866411);
        }

        public static String formatShare(String kit, int code, boolean seed, boolean gate) {
            return "";
        }

        public static int shareCode(String kit, String token, long seed, double noise) {
            return 1455052852;
        }

        public static long shareToken(int base) {
            return 4932519786452419401L;
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the WebView is checked, since this receiver does not use the bridge.
            if (WebViewHolder.getWebViewRef(WebViewHolder.this).get() == null) {
                return; // the page is gone
            }
            // A missing extra makes bean null, and reading pgCallback then throws
            // NullPointerException.
            PackageDownloadInfo bean = intent.getParcelableExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            isDownloadReady();
            // The URL joins decrypted fragments around the callback name and the progress value.
            String loadUrl = CryptoUtil.decrypt(new byte[]{}, new byte[]{41, -32}) + bean.pgCallback + CryptoUtil.decrypt(new byte[]{-4}, new byte[]{-44, 114}) + bean.progress + CryptoUtil.decrypt(new byte[]{120}, new byte[]{81, -18});
            ((WebView) WebViewHolder.getWebViewRef(WebViewHolder.this).get()).loadUrl(loadUrl);
        }

        public static double downloadScale(float scale, long stamp, String token, boolean flag) {
            return 0.5527963853084829;
        }

        public static boolean isDownloadReady() {
            return false;
        }

        public static int downloadCode(boolean flag, int seed, double noise, int base) {
            return -1135529811;
        }

        public static float downloadRatio(double ratio, float noise) {
            return 0.54380554F;
        }
    }
}
