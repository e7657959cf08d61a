// Stand-in for Umeng share's UMImage (com.umeng.umsdk:share-core, not served on Maven Central):
// an image (a resource id, a path or address, or a bitmap) to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {
    public UMImage(Context context, Object image) {
        super(image);
    }
}
