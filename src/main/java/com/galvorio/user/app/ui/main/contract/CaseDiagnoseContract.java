/*
 * Declares the presenter and view for case diagnosis and case applications. The presenter lists
 * claims and diagnoses, fetches stages, applies for, loads and edits a diagnosis by int id,
 * submits or edits a case application and fetches an OSS token. The view receives typed lists and
 * beans, plus untyped update and apply results.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.HttpBodyBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;

import java.util.ArrayList;

public interface CaseDiagnoseContract {

    interface CaseDiagnosePresenter extends Marker {

        /**
         * page and size are primitive ints and always carry values.
         */
        void queryClaimsList(String keyword, int page, int size);

        /**
         * statusList is passed as a single String, not as a collection.
         */
        void queryCaseDiagnoseList(String statusList, String keywords);

        void queryCaseStage();

        void applyCaseDiagnose(DiagnoseCaseApplyRequestbean requestBean);

        void queryCaseDiagnose(int id);

        /**
         * Editing a diagnosis takes its id separately from the bean, while editCase takes only its
         * bean.
         */
        void editCaseDiagnose(int id, DiagnoseCaseApplyRequestbean requestBean);

        void oldApplyCase(CaseApplyRequestbean requestBean);

        void editCase(CaseApplyRequestbean requestBean);

        void getALiYunOSSToken(String userId, String device);

    }

    interface CaseDiagnoseView extends BaseView {

        void showMonitorResults(ArrayList<MonitorBean> result);

        void showCaseStages(ArrayList<CaseStageBean> result);

        void showUpdateResult(Object result);

        void showApplyResult(Object result);

        void showDiagnoseApply(DiagnoseCaseApplyRequestbean result);

        void showCaseCenter(CaseCenterBean result);

        void showOssToken(AliOssResponse data);

        void showHttpBody(HttpBodyBean result);

    }
}
