/*
 * Presenter for the workplace screen that turns each view request into one call on a shared
 * WorkPlaceBuild and routes the reply back to the view. Every request method follows one pattern:
 * get the observable from WorkPlaceBuild, apply the view's bindToLife transformer and then
 * RxSchedulers.applySchedulers, and subscribe with a BaseBeanObserver. In that observer, data and
 * null-data callbacks call one matching view method, and both error paths call showNetWorkError.
 * The only shared state is the view and the WorkPlaceBuild set in the constructor. Nothing here
 * orders, combines or cancels requests against one another, so the view may start several at once.
 */
package com.galvorio.user.app.ui.home.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.lawyerwork.AddCaiBaoBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.IndexCardBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.WorkFlagBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.WorkPlaceAllDataReps;
import com.galvorio.user.app.ui.home.bean.lawyerwork.WorkTimeLineReps;
import com.galvorio.user.app.ui.home.contract.LawyerWorkContract;
import com.galvorio.user.app.ui.home.request.WorkPlaceBuild;

import java.util.ArrayList;

/**
 * Implements the presenter side of LawyerWorkContract and keeps no result state of its own: each
 * reply is handed straight to the view and then dropped.
 */
public class WorkPlacePresenter implements LawyerWorkContract.LawyerWorkPresenterApi {

    /**
     * The only place results go. Every callback checks it for null before use, but each request
     * method calls view.bindToLife() directly while building the chain, so view must be non-null
     * whenever a request method is invoked.
     */
    private LawyerWorkContract.LawyerWorkView view;
    /**
     * One instance is created in the constructor and reused by every request method. This class
     * keeps no per-request data in it.
     */
    private WorkPlaceBuild workPlaceRequest;
    private Context context;

    public WorkPlacePresenter(Context context, LawyerWorkContract.LawyerWorkView view) {
        this.view = view;
        this.context = context;
        // The request builder is created eagerly, so any request method can be called right after
        // construction with no separate setup step.
        workPlaceRequest = new WorkPlaceBuild();
    }

    @Override
    public void getNoteList(int pageNum, int pageSize, String startPushTime, String endPushTime, Integer orderSelect) {
        // All arguments are passed through unchanged. orderSelect is a boxed Integer, so null is
        // allowed and forwarded as null; what it means is decided by WorkPlaceBuild. The view's
        // transformer is applied before the scheduler transformer, and the later methods repeat
        // that order.
        workPlaceRequest.getNoteList(pageNum,pageSize,startPushTime,endPushTime,orderSelect)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WorkPlaceAllDataReps>() {
                    // Reached with a non-null response. The whole WorkPlaceAllDataReps goes to the
                    // view without filtering or paging logic here.
                    @Override
                    public void onDataCallback(WorkPlaceAllDataReps beans) {
                        if (view != null) view.showWorkPlaceData(beans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so BaseBeanObserver still does its own handling
                        // of the raw throwable. Removing this call would skip that handling and
                        // leave only the view update below.
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    // Unlike onError, this override does not call super, and errorMsg is dropped.
                    // The view only learns that a failure happened, not why.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A reply with no data goes to the same view method as success, but with
                        // null. showWorkPlaceData must therefore accept null as an empty result.
                        // Each other method here follows the same rule for its own view callback.
                        if (view != null) view.showWorkPlaceData(null);
                    }
                });
    }

