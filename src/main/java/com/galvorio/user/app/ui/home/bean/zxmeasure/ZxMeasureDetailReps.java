package com.galvorio.user.app.ui.home.bean.zxmeasure;

import java.util.List;

/**
 * The details of an execution measure and its diagnosis entries.
 */
public class ZxMeasureDetailReps {
    private List<ResultDiaVOBean> resultDiaVOList;

    public List<ResultDiaVOBean> getResultDiaVOList() {
        return resultDiaVOList;
    }

    /**
     * One diagnosis entry.
     */
    public static class ResultDiaVOBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
