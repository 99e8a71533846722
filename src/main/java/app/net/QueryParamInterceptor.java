/*
 * OkHttp interceptor that rewrites the URL of GET requests before passing them on. It copies the
 * current query parameters into a JSON object, runs that JSON text through AdUtils.encodeString,
 * parses the result as a JSON object and appends each of its entries to the URL as another query
 * parameter. Requests with other methods keep their URL. The static helpers return fixed
 * constants.
 */
package app.net;

import android.content.Context;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import ads.reward.AdUtils;

public class QueryParamInterceptor implements Interceptor {
    private Context context;


    /**
     * The token argument is not stored; only the context is kept.
     */
    public QueryParamInterceptor(String token, Context context) {
        this.context = context;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();
        String method = request.method().toUpperCase();

        if ("GET".equals(method)) {
            HttpUrl temp = httpUrlBuilder.build();
            Set<String> nameSet = temp.queryParameterNames();
            JSONObject jsonObject = new JSONObject();
            // queryParameter returns the first value for a name, so for a=1&a=2 only a=1 goes into
            // the JSON.
            if (nameSet != null && !nameSet.isEmpty()) {
                try {
                    for (String key : nameSet) {
                        jsonObject.put(key, temp.queryParameter(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            try {
                String paramString = jsonObject.toString();
                paramString = AdUtils.encodeString(paramString);

                // The encoded text must parse as a JSON object; if it does not, the exception is
                // printed and no parameter is added.
                JSONObject am = new JSONObject(paramString);
                Iterator<String> iter = am.keys();
                while (iter.hasNext()) {
                    String k = iter.next();
                    // addQueryParameter appends, so the original parameters stay and each returned
                    // key is added after them, even under the same name.
                    httpUrlBuilder.addQueryParameter(k, am.optString(k));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("POST".equals(method)) {
            // POST requests are passed on unchanged
        }
        // The request is always rebuilt from httpUrlBuilder, which for non-GET methods still holds
        // the original URL.
        request = requestBuilder.url(httpUrlBuilder.build()).build();
        return chain.proceed(request);
    }

    public static void prepare() {}

    public static long getDefaultId() {
        return -5663464872008978604L;
    }

    public static double getRatio(long j, long j2) {
        return 0.60148922332998;
    }

    public static float getWeight(boolean z, long j, String str, double d) {
        return 0.1680699F;
    }
}
