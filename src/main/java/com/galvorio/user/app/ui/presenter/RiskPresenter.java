/*
 * Loads company risk data for the view: the relation list, risk counts, legal person info and
 * detail, a dimension count, and report creation. Most requests go through one IndexSearchBuild
 * created in the constructor, while report creation uses a ClaimsMonitorBuild made per call. Each
 * method composes its observable with the view's bindToLife and RxSchedulers.applySchedulers. It
 * then subscribes a BaseBeanObserver that forwards data, or null on an empty reply, to one view
 * method. onError calls super before showing the network error; onFailure shows it without calling
 * super.
 */
package com.galvorio.user.app.ui.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.RelateInfoContract;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.LegalPersonResponse;
import com.galvorio.user.app.ui.main.request.ClaimsMonitorBuild;
import com.galvorio.user.app.ui.main.request.IndexSearchBuild;

import java.util.List;

/**
 * Keeps no state between calls besides the view, context and IndexSearchBuild, so its requests are
 * independent of one another.
 */
public class RiskPresenter implements RelateInfoContract.RelateInfoPresenter {

    /**
     * Set once. Each request calls bindToLife on it while building its chain, so it must be
     * non-null then, and the callbacks check it again.
     */
    private RelateInfoContract.RelateInfoView view;
    private Context context;
    /**
     * Shared by every request here except createFenxianReport.
     */
    private IndexSearchBuild indexSearchBuild;

    public RiskPresenter(Context context, RelateInfoContract.RelateInfoView view) {
        this.view = view;
        this.context = context;
        indexSearchBuild = new IndexSearchBuild();
    }

    @Override
    public void createFenxianReport(String companyName, String corporation) {
        // A separate ClaimsMonitorBuild is created on each call because this request is made
        // there, not on indexSearchBuild; the result, or null, goes to showRiskReportCreated.
        ClaimsMonitorBuild build = new ClaimsMonitorBuild();
        build.createFenxianReport(companyName,corporation).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    // The reply is typed as Object and passed on unchanged.
                    view.showRiskReportCreated(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    // No call to super here, and errorMsg is not shown.
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    view.showRiskReportCreated(null);
                }
            }
        });
    }

    @Override
    public void getRelateInfoList(String companyName, String operName, String companyId, String pageNum, String pageSize) {
        // pageNum and pageSize are strings and are forwarded untouched, so the caller formats
        // them; companyId is passed along as given.
        indexSearchBuild.getRelateInfoList(companyName, operName, companyId, pageNum,pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<CreditRelateRepsBean.ResultBean>>() {
            @Override
            public void onDataCallback(List<CreditRelateRepsBean.ResultBean> data) {
                if (view != null) {
                    // The elements are the nested ResultBean type of CreditRelateRepsBean,
                    // forwarded as the observer receives them.
                    view.showRelateInfoList(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    // An error shows only the network error and sends no null list, unlike the
                    // empty-reply path below.
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    view.showRelateInfoList(null);
                }
            }
        });
    }

    @Override
    public void getRiskCountInfo(String companyName, String companyId) {
        indexSearchBuild.getRiskCountInfo(companyName,companyId).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<EnterpriseRiskResponse>() {
            @Override
            public void onDataCallback(EnterpriseRiskResponse data) {
                if (view != null) {
                    // Success and an empty reply both go to showRelateRiskInfo, and a null
                    // argument marks the empty case.
                    view.showRelateRiskInfo(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    // The cast fixes which showRelateRiskInfo overload takes the null. A bare null
                    // would be ambiguous if the view declared more than one reference-typed
                    // overload.
                    view.showRelateRiskInfo((EnterpriseRiskResponse) null);
                }
            }
        });
    }

    @Override
    public void getRiskInfo(String companyName, String companyId) {
        // getRiskInfo and getRiskRelateInfo both return a LegalPersonResponse, but this one feeds
        // showLegalPersonInfo and the other feeds showLegalPersonDetail. Swapping the requests
        // would show the data in the other view method.
        indexSearchBuild.getRiskInfo(companyName,companyId).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<LegalPersonResponse>() {
            @Override
            public void onDataCallback(LegalPersonResponse data) {
                if (view != null) {
                    view.showLegalPersonInfo(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    // Cast for the same overload reason as in getRiskCountInfo.
                    view.showLegalPersonInfo((LegalPersonResponse) null);
                }
            }
        });
    }

    @Override
    public void getRiskRelateInfo(String companyName, String companyId) {
        indexSearchBuild.getRiskRelateInfo(companyName,companyId).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<LegalPersonResponse>() {
            @Override
            public void onDataCallback(LegalPersonResponse data) {
                if (view != null) {
                    view.showLegalPersonDetail(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    // Here the null is passed without a cast, so showLegalPersonDetail is called
                    // with a bare null.
                    view.showLegalPersonDetail(null);
                }
            }
        });
    }

    @Override
    public void getRiskRelateInfoNew(String companyName, Integer type) {
        // type is boxed and may be null; a returned count bean goes to showRelateDimensionCount.
        indexSearchBuild.getRiskRelateInfoNew(companyName, type).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<EnterpriseResponse.EciDimensionCountVOBean>() {
            @Override
            public void onDataCallback(EnterpriseResponse.EciDimensionCountVOBean data) {
                if (view != null) {
                    view.showRelateDimensionCount(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    // Cast to the count bean type so the null reaches the matching
                    // showRelateDimensionCount overload.
                    view.showRelateDimensionCount((EnterpriseResponse.EciDimensionCountVOBean) null);
                }
            }
        });
    }

}
