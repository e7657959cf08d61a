/*
 * Turns dishonest-debtor queries into view updates. Each public method gets a Single from
 * DeadBeatBuild, binds it to the view's lifecycle, applies the shared schedulers and subscribes an
 * observer that passes the unwrapped data to the view. The list and detail calls share loadList
 * and loadDetail. Every observer extends the inner Observer, so network errors, server failures
 * and empty replies reach the view the same way for lists, details and the count.
 */
package com.galvorio.user.app.ui.mvp.presenter;

import android.content.Context;

import com.minevan.base.model.BaseBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.DeadBeatContract;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatCountBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatRequestBean;
import com.galvorio.user.app.ui.lawyerservice.request.DeadBeatBuild;

import io.reactivex.Single;

import java.util.List;

/**
 * Presenter for dishonest-debtor lists and details: loadDeadBeatPersons asks for persons and
 * loadDeadBeatCompanies for companies, each with its own view callback.
 */
public class DeadBeatPresenter implements DeadBeatContract.DeadBeatPresenter {

    private DeadBeatContract.DeadBeatView view;
    private Context context;
    /**
     * Created in the constructor and used for every request.
     */
    private DeadBeatBuild deadBeatBuild;

    /**
     * view must be non-null here. Each request calls view.bindToLife() when it is built, while the
     * callbacks check view again only before they deliver.
     */
    public DeadBeatPresenter(Context context, DeadBeatContract.DeadBeatView view) {
        this.view = view;
        this.context = context;
        deadBeatBuild = new DeadBeatBuild();
    }

    @Override
    public void loadDeadBeatPersons(DeadBeatRequestBean body) {
        // Passing true sends the result to showDeadBeatPersons. loadDeadBeatCompanies passes
        // false, which selects showDeadBeatCompanies.
        loadList(deadBeatBuild.deadBeatPerson(body), true);
    }

    @Override
    public void loadDeadBeatCompanies(DeadBeatRequestBean body) {
        loadList(deadBeatBuild.deadBeatCompany(body), false);
    }

    @Override
    public void deadBeatCompanyDetail(String id, String queryType, int pageNum, int pageSize) {
        // Company and person details both end in showDeadBeatDetail, so the view cannot tell them
        // apart from the callback alone.
        loadDetail(deadBeatBuild.deadBeatCompanyDetail(id, queryType, pageNum, pageSize));
    }

    @Override
    public void deadBeatPersonDetail(String id, String queryType, int pageNum, int pageSize) {
        loadDetail(deadBeatBuild.deadBeatPersonDetail(id, queryType, pageNum, pageSize));
    }

    @Override
    public void getTotalCount(String keyword) {
        // An empty count reply goes to showDeadBeatEmpty(null) through the inner Observer, not to
        // showDeadBeatTotal.
        deadBeatBuild.getTotalCount(keyword).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new Observer<DeadBeatCountBean>() {
            @Override
            public void onDataCallback(DeadBeatCountBean data) {
                if (view != null) {
                    view.showDeadBeatTotal(data);
                }
            }
        });
    }

    /**
     * persons picks the view method. The anonymous observer captures the flag, so it stays fixed
     * for the life of that request.
     */
    private void loadList(Single<BaseBean<List<DeadBeatBean>>> request, boolean persons) {
        request.compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new Observer<List<DeadBeatBean>>() {
            @Override
            public void onDataCallback(List<DeadBeatBean> data) {
                if (view == null) {
                    return;
                }
                if (persons) {
                    view.showDeadBeatPersons(data);
                } else {
                    view.showDeadBeatCompanies(data);
                }
            }
        });
    }

    private void loadDetail(Single<BaseBean<DeadBeatBean>> request) {
        request.compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new Observer<DeadBeatBean>() {
            @Override
            public void onDataCallback(DeadBeatBean data) {
                if (view != null) {
                    view.showDeadBeatDetail(data);
                }
            }
        });
    }

    /**
     * An empty reply reaches the view through showDeadBeatEmpty; failures carry the server
     * message.
     */
    private abstract class Observer<T> extends BaseBeanObserver<T> {
        @Override
        public void onError(Throwable throwable) {
            // The base error handling runs first, and then the view shows its network error.
            super.onError(throwable);
            if (view != null) {
                view.showNetWorkError();
            }
        }

        /**
         * The base onFailure is not called here, so only the view hears of the failure.
         */
        @Override
        public void onFailure(Throwable e, String errorMsg) {
            if (view != null) {
                view.showDeadBeatError(errorMsg);
            }
        }

        /**
         * Lists, details and the count all use this, so showDeadBeatEmpty gets no hint of which
         * request came back empty.
         */
        @Override
        public void onNullDataCallBack() {
            if (view != null) {
                view.showDeadBeatEmpty(null);
            }
        }
    }
}
