/*
 * Read-only search result for one person, holding an id, a name, a related-company count and two
 * nested lists of CompanysBean and PartnerVOListBean entries. Every field has a getter only.
 * PartnerVOListBean is also reused by SearchPersonDetilsBean, so changing its fields affects both
 * types.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class SearchPersonBean implements Serializable {
    private String humanId;
    private String humanName;
    /**
     * Primitive int, so it reads 0 when absent, and nothing here checks it against the size of
     * companys.
     */
    private int relateCompanyNum;
    private List<CompanysBean> companys;
    private List<PartnerVOListBean> partnerVOList;

    public String getHumanId() {
        return humanId;
    }

    public String getHumanName() {
        return humanName;
    }

    public int getRelateCompanyNum() {
        return relateCompanyNum;
    }

    public List<CompanysBean> getCompanys() {
        return companys;
    }

    public List<PartnerVOListBean> getPartnerVOList() {
        return partnerVOList;
    }

    public static class CompanysBean implements Serializable {
        private String provinceName;
        /**
         * companyNum is a string, unlike the int counts elsewhere in this file, so callers must
         * parse it before doing arithmetic.
         */
        private String companyNum;
        private String companyTitle;

        public String getProvinceName() {
            return provinceName;
        }

        public String getCompanyNum() {
            return companyNum;
        }

        public String getCompanyTitle() {
            return companyTitle;
        }
    }

    public static class PartnerVOListBean implements Serializable {
        private String partnerId;
        private String partnerName;
        private String partnerCompanyName;
        private int count;

        public String getPartnerId() {
            return partnerId;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public String getPartnerCompanyName() {
            return partnerCompanyName;
        }

        public int getCount() {
            return count;
        }
    }
}
