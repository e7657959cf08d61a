/*
 * Pairs two strength lookups with their View callbacks: the Presenter fetches strength details by
 * id and strength results by company id, id and type. The View receives either a
 * StrengthResultBean or a DiagnoseListResposeBean.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.index.StrengthResultBean;

public interface StrengthContract2 {

    public interface Presenter extends Marker {
        /**
         * id and orderOrLawyerService are boxed, so either may be null.
         */
        void queryStrengthDetail(Long id, Integer orderOrLawyerService);
        /**
         * companyId is a String, while id is a boxed Long and type a boxed Integer, so both of
         * those may be null.
         */
        void getStrengthResult(String companyId,Long id, Integer type);
    }

    public interface View extends BaseView {
        void showStrengthResult(StrengthResultBean value);
        void showDiagnoseStrength(DiagnoseListResposeBean value);
    }
}
