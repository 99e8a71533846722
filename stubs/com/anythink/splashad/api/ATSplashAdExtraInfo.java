// Stand-in for TopOn's ATSplashAdExtraInfo (com.anythink.splashad.api): extra info handed to onAdDismiss; the app reads nothing from it.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
