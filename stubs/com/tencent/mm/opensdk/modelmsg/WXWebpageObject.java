// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.modelmsg.WXWebpageObject): web page content.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;

    public WXWebpageObject(String url) {
        this.webpageUrl = url;
    }
}
