/*
 * Declares the presenter and view pair for the discover screen. The Presenter covers discovery
 * search, follows, article refresh and praise, banners, paged discover and hot-spot lists, debt
 * assessment and several lawyer info queries. All Presenter methods return void, so each result
 * reaches the screen only through a View show callback.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.home.bean.MergeFindReps;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawyerInfoStatistics;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawyerTodayInfo;
import com.galvorio.user.app.ui.me.bean.FollowsBean;

import java.util.ArrayList;
import java.util.List;

public interface DiscoverContract2 {

    interface Presenter extends Marker {
        /**
         * queryFollowsList takes only a page number. getDiscoverPageList and getHotSpotList also
         * take a page size.
         */
        void searchDiscovery(int searchConfigType);
        /**
         * Follow state is looked up by a custName and keyNo pair, while followLawyer takes
         * companyName and custId, so the two calls are not keyed the same way.
         */
        void queryFollowState(String custName, String keyNo);
        void queryFollowsList(int page);
        /**
         * articleId is an int here, while showPraiseResult reports a Long id, so ids may need
         * converting between these calls.
         */
        void refreshArticleDiscovery(int articleId);
        void deletefollows(int id);

        /**
         * identity is a boxed Integer, so callers may pass null, which an int could not hold.
         */
        void getAppBannerInfo(int category, Integer identity);

        /**
         * identity is a String here, unlike getAppBannerInfo, where it is a boxed Integer.
         */
        void getDiscoverPageList(String identity, int pageNo, int pageSize);
        void addDebtAssessment(RequestDiagnoseBean bean);
        void followLawyer(String companyName, String custId);
        /**
         * Praise details travel in a DiscoverPraiseRequest bean, not as separate arguments.
         */
        void articlePariseRecord(DiscoverPraiseRequest lBean);

        void queryActivitySettingsInfo(String identity);
        void queryCaseChanceIndex();
        void queryLawyerTipInfo();
        void queryGalvorioLawyerStatisticsInfo();
        void getGalvorioLawyerTodayInfo();
        void getHotSpotList(String identity, int page, int pageSize);
    }

    interface View extends BaseView {
        void showDiscover(DiscoverReps reps);
        void showMergeFind(List<MergeFindReps> reps);

        /**
         * Both take Object, so the View must cast the result according to the call that produced
         * it.
         */
        void showRefreshResult(Object result);
        void showQueryResult(Object result);

        void showBanners(List<BannerBean> banners);
        void showActivitySettings(ActivitySettingsEntity entity);
        /**
         * showDiscoverPage and showDiscoverMore take the same wrapped type, so only the choice of
         * callback tells the two results apart.
         */
        void showDiscoverPage(BaseBodyBean<DiscoverReps> result);
        void showDiscoverMore(BaseBodyBean<DiscoverReps> result);

        void showAnyuanIndex(AnyuanIndexReps reps);

        /**
         * Takes a boxed Boolean, so it may receive null as well as true or false.
         */
        void showFollowResult(Boolean value);
        void showFollows(FollowsBean bean);
        void showPraiseResult(Long id);

        void showLawTips(LawTipsEntity entity);
        void showLawyerStatistics(LawyerInfoStatistics entity);
        void showLawyerTodayInfo(LawyerTodayInfo entity);

        /**
         * Expects an ArrayList specifically, while showMergeFind and showBanners accept any List.
         */
        void showDailyLaw(ArrayList<JinrishuofaEntity> value);

    }
}
