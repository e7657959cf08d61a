/*
 * Presenter behind the home screen, covering banners, articles, answers, lawyer lists,
 * assessments, case stories and similar home data. Every public method follows one pattern.
 * UserMainBuild supplies an observable, the view's bindToLife transformer and
 * RxSchedulers.applySchedulers are composed onto it in that order, and a BaseBeanObserver sends
 * the payload to one matching HomeView method. Empty responses reach that same method as null,
 * while onError (after calling super) and onFailure both end in showNetWorkError. The view and
 * request builder are assigned once in the constructor and shared by all requests, and the view
 * must be non-null when a request starts.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.MergeFindReps;
import com.galvorio.user.app.ui.lawyerservice.bean.CLawyerInfoEntity;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.CuserShixingReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.IndexOrderInfoReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.WendajiaAnswerBean;
import com.galvorio.user.app.ui.main.contract.HomeContract;
import com.galvorio.user.app.ui.main.request.UserMainBuild;

import java.util.ArrayList;
import java.util.List;

public class UserMainPresenter implements HomeContract.HomePresenter {
    private Context context;
    /**
     * Receives every result. The callbacks guard against null, but each request calls
     * view.bindToLife() before subscribing, so the view has to exist at call time.
     */
    private HomeContract.HomeView view;
    /**
     * One builder per presenter, created in the constructor and reused by every request method
     * below.
     */
    private UserMainBuild userMainBuild;

    /**
     * Only stores collaborators and creates the builder. No request is started here.
     */
    public UserMainPresenter(Context context, HomeContract.HomeView v) {
        this.view = v;
        this.context = context;
        userMainBuild = new UserMainBuild();
    }

    @Override
    public void addDebtAssessment(RequestDiagnoseBean requestBean) {
        // The server answer for a new debt assessment is a Long, passed to showLongValue. It is
        // the only method here that reports through showLongValue.
        userMainBuild.addDebtAssessment(requestBean).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Long>() {
            @Override
            public void onDataCallback(Long listBeanData) {
                if (view != null) {
                    view.showLongValue(listBeanData);
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError is called before notifying the view, so the base observer's
                // handling always runs first. The onFailure branch below skips super.
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
                // The error message is dropped. Every failure is shown with the same generic
                // showNetWorkError.
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showLongValue(null);
                }
            }
        });
    }

    /**
     * 文章点赞
     */
    @Override
    public void articlePariseRecord(DiscoverPraiseRequest body) {
        // The praise request body is passed unchanged. Its untyped Object result goes to
        // showResult, which only this method uses in this class.
        userMainBuild.articlePariseRecord(body).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onDataCallback(Object listBeanData) {
                if (view != null) {
                    view.showResult(listBeanData);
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
                    // An empty reply still reaches showResult, as null, so the view treats it as a
                    // completed call rather than an error.
                    view.showResult(null);
                }
            }
        });
    }

    /**
     * 今日说法列表
     */
    @Override
    public void queryJinrishuofaList(String pageNum, String pageSize) {
        // This override calls queryJinrishuofaList and reports through showJinrishuofa. pageNum and
        // pageSize are forwarded as given.
        userMainBuild.queryJinrishuofaList(pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<ArrayList<JinrishuofaEntity>>() {
            @Override
            public void onDataCallback(ArrayList<JinrishuofaEntity> listBeanData) {
                // The list is delivered as received, and this presenter keeps no earlier pages.
                // Appending or replacing is left to showJinrishuofa.
                if (view != null) {
                    view.showJinrishuofa(listBeanData);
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
                    view.showJinrishuofa(null);
                }
            }
        });
    }

    /**
     * 问大家-答案列表
     */
    @Override
    public void getAnswerList(String pageNum, String pageSize) {
        // pageNum and pageSize are Strings here and are forwarded without parsing or range checks.
        // The BaseBodyBean wrapper is handed over whole, without unwrapping.
        userMainBuild.getAnswerList(pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<WendajiaAnswerBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<WendajiaAnswerBean> listBeanData) {
                if (view != null) {
                    view.showAnswerList(listBeanData);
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
                    view.showAnswerList(null);
                }
            }
        });
    }

    @Override
    public void getAppBannerInfo(int category, Integer identity) {
        // identity is a boxed Integer and is forwarded unchanged, null included. category is passed
        // first.
        userMainBuild.getAppBannerInfo(category, identity).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<BannerBean>>() {
            @Override
            public void onDataCallback(List<BannerBean> listBeanData) {
                if (view != null) {
                    view.showBanners(listBeanData);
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
                    // A banner request with no data clears nothing here. It only calls showBanners
                    // with null.
                    view.showBanners(null);
                }
            }
        });
    }

    /**
     * 诊断列表
     */
    @Override
    public void getAssessList() {
        // Takes no arguments. The list of ConsultEvaluateBean items goes to showEvaluateList.
        userMainBuild.getAssessList().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<ArrayList<ConsultEvaluateBean>>() {
            @Override
            public void onDataCallback(ArrayList<ConsultEvaluateBean> listBeanData) {
                if (view != null) {
                    view.showEvaluateList(listBeanData);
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
                    view.showEvaluateList(null);
                }
            }
        });
    }

    /**
     * 搜索发现文章
     */
    @Override
    public void getDiscoverPageList(String identity, int pageNum, int pageSize) {
        // Goes through getDiscoverPageList_. pageNum comes before pageSize in both signatures,
        // so the order must stay aligned. The paged body is passed whole to showDiscoverPage.
        userMainBuild.getDiscoverPageList_(identity, pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<DiscoverReps>>() {
            @Override
            public void onDataCallback(BaseBodyBean<DiscoverReps> listBeanData) {
                if (view != null) {
                    // The wrapped body is forwarded as is, like getAnswerList, rather than being
                    // unwrapped to a plain list.
                    view.showDiscoverPage(listBeanData);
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
                    view.showDiscoverPage(null);
                }
            }
        });
    }

    @Override
    public void getLawyerListByType(int pageNum, int pageSize, String searchWord) {
        // pageNum is the first argument here, unlike getDiscoverPageList. pageSize is an
        // int while searchWord is a String.
        userMainBuild.getLawyerListByType(pageNum, pageSize, searchWord).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<ArrayList<CLawyerInfoEntity>>() {
            @Override
            public void onDataCallback(ArrayList<CLawyerInfoEntity> listBeanData) {
                if (view != null) {
                    // The typed lawyer entities go to showLawyerList. getLawyerListByTypes, below,
                    // reports through a different method.
                    view.showLawyerList(listBeanData);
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
                    view.showLawyerList(null);
                }
            }
        });
    }

    @Override
    public void getLawyerListByTypes() {
        // Takes no arguments and yields plain strings, sent to showStringList. It shares no view
        // method with getLawyerListByType, whose items are CLawyerInfoEntity.
        userMainBuild.getLawyerListByTypes().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<String>>() {
            @Override
            public void onDataCallback(List<String> listBeanData) {
                if (view != null) {
                    view.showStringList(listBeanData);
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
                    // With no data the view gets a null string list, not an empty one, so callers
                    // must check for null before iterating.
                    view.showStringList(null);
                }
            }
        });
    }

    /**
     * 失信人列表接口
     */
    @Override
    public void getShiXingInfo() {
        // Takes no arguments. The CuserShixingReps list goes to showShixingList, or null goes
        // there when the response is empty.
        userMainBuild.getShiXingInfo().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<CuserShixingReps>>() {
            @Override
            public void onDataCallback(List<CuserShixingReps> listBeanData) {
                if (view != null) {
                    view.showShixingList(listBeanData);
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
                    // The null case goes to the same method as real data, so showShixingList must
                    // accept null.
                    view.showShixingList(null);
                }
            }
        });
    }

    @Override
    public void queryActivitySettingsInfo(String identity) {
        // identity is forwarded unchanged. A missing settings object arrives at showActivitySettings
        // as null.
        userMainBuild.queryActivitySettingsInfo(identity).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<ActivitySettingsEntity>() {
            @Override
            public void onDataCallback(ActivitySettingsEntity listBeanData) {
                if (view != null) {
                    view.showActivitySettings(listBeanData);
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
                    view.showActivitySettings(null);
                }
            }
        });
    }

    @Override
    public void queryIndexOrderInfo() {
        // Fetches a single IndexOrderInfoReps with no arguments and passes it to showIndexOrder.
        userMainBuild.queryIndexOrderInfo().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<IndexOrderInfoReps>() {
            @Override
            public void onDataCallback(IndexOrderInfoReps listBeanData) {
                if (view != null) {
                    view.showIndexOrder(listBeanData);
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
                    // Null means the response carried no order info. Errors still go to
                    // showNetWorkError instead.
                    view.showIndexOrder(null);
                }
            }
        });
    }

    @Override
    public void querySuccessCasesList(String pageNum, String pageSize) {
        // Same arguments as queryJinrishuofaList, but a different request and a different view
        // method, showSuccessCases.
        userMainBuild.querySuccessCasesList(pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<SuccessCaseBean>>() {
            @Override
            public void onDataCallback(List<SuccessCaseBean> list) {
                if (view != null) {
                    // The success-case list is forwarded without changes or paging state kept in
                    // this presenter.
                    view.showSuccessCases(list);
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
                    view.showSuccessCases(null);
                }
            }
        });
    }

    /**
     * 刷新文章
     */
    @Override
    public void refreshArticleDiscovery(int articleId) {
        // articleId is an int forwarded as is. A single DiscoverReps comes back, unlike
        // getDiscoverPageList, which returns a paged body of them.
        userMainBuild.refreshArticleDiscovery(articleId).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<DiscoverReps>() {
            @Override
            public void onDataCallback(DiscoverReps listBeanData) {
                if (view != null) {
                    view.showDiscover(listBeanData);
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
                    // A missing article is delivered to showDiscover as null, the same method that
                    // receives a found article.
                    view.showDiscover(null);
                }
            }
        });
    }

    /**
     * 搜索发现
     */
    @Override
    public void searchDiscovery(int searchConfigType) {
        // Takes an int argument like refreshArticleDiscovery but yields a
        // List<MergeFindReps>, delivered through showMergeFind.
        userMainBuild.searchDiscovery(searchConfigType).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<MergeFindReps>>() {
            @Override
            public void onDataCallback(List<MergeFindReps> listBeanData) {
                if (view != null) {
                    view.showMergeFind(listBeanData);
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
                    // An empty search result reaches showMergeFind as null rather than as an empty
                    // list or a network error.
                    view.showMergeFind(null);
                }
            }
        });
    }


}
