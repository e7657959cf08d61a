/*
 * Declares the presenter and view pair for diagnoses. The Presenter lists, fetches, reapplies,
 * adds and looks up diagnoses and related info. The View receives lists, a single detail, ids, a
 * report URL and raw strings through void callbacks. Single diagnoses are addressed by boxed Long
 * ids, so a null id can be passed.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;

import java.util.ArrayList;

public interface DiagnoseContract {

    public interface Presenter extends Marker {
        void queryDiagnoseList(String fuzzySearch, String pageNum, String pageSize);
        void getDiagnoseReport(Long id);
        /**
         * Takes a list of ids, so the states of several diagnoses can be asked for in one call.
         */
        void queryDiagnoseStateInfo(ArrayList<Long> ids);
        void queryDiagnoseDetailInfo(Long diagnoseId);
        /**
         * This overload adds an orderOrLawyerService argument to queryDiagnoseDetailInfo. The
         * one-argument form sends none.
         */
        void queryDiagnoseDetailInfo_(Long diagnoseId,Integer orderOrLawyerService);
        void queryRelateInfo(String type, String provinceCode, String cityCode);
        void reApplyDiagnose(Long diagnoseId);
        /**
         * Takes a RequestDiagnoseBean, the same request type that
         * DiscoverContract2.addDebtAssessment takes.
         */
        void addDiagnose(RequestDiagnoseBean bean);
        void queryECI(String keyword);
    }

    public interface View extends BaseView {
        void showDiagnoseList(ArrayList<DiagnoseListResposeBean> value);

        void showDiagnoseHistory(ArrayList<DiagnoseListResposeBean> value);

        /**
         * showReApplyResult and showDiagnoseInfo each receive only a Long id, not a bean.
         */
        void showReApplyResult(Long strategyId);
        void showDiagnoseInfo(Long diagnoseId);
        void showDiagnoseDetail(DiagnoseListResposeBean value);

        void showRelateInfo(String msg);
        void showReportUrl(String value);
        void showEciResult(String value);
    }
}
