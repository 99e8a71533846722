/*
 * Creates the module's page through createFragment when it is first needed and adds it to the
 * activity's module container. From then on, selection only shows or hides that same fragment.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import cn.talrolor.promotion.R;

/** A tab module that supplies the fragment shown for its tab. */
public abstract class QfqFragmentModule extends IQfqModule {

    public abstract Fragment createFragment();

    private Fragment fragment;

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    /** Adds the page to the main screen's module container (R.id.qfq_module_container) once. */
    @Override
    public void attachFragment(Context context, boolean hidden) {
        // Repeat calls after a page exists, or calls with a context that is not a
        // FragmentActivity, change nothing.
        if (fragment != null || !(context instanceof FragmentActivity)) {
            return;
        }
        fragment = createFragment();
        // A null page leaves fragment null, so the next attach or selection calls createFragment
        // again.
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(R.id.qfq_module_container, fragment, config != null ? config.getName() : null);
        if (hidden) {
            transaction.hide(fragment);
        }
        // Allows the commit after the activity has saved its state, at the cost that this add may
        // be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /** Shows this module's page when selected and hides it otherwise. */
    @Override
    public void onModuleSelected(Context context, boolean show, boolean checked) {
        super.onModuleSelected(context, show, checked);
        if (fragment == null) {
            // A deselection before any page exists does nothing.
            if (show) {
                attachFragment(context, false);
            }
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        if (show) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }
}
