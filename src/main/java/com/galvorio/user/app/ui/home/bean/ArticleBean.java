package com.galvorio.user.app.ui.home.bean;

/**
 * An article of the research institute: its title, date and page.
 */
public class ArticleBean {
    private int id;
    private String title;
    private String createTime;
    private String url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUrl() {
        return url;
    }
}
