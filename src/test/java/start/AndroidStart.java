package start;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What Android does at a process start that Robolectric leaves out: it creates the content
 * providers of the manifest (Robolectric has already created the Application from the manifest).
 */
final class AndroidStart {

    private AndroidStart() {
    }

    @SuppressWarnings("unchecked")
    static Application boot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider(
                    (Class<android.content.ContentProvider>) Class.forName(info.name)).create(info);
        }
        return app;
    }
}
