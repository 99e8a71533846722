/*
 * Shows a full-screen risk warning for one numeric risk type, reports it as a tracking event, can
 * load an ad into the layout, and by default ends the app when the screen is dismissed. Static
 * launchCode methods pass through launchRisk into startRiskActivity, which packs the ad flag, tip
 * text, type, a stored id and an exit flag into Intent extras. onCreate reads extras back into
 * fields, falling back to the same defaults the constructor sets. While an instance lives it is
 * registered for application-wide activity callbacks, and onDestroy removes it. finish() checks
 * exitOnFinish to decide whether to leave the screen alone or end the app's processes.
 */
package evvora.mumqmubmgo1.qapjsskoom6.bbvju4.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.ui.base2.FixedOrientationActivity;
import ad.popup.reward.WebBrowserActivity;
import ads.config.model.AdRequest;
import com.example.app.R;

import app.ad3.DisplayUtil;
import app.ad3.AppConstants2;

import app.adsdk.init.AdSdkManager;

import ads.reward.AdUtils;
import ads.reward.SensorsTracker;

import ads.callbacks.AdSdk;
import ads.callbacks.ExpressAdLoader;

import app.info.CryptoUtil;

public class RiskWarningActivity extends FixedOrientationActivity implements Application.ActivityLifecycleCallbacks {
    public static float stubFloatLong(long j, String str, long j2, double d) {
        return 0.91214997f;
    }

    public static void stubVoidA() {
    }

    public static void stubVoidB(double d) {
    }

    public static void stubVoidC(String str, boolean z, boolean z2) {
    }

    public static float stubFloat() {
        return 0.58174825f;
    }

    /**
     * Names for the risk codes; there is no constant for 6, which getRiskDescription handles like
     * any unknown code.
     */
    private static final int TYPE_FIVE = 5;
    private static final int TYPE_FOUR = 4;
    private static final int TYPE_NINE = 9;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_SEVEN = 7;
    private static final int TYPE_TEN = 10;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_EIGHT = 8;
    /**
     * Stays 0 when no type extra arrives, and onCreate treats 0 as "nothing to show" and finishes
     * at once.
     */
    private int riskType;
    private String riskInfo;
    private String tipsText;
    /**
     * Only launchCode1 launches with this set to true; every other launcher passes false.
     */
    private boolean showAd;
    /**
     * When false, dismissing the screen just closes it, and the feedback button is hidden.
     */
    private boolean exitOnFinish;

    /**
     * These defaults matter when getIntent returns null, because onCreate then skips reading
     * extras and keeps them.
     */
    public RiskWarningActivity() {
        stubFloat();
        this.showAd = true;
        stubFloat();
        this.exitOnFinish = true;
    }

    /**
     * Calls startRiskActivity directly with finishApp false, unlike launchRisk, so closing a
     * type-10 warning leaves the app running.
     */
    public static void launchCode10(Context context) {
        startRiskActivity(context, false, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 10, false);
        stubFloat();
    }

    public static void launchCode5(Context context) {
        launchRisk(context, false, null, 5);
        stubFloatLong(4815475307434129629L, "", -4707366889713383503L, 0.28356024315760864d);
    }

    /**
     * Used only for the tracking event in onCreate. Codes 6, 0 and anything outside 1 to 10 give
     * null, and JSONObject.put with a null value removes the key instead of storing it.
     */
    private String getRiskDescription(int type) {
        switch (type) {
            case 1:
                stubVoidB(0.017107885317525606d);
                return CryptoUtil.decrypt(new byte[]{}, new byte[]{-74, 56});
            case 2:
                return CryptoUtil.decrypt(new byte[]{}, new byte[]{-107, -61});
            case 3:
                stubVoidC("", true, true);
                return CryptoUtil.decrypt(new byte[]{}, new byte[]{103, -90});
            case 4:
                return CryptoUtil.decrypt(new byte[]{}, new byte[]{-103, 6});
            case 5:
                stubVoidC("", true, false);
                return CryptoUtil.decrypt(new byte[]{}, new byte[]{0, 123});
            case 6:
            default:
                return null;
            case 7:
                return CryptoUtil.decrypt(new byte[]{}, new byte[]{95, -54});
            case 8:
                stubVoidA();
                return CryptoUtil.decrypt(new byte[]{}, new byte[]{95, 47});
            case 9:
                return CryptoUtil.decrypt(new byte[]{}, new byte[]{53, -64});
            case 10:
                stubFloat();
                return CryptoUtil.decrypt(new byte[]{}, new byte[]{63, -93});
        }
    }

    public static void launchCode7(Context context) {
        launchRisk(context, false, null, 7);
        stubFloat();
    }

