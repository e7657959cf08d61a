/*
 * Sends judicial-sale list, notice and push-subscription requests through JudicialSaleBuild and
 * routes each reply to the view. send binds every Single to the view's lifecycle, applies the
 * shared schedulers and subscribes an anonymous subclass of the inner Observer. That class's
 * defaults handle network errors, server failures and empty replies. Only noticeList overrides the
 * empty-reply case; every other request reports it as showJudicialMessage(null).
 */
package com.galvorio.user.app.ui.presenter;

import android.content.Context;

import com.minevan.base.model.BaseBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.JudicialSaleContract;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicialDeleteBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialSaleRequestBean;
import com.galvorio.user.app.ui.lawyerservice.request.JudicialSaleBuild;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * Presenter for judicial sales: lists, notices and push subscriptions, sent through
 * JudicialSaleBuild. Changes answer with showJudicialMessage, failures with showJudicialError.
 */
public class JudicialNoticePresenter implements JudicialSaleContract.JudicialSalePresenter {

    private JudicialSaleContract.JudicialSaleView view;
    private Context context;
    /**
     * Created in the constructor and used by every request.
     */
    private JudicialSaleBuild build;

    public JudicialNoticePresenter(Context context, JudicialSaleContract.JudicialSaleView view) {
        this.view = view;
        this.context = context;
        build = new JudicialSaleBuild();
    }

    /**
     * All requests pass through here, so view must be non-null at call time for bindToLife.
     */
    private <T> void send(Single<BaseBean<T>> request, Observer<T> observer) {
        request.compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * An empty reply here goes through the default observer to showJudicialMessage(null), not to
     * showJudicialResponses.
     */
    @Override
    public void loadJudicialSaleList(JudicialSaleRequestBean body) {
        send(build.requestJudicialListInfo(body), new Observer<ArrayList<JudicialResponse>>() {
            @Override
            public void onDataCallback(ArrayList<JudicialResponse> data) {
                view.showJudicialResponses(data);
            }
        });
    }

    @Override
    public void loadJudicialPushRecords(JudicialSaleRequestBean body) {
        // Push records and the sale list both end in showJudicialResponses, so the view cannot
        // tell which request answered.
        send(build.requestJudicialIntelligenceListInfo(body), new Observer<ArrayList<JudicialResponse>>() {
            @Override
            public void onDataCallback(ArrayList<JudicialResponse> data) {
                view.showJudicialResponses(data);
            }
        });
    }

    @Override
    public void noticeDelete(JudicialDeleteBean body) {
        send(build.noticeDelete(body), new Observer<String>() {
            @Override
            public void onDataCallback(String data) {
                view.showJudicialMessage(data);
            }
        });
    }

    @Override
    public void noticeList(int pageNo, int pageSize) {
        send(build.noticeList(pageNo, pageSize), new Observer<ArrayList<JudicalNoticeBean>>() {
            @Override
            public void onDataCallback(ArrayList<JudicalNoticeBean> data) {
                view.showJudicialNotices(data);
            }

            // Overrides the default so that an empty notice list reaches showJudicialNotices as
            // null instead of showJudicialMessage.
            @Override
            public void onNullDataCallBack() {
                view.showJudicialNotices(null);
            }
        });
    }

    @Override
    public void pushAdd(JudicialSalePushBean body) {
        // A new push yields an Integer for showJudicialPushAdded. An empty reply still ends in
        // showJudicialMessage(null).
        send(build.pushAdd(body), new Observer<Integer>() {
            @Override
            public void onDataCallback(Integer data) {
                view.showJudicialPushAdded(data);
            }
        });
    }

    @Override
    public void pushList(int pageNo, int pageSize) {
        // An empty push list is reported as a message, not as showJudicialPushList(null).
        send(build.pushList(pageNo, pageSize), new Observer<ArrayList<JudicialSalePushBean>>() {
            @Override
            public void onDataCallback(ArrayList<JudicialSalePushBean> data) {
                view.showJudicialPushList(data);
            }
        });
    }

    @Override
    public void pushDelete(int id) {
        // Delete and change replies carry text, which is passed to showJudicialMessage.
        send(build.pushDelete(id), new Observer<String>() {
            @Override
            public void onDataCallback(String data) {
                view.showJudicialMessage(data);
            }
        });
    }

    @Override
    public void pushChange(JudicialSalePushBean body) {
        send(build.pushChange(body), new Observer<String>() {
            @Override
            public void onDataCallback(String data) {
                view.showJudicialMessage(data);
            }
        });
    }

    /**
     * An empty reply counts as done, the same as a reply with text.
     */
    private abstract class Observer<T> extends BaseBeanObserver<T> {
        @Override
        public void onError(Throwable throwable) {
            // The base error handling runs first, and then the view shows its network error.
            super.onError(throwable);
            view.showNetWorkError();
        }

        @Override
        public void onFailure(Throwable e, String errorMsg) {
            // Passes the server's errorMsg on to the view.
            view.showJudicialError(errorMsg);
        }

        /**
         * Applies to every request that does not override it, whatever its data type.
         */
        @Override
        public void onNullDataCallBack() {
            view.showJudicialMessage(null);
        }
    }
}
