/*
 * Holds what a page shares, set once by the constructor and read through getters; because the
 * class is Serializable, it can travel whole as a serialized value.
 */
package com.galvorio.user.app.ui.home.bean;

import java.io.Serializable;

/**
 * What a web page shares: its link, title, description and image.
 */
public class ShareDataBean implements Serializable {
    private String url;
    private String title;
    private String desc;
    private String imageUrl;

    /**
     * Arguments go in the order url, title, desc, imageUrl with no checks, so nulls are kept as
     * given.
     */
    public ShareDataBean(String url, String title, String desc, String imageUrl) {
        this.url = url;
        this.title = title;
        this.desc = desc;
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
