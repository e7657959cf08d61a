// Stand-in for Umeng share's UMusic (com.umeng.umsdk:share-core, not served on Maven Central):
// a piece of music to share.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    public UMusic(String url) {
        super(url);
    }

    private String targetUrl;

    public void setmTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
