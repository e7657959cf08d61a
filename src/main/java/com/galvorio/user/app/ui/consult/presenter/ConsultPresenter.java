/*
 * Connects a ConsultContract view to ConsultBuild requests. These cover smart question answering,
 * a paged hot-Q&A list, likes, case info, and listing, adding, editing, deleting and reordering a
 * lawyer's common words. Each method gets its request from ConsultBuild, composes it with
 * view.bindToLife() and RxSchedulers.applySchedulers(), and subscribes a BaseBeanObserver. Each
 * callback checks view for null and then forwards to one view method. Errors and failures both end
 * in showNetWorkError. Empty results become a null argument to the success callback, except in
 * getHotqaList, which calls onHotQaEmpty instead.
 */
package com.galvorio.user.app.ui.consult.presenter;

import android.content.Context;

import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.bean.ChangeWordsSortBean;
import com.galvorio.user.app.ui.consult.bean.CommonWordsBean;
import com.galvorio.user.app.ui.consult.bean.HotQaBean;
import com.galvorio.user.app.ui.consult.bean.LikeRequestBean;
import com.galvorio.user.app.ui.consult.bean.SmartQaBean;
import com.galvorio.user.app.ui.consult.contract.ConsultContract;
import com.galvorio.user.app.ui.consult.request.ConsultBuild;

import java.util.ArrayList;

public class ConsultPresenter implements ConsultContract.ConsultPresenter {

    /**
     * The view is assigned once in the constructor. Each method calls bindToLife() on it before
     * any null check, so it must be non-null whenever a request is made.
     */
    private ConsultContract.ConsultView view;
    private ConsultBuild consultBuild;
    private Context context;


    public ConsultPresenter(Context context, ConsultContract.ConsultView view) {
        this.view = view;
        this.context = context;
        // The presenter creates and keeps its own ConsultBuild, and every request method below
        // uses it.
        consultBuild = new ConsultBuild();
    }

    /**
     * The question text goes to consultBuild.smartQa unchanged, with no empty or null check here.
     * The answer arrives later through onSmartAnswer.
     */
    @Override
    public void askQuestion(String question) {
        consultBuild.smartQa(question)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<SmartQaBean>() {
                    @Override
                    public void onDataCallback(SmartQaBean bean) {
                        // The answer bean is passed on as received, and this class reads none of
                        // its fields.
                        if (null != view)
                            view.onSmartAnswer(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets BaseBeanObserver do its own handling before the view
                        // shows the network error. Every onError in this class follows the same
                        // order.
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable error, String errorMsg) {
                        // onFailure does not call super and drops errorMsg, so the view receives
                        // no message text. This holds for every onFailure in this class.
                        if (null != view)
                            view.showNetWorkError();
                    }

                    // An empty response is forwarded as null, so onSmartAnswer must accept null.
                    @Override
                    public void onNullDataCallBack() {
                        if (null != view)
                            view.onSmartAnswer(null);
                    }
                });
    }

