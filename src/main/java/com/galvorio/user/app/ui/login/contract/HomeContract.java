/*
 * Pairs the home screen's five presenter requests (app version, clue type, OSS token, banners,
 * ads) with the view methods that receive each result. HomePresenter also passes null to these
 * methods when a response has no data, and calls onTokenOverdue when the OSS token request reports
 * an expired login.
 */
package com.galvorio.user.app.ui.login.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.bean.AppVersionBean;
import com.galvorio.user.app.ui.login.bean.AdvBean;
import com.galvorio.user.app.ui.main.bean.BannerBean;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView {//V
        void showAppVersion(AppVersionBean appVersionBean);

        void showClueType(String clueType);

        void showOssToken(AliOssResponse aliOssResponse);

        void onTokenOverdue();
        void showBanners(List<BannerBean> list);

        void showAdv(AdvBean advBean);

    }

    interface Presenter extends Marker {//P
        void queryAppVersions(String appKey, String platform);

        void getclueType();

        void getALiYunOSSToken(String userId, String device);

        void getAppBannerInfo(int category, Integer identity);

        void queryAppAdv(String appKey, String bundleId);
    }

}
