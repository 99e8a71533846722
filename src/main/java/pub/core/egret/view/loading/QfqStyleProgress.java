package pub.core.egret.view.loading;

import android.content.Context;
import android.util.AttributeSet;

import app.ads.view3.progress.LoadingProgressView;

/**
 * The egret library's name for the loading indicator of layout qfq_view_loading, with its
 * showSuccess/showFail names; the layout uses this class so both overlays can cast to theirs.
 */
public class QfqStyleProgress extends LoadingProgressView {

    public QfqStyleProgress(Context context) {
        super(context);
    }

    public QfqStyleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showSuccess() {
        onLoadSuccess();
    }

    public void showFail() {
        onLoadFail();
    }
}
