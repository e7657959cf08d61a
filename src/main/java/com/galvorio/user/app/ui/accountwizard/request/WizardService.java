/*
 * Declares the Retrofit endpoints of the receivables service, all under the
 * galvorio-receivables-service prefix. Each method describes one HTTP call whose reply is a
 * BaseBean wrapped in an RxJava Single. Nothing is sent until that Single is subscribed. Instances
 * come from ServiceFactory, as in the presenter and WizardLoadingFragment. {id} path segments are
 * filled from @Path arguments. Retrofit leaves out any @Query argument that is null, so the boxed
 * Integer and String parameters work as optional filters.
 */
package com.galvorio.user.app.ui.accountwizard.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.accountwizard.bean.AccountBookBean;
import com.galvorio.user.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.galvorio.user.app.ui.accountwizard.bean.AmtChangeBean;
import com.galvorio.user.app.ui.accountwizard.bean.BatchRequest;
import com.galvorio.user.app.ui.accountwizard.bean.RemindBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindSettingsBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindType;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsRequest;

import java.util.ArrayList;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The account wizard endpoints: account books, accounts receivable, their reminders and ratings.
 */
public interface WizardService {

    /**
     * The user's book list, which the presenter passes to showAccountBookList.
     */
    @GET("galvorio-receivables-service/accountBook/list")
    Single<BaseBean<ArrayList<AccountBookBean>>> getAccountBookList();

    /**
     * The body is the JsonObject built in AccountWizardPresenter.addAccountBook; the reply data is
     * untyped.
     */
    @POST("galvorio-receivables-service/accountBook")
    Single<BaseBean<Object>> addAccountBook(@Body JsonObject body);

    /**
     * Same path as getAccountBookDetail; only the HTTP verb differs.
     */
    @DELETE("galvorio-receivables-service/accountBook/{id}")
    Single<BaseBean<Object>> delAccountBook(@Path("id") int id);

    @GET("galvorio-receivables-service/accountBook/{id}")
    Single<BaseBean<AccountBookBean>> getAccountBookDetail(@Path("id") Integer id);

    /**
     * Paged bill list for one book. A null type, levelType, isArchive, keyword or paging value is
     * dropped from the URL instead of being sent empty.
     */
    @GET("galvorio-receivables-service/accountBill/list")
    Single<BaseBean<WizardAccountsListReps>> getBookOfAccountsList(@Query("accountBookId") Integer bookId, @Query("type") Integer type,
                                                                  @Query("levelType") String levelType, @Query("isArchive") Integer isArchive,
                                                                  @Query("keyword") String keyword, @Query("pageNum") Integer pageNum,
                                                                  @Query("pageSize") Integer pageSize);

    /**
     * Also polled by WizardLoadingFragment every 2.5 s while the bill's refreshStatus is 2.
     */
    @GET("galvorio-receivables-service/accountBill/{id}")
    Single<BaseBean<WizardAccountsDetailReps>> getAccountsInfoById(@Path("id") Integer id);

    /**
     * Creating a bill returns its full detail, which the presenter sends to showAccountsDetail.
     */
    @POST("galvorio-receivables-service/accountBill")
    Single<BaseBean<WizardAccountsDetailReps>> addAccountCredit(@Body WizardAccountsRequest request);

    /**
     * The id travels in the path while the new values travel in the body.
     */
    @PUT("galvorio-receivables-service/accountBill/{id}")
    Single<BaseBean<WizardAccountsDetailReps>> editAccountsInfoById(@Path("id") Integer id, @Body WizardAccountsRequest request);

    @DELETE("galvorio-receivables-service/accountBill/{id}")
    Single<BaseBean<Boolean>> deleteAccountsById(@Path("id") int id);

    /**
     * The remark goes in the query string rather than the body, so Retrofit URL-encodes it.
     */
    @PUT("galvorio-receivables-service/accountBill/{id}/remark")
    Single<BaseBean<Object>> updateAccountsRemark(@Path("id") Integer id, @Query("remark") String remark);

    /**
     * Unlike the other per-bill calls, this path carries no id.
     */
    @POST("galvorio-receivables-service/accountBill/receipt")
    Single<BaseBean<Boolean>> addAccountsReceiptById(@Body WizardAccountsRequest request);

