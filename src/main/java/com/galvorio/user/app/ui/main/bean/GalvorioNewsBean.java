/*
 * Read-only holder for one news entry with ten string fields, each exposed through a getter. There
 * are no setters and no constructor, so the values can only be filled reflectively or by Java
 * deserialization, and otherwise stay null.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class GalvorioNewsBean implements Serializable {
    private String title;
    private String titleDesc;
    private String subTitle;
    private String content;
    private String url;
    private String tag;
    private String pic;
    private String newsType;
    /**
     * Both updated and updatedTime are plain strings that nothing here parses or compares, so any
     * date format is kept exactly as received.
     */
    private String updated;
    private String updatedTime;

    public String getTitle() {
        return title;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public String getPic() {
        return pic;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }
}
