/*
 * Read-only comment record that links an article id, the comment text and time, the commenting
 * user as a DiscoverReps.LawyerInfoBean, and a nested summary of the commented article. All fields
 * have getters only, so they keep their defaults unless filled reflectively or by deserialization.
 */
package com.galvorio.user.app.ui.main.bean.discover;

import java.io.Serializable;
import java.util.List;

public class DiscoverCommentReps implements Serializable {
    private int articleId;
    private String content;
    private String createTime;
    private DiscoverReps.LawyerInfoBean commentUser;
    private ArticleDiscoveryBean articleDiscovery;

    public int getArticleId() {
        return articleId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public DiscoverReps.LawyerInfoBean getCommentUser() {
        return commentUser;
    }

    public ArticleDiscoveryBean getArticleDiscovery() {
        return articleDiscovery;
    }

    public static class ArticleDiscoveryBean implements Serializable {
        /**
         * The other article fields stay readable even when deleted is true, so callers decide
         * whether to show them.
         */
        private boolean deleted;
        private String articleTitle;
        private int articleStyle;
        /**
         * articleVideos is a single string while articlePics is a list, and articleStyle is an int
         * whose values are not defined here.
         */
        private String articleVideos;
        private List<String> articlePics;

        public boolean isDeleted() {
            return deleted;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public int getArticleStyle() {
            return articleStyle;
        }

        public String getArticleVideos() {
            return articleVideos;
        }

        public List<String> getArticlePics() {
            return articlePics;
        }
    }
}
