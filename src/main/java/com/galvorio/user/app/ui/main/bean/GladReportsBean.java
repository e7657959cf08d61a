/*
 * Read-only record of a report item with picture, title, time and link strings. It has no setters,
 * so every field stays null unless filled reflectively or by deserialization.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class GladReportsBean implements Serializable {
    private String pic;
    private String title;
    private String newsTime;
    private String newsUrl;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public String getNewsUrl() {
        return newsUrl;
    }
}
