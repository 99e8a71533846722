/*
 * Runs the Egret native game engine inside an Android activity and carries messages between it and
 * the game's JavaScript. init has to run first. It builds the engine, registers a
 * NativeCallDispatcher under "qfqSendToNative" to receive calls from JS, and gives a GameJsBridge
 * a JsSender that sends replies back through the shared instance. attachToLayout then starts the
 * engine once and puts its view into a container. After that, sendEvent and callExternal
 * Base64-encode a JSON request and pass it to the engine; before that point, or after destroy,
 * outgoing messages are silently dropped. One static instance is shared, and recreate swaps it for
 * a fresh one.
 */
package app.egret2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.ui.main.EgretGameActivity;

import app.jsbridge.GameJsBridge;

import app.bridge2.JsSender;

import callback.InitCallback;

import download.DownloadManager2;

import numeric.StateListener;

public class EgretBridge {

    public static final int STATUS_ERROR = -2;
    /**
     * Created eagerly when the class loads; recreate replaces it, so a reference kept from earlier
     * still points at the destroyed instance.
     */
    private static EgretBridge instance = new EgretBridge();

    private EgretNativeAndroid nativeAndroid; // 引擎对外接口
    /**
     * Created in init and emptied by destroy; the targets registered on it decide which JS calls
     * reach a service.
     */
    private NativeCallDispatcher dispatcher; // native回调

    /**
     * Set only from the result of the engine's initialize in attachToLayout, and reset by destroy;
     * while false, sendEvent and callExternal send nothing.
     */
    private boolean initialized = false; // 是否初始化完毕.

    private List<StateListener> listeners;

    public EgretBridge() {
        listeners = new ArrayList<>();
    }

    public static EgretBridge getInstance() {
        return instance;
    }

