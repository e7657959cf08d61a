/*
 * Represents one list row carrying a lawyer name, a firm and a nested LawyerInfoJsonBeanBean with
 * profile details, plus the row position given at construction. Only position is set by this code;
 * the other fields have getters only, so a freshly built row returns null from them.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import com.galvorio.user.app.ui.me.bean.MedalRecordBean;
import java.util.List;

public class LawyerMatchListBean {
    private String lawyerName;
    private String lawfirm;
    private LawyerInfoJsonBeanBean lawyerInfoJsonBean;
    private int position;

    /**
     * For example, new LawyerMatchListBean(3) gives getPosition() 3 and null from getLawyerName,
     * getLawfirm and getLawyerInfoJsonBean.
     */
    public LawyerMatchListBean(int position) {
        this.position = position;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public String getLawfirm() {
        return lawfirm;
    }

    public LawyerInfoJsonBeanBean getLawyerInfoJsonBean() {
        return lawyerInfoJsonBean;
    }

    public int getPosition() {
        return position;
    }

    /**
     * authFlag, settleStatus and workYear are Strings here, unlike the Integer fields in
     * LawyerListRes, so any numeric use needs parsing first.
     */
    public static class LawyerInfoJsonBeanBean {
        private String lawyerId;
        private String lawyerName;
        private String authFlag;
        private String settleStatus;
        private String pic;
        private String workYear;
        /**
         * The only primitive field in this entry, so it reads 0 rather than null when absent.
         */
        private int subLawyerType;
        private String province;
        private String city;
        private String lawyerFlag;
        private List<String> advFieldList;
        private List<MedalRecordBean> medalList;

        public String getLawyerId() {
            return lawyerId;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public String getAuthFlag() {
            return authFlag;
        }

        public String getSettleStatus() {
            return settleStatus;
        }

        public String getPic() {
            return pic;
        }

        public String getWorkYear() {
            return workYear;
        }

        public int getSubLawyerType() {
            return subLawyerType;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getLawyerFlag() {
            return lawyerFlag;
        }

        public List<String> getAdvFieldList() {
            return advFieldList;
        }

        public List<MedalRecordBean> getMedalList() {
            return medalList;
        }

    }
}
