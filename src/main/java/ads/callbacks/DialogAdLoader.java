/*
 * Shows a dialog ad on an activity for a type and id, then reports button clicks by name and
 * closing.
 */
package ads.callbacks;

import android.app.Activity;

public interface DialogAdLoader {

    void showDialog(Activity activity, int type, String id, DialogAdListener adListener);

    void destroyDialog();

    interface DialogAdListener {

        void onDialogClick(String buttonName);

        void onDialogClose();

    }
}
