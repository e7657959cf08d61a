/*
 * Requests a strength result and a diagnose detail for a StrengthContract2 view. It keeps no
 * builder field: each call creates a fresh IndexSearchBuild or SimpleOrderBuild. Both requests
 * bind to the view's lifecycle and send their data, or null for an empty reply, to their own show
 * method. Errors and failures go to showNetWorkError.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.request.SimpleOrderBuild;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.index.StrengthResultBean;
import com.galvorio.user.app.ui.main.contract.StrengthContract2;
import com.galvorio.user.app.ui.main.request.IndexSearchBuild;

public class StrengthDiagnosePresenter implements StrengthContract2.Presenter {
    private StrengthContract2.View view;
    private Context context;

    public StrengthDiagnosePresenter(Context context, StrengthContract2.View view) {
        this.view = view;
        this.context = context;
    }

    /**
     * id and type are boxed, so a null reaches the builder unchanged. A missing
     * body reaches showStrengthResult as null.
     */
    @Override
    public void getStrengthResult(String companyId, Long id, Integer type) {
        // A new IndexSearchBuild is made on each call, so no builder instance is shared between
        // calls. view.bindToLife() is read at build time, so view must be non-null.
        new IndexSearchBuild()
                .getStrengthResult(companyId, id, type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<StrengthResultBean>() {
                            @Override
                            public void onDataCallback(StrengthResultBean res) {
                                if (view != null) {
                                    view.showStrengthResult(res);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                // super.onError(th) runs before the view is told, which onFailure
                                // below does not do.
                                super.onError(th);
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                if (view != null) {
                                    // Both the throwable and str are dropped, and the view only
                                    // gets the generic network error.
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                if (view != null) {
                                    view.showStrengthResult(null);
                                }
                            }
                        });
    }

    /**
     * The detail call uses a different builder and a Long id, unlike the String companyId of
     * getStrengthResult. Pass the id that matches this call.
     */
    @Override
    public void queryStrengthDetail(Long id, Integer orderOrLawyerService) {
        // orderOrLawyerService is an Integer, so a null goes to queryDiagnoseDetailInfo_
        // unchanged, just as with id. A new SimpleOrderBuild is made on each call.
        new SimpleOrderBuild()
                .queryDiagnoseDetailInfo_(id, orderOrLawyerService)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<DiagnoseListResposeBean>() {
                    @Override
                    public void onDataCallback(DiagnoseListResposeBean res) {
                        if (view != null) {
                            // The DiagnoseListResposeBean goes to showDiagnoseStrength, not to
                            // showStrengthResult, so the two results use separate view methods.
                            view.showDiagnoseStrength(res);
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
                            // A failure here looks the same to the view as a failure of
                            // getStrengthResult.
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // showDiagnoseStrength must accept null, since an empty reply arrives
                            // that way.
                            view.showDiagnoseStrength(null);
                        }
                    }
                });
    }
}
