/*
 * A read-only nested holder: a list of results, each with a name and a list of relation entries
 * that carry only a type string. There are no setters or constructors, so each field stays null
 * unless something outside these methods fills it.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class CreditRelateRepsBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private List<RelationListBean> relationList;

        public String getName() {
            return name;
        }

        public List<RelationListBean> getRelationList() {
            return relationList;
        }

        public static class RelationListBean {
            private String type;

            public String getType() {
                return type;
            }

        }
    }
}
