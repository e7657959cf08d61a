/*
 * Sends execution-measure requests through a ZxMeasureBuild and hands each reply to one of two
 * view types. The constructor decides which view exists: the list-view constructor leaves
 * detailView null, and the detail-view constructor leaves listView null. Both constructors store
 * the same object in view, which is used for lifecycle binding and error reporting. Each public
 * method therefore belongs to one view type, and calling one whose callback targets the other view
 * dereferences null when the reply arrives. All requests go through send and the shared Observer.
 */
package com.galvorio.user.app.ui.home.presenter;

import android.content.Context;

import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.BaseBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.ZxMeasureBean;
import com.galvorio.user.app.ui.home.bean.ZxMeasureList;
import com.galvorio.user.app.ui.home.bean.zxmeasure.CommitZxRequestBean;
import com.galvorio.user.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.galvorio.user.app.ui.home.contract.ZxMeasureContract;
import com.galvorio.user.app.ui.home.request.ZxMeasureBuild;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * Execution measures: the flow screens give a list view, the detail and programme screens a detail
 * view; each request reports to the view its screen gave.
 */
public class ZxMeasurePresenter implements ZxMeasureContract.ZxMeasurePresenterApi {

    /**
     * Target of submitZxAmount, myRecord, queryCourt, queryECI, loopRecord, addMeasureRecord and
     * deleteRecord; null on a presenter built with a detail view.
     */
    private ZxMeasureContract.ZxMeasureListView listView;
    /**
     * Target of queryZxByCase, queryCourtOrgan, getDebtDetailInfo, checkZxDetailInfo,
     * checkFsDetailInfo, getHistoryList, deleteRecords and commitFangAn; null on a presenter built
     * with a list view.
     */
    private ZxMeasureContract.ZxMeasureDetailView detailView;
    /**
     * Set by both constructors, so send and the error handling work whichever view was given.
     */
    private BaseView view;
    private Context context;
    private ZxMeasureBuild build;

    public ZxMeasurePresenter(Context context, ZxMeasureContract.ZxMeasureListView view) {
        this.context = context;
        this.listView = view;
        this.view = view;
        // Each presenter makes its own builder rather than sharing one.
        build = new ZxMeasureBuild();
    }

    public ZxMeasurePresenter(Context context, ZxMeasureContract.ZxMeasureDetailView view) {
        this.context = context;
        this.detailView = view;
        this.view = view;
        build = new ZxMeasureBuild();
    }

