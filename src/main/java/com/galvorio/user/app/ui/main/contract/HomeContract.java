/*
 * Declares the presenter and view for the home page. The presenter covers service info, lawyer
 * lists, activity settings, discover articles, banners, assessments, order info, answers, daily
 * items and success cases. The view gets one display method per result kind, from plain Strings
 * and Longs to paged BaseBodyBean results.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.other.ConsultEvaluateBean;
import com.galvorio.user.app.ui.home.bean.MergeFindReps;
import com.galvorio.user.app.ui.lawyerservice.bean.CLawyerInfoEntity;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.CuserShixingReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.IndexOrderInfoReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.WendajiaAnswerBean;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {

    interface HomePresenter extends Marker {

        void getShiXingInfo();

        void getLawyerListByTypes();

        /**
         * Unlike the String-paged methods below, this takes pageNum and pageSize as ints.
         */
        void getLawyerListByType(int pageNum, int pageSize, String searchWord);

        void queryActivitySettingsInfo(String identity);

        /**
         * Same signature as DiscoverPresenter.articlePariseRecord, and refreshArticleDiscovery
         * below likewise matches DiscoverPresenter.
         */
        void articlePariseRecord(DiscoverPraiseRequest body);

        void getDiscoverPageList(String identity, int pageNum, int pageSize);

        void searchDiscovery(int searchConfigType);

        void refreshArticleDiscovery(int articleId);

        /**
         * identity is a boxed Integer, so null can be passed. category is a primitive and
         * always carries a value.
         */
        void getAppBannerInfo(int category, Integer identity);

        void getAssessList();

        /**
         * Takes the same RequestDiagnoseBean type as StrengthPresenter.addDebtAssessment.
         */
        void addDebtAssessment(RequestDiagnoseBean requestBean);

        void queryIndexOrderInfo();

        /**
         * pageNum and pageSize are Strings here.
         */
        void getAnswerList(String pageNum, String pageSize);

        void queryJinrishuofaList(String pageNum, String pageSize);

        void querySuccessCasesList(String pageNum, String pageSize);
    }

    interface HomeView extends BaseView {

        /**
         * A bare List<String>, with no bean around the values.
         */
        void showStringList(List<String> result);

        void showShixingList(List<CuserShixingReps> result);

        void showResult(Object result);

        void showLawyerList(ArrayList<CLawyerInfoEntity> list);

        void showActivitySettings(ActivitySettingsEntity result);

        /**
         * Same BaseBodyBean<DiscoverReps> page type as DiscoverView.showDiscoverPage.
         */
        void showDiscoverPage(BaseBodyBean<DiscoverReps> page);

        void showDiscover(DiscoverReps discoverReps);

        /**
         * Same List<BannerBean> parameter as UserView.showBanners.
         */
        void showBanners(List<BannerBean> result);

        void showEvaluateList(ArrayList<ConsultEvaluateBean> evaluateList);

        void showJinrishuofa(ArrayList<JinrishuofaEntity> jinrishuofaEntities);

        /**
         * Takes a boxed Long, so null can be delivered.
         */
        void showLongValue(Long value);

        void showMergeFind(List<MergeFindReps> mergeFindReps);

        void showAnswerList(BaseBodyBean<WendajiaAnswerBean> result);

        void showSuccessCases(List<SuccessCaseBean> result);

        void showIndexOrder(IndexOrderInfoReps indexOrderInfoReps);
    }
}
