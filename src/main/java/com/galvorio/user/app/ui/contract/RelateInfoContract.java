/*
 * Declares a view interface extending BaseView and a presenter interface extending Marker for a
 * company's related parties, risk counts, legal person data and risk reports. Most presenter
 * methods identify the company by a name and companyId String pair.
 */
package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.LegalPersonResponse;

import java.util.List;

public interface RelateInfoContract {
    interface RelateInfoView extends BaseView {
        /**
         * Receives the nested ResultBean list, not the whole CreditRelateRepsBean.
         */
        void showRelateInfoList(List<CreditRelateRepsBean.ResultBean> response);

        void showRelateDimensionCount(EnterpriseResponse.EciDimensionCountVOBean response);

        /**
         * The detail and info callbacks take the same LegalPersonResponse type.
         */
        void showLegalPersonDetail(LegalPersonResponse response);

        void showRelateRiskInfo(EnterpriseRiskResponse response);

        void showLegalPersonInfo(LegalPersonResponse response);

        void showRiskReportCreated(Object response);
    }

    interface RelateInfoPresenter extends Marker {
        /**
         * pageNum and pageSize are Strings here.
         */
        void getRelateInfoList(String companyName, String operName, String companyId, String pageNum, String pageSize);

        void getRiskCountInfo(String companyName, String companyId);

        void getRiskInfo(String companyName, String companyId);

        void getRiskRelateInfo(String companyName, String companyId);

        /**
         * Takes a boxed Integer type instead of a companyId, so type may be null.
         */
        void getRiskRelateInfoNew(String companyName, Integer type);

        void createFenxianReport(String companyName, String corporation);
    }
}
