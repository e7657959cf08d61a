/*
 * Declares the presenter and view for the discover feed. The presenter covers paged article, user,
 * hot-spot, comment and question lists, praising and refreshing articles, and following and
 * unfollowing users. The view receives paged BaseBodyBean results, single articles, follow data
 * and untyped results.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverCommentReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.me.bean.FollowsBean;

public interface DiscoverContract {

    interface DiscoverPresenter extends Marker {

        /**
         * identity is a String here, while HomePresenter.getAppBannerInfo takes identity as an
         * Integer.
         */
        void getDiscoverPageList(String identity, int page, int size);

        void getUserPageList(String userId, int page, int size);

        void articlePariseRecord(DiscoverPraiseRequest body);

        void refreshArticleDiscovery(int articleId);

        void getHotSpotList(String identity, int page, int size);

        /**
         * userId is a String here, while page and size are ints.
         */
        void getCommentList(String userId, int page, int size);

        void follows(String userId, String type);

        /**
         * A separate method from getDiscoverPageList with the same parameter list, so callers
         * choose between them only by name.
         */
        void getDiscoverPageList_(String identity, int page, int size);

        /**
         * Unlike follows, which takes userId as a String, deletion takes it as a primitive int.
         */
        void deletefollows(int userId);

        void getMyQaList(String userId, int page, int size);
    }

    interface DiscoverView extends BaseView {

        void showDiscoverPage(BaseBodyBean<DiscoverReps> page);

        void showDiscover(DiscoverReps discoverReps);

        void showUserPage(BaseBodyBean<DiscoverReps> page);

        void showRecommendPage(BaseBodyBean<DiscoverReps> page);

        void showCommentList(BaseBodyBean<DiscoverCommentReps> result);

        /**
         * The result is a boxed Boolean, so null can be delivered.
         */
        void showUnfollowResult(Boolean result);

        void showFollows(FollowsBean result);

        void showResult(Object result);

        void showAnswerRecords(BaseBodyBean<AnswerRecordsBean> result);
    }
}
