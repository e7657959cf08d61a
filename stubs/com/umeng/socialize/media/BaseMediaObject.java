// Stand-in for Umeng share's shared content (com.umeng.umsdk:share-core, not served on Maven
// Central): an address or image with a title, a description and a thumbnail.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected final Object source;
    protected String title, description;
    protected UMImage thumb;

    protected BaseMediaObject(Object source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
