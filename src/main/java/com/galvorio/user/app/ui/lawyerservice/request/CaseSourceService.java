/*
 * Retrofit declarations for case publication endpoints, including listing, detail, favor, email,
 * applying, accepting, rejecting, cancelling, publishing and deleting. Each call returns an RxJava
 * Single of a BaseBean wrapper. Paths are relative, and {id} segments are filled from @Path
 * arguments.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.ui.lawyerservice.bean.RejectCancleBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CaseSourceService {
    /**
     * All paging values are passed as strings, so callers format the numbers themselves.
     */
    @GET("case-pub/casepub/open/list")
    Single<BaseBean<List<CaseSourceNewBean>>> getCaseSource(@Query("caseAmtSign") String caseAmtSign
            , @Query("province") String province
            , @Query("orderSign") String orderSign
            , @Query("pageNum") String pageNum
            , @Query("pageSize") String pageSize
    );

    /**
     * Unlike getCaseSource, this takes the paging values as ints.
     */
    @GET("case-pub/casepub/my")
    Single<BaseBean<List<CaseSourceNewBean>>> myCaseSource(@Query("type") String type
            , @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize
    );

    @GET("case-pub/casepub/notMyPub")
    Single<BaseBean<CaseSourceNewBean>> caseSourceDetail(@Query("id") int id);

    @GET("case-pub/casepub/myPub")
    Single<BaseBean<CaseSourceNewBean>> myPubCaseSource(@Query("id") int id);

    @POST("case-pub/casepub/favor")
    Single<BaseBean<String>> casePubFavors(@Body JsonObject jsonObject);

    @POST("case-pub/casepub/email")
    Single<BaseBean<String>> caseEmail(@Body JsonObject jsonObject);

    /**
     * The id is placed in the path segment, so /secret/{id} becomes, for example, /secret/42.
     */
    @GET("case-pub/casepub/secret/{id}")
    Single<BaseBean<String>> caseSecret(@Path("id") int id);

    /**
     * A POST with no body; the only input is the id in the path.
     */
    @POST("case-pub/casepub/apply/{id}")
    Single<BaseBean<String>> caseApply(@Path("id") int id);

    @GET("case-pub/casepub/apply/{id}/lawyer")
    Single<BaseBean<List<CaseApplyLawyerBean>>> getApplyLawyer(@Path("id") int id);

    @POST("case-pub/casepub/apply/accept")
    Single<BaseBean<String>> accept(@Body JsonObject jsonObject);

    @POST("case-pub/casepub/apply/reject")
    Single<BaseBean<String>> reject(@Body RejectCancleBean RejectCancleBean);

    @HTTP(method = "DELETE", path = "case-pub/casepub/apply", hasBody = true)
    Single<BaseBean<String>> caseApplyCancle(@Body CaseSourceCancleBean caseSourceCancleBean);

    @GET("case-pub/casepub/activenumber")
    Single<BaseBean<Integer>> activenumber();

    @POST("case-pub/casepub")
    Single<BaseBean<CaseSourceNewBean>> casepub(@Body CaseSourceNewBean caseSourceNewBean);

    @HTTP(method = "DELETE", path = "case-pub/casepub", hasBody = true)
    Single<BaseBean<String>> deleteCasepub(@Body CaseSourceCancleBean caseSourceCancleBean);

}
