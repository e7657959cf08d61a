/*
 * Passes invoice requests from presenters to the Retrofit invoice service with every argument
 * unchanged. The requests cover creating and resubmitting invoices, reading the last or a single
 * invoice, paging invoices and invoiceable orders, counting failures, looking up company details
 * and emailing an invoice. The service is built on the first construction and shared through a
 * static field. Each method returns the service's Single, so nothing is sent until it is
 * subscribed.
 */
package com.galvorio.user.app.ui.me.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.me.bean.EciCreditBean;
import com.galvorio.user.app.ui.me.bean.InvoiceInfoBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;

import io.reactivex.Single;

public class InvoiceBuild {

    private static InvoiceService mService;

    public InvoiceBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(InvoiceService.class);
        }
    }

    /***
     * 添加发票
     * @param invoiceInfoBean
     * @return
     */
    public Single<BaseBean<EciCreditBean>> addInvoice(InvoiceInfoBean invoiceInfoBean) {
        // The bean becomes the JSON request body through the Retrofit converter.
        return mService.addInvoice(invoiceInfoBean);
    }

    public Single<BaseBean<EciCreditBean>> reAddInvoice(int id, InvoiceInfoBean invoiceInfoBean) {
        // Resubmission posts the whole bean again to a path keyed by the invoice id, so the caller
        // must already hold that id.
        return mService.reAddInvoice(id, invoiceInfoBean);
    }

    /***
     * 获取最近一次填写的发票信息
     * @return
     */
    public Single<BaseBean<InvoiceInfoBean>> getLastInvoiceInfo() {
        return mService.getLastInvoiceInfo();
    }

    /***
     * 查询发票详细
     * @return
     */
    public Single<BaseBean<InvoiceInfoBean>> queryInvoiceDetails(int invoiceId) {
        return mService.queryInvoiceDetails(invoiceId);
    }

    /***
     * 查询发票列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<BaseBean<BaseBodyBean<InvoiceInfoBean>>> queryInvoiceList(int pageNum, int pageSize) {
        // Paging here uses int arguments, unlike the string paging in the other request classes.
        return mService.queryInvoiceList(pageNum, pageSize);
    }

    /***
     * 查询用户可以开发票的订单
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<BaseBean<BaseBodyBean<OrderListBean>>> queryOrderList(int pageNum, int pageSize) {
        return mService.queryOrderList(pageNum, pageSize);
    }

    /***
     * 获取失败数量
     * @return
     */
    public Single<BaseBean<Integer>> queryInvoiceFailCount() {
        return mService.queryInvoiceFailCount();
    }

    /***
     * 查询企业三要素信息
     * @param name
     * @param keyNo
     * @return
     */
    public Single<BaseBean<EciCreditBean>> queryECINum(String name, String keyNo) {
        // name is sent as the companyName query parameter and keyNo as keyNo.
        return mService.queryECINum(name, keyNo);
    }

    /***
     * 查询企业列表
     * @param name
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Single<BaseBean<String>> queryECI(String name, int pageIndex, int pageSize) {
        // The company list comes back as a String payload, so the caller must parse it; paging is
        // sent as pageIndex rather than pageNum.
        return mService.queryECI(name, pageIndex, pageSize);
    }

    /***
     * 发送邮件
     * @param email
     * @param id
     * @return
     */
    public Single<BaseBean<String>> sendEmail(String email, int id) {
        // The address and the invoice id both travel as query parameters on a GET.
        return mService.sendEmail(email, id);
    }

}
