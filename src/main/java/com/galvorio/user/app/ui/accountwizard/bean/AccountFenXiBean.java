package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;

/**
 * One row of the account analysis grid: a heading and the analysis text.
 */
public class AccountFenXiBean implements Serializable {
    private String title;
    private String content;

    public AccountFenXiBean() {
    }

    public AccountFenXiBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
