/*
 * Declares the presenter and view for claims monitoring and company lookups. The presenter covers
 * keyword company searches, adding companies to monitoring by name, paged claims and dynamic
 * lists, monitor details and status updates. The view receives lists, single beans, and several
 * plain String or Object results.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;

import java.util.ArrayList;

public interface ClaimsContract {

    interface ClaimsPresenter extends Marker {

        void queryClaimsECI(String keyword);

        /**
         * Companies are identified only by name, passed as a list of Strings.
         */
        void addMonitorCompany(ArrayList<String> compNames);

        void queryClaimsList(String companyName, int pageNum, int pageSize);

        /**
         * The claims detail id is a primitive int.
         */
        void queryClaimsDetailInfo(int id);

        void queryClaimsMonitorInfo(String dimension, String keyword);

        /**
         * infoRiskLevel and infoType are boxed and may be null, while pageNum and pageSize are primitives.
         * queryAccountClaimsDynamicList takes the identical parameter list.
         */
        void queryClaimsDynamicList(Integer infoRiskLevel, Integer infoType,String dateFrom, String dateEnd, String companyName, int pageNum, int pageSize);

        /**
         * status is a primitive int, while id is a boxed Long and may be null.
         */
        void updateMonitorStatus(int status, Long id, String message, String type);

        void queryECI(String keyword);

        void queryRecommendECI(String keyword);

        void queryAccountClaimsDynamicList(Integer infoRiskLevel, Integer infoType,String dateFrom, String dateEnd, String companyName, int pageNum, int pageSize);

        /**
         * Narrows by rtaId, entity name and entity id instead of dates, and adds a primitive
         * collapseSize before the paging ints.
         */
        void queryClaimsDynamicListV8(String rtaId, Integer riskLevel, String entityName, String entityId, int collapseSize,int pageNum, int pageSize);
    }

    interface ClaimsView extends BaseView {

        /**
         * Pairs an untyped result object with a separate message String.
         */
        void showResultWithMessage(Object bean, String msg);

        void showMonitorCount(String result);

        void showDynamicList(ArrayList<NewDynamicInfoBean> result);

        void showMonitorList(ArrayList<MonitorBean> result);

        void showRecommendList(ArrayList<MonitorBean> result);

        void showMonitor(MonitorBean result);

        void showDynamicPage(ArrayList<ClaimsDynamicBean> result);

        void showClaimsMonitor(ClaimsMonitorBean result);

        void showEciResult(String result);

        void showEciList(ArrayList<ClaimsECIBean> result);

        /**
         * Takes an untyped Object, so the receiver has to cast it.
         */
        void showStatusResult(Object bean);
    }
}
