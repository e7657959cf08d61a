/*
 * Read-only scoring result for a company: id, keyNo, company name, scoring time, status, a float
 * score with its level string, a mark, and scoringJson kept as a raw string. The nested
 * ScoringJsonBean holds a list of ScoringJsonBean2 items, each with key, desc and value strings.
 * No field of the outer class refers to them, and nothing here parses scoringJson.
 */
package com.galvorio.user.app.ui.main.bean.index;

import java.io.Serializable;
import java.util.List;

public class StrengthResultBean implements Serializable {
    private long id;
    private String keyNo;
    private String compName;
    private String scoringTime;
    private int status;
    /**
     * A float, so fractional scores are kept, but only to float precision.
     */
    private float score;
    private String scoreLevel;
    /**
     * Stays unparsed text; reading its contents is left to the caller.
     */
    private String scoringJson;
    private String mark;

    public long getId() {
        return id;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public String getCompName() {
        return compName;
    }

    public String getScoringTime() {
        return scoringTime;
    }

    public int getStatus() {
        return status;
    }

    public float getScore() {
        return score;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public String getScoringJson() {
        return scoringJson;
    }

    public String getMark() {
        return mark;
    }

    public static class ScoringJsonBean implements Serializable {
        private List<ScoringJsonBean2> riskItems;

        public List<ScoringJsonBean2> getRiskItems() {
            return riskItems;
        }
    }

    public static class ScoringJsonBean2 implements Serializable {
        private String key;
        private String desc;
        private String value;

        public String getKey() {
            return key;
        }

        public String getDesc() {
            return desc;
        }

        public String getValue() {
            return value;
        }
    }
}
