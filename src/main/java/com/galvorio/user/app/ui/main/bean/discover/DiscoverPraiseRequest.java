/*
 * Write-only request holding a list position plus topic and article ids; it has a setter for each
 * field and no getters.
 */
package com.galvorio.user.app.ui.main.bean.discover;

import java.io.Serializable;

public class DiscoverPraiseRequest implements Serializable {
    private int position;
    private int topicId;
    private int articleId;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }
}
