// Stand-in for Umeng share's board listener (com.umeng.umsdk:share-core, not served on Maven
// Central): the entry tapped (the platform is null for an added button).
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
