/*
 * Loads two data sets for a ZqkContract view: a paged list of case examples, and the counts and
 * avatars for a given type. Each method gets a request from the presenter's own ConsultBuild. It
 * composes that request with the view's bindToLife and RxSchedulers.applySchedulers, then
 * subscribes a BaseBeanObserver. Data and empty results go to the view's load callbacks, while
 * errors and failures both go to showNetWorkError.
 */
package com.galvorio.user.app.ui.consult.presenter;

import android.content.Context;

import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.bean.ZQKIndexReps;
import com.galvorio.user.app.ui.consult.contract.ZqkContract;
import com.galvorio.user.app.ui.consult.request.ConsultBuild;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;

public class ConsultIndexPresenter implements ZqkContract.ZqkPresenter {

    /**
     * The view is set once in the constructor. Each method calls view.bindToLife() while building
     * the chain, so the view must be non-null when a request starts. The callbacks still check it
     * for null.
     */
    private ZqkContract.ZqkView view;
    private ConsultBuild consultBuild;
    private Context context;


    public ConsultIndexPresenter(Context context, ZqkContract.ZqkView view) {
        this.view = view;
        this.context = context;
        // Each presenter creates its own ConsultBuild here rather than receiving one.
        this.consultBuild = new ConsultBuild();
    }

    /**
     * The arguments keep their pageNum-then-pageSize order all the way to queryCaseExampleList.
     * Swapping them would request a different page.
     */
    @Override
    public void queryCaseExampleList(int pageNum, int pageSize) {
        consultBuild.queryCaseExampleList(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<BaseBodyBean<DiscoverReps>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<DiscoverReps> baseBodyBean) {
                        if (null != view)
                            view.onDiscoverLoaded(baseBodyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs BaseBeanObserver's own handling first, and only then
                        // is the view told. Removing this call would skip that handling.
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable error, String errorMsg) {
                        // errorMsg is not passed on, so the view gets the same showNetWorkError
                        // for a failure as for an error.
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty body is forwarded as null, so onDiscoverLoaded must handle null
                        // as well as a loaded BaseBodyBean.
                        if (null != view)
                            view.onDiscoverLoaded(null);
                    }
                });
    }

    @Override
    public void getZQKCountsAndAvatar(int type) {
        // type is handed to ConsultBuild unchanged, and nothing here checks its range.
        consultBuild.getZQKCountsAndAvatar(type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ZQKIndexReps>() {
                    @Override
                    public void onDataCallback(ZQKIndexReps zqkIndexReps) {
                        if (null != view)
                            view.onZqkIndexLoaded(zqkIndexReps);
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

                    // Null means no counts or avatars came back, so onZqkIndexLoaded
                    // must handle it.
                    @Override
                    public void onNullDataCallBack() {
                        if (null != view)
                            view.onZqkIndexLoaded(null);
                    }
                });
    }
}
