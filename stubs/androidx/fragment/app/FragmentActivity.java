// Stand-in for androidx.fragment.app.FragmentActivity: a ComponentActivity that hosts support
// fragments; its FragmentManager follows the activity lifecycle and gets fragment results.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {

    private static final String FRAGMENTS_TAG = "android:support:fragments";

    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final SparseArray<Fragment> pendingFragmentResults = new SparseArray<>();
    private int nextResultIndex;
    private boolean createdFragments;

    public FragmentActivity() {
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fragmentManager.restoreState(savedInstanceState.getBundle(FRAGMENTS_TAG));
        }
        fragmentManager.dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        fragmentManager.noteStateNotSaved();
        if (!createdFragments) {
            createdFragments = true;
            // Views of the fragments are made once the activity has its content view.
            fragmentManager.dispatchState(Fragment.VIEW_CREATED);
        }
        fragmentManager.execPendingActions();
        super.onStart();
        fragmentManager.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.noteStateNotSaved();
        fragmentManager.execPendingActions();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragmentManager.dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragmentManager.dispatchState(Fragment.VIEW_CREATED);
        fragmentManager.markStateSaved();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragmentManager.dispatchDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle fragments = fragmentManager.saveState();
        if (fragments != null) {
            outState.putBundle(FRAGMENTS_TAG, fragments);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        fragmentManager.noteStateNotSaved();
        int requestIndex = requestCode >> 16;
        if (requestIndex != 0) {
            Fragment target = pendingFragmentResults.get(requestIndex);
            // Pending fragment requests live only in this in-memory table, which
            // onSaveInstanceState does not save, so a result arriving after the activity is
            // recreated is dropped; the library keeps such requests across recreation.
            pendingFragmentResults.remove(requestIndex);
            if (target != null) {
                target.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Starts an activity for a fragment; the result comes back to that fragment. */
    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1, options);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        // Indices cycle through 1 to 0x7ffe without skipping a slot still waiting for its result,
        // unlike the library, which picks a free slot. For example, requestCode 5 on index 1 goes
        // out as 65541, and onActivityResult splits that back into index 1 and code 5.
        nextResultIndex = nextResultIndex % 0x7ffe + 1;
        pendingFragmentResults.put(nextResultIndex, fragment);
        startActivityForResult(intent, (nextResultIndex << 16) + (requestCode & 0xffff), options);
    }
}
