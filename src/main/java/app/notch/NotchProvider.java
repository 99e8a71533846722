/*
 * Per-manufacturer contract used by NotchDetector: one query for whether a notch exists and one
 * for its height.
 */
package app.notch;

import android.content.Context;

public interface NotchProvider {

    /**
     * 判断设备是否有凹口
     */
    boolean hasNotch(Context context);

    /**
     * 获取凹口的高度
     */
    int getNotchHeight(Context context);

}
