package sdk.core.lib.ads.net.error;

/** A failed request, as passed to Response2.ErrorCallback. */
@SuppressWarnings("serial")
public class ApiError extends Exception {
}
