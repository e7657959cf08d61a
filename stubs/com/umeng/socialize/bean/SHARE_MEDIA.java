// Stand-in for Umeng share's platforms (com.umeng.umsdk:share-core, not served on Maven Central).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SMS, EMAIL, MORE, FLICKR, FOURSQUARE, TUMBLR,
    POCKET, PINTEREST, INSTAGRAM, YNOTE, EVERNOTE
}
