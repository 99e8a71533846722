/*
 * Shows a web page whose address comes from the launching intent, inside a WebView that keeps
 * every followed link in the same view. While the screen is alive it listens to the lifecycle of
 * the application's activities, and any newly created activity other than itself or
 * WebBrowserActivity starts this screen again with the same extras. Back presses are ignored. The
 * close button either finishes the screen or, when the notice flag was set, relaunches the app and
 * ends its processes. On creation it sends the page address and the flag to SensorsTracker.
 */
package ad.popup.reward;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base2.FixedOrientationActivity;
import com.example.sdk.R;

import ads.reward.SensorsTracker;

import app.info.CryptoUtil;

public class AnnouncementActivity extends FixedOrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read from an intent extra in onCreate, defaulting to false. It decides whether the close
     * button relaunches the app or only finishes this screen.
     */
    private boolean fromNotice;

    public static int checkState() {
        return -2140572977;
    }

    public static int recordTime(long j) {
        return -1184191932;
    }

    public static double trackEvent(String str, float f) {
        return 0.6363376765466292D;
    }

    /**
     * Static entry point so the anonymous close listener can reach the private relaunch logic.
     */
    public static void restartApp(AnnouncementActivity announcementActivity) {
        announcementActivity.relaunchApp();
    }

    // Starts the decoded intent, then ends every running process of this app and exits.
    private void relaunchApp() {
        // The action and category come from CryptoUtil.decrypt. NEW_TASK with CLEAR_TOP starts the
        // target in its own task and clears any activities stacked above an existing instance.
        Intent intent = new Intent(CryptoUtil.decrypt(new byte[]{}, new byte[]{-75, 90}));
        recordTime(-2401148158110093861L);
        intent.addCategory(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        checkState();
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            // getRunningAppProcesses may return null, so both null and empty skip the loop. Each
            // listed pid is passed to killProcess in turn.
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                checkState();
                for (ActivityManager.RunningAppProcessInfo next : runningAppProcesses) {
                    Process.killProcess(next.pid);
                }
            }
        }
        trackEvent("", 0.0868088F);
        System.exit(0);
    }

    /**
     * Left empty so the system back action cannot dismiss the announcement.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Static accessor used by the anonymous close listener.
     */
    public static boolean getFromNotice(AnnouncementActivity announcementActivity) {
        return announcementActivity.fromNotice;
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing. Only
     * onActivityCreated acts.
     */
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
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    // Any other activity that gets created brings this screen back on top.
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Both names are excluded so that the relaunched copy of this screen, and the browser
        // screen, do not trigger another start, which would otherwise repeat without end. Copying
        // this intent's extras gives the new instance the same URL and notice flag.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName()) && !WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
            Intent intent = new Intent(this, AnnouncementActivity.class);
            recordTime(7055117982811035384L);
            intent.putExtras(getIntent());
            startActivity(intent);
            return;
        }
        trackEvent("", 0.35954344F);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        recordTime(7212748685703398760L);
        setContentView(R.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        recordTime(2177169532129259764L);
        String url = null;
        // With no intent, url stays null: nothing is loaded, but the close button is still wired
        // and a null URL is tracked.
        if (intent != null) {
            this.fromNotice = intent.getBooleanExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            // A null or empty URL ends the screen before the lifecycle listener is registered or
            // any event is sent.
            if (TextUtils.isEmpty(url)) {
                trackEvent("", 0.8525372F);
                finish();
                return;
            }
            WebView webView = (WebView) findViewById(R.id.web_view);
            recordTime(2023614888488471742L);
            webView.setWebViewClient(new WebViewClient() {
                public static double getZoomLevel(float f, boolean z, boolean z2, double d) {
                    return 0.48067162268236285D;
                }

                // Returning true after loadUrl keeps navigation inside this WebView rather than
                // handing links to another app.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            checkState();
            webView.loadUrl(url);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            public static int getClickCode() {
                return -1293860953;
            }

            @Override
            public void onClick(View view) {
                if (AnnouncementActivity.getFromNotice(AnnouncementActivity.this)) {
                    getClickCode();
                    AnnouncementActivity.restartApp(AnnouncementActivity.this);
                } else {
                    AnnouncementActivity.this.finish();
                }
                getClickCode();
            }
        });
        trackEvent("", 0.07395679F);
        // Paired with the unregister call in onDestroy. It is placed after the early return, so an
        // instance that finishes on an empty URL never registers.
        getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject properties = new JSONObject();
        // A JSONException is only printed, and the event is still sent with whatever properties
        // were already put.
        try {
            trackEvent("", 0.9833849F);
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), url);
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), this.fromNotice);
            checkState();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.track(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), properties, false);
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        trackEvent("", 0.06125444F);
        super.onDestroy();
    }
}
