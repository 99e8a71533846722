package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A bottom-tab module built from one nav-config entry. moduleMap maps module names to classes
 * (filled by the generated loaders and ModuleRegistry.registerModule); splashWhiteList holds the
 * activity class names over which no background splash starts.
 */
public abstract class IQfqModule {

    public static final HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();
    public static final Set<String> splashWhiteList = new HashSet<>();

    protected QfqModuleConfig config;
    private boolean showing;

    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    public boolean isValid() {
        return config != null;
    }

    public QfqModuleConfig getConfig() {
        return config;
    }

    /** Creates the module's page ahead of its selection; hidden keeps it out of sight. */
    public void attachFragment(Context context, boolean hidden) {
    }

    public Fragment getFragment() {
        return null;
    }

    /**
     * Called when the tab becomes (show true) or stops being the shown one; checked is true when
     * the user picked it.
     */
    public void onModuleSelected(Context context, boolean show, boolean checked) {
        showing = show;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Tab exposure (clicked false) and click (clicked true) reporting hook. */
    public void statistics(boolean clicked) {
    }
}
