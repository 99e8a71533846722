/*
 * Extends the AndroidX FileProvider without overriding anything, adding two static helpers that
 * are callable without an instance.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

    // 返回固定值，参数不被使用
    static public float constantFloat(int chunkId) {
        return 0.0067889094f;
    }

    // 返回固定值，参数不被使用
    static public int constantInt(double rowCount) {
        return -1764640673;
    }

}
