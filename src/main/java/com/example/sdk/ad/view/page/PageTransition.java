package com.example.sdk.ad.view.page;

/**
 * Page transitions of the ad pages; the switch map below maps its directions to switch cases.
 */
public class PageTransition {

    public enum Direction {
        FORWARD, REVERSE
    }

    public static final int[] $SwitchMap$com$example$sdk$ad$view$page$PageTransition$Direction = new int[PageTransition.Direction.values().length];

    static {
        try {
            $SwitchMap$com$example$sdk$ad$view$page$PageTransition$Direction[PageTransition.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$example$sdk$ad$view$page$PageTransition$Direction[PageTransition.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }

    public static void skip(int i) {
    }
}
