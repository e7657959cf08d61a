/*
 * Turns the three contract-center requests into calls on ContractBuild and hands each outcome to
 * the ContractView. Every method follows the same path: it takes the observable from
 * ContractBuild, binds it to the view's lifetime, applies RxSchedulers and subscribes a
 * BaseBeanObserver. That observer's callbacks forward data, null or a network error to the view.
 * The presenter keeps the view and one ContractBuild for its whole life.
 */
package com.galvorio.user.app.ui.home.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.ContractListBean;
import com.galvorio.user.app.ui.home.bean.ContractSampleTypeBean;
import com.galvorio.user.app.ui.home.bean.ContractTypeBean;
import com.galvorio.user.app.ui.home.contract.ContractContract;
import com.galvorio.user.app.ui.home.request.ContractBuild;

import java.util.List;

public class ContractPresenter implements ContractContract.ContractPresenterApi {
    /**
     * Must be non-null when a request starts, because bindToLife is called on it directly; the
     * null checks only guard the later callbacks.
     */
    private ContractContract.ContractView view;
    private Context context;
    private ContractBuild contractBuild;

    public ContractPresenter(Context context, ContractContract.ContractView view) {
        this.view = view;
        this.context = context;
        // Created once here and reused by every request this presenter makes.
        contractBuild = new ContractBuild();
    }

    @Override
    public void getAllType() {
        // bindToLife is composed first, tying the subscription to the view's lifetime before the
        // scheduler transform is added.
        contractBuild.getAllType()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<ContractTypeBean>>() {
                    @Override
                    public void onDataCallback(List<ContractTypeBean> body) {
                        if (view != null) {
                            view.showContractTypes(body);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer's own error handling still
                        // happens, and only then is the view told of a network error.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Null reaches showContractTypes rather than an empty list, so the view
                        // must treat null as no types.
                        if (view != null) {
                            view.showContractTypes(null);
                        }
                    }
                });
    }

    @Override
    public void getContractList(String name, String type, String status, int pageNum, int pageSize, int sortType) {
        // No argument is checked here, so an empty name or a zero pageSize is passed through to
        // ContractBuild unchanged.
        contractBuild.getContractList(name, type, status, pageNum, pageSize, sortType)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ContractListBean>() {
                    @Override
                    public void onDataCallback(ContractListBean body) {
                        if (view != null) {
                            view.showContractList(body);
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
                    public void onFailure(Throwable e, String message) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // As with the other requests, no data yields null, so the list screen must
                        // handle a null ContractListBean.
                        if (view != null) {
                            view.showContractList(null);
                        }
                    }
                });
    }

    @Override
    public void getType() {
        contractBuild.getType()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ContractSampleTypeBean>() {
                    @Override
                    public void onDataCallback(ContractSampleTypeBean body) {
                        if (view != null) {
                            view.showSampleType(body);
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
                    public void onFailure(Throwable e, String message) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // showSampleType gets null for no data, the same pattern as the two other
                        // requests.
                        if (view != null) {
                            view.showSampleType(null);
                        }
                    }
                });
    }
}