    public static void launchCode9(Context context) {
        launchRisk(context, false, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 9);
        stubVoidA();
    }

    public static void launchCode2(Context context) {
        launchRisk(context, false, null, 2);
        stubVoidB(0.7484859194810716d);
    }

    /**
     * Every launcher routed through here ends the app on dismissal, because finishApp is fixed to
     * true.
     */
    private static void launchRisk(Context context, boolean showAd, String tipsText, int riskType) {
        startRiskActivity(context, showAd, tipsText, riskType, true);
    }

    public static void launchCode4(Context context) {
        launchRisk(context, false, null, 4);
        stubFloatLong(7300973205861782958L, "", -4566219526393553332L, 0.9579803205970978d);
    }

    public static void launchCode1(Context context) {
        launchRisk(context, true, null, 1);
    }

    /**
     * A null context returns without launching anything, so callers get no error or signal.
     */
    private static void startRiskActivity(Context context, boolean showAd, String tipsText, int riskType, boolean finishApp) {
        if (context == null) {
            stubVoidB(0.8856278085334928d);
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class);
        // Starting an activity from a non-Activity context, such as the one AdSdkManager supplies,
        // needs FLAG_ACTIVITY_NEW_TASK or Android throws; an Activity context can start it in its
        // own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        stubVoidC("", false, true);
        intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), tipsText);
        intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), riskType);
        // A random id is created once and kept in MMKV for later launches
        String tipsId = MMKV.defaultMMKV().decodeString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        stubVoidB(0.7760544423472967d);
        // An empty stored string counts as missing too, so a blank value is replaced by a fresh
        // UUID.
        if (TextUtils.isEmpty(tipsId)) {
            tipsId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), tipsId);
        }
        stubFloatLong(-8369812178932569008L, "", 1257316853669105106L, 0.48370320886341045d);
        intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), tipsId);
        intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), finishApp);
        context.startActivity(intent);
    }

    public static void launchCode8(Context context) {
        launchRisk(context, false, null, 8);
        stubVoidA();
    }

    public static void launchCode3(Context context) {
        launchRisk(context, false, null, 3);
        stubVoidA();
    }

    // Goes back to the home screen and ends every process of the app
    @Override // android.app.Activity
    public void finish() {
        // The parent finish runs first, so the screen is closing even when the exit branch below
        // is skipped.
        super.finish();
        if (this.exitOnFinish) {
            Intent intent = new Intent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            stubFloatLong(-538047921098166484L, "", 45803525882155234L, 0.3985475145859565d);
            intent.addCategory(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            // CLEAR_TOP together with NEW_TASK brings the target up in its own task instead of
            // stacking it on this app's screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            stubFloatLong(6632185377767537452L, "", -8269585245058269555L, 0.2272603844659118d);
            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                // A null or empty list skips the loop; each listed pid is killed, and if the
                // current process is among them it ends here before System.exit runs.
                List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
                if (infos != null && !infos.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo info : infos) {
                        stubFloat();
                        android.os.Process.killProcess(info.pid);
                    }
                }
            }
            stubVoidA();
            // Ends the current process for the case where it was not killed in the loop.
            System.exit(0);
        }
    }

    // Any other activity opened while this one is registered brings the warning back
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Compares class names, so a subclass of this activity counts as a different screen. Every
        // live registered instance reacts, and each relaunch goes through launchCode7 with the SDK
        // context, which gets NEW_TASK if it is not an Activity. A type-7 launch ends the app on
        // dismissal.
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            stubVoidC("", false, false);
            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
                stubVoidA();
                launchCode7(AdSdkManager.getInstance().getContext());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubVoidC("", true, false);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        // With no Intent, the constructor defaults stay and riskType remains 0, so the screen
        // finishes at the end of onCreate.
        if (intent != null) {
            stubVoidB(0.4604438844698171d);
            this.showAd = intent.getBooleanExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), true);
            this.tipsText = intent.getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            this.riskInfo = intent.getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            this.riskType = intent.getIntExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 0);
            stubVoidB(0.8804907757240612d);
            this.exitOnFinish = intent.getBooleanExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), true);
        }
        // An empty or missing tip text falls back to a built-in message.
        if (TextUtils.isEmpty(this.tipsText)) {
            this.tipsText = CryptoUtil.decrypt(new byte[]{}, new byte[]{-117, -17});
        }
        // Builds the payload for the tracking event from the stored value, the extra info, the
        // type and its description.
        JSONObject object = new JSONObject();
        try {
            stubFloatLong(-8400428335744010732L, "", 8946110903007224017L, 0.9947244649932d);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{-103, 61}), MMKV.defaultMMKV().decodeString(CryptoUtil.decrypt(new byte[]{-110, 122, -109, 120, -65, 119, -123, 101, -119, 112, -123, 76, -117, 118, -103}, new byte[]{-32, 19})));
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), this.riskInfo);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), this.riskType);
            object.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), getRiskDescription(this.riskType));
            stubFloat();
        } catch (Exception e) {
            // The event is sent with whatever fields were filled
        }
        // Sent even when a put above failed, so the event may be missing later fields.
        SensorsTracker.trackEvent2(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), object);
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            public static String sampleStringA(float f, boolean z, int i, int i2) {
                return "";
            }

            public static float sampleFloatA(int i, long j, double d, String str) {
                return 0.39271545f;
            }

            public static int sampleIntA(double d, float f) {
                return -1479393952;
            }

            public static double sampleDoubleA(boolean z, double d, float f, double d2) {
                return 0.6869921944646052d;
            }

            public static double sampleDoubleB(int i, int i2) {
                return 0.4898931079602663d;
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Goes through finish(), so with exitOnFinish true this button ends the app as
                // well as closing the screen.
                RiskWarningActivity.this.finish();
                sampleDoubleA(true, 0.9576192668564009d, 0.05775827f, 0.12307048835880585d);
            }
        });
        stubFloat();
        ((TextView) findViewById(R.id.tv_tips)).setText(this.tipsText);
        if (this.showAd) {
            stubVoidA();
            int screenWidth = DisplayUtil.getScreenWidth(this);
            // For example, where 76dp is 228px (density 3), a 1080px-wide screen asks for an
            // 852px-wide ad; the height of 0 is passed as given.
            int adWidth = screenWidth - DisplayUtil.dpToPx(this, 76.0f);
            AdRequest.Builder builder = new AdRequest.Builder().adCode(CryptoUtil.decrypt(new byte[]{}, new byte[]{})).adViewAcceptedSize(adWidth, 0);
            stubVoidA();
            AdRequest request = builder.userId(AdUtils.getDeviceInfo()).build();
            ExpressAdLoader adLoader = AdSdk.getAdFactory().createRewarded(request, this);
            // A null loader means no ad view is requested, and the rest of the screen is set up as
            // usual.
            if (adLoader != null) {
                ViewGroup adContainer = (ViewGroup) findViewById(R.id.ad_container);
                stubVoidB(0.9435182561320727d);
                // Show, click and error callbacks take no action, so a failed ad leaves the
                // container as laid out and the warning still works.
                adLoader.loadExpress(adContainer, new ExpressAdLoader.ExpressAdListener() {
                    public static boolean sampleBoolA(long j, String str) {
                        return true;
                    }

                    public static long sampleLongB(float f, String str, long j) {
                        return -9147862898950995948L;
                    }

                    @Override // ads.callbacks.ExpressAdLoader.ExpressAdListener
                    public void onAdShow() {
                    }

                    @Override // ads.callbacks.ExpressAdLoader.ExpressAdListener
                    public void onAdClicked() {
                    }

                    @Override // ads.callbacks.ExpressAdLoader.ExpressAdListener
                    public void onError(int errorCode, String msg) {
                    }
                }, false);
            }
        }
        stubVoidB(0.05949776293451614d);
        ((TextView) findViewById(R.id.tv_info)).setText(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + this.riskType + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + this.riskInfo);
        stubFloat();
        TextView tvFeedback = (TextView) findViewById(R.id.tv_feedback);
        // Only the visibility changes; the click listener below is still attached to the hidden
        // view.
        if (!this.exitOnFinish) {
            tvFeedback.setVisibility(View.GONE);
        }
        stubVoidA();
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            public static int sampleIntB(double d) {
                return -299930779;
            }

            public static long sampleLongA(String str, float f) {
                return -332709181655962361L;
            }

            public static double sampleDoubleC(double d, String str) {
                return 0.3129816178036847d;
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Passes this activity to AdUtils.requestPermission along with a prefixed value
                // and a second decrypted value.
                AdUtils.requestPermission(0, AppConstants2.PREFIX + CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), RiskWarningActivity.this);
            }
        });
        stubVoidB(0.06892993377169387d);
        // Registered after the views are ready; from here on, any other activity created in the
        // app relaunches the warning until onDestroy unregisters it.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A zero type, from a missing extra or a null Intent, closes the screen at once, and with
        // the default exitOnFinish of true that also ends the app.
        if (this.riskType == 0) {
            stubVoidC("", true, false);
            finish();
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // Unregistering here stops a destroyed instance from relaunching the warning and stops the
        // Application from keeping a reference to it.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }
}
