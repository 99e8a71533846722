package screen;

/**
 * Status bar height, cutout height and whether the window has a cutout, as handed to
 * app.notch.ActivityCallback.
 */
public class WindowInfo {

    private int statusBarHeight;
    private int cutoutHeight;
    private boolean hasCutout;

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setCutoutHeight(int cutoutHeight) {
        this.cutoutHeight = cutoutHeight;
    }

    public void setHasCutout(boolean hasCutout) {
        this.hasCutout = hasCutout;
    }
}
