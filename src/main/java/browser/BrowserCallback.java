package browser;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A screen that shows an H5 page: runs a JS callback with an int result and names its host
 * activity / fragment (the fragment is null for activity screens).
 */
public interface BrowserCallback {
    void callJsMethod(String method, int value);

    Activity getHostActivity();

    Fragment getHostFragment();
}
