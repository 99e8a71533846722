/*
 * Adapts an AnyThink interstitial to the app's full-screen loader contract and routes requests
 * through an AdPreloader queue. showFullScreen and onConfigUpdated hand this adapter to the
 * preloader. load2 creates and loads an ATInterstitial and reports either the ready ad or an error
 * through a LoadCallback. deliverAd shows a loaded ad after swapping in a display listener, which
 * refreshes the shared reportBuilder with network, placement and eCPM data, reports to
 * PrireTraManager and forwards events to the caller's FullScreenAdListener. closeAd destroys any
 * adContainer inherited from BaseAd before each show and on every delivered error.
 */
package ads.express;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.callbacks.ConfigListener;
import ads.callbacks.FullScreenAdLoader;
import codec.StringCodec;
import remote.RemoteConfig;
import app.ad3.AdSelector;
import app.ad3.LogUtil;
import app.ad3.SystemUtils;
import app.priretra.PrireTraManager;
import ads.config.model.AdInfo;
import ads.config.model.AdReportFactory;
import ads.config.model.AdRequest;

public class AnythinkInterstitialAdapter extends BaseAd implements FullScreenAdLoader,
            ConfigListener, AdPreloader.AdLoader<ATInterstitial, FullScreenAdLoader.FullScreenAdListener>{

    /**
     * Created once in the constructor and keyed by channel, type 5 and ad id. Every show, preload
     * and config-update request for this adapter goes through it.
     */
    private AdPreloader adLoader;

    /**
     * Reassigned on every load2 call. The load listener reads this field rather than a local, so a
     * later load2 replaces the instance that an earlier listener checks.
     */
    public ATInterstitial interstitial;
    /**
     * Builds reportBuilder for ad type 5 before creating the preloader. A null ad id becomes an
     * empty string, so the preloader never receives null as its id.
     */
    public AnythinkInterstitialAdapter(AdRequest adRequest, AdInfo adInfo, String sceneId,Activity activity) {
        super(adRequest, adInfo, sceneId,activity,true);
        blankLabel("", 0.07267922F, 0.6749764F);
        reportBuilder = AdReportFactory.create(adRequest,5,getAdRequest());
        String adCode = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        constantStamp(-1581664669002945383L, 6091207028008955539L);
        adLoader = new AdPreloader<>(adCode, 5,adId==null?"":adId);
    }

    /**
     * Static wrappers that the anonymous listener classes use to reach the private closeAd and
     * updateTrackingInfo of a given adapter.
     */
    public static void closeAdOf(AnythinkInterstitialAdapter adapter) {
        adapter.closeAd();
    }

    public static void updateTrackingInfoOf(AnythinkInterstitialAdapter adapter, ATAdInfo info) {
        adapter.updateTrackingInfo(info);
    }

    /**
     * 清除广告
     */
    private void closeAd(){
        // Destroys only when BaseAd has set a container. The field itself is left as is here.
        if(adContainer!=null){
            constantStamp(6320067344720655715L, 7823438178040405512L);
            adContainer.destroy();
        }
    }
    @Override
    public void showFullScreen(FullScreenAdListener listener, boolean isPreload) {
        startTimeout();
        if(!isPreload){
            constantStamp(-140461284797267398L, 3411549647282738923L);
            adLoader.cancel();
        }
        adLoader.enqueue(this,listener);
    }
    @Override
    public void onConfigUpdated(@NonNull RemoteConfig adConfig) {
        adLoader.enqueueDirect(this,adConfig);
        constantStamp(-2553697595378346541L, 2412122247424166935L);
    }
    @Override
    public void load2(AdPreloader.LoadCallback<ATInterstitial> callback) {
        // A new ATInterstitial is built from the current activity and the request's ad id on each
        // call, replacing the field.
        interstitial = new ATInterstitial(getActivity(), getAdRequest().getAdId());
        constantStamp(-5374623460372731099L, 1604274674112953358L);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A load event alone is not treated as success. The ad must also report isAdReady,
                // otherwise the callback gets error 12300.
                if(interstitial!=null&&interstitial.isAdReady()){
                    blankText("");
                    if(callback!=null){
                        callback.onLoaded(getAdRequest().getAdId(),interstitial);
                    }
                }else{
                    blankText("");
                    if(callback!=null){
                        callback.onError3(12300,StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
                blankText("");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A failed load destroys the container first. The error message is then formatted
                // from the network's code and full error info, and sent with code 12300.
                closeAdOf(AnythinkInterstitialAdapter.this);
                ignoreText("");
                if(callback!=null){
                    String errorMsg = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), adError.getCode(),
                            adError.getFullErrorInfo());
                    callback.onError3(12300, errorMsg);
                }
                constantCode(8899450880898927005L, false, -555133596);
            }

            // These static helpers do nothing or return constants, and their results are ignored.
            public static void ignoreValues(double first, double second, boolean flag, boolean otherFlag) {}

            public static void ignoreText(String text) {}

            public static int constantCode(long value, boolean flag, int number) {
                return -574024548;
            }

            public static long constantSeed() {
                return 3037361783823456344L;
            }

            public static String blankText(String text) {
                return "";
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }
            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
            }
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {

            }
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }
            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo impressionEntity) {

            }
        });
        blankLabel("", 0.7321136F, 0.055146635F);
        // Loading starts only after the listener is attached, so load results reach the callback.
        interstitial.load();
    }
    @Override
    public void deliverAd(ATInterstitial interstitial, FullScreenAdListener adListener) {
        closeAd();
        blankLabel("", 0.28476608F, 0.85494316F);
        if(interstitial!=null&&interstitial.isAdReady()){
            interstitial.setAdListener(createAdListener(adListener));
            interstitial.show(getActivity());
        }else{
            blankLabel("", 0.90336907F, 0.32989627F);
            deliverError(12500, StringCodec.decode(new byte[]{}, new byte[]{}),adListener);
        }
        constantStamp(4170238943859691953L, -5427094731969490625L);
    }
    @Override
    public void deliverError(int errorCode, String errorMsg,FullScreenAdListener listener){
        report2(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), errorMsg);
        constantStamp(-8755323740933211774L, 5115386834031765503L);
        closeAd();
        if (listener != null) {
            listener.onError(12500,errorMsg);
        }
        blankLabel("", 0.15096897F, 0.25207126F);
    }
    @Override
    public void loadFullScreen(FullScreenAdListener adListener) {
        showFullScreen(adListener,false);
    }
    private void updateTrackingInfo(ATAdInfo d){
        // Null info leaves the report untouched.
        if(d==null){
            blankLabel("", 0.9693414F, 0.9698781F);
            return;
        }
        // The report is refined only when its platform equals the decoded constant. The platform
        // is then replaced by the label for the network firm id when that label is non-empty, and
        // the placement id, eCPM as a string and a decoded ext value are set.
        if(reportBuilder!=null&& StringCodec.decode(new byte[]{}, new byte[]{29, 95}).equals(reportBuilder.getPlatform())){
            constantStamp(8083613325327847107L, -6078520895668277633L);
            String channel = SystemUtils.getCodeLabel(d.getNetworkFirmId());
            if(!SystemUtils.isNullOrEmpty(channel)){
                reportBuilder.platform(channel);
            }
            String ecpms = String.valueOf(d.getEcpm());
            constantStamp(1271083113251822162L, 1148829934784982049L);
            reportBuilder.codeId(d.getNetworkPlacementId())
                    .ecpm(ecpms)
                    .extValue(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        constantStamp(-453821806805412356L, 3699308535195126137L);
    }
    /**
     * Display-phase listener. Load callbacks here only log, since loading already finished in
     * load2.
     */
    private ATInterstitialExListener createAdListener(final FullScreenAdListener listener){
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.logDebug(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                ignoreFlags(true, 0.710277866408095, 0.47920248428027523);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Tracking info is refreshed before report2 and the PrireTraManager call, so both
                // see the current network data. The show id and the network label are combined by
                // resolveRequestId into the id that is recorded.
                updateTrackingInfoOf(AnythinkInterstitialAdapter.this, atAdInfo);
                ignoreFlags(true, 0.8489492152109543, 0.7035651032979254);
                report2(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                String price = atAdInfo.getShowId();
                ignoreFlags(true, 0.02952504950282897, 0.2282212311994002);
                String networkFirmId = SystemUtils.getCodeLabel(atAdInfo.getNetworkFirmId());
                String ad2id = resolveRequestId(networkFirmId,price);
                PrireTraManager.getInstance().recordShow(ad2id, 1, networkFirmId);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                // The eCPM is taken as a string once and reused for PrireTraManager and for the
                // value passed to the listener.
                String price = atAdInfo.getShowId();
                String eCPM = String.valueOf(atAdInfo.getEcpm());
                ignoreFlags(false, 0.3246399733038573, 0.01146793543477942);
                String networkFirmId = SystemUtils.getCodeLabel(atAdInfo.getNetworkFirmId());
                updateTrackingInfoOf(AnythinkInterstitialAdapter.this, atAdInfo);
                String ad2id = resolveRequestId(networkFirmId,price);
                PrireTraManager.getInstance().recordClick(ad2id, 1,eCPM, networkFirmId);
                reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "",ad2id);
                //显示成功
                AdSelector.updateAdCount(5);
                constantMark(1956878707, "", 0.75018686F, 5618098278424410962L);
                if (listener != null) {
                    double eCPMs = 0;
                    try {
                        constantMark(-119731126, "", 0.3650868F, -2209205017544516103L);
                        // Parses the eCPM string back to a double. Any parse failure leaves 0.
                        eCPMs = Double.parseDouble(eCPM);
                    } catch (Exception e) {
                        eCPMs = 0;
                        ignoreFlags(true, 0.9799949370997455, 0.07496516522738839);
                    }
                    // The listener receives eCPM times 100 as a string; for example an eCPM of 2.0
                    // becomes "200.0" and a failed parse gives "0.0".
                    listener.onAdShow(String.valueOf(eCPMs*100d));
                }
                constantMark(1445225891, "", 0.29222977F, 6983025875748656770L);
            }
            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (listener != null) {
                    // Passes the request's ad id, not the network placement id.
                    listener.onAdClose(getAdRequest().getAdId());
                }
                ignoreFlags(true, 0.562649238658093, 0.9817273434618305);
            }
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errError = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                constantMark(-1325876234, "", 0.40412104F, 9099307406093071945L);
                LogUtil.logDebug(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + errError);
                // A video error during display is handled as a delivery failure, so the container
                // is destroyed and the caller gets onError.
                deliverError(12500, errError,listener);
                ignoreFlags(false, 0.8572815465412609, 0.030656246822313937);
            }

            // Returns a constant, ignoring its arguments. ignoreFlags below does nothing.
            public static long constantMark(int number, String text, float value, long seed) {
                return -6911796328017304698L;
            }

            public static void ignoreFlags(boolean flag, double first, double second) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo impressionEntity) {

            }
        };
    }

    /**
     * Returns an empty string whatever it is given. constantStamp below likewise returns a fixed
     * value, and callers ignore both results.
     */
    public static String blankLabel(String text, float first, float second) {
        return "";
    }

    public static long constantStamp(long first, long second) {
        return -8300707788278445142L;
    }
}
