package start;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import app.config3.AppJsonConfig;
import app.config3.PullUpAppConfig2;
import app.config4.SplashConfigManager;
import app.tabs.ModuleRegistry;

/**
 * What Android does at a process start that Robolectric leaves out: it creates the content
 * providers of the manifest (Robolectric has already created the Application from the manifest).
 * One JVM runs every test, so the app's config singletons are emptied first, as in a new process.
 */
public final class AndroidStart {

    private AndroidStart() {
    }

    @SuppressWarnings("unchecked")
    public static Application boot() throws Exception {
        AppJsonConfig.getInstance().cached = null;
        AppJsonConfig.getInstance().loading = false;
        PullUpAppConfig2.getInstance().cached = null;
        PullUpAppConfig2.getInstance().loading = false;
        SplashConfigManager.clearConfig();
        java.lang.reflect.Field read = ModuleRegistry.class.getDeclaredField("navConfig");
        read.setAccessible(true);
        read.set(ModuleRegistry.getInstance(), null);
        ModuleRegistry.getInstance().setBottomNavList(null);
        // No ad SDK state (listeners, ad config) and no preloaded ads yet.
        java.lang.reflect.Field sdk = app.adsdk.init.AdSdkManager.class.getDeclaredField("instance");
        sdk.setAccessible(true);
        sdk.set(null, null);
        java.lang.reflect.Field preloaded = ads.express.AdPreloader.class.getDeclaredField("cache");
        preloaded.setAccessible(true);
        ((java.util.Map<?, ?>) preloaded.get(null)).clear();

        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider(
                    (Class<android.content.ContentProvider>) Class.forName(info.name)).create(info);
        }
        return app;
    }

    /**
     * Runs the main looper's due tasks (a bounded number: a timer may repost at once) until the
     * condition holds, the clock going on with real time; requests run on workers. At most 10 s.
     */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            for (int j = 0; j < 200 && !shadowOf(Looper.getMainLooper()).isIdle(); j++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
