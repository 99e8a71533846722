/*
 * Receives the result code and data Intent of an activity launched through ResultLauncher.
 */
package app.result;

import android.content.Intent;

public interface ActivityResultCallback {
    void onResult(int resultCode, Intent data);
}
