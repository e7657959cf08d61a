/*
 * Declares the presenter and view for user-level data. The presenter covers clue types, user info,
 * messages, progress history, OSS tokens, activation, app versions, banners and activities. The
 * view receives typed beans, lists and plain Object or String results.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.res.LocalUserInfo;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.bean.ActivityResBean;
import com.galvorio.user.app.ui.home.bean.AppVersionBean;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.CaseProgressMeassageBean;
import com.galvorio.user.app.ui.main.bean.QueryMessageJsonBean;

import java.util.List;

public interface UserContract {

    interface UserPresenter extends Marker {

        void getclueType();

        void queryUserInfo();

        /**
         * Paging is passed as Strings here and in queryProgressHistory, and type is a String too.
         */
        void queryMessageList(String page, String size, String type);

        /**
         * Same signature as CaseDiagnosePresenter.getALiYunOSSToken, and showOssToken takes the
         * same AliOssResponse.
         */
        void getALiYunOSSToken(String userId, String device);

        void queryProgressHistory(String page, String size, String type);

        void activateTouTiao( String name, String province,String city);

        void queryAppVersions(String appKey, String platform);

        /**
         * Same signature as HomePresenter.getAppBannerInfo. identity may be null.
         */
        void getAppBannerInfo(int category, Integer identity);

        /**
         * type is a boxed Integer and may be null.
         */
        void queryActivityInfo(Integer type);

        void setMessagesReadStatus(QueryMessageJsonBean queryMessageJsonBean);
    }

    interface UserView extends BaseView {

        void showUserInfo(LocalUserInfo data);

        void showResultObject(Object result);

        /**
         * Takes no argument, so it only signals that there is nothing to show.
         */
        void showEmpty();

        void showOssToken(AliOssResponse data);

        void showBanners(List<BannerBean> result);

        void showActivities(List<ActivityResBean> result);

        void showMessage(String result);

        void showCallbackResult(Object result);

        void showVersion(AppVersionBean result);

        /**
         * Progress messages and progress history share CaseProgressMeassageBean but arrive through
         * separate methods.
         */
        void showProgressMessages(List<CaseProgressMeassageBean> result);

        void showProgressHistory(List<CaseProgressMeassageBean> result);
    }
}
