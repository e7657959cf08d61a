package com.galvorio.user.app.ui.home.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.home.bean.AcademyMemberBean;
import com.galvorio.user.app.ui.home.bean.ArticleBean;

/**
 * Groups academy content and member requests with their view callbacks.
 */
public interface AcademyContract {

    /**
     * Articles are identified by int id in both getContentDetail and addReadCounts. getContentList
     * adds an int type beside its String keyword and page.
     */
    interface AcademyPresenterApi extends Marker {
        /**
         * 获取新闻动态列表
         *
         * @param keyword
         * @param page
         */
        void getContentList(int type, String keyword, String page);

        /**
         * 获取文章详情
         *
         * @param id
         */
        void getContentDetail(int id);

        /*
         * 增加阅读量
         */
        void addReadCounts(int id);

        /**
         * 学院获取学院成员列表
         *
         * @param areaCode
         * @param academyName
         */
        void getAcademyMembersList(String areaCode, String academyName);

        /**
         * 获取学院成员详情
         *
         * @param memberId
         */
        void getAcademyMembersDetail(int memberId);

    }

    interface AcademyView extends BaseView {
        /**
         * 展示会员详情
         *
         * @param bean
         */
        void showAcademyMemberDetail(AcademyMemberBean bean);

        /**
         * 展示文章详情
         *
         * @param bean
         */
        void showArticleDetail(ArticleBean bean);

        /**
         * Plain text outcomes go to the view through this callback.
         */
        void showMessage(String s);

        /**
         * Receives the raw text of the member list and of the read-count reply, which is not
         * failure text.
         */
        void showAcademyResult(String s);
    }
}
