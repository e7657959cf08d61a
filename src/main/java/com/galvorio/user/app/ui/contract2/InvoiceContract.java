/*
 * Declares the invoice contract. Presenter is a Marker with void methods to search company
 * records, page through invoices and orders, read, add, re-add or email an invoice, and count
 * failures. View2 is a BaseView with a method for each kind of result.
 */
package com.galvorio.user.app.ui.contract2;

import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.me.bean.EciCreditBean;
import com.galvorio.user.app.ui.me.bean.InvoiceInfoBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

public interface InvoiceContract {

    interface View2 extends BaseView {
        void showEciSearchResult(String result);

        void showEciCredit(EciCreditBean data);

        void showInvoiceSubmitted(EciCreditBean data);

        void showInvoiceList(BaseBodyBean<InvoiceInfoBean> body);

        void showOrderList(BaseBodyBean<OrderListBean> body);

        void showLastInvoiceInfo(InvoiceInfoBean bean);

        void showInvoiceInfo(InvoiceInfoBean bean);

        /**
         * Takes a boxed Integer, so a null count can reach the view.
         */
        void showInvoiceFailCount(Integer data);

        void showEmailSent(String data);
    }

    interface Presenter extends Marker {
        void queryECI(String companyName, int pageIndex, int pageSize);

        void queryECINum(String companyName,String keyNo);

        void queryInvoiceList(int page, int pageSize);

        void queryOrderList(int page, int pageSize);

        void queryInvoiceDetails(int id);

        void getLastInvoiceInfo();

        /**
         * Takes the id of an existing invoice plus a full InvoiceInfoBean, unlike addInvoice,
         * which takes the bean alone.
         */
        void reAddInvoice(int id,InvoiceInfoBean bean);

        void sendEmail(String email, int id);

        void queryInvoiceFailCount();

        void addInvoice(InvoiceInfoBean bean);

    }
}
