// Stand-in for vivo ad SDK's BackUrlInfo (com.vivo.mobilead.model): the back-link url and button name given with an ad request.
package com.vivo.mobilead.model;

public class BackUrlInfo {

    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
