/*
 * Declares the case center screen's requests and the View2 callbacks for their results: filtered
 * and paged case lists, an all-cases query by keyword, a paged diagnose list and a paged deposit
 * list.
 */
package com.galvorio.user.app.ui.caseteam.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.casecenter.bean.AllCaseCenterResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;

import java.util.ArrayList;

public interface CaseCenterContract {

    /**
     * Paging values are passed as Strings, not numbers.
     */
    interface Presenter extends Marker {
        void getCaseInfos(String statusList, String keywords, String pageNum, String pageSize);
        /**
         * The only request here without paging arguments; its result arrives as one
         * AllCaseCenterResponse rather than as a list.
         */
        void getAllCaseInfos(String keywords);
        void queryDiagnoseList(String fuzzySearch,String pageNum,String pageSize);
        void getDepositList(String keywords, String pageNum, String pageSize);

    }

    interface View2 extends BaseView {
        void showCaseCenterList(ArrayList<CaseCenterBean> caseCenterList);
        void showAllCaseCenter(AllCaseCenterResponse allCaseCenterResponse);
        void showDiagnoseList(ArrayList<DiagnoseListResposeBean> diagnoseList);
        void showDepositList(ArrayList<DepositCaseBean> depositCaseList);
    }

}
