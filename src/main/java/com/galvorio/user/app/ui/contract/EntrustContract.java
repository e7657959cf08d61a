/*
 * Declares a view interface extending BaseView and a presenter interface extending Marker for
 * entrustment lists, case sources and case cooperation. Every presenter argument is a String
 * except the RequestEntrustBean, so numeric ids and paging are passed as text.
 */
package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.home.bean.RequestEntrustBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceBean;
import com.galvorio.user.app.ui.lawyerservice.bean.MyCooperationRespose;

import java.util.List;

public interface EntrustContract {
    interface EntrustView extends BaseView {
        void showEntrustList(EntrustResponseBean response);

        /**
         * The revoked and error callbacks carry no payload. Unlike the error callbacks in the other
         * contracts, showEntrustError gets no message.
         */
        void showCooperationRevoked();

        void showEntrustError();

        /**
         * Takes no payload, like the revoked and error callbacks.
         */
        void showCooperationLoading();

        void showMyCooperation(MyCooperationRespose response);

        /**
         * Uses CaseSourceBean, not the CaseSourceNewBean used in CaseSourceContract.
         */
        void showCaseSourceItems(List<CaseSourceBean> dataList);

        void showEntrustSuccess(Object response);

        void showCaseSourceItem(CaseSourceBean response);
    }

    interface EntrustPresenter extends Marker {
        void getEntrustList(RequestEntrustBean body);

        /**
         * Ten String parameters are positional, so swapping two, such as city and province, still
         * compiles.
         */
        void getCaseSource(String caseAmtSign, String caseId, String caseSourceSign, String city, String province, String cpCaseTypeId, String fuzzySearch, String orderSign, String pageNum, String pageSize);

        /**
         * Marking and unmarking a favorite are separate methods, each keyed only by caseId.
         */
        void casePubFavors(String caseId);

        void getUserExtInfos(String extInfo, String extType);

        /**
         * The cooperation request body is passed as a prebuilt JSON string.
         */
        void caseCooperation(String caseId, String requestJson);

        void loadCooperationStatus(String userId, String type);

        void casePubFavorsCancel(String caseId);

        void getCaseSourceDetail(String caseId);

        void checkMyCooperation(String caseId);

        void revokeCooperation(String caseId);
    }
}
