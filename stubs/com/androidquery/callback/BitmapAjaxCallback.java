// Stand-in for AndroidQuery (com.androidquery.callback.BitmapAjaxCallback): only the bitmap cache
// the app clears on low memory; nothing is loaded or cached here, so clearing has nothing to drop.
package com.androidquery.callback;

public class BitmapAjaxCallback {

    public static void clearCache() {
    }
}
