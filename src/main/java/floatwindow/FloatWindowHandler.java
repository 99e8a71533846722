/*
 * Contract that FloatWindowManager implements for the floating view: per-Activity lifecycle hooks,
 * attaching and detaching, adding it with a Context, removing it and setting its click handler.
 */
package floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 定义悬浮窗的通用操作
 */
public interface FloatWindowHandler {

    void onActivityCreated2(Activity activity) ;

    void attach2(Activity activity) ;

    void add2(Context context) ;

    void setClickListener(View.OnClickListener listener) ;

    void remove() ;


    void onActivityDestroyed2(Activity activity);

    void detach2(Activity activity) ;
}
