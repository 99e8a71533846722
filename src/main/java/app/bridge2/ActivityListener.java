/*
 * Callbacks that an activity offers to a bridge: showing an ad view, registering and finishing
 * back presses, and a bind registration that takes a string.
 */
package app.bridge2;

import pub.core.egret.event.ShowAdvertViewEvent;

public interface ActivityListener {

    void callOnShowAdvertView(ShowAdvertViewEvent event);

    /**
     * 注册当返回按键点击的时方法，
     */
    void registerOnBackPressedListen();

    void onBackPressedFinished();

    void registerBindWechatListen(String val);
}
