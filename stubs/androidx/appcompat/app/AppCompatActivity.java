// Stand-in for androidx.appcompat.app.AppCompatActivity: the app's activities extend it; here it is
// a FragmentActivity over the platform theme and action bar.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public AppCompatActivity() {
    }
}
