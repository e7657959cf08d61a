/*
 * Wraps a list of CaseListBean and defines three nested node types of the same shape. Each node
 * has a code, a name, an int count, a checked flag and a list of children of its own type, so each
 * type forms a tree.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class WenshuResBean {
    private List<CaseListBean> caseList;

    public List<CaseListBean> getCaseList() {
        return caseList;
    }

    /**
     * Only checked can change after creation; setChecked flags this node alone and leaves its
     * children as they were, so marking a whole subtree means walking the children yourself.
     */
    public static class CaseReasonListBean {
        private String code;
        private String name;
        private int num;
        private boolean checked;
        private List<CaseReasonListBean> children;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Returns the stored list, which is null for any node whose children were never assigned,
         * so check before iterating.
         */
        public List<CaseReasonListBean> getChildren() {
            return children;
        }

    }

    /**
     * Same layout and rules as CaseReasonListBean, including setChecked touching only one node.
     */
    public static class CourtLevelListBean {
        private String code;
        private String name;
        private int num;
        private boolean checked;
        private List<CourtLevelListBean> children;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<CourtLevelListBean> getChildren() {
            return children;
        }

    }

    /**
     * Same layout as the other two node types; num is a primitive int, so a missing count reads as
     * 0.
     */
    public static class CourtAreaListBean {
        private String code;
        private String name;
        private int num;
        private boolean checked;
        private List<CourtAreaListBean> children;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<CourtAreaListBean> getChildren() {
            return children;
        }

    }
}
