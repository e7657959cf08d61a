/*
 * Declares the coin and order contract. Presenter is a Marker with void methods for balances,
 * paged lists, product listing, price checks and several kinds of order creation. View2 is a
 * BaseView with methods that take the matching result types. Paged results come wrapped in
 * BaseBodyBean, while products arrive as a concrete ArrayList and vouchers as a List.
 */
package com.galvorio.user.app.ui.contract2;

import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseRequest;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CoinContract {

    interface View2 extends BaseView {
        void showMessage(String message);

        void showUserInfo(LocalUserInfo data);

        void showCoinDetails(BaseBodyBean<WinCoinDetailBean> data);

        void showCoinBalance(WinCoinBalanceBean data);

        void showInviteList(BaseBodyBean<InviteBean> data);

        void showVoucherList(List<VoucherUseReps> data);

        void showAliStatus(Object data);

        void showOrderList(BaseBodyBean<OrderListBean> data);

        void showOrderDetail(OrderListBean data);

        void showAliBindInfo(AliBindInfoBean data);

        void showCoinProducts(ArrayList<WinCoinProductBean> data);


        void showResult(Object result);

        void showCreateOrder(WinCreateOrderBean data);

        void showPayInfo(PayAliResponse data);

    }


    interface Presenter extends Marker {
        void queryCoinBalance();

        /**
         * The paging names differ between methods here (page against pageNum), but each method
         * takes the page first and the page size second, both as ints.
         */
        void queryCoinInfoDetail(int page, int pageSize);

        void queryInviteList(int pageNum, int pageSize);

        void getBindInfo();

        void queryOrderList(int pageNum, int pageSize);

        void judgeVoucherCounts(VoucherUseRequest voucherUseRequest);

        void queryAliPayStatus(String authCode);

        void queryOrderDetail(String orderId);

        void queryUserInfo();

        void queryCoinProductList(String productType);


        /**
         * The price is a float, so an amount such as 19.9 is held only approximately in binary.
         */
        void checkCoinRate(String productid, float price);

        /**
         * Takes seven Strings, productid first and start and end last; firmId sits between channel
         * and start, so a caller must place it by position alone.
         */
        void createWinCoinOrder(String productid, String mobile, String email, String channel, String firmId,String start, String end);

        void createAliPayOrder(String productid, String mobile, String email, String channel, String remark, int amount);

        void getAliInfoStr();

        /**
         * Unlike createWinCoinOrder, this method takes productcount and amount as ints, placed
         * between email and the start and end Strings.
         */
        void createRechargeOrder(String productid, String mobile, String email, int productcount, int amount, String start, String end);

        void createTransferOrder(String productid,  String mobile, String email, int productcount,String start,String end);

        void createVipCoinOrder(String productid, String mobile, String email, String remark, int productcount, int amount, String start, String end);

        void createWithdrawOrder(String productid, String mobile, String email, String remark, int productcount);
    }
}
