/*
 * Has no members of its own and only groups the static nested AssessCountVOBean.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class LawyerDetailEvaluateBean {
    public static class AssessCountVOBean {
        private String rankLabel;
        private int labelCount;
        /**
         * The only field with a setter, so a caller can toggle selection while the label and count
         * stay as received.
         */
        private boolean selected;

        public String getRankLabel() {
            return rankLabel;
        }

        public int getLabelCount() {
            return labelCount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }
}
