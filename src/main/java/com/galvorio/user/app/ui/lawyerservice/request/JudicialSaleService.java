/*
 * Declares the Retrofit endpoints of the galvorio-justice-service auction API: two filtered, paged
 * auction lists, push entries that can be added, changed, listed and deleted, notices that can be
 * listed and deleted, and sending a push message. Push operations are told apart by HTTP method,
 * since POST, PUT and GET all use the same auction/push path and DELETE adds an id segment. All
 * results arrive as a Single of BaseBean.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicialDeleteBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialResponse;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface JudicialSaleService {


    /**
     * The Integer price bounds and the String filters may be null, and Retrofit omits null query
     * values, so an unset filter is absent from the URL; pageNum and pageSize are primitives and
     * are always present.
     */
    @GET("galvorio-justice-service/auction")
    Single<BaseBean<ArrayList<JudicialResponse>>> requestJudicialListInfo(@Query("auctionStage") String auctionStage,
                                                                      @Query("auctionStatus") String auctionStatus,
                                                                      @Query("canLoan") String canLoan,
                                                                      @Query("auctionTypeTwo") String auctionTypeTwo,
                                                                      @Query("areaCode") String areaCode,
                                                                      @Query("keyWord") String keyWord,
                                                                      @Query("maxPrice") Integer maxPrice,
                                                                      @Query("minPrice") Integer minPrice,
                                                                      @Query("sortKey") String sortKey,
                                                                      @Query("sortType") String sortType,
                                                                      @Query("unlimitedPurchase") String unlimitedPurchase,
                                                                      @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize);


    /**
     * Takes the same filters as requestJudicialListInfo plus a leading primitive id, which is
     * always sent.
     */
    @GET("galvorio-justice-service/auction/push/record")
    Single<BaseBean<ArrayList<JudicialResponse>>> requestJudicialIntelligenceListInfo(@Query("id") int id,
                                                                                  @Query("auctionStage") String auctionStage,
                                                                                  @Query("auctionStatus") String auctionStatus,
                                                                                  @Query("canLoan") String canLoan,
                                                                                  @Query("auctionTypeTwo") String auctionTypeTwo,
                                                                                  @Query("areaCode") String areaCode,
                                                                                  @Query("keyWord") String keyWord,
                                                                                  @Query("maxPrice") Integer maxPrice,
                                                                                  @Query("minPrice") Integer minPrice,
                                                                                  @Query("sortKey") String sortKey,
                                                                                  @Query("sortType") String sortType,
                                                                                  @Query("unlimitedPurchase") String unlimitedPurchase,
                                                                                  @Query("pageNum") int pageNum,
                                                                                  @Query("pageSize") int pageSize);


    /**
     * pushAdd, pushChange and pushList share one path and differ only by method: POST returns an
     * Integer in data, PUT returns a String, and GET returns a page of JudicialSalePushBean.
     */
    @POST("galvorio-justice-service/auction/push")
    Single<BaseBean<Integer>> pushAdd(@Body JudicialSalePushBean bean);

    @PUT("galvorio-justice-service/auction/push")
    Single<BaseBean<String>> pushChange(@Body JudicialSalePushBean bean);

    @GET("galvorio-justice-service/auction/push")
    Single<BaseBean<ArrayList<JudicialSalePushBean>>> pushList(@Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);

    /**
     * Deletes by the id in the path, whereas noticeDelete below sends its selection in a body.
     */
    @DELETE("galvorio-justice-service/auction/push/{id}")
    Single<BaseBean<String>> pushDelete(@Path("id") int id);


    @HTTP(method = "DELETE", path = "galvorio-justice-service/auction/notice", hasBody = true)
    Single<BaseBean<String>> noticeDelete(@Body JudicialDeleteBean bean);

    /**
     * Paged like pushList, using the same pageNum and pageSize query keys.
     */
    @GET("galvorio-justice-service/auction/notice")
    Single<BaseBean<ArrayList<JudicalNoticeBean>>> noticeList(@Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize);



    /**
     * The JsonObject is handed to the converter as it is, so its members become the body without a
     * dedicated bean class.
     */
    @POST("galvorio-justice-service/auction/push/msg")
    Single<BaseBean<String>> pushMsg(@Body JsonObject jsonObject);
}
