/*
 * Declares two nested interfaces for account screens: View2, a BaseView whose methods each take
 * one result, such as user info, VIP status or a bypass account. Presenter is a Marker whose
 * methods all return void, so the outcome of a query, bind or delete never comes back as a return
 * value.
 */
package com.galvorio.user.app.ui.contract2;

import com.minevan.base.model.res.LocalUserInfo;
import com.galvorio.user.app.ui.me.bean.BypassAccountBean;
import com.galvorio.user.app.ui.me.bean.EnterpriseVipBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

public interface AccountContract {

    interface View2 extends BaseView {

        void showUserInfo(LocalUserInfo userInfo);

        void showEnterpriseVip(EnterpriseVipBean bean);

        void showCoinBalance(WinCoinBalanceBean bean);

        /**
         * Takes a boxed Boolean, so an implementation may receive null as well as true or false.
         */
        void showCompanyVip(Boolean isVip);

        void showBypassAccount(BypassAccountBean bean);

        void showResult(Object bean);
    }


    interface Presenter extends Marker {
        void queryUserInfo();

        void queryVipInfo();

        void queryCoinBalance();

        /**
         * Both ids are plain ints, parentId before childId, so a swap compiles silently.
         */
        void deleteBypassAccount(int parentId,int childId);

        void bindBypassAccount(int accountId,String mobileNo, String remarks);

        void isCompanyVip();
    }
}
