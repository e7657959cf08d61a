/*
 * Serves as a holder for two nested beans; the outer class has no fields of its own. CaseInfoBean
 * keeps count, key, rate and an optional code, all as strings. CompanyCaseCourtAllVOBean keeps a
 * list of rank groups, and each group pairs an integer level with a list of court entries from
 * CourtResponse.
 */
package com.galvorio.user.app.ui.main.bean.laweyes;

import com.galvorio.user.app.ui.lawyerservice.bean.court.CourtResponse;
import java.io.Serializable;
import java.util.List;

public class LawEyesCaseInfoReps implements Serializable {

    public static class CaseInfoBean implements Serializable {
        private String count;
        private String key;
        private String rate;
        private String code;

        /**
         * The three-argument form leaves code null, so getCode returns null for rows built this
         * way.
         */
        public CaseInfoBean(String count, String key, String rate) {
            this.count = count;
            this.key = key;
            this.rate = rate;
        }

        /**
         * The full form also sets code.
         */
        public CaseInfoBean(String count, String key, String rate, String code) {
            this.count = count;
            this.key = key;
            this.rate = rate;
            this.code = code;
        }

        public String getCount() {
            return count;
        }

        public String getKey() {
            return key;
        }

        public String getRate() {
            return rate;
        }

        public String getCode() {
            return code;
        }
    }

    public static class CompanyCaseCourtAllVOBean implements Serializable {
        private List<RankVOSBean> rankVOS;

        public List<RankVOSBean> getRankVOS() {
            return rankVOS;
        }

        /**
         * One rank group: an integer level with its court list, both read-only.
         */
        public static class RankVOSBean implements Serializable {
        private int level;
        private List<CourtResponse.CourtListBean> courtRankVOList;
        
        public int getLevel() {
        return level;
        }
        
        public List<CourtResponse.CourtListBean> getCourtRankVOList() {
        return courtRankVOList;
        }
        }
    }
}
