/*
 * Lets a view set one uniform corner radius or four separate ones.
 */
package app.roundview;

public interface CornerRadiusListener {
    void setCornerRadius(float radius);
    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);
}
