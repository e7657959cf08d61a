/*
 * Packs a lawyer id, a name and a list of firm entries through constructors only. No getters or
 * setters exist, so the values are fixed once the object is built.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.ArrayList;

public class LawyerMatchInsertBean {
    private String lawyerId;
    private String lawyerName;
    private ArrayList<LawfirmListBean> lawfirmList;

    public LawyerMatchInsertBean(String lawyerId, String lawyerName, ArrayList<LawfirmListBean> lawfirmList) {
        this.lawyerId = lawyerId;
        this.lawyerName = lawyerName;
        this.lawfirmList = lawfirmList;
    }

    public static class LawfirmListBean {
        private String isCurrent;
        private String lawfirmName;

        /**
         * Both arguments are Strings, so swapping isCurrent and lawfirmName still compiles;
         * isCurrent is text, not a boolean.
         */
        public LawfirmListBean(String isCurrent, String lawfirmName) {
            this.isCurrent = isCurrent;
            this.lawfirmName = lawfirmName;
        }
    }
}