    /*
     * 发送事件给Egret层js
     * 外部函数 调用 额外参数 命名空间
     * */
    public void sendEvent(String name, String nameSpace, String funName, String funId, String... args) {
        // 拿到 js 字符串
        String str = buildRequestJson(nameSpace, funName, funId, args);
        // Base64 编码
        String json = new String(Base64.encode(str.getBytes(), Base64.DEFAULT));
        // 发送 json
        try {
            // Messages are dropped without error until attachToLayout has started the engine, so
            // an event sent earlier is lost rather than queued.
            if (nativeAndroid != null && initialized) {
                nativeAndroid.callExternalInterface(name, json);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param nameSpace 命名空间
     * @param funName 函数名字
     * @param funId
     * @param args 具体参数
     */
    private String buildRequestJson(String nameSpace, String funName, String funId, String[] args) {
        JSONObject json = new JSONObject();
        try {
            json.put(NAME_SPACE_KEY, nameSpace);
            json.put(FUN_NAME_KEY, funName);
            json.put(FUN_ID_KEY, funId);
            if (args != null && args.length > 0) {
                for (int i = 0; i < args.length; i++) {
                    // Each extra argument becomes arg1, arg2 and so on in order, with null or
                    // empty ones sent as an empty string; for example args {"5", null} add
                    // "arg1":"5" and "arg2":"".
                    json.put("arg" + (i + 1), TextUtils.isEmpty(args[i]) ? "" : args[i]);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Works like sendEvent but uses an empty call id and at most one argument: a null or empty
     * args string sends no arg keys, otherwise it becomes arg1.
     */
    public void callExternal(String name, String nameSpace, String funName, String args) {
        // 拿到 js 字符串
        String str = buildRequestJson(nameSpace, funName, "", TextUtils.isEmpty(args) ? null : new String[] {args});
        // Base64 编码
        String json = new String(Base64.encode(str.getBytes(), Base64.DEFAULT));
        // 发送 json
        try {
            if (nativeAndroid != null && initialized) {
                nativeAndroid.callExternalInterface(name, json);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * These key names must match the ones NativeCallDispatcher reads, since both sides use the
     * same JSON request format.
     */
    private static final String NAME_SPACE_KEY = "nameSpace";

    private static final String FUN_NAME_KEY = "funName";
    private static final String FUN_ID_KEY = "funId";

    /**
     * Must run before attachToLayout, which returns early while the engine is unset.
     */
    public void init(final Activity activity) {
        // 构建 启动 游戏 引擎
        nativeAndroid = new EgretNativeAndroid(activity);
        // 需要处理 事件回调
        // 因为需要 接受 egret层返回的数据。
        dispatcher = new NativeCallDispatcher(activity);
        // native 所要提供的服务
        // 注册 接受 egret 层 调用的 服务
        dispatcher.registerTarget("QFQ2019", new GameJsBridge(activity, new JsSender() {
            @Override
            public void onBackPressedFinished() {

            }

            @Override
            public void registerOnBackPressedListen() {

            }

            @Override
            public void sendToJs(String funName, String callId, String... args) {
                // Goes through getInstance rather than the enclosing object, so after recreate
                // these replies are sent by the new instance.
                EgretBridge.getInstance().sendEvent("qfqPassiveSendToJS", "QFQ2019", funName, callId, args);
            }

            @Override
            public void callOnShowAdvertView(ShowAdvertViewEvent many) {
                // Both UI callbacks do nothing once the activity is finishing or destroyed, and
                // only reach it when it is an EgretGameActivity.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (activity instanceof EgretGameActivity) {
                    ((EgretGameActivity) activity).onShowAdvertView(many);
                }
            }

            @Override
            public void registerBindWechatListen(String s) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (activity instanceof EgretGameActivity) {
                    ((EgretGameActivity) activity).startWechatBind(s);
                }
            }
        }));

        // Engine notifications under these three names go to PlayerCallback objects labelled with
        // matching names.
        nativeAndroid.setExternalInterface("@onState", new PlayerCallback("onState"));
        nativeAndroid.setExternalInterface("@onError", new PlayerCallback("onError"));
        nativeAndroid.setExternalInterface("@onJSError", new PlayerCallback("onJSError"));
        // Calls from JS under qfqSendToNative are handed to the dispatcher, which decodes them and
        // sends any reply back through sendEvent.
        nativeAndroid.setExternalInterface("qfqSendToNative", dispatcher);
    }

    public void notifyListeners(int tag) {
        for (StateListener listener : listeners) {
            listener.onStateChanged(tag);
        }
    }

    /*
     * 自己的资源 给FrameLayout
     * */
    public void attachToLayout(FrameLayout container, InitCallback call) {
        // A quick check outside the lock lets calls after a successful start return at once; it is
        // repeated inside the lock because two callers may both get past this one.
        if (initialized) { // 是否初始化完毕
            return;
        }

        synchronized (this) {
            if (initialized) { // 是否初始化完毕
                return;
            }
            // The container becomes visible before the engine checks run, so it stays visible even
            // if startup fails below.
            container.setVisibility(View.VISIBLE);

        /*
         * 检查GLES20版本，本游戏需要GLES2.0才能运行
         */
        if (nativeAndroid == null || !nativeAndroid.checkGlEsVersion()) {
            // Without init or without GLES 2.0 support this returns before the callback is called,
            // so the caller gets no response at all.
            return;
        }

        nativeAndroid.config.showFPS = false;
        // Both config values are set before initialize, which starts the engine from the index URL
        // with its preload path set to the download manager's root directory.
        nativeAndroid.config.preloadPath = DownloadManager2.getInstance().getRootDir();
        boolean initExec = nativeAndroid.initialize(EgretConfigure.getInstance().getIndexUrl());
        initialized = initExec;
        // The callback learns whether initialize succeeded; on failure initialized stays false, so
        // a later call can try again.
        if (call != null) {
            call.onResponse(initExec);
        }
        if (!initialized) {
            return;
        }

        // Existing children are removed so the engine's root layout is the only view in the
        // container.
        container.removeAllViews();
        container.addView(nativeAndroid.getRootFrameLayout());
        callExternal("qfqPassiveSendToJS", "QFQ2019", "onShow", null);

            // The download manager is released only after a successful start, still inside the
            // lock.
            DownloadManager2.getInstance().release();
        }
    }

    public void onResume() {
        if (nativeAndroid != null) {
            nativeAndroid.resume();

            // Sends onShow on every resume, but it is dropped when the engine has not been
            // started.
            callExternal("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
        }

    }

    public void onPause() {
        if (nativeAndroid != null) {
            nativeAndroid.pause();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Only the static instance is replaced; the new one has no engine until init and
     * attachToLayout run on it.
     */
    public void recreate() {
        destroy();
        instance = new EgretBridge();
    }

    public void destroy() {
        // Cleared first so that sends made during teardown are dropped.
        initialized = false;
        listeners.clear();
        if (nativeAndroid != null) {
            if (dispatcher != null) {
                // The dispatcher is emptied only when an engine exists; exitGame failures are
                // ignored so teardown always finishes.
                dispatcher.clearAll();
            }
            try {
                nativeAndroid.exitGame();
            } catch (Exception e) {
            }
            // With the engine gone, attachToLayout returns early until init runs again.
            nativeAndroid = null;
        }
    }

    public void addListener(StateListener listener) {
        // Null listeners and ones already added, compared by equals, are ignored, so each listener
        // is told of a change once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

}
