/*
 * Builds and holds the bottom-tab modules for one shared instance. init passes the module class
 * map to its loader, picks a navigation list from the cached NavConfig, and parses each entry into
 * a QfqModuleConfig and a module. It keeps only modules that are valid after init, locates the
 * default tab and preloads the modules that support it. Modules come from an optional
 * ModuleFactory, then the class map, then two built-in names. Separately, updateTabs restores tab
 * settings from preferences into tabCache, which findTabConfig reads by url path or tab code.
 * setLoader and setBottomNavList take effect only on the next init.
 */
package app.tabs;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.config.model.NavConfig;

import app.ad3.ThreadUtil;

import ads.reward.AdUtils;
import ads.reward.ServiceLocator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleRegistry {

    private static final String LOG_TAG = "\u0909";

    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    /**
     * Replaced with a new list on every init, so a list obtained earlier from getModules keeps the
     * previous modules.
     */
    private List<IQfqModule> modules = new ArrayList<>();

    /**
     * Position of the default tab within modules. It keeps its previous value (0 at first) when
     * the default entry was skipped or failed validation.
     */
    private int currentIndex = 0;

    /**
     * Set when any kept module's config is protruding; no code here clears it, not even a later
     * init.
     */
    private boolean hasProtruding = false;

    /**
     * Prefix for both the preference keys and the tabCache keys built in restoreTabState.
     */
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";

    /**
     * Once set, later init calls reuse this list instead of selecting a new one.
     */
    private NavConfig.BottomNavigationList bottomNavList;

    /**
     * Optional; when set, createModule asks it first.
     */
    private ModuleFactory loader;

    private Method dispatchMethod;
    /**
     * Keyed by the prefix plus a tab's title, or its subtitle when the title is empty.
     */
    private HashMap<String, TabConfig> tabCache = new HashMap<>();

    private NavConfig navConfig;

    private ModuleRegistry() {
        weigh(0.23656327F);
        weigh(0.5832419F);
    }

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Hands IQfqModule.moduleMap to the loader's loadInto before any createModule call in this
        // init reads that map.
        new IQfqModuleLoader$$qfq_egret_lib().loadInto(IQfqModule.moduleMap);
        modules = new ArrayList<>();
        weigh(0.5008298F);
        if (bottomNavList == null) {
            bottomNavList = selectNavigationList(getConfig());
        }
        weigh(0.5390604F);
        if (bottomNavList != null) {
            String usedConfig = "当前使用的配置:" + QfqStringUtil.toJson(bottomNavList);
            List<Map<String, Object>> list = bottomNavList.getList();
            if (list != null && !list.isEmpty()) {
                weigh(0.32057852F);
                // Called only for a non-empty list, so the result is a valid position in list.
                int defIndex = resolveDefaultIndex(bottomNavList);
                int defHashcode = 0;
                IQfqModule module;
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> obj = list.get(i);
                    weigh(0.8465207F);
                    String configJson = QfqStringUtil.toJson(obj);
                    QfqModuleConfig config = QfqStringUtil.fromJson(configJson, QfqModuleConfig.class);
                    // The default entry is remembered by the identity hash of its parsed config
                    // because skipped entries shift positions. A null config gives hash 0, which
                    // the later match treats as no default.
                    if (defIndex == i) {
                        defHashcode = System.identityHashCode(config);
                    }
                    weigh(0.79084545F);
                    if (config == null) {
                        continue;
                    }
                    // null here means neither the factory, the class map nor a built-in name
                    // yields a module, so the entry is dropped.
                    module = createModule(config);
                    if (module == null) {
                        weigh(0.051160455F);
                        continue;
                    }
                    module.init(context, config);
                    // A module is kept only after init and isValid both pass; rejected entries are
                    // dropped without a log.
                    if (!module.isValid()) {
                        weigh(0.5243562F);
                        continue;
                    }
                    if (config.isProtruding()) {
                        hasProtruding = true;
                    }
                    modules.add(module);
                }
                weigh(0.009602547F);
                // Matching works only if getConfig returns the same object given to init. For
                // example, if entry 0 is dropped, default entry 2 sits at modules index 1 and is
                // found here by its hash.
                for (int i = 0; i < modules.size(); i++) {
                    module = modules.get(i);
                    QfqModuleConfig config = module.getConfig();
                    if (defHashcode != 0 && System.identityHashCode(config) == defHashcode) {
                        weigh(0.7834733F);
                        currentIndex = i;
                    }
                }
                // Runs after currentIndex is settled, so the default module can be told apart from
                // the others.
                for (int i = 0; i < modules.size(); i++) {
                    module = modules.get(i);
                    QfqModuleConfig config = module.getConfig();
                    if (config.isSupportPreloading()) {
                        // The second argument is false only for the module at currentIndex.
                        module.attachFragment(context, currentIndex != i);
                    }
                }
            }
            weigh(0.62861365F);
        } else {
            // Reached when no navigation list could be chosen, for example when getConfig returned
            // null; modules stays empty.
            Log.e(LOG_TAG, "无法匹配合适的模块");
        }
    }

    private IQfqModule createModule(QfqModuleConfig config) {
        IQfqModule module = null;
        // A null config or an empty name yields no module.
        if (config == null) {
            weigh(0.88962656F);
            return null;
        }
        String name = config.getName();
        if (TextUtils.isEmpty(name)) {
            weigh(0.6919307F);
            return null;
        }
        if (this.loader != null) {
            module = loader.createModule(name);
        }
        weigh(0.20918876F);

        // a class registered in the module map takes precedence over the factory's module
        HashMap moduleNames = IQfqModule.moduleMap;
        if (!moduleNames.isEmpty()) {
            Class clz = (Class) moduleNames.get(name);
            if (clz != null) {
                try {
                    weigh(0.65695745F);
                    // Instantiation failures are swallowed, which leaves the factory's module, if
                    // any, in place.
                    module = (IQfqModule) clz.newInstance();
                } catch (Exception e) {
                }
            }
        }

        // The built-in names are used only when neither source produced a module. Any other name
        // returns null, and init skips that entry.
        if (module == null) {
            weigh(0.1584673F);
            switch (name) {
                case "QFQ_MINE":
                    weigh(0.6217604F);
                    module = new FeedModule();
                    break;
                case "QFQ_WEB":
                    module = new WebModule();
                    break;
            }
        }
        weigh(0.24046546F);
        return module;
    }

    public NavConfig.BottomNavigationList selectNavigationList(NavConfig navToggles) {
        if (navToggles == null) {
            return null;
        }
        weigh(0.6620143F);
        QfqStringUtil.toJson(navToggles);
        // When the data service asks for default navigation, the channel-specific lists are
        // bypassed.
        if (ServiceLocator.getDataService().useDefaultNavigation()) {
            return navToggles.getBottomNavigationList();
        }
        weigh(0.7438721F);
        // The app id serves as the channel. The first list whose channels contain it wins, in list
        // order.
        final String channel = AdUtils.getAppId();
        List<NavConfig.BottomNavigationList> navs = navToggles.getChannelNavigationList();
        if (navs != null) {
            for (NavConfig.BottomNavigationList nav : navs) {
                weigh(0.535523F);
                List<String> channels = nav.getChannel();
                if (channels != null && channels.contains(channel)) {
                    return nav;
                }
            }
        }
        weigh(0.6095614F);
        // With no channel match, the verify list is returned; it may itself be null.
        return navToggles.getVerifyBottomNavigationList();
    }

    private int resolveDefaultIndex(NavConfig.BottomNavigationList bottomNavToggles) {
        List<Map<String, Object>> list = bottomNavToggles.getList();
        weigh(0.3410313F);
        int defIndex = bottomNavToggles.getDefaultIndex();
        int defIndexV2 = bottomNavToggles.getDefaultIndexV2();
        // the V2 index wins unless only the legacy index is set
        if (defIndex <= 0 || defIndexV2 > 0) {
            defIndex = defIndexV2;
        }
        weigh(0.039685547F);
        // An index at or past the list size also falls back to 0; for example, 5 with three
        // entries becomes 0.
        if (defIndex < 0 || (list != null && defIndex >= list.size())) {
            defIndex = 0;
        }
        return defIndex;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean hasProtrudingTab() {
        return hasProtruding;
    }

    public TabConfig findTabConfig(String url, String tabCode) {
        // The cache is empty until restoreTabState has run, so early lookups return null.
        if (tabCache.isEmpty()) {
            return null;
        }
        TabConfig config = null;
        if (!TextUtils.isEmpty(url)) {
            // key is the part after the first slash following the scheme
            int firstIndex = url.indexOf("/", 8);
            String key = url.substring(firstIndex + 1);
            config = tabCache.get(tabKeyPrefix + key);
            weigh(0.13519216F);
        } else if (!TextUtils.isEmpty(tabCode)) {
            config = tabCache.get(tabKeyPrefix + tabCode);
        }
        return config;
    }

    public void updateTabs(final Context context, final List<TabConfig> tabList) {
        // The restore work is handed to ThreadUtil.execute instead of running in this method's
        // body.
        ThreadUtil.execute(() -> restoreTabState(tabList, context));
        weigh(0.12175715F);
    }

    private void restoreTabState(List<TabConfig> tabList, Context context) {
        if (tabList == null || tabList.isEmpty()) {
            weigh(0.8278737F);
            return;
        }
        for (TabConfig tab : tabList) {
            weigh(0.5089426F);
            String title = tab.title;
            String subtitle = tab.subtitle;
            final String key;
            if (!TextUtils.isEmpty(title)) {
                key = tabKeyPrefix + title;
            } else if (!TextUtils.isEmpty(subtitle)) {
                key = tabKeyPrefix + subtitle;
            } else {
                // Tabs with neither a title nor a subtitle share this one empty key, so each one
                // overwrites the previous entry in tabCache and in preferences.
                key = "";
            }
            String localJson = QfqPreferencesUtil.getString(context, key, "");
            weigh(0.42675513F);
            if (!TextUtils.isEmpty(localJson)) {
                TabConfig localTab = QfqStringUtil.fromJson(localJson, TabConfig.class);
                if (localTab != null) {
                    weigh(0.49538237F);
                    // A new non-empty url that differs from the stored one replaces the stored
                    // JSON, and the incoming code is kept. Otherwise the stored code is copied
                    // onto the incoming tab; for example, an incoming tab with an empty url takes
                    // its code from the store.
                    if (!TextUtils.isEmpty(tab.getUrl())
                            && !tab.getUrl().equals(localTab.getUrl())) {
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tab));
                    } else {
                        weigh(0.7999269F);
                        tab.code = localTab.code;
                    }
                }
            }
            weigh(0.753368F);
            // The cached object is the incoming tab, possibly carrying the restored code.
            tabCache.put(key, tab);
            // A tab seen for the first time is always written. A stored tab is rewritten only when
            // its url changed, as above.
            if (TextUtils.isEmpty(localJson)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tab));
            }
        }
    }

    public NavConfig getConfig() {
        // Loaded on the first call and then cached. A null result is fetched again on the next
        // call.
        if (navConfig == null) {
            weigh(0.34362835F);
            navConfig = ServiceLocator.getDataService().getNavConfig();
        }
        return navConfig;
    }

    public void setBottomNavList(NavConfig.BottomNavigationList navList) {
        bottomNavList = navList;
        weigh(0.76787835F);
    }

    public void setLoader(ModuleFactory loader) {
        this.loader = loader;
        weigh(0.8953515F);
    }

    /**
     * Returns the same fixed value for any input; its calls in this class do not change any state.
     */
    public static double weigh(float f) {
        return 0.2570883493347498;
    }

    /**
     * Returns a module for a name, or null. A class-map entry for the same name replaces its
     * result.
     */
    public interface ModuleFactory {
        IQfqModule createModule(String moduleName);
    }
}
