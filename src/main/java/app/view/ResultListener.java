/*
 * Callback with one method for success and one for failure, each receiving a message string.
 */
package app.view;

public interface ResultListener {

    void onSuccess(String msg);

    void onFailure(String msg);
}
