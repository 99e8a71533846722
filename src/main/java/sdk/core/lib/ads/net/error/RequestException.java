package sdk.core.lib.ads.net.error;

/** A request that could not be sent, thrown by HttpStack.performRequest. */
@SuppressWarnings("serial")
public class RequestException extends ApiError {
}
