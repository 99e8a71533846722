package org.egret.library;

public final class R {

    private R() {}

    public static void logMessage(String message) {
    }
}
