package com.example.sdk.ad.view.page;

/**
 * Page transitions of the ad pages; PageTransition1 maps its directions to switch cases.
 */
public class PageTransition {

    public enum Direction {
        FORWARD, REVERSE
    }
}
