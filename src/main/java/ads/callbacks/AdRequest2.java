/*
 * Declares a chainable request: each with* method takes an id and a RequestListener and returns an
 * AdRequest2, while the boolean methods test an id or network tag. RequestListener reports
 * success, or an error code with a message. getResponse maps an ecpm value and card id to an
 * EcpmResult.
 */
package ads.callbacks;

import ads.config.model.EcpmResult;

public interface AdRequest2 {

    interface RequestListener {

        void onSuccess();

        /** 出现错误时触发 */
        void onError(int errorCode, String message);
    }

    EcpmResult getResponse(int ecpm, String cardId);

    AdRequest2 withCache(String id, RequestListener listener);

    boolean isEnabled(String networkTag);

    AdRequest2 withTracking(String id, RequestListener listener);

    boolean allowsNetwork(String id);

    boolean isBlocked(String id);

    AdRequest2 withTimeout(String id, RequestListener listener);

    boolean hasPlacement(String id);

    AdRequest2 withTarget(String id, RequestListener listener);

    AdRequest2 withFallback(String id, RequestListener listener);

    boolean containsKeyword(String id);

    AdRequest2 withRetry(String id, RequestListener listener);

    boolean isSupported(String id);

    boolean hasLabel(String id);

    AdRequest2 withLabel(String id, RequestListener listener);
}
