/*
 * Records a module's launch class in the shared IQfqModule.moduleMap under its identifier, and
 * skips the call when the identifier is null or empty or the class is null.
 */
package module.register;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

/**
 * 模块注册中心
 */
public final class ModuleRegistry {

    /**
     * 注册模块
     * @param module 模块唯一标示
     * @param moduleClazz 模块启动类
     */
    public static void registerModule(String module, Class<? extends IQfqModule> moduleClazz) {
        if (!TextUtils.isEmpty(module) && moduleClazz != null) IQfqModule.moduleMap.put(module, moduleClazz);
    }
}
