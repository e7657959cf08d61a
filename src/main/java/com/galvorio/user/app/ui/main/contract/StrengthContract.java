package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.index.StrengthResultBean;

public interface StrengthContract {

    interface StrengthPresenter extends Marker {

        /**
         * Overloaded with the six-argument queryECI. Java picks the overload by argument count and
         * types, so changing either signature can redirect existing calls.
         */
        void queryECI(String keyword, Integer page, int cause, int size);

        void queryECI(String keyword, String searchType, String strengthan, String reliability, int reviewStatus, int status);

        /**
         * picicId, picdCalId and casId are boxed and may be null.
         */
        void beginStrengthRequest(String keyword, String type, Long picicId, Long picdCalId, Integer casId);

        void queryRelateInfo(String keyword, String type, String casKey);

        void getEnforcedReport(String companyId);

        void getStrengthResult(String strKey, Long picicId, Integer casId);

        void addDebtAssessment(RequestDiagnoseBean diagnoseBean);
    }

    interface StrengthView extends BaseView {

        void showStrengthResult(StrengthResultBean data);

        void showStrengthId(Long result);

        void showStrengthMessage(String result);

        void showRelateInfo(String result);

        void showEnforcedReport(String result);

        void showStrengthDetail(StrengthResultBean result);
    }
}
