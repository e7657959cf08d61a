// Stand-in for Umeng share's UMWeb (com.umeng.umsdk:share-core, not served on Maven Central):
// a web page to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
