/*
 * Declares a one-method callback that receives a single boolean outcome.
 */
package ads.reward;

public interface BooleanCallback {
    void onResult(boolean result);
}
