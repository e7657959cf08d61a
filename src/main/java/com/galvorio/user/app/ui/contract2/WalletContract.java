/*
 * Declares the wallet contract. Presenter is a Marker with void methods for the wallet summary,
 * cash and coin balances, coupon and coin counts, and paged histories of coins, balances and
 * coupons. View2 is a BaseView with a method for each result.
 */
package com.galvorio.user.app.ui.contract2;

import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.me.bean.BalanceListBean;
import com.galvorio.user.app.ui.me.bean.CoupoyListBean;
import com.galvorio.user.app.ui.me.bean.WinCoinCountBean;
import com.galvorio.user.app.ui.me.bean.WinCoinListBean;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

public interface WalletContract {

    interface View2 extends BaseView {


        void showBalanceList(BalanceListBean data);

        void showCoinList(WinCoinListBean data);

        void showCouponList(CoupoyListBean data);


        /**
         * Takes a primitive int, so a null count cannot reach the view.
         */
        void showCouponCount(int data);

        /**
         * Takes a Number, so the view may receive any numeric box, such as an Integer or a Double,
         * and reads it through Number's conversion methods.
         */
        void showMoneyBalance(Number data);

        void showCoinCount(WinCoinCountBean data);


        void showBalanceDetails(BaseBodyBean<BalanceListBean.DataListBean1> data);


        void showCoinCountDetail(WinCoinCountBean data);

    }


    interface Presenter extends Marker {
        void wallet();

        void winCoinHistory(int page, int pageSize, String transactionType);

        void moneyBalance();

        void coupoyNum();

        void getRecordedBalance(int page, int pageSize);

        void moneyBalanceRecord(int page, int pageSize);

        /**
         * count and companyVipType are boxed and may be null; the other filters are Strings.
         */
        void coupoyList(int page, int pageSize, String status, String productCode, Integer count, Integer companyVipType);

        void winCoinNum();
    }
}
