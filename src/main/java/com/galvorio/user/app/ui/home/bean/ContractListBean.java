package com.galvorio.user.app.ui.home.bean;

import java.util.List;

/**
 * A page of contract templates and the keywords to highlight.
 */
public class ContractListBean {
    private VoPageBean voPage;
    private List<String> keywordList;

    public VoPageBean getVoPage() {
        return voPage;
    }

    public List<String> getKeywordList() {
        return keywordList;
    }

    /**
     * The page: its total and its rows.
     */
    public static class VoPageBean {
        private int totalNum;
        private List<DataListBean> dataList;

        public int getTotalNum() {
            return totalNum;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * A contract template and how often it was viewed.
         */
        public static class DataListBean {
            private String id;
            private String contractName;
            private int views;

            public String getId() {
                return id;
            }

            public String getContractName() {
                return contractName;
            }

            public int getViews() {
                return views;
            }

            public void setViews(int views) {
                this.views = views;
            }
        }
    }
}
