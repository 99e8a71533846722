package com.example.sdk.ad.view.page;

public class PageTransition1 {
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