    /**
     * pageNum comes before pageSize here, in the same order as ConsultIndexPresenter.queryCaseExampleList.
     */
    @Override
    public void getHotqaList(int pageNum, int pageSize) {
        // Pages are requested by the number and size given, and no bounds are checked here.
        consultBuild.getHotqaList(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<BaseBodyBean<HotQaBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<HotQaBean> bean) {
                        // The wrapped page is forwarded whole, BaseBodyBean included, so the view
                        // has to unpack it.
                        if (null != view)
                            view.onHotQaLoaded(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable error, String errorMsg) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    // Unlike the other methods, an empty result here calls onHotQaEmpty instead of
                    // passing null. The view handles an empty list in its own callback rather than
                    // by checking for null.
                    @Override
                    public void onNullDataCallBack() {
                        if (null != view)
                            view.onHotQaEmpty();
                    }
                });

    }

    /**
     * The result is typed only as Object, so onLikeSubmitted receives it without a concrete
     * type, or null on an empty response.
     */
    @Override
    public void likeAction(LikeRequestBean likeRequestBean) {
        // likeRequestBean is handed to ConsultBuild as is; this method does not read or check it.
        consultBuild.likeAction(likeRequestBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object object) {
                        // The Object result is forwarded without a cast, so any casting happens in
                        // the view.
                        if (null != view)
                            view.onLikeSubmitted(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable error, String errorMsg) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view)
                            view.onLikeSubmitted(null);
                    }
                });
    }

    /**
     * wordsId is passed as its own argument next to the bean and picks the entry in the URL path;
     * the bean carries the new values.
     */
    @Override
    public void editCommonWords(int wordsId, CommonWordsBean commonWordsBean) {
        consultBuild.editCommonWords(wordsId, commonWordsBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object object) {
                        // The result goes to onCommonWordsChanged, which is a different callback
                        // from the onInfoLoaded that addCommonWords reports through.
                        if (null != view)
                            view.onCommonWordsChanged(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable error, String errorMsg) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty result still calls onCommonWordsChanged, with null, so the view
                        // is notified even when no body comes back.
                        if (null != view)
                            view.onCommonWordsChanged(null);
                    }
                });
    }

    /**
     * Passes only wordsId to ConsultBuild and reports through onOperationDone. That callback gets
     * the response value, or null when the response is empty.
     */
    @Override
    public void delCommonWords(int wordsId) {
        consultBuild.delCommonWords(wordsId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object object) {
                        if (null != view)
                            view.onOperationDone(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable error, String errorMsg) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // onOperationDone is called with null when no body comes back, so the view
                        // sees completion in both cases.
                        if (null != view)
                            view.onOperationDone(null);
                    }
                });
    }

    /**
     * The whole list travels inside ChangeWordsSortBean. The reply is typed as an ArrayList of
     * CommonWordsBean, which onCommonWordsSortChanged receives.
     */
    @Override
    public void changeCommonWordsSort(ChangeWordsSortBean changeWordsSortBean) {
        consultBuild.changeCommonWordsSort(changeWordsSortBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<CommonWordsBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CommonWordsBean> object) {
                        if (null != view)
                            view.onCommonWordsSortChanged(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable error, String errorMsg) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty reply gives null rather than an empty list, so
                        // onCommonWordsSortChanged must check for null before iterating.
                        if (null != view)
                            view.onCommonWordsSortChanged(null);
                    }
                });
    }

    /**
     * Reports through onInfoLoaded, the same view callback getInfo uses, and onCommonWordsChanged
     * is not called. A view that handles both results must tell them apart on its own.
     */
    @Override
    public void addCommonWords(CommonWordsBean commonWordsBean) {
        // The bean is forwarded as is. This method sets none of its fields, such as lawyerUserId
        // or sortNum, before sending it.
        consultBuild.addCommonWords(commonWordsBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object object) {
                        if (null != view)
                            view.onInfoLoaded(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable error, String errorMsg) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Null here means the add returned no body. It reaches the view the same
                        // way as an empty getInfo result.
                        if (null != view)
                            view.onInfoLoaded(null);
                    }
                });
    }

    /**
     * The response value is passed to onInfoLoaded, and an empty result calls onInfoLoaded(null).
     * Only errors and failures take a different path.
     */
    @Override
    public void getInfo(String caseId) {
        // caseId is passed to ConsultBuild as a String, with no format check.
        consultBuild.getInfo(caseId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object object) {
                        if (null != view)
                            view.onInfoLoaded(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable error, String errorMsg) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view)
                            view.onInfoLoaded(null);
                    }
                });
    }

    /**
     * lawyerUserId is passed straight through, and the list or null goes to onCommonWordsLoaded.
     */
    @Override
    public void getCommonWordsList(int lawyerUserId) {
        consultBuild.getCommonWordsList(lawyerUserId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<CommonWordsBean>>() {
                    // The list arrives as the ArrayList type the observer declares, so
                    // onCommonWordsLoaded gets the same type that changeCommonWordsSort delivers.
                    @Override
                    public void onDataCallback(ArrayList<CommonWordsBean> object) {
                        if (null != view)
                            view.onCommonWordsLoaded(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable error, String errorMsg) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // As in changeCommonWordsSort, no list means null rather than an empty
                        // ArrayList, so onCommonWordsLoaded must check for null.
                        if (null != view)
                            view.onCommonWordsLoaded(null);
                    }
                });
    }
}
