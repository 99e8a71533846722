// Stand-in for TopOn's ATNativeDislikeListener (com.anythink.nativead.api): the close-button callback of a native
// ad. Only a user tap on the close button would call it, so this stand-in never does.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {

    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
