/*
 * Retrofit declarations for credit lookups: person and company list and detail queries, a combined
 * credit search, per-punishment case lists, a detail by id and a keyword total. Each call returns
 * an RxJava Single of a BaseBean wrapper, and every parameter is mapped by name to a query or path
 * value.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatCaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatCountBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatDetailBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatPromiseBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeadBeatService {
    /**
     * 个人失信信息列表
     *
     * @param type
     * @param name
     * @param cardNum
     * @param gender
     * @param birthYear
     * @param province
     * @param publishDate
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("galvorio-justice-service/dishonest/person/page")
    Single<BaseBean<List<DeadBeatBean>>> deadBeatPerson(@Query("type") int type, @Query("name") String name
            , @Query("cardNum") String cardNum, @Query("gender") String gender, @Query("birthYear") String birthYear
            , @Query("province") String province, @Query("publishDate") String publishDate, @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize);

    /**
     * 个人失信信息明细
     *
     * @param id
     * @param queryType
     * @return
     */
    @GET("galvorio-justice-service/dishonest/person/detail")
    Single<BaseBean<DeadBeatBean>> deadBeatPersonDetail(@Query("id") String id, @Query("queryType") String queryType
            , @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 企业失信信息列表
     *
     * @param type
     * @param name
     * @param cardNum
     * @param gender
     * @param birthYear
     * @param province
     * @param publishDate
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("galvorio-justice-service/dishonest/company/page")
    Single<BaseBean<List<DeadBeatBean>>> deadBeatCompany(@Query("type") int type, @Query("name") String name
            , @Query("cardNum") String cardNum, @Query("gender") String gender, @Query("birthYear") String birthYear
            , @Query("province") String province, @Query("publishDate") String publishDate, @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize);

    /**
     * 企业失信信息明细
     *
     * @param id
     * @param queryType
     * @return
     */
    @GET("galvorio-justice-service/dishonest/company/detail")
    Single<BaseBean<DeadBeatBean>> deadBeatCompanyDetail(@Query("id") String id, @Query("queryType") String queryType
            , @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("galvorio-justice-service/credit/page")
    Single<BaseBean<BaseBodyBean<DeadBeatPromiseBean>>> deadBeatPersonCompany(@Query("entityType") int entityType
            , @Query("creditType") Integer creditType, @Query("keyword") String keyword, @Query("gender") String gender
            , @Query("birthYear") String birthYear, @Query("province") String province, @Query("pubDate") String pubDate
            , @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize);

    /**
     * Paged cases for one credit punishment id. creditType is nullable in the same way as in the
     * search above.
     */
    @GET("galvorio-justice-service/credit/case/page")
    Single<BaseBean<BaseBodyBean<DeadBeatCaseBean>>> getDeadBeatCaseList(@Query("creditPunishmentId") String creditPunishmentId
            , @Query("creditType") Integer creditType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The punishment id is placed into the path rather than the query string.
     */
    @GET("galvorio-justice-service/credit/info/{creditPunishmentId}")
    Single<BaseBean<DeadBeatDetailBean>> getDeadBeatDetail(@Path("creditPunishmentId") String creditPunishmentId);

    /**
     * Returns only a count bean for the keyword, without any rows.
     */
    @GET("galvorio-justice-service/credit/totalCount")
    Single<BaseBean<DeadBeatCountBean>> getTotalCount(@Query("keyword") String keyword);

}
