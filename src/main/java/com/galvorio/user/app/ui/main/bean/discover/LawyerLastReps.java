/*
 * Groups two lists for a lawyer, discover entries and answer records; each getter returns the
 * stored list as is, with no copy and no null check.
 */
package com.galvorio.user.app.ui.main.bean.discover;

import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import java.io.Serializable;
import java.util.List;

public class LawyerLastReps implements Serializable {
    private List<DiscoverReps> articleDiscoverys;
    private List<AnswerRecordsBean> answerRecords;

    public List<DiscoverReps> getArticleDiscoverys() {
        return articleDiscoverys;
    }

    public List<AnswerRecordsBean> getAnswerRecords() {
        return answerRecords;
    }
}
