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
         * The empty and error callbacks carry no payload. Unlike the error callbacks in the other
         * contracts, showEntrustError gets no message.
         */
        void showEntrustEmpty();

        void showEntrustError();

        void showCooperationLoading();

        void showMyCooperation(MyCooperationRespose response);

        /**
         * Takes a list, while showCaseSourceItem below takes a single CaseSourceBean.
         */
        void showCaseSourceItems(List<CaseSourceBean> dataList);

        void showEntrustSuccess(Object response);

        void showCaseSourceItem(CaseSourceBean response);
    }

    interface EntrustPresenter extends Marker {
        void getEntrustList(RequestEntrustBean body);

        /**
         * Ten String parameters, all positional. A swapped pair still compiles, so callers must
         * keep this order.
         */
        void getCaseSource(String key, String entrustType, String area, String priceType, String city, String monthType, String caseType, String vestYearType, String pageSize, String type);

        void loadCaseSourceFavor(String type);

        void getUserExtInfos(String userId, String type);

        void loadCooperationUsers(String userId, String type);

        void loadCooperationStatus(String userId, String type);

        void casePubFavorsCancel(String id);

        void getCaseSourceDetail(String type);

        void checkMyCooperation(String type);

        void revokeCooperation(String id);
    }
}
