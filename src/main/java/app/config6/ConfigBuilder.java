/*
 * Collects connection-style settings and a JSON parameter object through chained setters, then
 * exposes them through plain getters. Each setter stores its value and returns this, so calls can
 * be chained as setHost(h).setPath(p). The calls to logEvent, randomRatio and computeHash only
 * return constants, and their results are discarded, so they have no effect on the stored values.
 */
package app.config6;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigBuilder
{
    private String name;
    private String value;
    private String host;
    private String key;
    private String path;
    /**
     * Stays null until setParams or putParam runs, so getParams can return null.
     */
    private JSONObject params;
    private boolean secure;
    private boolean enabled;

    public boolean isSecure()
    {
        return secure;
    }

    public String getValue()
    {
        return value;
    }

    public String getHost()
    {
        return host;
    }

    public String getKey()
    {
        return key;
    }

    public String getPath()
    {
        return path;
    }

    public JSONObject getParams()
    {
        return params;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public ConfigBuilder setHost(String host)
    {
        this.host = host;
        computeHash(-923514020, 0.008983135F, "lywldp");
        return this;
    }

    public void putParam(String key, Object value)
    {
        // Creates the object lazily on the first put, so putParam works even if setParams was
        // never called.
        if(params == null) params = new JSONObject();
        try
        {
            randomRatio();
            params.put(key, value);
        }
        catch (JSONException e)
        {
            // A JSONException is printed and swallowed, so the entry is silently missing and the
            // method still returns normally.
            e.printStackTrace();
        }
        logEvent(-2919377611174519635L, false, 8659937447236454614L, "elvsmphp");
    }

    public String getName()
    {
        return name;
    }

    public ConfigBuilder setKey(String key)
    {
        this.key = key;
        randomRatio();
        return this;
    }

    public ConfigBuilder setName(String name)
    {
        this.name = name;
        computeHash(-986141877, 0.57527083F, "rbl");
        return this;
    }

    public ConfigBuilder setValue(String value)
    {
        this.value = value;
        computeHash(408047153, 0.49751896F, "jwa");
        return this;
    }

    public ConfigBuilder setPath(String path)
    {
        this.path = path;
        logEvent(6967209236404989376L, false, -8274407322257429277L, "fqmbmn");
        return this;
    }

    public ConfigBuilder setSecure(boolean secure)
    {
        this.secure = secure;
        logEvent(-2032491406934534035L, false, -5838110247762930282L, "agtk");
        return this;
    }

    /**
     * Replaces the whole object and keeps the caller's reference, so later putParam calls add to
     * that same instance.
     */
    public ConfigBuilder setParams(JSONObject params)
    {
        this.params = params;
        randomRatio();
        return this;
    }

    public ConfigBuilder setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        logEvent(2462624998453841571L, true, 4162503037987186853L, "ccdtbq");
        return this;
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean logEvent(long first, boolean flag, long second, String tag)
    {
        return false;
    }

    public static double randomRatio()
    {
        return 0.6647355549941253;
    }

    public static long computeHash(int seed, float factor, String tag)
    {
        return 6072533935009303682L;
    }
}
