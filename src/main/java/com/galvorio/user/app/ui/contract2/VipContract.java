/*
 * Declares the VIP purchase contract. Presenter is a Marker with void methods to read user info,
 * reports, contracts and VIP history, list coin products, price a product, and check voucher
 * counts. It also creates VIP, contract, coin, report, voucher and payment orders. View2 is a
 * BaseView with a method for each result type, and reports and contracts both reach it as lists of
 * VipReportRes.
 */
package com.galvorio.user.app.ui.contract2;

import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.VipReportRes;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VipHistoryRes;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseRequest;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface VipContract {

    interface View2 extends BaseView {

        void showUserInfo(LocalUserInfo userInfo);

        void showReportList(List<VipReportRes> responses);

        void showVoucherList(List<VoucherUseReps> responses);

        void showVipHistory(VipHistoryRes responses);


        void showContractList(List<VipReportRes> responses);

        void showCreateOrder(WinCreateOrderBean bean);

        void showPayInfo(PayAliResponse response);

        void showCoinProducts(ArrayList<WinCoinProductBean> data);


        void showResult(Object result);

    }


    interface Presenter extends Marker {
        void queryUserInfo();

        void queryReportList();

        void judgeVoucherCounts(VoucherUseRequest voucherUseRequest);

        void queryVipHistory();

        void queryContractList();

        void queryCoinProductList(String productType);

        void queryVipPrice(String productid, float price);

        /**
         * The ints mouths and mallbiz sit before startTime and endTime; createVoucherOrder uses
         * the same layout but adds remark and puts amount where mouths is.
         */
        void createVipOrder(String productid, String mobile, String email, int mouths,int mallbiz,String startTime,String endTime);

        void createContractOrder(String productid, String mobile, String email, String remark,int mouths);

        void createWinCoinOrder(String productid, String mobile, String email, String channel,String remark,String startTime,String endTime);

        /**
         * Here mouths comes before remark and channel, and channel is last, whereas
         * createWinCoinOrder puts channel before remark; since both are Strings, a swap goes
         * unnoticed.
         */
        void createReportOrder(String productid,String mobile, String email, int mouths,String remark,String channel);


        void createAliPayOrder(String productid, String mobile, String email,String channel, String remark, int amount);

        void createVoucherOrder(String productid,String mobile,String email,String remark,int amount,int mallbiz,String startTime,String endTime);
    }
}
