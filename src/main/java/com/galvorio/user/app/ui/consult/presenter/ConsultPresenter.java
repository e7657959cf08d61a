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

/**
 * Presenter for the consult screens. Each method starts one request from ConsultBuild and sends
 * its result to one view callback. Errors and failures both end in showNetWorkError, and an empty
 * result reaches the view as null.
 */
public class ConsultPresenter implements ConsultContract.ConsultPresenter {

    private ConsultContract.ConsultView view;
    private ConsultBuild consultBuild;
    private Context context;


    /**
     * The view must not be null here. Every request reads view.bindToLife() while it is being
     * built, before any of the null checks in the callbacks.
     */
    public ConsultPresenter(Context context, ConsultContract.ConsultView view) {
        this.view = view;
        this.context = context;
        consultBuild = new ConsultBuild();
    }

    @Override
    public void askQuestion(String question) {
        // Every request below follows this pattern. onError passes the error to the base observer
        // before showing the network error, but onFailure does not call the base class.
        consultBuild.smartQa(question)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<SmartQaBean>() {
                    @Override
                    public void onDataCallback(SmartQaBean bean) {
                        if (null != view)
                            view.onSmartQaResult(bean);
                    }

                    // The base handler runs first, then the network error is shown. onFailure
                    // below skips the base handler.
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

                    // An empty response is forwarded as null, so onSmartQaResult must accept null.
                    @Override
                    public void onNullDataCallBack() {
                        if (null != view)
                            view.onSmartQaResult(null);
                    }
                });
    }

    /**
     * pageindex comes before pageSize here, while ConsultIndexPresenter.loadZqkIndex takes the
     * size first.
     */
    @Override
    public void getHotqaList(int pageindex, int pageSize) {
        consultBuild.getHotqaList(pageindex, pageSize)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<BaseBodyBean<HotQaBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<HotQaBean> bean) {
                        if (null != view)
                            view.onHotqaListResult(bean);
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
                        // Null means the page came back empty, and the view must treat it as no
                        // items rather than as an error.
                        if (null != view)
                            view.onHotqaListResult(null);
                    }
                });

    }

    /**
     * The result is typed only as Object, so onLikeActionResult receives it without a concrete
     * type, or null on an empty response.
     */
    @Override
    public void likeAction(LikeRequestBean likeRequestBean) {
        consultBuild.likeAction(likeRequestBean)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object object) {
                        if (null != view)
                            view.onLikeActionResult(object);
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
                            view.onLikeActionResult(null);
                    }
                });
    }

    /**
     * sortNum is passed as its own argument next to the bean, which has a sortNum field of its
     * own.
     */
    @Override
    public void editCommonWords(int sortNum, CommonWordsBean commonWordsBean) {
        consultBuild.editCommonWords(sortNum, commonWordsBean)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object object) {
                        if (null != view)
                            view.onEditCommonWordsResult(object);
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
                            view.onEditCommonWordsResult(null);
                    }
                });
    }

    @Override
    public void delCommonWords(int id) {
        consultBuild.delCommonWords(id)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object object) {
                        if (null != view)
                            view.onDelCommonWordsResult(object);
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
                            view.onDelCommonWordsResult(null);
                    }
                });
    }

    /**
     * On success the view gets the list as ArrayList<CommonWordsBean>. On an empty response it
     * gets null.
     */
    @Override
    public void changeCommonWordsSort(ChangeWordsSortBean changeWordsSortBean) {
        consultBuild.changeCommonWordsSort(changeWordsSortBean)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<ArrayList<CommonWordsBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CommonWordsBean> object) {
                        if (null != view)
                            view.onChangeCommonWordsSortResult(object);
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
                            view.onChangeCommonWordsSortResult(null);
                    }
                });
    }

    @Override
    public void addCommonWords(CommonWordsBean commonWordsBean) {
        consultBuild.addCommonWords(commonWordsBean)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object object) {
                        if (null != view)
                            view.onAddCommonWordsResult(object);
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
                            view.onAddCommonWordsResult(null);
                    }
                });
    }

    /**
     * The response value is dropped. Both a data result and an empty result call onGetInfoResult()
     * with no argument, so the view cannot tell them apart. Only errors and failures take a
     * different path.
     */
    @Override
    public void getInfo() {
        consultBuild.getInfo()
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object object) {
                        if (null != view)
                            view.onGetInfoResult();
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
                            view.onGetInfoResult();
                    }
                });
    }

    /**
     * sortScene is passed straight through, and the list or null goes to onCommonWordsListResult.
     */
    @Override
    public void getCommonWordsList(int sortScene) {
        consultBuild.getCommonWordsList(sortScene)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<ArrayList<CommonWordsBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CommonWordsBean> object) {
                        if (null != view)
                            view.onCommonWordsListResult(object);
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
                            view.onCommonWordsListResult(null);
                    }
                });
    }
}
