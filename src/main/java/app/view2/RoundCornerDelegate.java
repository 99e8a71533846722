/*
 * Interface for rounded-corner support: implementors receive the view's layout bounds and a corner
 * radius.
 */
package app.view2;

/**
 * 圆角功能代理类
 */
public interface RoundCornerDelegate {

    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);

}
