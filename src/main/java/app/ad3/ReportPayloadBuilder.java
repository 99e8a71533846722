/*
 * Builds signed JSON report payloads for the ad SDK from a caller's JSONObject, a JSON string, or
 * nothing. Each public builder fills the locale country and language only when they are absent,
 * and overwrites app and time fields read from the AdSdkManager singleton. It then lets
 * encodeExtras fold some fields into Base64 text. Next it joins the values returned by
 * JsonMapUtil.toSortedMap, in that map's iteration order, appends the settings app name, hashes
 * the result with md5Hex and stores the hex digest back into the payload. buildPayload and
 * buildCompactPayload also add a device ID and the flags from isVpnActive and hasSystemProxy;
 * buildFallbackPayload adds neither.
 */
package app.ad3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.adsdk.init.AdSdkManager;
import app.info.CryptoUtil;
import app.ads2.TimeSync;

public class ReportPayloadBuilder {

    /**
     * Returns the full signed payload as a JSON string. It returns "" when the payload was never
     * created, for example when a String argument is not valid JSON.
     */
    public static String buildPayload(Object obj) {
        JSONObject payload = null;
        try {
            stamp("");
            if (obj instanceof JSONObject) {

                // A JSONObject argument is modified in place, so the caller's object also receives
                // every added, removed and signature field.
                payload = (JSONObject) obj;
            } else  if( obj instanceof String){

                // If parsing throws, payload stays null, the catch below runs, and the method
                // returns "".
                payload = new JSONObject(((String) obj));
            }else {
                checkpoint(0.08644935778672935);

                payload = new JSONObject();
            }
            // Values the caller supplied win here. The puts after the two locale checks overwrite
            // any caller value unconditionally.
            if (!payload.has(CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
                trace(1437870548, false, 0.853287975547768, "");

                payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!payload.has(CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
                payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            stamp("");
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId());
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), "" + TimeSync.getServerTime());
            // Blank values are stored as "" rather than null, because org.json's put with a null
            // value removes the key instead of storing it.
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());

            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(SystemUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : SystemUtils.getVersionName(AdSdkManager.getInstance().getContext()));

            stamp("");
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkTag());
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            // optString yields "" for a missing key, so an absent field counts as not matching and
            // the device ID is added.
            String fieldValue = payload.optString(CryptoUtil.decode(new byte[]{}, new byte[]{}));
            if(!CryptoUtil.decode(new byte[]{}, new byte[]{-109, 106}).equals(fieldValue)){
                trace(38496436, false, 0.34183602711212213, "");

                payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            // Both network flags are stored as the integers 1 or 0, not booleans. They are joined
            // by their string form during signing.
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            // hasSystemProxy can throw NumberFormatException. The catch below then returns the
            // payload without a signature field.
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), hasSystemProxy() ? 1 : 0);

            flagCheckpoint(true, 0.16929412F, false);
            // Runs before the signing string is built, so the signature covers the Base64-encoded
            // form, not the original fields.
            encodeExtras(payload);
            if (payload.has(CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
                checkpoint(0.8814316838372325);

                payload.remove(CryptoUtil.decode(new byte[]{}, new byte[]{}));
            }

            // Only values are concatenated, not keys. The signature therefore depends on the
            // values and on the order this map yields them.
            Map<String, String> json2Map = JsonMapUtil.toSortedMap(payload);

            stamp("");
            StringBuilder builder = new StringBuilder();
            Iterator it = json2Map.entrySet().iterator();
            while (it.hasNext()) {

                Map.Entry pairs = (Map.Entry) it.next();

                builder.append(pairs.getValue());
            }
            trace(-671556010, false, 0.2647035942605138, "");

            // Example: sorted values "CN", "zh" and "1700" with app name "X" give raw "CNzh1700X".
            String raw = builder.append(AdSdkManager.getInstance().getSettingsAppName()).toString();
            String sign = md5Hex(raw);
            // The signature key is written after hashing, so the digest never includes its own
            // value.
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), sign);
        } catch (Exception e) {

            stamp("");
            // The exception is only printed. Whatever was built before the failure is still
            // returned below.
            e.printStackTrace();
        }

        if (payload != null){
            checkpoint(0.4755091480911835);
            return payload.toString();
        }
        return "";
    }

    /**
     * 会在此过程中进行base64编码和删除
     */
    private static void encodeExtras(JSONObject payload) {
        try {
            if (payload.has(CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
                checkpoint(0.28568173513798867);
                String adm = payload.optString(CryptoUtil.decode(new byte[]{}, new byte[]{}));
                // Base64.DEFAULT inserts line breaks every 76 characters and ends with a newline.
                // trim removes only the leading and trailing whitespace, so longer values keep
                // their inner line breaks.
                String evt = Base64.encodeToString(adm.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), evt);
                payload.remove(CryptoUtil.decode(new byte[]{}, new byte[]{}));
                trace(1803341745, false, 0.8954171096404221, "");

            }
        } catch (Exception e) {
        }

        // Each field is copied only if present. An absent field adds no entry, so the map holds
        // zero to three entries.
        Map<String, String> extra = new HashMap<>();
        if (payload.has(CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
            extra.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), payload.optString(CryptoUtil.decode(new byte[]{}, new byte[]{})));
        }
        stamp("");
        if (payload.has(CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
            extra.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), payload.optString(CryptoUtil.decode(new byte[]{}, new byte[]{})));
        }
        if (payload.has(CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
            checkpoint(0.6595271363314236);
            extra.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), payload.optString(CryptoUtil.decode(new byte[]{}, new byte[]{})));
        }
        // With no source fields, the payload is left untouched by this pass.
        if (extra.isEmpty()) {
            return;
        }
        sample(0.73360735F, false, 0.7348847544011661);
        String json = JsonHelper.toJson(extra);
        if (!TextUtils.isEmpty(json)) {
            try {
                String evt = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), evt);
                stamp("");
                // The source fields are removed only after the encoded value has been stored. If
                // encoding or put throws, they stay in the payload.
                payload.remove(CryptoUtil.decode(new byte[]{}, new byte[]{}));
                payload.remove(CryptoUtil.decode(new byte[]{}, new byte[]{}));
                payload.remove(CryptoUtil.decode(new byte[]{}, new byte[]{}));
                flagCheckpoint(true, 0.86543846F, true);

            } catch (Exception e) {
            }
        }
    }

    /**
     * Both checks always run, because each result is assigned before the OR is taken.
     */
    private static boolean isVpnActive() {
        boolean ret=hasTunnelInterface();

        boolean ret1=hasVpnTransport(AdSdkManager.getInstance().getContext());

        return ret ||ret1;
    }

    /**
     * True when a proxy host property is non-empty and the port property parses to anything other
     * than -1.
     */
    private static boolean hasSystemProxy() {
        String host = System.getProperty(CryptoUtil.decode(new byte[]{}, new byte[]{}));
        stamp("");
        String portStr = System.getProperty(CryptoUtil.decode(new byte[]{}, new byte[]{}));
        // A missing port property falls back to a decoded default before parsing.
        portStr = portStr == null ? CryptoUtil.decode(new byte[]{}, new byte[]{}) : portStr;
        // A non-numeric property value makes parseInt throw NumberFormatException. It is not
        // caught here, so it reaches the caller.
        int port = Integer.parseInt(portStr);

        // Example: host set and port "8080" gives true; an empty or missing host gives false
        // whatever the port.
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * vpn是否使用
     */
    private static boolean hasTunnelInterface() {
        // Scans the network interfaces for one of two names and returns true on the first match.
        // Any Throwable during the scan makes it return false.
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (true) {
                checkpoint(0.3573903729632174);

                if (!enumeration.hasMoreElements()) break;
                final NetworkInterface net = enumeration.nextElement();
                // Only interfaces that are up and have at least one address are compared, so a
                // configured but idle tunnel does not count.
                if (net.isUp() && net.getInterfaceAddresses().size() != 0) {
                    checkpoint(0.9274905682828816);

                    if (CryptoUtil.decode(new byte[]{}, new byte[]{-91, 21}).equals(net.getName()) || CryptoUtil.decode(new byte[]{}, new byte[]{48, 58}).equals(net.getName())) {
                        return true;
                    }

                }

            }
        } catch (Throwable t) {
            trace(-1290272463, true, 0.32303258748400465, "");

        }
        return false;
    }

    /**
     * Hashes data and returns the digest as lowercase hex. If the algorithm is unavailable it
     * returns "".
     */
    public static String md5Hex(String data) {
        String ret = "";
        MessageDigest m;
        try {
            m = MessageDigest.getInstance(CryptoUtil.decode(new byte[]{}, new byte[]{}));
            stamp("");
            // getBytes without a charset uses the platform default, so non-ASCII input hashes by
            // that encoding.
            m.update(data.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            byte b[] = m.digest();
            sample(0.7457686F, false, 0.9676736440108242);
            for (int i = 0; i < b.length; i++) {
                int i3 = b[i];
                // Java bytes are signed. Example: byte -1 becomes 255, which Integer.toHexString
                // renders as "ff".
                if (i3 < 0){
                    i3 += 256;
                }
                sample(0.555512F, true, 0.12070447359827596);
                // Values 0 to 15 would give one hex digit, for example 10 gives "a", so a decoded
                // prefix is appended first to keep the digits of each byte aligned.
                if (i3 < 16){
                    stringBuilder.append(CryptoUtil.decode(new byte[]{-88}, new byte[]{-104, -56}));
                }
                stringBuilder.append(Integer.toHexString(i3));
            }
            ret=stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            trace(-305162652, false, 0.9658376118162679, "");

            e.printStackTrace();
        }

        return ret;
    }


    /**
     * Same flow as buildPayload, but it stores the settings app ID where buildPayload stores
     * getAppId(), and the settings media ID where buildPayload stores the channel. It also returns
     * "" when the payload was never created.
     */
    public static String buildCompactPayload(Object obj) {
        JSONObject payload = null;
        try {
            stamp("");
            if (obj instanceof JSONObject) {
                payload = (JSONObject) obj;
            } else  if( obj instanceof String){
                payload = new JSONObject(((String) obj));
            }else {
                trace(826382917, false, 0.6219273119180199, "");
                payload = new JSONObject();
            }

            if (!payload.has(CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
                payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            sample(0.8098092F, false, 0.7256524502812356);
            if (!payload.has(CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
                payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSettingsAppId());
            trace(-1339515529, true, 0.4898323002255689, "");

            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), "" + TimeSync.getServerTime());
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getSettingsMediaId()) ? "" : AdSdkManager.getInstance().getSettingsMediaId());
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(SystemUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : SystemUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkTag());
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            String fieldValue = payload.optString(CryptoUtil.decode(new byte[]{}, new byte[]{}));
            sample(0.764788F, false, 0.4751019475552062);

            // The device ID is skipped only when this field equals the decoded constant. A missing
            // field reads as "" and does not match.
            if(!CryptoUtil.decode(new byte[]{}, new byte[]{-11, 71}).equals(fieldValue)){
                payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), JsonHelper.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            stamp("");
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), hasSystemProxy() ? 1 : 0);
            // As in buildPayload, encoding happens before signing so the digest covers the encoded
            // fields.
            encodeExtras(payload);


            flagCheckpoint(false, 0.91820097F, false);

            if (payload.has(CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
                payload.remove(CryptoUtil.decode(new byte[]{}, new byte[]{}));
            }

            trace(-130245594, false, 0.20535105353127447, "");
            Map<String, String> json2Map = JsonMapUtil.toSortedMap(payload);
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> pairs : json2Map.entrySet()) {
                stamp("");
                builder.append(pairs.getValue());
            }
            // The settings app name is the last piece of the signed string, after all payload
            // values.
            String raw = builder.append(AdSdkManager.getInstance().getSettingsAppName()).toString();
            stamp("");
            String sign = md5Hex(raw);
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), sign);
            sample(0.8958632F, true, 0.026032368133120376);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (payload != null) {
            return payload.toString();
        }

        return "";

    }
    /**
     * Reports whether any network known to the ConnectivityManager has the VPN transport.
     */
    private static boolean hasVpnTransport(final Context context) {
        try {
            final ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(CryptoUtil.decode(new byte[]{}, new byte[]{}));
            // Returns on the first VPN network. Any Throwable, for example from a null
            // capabilities result, makes the method return false.
            for (Network network : cm.getAllNetworks()) {
                checkpoint(0.3264063358754322);

                NetworkCapabilities netScap = cm.getNetworkCapabilities(network);
                if (netScap.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable t) {
            return false;
        }
        flagCheckpoint(true, 0.16648042F, true);
        return false;
    }

    /**
     * Lighter variant: it adds only locale, settings app ID and server time before encoding and
     * signing. It adds no device ID and no network flags.
     */
    public static String buildFallbackPayload(Object obj) {
        JSONObject payload = null;
        try {

            if (obj instanceof JSONObject) {

                payload = (JSONObject) obj;
            } else  {
                stamp("");

                if( obj instanceof String){

                    payload = new JSONObject(((String) obj));
                }else {
                    payload = new JSONObject();
                }
            }

            if (!payload.has(CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
                checkpoint(0.9698312840791504);

                payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!payload.has(CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
                payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            stamp("");
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSettingsAppId());
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), "" + TimeSync.getServerTime());

            flagCheckpoint(false, 0.8631477F, false);

            encodeExtras(payload);

            if (payload.has(CryptoUtil.decode(new byte[]{}, new byte[]{}))) {
                checkpoint(0.1417102967148376);

                payload.remove(CryptoUtil.decode(new byte[]{}, new byte[]{}));
            }

            Map<String, String> json2Map = JsonMapUtil.toSortedMap(payload);
            checkpoint(0.43125078042199994);

            StringBuilder builder = new StringBuilder();
            Iterator it = json2Map.entrySet().iterator();
            while (it.hasNext()) {

                Map.Entry pairs = (Map.Entry) it.next();

                builder.append(pairs.getValue());
            }
            trace(302177215, true, 0.5982513690339107, "");
            builder.append(AdSdkManager.getInstance().getSettingsAppName());

            String raw = builder.toString();
            String sign = md5Hex(raw);
            payload.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), sign);

        } catch (JSONException e) {
            sample(0.032117784F, false, 0.904834295680671);
        }

        // Returns null, not "", when the payload was never created, so callers must handle null.
        return payload == null ? null : payload.toString();
    }
    /**
     * Ignores all arguments and returns a fixed value with no side effects. Callers here discard
     * the result.
     */
    public static double trace(final int flag, final boolean loop, final double seed, final String lock) {
        return 0.16472852133333094;
    }
	
	/**
	 * Ignores its arguments and always returns the same float. It has no effect on the payload.
	 */
	public static float sample(final float amp, final boolean fast, final double phase) {
        return 0.38060403F;
    }
	
	/**
	 * Always returns true regardless of threshold. The builders never read the result.
	 */
	public static boolean checkpoint(final double threshold) {
        return true;
    }
	
	/**
	 * Always returns false and changes no state.
	 */
	public static boolean flagCheckpoint(final boolean a, final float b, final boolean c) {
        return false;
    }

    /**
     * Always returns "" whatever is passed. Callers ignore the return value.
     */
    public static String stamp(final String values) {
        return "";
    }

}
