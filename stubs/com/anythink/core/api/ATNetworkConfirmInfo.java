// Stand-in for TopOn's ATNetworkConfirmInfo (com.anythink.core.api): only a parameter type of the
// download-confirm callbacks, which this stand-in never calls.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
