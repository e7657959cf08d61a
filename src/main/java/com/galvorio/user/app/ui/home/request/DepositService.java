package com.galvorio.user.app.ui.home.request;

import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.bean.AddDepositRequestBean;
import com.galvorio.user.app.ui.home.bean.DepositAmtBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit declarations of the old-case deposits.
 */
public interface DepositService {

    //新增存证
    @POST("firefly-erp/deposit")
    Single<BaseBean<Integer>> addDeposit(@Body AddDepositRequestBean bean);

    //删除存证
    @DELETE("firefly-erp/deposit")
    Single<BaseBean<Object>> deleteDeposit(@Query("depositId") String depositId, @Query("type") int type);

    //编辑法院与附件
    @PUT("firefly-erp/deposit")
    Single<BaseBean<Object>> editCourtAndFile(@Body AddDepositRequestBean bean);

    //阿里云上传凭证
    @GET("firefly-erp/oss/token")
    Single<BaseBean<AliOssResponse>> getALiYunOSSToken(@Query("folderId") String folderId, @Query("path") String path);

    //存证详情
    @GET("firefly-erp/deposit/{id}")
    Single<BaseBean<DepositCaseDetailBean>> getDepositDetailInfo(@Path("id") int id);

    //存证动态
    @GET("firefly-erp/deposit/dynamics")
    Single<BaseBean<ArrayList<ClaimsDynamicBean>>> getDepositDynamicList(@Query("id") int id, @Query("keywords") String keywords, @Query("pageNum") int pageNumber, @Query("pageSize") int pageSize);

    //存证列表
    @GET("firefly-erp/deposits")
    Single<BaseBean<ArrayList<DepositCaseBean>>> getDepositList(@Query("keyword") String keyword, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    //存证报告
    @POST("firefly-erp/deposit/report")
    Single<BaseBean<Object>> getDepositReport(@Query("depositId") int depositId);

    //删除阿里云文件
    @DELETE("firefly-erp/oss/file")
    Single<BaseBean<Object>> deleteOssFile(@Query("filePath") String filePath);

    //设置存证金额
    @PUT("firefly-erp/deposit/{caseId}/amount")
    Single<BaseBean<Object>> setDepositAmt(@Body DepositAmtBean bean, @Path("caseId") int caseid);

    //设置诉讼时效
    @PUT("firefly-erp/deposit/limitation")
    Single<BaseBean<Object>> setDepositLimitation(@Query("courtCaseNo") String courtCaseNo, @Query("id") int id, @Query("approvalAmount") int approvalAmount);
}
