/*
 * Presenter for the case-source screen. Each call asks AnyuanBuild for an observable, composes the
 * view's bindToLife transformer and then RxSchedulers.applySchedulers in that order, and
 * subscribes a BaseBeanObserver that forwards the outcome to one view method. All five calls have
 * the same shape. Data goes to a result method, and an empty response sends null to that same
 * method. Both onError and onFailure end in showNetWorkError. The view and the AnyuanBuild
 * instance are set once in the constructor and shared by every call, so the view must be non-null
 * before any request is made.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.main.bean.anyuan.AnYuanFeedbackBean;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.galvorio.user.app.ui.main.contract.CaseChanceContract;
import com.galvorio.user.app.ui.main.request.AnyuanBuild;

import java.util.ArrayList;

/****************
 * 案源页面p层
 ****************/

public class AnyuanPresenter implements CaseChanceContract.CaseChancePresenter {
    private Context context;
    /**
     * Receives every result. Each callback checks it for null, but compose(view.bindToLife())
     * dereferences it directly when a request starts, so a null view fails there rather than being
     * skipped.
     */
    private CaseChanceContract.CaseChanceView view;
    /**
     * Built once in the constructor and reused for every request. It supplies the observables that
     * this presenter only subscribes to.
     */
    private AnyuanBuild anyuanBuild;

    /**
     * Stores the view and context and creates the request builder. Nothing is sent until one of
     * the query methods is called.
     */
    public AnyuanPresenter(Context context, CaseChanceContract.CaseChanceView v) {
        this.view = v;
        this.context = context;
        anyuanBuild = new AnyuanBuild();
    }

    @Override
    public void caseChanceFeedBack(AnYuanFeedbackBean bean) {
        // The feedback result is typed as Object, so the view receives whatever the response body
        // holds, with no cast or check here.
        anyuanBuild.caseChanceFeedBack(bean).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onDataCallback(Object result) {
                if (view != null) {
                    view.onFeedbackResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so the base observer's own handling happens before the
                // view is told. The onFailure override below does not call super.
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String error) {
                // The error text is not passed on. The view gets the same generic showNetWorkError
                // as in onError, so it cannot tell the two paths apart.
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                // An empty response is reported as a null result rather than as an error, so
                // onFeedbackResult must accept null.
                if (view != null) {
                    view.onFeedbackResult(null);
                }
            }
        });
    }

    @Override
    public void queryCaseChanceDetail(String caseChanceId) {
        // caseChanceId is forwarded unchanged. A missing detail arrives at showDetail as null, not as a
        // network error.
        anyuanBuild.queryCaseChanceDetail(caseChanceId).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<AnyuanDetailReps>() {
            @Override
            public void onDataCallback(AnyuanDetailReps result) {
                if (view != null) {
                    view.showDetail(result);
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
                    view.showDetail(null);
                }
            }
        });
    }

    @Override
    public void queryCaseChanceIndex() {
        // Takes no arguments. The index response goes to showIndex, or null goes there when the
        // response carried no data.
        anyuanBuild.queryCaseChanceIndex().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<AnyuanIndexReps>() {
            @Override
            public void onDataCallback(AnyuanIndexReps result) {
                if (view != null) {
                    view.showIndex(result);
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
                    view.showIndex(null);
                }
            }
        });
    }

    @Override
    public void queryCaseChanceList(String areaCode, int queryType) {
        // Both this query and queryCaseChanceNearlyList deliver to showDetailList, so the callback
        // alone does not say which query a list came from. queryType is forwarded as given.
        anyuanBuild.queryCaseChanceList(areaCode, queryType).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<ArrayList<AnyuanDetailReps>>() {
            // The list is handed over as received. Any sorting or filtering by areaCode happens
            // outside this presenter.
            @Override
            public void onDataCallback(ArrayList<AnyuanDetailReps> result) {
                if (view != null) {
                    view.showDetailList(result);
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
                    // A null list here means an empty response. Network trouble goes to
                    // showNetWorkError instead, so the view can tell the two cases apart.
                    view.showDetailList(null);
                }
            }
        });
    }

    @Override
    public void queryCaseChanceNearlyList(String areaCode, int queryHistory, int queryType) {
        // queryHistory and queryType are forwarded unchanged. Results share showDetailList with
        // queryCaseChanceList.
        anyuanBuild.queryCaseChanceNearlyList(areaCode, queryHistory, queryType).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<ArrayList<AnyuanDetailReps>>() {
            @Override
            public void onDataCallback(ArrayList<AnyuanDetailReps> result) {
                if (view != null) {
                    view.showDetailList(result);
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
                    view.showDetailList(null);
                }
            }
        });
    }
}
