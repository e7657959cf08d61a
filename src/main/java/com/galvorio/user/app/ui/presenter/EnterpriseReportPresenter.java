/*
 * Turns enterprise-report screen actions into network requests and sends each reply to one method
 * on the EnterpriseContract view. Every request method asks a request builder for an observable:
 * usually the shared EnterpriseBuild, or a fresh SimpleOrderBuild or IndexSearchBuild. It then
 * applies the view's bindToLife transformer and the shared scheduler transformer, and subscribes a
 * BaseBeanObserver. That observer splits the outcome four ways. A body goes to a view method, an
 * empty reply goes to that same method as null, and both onError and onFailure end in
 * showNetWorkError. The only state is the view, the context and one builder, all set in the
 * constructor, so the calls need no order and several can be in flight at once.
 */
package com.galvorio.user.app.ui.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.request.SimpleOrderBuild;
import com.galvorio.user.app.ui.contract.EnterpriseContract;
import com.galvorio.user.app.ui.home.bean.LawSuitCompanyBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.RiskReponse;
import com.galvorio.user.app.ui.lawyerservice.request.EnterpriseBuild;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.index.EnterprisePropertyBean;
import com.galvorio.user.app.ui.main.request.IndexSearchBuild;
import com.galvorio.user.app.ui.me.bean.DynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no reply data between calls, so the view owns whatever it shows. The view must accept null
 * for any reply that comes back empty, because every forwarding callback passes null through
 * instead of skipping the call.
 */
public class EnterpriseReportPresenter implements EnterpriseContract.EnterprisePresenter {

    private Context context;
    /**
     * Receives every reply. Each request method calls view.bindToLife() before subscribing, so
     * view must be non-null when a request starts. The callbacks check it again before each
     * delivery.
     */
    private EnterpriseContract.EnterpriseView view;

    /**
     * Created once and shared by every method that sends a request, except queryDiagnoseDetailInfo
     * and addDebtAssessment, which build their own SimpleOrderBuild or IndexSearchBuild on each
     * call.
     */
    private EnterpriseBuild enterpriseBuild;

    /**
     * Stores the view and context exactly as given, with no null check, and creates the builder.
     * Nothing goes out until a presenter method is called.
     */
    public EnterpriseReportPresenter(Context context, EnterpriseContract.EnterpriseView view) {
        this.view = view;
        this.context = context;
        this.enterpriseBuild = new EnterpriseBuild();
    }

    /**
     * Loads basic company data for a name plus keyNo. The reply goes to showEnterpriseInfo, which
     * the one-argument overload further down also uses. If both forms are in flight, the view
     * cannot match a reply to the call that caused it.
     */
    @Override
    public void getEnterpriseInfo(String companyName, String keyNo) {

        // bindToLife is applied first, then the scheduler transformer. The returned subscription
        // is not stored, so the presenter keeps no handle it could cancel itself.
        enterpriseBuild.getEnterpriseInfo(companyName, keyNo).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<EnterpriseResponse>() {
                    @Override
                    public void onDataCallback(EnterpriseResponse enterprisePropertyBean) {
                        if (view != null) {
                            view.showEnterpriseInfo(enterprisePropertyBean);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty reply still reaches the view, as null, so the screen gets an
                        // answer rather than silence. The cast gives the null a fixed type, which
                        // selects the EnterpriseResponse overload if showEnterpriseInfo has more
                        // than one.
                        if (view != null) {
                            view.showEnterpriseInfo((EnterpriseResponse) null);
                        }
                    }

                    // super.onError runs before the view is told, so whatever BaseBeanObserver
                    // does with a thrown error happens first.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Unlike onError, this does not call the superclass. errorMsg is not passed
                    // on, so the view shows the same generic network error whatever reason the
                    // server gave.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Requests one detail dimension of a company, with all three arguments handed to getInfo
     * unchanged.
     */
    @Override
    public void queryEnterpriseDetail(String companyName, String dimensionType, String keyNo) {

        // dimensionType is captured by the callbacks and handed back as the tag with the reply,
        // even an empty one. When several detail requests overlap, the view tells the answers apart
        // by this tag.
        enterpriseBuild.getInfo(companyName, dimensionType, keyNo).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<EnterpriseResponse>() {
                    @Override
                    public void onDataCallback(EnterpriseResponse enterprisePropertyBean) {
                        if (view != null) {
                            view.showEnterpriseInfoWithTag(enterprisePropertyBean, dimensionType);
                        }
                    }

                    // The tag travels with a null body too, so the view can tell which dimension
                    // came back empty and leave the others alone.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseInfoWithTag(null, dimensionType);
                        }
                    }

                    // Errors carry no dimensionType. A failure in any dimension reaches
                    // showNetWorkError with nothing saying which one failed, unlike the success
                    // and empty paths above.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
                });
    }

