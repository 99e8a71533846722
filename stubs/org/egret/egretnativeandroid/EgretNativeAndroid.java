// Stand-in for the Egret native engine (org.egret.egretnativeandroid.EgretNativeAndroid): no engine
// runs; it keeps the config, a root FrameLayout and the external-interface table.
package org.egret.egretnativeandroid;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.HashMap;
import java.util.Map;

public class EgretNativeAndroid {
    public final Config config = new Config();

    private final Activity activity;
    private final Map<String, INativePlayer.INativeInterface> externalInterfaces = new HashMap<>();
    private FrameLayout rootFrameLayout;

    public EgretNativeAndroid(Activity activity) {
        this.activity = activity;
    }

    // The stand-in draws nothing, so it needs no OpenGL ES version.
    public boolean checkGlEsVersion() {
        return true;
    }

    // Starts the game at the given index url; fails for an empty url or after exitGame.
    public boolean initialize(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        getRootFrameLayout();
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        if (rootFrameLayout == null) {
            rootFrameLayout = new FrameLayout(activity);
            rootFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return rootFrameLayout;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        synchronized (externalInterfaces) {
            if (callback == null) {
                externalInterfaces.remove(name);
            } else {
                externalInterfaces.put(name, callback);
            }
        }
    }

    // Delivers the message to the callback registered under that name, if any.
    public void callExternalInterface(String name, String message) {
        INativePlayer.INativeInterface callback;
        synchronized (externalInterfaces) {
            callback = externalInterfaces.get(name);
        }
        if (callback != null) {
            callback.callback(message);
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void exitGame() {
        synchronized (externalInterfaces) {
            externalInterfaces.clear();
        }
        if (rootFrameLayout != null) {
            rootFrameLayout.removeAllViews();
            if (rootFrameLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootFrameLayout.getParent()).removeView(rootFrameLayout);
            }
        }
    }

    // Engine options the app sets before initialize.
    public static class Config {
        public boolean showFPS;
        public String preloadPath;
    }
}
