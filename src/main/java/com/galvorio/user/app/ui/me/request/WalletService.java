/*
 * Declares the wallet HTTP calls for Retrofit. Each method maps to one relative path under
 * win-coin, paging and filters travel as query parameters, and every reply comes wrapped in
 * BaseBean inside a Single. WalletBuild forwards only the GET calls, so coupoyClear and
 * wincointask have no wrapper there.
 */
package com.galvorio.user.app.ui.me.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.me.bean.BalanceListBean;
import com.galvorio.user.app.ui.me.bean.CoupoyListBean;
import com.galvorio.user.app.ui.me.bean.WinCoinCountBean;
import com.galvorio.user.app.ui.me.bean.WinCoinListBean;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The wallet endpoints: coin and money balances and records, and vouchers.
 */
public interface WalletService {

    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL's path
     * rather than against its host root.
     */
    @GET("win-coin/wallet")
    Single<BaseBean<WinCoinCountBean>> wallet();

    /**
     * Returns the same bean type as wallet, read from the coin sub-path.
     */
    @GET("win-coin/wallet/coin")
    Single<BaseBean<WinCoinCountBean>> winCoinNum();

    /**
     * Retrofit leaves out a query parameter whose value is null. A null transactionType is
     * therefore not sent at all, while the two int paging values are always sent.
     */
    @GET("win-coin/history")
    Single<BaseBean<WinCoinListBean>> winCoinHistory(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                     @Query("transactionType") String transactionType);

    @GET("win-coin/money/balance")
    Single<BaseBean<Float>> moneyBalance();

    @GET("win-coin/money/records")
    Single<BaseBean<BalanceListBean>> moneyBalanceRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("win-coin/money/recorded")
    Single<BaseBean<BaseBodyBean<BalanceListBean.DataListBean1>>> getRecordedBalance(@Query("pageNum") int pageNum,
                                                                                   @Query("pageSize") int pageSize);

    /**
     * A null status, productCode, count or companyVipType is dropped from the URL. pageNum and
     * pageSize are plain int, so they always appear, even as 0.
     */
    @GET("win-coin/voucher/page")
    Single<BaseBean<CoupoyListBean>> coupoyList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                @Query("status") String status, @Query("productCode") String productCode,
                                                @Query("count") Integer count, @Query("companyVipType") Integer companyVipType);

    @GET("win-coin/voucher/count")
    Single<BaseBean<Integer>> coupoyNum();

    /**
     * Removes the user's used and expired vouchers.
     */
    @DELETE("win-coin/voucher/useless")
    Single<BaseBean<Boolean>> coupoyClear();

    /**
     * Reports a finished coin task (such as a share) and answers what it earned.
     */
    @POST("win-coin/task")
    Single<BaseBean<String>> wincointask(@Body JsonObject body);
}
