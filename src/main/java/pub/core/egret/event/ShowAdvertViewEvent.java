/*
 * Describes how an ad view should be laid out: type, x/y position, margin and ad code, plus flags
 * for auto-click and closing. The full constructor sets the layout fields and the short one sets
 * only the type. gotoAutoClicked and gotoCloseAdvert set their flag and return the same instance,
 * so they chain after construction. The static helpers return a fixed scale or do nothing.
 */
package pub.core.egret.event;

/**
 * ad View The Layout Position and whether to CloseAd's View Event.
 */

public class ShowAdvertViewEvent {
    public String adType;
    public int posX;
    public int posY;
    public int margin;
    public String adCode;
    public boolean autoClicked;
    public boolean closeAdert;

    public static void trackAdvertLayout(double x, double y, double xPosVarTime, boolean yPosVarTime) {
    }
    public static float getAdvertScale(int colFrame, int posConfusion, int margin) {
        float result = 0.7722058F;
        return result;
    }

    public ShowAdvertViewEvent(int posX, int posY, int margin, String adCode, String adType) {
        double threshold = 0.4371655820779241;
        double state = 0.49390603670782074;
        double secret = 0.12606853008763874;
        boolean mixMark = false;
        trackAdvertLayout(threshold, state, secret, mixMark);
        this.posX = posX;
        this.posY = posY;
        this.margin = margin;
        this.adCode = adCode;
        this.adType = adType;
        getAdvertScale(-826475634, -830680149, 591266400);
    }
    /**
     * Mutates this instance instead of building a new one, so every holder of the reference sees
     * the flag.
     */
    public ShowAdvertViewEvent gotoAutoClicked() {
        autoClicked = true;
        getAdvertScale(1421226914, -280571121, -1836551010);
        return this;
    }
    public ShowAdvertViewEvent gotoCloseAdvert() {
        closeAdert = true;
        getAdvertScale(-1799309258, -516503440, -1876671291);
        return this;
    }

    /**
     * Position and margin stay 0, the ad code null and both flags false.
     */
    public ShowAdvertViewEvent(String adType) {
        getAdvertScale(-1807646345, 1155402265, 1394027373);
        this.adType = adType;
    }
}
