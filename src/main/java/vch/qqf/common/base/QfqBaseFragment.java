package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Base fragment that tracks whether it is shown to the user and reports each change through
 * onFragmentVisible (true on the first time it becomes visible).
 */
public abstract class QfqBaseFragment extends Fragment {

    public boolean isVisible;
    private boolean loadedOnce;

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            changeVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        changeVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        changeVisible(!hidden);
    }

    private void changeVisible(boolean visible) {
        if (isVisible == visible) {
            return;
        }
        isVisible = visible;
        if (visible) {
            boolean first = !loadedOnce;
            loadedOnce = true;
            onFragmentVisible(first);
        }
    }

    /** Called each time the fragment becomes visible; firstVisible is true only the first time. */
    public void onFragmentVisible(boolean firstVisible) {
    }
}
