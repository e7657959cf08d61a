package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;

import java.util.ArrayList;

/**
 * Presenter and view pair for claims search, monitoring and dynamics.
 */
public interface ClaimsContract {

    interface ClaimsPresenter extends Marker {

        void queryClaimsKeyword(String keyword);

        void queryClaimsIds(ArrayList<String> listIds);

        void queryClaimsList(String name, int province, int cause);

        void queryClaimsDetailInfo(int code);

        void queryClaimsMonitorInfo(String companyId, String caseId);

        /**
         * page and size are boxed and may be null, while caseStatus and roleType are primitives.
         * queryAccountClaimsDynamicList takes the identical parameter list.
         */
        void queryClaimsDynamicList(Integer page, Integer size,String companyId, String stage, String caseType, int caseStatus, int roleType);

        /**
         * listId is a boxed Long and may be null.
         */
        void queryClaimsFilter(int code, Long listId, String companyId, String type);

        void queryECI(String keyword);

        void queryRecommendECI(String keyword);

        void queryAccountClaimsDynamicList(Integer page, Integer size,String companyId, String stage, String caseType, int caseStatus, int roleType);

        void queryClaimsDynamicListV8(String condition, Integer page, String accountId, String orderId, int hasRead,int evenType, int timeType);
    }

    interface ClaimsView extends BaseView {

        /**
         * Untyped bean delivered together with a message text.
         */
        void showResultWithMessage(Object bean, String msg);

        void showErrorMessage(String result);

        void showDynamicList(ArrayList<NewDynamicInfoBean> result);

        void showMonitorList(ArrayList<MonitorBean> result);

        void showMonitorListPage(ArrayList<MonitorBean> result);

        void showMonitor(MonitorBean result);

        void showDynamicPage(ArrayList<ClaimsDynamicBean> result);

        void showClaimsMonitor(ClaimsMonitorBean result);

        void queryClaimsKeyword(String searchName);

        void showEciList(ArrayList<ClaimsECIBean> result);

        void showStatusResult(Object bean);
    }
}
