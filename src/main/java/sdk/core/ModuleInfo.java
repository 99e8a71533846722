/*
 * Base interface that gives every module a version and a name.
 */
package sdk.core;

/**
 * 基础信息支持
 *
 */
public interface ModuleInfo {

    String getVersion();

    String getName();
}
