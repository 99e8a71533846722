// Stand-in for TopOn's ATAdInfo (com.anythink.core.api): the info the SDK hands to ad callbacks.
// Placement id is the one the app passed in; network firm id (-1), eCPM (0) and show id ("") are never passed in, so they are fixed neutral values.
package com.anythink.core.api;

public class ATAdInfo {

    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId == null ? "" : placementId;
    }

    public int getNetworkFirmId() {
        return -1;
    }

    public double getEcpm() {
        return 0d;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return "";
    }
}
