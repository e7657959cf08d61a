/*
 * Models the AI consult reply as nested beans. The outer object only wraps SmartAnswerVOBean,
 * which carries the answer id, the text and two lists. Each similar question holds only its text.
 * Each legal-basis entry holds a title, its content and an open flag. That flag is the only field
 * that can be changed after the reply arrives, so whether an article is open or closed lives in
 * the bean itself.
 */
package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the AI consult: the text, similar questions and the legal basis.
 */
public class SmartQaBean implements Serializable {
    private SmartAnswerVOBean smartAnswerVO;

    public SmartAnswerVOBean getSmartAnswerVO() {
        return smartAnswerVO;
    }

    public static class SmartAnswerVOBean implements Serializable {
        private int answerId;
        private String content;
        private List<SimilarQuestionBean> similarQuestion;
        private List<LegalBasisListBean> legalBasisList;

        public int getAnswerId() {
            return answerId;
        }

        public String getContent() {
            return content;
        }

        public List<SimilarQuestionBean> getSimilarQuestion() {
            return similarQuestion;
        }

        public List<LegalBasisListBean> getLegalBasisList() {
            return legalBasisList;
        }

        public static class SimilarQuestionBean implements Serializable {
            private String content;

            public String getContent() {
                return content;
            }
        }

        /**
         * A law article, or (built with a title only) the header that opens and closes the list.
         */
        public static class LegalBasisListBean implements Serializable {
            private String title;
            private String content;
            private boolean open;

            /**
             * This constructor leaves content null and open false, so a header entry starts closed
             * and carries no article text.
             */
            public LegalBasisListBean(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public boolean isOpen() {
                return open;
            }

            /**
             * The only setter in the whole reply model; toggling it and rebinding the row is how
             * an article opens or closes.
             */
            public void setOpen(boolean open) {
                this.open = open;
            }
        }
    }
}
