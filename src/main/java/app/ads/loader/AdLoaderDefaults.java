/*
 * Empty default bodies for the QfqNativeFeedCallback show and dislike methods, taking the callback
 * as the first argument.
 */
package app.ads.loader;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * QfqAdLoader.QfqNativeFeedCallback default methods extracted here.
 */
public final class AdLoaderDefaults {
    public static void $default$onAdShow(QfqAdLoader.QfqNativeFeedCallback loader, Object adObject) {}

    public static void $default$onDislike(QfqAdLoader.QfqNativeFeedCallback loader) {}
}
