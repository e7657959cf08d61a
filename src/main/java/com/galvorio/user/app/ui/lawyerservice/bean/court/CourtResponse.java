/*
 * Read-only response holding four lists of the same nested CourtListBean type, each entry pairing
 * a court name with an int total.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.court;

import java.util.List;

public class CourtResponse {
    /**
     * Each list getter returns the stored reference, which is null if that list was never set, so
     * check before iterating.
     */
    private List<CourtListBean> jicengList;
    private List<CourtListBean> zhongjiList;
    private List<CourtListBean> gaojiList;
    private List<CourtListBean> zuigaoList;

    public List<CourtListBean> getJicengList() {
        return jicengList;
    }

    public List<CourtListBean> getZhongjiList() {
        return zhongjiList;
    }

    public List<CourtListBean> getGaojiList() {
        return gaojiList;
    }

    public List<CourtListBean> getZuigaoList() {
        return zuigaoList;
    }

    public static class CourtListBean {
        private String courtName;
        private int total;

        public String getCourtName() {
            return courtName;
        }

        public int getTotal() {
            return total;
        }

    }
}
