/*
 * Serializable paged search reply: it holds a list of result entries and a paging object with a
 * total record count, and it also declares nested tag and telephone entry types.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class EciBean implements Serializable {
    /**
     * Null unless it is populated, so check it before iterating; an empty list and a missing one
     * are different states.
     */
    private List<ResultBean> result;
    private PagingBean paging;

    public List<ResultBean> getResult() {
        return result;
    }

    public PagingBean getPaging() {
        return paging;
    }

    public static class PagingBean implements Serializable {
        /**
         * A primitive int, so a missing total reads as 0.
         */
        private int totalRecords;

        public int getTotalRecords() {
            return totalRecords;
        }
    }

    /**
     * One entry of the result list; all four values are strings, including the start date, which
     * is not parsed here.
     */
    public static class ResultBean implements Serializable {
        private String name;
        private String keyNo;
        private String operName;
        private String startDate;

        public String getName() {
            return name;
        }

        public String getKeyNo() {
            return keyNo;
        }

        public String getOperName() {
            return operName;
        }

        public String getStartDate() {
            return startDate;
        }
    }

    /**
     * Read-only holder of five strings, each exposed only through a getter.
     */
    public static class TagsEntitiesBean implements Serializable {
        private String name;
        private String tagCode;
        private String tagName;
        private String routing;
        private String desc;

        public String getName() {
            return name;
        }

        public String getTagCode() {
            return tagCode;
        }

        public String getTagName() {
            return tagName;
        }

        public String getRouting() {
            return routing;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Holds a single string, exposed through one getter.
     */
    public static class TellInfoBean implements Serializable {
        private String tel;

        public String getTel() {
            return tel;
        }
    }
}
