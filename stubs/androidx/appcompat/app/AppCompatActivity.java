// Stand-in for androidx.appcompat.app.AppCompatActivity: the app's activities extend it; here it is
// a FragmentActivity over the platform theme. The manifest's theme has no action bar, as the app's
// screens draw their own bars: the content frame's context is then the activity (an action-bar
// decor wraps it in a ContextThemeWrapper, which the loading overlays can't cast to Activity).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public AppCompatActivity() {
    }
}
