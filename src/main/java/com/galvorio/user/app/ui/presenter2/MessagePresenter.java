/*
 * Connects the message screens to their requests. Each of the two methods starts one call on the
 * shared MessageBuild, composes the view's bindToLife transformer and then
 * RxSchedulers.applySchedulers, and forwards a List of MessageBean to one view method. Data and
 * empty bodies reach that same method, the empty case as null. Both onError and onFailure end in
 * showNetWorkError.
 */
package com.galvorio.user.app.ui.presenter2;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract2.MessageContract;
import com.galvorio.user.app.ui.me.bean.MessageBean;
import com.galvorio.user.app.ui.me.request.MessageBuild;

import java.util.List;

public class MessagePresenter implements MessageContract.Presenter {
    /**
     * Supplies bindToLife for both requests as well as receiving results, so it must be non-null
     * before either method is called.
     */
    private MessageContract.View2 view;
    private Context context;
    /**
     * One instance, built in the constructor, serves both requests.
     */
    private MessageBuild messageBuild;

    public MessagePresenter(Context context, MessageContract.View2 view) {
        this.view = view;
        this.context = context;
        messageBuild = new MessageBuild();
    }


    @Override
    public void getMessageKinds() {
        // getkind takes no arguments, and its list is sent to showUnreadMessages, which also
        // receives null when the body is empty.
        messageBuild.getkind().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<MessageBean>>() {
            @Override
            public void onDataCallback(List<MessageBean> map) {
                if (null != view) {
                    view.showUnreadMessages(map);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            // super is not called here, unlike onError, and thr and msg are dropped, so the view
            // gets only the generic network error.
            @Override
            public void onFailure(Throwable thr, String msg) {
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view) {
                    view.showUnreadMessages(null);
                }
            }
        });
    }

    /**
     * messageKind, pageNum and pageSize are forwarded unchanged to getMessageLsit. The list, or null
     * on an empty body, goes to showMessageList.
     */
    @Override
    public void getMessageList(String messageKind, String pageNum, String pageSize) {
        // The page values are Strings, not the ints used by InvoicePresenter, so a value such as
        // "2" passes through with no conversion or range check.
        messageBuild.getMessageLsit(messageKind, pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<MessageBean>>() {
            @Override
            public void onDataCallback(List<MessageBean> map) {
                if (null != view) {
                    view.showMessageList(map);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable thr, String msg) {
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view) {
                    view.showMessageList(null);
                }
            }
        });
    }
}
