/*
 * Declares the case-apply screen's requests (three apply variants, edit, stage query, paged case
 * list, OSS token and a paged simple-order list) and the View2 callbacks that receive their
 * results. Neither interface refers to the other, so which callback answers which request is up to
 * the implementing presenter.
 */
package com.galvorio.user.app.ui.caseteam.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.casecenter.bean.SimpleOrdersBean;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;

import java.util.ArrayList;

/**
 * 案件申请的合约类
 */
public interface CaseApplyContract {

    interface Presenter extends Marker {
        void applyCase(CaseApplyRequestbean requestbean);
        void applyWholeInfoCase(CaseApplyRequestbean requestbean);
        void oldApplyCase(CaseApplyRequestbean requestbean);
        void editCase(CaseApplyRequestbean requestbean);
        void queryCaseStage();
        void getCaseInfos(String statusList, String pageNum, String pageSize);
        void getALiYunOSSToken(String userId,String device);
        void getSimpleOrdersList(String pageNum, String pageSize);
    }

    /**
     * BaseView supplies bindToLife and showNetWorkError, which a presenter calls on this view for
     * every request, as CaseTeamPresenter does with its own View2.
     */
    interface View2 extends BaseView {
        /**
         * Apply, whole-info apply and edit each have their own success callback, and each takes an
         * untyped Object.
         */
        void onEditCaseSuccess(Object data);
        void onApplyWholeInfoSuccess(Object data);
        void onApplyCaseSuccess(Object data);
        void showCaseStages(ArrayList<CaseStageBean> data);
        void showCaseCenter(CaseCenterBean data);
        void showCaseCenterList(ArrayList<CaseCenterBean> caseCenterBeans);
        void showAliOssToken(AliOssResponse aliOssResponse);
        void showSimpleOrders(ArrayList<SimpleOrdersBean> simpleOrdersBeans);
    }

}
