/*
 * Registers the application object with the ServiceManager singleton when the provider is created,
 * then lets FileProvider finish its own setup.
 */
package app.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import sdk.core.ServiceManager;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        noop(2438783564969253891L, -1147512621, 309719344, 895624189);
        // The application is handed over before super.onCreate runs.
        ServiceManager.getInstance().setApplication((Application) this.getContext().getApplicationContext());
        return super.onCreate();
    }

    // Returns a fixed value; has no effect.
    public static long noop(long l, int i, int i1, int i2) {
        return -764450271197152938L;
    }
}
