package vch.qqf.common.module.loaders;

import java.util.HashMap;

import app.settings2.NativeSettingModule;

/**
 * Module table of the egret library: the @FragmentModuleInfo ids and their module classes.
 */
public class IQfqModuleLoader$$qfq_egret_lib {

    public void loadInto(HashMap map) {
        map.put("native_setting_v1", NativeSettingModule.class);
    }
}
