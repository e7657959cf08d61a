/*
 * Sends case team requests through CaseCenterBuild, or through NewsListBuild to mark messages
 * read, and routes each response to one CaseTeamContract.View2 callback. Every request uses the
 * same chain: compose the view's bindToLife transformer, compose the base library's schedulers,
 * then subscribe a BaseBeanObserver. Data goes to the matching view method, and a null-data
 * response mostly reaches that same method with null. onError and onFailure both end in
 * showNetWorkError. The view must be non-null whenever a request starts, because bindToLife is
 * called on it before subscribing.
 */
package com.galvorio.user.app.ui.caseteam.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.ui.casecenter.bean.CreateTeamBean;
import com.galvorio.user.app.ui.casecenter.request.CaseCenterBuild;
import com.galvorio.user.app.ui.caseteam.contract.CaseTeamContract;
import com.galvorio.user.app.ui.main.bean.QueryMessageJsonBean;
import com.galvorio.user.app.ui.main.request.NewsListBuild;

import java.util.ArrayList;

/**
 * 案件团队的中介层
 */
public class CaseTeamPresenter implements CaseTeamContract.Presenter {

    private Context                context;
    /**
     * Built once in the constructor and reused by every request method except
     * setMessagesReadStatus.
     */
    private CaseCenterBuild        caseCenterRequest;
    /**
     * One view receives the results and errors of all requests made through this presenter.
     */
    private CaseTeamContract.View2 view;
    /**
     * Sends nothing by itself; work starts only when a Presenter method is called.
     */
    public CaseTeamPresenter(Context context, CaseTeamContract.View2 view) {
        this.view = view;
        this.context = context;
        this.caseCenterRequest = new CaseCenterBuild();
    }

    @Override
    public void getCaseInfos(String statusList, String pageNum, String pageSize) {
        // On success the list goes straight to showCaseInfos.
        caseCenterRequest.getCaseInfos(statusList, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<CaseCenterBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CaseCenterBean> bean) {
                        // This null guard comes before each view call in the observers below.
                        if (view != null) {
                            view.showCaseInfos(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so BaseBeanObserver's own error handling still
                        // happens before the view is told.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Left empty: when the response has no data the view gets no callback, unlike
                    // most requests here, and keeps what it showed before.
                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    @Override
    public void addCaseFeedback(String caseId, String content) {
        // Sends caseId and content as given; the response body, whatever it holds, is passed on
        // untyped as Object.
        caseCenterRequest.addCaseFeedback(caseId, content)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        if (view != null) {
                            view.onFeedbackSubmitted(bean);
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
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A response with no data still counts as submitted, so
                        // onFeedbackSubmitted has to accept null.
                        if (view != null) {
                            view.onFeedbackSubmitted(null);
                        }
                    }
                });
    }

    @Override
    public void setMessagesReadStatus(QueryMessageJsonBean queryMessageJsonBean) {
        // Builds a new NewsListBuild on each call instead of using caseCenterRequest. The bean is
        // handed to the request, and the result, or null when no data comes back, goes to
        // onMessagesRead.
        new NewsListBuild().setMessagesReadStatus(queryMessageJsonBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        if (view != null) {
                            view.onMessagesRead(bean);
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
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.onMessagesRead(null);
                        }
                    }
                });
    }

