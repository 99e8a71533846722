/*
 * Receives Base64-encoded JSON calls from the Egret JavaScript layer and answers them. Each
 * message names a namespace, a function and a call id. For the "QFQ2019" namespace a fixed set of
 * function names is handled directly. Any other name, or any other namespace, is looked up by
 * reflection on an object registered with registerTarget, and only methods marked with
 * MethodMarker can be called. Replies go out through EgretBridge.sendEvent under
 * "qfqActiveSendToJS" with the original namespace, function and id. The registered targets and a
 * method cache persist across calls until clearAll empties them.
 */
package app.egret2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import ads.reward.AdUtils;
import ads.reward.SensorsTracker;
import ads.callbacks.AdSdk;
import meta.MethodMarker;

public class NativeCallDispatcher implements INativePlayer.INativeInterface {

    /**
     * These keys must match what EgretBridge writes; only arg1 to arg3 are read, so any further
     * argument is ignored.
     */
    private static final String NAME_SPACE_KEY = "nameSpace";
    private static final String FUN_NAME_KEY = "funName";
    private static final String FUN_ID_KEY = "funId";
    private static final String ARG1_KEY = "arg1";
    private static final String ARG2_KEY = "arg2";
    private static final String ARG3_KEY = "arg3";
    /**
     * Maps a namespace to its service object; the first object registered for a name is kept.
     */
    private Map<String,Object> targets; // 注册服务名称
    /**
     * Keyed as nameSpace + "#" + method name and holding only MethodMarker-annotated methods.
     */
    private HashMap<String, Method> methodCache;
    /**
     * Held weakly so the dispatcher does not keep the activity alive; get can return null once the
     * activity is collected.
     */
    public WeakReference<Activity> activityRef;



    public NativeCallDispatcher(Activity context) {
        targets = new HashMap<>();
        methodCache = new HashMap<>();
        activityRef = new WeakReference<>(context);
    }

