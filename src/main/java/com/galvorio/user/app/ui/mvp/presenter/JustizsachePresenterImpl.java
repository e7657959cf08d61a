/*
 * Sends judicial-case list and export requests through JustizsacheBuild and hands the results to
 * the view. Both requests bind to the view's lifecycle and apply the shared schedulers before they
 * subscribe an anonymous BaseBeanObserver. Both treat a transport error and a server failure alike
 * by calling showNetWorkError. An empty reply is still passed on, as a null list or a null export
 * result.
 */
package com.galvorio.user.app.ui.mvp.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.JustizsacheContract;
import com.galvorio.user.app.ui.lawyerservice.bean.JustisacheExportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheRequestBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheResponse;
import com.galvorio.user.app.ui.lawyerservice.request.JustizsacheBuild;

import java.util.ArrayList;

/**
 * Presenter for the judicial-case series list and its e-mail export. The total count of a list
 * request reaches the view through showJustizsacheCount.
 */
public class JustizsachePresenterImpl implements JustizsacheContract.JustizsachePresenter {

    private JustizsacheContract.JustizsacheView view;
    private Context context;
    private JustizsacheBuild justizsacheBuild;

    /**
     * view must be non-null, because each request calls view.bindToLife() when it is built.
     */
    public JustizsachePresenterImpl(Context context, JustizsacheContract.JustizsacheView view) {
        this.view = view;
        this.context = context;
        justizsacheBuild = new JustizsacheBuild();
    }

    @Override
    public void requestJustizsacheListInfo(JustizsacheRequestBean body) {
        justizsacheBuild.requestJustizsacheListInfo(body).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<ArrayList<JustizsacheResponse>>() {
            @Override
            public void onDataCallback(ArrayList<JustizsacheResponse> data) {
                if (view != null) {
                    view.showJustizsacheList(data);
                }
            }

            // The count arrives as text through its own callback, separate from the list itself.
            @Override
            public void onDataCountCallback(String count) {
                if (view != null) {
                    view.showJustizsacheCount(count);
                }
            }

            // The base error handling runs before the view is told.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // errorMsg is not shown, so a server-side failure looks the same to the view as a lost
            // connection.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // showJustizsacheList must accept null, which here stands for a reply without data
            // rather than an empty list.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showJustizsacheList(null);
                }
            }
        });
    }

    @Override
    public void exportData(JustisacheExportBean body) {
        // The export result is untyped, so the view gets whatever the reply's data holds.
        justizsacheBuild.exportData(body).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showRequestSuccess(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // A reply with no data still counts as success and is reported as
            // showRequestSuccess(null).
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showRequestSuccess(null);
                }
            }
        });
    }
}
