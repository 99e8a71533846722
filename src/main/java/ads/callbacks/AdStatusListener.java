/*
 * Callback pair reporting a finished load, or a failure with error text.
 */
package ads.callbacks;

public interface AdStatusListener {

    void onLoadSuccess();

    void onLoadFailed(String error);

}
