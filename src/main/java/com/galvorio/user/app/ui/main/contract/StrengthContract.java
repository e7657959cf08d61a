/*
 * Declares the presenter and view for strength assessment. The presenter covers company lookups,
 * starting an assessment, related info, an enforcement report, loading a result and adding a debt
 * assessment. The view receives a result bean, a Long id and several String results.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.index.StrengthResultBean;

public interface StrengthContract {

    interface StrengthPresenter extends Marker {

        /**
         * One of two queryECI overloads. This one takes a nullable Integer type, the other a
         * scope, company, person name and area. Both end with int paging.
         */
        void queryECI(String keyword, Integer type, int pageNum, int pageSize);

        void queryECI(String scope, String companyName, String name, String area, int pageNum, int pageSize);

        /**
         * debtAmt, overdueDays and type are boxed and may be null.
         */
        void beginStrengthRequest(String companyName, String companyId, Long debtAmt, Long overdueDays, Integer type);

        void queryRelateInfo(String type, String provinceCode, String cityCode);

        void getEnforcedReport(String companyName);

        /**
         * companyId is a String, while id is a boxed Long, the same type that showStrengthId
         * delivers.
         */
        void getStrengthResult(String companyId, Long id, Integer type);

        void addDebtAssessment(RequestDiagnoseBean diagnoseBean);
    }

    interface StrengthView extends BaseView {

        void showStrengthResult(StrengthResultBean data);

        void showStrengthId(Long result);

        void showEciResult(String result);

        void showRelateInfo(String result);

        void showEnforcedReport(String result);

        void showStrengthDetail(StrengthResultBean result);
    }
}
