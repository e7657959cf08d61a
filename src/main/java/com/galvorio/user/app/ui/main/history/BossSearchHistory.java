/*
 * A serializable record of one search keyword with a boxed Long id, which may be null.
 */
package com.galvorio.user.app.ui.main.history;

import java.io.Serializable;

public class BossSearchHistory implements Serializable {
    private Long id;
    private String keyword;

    public BossSearchHistory() {
    }

    /**
     * Only the keyword is set; the id stays null.
     */
    public BossSearchHistory(String keyword) {
        this.keyword = keyword;
    }

    public BossSearchHistory(Long id, String keyword) {
        this.id = id;
        this.keyword = keyword;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
