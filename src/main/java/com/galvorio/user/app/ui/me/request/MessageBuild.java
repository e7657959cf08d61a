/*
 * Wraps the paged message list and the message kind query for presenters. The Retrofit service is
 * created on the first construction and shared by all instances through a static field.
 */
package com.galvorio.user.app.ui.me.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.me.bean.MessageBean;

import io.reactivex.Single;

import java.util.List;

public class MessageBuild {

    private static MessageService mService;

    public MessageBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(MessageService.class);
        }
    }

    public Single<BaseBean<List<MessageBean>>> getMessageLsit(String messageKind,String pageNum, String pageSize) {
        // messageKind chooses which messages are listed, and all three values go out as string
        // query parameters.
        return mService.getMessageLsit(messageKind,pageNum, pageSize);
    }
    public Single<BaseBean<List<MessageBean>>> getkind() {
        return mService.getkind();
    }

}
