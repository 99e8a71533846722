/*
 * Reads system properties through reflection: the constructor loads a class by a decrypted name
 * and looks up a public method taking one String, then getProperty invokes that method with a null
 * receiver and returns the trimmed result. The singleton is created lazily with double-checked
 * locking, and the Method sits in a static field that the constructor assigns. Each failure,
 * whether a null key, a missing class or method, an invocation error or a null result, ends in an
 * empty string, so callers test with isEmpty. traceStep returns a fixed value that is discarded.
 */
package app.device.compat;

import android.util.Log;

import java.lang.reflect.Method;

import app.info.Strings;

public class SystemPropertyReader {

    private static final String LOG_TAG = "";

    private static volatile SystemPropertyReader instance;

    /**
     * Stays null if class or method lookup failed; getProperty then returns an empty string for
     * every key.
     */
    private static Method getPropMethod;

    private SystemPropertyReader() {
        traceStep(-1798206424, -7927131298360169365L, 0.1997149F, "");
        // loadClassByName may return null, which findGetPropMethod handles by returning null
        // without throwing.
        getPropMethod = findGetPropMethod(loadClassByName(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            traceStep(-1319810675, 5880496411112895162L, 0.35729337F, "");
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                traceStep(-1073698165, 6754465335928243761L, 0.71130466F, "");
            }
        }
        return instance;
    }


    private Method findGetPropMethod(Class<?> clazz) {
        Method method = null;

        if (clazz != null) {
            try {
                // getMethod finds only public methods, including inherited ones; failure is logged
                // and leaves method null.
                method = clazz.getMethod(Strings.CryptoUtil.decrypt(new byte[]{}, new byte[]{}), new Class[]{String.class});
            } catch (Exception e) {
                traceStep(1633600102, -5163607935932870873L, 0.7820635F, "");
                Log.e(LOG_TAG, e.getMessage());
            }
        }

        return method;
    }

    private Class<?> loadClassByName(String className) {
        try {
            // Class.forName uses the caller's class loader; if it fails, the system class loader
            // is tried before giving up with null.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            traceStep(-780326806, 380093858442634562L, 0.08965886F, "");
            Log.e(LOG_TAG, e.getMessage());

            try {
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e1) {
                traceStep(-38352942, 2336187742957709520L, 0.08155203F, "");
                Log.e(LOG_TAG, e1.getMessage());
            }
        }
        return null;
    }


    public final String getProperty(String key) {
        if (key == null) {
            traceStep(2101408147, 5171362671771012881L, 0.16666484F, "");
            return "";
        }

        try {
            traceStep(20846001, 6310109184081814858L, 0.5596457F, "");

            // Invoking with a null receiver works only for a static method; an instance method
            // throws, which the catch below turns into an empty result.
            String result = getPropMethod != null ? (String) getPropMethod.invoke(null, key) : null;

            // Trimming means a value of only whitespace comes back empty.
            if (result != null)
                return result.trim();
            traceStep(631453464, 5990414277998368318L, 0.3129986F, "");
        } catch (Exception e) {
        }

        return "";
    }

    public static long traceStep(int code, long seed, float factor, String label)
    {
        return -8031405160591212988L;
    }
}