    /**
     * Takes no arguments and loads the full flag list. On the null-data path showFlagList gets
     * null, not an empty ArrayList, so the view has to handle both.
     */
    @Override
    public void findFlag() {
        workPlaceRequest.findFlag()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<WorkFlagBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<WorkFlagBean> beans) {
                        if (view != null) view.showFlagList(beans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showFlagList(null);
                    }
                });
    }

    /**
     * Sends one flag name and reports the single WorkFlagBean it returns through showFlagDetail.
     * This method does not call findFlag afterward, so a view that shows the flag list must
     * request it again to see the new entry.
     */
    @Override
    public void addFlag(String flagName) {
        workPlaceRequest.addFlag(flagName)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WorkFlagBean>() {
                    @Override
                    public void onDataCallback(WorkFlagBean bean) {
                        // The returned bean goes to showFlagDetail, not showFlagList; the two
                        // views of flags are fed separately.
                        if (view != null) view.showFlagDetail(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showFlagDetail(null);
                    }
                });
    }

    /**
     * courtName is forwarded exactly as typed, with no trimming or empty check, so an empty string
     * is sent as is. Results come back as plain strings for showCourtNames.
     */
    @Override
    public void queryCourtList(String courtName) {
        workPlaceRequest.queryCourtList(courtName)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<String>>() {
                    @Override
                    public void onDataCallback(ArrayList<String> beans) {
                        // A non-null list may still be empty; only the null-data callback passes
                        // null.
                        if (view != null) view.showCourtNames(beans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showCourtNames(null);
                    }
                });
    }

    /**
     * Posts the whole AddKaiTingBean. The reply is typed as Object, so the view receives the raw
     * payload and can only tell a data reply from a null-data reply by whether the argument is
     * null.
     */
    @Override
    public void addCourtSession(AddKaiTingBean data) {
        workPlaceRequest.addCourtSession(data)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        // The result of adding a session goes to showCourtSessionResult. The edit
                        // path below uses showEditCourtSessionResult, so the two outcomes stay
                        // apart even though they take the same bean type.
                        if (view != null) view.showCourtSessionResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showCourtSessionResult(null);
                    }
                });
    }

    /**
     * Same shape as addCourtSession, but it posts an AddCaiBaoBean and reports through
     * showAddPropertyResult. The reply is again an untyped Object passed through as is.
     */
    @Override
    public void addPropertyInfo(AddCaiBaoBean data) {
        workPlaceRequest.addPropertyInfo(data)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        if (view != null) view.showAddPropertyResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showAddPropertyResult(null);
                    }
                });
    }

    /**
     * Sends the note bean and expects an AddNoteBean in return. The reply goes to
     * showEditNoteResult, so the view gets the server's copy of the note rather than the object
     * passed in.
     */
    @Override
    public void addNote(AddNoteBean noteBean) {
        workPlaceRequest.addNote(noteBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AddNoteBean>() {
                    @Override
                    public void onDataCallback(AddNoteBean beans) {
                        if (view != null) view.showEditNoteResult(beans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showEditNoteResult(null);
                    }
                });
    }

    /**
     * Looks up a note by its long id. The AddNoteBean that comes back goes to showAddNoteResult,
     * which is a different view method from the one addNote uses.
     */
    @Override
    public void checkNoteDetail(long id) {
        workPlaceRequest.checkNoteDetail(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AddNoteBean>() {
                    @Override
                    public void onDataCallback(AddNoteBean beans) {
                        // Success and null-data both end in showAddNoteResult, so an id that finds
                        // no note shows up there as null.
                        if (view != null) view.showAddNoteResult(beans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showAddNoteResult(null);
                    }
                });
    }

    /**
     * Fetches one court-session record by id as an AddKaiTingBean, the same type that
     * addCourtSession and editCourtSession send. A loaded record can therefore be changed and sent
     * to editCourtSession.
     */
    @Override
    public void checkNoteKaiTingDetail(long id) {
        workPlaceRequest.checkNoteKaiTingDetail(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AddKaiTingBean>() {
                    @Override
                    public void onDataCallback(AddKaiTingBean beans) {
                        if (view != null) view.showAddKaiTingResult(beans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showAddKaiTingResult(null);
                    }
                });
    }

    /**
     * Fetches one property record by id as an AddCaiBaoBean, matching the type used by
     * addPropertyInfo and editPropertyInfo.
     */
    @Override
    public void checkNoteCaiBaoDetail(long id) {
        workPlaceRequest.checkNoteCaiBaoDetail(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AddCaiBaoBean>() {
                    @Override
                    public void onDataCallback(AddCaiBaoBean beans) {
                        if (view != null) view.showAddCaiBaoResult(beans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // The cast gives the null a static type of AddCaiBaoBean. If
                        // showAddCaiBaoResult is overloaded, this decides which overload gets the
                        // null, and removing the cast could make the call ambiguous.
                        if (view != null) view.showAddCaiBaoResult((AddCaiBaoBean) null);
                    }
                });
    }

    /**
     * Page number, page size and the int type are forwarded unchanged. For example, (1, 10, type)
     * asks WorkPlaceBuild for the first page of ten entries of that type.
     */
    @Override
    public void getNearlyNoteList(int pageNum,int pageSize,int type) {
        workPlaceRequest.getNearlyNoteList(pageNum,pageSize,type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WorkTimeLineReps>() {
                    @Override
                    public void onDataCallback(WorkTimeLineReps data) {
                        // The result goes to showTimeLine, the same view method that
                        // getNoteTimeLineList uses. The view gets no marker of which request
                        // produced the data.
                        if (view != null) view.showTimeLine(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showTimeLine(null);
                    }
                });
    }

    @Override
    public void getNoteTimeLineList(String dueDate, int pageNum,int pageSize) {
        // The String dueDate comes first here, while getNearlyNoteList takes an int type last.
        // Check argument order when switching between the two.
        workPlaceRequest.getNoteTimeLineList(dueDate,pageNum,pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WorkTimeLineReps>() {
                    @Override
                    public void onDataCallback(WorkTimeLineReps data) {
                        // Shares showTimeLine with getNearlyNoteList. If both requests are
                        // running, the view receives two WorkTimeLineReps values through one
                        // method and must tell them apart itself.
                        if (view != null) view.showTimeLine(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showTimeLine(null);
                    }
                });
    }

    /**
     * Takes no arguments and loads a single IndexCardBean. As with the other methods, a null-data
     * reply reaches showIndexCard as null, not as an empty bean.
     */
    @Override
    public void getIndexCard() {
        workPlaceRequest.getIndexCard()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<IndexCardBean>() {
                    @Override
                    public void onDataCallback(IndexCardBean data) {
                        if (view != null) view.showIndexCard(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showIndexCard(null);
                    }
                });
    }

    /**
     * Sends the edited AddKaiTingBean. The untyped reply is reported through
     * showEditCourtSessionResult, so the view can respond to an edit differently from an add.
     */
    @Override
    public void editCourtSession(AddKaiTingBean data) {
        workPlaceRequest.editCourtSession(data)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        // This presenter does not re-fetch the session afterward. A view that
                        // shows session details must call checkNoteKaiTingDetail again to see the
                        // saved state.
                        if (view != null) view.showEditCourtSessionResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showEditCourtSessionResult(null);
                    }
                });
    }

    /**
     * Sends the edited AddCaiBaoBean and reports the untyped reply through showEditPropertyResult,
     * kept separate from showAddPropertyResult used by addPropertyInfo.
     */
    @Override
    public void editPropertyInfo(AddCaiBaoBean data) {
        workPlaceRequest.editPropertyInfo(data)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        // No follow-up load happens here. To show the saved property record, the
                        // view must call checkNoteCaiBaoDetail with its id.
                        if (view != null) view.showEditPropertyResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A null-data reply to an edit still reaches the view, as null, so the
                        // view is told the request finished even with no payload.
                        if (view != null) view.showEditPropertyResult(null);
                    }
                });
    }
}
