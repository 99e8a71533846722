package start;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import app.config2.SplashActivity;
import app.config3.AppJsonConfig;
import app.config3.PullUpAppConfig2;
import app.config4.SplashConfigManager;
import app.egret2.EgretBridge;
import app.tabs.ModuleRegistry;
import download.DownloadManager2;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.main.EgretGameActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * What Android does at a process start that Robolectric leaves out: it creates the content
 * providers of the manifest (Robolectric has already created the Application from the manifest).
 * One JVM runs every test, so the app's config singletons and the game's (download manager,
 * bridge, anti-addiction) are emptied first, as in a new process.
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
        DownloadManager2.getInstance().release();
        EgretBridge.getInstance().recreate();
        java.lang.reflect.Field antiAddiction = AntiAddictionManager.class.getDeclaredField("instance");
        antiAddiction.setAccessible(true);
        antiAddiction.set(null, null);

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
     * A later run's start (privacy agreed earlier): the launcher's main screen, then the splash it
     * opens, which signs in at the server stand-in; await the main page after it.
     */
    public static ActivityController<EgretGameActivity> launch() throws Exception {
        Application app = boot();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<EgretGameActivity> main = Robolectric.buildActivity(EgretGameActivity.class, start).setup();
        Robolectric.buildActivity(SplashActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        return main;
    }

    /** A new install: the game's cache folder emptied (one JVM runs every test); returns it. */
    public static File emptyGameCache() throws IOException {
        File cache = DownloadManager2.getInstance().getCacheDir();
        try (Stream<Path> files = Files.walk(cache.toPath())) {
            files.sorted(Comparator.reverseOrder()).filter(file -> !file.equals(cache.toPath())).map(Path::toFile).forEach(File::delete);
        }
        return cache;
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
