/*
 * Loads documents, lectures, ECI results and visit-check records, and submits visit checks,
 * sending each result to a VisitCheckContract.VisitCheckView. Each of the six methods sends one
 * LawsuitBuild request through the view's bindToLife transformer and RxSchedulers.applySchedulers,
 * then subscribes with a BaseBeanObserver. Data goes to a matching show method and an empty reply
 * to that same method as null, while errors always lead to showNetWorkError. The three list
 * requests (document, lecture, loadVisitCheckList) also pass null to their list method when a
 * request fails. loadVisitCheckList reports a total count separately from its rows.
 */
package com.galvorio.user.app.ui.home.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.ChairBean;
import com.galvorio.user.app.ui.home.bean.VisitCheckInfoBean;
import com.galvorio.user.app.ui.home.bean.VisitCheckList;
import com.galvorio.user.app.ui.home.bean.WenshuBean;
import com.galvorio.user.app.ui.home.contract.VisitCheckContract;
import com.galvorio.user.app.ui.home.request.LawsuitBuild;

import java.util.ArrayList;

/**
 * Keeps no result or paging state. Each method call is a separate request, and replies can arrive
 * in any order.
 */
public class LawsuitPresenter implements VisitCheckContract.VisitCheckPresenterApi {
    /**
     * One builder for all six requests, created in the constructor.
     */
    private LawsuitBuild lawsuitBuild;
    /**
     * Every callback targets this view, and every chain calls its bindToLife before subscribing.
     */
    private VisitCheckContract.VisitCheckView view;
    private Context context;

    public LawsuitPresenter(Context context, VisitCheckContract.VisitCheckView view) {
        this.view = view;
        this.context = context;
        this.lawsuitBuild = new LawsuitBuild();
    }

    /**
     * id and page go straight to LawsuitBuild.document. The reply is an ArrayList of WenshuBean
     * for that page.
     */
    @Override
    public void document(int id, int page) {
        lawsuitBuild.document(id, page)
                .compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<ArrayList<WenshuBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<WenshuBean> list) {
                        if (view != null) {
                            view.showWenshuList(list);
                        }
                    }

                    // The list is cleared with null first and the network error is shown after it.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showWenshuList(null);
                        }
                        view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String error) {
                        if (view != null) {
                            view.showWenshuList(null);
                        }
                        view.showNetWorkError();
                    }

                    // An empty page reaches showWenshuList as null, the same value an error sends.
                    // Only the extra showNetWorkError call marks the error case.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showWenshuList(null);
                        }
                    }
                });
    }

    /**
     * Same shape as document but for ChairBean lists. On error the order is reversed: the network
     * error comes first, then showChairList(null).
     */
    @Override
    public void lecture(int id, int page) {
        lawsuitBuild.lecture(id, page)
                .compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<ArrayList<ChairBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<ChairBean> list) {
                        if (view != null) {
                            view.showChairList(list);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                        view.showChairList(null);
                    }

                    @Override
                    public void onFailure(Throwable t, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                        view.showChairList(null);
                    }

                    // An empty page is shown as null with no error message.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showChairList(null);
                        }
                    }
                });
    }

    /**
     * Takes only a name and passes the raw String reply to showEciResult. There are no paging or
     * filter arguments, unlike HomeDataPresenter's queryECI.
     */
    @Override
    public void queryECI(String name) {
        lawsuitBuild.queryECI(name).compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String str) {
                        if (view != null) {
                            view.showEciResult(str);
                        }
                    }

                    // showEciResult(null) marks a lookup that returned nothing.
                    @Override
                    public void onNullDataCallBack() {//数据为空反馈

                        if (view != null) {
                            view.showEciResult(null);
                        }
                    }

                    // Unlike the list requests, an error here clears nothing. Only
                    // showNetWorkError is called.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // errorMsg is dropped. The view sees the same state as for a thrown error.
                    @Override
                    public void onFailure(Throwable t, String errorMsg) {//数据失败反馈
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Nothing here prevents a repeated submit: each call sends the bean again as a new request.
     */
    @Override
    public void visitcheck(VisitCheckInfoBean bean) {
        // The bean is sent as the request body. Success and an empty reply both go to
        // showVisitCheckSubmitResult.
        lawsuitBuild.visitcheck(bean).compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String str) {
                        if (view != null) {
                            view.showVisitCheckSubmitResult(str);
                        }
                    }

                    // super.onError runs before the view is told, so BaseBeanObserver handles the
                    // throwable first.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showWenshuList(null);
                        }
                        view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String error) {
                        if (view != null) {
                            view.showWenshuList(null);
                        }
                        view.showNetWorkError();
                    }

                    // A submit that returns no data still reaches showVisitCheckSubmitResult, with
                    // null in place of the reply string.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showVisitCheckSubmitResult(null);
                        }
                    }
                });
    }


    /**
     * Fetches one record by id, typed as VisitCheckInfoBean, the same type that visitcheck
     * submits.
     */
    @Override
    public void visitcheckDetail(int id) {
        lawsuitBuild.visitcheckDetail(id).compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<VisitCheckInfoBean>() {
                    @Override
                    public void onDataCallback(VisitCheckInfoBean str) {
                        if (view != null) {
                            view.showVisitCheckDetail(str);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showWenshuList(null);
                        }
                        view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String error) {
                        if (view != null) {
                            view.showWenshuList(null);
                        }
                        view.showNetWorkError();
                    }

                    // showVisitCheckDetail(null) marks a record that came back without data.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showVisitCheckDetail(null);
                        }
                    }
                });

    }

    /**
     * page and listrows go straight to visitcheckList. The presenter keeps no page state, so the
     * caller tracks which page to ask for next.
     */
    @Override
    public void loadVisitCheckList(int page, int listrows) {
        lawsuitBuild.visitcheckList(page, listrows).compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<ArrayList<VisitCheckList>>() {


                    @Override
                    public void onDataCallback(ArrayList<VisitCheckList> list) {
                        if (view != null) {
                            view.showVisitCheckList(list);
                        }
                    }

                    // The count comes through its own callback, separate from the list, and is
                    // forwarded to showVisitCheckCount.
                    @Override
                    public void onDataCountCallback(String result) {
                        if (view != null) {
                            view.showVisitCheckCount(result);
                        }
                    }

                    // The list is cleared with null and then the network error is shown. No count
                    // is sent on this path.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showVisitCheckList(null);
                        }
                        view.showNetWorkError();
                    }

                    // Same as onError, without calling super and without forwarding the error
                    // text.
                    @Override
                    public void onFailure(Throwable t, String error) {
                        if (view != null) {
                            view.showVisitCheckList(null);
                        }
                        view.showNetWorkError();
                    }

                    // An empty page is shown as null with no error message.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showVisitCheckList(null);
                        }
                    }
                });
    }
}
