// Stand-in for Umeng share's UMMin (com.umeng.umsdk:share-core, not served on Maven Central):
// a WeChat mini program to share.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    public UMMin(String url) {
        super(url);
    }

    private String path, userName;

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