    /**
     * Same flow as the three-argument form, with companyType added to the builder call.
     * companyType is not checked or transformed here.
     */
    @Override
    public void queryEnterpriseDetail(String companyName, String dimensionType, String keyNo, String companyType) {
        // This uses the four-argument getInfo overload. The reply takes the same
        // showEnterpriseInfoWithTag path as the three-argument form, with dimensionType passed as
        // the tag, so the view matches it by dimensionType.
        enterpriseBuild.getInfo(companyName, dimensionType, keyNo, companyType).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<EnterpriseResponse>() {
                    @Override
                    public void onDataCallback(EnterpriseResponse enterprisePropertyBean) {
                        if (view != null) {
                            view.showEnterpriseInfoWithTag(enterprisePropertyBean, dimensionType);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseInfoWithTag(null, dimensionType);
                        }
                    }

                    // Failures lose the tag here as well, so a failed dimension looks the same as
                    // any other failed request in this presenter.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
                });
    }


    /**
     * The list is handed to the builder exactly as passed, including an empty one. The untyped
     * reply goes to showEnterpriseSuccess, which no other method in this presenter uses.
     */
    @Override
    public void addMonitorCompany(ArrayList<String> companyNames) {
        // All company names go out in one call. The view gets a single showEnterpriseSuccess for
        // the whole list, not one per name.
        enterpriseBuild.addMonitorCompany(companyNames).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object enterprisePropertyBean) {
                        if (view != null) {
                            view.showEnterpriseSuccess(enterprisePropertyBean);
                        }
                    }

                    // An empty reply also goes to showEnterpriseSuccess, as null. The view has to
                    // decide whether null still means the companies were added, because only
                    // showNetWorkError signals that the request failed.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseSuccess(null);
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
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void loadEnterpriseInfoPage(String companyId, String reportIds, int page, int num) {
    }

    /**
     * Fetches property data by company name and keyNo. This is the only method here that feeds
     * showEnterpriseProperty.
     */
    @Override
    public void getEnterprisePropertyInfo(String companyName, String keyNo) {
        enterpriseBuild.getEnterprisePropertyInfo(companyName, keyNo).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<EnterprisePropertyBean>() {
                    @Override
                    public void onDataCallback(EnterprisePropertyBean enterprisePropertyBean) {
                        if (view != null) {
                            view.showEnterpriseProperty(enterprisePropertyBean);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // The cast gives the null a fixed type, so the EnterprisePropertyBean
                        // version of showEnterpriseProperty is chosen if the view declares more
                        // than one.
                        if (view != null) {
                            view.showEnterpriseProperty((EnterprisePropertyBean) null);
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
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * entityType is boxed and forwarded without a check, so a null reaches the builder as it is.
     * The reply is a list of risk entries for showEnterpriseRisks.
     */
    @Override
    public void getEnterpriseRiskInfo(Integer entityType, String keyWord) {
        enterpriseBuild.getEnterpriseRiskInfo(entityType, keyWord).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<RiskReponse>>() {
                    @Override
                    public void onDataCallback(ArrayList<RiskReponse> enterprisePropertyBean) {
                        if (view != null) {
                            view.showEnterpriseRisks(enterprisePropertyBean);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty reply arrives as null rather than as an empty list, so the view
                        // must test for null before reading size or iterating.
                        if (view != null) {
                            view.showEnterpriseRisks(null);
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
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void createDebtReport(long diagnosisId) {
        // createDebtReport, createTradeReport, createRiskReport, createLawsuitReport,
        // createPropertyReport and executeReport all report through showEnterpriseUpdated. If more
        // than one is in flight, the view cannot tell which request a reply answers. The argument
        // types differ (a long diagnosisId here and for risk, an int bizId for trade, a String
        // company name for lawsuit and property), and each is passed to the builder unchanged.
        enterpriseBuild.createDebtReport(diagnosisId).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object createBean) {
                        if (view != null) {
                            view.showEnterpriseUpdated(createBean);
                        }
                    }

                    // An empty reply reaches showEnterpriseUpdated as null, the same sink a full
                    // reply uses. Only showNetWorkError tells the view that the create call
                    // failed.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseUpdated(null);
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
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Same flow as createDebtReport. Only the builder call and the type of the id differ.
     */
    @Override
    public void createTradeReport(int bizId) {
        enterpriseBuild.createTradeReport(bizId).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object createBean) {
                        if (view != null) {
                            view.showEnterpriseUpdated(createBean);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseUpdated(null);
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
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * A failure here and one in createDebtReport both reach showNetWorkError with no detail, so
     * errors are as hard to tell apart as results.
     */
    @Override
    public void createRiskReport(long diagnosisId) {
        enterpriseBuild.createRiskReport(diagnosisId).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object createBean) {
                        if (view != null) {
                            view.showEnterpriseUpdated(createBean);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseUpdated(null);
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
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * The company name goes to the builder without trimming or any null or empty check. This
     * presenter does no validation of it.
     */
    @Override
    public void createLawsuitReport(String companyName) {
        enterpriseBuild.createLawsuitReport(companyName).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object createBean) {
                        if (view != null) {
                            view.showEnterpriseUpdated(createBean);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseUpdated(null);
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
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Mirrors createLawsuitReport except for the builder call. The name is not checked here
     * either, and the outcome joins the shared showEnterpriseUpdated path.
     */
    @Override
    public void createPropertyReport(String companyName) {
        enterpriseBuild.createPropertyReport(companyName).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object createBean) {
                        if (view != null) {
                            view.showEnterpriseUpdated(createBean);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseUpdated(null);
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
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }


    /**
     * Looks a company up by name alone, so the builder gets no keyNo. The reply lands in
     * showEnterpriseInfo just like the two-argument form's, and neither carries a tag.
     */
    @Override
    public void getEnterpriseInfo(String companyName) {
        enterpriseBuild.getEnterpriseInfo(companyName).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<EnterpriseResponse>() {
                    @Override
                    public void onDataCallback(EnterpriseResponse enterprisePropertyBean) {
                        if (view != null) {
                            view.showEnterpriseInfo(enterprisePropertyBean);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseInfo((EnterpriseResponse) null);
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
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void getDynamic(String infoType, String keyWord, int pageNum, int pageSize) {
        // pageNum and pageSize pass straight to the builder. The presenter keeps no paging state,
        // so the caller tracks which page it asked for. An empty page arrives at showDynamicList's
        // sibling, showDynamicInfos, as null.
        enterpriseBuild.getDynamic(infoType, keyWord, pageNum, pageSize).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<ArrayList<DynamicInfoBean>>() {
                    // Listing onNullDataCallBack before onDataCallback has no effect on behaviour.
                    // Which one runs depends only on the reply. No offset is computed either:
                    // pageNum 2 with pageSize 20 goes to the builder as exactly 2 and 20.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDynamicInfos(null);
                        }
                    }

                    @Override
                    public void onDataCallback(ArrayList<DynamicInfoBean> dynamicInfoBeans) {
                        if (view != null) {
                            view.showDynamicInfos(dynamicInfoBeans);
                        }
                    }

                    // throwable and msg are both ignored. The view gets only the generic error, so
                    // it cannot tell a failed page apart from a failed first load.
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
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
    public void getDynamicNew(String infoType, Integer riskLevel, String keyWord, Integer collapseSize, int pageNum, int pageSize) {
        // This works like getDynamic, but results go to showDynamicList. Both riskLevel and
        // pageNum are forwarded unchanged. The boxed riskLevel and collapseSize are not checked
        // here, so a null is handed on to the builder as it is.
        enterpriseBuild.getDynamicNew(infoType, riskLevel, keyWord, collapseSize, pageNum, pageSize).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<NewDynamicInfoBean>>() {
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showDynamicList(null);
                }
            }

            // The reply is typed as List rather than ArrayList, unlike getDynamic, and goes to
            // showDynamicList. The two dynamic feeds never share a view method, so each has its
            // own sink.
            @Override
            public void onDataCallback(List<NewDynamicInfoBean> newDynamicInfoBeans) {
                if (view != null) {
                    view.showDynamicList(newDynamicInfoBeans);
                }
            }

            // As in getDynamic, the failure message is not forwarded, and a failed page ends in
            // the same showNetWorkError as every other request.
            @Override
            public void onFailure(Throwable throwable, String msg) {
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
    public void queryCompanyCourtList(String name) {
        // The court-list reply is a String, delivered as is through showEnterpriseCourtList. It
        // goes there both when it is present and as null when the reply is empty.
        enterpriseBuild.queryCompanyCourtList(name).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    // The String is not parsed or checked here. The view gets the raw value and
                    // has to handle both its format and a possible null.
                    @Override
                    public void onDataCallback(String enterprisePropertyBean) {
                        if (view != null) {
                            view.showEnterpriseCourtList(enterprisePropertyBean);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseCourtList(null);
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
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Builds a new SimpleOrderBuild on each call instead of using the shared builder. The boxed id
     * is forwarded unchecked, so a null id reaches that builder as is.
     */
    @Override
    public void queryDiagnoseDetailInfo(Long id) {
        new SimpleOrderBuild().queryDiagnoseDetailInfo(id).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<DiagnoseListResposeBean>() {
                    @Override
                    public void onDataCallback(DiagnoseListResposeBean enterprisePropertyBean) {
                        if (view != null) {
                            view.showDiagnoseList(enterprisePropertyBean);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // The cast gives the null a fixed type, so the DiagnoseListResposeBean
                        // version of showDiagnoseList is chosen if the view declares more than
                        // one.
                        if (view != null) {
                            view.showDiagnoseList((DiagnoseListResposeBean) null);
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
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void executeReport(int measureRecordId) {
        // measureRecordId is forwarded unchanged. Like the create*Report calls, the outcome only
        // reaches the view through showEnterpriseUpdated.
        enterpriseBuild.executeReport(measureRecordId).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object enterprisePropertyBean) {
                        if (view != null) {
                            view.showEnterpriseUpdated(enterprisePropertyBean);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseUpdated(null);
                        }
                    }

                    // Unlike the success paths, failures of executeReport are not distinguishable
                    // from any other request's failure, since all of them go to showNetWorkError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
                });
    }

    /**
     * Sends the request bean through a fresh IndexSearchBuild and reports the new id through
     * showReportId. The bean is passed as is, with no checks here.
     */
    @Override
    public void addDebtAssessment(RequestDiagnoseBean requestDiagnoseBean) {
        new IndexSearchBuild().addDebtAssessment(requestDiagnoseBean).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Long>() {
                    @Override
                    public void onDataCallback(Long reportId) {
                        if (view != null) {
                            view.showReportId(reportId);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // The id is a boxed Long and arrives as null when the reply is empty. A
                        // view that unboxes it into a long must test for null first, or unboxing
                        // throws a NullPointerException.
                        if (view != null) {
                            view.showReportId(null);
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
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Requests lawsuit data for a company name. A reply with or without a body is not passed to
     * the view. Only onError and onFailure reach it, through showNetWorkError.
     */
    @Override
    public void queryLawsuitInfo(String companyName) {
        enterpriseBuild.queryLawsuitInfo(companyName).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<LawSuitCompanyBean>() {
                    @Override
                    public void onDataCallback(LawSuitCompanyBean lawSuitCompanyBeanData) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, as in the other requests, before the view is
                        // told about the error.
                        super.onError(e);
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
                });
    }
}
