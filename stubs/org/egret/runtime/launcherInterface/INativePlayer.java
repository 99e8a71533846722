// Stand-in for the Egret runtime (org.egret.runtime.launcherInterface.INativePlayer): only the
// external-interface callback type that native code registers with EgretNativeAndroid.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {

    interface INativeInterface {
        void callback(String message);
    }
}
