/*
 * Holds a list of law firm entries plus six lists of LawEyesCaseInfoReps.CaseInfoBean, grouped by
 * case reason, court, amount, judgement month, industry and party name. The firm list can only be
 * read, while the six case-info lists can only be written here. Java callers therefore read firm
 * names from it and fill in the grouped case data.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import java.util.List;

public class LawyerMatchDetailBean {
    private List<LawFirmListBean> lawFirmList;
    private List<LawEyesCaseInfoReps.CaseInfoBean> caseReasonList;
    private List<LawEyesCaseInfoReps.CaseInfoBean> courtList;
    private List<LawEyesCaseInfoReps.CaseInfoBean> amtList;
    private List<LawEyesCaseInfoReps.CaseInfoBean> judgeMonthList;
    private List<LawEyesCaseInfoReps.CaseInfoBean> industryList;
    private List<LawEyesCaseInfoReps.CaseInfoBean> partyNameList;

    public List<LawFirmListBean> getLawFirmList() {
        return lawFirmList;
    }

    /**
     * Each of these setters stores the given list reference as is, so later changes to that list
     * show through here.
     */
    public void setCaseReasonList(List<LawEyesCaseInfoReps.CaseInfoBean> caseReasonList) {
        this.caseReasonList = caseReasonList;
    }

    public void setCourtList(List<LawEyesCaseInfoReps.CaseInfoBean> courtList) {
        this.courtList = courtList;
    }

    public void setAmtList(List<LawEyesCaseInfoReps.CaseInfoBean> amtList) {
        this.amtList = amtList;
    }

    public void setJudgeMonthList(List<LawEyesCaseInfoReps.CaseInfoBean> judgeMonthList) {
        this.judgeMonthList = judgeMonthList;
    }

    public void setIndustryList(List<LawEyesCaseInfoReps.CaseInfoBean> industryList) {
        this.industryList = industryList;
    }

    public void setPartyNameList(List<LawEyesCaseInfoReps.CaseInfoBean> partyNameList) {
        this.partyNameList = partyNameList;
    }

    /**
     * A static nested entry that exposes only a read-only firm name.
     */
    public static class LawFirmListBean {
        private String lawFirmName;

        public String getLawFirmName() {
            return lawFirmName;
        }

    }
}
