/*
 * Fetches banner data for one category and hands it to a banner view. requestBannerAt asks
 * NewsListBuild for the banners, binds the request through the view's bindToLife transformer,
 * applies the shared schedulers, and subscribes. Data or an empty response goes to showBannerList,
 * and any error or failure goes to showNetWorkError.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.contract.BannerContract;
import com.galvorio.user.app.ui.main.request.NewsListBuild;

import java.util.List;

public class BannerPresenter implements BannerContract.BannerPresenter {
    private Context context;
    private BannerContract.BannerView view;
    private NewsListBuild newsListBuild;

    public BannerPresenter(Context context, BannerContract.BannerView v) {
        this.view = v;
        this.context = context;
        newsListBuild = new NewsListBuild();
    }

    @Override
    public void requestBannerAt(int category) {
        // The second argument is always null here, unlike UserMainPresenter.getAppBannerInfo,
        // which forwards a caller-supplied identity.
        newsListBuild.getAppBannerInfo(category, null).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<BannerBean>>() {
            @Override
            public void onDataCallback(List<BannerBean> listBeanData) {
                if (view != null) {
                    view.showBannerList(listBeanData);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // An empty response arrives as a null list, so showBannerList must handle null
                    // as well as a real list.
                    view.showBannerList(null);
                }
            }
        });
    }
}
