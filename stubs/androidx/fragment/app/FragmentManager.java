// Stand-in for androidx.fragment.app.FragmentManager: keeps the fragments of one FragmentActivity,
// runs their transactions, moves each one to the host's state (capped by its max lifecycle),
// puts their views into the container views and saves/restores them with the activity.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    private static final String KEY_FRAGMENTS = "fragments";
    private static final String KEY_CLASS = "class";
    private static final String KEY_TAG = "tag";
    private static final String KEY_CONTAINER = "container";
    private static final String KEY_HIDDEN = "hidden";
    private static final String KEY_MAX_STATE = "maxState";
    private static final String KEY_ARGUMENTS = "arguments";
    private static final String KEY_STATE = "state";

    private final FragmentActivity host;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Added fragments, in the order they were added. */
    private final ArrayList<Fragment> added = new ArrayList<>();
    /** Fragments removed but not yet taken down to INITIALIZING. */
    private final ArrayList<Fragment> leaving = new ArrayList<>();
    private final ArrayList<FragmentTransaction> pending = new ArrayList<>();
    private int curState = Fragment.INITIALIZING;
    private boolean stateSaved;
    private boolean destroyed;
    private boolean executing;
    private boolean execPosted;

    private final Runnable execPendingRunnable = new Runnable() {
        @Override
        public void run() {
            execPosted = false;
            execPendingActions();
        }
    };

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        for (int i = leaving.size() - 1; i >= 0; i--) {
            Fragment fragment = leaving.get(i);
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    boolean isStateSaved() {
        return stateSaved;
    }

    void noteStateNotSaved() {
        stateSaved = false;
    }

    void markStateSaved() {
        stateSaved = true;
    }

    // ---------------------------------------------------------------- transactions

    void enqueueTransaction(FragmentTransaction transaction, boolean allowStateLoss) {
        if (!allowStateLoss) {
            if (destroyed) {
                throw new IllegalStateException("FragmentManager has been destroyed");
            }
            checkStateLoss();
        }
        if (destroyed) {
            // Committed with state loss allowed after the host went away: dropped.
            return;
        }
        pending.add(transaction);
        if (!execPosted) {
            execPosted = true;
            handler.post(execPendingRunnable);
        }
    }

    void execSingleTransaction(FragmentTransaction transaction, boolean allowStateLoss) {
        ensureExecReady(allowStateLoss);
        executing = true;
        try {
            applyOps(transaction);
        } finally {
            executing = false;
        }
        moveAllToExpectedState();
    }

    /** Runs every committed transaction now. */
    boolean execPendingActions() {
        if (pending.isEmpty() || executing || destroyed) {
            return false;
        }
        executing = true;
        try {
            while (!pending.isEmpty()) {
                FragmentTransaction transaction = pending.remove(0);
                applyOps(transaction);
            }
        } finally {
            executing = false;
        }
        moveAllToExpectedState();
        return true;
    }

    private void ensureExecReady(boolean allowStateLoss) {
        if (executing) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        if (destroyed) {
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Must be called from main thread of fragment host");
        }
        if (!allowStateLoss) {
            checkStateLoss();
        }
    }

    private void checkStateLoss() {
        if (stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
    }

    private void applyOps(FragmentTransaction transaction) {
        for (FragmentTransaction.Op op : transaction.ops) {
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    addFragment(fragment);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    for (int i = added.size() - 1; i >= 0; i--) {
                        Fragment old = added.get(i);
                        if (old != fragment && old.containerId == op.containerId) {
                            removeFragment(old);
                        }
                    }
                    if (!added.contains(fragment)) {
                        addFragment(fragment);
                    }
                    break;
                case FragmentTransaction.OP_REMOVE:
                    removeFragment(fragment);
                    break;
                case FragmentTransaction.OP_HIDE:
                    if (!fragment.hidden) {
                        fragment.hidden = true;
                        fragment.hiddenChanged = !fragment.hiddenChanged;
                    }
                    break;
                case FragmentTransaction.OP_SHOW:
                    if (fragment.hidden) {
                        fragment.hidden = false;
                        fragment.hiddenChanged = !fragment.hiddenChanged;
                    }
                    break;
                case FragmentTransaction.OP_SET_MAX_LIFECYCLE:
                    fragment.maxState = op.state;
                    break;
                default:
                    break;
            }
        }
    }

    private void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        leaving.remove(fragment);
        fragment.fragmentManager = this;
        fragment.added = true;
        fragment.removing = false;
        added.add(fragment);
    }

    private void removeFragment(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        fragment.added = false;
        fragment.removing = true;
        if (!leaving.contains(fragment)) {
            leaving.add(fragment);
        }
    }

    // ---------------------------------------------------------------- states

    void dispatchState(int newState) {
        curState = newState;
        execPendingActions();
        moveAllToExpectedState();
    }

    void dispatchDestroy() {
        execPendingActions();
        curState = Fragment.INITIALIZING;
        moveAllToExpectedState();
        destroyed = true;
        pending.clear();
        handler.removeCallbacks(execPendingRunnable);
    }

    private void moveAllToExpectedState() {
        for (Fragment fragment : new ArrayList<>(leaving)) {
            moveToExpectedState(fragment);
        }
        for (Fragment fragment : new ArrayList<>(added)) {
            moveToExpectedState(fragment);
        }
    }

    private int expectedState(Fragment fragment) {
        if (fragment.fragmentManager != this) {
            return Fragment.INITIALIZING;
        }
        int max = curState;
        switch (fragment.maxState) {
            case RESUMED:
                break;
            case STARTED:
                max = Math.min(max, Fragment.STARTED);
                break;
            case CREATED:
                max = Math.min(max, Fragment.CREATED);
                break;
            case INITIALIZED:
                max = Math.min(max, Fragment.ATTACHED);
                break;
            default:
                max = Math.min(max, Fragment.INITIALIZING);
                break;
        }
        if (fragment.removing || !fragment.added) {
            max = Fragment.INITIALIZING;
        }
        return Math.max(max, Fragment.INITIALIZING);
    }

    private final ArrayList<Fragment> moving = new ArrayList<>();

    private void moveToExpectedState(Fragment fragment) {
        if (moving.contains(fragment)) {
            // A callback of this fragment changed things; the outer loop picks them up.
            return;
        }
        moving.add(fragment);
        try {
            int target;
            while ((target = expectedState(fragment)) != fragment.state) {
                if (target > fragment.state) {
                    moveUpOneStep(fragment);
                } else {
                    moveDownOneStep(fragment);
                }
            }
            if (fragment.hiddenChanged && fragment.state > Fragment.INITIALIZING) {
                completeShowHide(fragment);
            }
        } finally {
            moving.remove(fragment);
        }
        if (fragment.state == Fragment.INITIALIZING && fragment.removing) {
            leaving.remove(fragment);
            fragment.resetAfterRemoval();
        }
    }

    private void moveUpOneStep(Fragment fragment) {
        switch (fragment.state) {
            case Fragment.INITIALIZING:
                fragment.performAttach(host);
                break;
            case Fragment.ATTACHED:
                fragment.performCreate(fragment.savedFragmentState);
                break;
            case Fragment.CREATED:
                fragment.performCreateView(findContainer(fragment), fragment.savedFragmentState);
                break;
            case Fragment.VIEW_CREATED:
                fragment.savedFragmentState = null;
                fragment.performStart();
                break;
            case Fragment.STARTED:
                fragment.performResume();
                break;
            default:
                break;
        }
    }

    private void moveDownOneStep(Fragment fragment) {
        switch (fragment.state) {
            case Fragment.RESUMED:
                fragment.performPause();
                break;
            case Fragment.STARTED:
                fragment.performStop();
                break;
            case Fragment.VIEW_CREATED:
                fragment.performDestroyView();
                break;
            case Fragment.CREATED:
                fragment.performDestroy();
                break;
            case Fragment.ATTACHED:
                fragment.performDetach();
                break;
            default:
                break;
        }
    }

    private ViewGroup findContainer(Fragment fragment) {
        if (fragment.containerId == 0) {
            return null;
        }
        View view = host.findViewById(fragment.containerId);
        if (view == null) {
            if (fragment.restored) {
                return null;
            }
            String name;
            try {
                name = host.getResources().getResourceName(fragment.containerId);
            } catch (RuntimeException e) {
                name = "unknown";
            }
            throw new IllegalArgumentException("No view found for id 0x"
                    + Integer.toHexString(fragment.containerId) + " (" + name + ") for fragment " + fragment);
        }
        if (!(view instanceof ViewGroup)) {
            throw new IllegalStateException("Fragment container view " + view + " for fragment "
                    + fragment + " is not a ViewGroup");
        }
        return (ViewGroup) view;
    }

    /** Where a fragment's view goes in its container: before views of fragments added after it. */
    int viewIndexInContainer(Fragment fragment) {
        ViewGroup container = fragment.container;
        int position = added.indexOf(fragment);
        if (container == null || position < 0) {
            return -1;
        }
        // Only fragments added later are searched here, unlike androidx. androidx first looks
        // backwards for the nearest earlier-added fragment with a view in the same container and
        // puts the new view just after it. It falls back to this forward search only when there is
        // no such fragment.
        for (int i = position + 1; i < added.size(); i++) {
            Fragment later = added.get(i);
            if (later.container == container && later.view != null) {
                int index = container.indexOfChild(later.view);
                if (index >= 0) {
                    return index;
                }
            }
        }
        return -1;
    }

    private void completeShowHide(Fragment fragment) {
        if (fragment.view != null) {
            fragment.view.setVisibility(fragment.hidden ? View.GONE : View.VISIBLE);
        }
        fragment.hiddenChanged = false;
        fragment.onHiddenChanged(fragment.hidden);
    }

    // ---------------------------------------------------------------- saved state

    Bundle saveState() {
        execPendingActions();
        stateSaved = true;
        if (added.isEmpty()) {
            return null;
        }
        ArrayList<Bundle> list = new ArrayList<>();
        for (Fragment fragment : added) {
            Bundle entry = new Bundle();
            entry.putString(KEY_CLASS, fragment.getClass().getName());
            entry.putString(KEY_TAG, fragment.tag);
            entry.putInt(KEY_CONTAINER, fragment.containerId);
            entry.putBoolean(KEY_HIDDEN, fragment.hidden);
            entry.putString(KEY_MAX_STATE, fragment.maxState.name());
            entry.putBundle(KEY_ARGUMENTS, fragment.getArguments());
            if (fragment.state > Fragment.INITIALIZING) {
                entry.putBundle(KEY_STATE, fragment.performSaveInstanceState());
            } else if (fragment.savedFragmentState != null) {
                entry.putBundle(KEY_STATE, fragment.savedFragmentState);
            }
            list.add(entry);
        }
        Bundle state = new Bundle();
        state.putParcelableArrayList(KEY_FRAGMENTS, list);
        return state;
    }

    void restoreState(Bundle state) {
        if (state == null) {
            return;
        }
        state.setClassLoader(host.getClassLoader());
        List<Bundle> list = state.getParcelableArrayList(KEY_FRAGMENTS);
        if (list == null) {
            return;
        }
        for (Bundle entry : list) {
            entry.setClassLoader(host.getClassLoader());
            String className = entry.getString(KEY_CLASS);
            Fragment fragment;
            try {
                // Each fragment is built straight from its public no-argument constructor. The
                // androidx FragmentManager instead goes through its FragmentFactory, which
                // setFragmentFactory can replace.
                Class<?> type = Class.forName(className, false, host.getClassLoader());
                fragment = (Fragment) type.getConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + className
                        + ": make sure class name exists, is public, and has an empty constructor"
                        + " that is public", e);
            }
            Bundle arguments = entry.getBundle(KEY_ARGUMENTS);
            if (arguments != null) {
                arguments.setClassLoader(host.getClassLoader());
            }
            fragment.setArguments(arguments);
            fragment.tag = entry.getString(KEY_TAG);
            fragment.containerId = entry.getInt(KEY_CONTAINER);
            fragment.hidden = entry.getBoolean(KEY_HIDDEN);
            fragment.maxState = Lifecycle.State.valueOf(entry.getString(KEY_MAX_STATE, "RESUMED"));
            fragment.savedFragmentState = entry.getBundle(KEY_STATE);
            fragment.restored = true;
            fragment.fragmentManager = this;
            fragment.added = true;
            added.add(fragment);
        }
    }
}
