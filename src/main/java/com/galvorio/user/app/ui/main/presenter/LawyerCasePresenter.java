/*
 * Loads a law firm's detail and a success case's detail for a LawyerDetailContract view, through
 * one NewsListBuild made in the constructor. Each query binds to the view's lifecycle and sends
 * its typed result to the matching show method. An empty reply goes to that same method as null,
 * and an error or a failure becomes showNetWorkError. The two queries share no state besides view
 * and the builder.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.contract.LawyerDetailContract;
import com.galvorio.user.app.ui.main.request.NewsListBuild;

public class LawyerCasePresenter implements LawyerDetailContract.Presenter {
    private LawyerDetailContract.View view;
    private Context context;
    /**
     * Created once for each presenter and reused by both queries.
     */
    private NewsListBuild newsListBuild;

    public LawyerCasePresenter(Context context, LawyerDetailContract.View view) {
        this.view = view;
        this.context = context;
        newsListBuild = new NewsListBuild();
    }

    /**
     * lawfirmId is passed through as given. bindToLife() is called on the view while the chain is
     * built, so the view must be non-null here.
     */
    @Override
    public void queryLawyerDetail(long lawfirmId) {
        newsListBuild
                .queryLawyerDetail(lawfirmId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<LawyerFirmBean>() {
                            @Override
                            public void onDataCallback(LawyerFirmBean result) {
                                if (view != null) {
                                    // The LawyerFirmBean is handed to the view as received, with
                                    // no field checks.
                                    view.showLawyerDetail(result);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                // super.onError runs before the view is told, which the onFailure
                                // override below does not do.
                                super.onError(th);
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                if (view != null) {
                                    // The failure message str is dropped, and only the generic
                                    // network error reaches the view.
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                if (view != null) {
                                    // showLawyerDetail must accept null, since an empty reply
                                    // arrives here that way.
                                    view.showLawyerDetail(null);
                                }
                            }
                        });
    }

    @Override
    public void querySuccessCaseDetail(int id) {
        // id is an int here, while queryLawyerDetail takes a long. Apart from that, the chain is
        // the same: the lifecycle binding is evaluated on view at build time, so view must be
        // non-null.
        newsListBuild
                .querySuccessCaseDetail(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<SuccessCaseBean>() {
                            @Override
                            public void onDataCallback(SuccessCaseBean result) {
                                if (view != null) {
                                    // The typed SuccessCaseBean goes straight to
                                    // showSuccessCaseDetail.
                                    view.showSuccessCaseDetail(result);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                if (view != null) {
                                    // Like the detail query, this one reports any failure only as
                                    // a generic network error.
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                if (view != null) {
                                    // A null case detail marks an empty reply, not a failed
                                    // request.
                                    view.showSuccessCaseDetail(null);
                                }
                            }
                        });
    }
}
