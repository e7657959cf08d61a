/*
 * Declares the message endpoints for Retrofit: a paged list filtered by kind, the list of kinds,
 * marking a kind read, clearing a kind's red dot, and the message count.
 */
package com.galvorio.user.app.ui.me.request;

import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.me.bean.MessageBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The clean and read calls are PUTs that carry messageKind in the query string and send no body.
 */
public interface MessageService {

    @GET("galvorio-message/messages/page")
    Single<BaseBean<List<MessageBean>>> getMessageLsit(@Query("messageKind") String messageKind,
                                                   @Query("pageNum") String pageNum,
                                                   @Query("pageSize") String pageSize);

    /**
     * The kind list is returned with MessageBean as its element type, the same as the paged list.
     */
    @GET("galvorio-message/messages/kind")
    Single<BaseBean<List<MessageBean>>> getkind();

    /**
     * 清除消息红点
     */
    @PUT("galvorio-message/messages/clean")
    Single<BaseBean<String>> clean(@Query("messageKind") String messageKind);



    /**
     * 已读消息
     */
    @PUT("galvorio-message/messages/read")
    Single<BaseBean<String>> read(@Query("messageKind") String messageKind);



    /**
     * 消息数量
     */
    @GET("galvorio-message/messages/count")
    Single<BaseBean<Integer>> count();
}
