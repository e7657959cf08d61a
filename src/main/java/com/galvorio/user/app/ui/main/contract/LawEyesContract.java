package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.galvorio.user.app.ui.main.bean.laweyes.TopSearchEntity;

import java.util.ArrayList;

/**
 * Pairs the company law analysis lookups with the View callbacks that receive them. Most lookups
 * are keyed by company name plus caseId.
 */
public interface LawEyesContract {
    interface Presenter extends Marker {
        void getTopSearchInfo();

        void getLawFirmAnalysisInfo(String companyName, String caseId);

        void getBasicCompanyInfo(String companyName, String caseId);

        /**
         * This call takes only an entName, unlike the calls around it.
         */
        void getCaseStatisticsInfo(String entName);

        void getLawFirmRecentAnalysisInfo(String companyName, String caseId);

        void getLawyerRateAnalysisInfo(String companyName, String caseId);

        void getCaseUpdateAnalysisInfo(String companyName, String caseId);

        void getCaseAnalysisInfoNew(String companyName, String caseId);

        void queryECI(String keyword);

        void queryCompanyCourtList(String companyName);
    }

    interface View extends BaseView {
        void showStatistics(LawEyesTongJiReps result);

        void showTopSearch(ArrayList<TopSearchEntity> result);

        /**
         * Receives the raw String of getLawFirmRecentAnalysisInfo, as showLawFirmAnalysis does
         * for getLawFirmAnalysisInfo. showCompanyError is not called by LawEyesDataPresenter.
         */
        void showLawFirmRecentAnalysis(String msg);

        void showCompanyError(String msg);

        /**
         * The result arrives as a raw String, and the view has to parse it.
         */
        void showCaseUpdate(String result);

        void showCompanyCourtList(String result);

        void showCompanyInfo(LawEyesCompanyInfoReps result);

        void showCaseInfo(LawEyesCaseInfoReps result);

        void showLawyerRate(String result);

        void showLawFirmAnalysis(String msg);
        void showEciResult(String value);
    }
}
