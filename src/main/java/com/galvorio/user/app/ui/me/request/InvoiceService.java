/*
 * Declares the invoice endpoints for Retrofit. Invoice data lives under win-coin, and the company
 * lookups live under firefly-erp. Creating and resubmitting both POST a full invoice bean, the
 * resubmission adding the invoice id to the path. The remaining calls are GETs that take their
 * inputs as path or query values.
 */
package com.galvorio.user.app.ui.me.request;

import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.me.bean.EciCreditBean;
import com.galvorio.user.app.ui.me.bean.InvoiceInfoBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The two paged lists wrap a BaseBodyBean inside BaseBean, the fuzzy company search returns a
 * plain String payload, and the failure count arrives as an Integer.
 */
public interface InvoiceService {

    /**
     * 添加发票
     */
    @POST("win-coin/invoice")
    Single<BaseBean<EciCreditBean>> addInvoice(@Body InvoiceInfoBean invoiceInfoBean);

    /**
     * 编辑原来的发票
     */
    @POST("win-coin/invoice/re/{id}")
    Single<BaseBean<EciCreditBean>> reAddInvoice(@Path("id") int id, @Body InvoiceInfoBean invoiceInfoBean);
    /**
     * 获取最近一次填写的发票信息
     */
    @GET("win-coin/invoice/last")
    Single<BaseBean<InvoiceInfoBean>> getLastInvoiceInfo();

    /**
     * 查询发票详细
     */
    @GET("win-coin/invoice/{id}")
    Single<BaseBean<InvoiceInfoBean>> queryInvoiceDetails(@Path("id") int id);


    /**
     * 查询发票列表
     */
    @GET("win-coin/invoice/page")
    Single<BaseBean<BaseBodyBean<InvoiceInfoBean>>> queryInvoiceList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取失败数量
     */
    @GET("win-coin/invoice/fail/count")
    Single<BaseBean<Integer>> queryInvoiceFailCount();

    /**
     * 查询用户可开发票订单列表
     */
    @GET("win-coin/invoice/order/page")
    Single<BaseBean<BaseBodyBean<OrderListBean>>> queryOrderList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 查询企业三要素
     */
    @GET("firefly-erp/eci/creditCode")
    Single<BaseBean<EciCreditBean>> queryECINum(@Query("companyName") String companyName, @Query("keyNo") String keyNo);


    /**
     * 根据企业名称模糊获取企业信息
     */
    @GET("firefly-erp/custInfos/open/Eci/simple/v2")
    Single<BaseBean<String>> queryECI(@Query("companyName") String companyName, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    /**
     * 发送邮件
     */
    @GET("win-coin/invoice/email")
    Single<BaseBean<String>> sendEmail(@Query("email") String email, @Query("id") int id);

}
