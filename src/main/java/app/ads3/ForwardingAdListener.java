/*
 * Decorator that forwards each express-ad callback to a wrapped listener and passes the error code
 * and message through unchanged. Each callback checks the delegate for null first, so a null
 * delegate turns every callback into a no-op. The resolveCode and computeCode calls return fixed
 * ints that are discarded.
 */
package app.ads3;

import ads.callbacks.ExpressAdLoader;

public class ForwardingAdListener implements ExpressAdLoader.ExpressAdListener {

    /**
     * May be null, and it is set once at construction and never replaced.
     */
    private final ExpressAdLoader.ExpressAdListener delegate;

    public ForwardingAdListener(ExpressAdLoader.ExpressAdListener delegate) {
        resolveCode(0.8882251f, true, -2137097604, -913907063);
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            computeCode();
            delegate.onAdShow();
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        if (delegate != null) {
            resolveCode(0.90290874f, false, 1096252358, 1195513222);
            delegate.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            resolveCode(0.34217417f, true, -465723763, -1233718221);
            delegate.onAdClicked();
        }
    }

    public static int resolveCode(float score, boolean flag, int a, int b) {
        return -833399234;
    }

	public static int computeCode() {
		return 1208858767;
	}
}
