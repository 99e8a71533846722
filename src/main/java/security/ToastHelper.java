/*
 * Shows short toasts centred on screen through ToastUtils, ignoring null or empty text.
 */
package security;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 针对从外面看到的toast统一整理
 */
public class ToastHelper {
    public static void show(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        label();
        // Gravity is set on the default maker before showShort, so this toast appears at the
        // centre.
        ToastUtils.getDefaultMaker()
                .setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    public static String label() {
        return "hyrdbeo";
    }
}
