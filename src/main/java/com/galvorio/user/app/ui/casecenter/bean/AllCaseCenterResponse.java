/*
 * Each of the three results is a ListResponse whose list sits under body, so a caller reaches the
 * cases through getCaseInfoResponse().getBody(). No field is initialised here, so either step
 * returns null when that part was not filled.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Everything found for one search in the case centre: cases, diagnoses and old trusts, each as a
 * list under "body".
 */
public class AllCaseCenterResponse implements Serializable {
    private ListResponse<CaseCenterBean> caseInfoResponse;
    private ListResponse<DiagnoseListResposeBean> diagsenoRecordResponse;
    private ListResponse<DepositCaseBean> oldCaseTrustResponse;

    public ListResponse<CaseCenterBean> getCaseInfoResponse() {
        return caseInfoResponse;
    }

    public ListResponse<DiagnoseListResposeBean> getDiagsenoRecordResponse() {
        return diagsenoRecordResponse;
    }

    public ListResponse<DepositCaseBean> getOldCaseTrustResponse() {
        return oldCaseTrustResponse;
    }

    /**
     * One generic wrapper serves all three result kinds; only T differs.
     */
    public static class ListResponse<T> implements Serializable {
        private ArrayList<T> body;

        public ArrayList<T> getBody() {
            return body;
        }
    }
}
