/*
 * Describes one discover feed entry as a serializable bean: article id and type, text fields,
 * video and picture data, and nested lawyer profile and topic beans. Most fields only have
 * getters. The outer type, the lawyer's follow flag, and the topic's user option and comment flags
 * also have setters. A caller can therefore update a loaded entry in place after a follow, vote or
 * comment without rebuilding it.
 */
package com.galvorio.user.app.ui.main.bean.discover;

import java.io.Serializable;
import java.util.List;

/**
 * Apart from type and the nested beans' settable flags, every field is fixed once filled.
 */
public class DiscoverReps implements Serializable {
    private int articleId;
    private int type;
    private String createTime;
    private String articleTitle;
    private String articleSubTitle;
    private String articleContent;
    private String articleCategory;
    private String partiNumber;
    private int articleStyle;
    private String articleVideos;
    private String articleVideosLength;
    /**
     * getArticlePics returns this same list, not a copy, so changes made through it show in the
     * entry; it may be null when never filled.
     */
    private List<String> articlePics;
    private String source;
    private LawyerInfoBean lawyerInfo;
    private TopicContentBean topicContent;

    public int getArticleId() {
        return articleId;
    }

    public int getType() {
        return type;
    }

    /**
     * The only setter on the outer bean; it reassigns an entry's type after loading.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleSubTitle() {
        return articleSubTitle;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public String getArticleCategory() {
        return articleCategory;
    }

    public String getPartiNumber() {
        return partiNumber;
    }

    public int getArticleStyle() {
        return articleStyle;
    }

    public String getArticleVideos() {
        return articleVideos;
    }

    public String getArticleVideosLength() {
        return articleVideosLength;
    }

    public List<String> getArticlePics() {
        return articlePics;
    }

    public String getSource() {
        return source;
    }

    public LawyerInfoBean getLawyerInfo() {
        return lawyerInfo;
    }

    public TopicContentBean getTopicContent() {
        return topicContent;
    }

    /**
     * Author profile embedded in an entry, holding user id, name, avatar, current firm, a status
     * flag, a list of integer tags and a source string; follow is its only settable field.
     */
    public static class LawyerInfoBean implements Serializable {
        private int userId;
        private String lawyerName;
        private String avatar;
        private boolean follow;
        private String currLawFirm;
        private boolean lawyerStatus;
        private List<Integer> tagList;
        private String source;

        public int getUserId() {
            return userId;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isFollow() {
            return follow;
        }

        /**
         * Changes only the follow state held by this entry object; other entries for the same
         * lawyer keep their own copy of the flag.
         */
        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public String getCurrLawFirm() {
            return currLawFirm;
        }

        public boolean isLawyerStatus() {
            return lawyerStatus;
        }

        public List<Integer> getTagList() {
            return tagList;
        }

        public String getSource() {
            return source;
        }
    }

    /**
     * Topic vote data for an entry: a topic id, the user's chosen option as an int, the option
     * strings, and two comment flags.
     */
    public static class TopicContentBean implements Serializable {
        private int topicId;
        private int userOption;
        private List<String> options;
        private boolean myCommented;
        private boolean allCommented;

        public int getTopicId() {
            return topicId;
        }

        public int getUserOption() {
            return userOption;
        }

        /**
         * Lets a caller record a vote on this entry in place.
         */
        public void setUserOption(int userOption) {
            this.userOption = userOption;
        }

        public List<String> getOptions() {
            return options;
        }

        /**
         * Both comment flags can be written, but this class has no getter for either of them.
         */
        public void setMyCommented(boolean myCommented) {
            this.myCommented = myCommented;
        }

        public void setAllCommented(boolean allCommented) {
            this.allCommented = allCommented;
        }
    }
}