    // 说明在 JS 引自调用客户端
    @Override
    public void callback(String message)  {
        try {
            String json = new String(Base64.decode(message.getBytes(), Base64.DEFAULT));
            JSONObject json1 = new JSONObject(json);
            // nameSpace, funName and funId are required: a missing one throws JSONException, which
            // is caught below, so the call gets no reply.
            String nameSpace = json1.getString(NAME_SPACE_KEY);
            // 触发某个 js 事件
            String funName = json1.getString(FUN_NAME_KEY);
            // 触发的事件 ID
            String funId = json1.getString(FUN_ID_KEY);
            String result;
            if ("QFQ2019".equals(nameSpace)) {
                // When the activity is gone, every QFQ2019 call, including ones that normally send
                // no reply, answers "error" instead of running.
                if (isActivityGone()) { // 不活跃
                    result = "error";
                } else {
                    switch (funName) {
                        case "readData":
                            String log = json1.optString(ARG1_KEY);
                            // Replies with the string AdUtils.fetchConfig returns for the activity
                            // and arg1.
                            result = AdUtils.fetchConfig(this.activityRef.get(),log);
                            break;
                        case "writeData":
                            AdUtils.openWebPage(activityRef.get(), json1.optString(ARG1_KEY), json1.optString(ARG2_KEY));
                            // writeData, openWechatMicrApp and track return here without any reply
                            // to JS.
                            return;
                        case "getMemberId":
                            result = AdUtils.getDeviceInfo();
                            break;
                        case "sign":
                            String arg = json1.optString(ARG1_KEY);
                            result = AdUtils.encodeString(arg);
                            break;
                        case "getToken":
                            result = AdUtils.getSessionId();
                            break;

                        case "openWechatMicrApp":
                            String appId = json1.optString(ARG1_KEY);
                            String newXml = json1.optString(ARG2_KEY);
                            AdUtils.putString(appId, newXml);
                            return;
                        case "getVideoCountWithType":
                            // optInt yields 0 when arg1 is missing or not a number, and also
                            // accepts a numeric string such as "3"; the result is sent as text.
                            int argInt = json1.optInt(ARG1_KEY);
                            String counts = "" + AdUtils.toPixels(argInt);
                            result = counts;
                            break;
                        case "track":
                            {
                                // Tracking happens only when the SDK settings are in debug mode;
                                // the call never gets a reply either way.
                                if (AdSdk.getSettings().isDebug()) {
                                    String name = json1.optString(ARG1_KEY);
                                    String propertiesJson = json1.optString(ARG2_KEY);
                                    JSONObject properties = null;
                                    try {
                                        // Properties that are not valid JSON are dropped to null,
                                        // and the event is still tracked by name.
                                        properties = TextUtils.isEmpty(propertiesJson) ? null : new JSONObject(propertiesJson);
                                    } catch (Exception e) {
                                    }
                                    SensorsTracker.trackEvent2(name, properties);
                                }
                                return;
                            }
                        case "getAppAdConfigString":
                            String uid = AdUtils.getCachedUserId();
                            if (TextUtils.isEmpty(uid)) {
                                // An empty or missing cached value is replaced by an empty JSON
                                // object, so the reply always parses as JSON.
                                uid = "{}"; // 空的 json 数据
                            }
                            result = uid;
                            break;
                        default:
                            // An unknown QFQ2019 name falls through to the reflective lookup
                            // below, where a service registered under QFQ2019 can handle it.
                            result = "NoSuchMethod";
                            break;
                    }
                }
                if (!"NoSuchMethod".equals(result)) {
                    // The reply carries the original namespace, function name and call id, with
                    // the result as arg1, so JS can match it to its request.
                    EgretBridge.getInstance().sendEvent("qfqActiveSendToJS", nameSpace, funName, funId, result);
                    return;
                }
            }

            // Namespaces with no registered object are ignored without a reply.
            Object target = targets.get(nameSpace);
            if (target == null) {
                return;
            }
            Method method = methodCache.get(nameSpace + "#" + funName);
            if (method == null) {
                // On a cache miss every public method, inherited ones included, is scanned, and
                // each annotated one is cached under its own name, so one miss fills the cache for
                // the whole object. A name with no annotated match is never cached and is scanned
                // again on each call.
                Method[] methods = target.getClass().getMethods();
                // 只缓存带注解的方法
                for (Method method1 : methods) {
                    MethodMarker annotation = method1.getAnnotation(MethodMarker.class);
                    if (annotation != null) {
                        if (method1.getName().equals(funName)) {
                            method = method1;
                        }
                        methodCache.put(nameSpace + "#" + method1.getName(), method1);
                    }
                }
            }


            // Methods without the annotation, or names with no match, are never called.
            if (method == null) {
                return;
            }

            // Arguments are gathered as strings in key order, skipping absent keys; if only arg1
            // and arg3 are present, arg3 becomes the second argument.
            List<String> args = new ArrayList<>();
            if (json1.has(ARG1_KEY)) {
                args.add(json1.getString(ARG1_KEY));
            }

            if (json1.has(ARG2_KEY)) {
                args.add(json1.getString(ARG2_KEY));
            }

            if (json1.has(ARG3_KEY)) {
                args.add(json1.getString(ARG3_KEY));
            }

            Class<?>[] parameterTypes = method.getParameterTypes();
            int paramNum = parameterTypes.length;
            // The argument count must equal the parameter count exactly, otherwise the call is
            // dropped; for example a two-parameter method called with only arg1 gets no reply.
            if (args.size() != paramNum) {
                return;
            }
            Class<?> returnType = method.getReturnType();
            method.setAccessible(true);
            // Every argument is passed as a String, so an exposed method's parameters must accept
            // String; an exception thrown inside it arrives as InvocationTargetException and is
            // only logged.
            Object resultObj = method.invoke(target, args.toArray());

            // A void method gives null from invoke, so the null check is what skips its reply; any
            // other result is sent back as its toString text.
            if (returnType != Void.class && resultObj != null) {
                EgretBridge.getInstance().sendEvent("qfqActiveSendToJS", nameSpace, funName, funId, resultObj.toString());
            }
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reports the activity as gone when the reference is missing or cleared, when the activity is
     * finishing or destroyed, or when the check itself throws.
     */
    private boolean isActivityGone() {
        try {
            Activity activity = activityRef == null ? null : activityRef.get();
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void registerTarget(String name, Object obj){
        if (obj == null) {
            return;
        }
        // A later registration under an existing name is ignored rather than replacing the first.
        if (!targets.containsKey(name)) {
            targets.put(name, obj);
        }
    }

    public void clearAll() {
        // Services and cached methods are cleared together; the activity reference is kept.
        targets.clear();
        methodCache.clear();
    }
}
