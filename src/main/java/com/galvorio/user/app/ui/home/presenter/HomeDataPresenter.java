/*
 * Fetches company (ECI) and organization data and hands each reply to an EciContract.EciView. Each
 * public method builds an Rx chain from a request builder, composes the view's bindToLife
 * transformer and then RxSchedulers.applySchedulers, and subscribes with a BaseBeanObserver whose
 * callbacks route results to view methods. An empty reply goes as null to the same view method
 * that takes data. Errors and failures both call showNetWorkError. The presenter keeps no result
 * state, and every call starts a new, independent request.
 */
package com.galvorio.user.app.ui.home.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.contract.EciContract;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo;
import com.galvorio.user.app.ui.lawyerservice.request.OrganBuild;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.ui.main.request.NewsListBuild;

import java.util.List;

/**
 * Presenter for company lookups. Both ECI queries go through the NewsListBuild made in the
 * constructor. loadOrganList builds a new OrganBuild on every call.
 */
public class HomeDataPresenter implements EciContract.EciPresenterApi {
    /**
     * Created once in the constructor and reused by every ECI query.
     */
    private NewsListBuild newsListBuild;
    /**
     * Receives every result and also supplies bindToLife, which each method calls before
     * subscribing, so it has to be non-null when a request starts.
     */
    private EciContract.EciView view;
    private Context context;

    public HomeDataPresenter(Context context, EciContract.EciView view) {
        this.view = view;
        this.context = context;
        this.newsListBuild = new NewsListBuild();
    }

    /**
     * All six arguments go unchanged to NewsListBuild.queryECI. The reply arrives as a raw String
     * and is handed to showEciMessage without parsing.
     */
    @Override
    public void queryECI(String scope, String companyName, String name, String area, int pageNo, int pageSize) {
        // The request starts as soon as subscribe runs and nothing is cached, so two calls with
        // the same arguments send two requests.
        newsListBuild.queryECI(scope, companyName, name, area, pageNo, pageSize)
                .compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String result) {//数据反馈
                        if (view != null) {
                            view.showEciMessage(result);
                        }
                    }

                    // An empty reply reaches showEciMessage as null, so the view must read null as
                    // "no result" rather than as an error.
                    @Override
                    public void onNullDataCallBack() {//数据为空反馈

                        if (view != null) {
                            view.showEciMessage(null);
                        }
                    }

                    // super.onError runs first so BaseBeanObserver still gets the throwable. The
                    // view then only learns that an error happened, not its cause.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // super is not called and errorMsg is dropped, so the view cannot tell a
                    // server-side failure from a thrown error.
                    @Override
                    public void onFailure(Throwable t, String errorMsg) {//数据失败反馈
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * The ten filter, sort and paging arguments are passed through in order. Unlike queryECI, the
     * reply is typed, as a BaseBodyBean wrapping EciBean.ResultBean, and goes to showEciData.
     */
    @Override
    public void queryBigDataECI(String keywords, String cityEq, String companyNo, String industry, String statusEq, String searchType, String sortField, String sortOrder, int pageNum, int pageSize) {
        newsListBuild.queryBigDataECI(keywords, cityEq, companyNo, industry, statusEq, searchType, sortField, sortOrder, pageNum, pageSize)
                .compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<BaseBodyBean<EciBean.ResultBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<EciBean.ResultBean> result) {//数据反馈
                        if (view != null) {
                            view.showEciData(result);
                        }
                    }

                    // Null here means the query succeeded with nothing to show, so showEciData has
                    // to treat it as an empty result.
                    @Override
                    public void onNullDataCallBack() {//数据为空反馈

                        if (view != null) {
                            view.showEciData(null);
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
                    public void onFailure(Throwable t, String errorMsg) {//数据失败反馈
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Paging is left to the caller: page and pageSize go straight through, and each page reaches
     * the view separately through showOrganList.
     */
    @Override
    public void loadOrganList(int page, int pageSize, String keyWords) {
        // Only page, pageSize and keyWords change from call to call. The three filters before
        // keyWords are always empty strings, and the last argument is always 0.
        new OrganBuild().organization(page, pageSize, "", "", "", keyWords, 0)
                .compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<List<OrganInfo>>() {
                    @Override
                    public void onDataCallback(List<OrganInfo> organInfos) {
                        if (view != null) {
                            view.showOrganList(organInfos);

                        }
                    }

                    // After the network error, the list also gets null, the same value an empty
                    // reply sends. Only the extra showNetWorkError call marks the error case.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                            view.showOrganList(null);
                        }

                    }

                    // Same handling as onError, but errorMsg is not passed on and super is not
                    // called.
                    @Override
                    public void onFailure(Throwable t, String error) {
                        if (view != null) {
                            view.showNetWorkError();
                            view.showOrganList(null);
                        }
                    }

                    // An empty page clears the list without showing any error.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showOrganList(null);
                        }
                    }

                    // The count string from this callback goes to showOrganCount, not to the list.
                    @Override
                    public void onDataCountCallback(String json) {
                        if (view != null) {
                            view.showOrganCount(json);
                        }
                    }
                });
    }
}
