/*
 * Read-only record of one posted item with a publish time, an apply count, a list of avatar
 * strings, an id and a nested latest-answer entry.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.ask;

import java.util.List;

public class AskRepsEntity {
    private String serviceDesc;
    private String publishTime;
    /**
     * A reference field, so it is null whenever no latest answer was set; check it before reading
     * the avatar, name or content.
     */
    private LatestAnswerBean latestAnswer;
    /**
     * applyNum is stored apart from applyAvatarList, so nothing here keeps the count equal to the
     * list size.
     */
    private int applyNum;
    private List<String> applyAvatarList;
    private int id;

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public LatestAnswerBean getLatestAnswer() {
        return latestAnswer;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public List<String> getApplyAvatarList() {
        return applyAvatarList;
    }

    public int getId() {
        return id;
    }

    public static class LatestAnswerBean {
        private String avatar;
        private String lawyerName;
        private String answerContent;

        public String getAvatar() {
            return avatar;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public String getAnswerContent() {
            return answerContent;
        }

    }
}
