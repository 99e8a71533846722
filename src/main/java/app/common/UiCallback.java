/*
 * Callback contract for showing toasts and dialogs, reporting open, close and error events, and
 * supplying an Activity.
 */
package app.common;

import android.app.Activity;

public interface UiCallback {
    void showToast(String message);

    void showDialog(String title, String message);

    void hideDialog();

    void onOpen();

    void onClose();

    void onError(int code, String message);

    Activity getActivity3();
}
