/*
 * Issues requests through one shared NewsListBuild and hands each outcome to a
 * CaseCenterContract.View. Every request method follows the same path. It calls one builder
 * method, composes the returned stream with the view's bindToLife transformer and then
 * RxSchedulers.applySchedulers, and subscribes an anonymous BaseBeanObserver whose callbacks pass
 * the payload, or null, to one matching view method. The two queryNewsList overloads receive JSON
 * text and parse it here with Gson, while the other requests get typed beans or raw strings.
 * Failures and errors from every request end in the same argument-less showNetWorkError, so the
 * view cannot tell which request failed.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.CompanyBean;
import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.GalvorioNewsBean;
import com.galvorio.user.app.ui.main.contract.CaseCenterContract;
import com.galvorio.user.app.ui.main.request.NewsListBuild;

import java.util.List;

public class HomePresenterImpl implements CaseCenterContract.Presenter {
    /**
     * Receives every result and error, and also supplies the bindToLife transformer that each
     * request reads when it starts. It must therefore be non-null before any request method runs.
     * The callbacks still check it for null before each delivery.
     */
    private CaseCenterContract.View view;
    private Context                 context;
    /**
     * Created once in the constructor and shared by all requests. Each request method calls
     * exactly one of its methods and subscribes to the stream it returns.
     */
    private NewsListBuild           newsListBuild;

    /**
     * Only stores the collaborators and builds the request builder; no request starts until a
     * query method is called.
     */
    public HomePresenterImpl(Context context, CaseCenterContract.View view) {
        this.view = view;
        this.context = context;
        newsListBuild = new NewsListBuild();
    }

    @Override
    public void queryNewsList(String type, String intoIndex, String countNum, String pageNum) {
        // Forwards all four strings to the builder in the same order. The reply is handled as JSON
        // text for a list of news beans and is parsed inside onDataCallback rather than arriving
        // typed.
        newsListBuild.queryNewsList(type, intoIndex, countNum, pageNum)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        // TextUtils.isEmpty is true for both null and "", so in either case
                        // nothing is parsed and the view gets no call at all: no list, no null and
                        // no error.
                        if (!TextUtils.isEmpty(s)) {
                            // The anonymous TypeToken subclass keeps the element type at runtime.
                            // With a raw List.class, Gson would build maps instead of
                            // GalvorioNewsBean objects. Gson also returns null for the literal
                            // "null", so showNewsList can still receive null here.
                            List<GalvorioNewsBean> newsBeanList = GsonHolder.getGson().fromJson(s, new TypeToken<List<GalvorioNewsBean>>() {
                            }.getType());
                            // The view is checked only after parsing, so the Gson work runs even
                            // when no view will receive the list.
                            if (view != null) view.showNewsList(newsBeanList);
                        }
                    }

                    // Neither e nor errorMsg is passed on; the view only learns that the request
                    // failed.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer's own handling happens
                        // before the view is told. The view then gets the same call as on failure.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Here null reaches showNewsList directly. In the empty-text case above,
                        // the view hears nothing at all.
                        if (view != null) view.showNewsList(null);
                    }
                });

    }

    @Override
    public void queryNewsList(String stanType, String stanValue, String type, String intoIndex, String countNum) {
        // In this overload stanType and stanValue lead, followed by type, intoIndex and countNum,
        // and there is no pageNum. Everything after the request matches the four-argument
        // overload.
        newsListBuild.queryNewsList(stanType, stanValue, type, intoIndex, countNum)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        // Same empty-text rule as the other overload: null or "" produces no view
                        // call.
                        if (!TextUtils.isEmpty(s)) {
                            // Same TypeToken parsing as the four-argument overload, so a literal
                            // "null" body also yields a null list here.
                            List<GalvorioNewsBean> newsBeanList = GsonHolder.getGson().fromJson(s, new TypeToken<List<GalvorioNewsBean>>() {
                            }.getType());
                            if (view != null) view.showNewsList(newsBeanList);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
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
                    public void onNullDataCallBack() {
                        if (view != null) view.showNewsList(null);
                    }
                });

    }

    /**
     * On success, the delivered text is passed to showGladReportsInfo, and the view decides how to
     * present it.
     */
    @Override
    public void getGladReportsInfo(String gladReportsId, String gladReportsTitle) {
        // Both arguments are forwarded unchanged, and the reply string is not parsed here.
        newsListBuild.getGladReportsInfo(gladReportsId, gladReportsTitle)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {

                    // Left empty, so when this callback fires the view gets nothing. Every other
                    // request in this class passes null on to its view method instead.
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onDataCallback(String message) {
                        if (view != null) {
                            view.showGladReportsInfo(message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });

    }

    @Override
    public void getExampleCasesInfo() {

        // Takes no parameters. The observer is typed CaseAllDetailBean, so onDataCallback already
        // receives that bean and no Gson step is needed here.
        newsListBuild.getExampleCasesInfo()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CaseAllDetailBean>() {
                    @Override
                    public void onDataCallback(CaseAllDetailBean exampleCaseBeans) {
                        if (view != null) {
                            view.showCaseDetail(exampleCaseBeans);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // showCaseDetail serves both outcomes, so it must accept null as well
                            // as a bean.
                            view.showCaseDetail(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                });
    }


    /**
     * Searches by keyword with numeric paging. This call always passes null as the builder's
     * second argument.
     */
    @Override
    public void queryECI(String keyword, int pageNum, int pageSize) {

        // pageNum and pageSize stay ints here, while querySuccessCasesList and queryLawfirms page
        // with Strings.
        newsListBuild.queryECI(keyword, null, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showEciResult(null);
                    }

                    @Override
                    public void onDataCallback(String message) {
                        // The reply text goes to showEciResult as is; nothing in this class parses
                        // it.
                        if (view != null) view.showEciResult(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                });

    }

    @Override
    public void applyCase(CaseApplyRequestbean para) {

        // para goes to the builder as is. The reply arrives as one CaseCenterBean for
        // showCaseCenter, not the list-taking showCaseCenterList used by queryCaseProgressList.
        newsListBuild.applyCase(para)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CaseCenterBean>() {
                    @Override
                    public void onNullDataCallBack() {
                        // A null outcome is forwarded as null, so showCaseCenter must accept it.
                        if (view != null) view.showCaseCenter(null);
                    }

                    @Override
                    public void onDataCallback(CaseCenterBean message) {
                        if (view != null) view.showCaseCenter(message);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                });

    }

    /**
     * Page number first, then page size, as queryLawfirms.
     */
    @Override
    public void querySuccessCasesList(String pageNum, String pageSize) {
        // Both arguments are Strings and are forwarded unchanged. The reply is already typed as a
        // list of SuccessCaseBean.
        newsListBuild.querySuccessCasesList(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<SuccessCaseBean>>() {

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showSuccessCases(null);
                        }
                    }

                    @Override
                    public void onDataCallback(List<SuccessCaseBean> message) {
                        if (view != null) {
                            view.showSuccessCases(message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void queryCustInfo() {
        // No parameters. The company list feeds showCompanyList, while saveCustInfo reports its
        // single returned CompanyBean through showCompany.
        newsListBuild.queryCustInfo()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<CompanyBean>>() {


                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCompanyList(null);
                        }
                    }

                    @Override
                    public void onDataCallback(List<CompanyBean> message) {
                        if (view != null) {
                            view.showCompanyList(message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * identity is an Integer and may be null; it is passed to the builder unchanged.
     */
    @Override
    public void getAppBannerInfo(int category, Integer identity) {
        // category goes to the builder first and identity second, with no check on either.
        newsListBuild.getAppBannerInfo(category, identity)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<BannerBean>>() {


                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // showBanners receives null for this outcome and the list otherwise,
                            // so the view must handle both.
                            view.showBanners(null);
                        }
                    }

                    @Override
                    public void onDataCallback(List<BannerBean> message) {
                        if (view != null) {
                            view.showBanners(message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                });

    }

    @Override
    public void queryCaseProgressList(String caseTypeDesc, String caseProgressStatusDesc) {
        // Both description strings are forwarded unchanged. The list, or null, goes to
        // showCaseCenterList.
        newsListBuild.queryCaseProgressList(caseTypeDesc, caseProgressStatusDesc)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<CaseCenterBean>>() {
                    @Override
                    public void onDataCallback(List<CaseCenterBean> losMessageListBeans) {
                        if (view != null) {
                            view.showCaseCenterList(losMessageListBeans);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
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
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCaseCenterList(null);
                        }
                    }
                });
    }


    /**
     * Page number comes before page size here, as in querySuccessCasesList.
     */
    @Override
    public void queryLawfirms(final String page, final String pageSize) {
        // The parameters are declared final but are used only in this call, not inside the
        // observer.
        newsListBuild.queryLawfirms(page, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<LawyerFirmBean>>() {
                    @Override
                    public void onDataCallback(List<LawyerFirmBean> losMessageListBeans) {
                        if (view != null) {
                            view.showLawfirmList(losMessageListBeans);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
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
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showLawfirmList(null);
                        }
                    }
                });
    }

    @Override
    public void saveCustInfo(CompanyBean para) {
        // para is the CompanyBean to send. The CompanyBean in the reply, or null, is handed to
        // showCompany.
        newsListBuild.saveCustInfo(para)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CompanyBean>() {
                    @Override
                    public void onDataCallback(CompanyBean losMessageListBeans) {
                        if (view != null) {
                            view.showCompany(losMessageListBeans);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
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
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCompany(null);
                        }
                    }
                });

    }

    /**
     * The switch value arrives as a string and is delivered through showActivitySwitch. When the body
     * is empty, null is delivered instead.
     */
    @Override
    public void queryActivitySwitch() {
        // No parameters. The value is neither parsed nor checked here before it reaches the view.
        newsListBuild.queryActivitySwitch()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showActivitySwitch(null);
                        }
                    }

                    @Override
                    public void onDataCallback(String message) {
                        if (view != null) {
                            view.showActivitySwitch(message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                });
    }

    /**
     * type is forwarded as is. The string result, or null, is delivered through showProfessorPic.
     */
    @Override
    public void queryProfessorPic(int type) {
        // Forwarded unchanged. Any failure ends in the same showNetWorkError as the other
        // requests, so the view cannot link it to this picture query.
        newsListBuild.queryProfessorPic(type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {


                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showProfessorPic(null);
                        }
                    }

                    @Override
                    public void onDataCallback(String message) {
                        if (view != null) {
                            view.showProfessorPic(message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same order as in the other requests: base handling first, then the view.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                });
    }
}
