// Stand-in for the Pangle (CSJ) ad SDK's TTImage (com.bytedance.sdk.openadsdk): one picture of a feed creative
// (its url). The stand-in feed ads carry no pictures, so none is ever made.
package com.bytedance.sdk.openadsdk;

public class TTImage {

    private final String imageUrl;

    TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isValid() {
        return imageUrl != null && !imageUrl.isEmpty();
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
