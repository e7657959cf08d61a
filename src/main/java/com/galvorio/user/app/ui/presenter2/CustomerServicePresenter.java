/*
 * Fetches customer-service data for a view: the detail of one answer, a paged answer list and a
 * type list, and it sends an isSolve value for a problemId. Each method builds its request from
 * the single UserInfoBuild made in the constructor. It then applies the view's bindToLife
 * transformer and RxSchedulers.applySchedulers, with the result type written out, and subscribes a
 * BaseBeanObserver. A response with data and an empty response both go to the same show method,
 * the empty one as null, while onError and onFailure both end in showNetWorkError. answerList
 * alone also forwards a page value through onDataPageCallback, so one request can drive two
 * separate view calls.
 */
package com.galvorio.user.app.ui.presenter2;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract2.CustomerServiceContract;
import com.galvorio.user.app.ui.me.bean.customer.CusAnswerListReps;
import com.galvorio.user.app.ui.me.bean.customer.CusTypeReps;
import com.galvorio.user.app.ui.me.request.UserInfoBuild;

import java.util.List;

public class CustomerServicePresenter implements CustomerServiceContract.Presenter {

    private CustomerServiceContract.View2 view;
    private Context context;
    /**
     * Set only in the constructor and shared by all four request methods.
     */
    private UserInfoBuild userInfoBuild;

    public CustomerServicePresenter(Context context, CustomerServiceContract.View2 view) {
        this.view = view;
        this.context = context;
        this.userInfoBuild = new UserInfoBuild();
    }

    @Override
    public void answerDetail(int answerId) {
        // answerId goes to the builder as is. view.bindToLife() is called here without a null
        // check, so the view must be set before this runs.
        userInfoBuild.answerDetail(answerId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.<CusAnswerListReps>applySchedulers())
                .subscribe(new BaseBeanObserver<CusAnswerListReps>() {
                    @Override
                    public void onDataCallback(CusAnswerListReps data) {
                        if (null != view)
                            view.showAnswerDetail(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty body still calls showAnswerDetail, with null, so the view must
                        // accept null.
                        if (null != view)
                            view.showAnswerDetail(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class handling runs before the view is told about the error.
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // errorMsg is not passed on and the base onFailure is not called, so the
                        // view gets the same generic error as in onError.
                        if (null != view)
                            view.showNetWorkError();
                    }
                });

    }

    /**
     * typeId, type, pageNum and pageSize are passed through unchanged. No range or null check
     * happens here.
     */
    @Override
    public void answerList(int typeId, String type, int pageNum, int pageSize) {
        // Unlike the other methods here, the subscriber also overrides onDataPageCallback. The
        // list and the page count therefore reach the view through separate calls.
        userInfoBuild.answerList(typeId, type, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.<List<CusAnswerListReps>>applySchedulers())
                .subscribe(new BaseBeanObserver<List<CusAnswerListReps>>() {
                    @Override
                    public void onDataCallback(List<CusAnswerListReps> data) {
                        if (null != view)
                            view.showAnswerList(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view)
                            view.showAnswerList(null);
                    }

                    @Override
                    public void onDataPageCallback(String page) {
                        // The base page handling runs before the page value reaches the view.
                        super.onDataPageCallback(page);
                        // The page arrives as the raw string from the callback, with no parsing,
                        // so any numeric use is up to the view.
                        if (null != view)
                            view.showAnswerPageCount(page);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view)
                            view.showNetWorkError();
                    }
                });
    }

    @Override
    public void isSolve(int isSolve, String problemId) {
        // isSolve and problemId are forwarded as given. The result type is Object, so
        // showSolveResult receives whatever payload the observer delivers, untyped.
        userInfoBuild.isSolve(isSolve, problemId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.<Object>applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        if (null != view)
                            view.showSolveResult(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // null here stands for an empty response, as in the other methods of this
                        // class.
                        if (null != view)
                            view.showSolveResult(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view)
                            view.showNetWorkError();
                    }
                });
    }

    @Override
    public void typeList(String type) {
        // type is forwarded as given, and the resulting CusTypeReps list feeds showTypeList.
        userInfoBuild.typeList(type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.<List<CusTypeReps>>applySchedulers())
                .subscribe(new BaseBeanObserver<List<CusTypeReps>>() {
                    @Override
                    public void onDataCallback(List<CusTypeReps> data) {
                        if (null != view)
                            view.showTypeList(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty response shows as a null list, not an empty one.
                        if (null != view)
                            view.showTypeList(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view)
                            view.showNetWorkError();
                    }
                });
    }


}
