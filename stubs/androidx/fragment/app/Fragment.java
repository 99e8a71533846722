// Stand-in for androidx.fragment.app.Fragment: a piece of UI hosted by a FragmentActivity; its
// FragmentManager moves it through attach/create/view/start/resume and back, and it is a
// LifecycleOwner with a separate lifecycle for its view.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {

    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int VIEW_CREATED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    int state = INITIALIZING;
    FragmentManager fragmentManager;
    FragmentActivity host;
    int containerId;
    String tag;
    ViewGroup container;
    View view;
    boolean added;
    boolean removing;
    boolean hidden;
    boolean hiddenChanged;
    boolean restored;
    Bundle savedFragmentState;
    Lifecycle.State maxState = Lifecycle.State.RESUMED;

    private Bundle arguments;
    private LifecycleRegistry lifecycleRegistry;
    private ViewOwner viewLifecycleOwner;

    public Fragment() {
        lifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The lifecycle of this fragment's view, from onCreateView to onDestroyView. */
    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for "
                    + this + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return viewLifecycleOwner;
    }

    // ---------------------------------------------------------------- arguments and host

    public void setArguments(Bundle args) {
        if (fragmentManager != null && fragmentManager.isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final String getTag() {
        return tag;
    }

    public final int getId() {
        return containerId;
    }

    public View getView() {
        return view;
    }

    // ---------------------------------------------------------------- state queries

    public final boolean isAdded() {
        return host != null && added;
    }

    public final boolean isDetached() {
        // Always false in this stub; the library returns true once a transaction has detached the
        // fragment.
        return false;
    }

    public final boolean isRemoving() {
        return removing;
    }

    public final boolean isResumed() {
        return state >= RESUMED;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final boolean isVisible() {
        return isAdded() && !isHidden() && view != null
                && view.getWindowToken() != null && view.getVisibility() == View.VISIBLE;
    }

    /** Pager hint; subclasses track their visibility from it. */
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    // ---------------------------------------------------------------- activities

    public void startActivity(Intent intent) {
        startActivity(intent, null);
    }

    public void startActivity(Intent intent, Bundle options) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        host.startActivityFromFragment(this, intent, -1, options);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode, null);
    }

    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        host.startActivityFromFragment(this, intent, requestCode, options);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // ---------------------------------------------------------------- callbacks

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    // ---------------------------------------------------------------- driven by FragmentManager

    void performAttach(FragmentActivity activity) {
        host = activity;
        state = ATTACHED;
        onAttach(activity);
    }

    /**
     * Nothing here checks that an override called super, unlike the library, which throws
     * SuperNotCalledException when onCreate or another lifecycle callback override skips it.
     */
    void performCreate(Bundle savedInstanceState) {
        state = CREATED;
        onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performCreateView(ViewGroup parent, Bundle savedInstanceState) {
        container = parent;
        viewLifecycleOwner = new ViewOwner();
        LayoutInflater inflater = host.getLayoutInflater();
        view = onCreateView(inflater, parent, savedInstanceState);
        if (view == null) {
            viewLifecycleOwner = null;
            container = null;
            state = VIEW_CREATED;
            return;
        }
        if (parent != null) {
            parent.addView(view, fragmentManager.viewIndexInContainer(this));
        }
        if (hidden) {
            view.setVisibility(View.GONE);
        }
        state = VIEW_CREATED;
        onViewCreated(view, savedInstanceState);
        viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performStart() {
        state = STARTED;
        onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (view != null && viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    void performResume() {
        state = RESUMED;
        onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (view != null && viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    void performPause() {
        if (view != null && viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        state = STARTED;
        onPause();
    }

    void performStop() {
        if (view != null && viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        state = VIEW_CREATED;
        onStop();
    }

    void performDestroyView() {
        if (view != null && viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        state = CREATED;
        onDestroyView();
        if (container != null && view != null && view.getParent() == container) {
            container.removeView(view);
        }
        container = null;
        view = null;
        viewLifecycleOwner = null;
    }

    void performDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        state = ATTACHED;
        onDestroy();
    }

    void performDetach() {
        state = INITIALIZING;
        onDetach();
        host = null;
    }

    Bundle performSaveInstanceState() {
        // Holds only what onSaveInstanceState writes; the library also saves the fragment's
        // saved-state registry and its child fragments.
        Bundle outState = new Bundle();
        onSaveInstanceState(outState);
        return outState;
    }

    /** Clears what ties this instance to a manager, so it can be added again after removal. */
    void resetAfterRemoval() {
        fragmentManager = null;
        host = null;
        containerId = 0;
        tag = null;
        added = false;
        removing = false;
        hidden = false;
        hiddenChanged = false;
        restored = false;
        savedFragmentState = null;
        maxState = Lifecycle.State.RESUMED;
        lifecycleRegistry = new LifecycleRegistry(this);
    }

    /** The LifecycleOwner handed out by getViewLifecycleOwner. */
    private static final class ViewOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