    /**
     * The receipts of one bill, which feed showAmtChangeList.
     */
    @GET("galvorio-receivables-service/accountBill/{id}/receipts")
    Single<BaseBean<ArrayList<AmtChangeBean>>> getAmtChangeList(@Path("id") Integer id);

    @GET("galvorio-receivables-service/accountBill/info")
    Single<BaseBean<Object>> queryAccountsInfo(@Query("bookId") String bookId, @Query("accountId") String accountId);

    @GET("galvorio-receivables-service/accountBill/eci")
    Single<BaseBean<Object>> queryECI(@Query("id") String id);

    /**
     * Polls a single bill by id; the reply data is an Integer.
     */
    @POST("galvorio-receivables-service/accountBill/{id}/poll")
    Single<BaseBean<Integer>> pollAccountBill(@Path("id") Integer id);

    /**
     * The batch form takes its ids in a BatchRequest body and returns one detail per bill.
     */
    @POST("galvorio-receivables-service/accountBill/poll")
    Single<BaseBean<ArrayList<WizardAccountsDetailReps>>> pollAccountBillBatch(@Body BatchRequest request);

    /**
     * Same reply type as openAccountBillDiagnosis; the two paths differ only in the open/ segment.
     */
    @GET("galvorio-receivables-service/accountBill/{id}/diagnosis")
    Single<BaseBean<RemindBean>> accountBillDiagnosis(@Path("id") int id);

    /**
     * The demo account's rating.
     */
    @GET("galvorio-receivables-service/open/accountBill/{id}/diagnosis")
    Single<BaseBean<RemindBean>> openAccountBillDiagnosis(@Path("id") int id);

    /**
     * pageNum and pageSize are primitive ints here, so they are always sent.
     */
    @GET("galvorio-receivables-service/accountBill/{id}/diagnosis/history")
    Single<BaseBean<AccountsGradeHistoryBean>> getAccountsGradeHistoryList(@Path("id") Integer id, @Query("pageNum") int pageNum,
                                                                        @Query("pageSize") int pageSize);

    /**
     * A count query whose reply is a single RemindType.ChildType rather than a list.
     */
    @GET("galvorio-receivables-service/remind/count")
    Single<BaseBean<RemindType.ChildType>> getRemindCount(@Query("remindTypeId") Integer remindTypeId, @Query("noticeStartDate") Integer noticeStartDate,
                                                          @Query("levelType") String levelType, @Query("periodType") String periodType);

    /**
     * Paging is always sent, while the nullable filters may be left out.
     */
    @GET("galvorio-receivables-service/remind/list")
    Single<BaseBean<ArrayList<RemindBean>>> getRemindList(@Query("noticeStartDate") Integer noticeStartDate, @Query("remindTypeId") Integer remindTypeId,
                                                          @Query("bizType") String bizType, @Query("levelType") String levelType,
                                                          @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("galvorio-receivables-service/remind/condition")
    Single<BaseBean<ArrayList<RemindType>>> getRemindCondition(@Query("remindTypeId") Integer remindTypeId, @Query("acId") Integer acId,
                                                               @Query("keyword") String keyword);

    /**
     * Detail of one reminder, keyed by its id in the path.
     */
    @GET("galvorio-receivables-service/remind/{id}")
    Single<BaseBean<RemindBean>> accountRemindDetails(@Path("id") int id);

    /**
     * Unread state with an untyped reply, passed to showUnreadResult.
     */
    @GET("galvorio-receivables-service/remind/unread")
    Single<BaseBean<Object>> unRead();

    /**
     * Shares its path with setRemindSetting: GET reads the settings and PUT replaces them with the
     * body.
     */
    @GET("galvorio-receivables-service/remind/setting")
    Single<BaseBean<RemindSettingsBean>> queryRemindSetting();

    @PUT("galvorio-receivables-service/remind/setting")
    Single<BaseBean<String>> setRemindSetting(@Body RemindSettingsBean bean);

    /**
     * Answers a Boolean that the presenter hands to setCheckedState.
     */
    @GET("galvorio-receivables-service/gesture")
    Single<BaseBean<Boolean>> queryGesture(@Query("serviceCode") String serviceCode);

    /**
     * Asks for a call back from the service staff on this number.
     */
    @POST("galvorio-receivables-service/kefu")
    Single<BaseBean<Boolean>> applyKefu(@Query("mobileNo") String mobileNo);
}
