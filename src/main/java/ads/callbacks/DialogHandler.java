/*
 * Declares a dialog shown over an Activity; it reports close or confirmation to a DialogListener
 * and can be dismissed.
 */
package ads.callbacks;

import android.app.Activity;

public interface DialogHandler {

    void show(Activity activity, int title, String desc, DialogListener listener);

    void dismiss();

    interface DialogListener {

        void onDialogClose();

        void onConfirm(String title, String titleTwo);
    }
}
