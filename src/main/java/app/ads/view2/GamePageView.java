package app.ads.view2;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import app.ads.R;
import app.tabs.ModuleRegistry;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * Main-screen pager: the module pages in a container above the bottom TabLayout. bindActivity
 * builds the modules from the nav config (ModuleRegistry) and hands them to the tabs; each module
 * shows its page in R.id.qfq_module_container when its tab is selected.
 */
public class GamePageView extends LinearLayout {

    private final FrameLayout container;
    private final TabLayout tabLayout;
    private List<IQfqModule> modules;

    public GamePageView(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
        container = new FrameLayout(activity);
        container.setId(R.id.qfq_module_container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        tabLayout = new TabLayout(activity);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void bindActivity(Activity activity) {
        ModuleRegistry.getInstance().init(activity);
        modules = ModuleRegistry.getInstance().getModules();
        tabLayout.setData(modules);
    }

    public int getPageSize() {
        return modules == null ? 0 : modules.size();
    }

    /** Position of the module whose config name is key, or -1. */
    public int indexOfPageKey(String key) {
        for (int i = 0; i < getPageSize(); i++) {
            QfqModuleConfig config = modules.get(i).getConfig();
            if (config != null && key != null && key.equals(config.getName())) {
                return i;
            }
        }
        return -1;
    }

    /** Position of the module whose tab title is pageName, or -1. */
    public int indexOfPage(String pageName) {
        for (int i = 0; i < getPageSize(); i++) {
            QfqModuleConfig config = modules.get(i).getConfig();
            if (config != null && pageName != null && pageName.equals(config.getTitle())) {
                return i;
            }
        }
        return -1;
    }

    public void setCurPage(int index) {
        tabLayout.setCurPosition(index);
    }

    public int getCurPageIndex() {
        return tabLayout.getCurPageIndex();
    }

    public IQfqModule getPage(int index) {
        return tabLayout.getModule(index);
    }

    public IQfqModule getPageModule(int index) {
        return getPage(index);
    }

    public void setOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        tabLayout.setOnTabSelectedListener(listener);
    }
}