    private <T> void send(Single<BaseBean<T>> request, Observer<T> observer) {
        // Callbacks run only after the view's bindToLife transformer and the shared schedulers
        // have been applied to the request.
        request.compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    @Override
    public void submitZxAmount(String caseNo, double enforcedAmount, double reEnforcedAmount, String remark) {
        send(build.submitZxAmount(caseNo, enforcedAmount, reEnforcedAmount, remark), new Observer<Long>() {
            @Override
            public void onDataCallback(Long id) {
                // The conditional expression has type long, so id is unboxed. The null check
                // avoids a NullPointerException from unboxing and reports 0 instead: a null id
                // becomes 0, and 15L stays 15.
                listView.showZxId(id == null ? 0 : id);
            }
        });
    }

    @Override
    public void queryZxByCase(String caseNo) {
        send(build.queryZxByCase(caseNo), new Observer<String>() {
            @Override
            public void onDataCallback(String message) {
                detailView.showZxMessage(message);
            }
        });
    }

    @Override
    public void myRecord(String pageNum, String pageSize) {
        // Paging values pass through as strings, unlike getHistoryList, which takes ints.
        send(build.myRecord(pageNum, pageSize), new Observer<ArrayList<ZxMeasureList>>() {
            @Override
            public void onDataCallback(ArrayList<ZxMeasureList> datas) {
                listView.showZxList(datas);
            }
        });
    }

    @Override
    public void queryCourt(String name) {
        send(build.queryCourt(name), new Observer<ArrayList<String>>() {
            @Override
            public void onDataCallback(ArrayList<String> names) {
                listView.showZxNames(names);
            }
        });
    }

    @Override
    public void queryECI(String name) {
        send(build.queryECI(name), new Observer<String>() {
            @Override
            public void onDataCallback(String result) {
                listView.showZxResult(result);
            }
        });
    }

    @Override
    public void queryCourtOrgan(String name, int type) {
        // Uses the same String-list reply type as queryCourt, but reports to the detail view's
        // showNames.
        send(build.queryCourtOrgan(name, type), new Observer<ArrayList<String>>() {
            @Override
            public void onDataCallback(ArrayList<String> names) {
                detailView.showNames(names);
            }
        });
    }

    @Override
    public void loopRecord(int id, String type) {
        send(build.loopRecord(id, type), new Observer<ZxMeasureBean>() {
            @Override
            public void onDataCallback(ZxMeasureBean bean) {
                listView.showZxBean(bean);
            }
        });
    }

    @Override
    public void addMeasureRecord(int type, String mergerId, String mergerName, String remark) {
        send(build.addMeasureRecord(type, mergerId, mergerName, remark), new Observer<String>() {
            @Override
            public void onDataCallback(String url) {
                listView.showZxFileUrl(url);
            }
        });
    }

    @Override
    public void getDebtDetailInfo(Long debtId, Long type) {
        // Both ids are Long objects handed to the builder unchanged; no null check happens here.
        send(build.getDebtDetailInfo(debtId, type), new Observer<ArrayList<ZxMeasureDetailReps.ResultDiaVOBean>>() {
            @Override
            public void onDataCallback(ArrayList<ZxMeasureDetailReps.ResultDiaVOBean> datas) {
                detailView.showDiaList(datas);
            }
        });
    }

    @Override
    public void checkZxDetailInfo(Long caseId) {
        send(build.checkZxDetailInfo(caseId), new Observer<ZxMeasureDetailReps>() {
            @Override
            public void onDataCallback(ZxMeasureDetailReps reps) {
                detailView.showZxDetail(reps);
            }
        });
    }

    @Override
    public void checkFsDetailInfo(Long fsNo) {
        send(build.checkFsDetailInfo(fsNo), new Observer<FsMeasureDetailReps>() {
            @Override
            public void onDataCallback(FsMeasureDetailReps reps) {
                detailView.showFsDetail(reps);
            }
        });
    }

    @Override
    public void getHistoryList(int pageNum, int pageSize, int caseBizMode) {
        send(build.getHistoryList(pageNum, pageSize, caseBizMode), new Observer<ZxMeasureHistoryReps>() {
            @Override
            public void onDataCallback(ZxMeasureHistoryReps reps) {
                detailView.showHistory(reps);
            }
        });
    }

    @Override
    public void deleteRecords(ArrayList<Long> ids) {
        send(build.deleteRecords(ids), new Observer<Boolean>() {
            @Override
            public void onDataCallback(Boolean result) {
                // The Boolean is passed on as received; a null result is not turned into false
                // here.
                detailView.showDeleteResult(result);
            }
        });
    }

    @Override
    public void deleteRecord() {
        // Takes no arguments, so the builder alone decides what request this sends.
        send(build.deleteRecord(), new Observer<Object>() {
            @Override
            public void onDataCallback(Object result) {
                listView.showZxOperationResult(result);
            }
        });
    }

    @Override
    public void commitFangAn(CommitZxRequestBean request) {
        send(build.commitFangAn(request), new Observer<Long>() {
            @Override
            public void onDataCallback(Long id) {
                // Unlike submitZxAmount, the Long id is passed on without a null check.
                detailView.showRecordId(id);
            }
        });
    }

    /**
     * Empty replies change nothing; errors and failures end the view's loading state.
     */
    private abstract class Observer<T> extends BaseBeanObserver<T> {
        @Override
        public void onError(Throwable throwable) {
            // The superclass handler runs first, and only then is the view told.
            super.onError(throwable);
            view.showNetWorkError();
        }

        @Override
        public void onFailure(Throwable e, String errorMsg) {
            // Unlike onError, this does not call the superclass handler.
            view.showNetWorkError();
        }

        @Override
        public void onNullDataCallBack() {
        }
    }
}
