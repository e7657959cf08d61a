/*
 * Gathers a company search request: keyword, four industry levels, province, city and district
 * codes, paging, an email and an enterprise group id. The full constructor sets everything except
 * enterpriseGroupId, which only setEnterpriseGroupId fills; paging can also be changed later
 * through its setters. The static nested RefreshCompDataDTO carries one company's keyNo, name,
 * credit code and registration number, all fixed at construction.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class PartnerCompReq {
    private String keyword;
    private String industryLevel1;
    private String industryLevel2;
    private String industryLevel3;
    private String industryLevel4;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private int pageNum;
    private int pageSize;
    private String email;
    private String enterpriseGroupId;

    public PartnerCompReq() {
    }

    /**
     * Eight String parameters come in a row before the ints, so passing them in the wrong order
     * still compiles. The order is industry levels one to four, then the province, city and
     * district codes.
     */
    public PartnerCompReq(String keyword, String industryLevel1, String industryLevel2, String industryLevel3, String industryLevel4,
                          String provinceCode, String cityCode, String districtCode, int pageNum, int pageSize, String email) {
        this.keyword = keyword;
        this.industryLevel1 = industryLevel1;
        this.industryLevel2 = industryLevel2;
        this.industryLevel3 = industryLevel3;
        this.industryLevel4 = industryLevel4;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.email = email;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setEnterpriseGroupId(String enterpriseGroupId) {
        this.enterpriseGroupId = enterpriseGroupId;
    }

    public static class RefreshCompDataDTO {
        private String keyNo;
        private String compName;
        private String creditCode;
        private String regNumber;

        public RefreshCompDataDTO(String keyNo, String compName, String creditCode, String regNumber) {
            this.keyNo = keyNo;
            this.compName = compName;
            this.creditCode = creditCode;
            this.regNumber = regNumber;
        }
    }
}