    @Override
    public void uploadCaseDocs(String caseId, String docUrls) {
        // docUrls travels as a single String. The response is a list of CaseDocResponseBean, the
        // same type CaseAllDetailBean nests, and it goes to showCaseDocs.
        caseCenterRequest.uploadCaseDocs(caseId, docUrls)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocResponseBeans) {
                        if (view != null) {
                            view.showCaseDocs(caseDocResponseBeans);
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
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A response with no data still calls showCaseDocs, with null.
                        if (view != null) {
                            view.showCaseDocs(null);
                        }
                    }
                });
    }

    @Override
    public void deleteCaseDocs(Long id) {
        // The Long id goes to the request as passed. The answer uses the same callback as
        // uploadCaseDocs, so showCaseDocs receives the results of both uploads and deletes.
        caseCenterRequest.deleteCaseDocs(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocResponseBeans) {
                        if (view != null) {
                            view.showCaseDocs(caseDocResponseBeans);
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
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // As with upload, a response with no data reaches showCaseDocs as
                            // null, so that method must accept null from either request.
                            view.showCaseDocs(null);
                        }
                    }
                });
    }

    @Override
    public void createTeam(CreateTeamBean createTeamBean) {
        // The bean is sent as the request body. The new team's id comes back as a String in
        // onDataCallback.
        caseCenterRequest.createTeam(createTeamBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String teamId) {
                        if (view != null) {
                            view.onTeamCreated(teamId);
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
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // With no data, onTeamCreated is called with null, so the view must
                            // allow for a null team id.
                            view.onTeamCreated(null);
                        }
                    }
                });
    }

    @Override
    public void cancelPersonnel(int id, final int pos) {
        // Only id goes to the server. pos is final so the anonymous observer can capture it, and
        // it is handed back as is. Example: cancelPersonnel(42, 3) asks to cancel 42 and on
        // success calls onPersonnelCancelled(3).
        caseCenterRequest.cancelPersonnel(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        if (view != null) {
                            view.onPersonnelCancelled(pos);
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
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Treated like a success with data, since the response body is not read in
                        // either case.
                        if (view != null) {
                            view.onPersonnelCancelled(pos);
                        }
                    }
                });
    }

    @Override
    public void addPersonnel(String caseId, String mobileNo, String realName) {
        // Sends caseId, mobileNo and realName; the returned CasePersonnelBean goes to
        // showPersonnel.
        caseCenterRequest.addPersonnel(caseId, mobileNo, realName)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CasePersonnelBean>() {
                    @Override
                    public void onDataCallback(CasePersonnelBean bean) {
                        if (view != null) {
                            view.showPersonnel(bean);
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
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // With no data, showPersonnel is called with null.
                            view.showPersonnel(null);
                        }
                    }
                });
    }

    @Override
    public void getCaseAllDetailInfo(String caseId) {
        // A separate request from getCaseDetailInfo with its own callback. It delivers a
        // CaseAllDetailBean to showCaseAllDetail.
        caseCenterRequest.getCaseAllDetailInfo(caseId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CaseAllDetailBean>() {
                    @Override
                    public void onDataCallback(CaseAllDetailBean bean) {
                        if (view != null) {
                            view.showCaseAllDetail(bean);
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
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCaseAllDetail(null);
                        }
                    }
                });
    }

    @Override
    public void getCaseDetailInfo(String caseId) {
        // Same pattern as getCaseAllDetailInfo, but it delivers CaseDetailBean to showCaseDetail,
        // with null when there is no data.
        caseCenterRequest.getCaseDetailInfo(caseId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CaseDetailBean>() {
                    @Override
                    public void onDataCallback(CaseDetailBean bean) {
                        if (view != null) {
                            view.showCaseDetail(bean);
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
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCaseDetail(null);
                        }
                    }
                });
    }

    @Override
    public void getALiYunOSSToken(String userId ,String device) {
        // Forwards userId and device. The AliOssResponse, or null when no data comes back, goes to
        // showAliOssToken.
        caseCenterRequest.getALiYunOSSToken(userId,device)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse aliOssResponse) {
                        if (view != null) {
                            view.showAliOssToken(aliOssResponse);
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
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showAliOssToken(null);
                        }
                    }
                });
    }

    @Override
    public void getCaseInfos(String statusList, String keywords, String pageNum, String pageSize) {
        // Behaves like the three-argument form with keywords added, and it also reports the total
        // count.
        caseCenterRequest.getCaseInfos(statusList, keywords, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<CaseCenterBean>>() {
                    // Fills the same showCaseInfos callback as the three-argument form, so the
                    // view cannot tell which form produced a list.
                    @Override
                    public void onDataCallback(ArrayList<CaseCenterBean> bean) {
                        if (view != null) {
                            view.showCaseInfos(bean);
                        }
                    }

                    @Override
                    public void onDataCountCallback(String count) {
                        // super runs first, then the count reaches showCaseCount as the String
                        // received, such as "25", without being parsed.
                        super.onDataCountCallback(count);
                        view.showCaseCount(count);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Left empty as in the three-argument form, so a response with no data makes
                    // no showCaseInfos call.
                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

}
