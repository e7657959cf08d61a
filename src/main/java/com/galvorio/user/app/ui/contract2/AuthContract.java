package com.galvorio.user.app.ui.contract2;

import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.galvorio.user.app.ui.auth.bean.AuthPersonReq;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.me.bean.CaseNumBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

/**
 * Certification contract for person, company and lawyer, plus user info, case counts, coin balance
 * and logout.
 */
public interface AuthContract {

    interface View2 extends BaseView {

        void showUserInfo(LocalUserInfo userInfo);


        void showCoinBalance(WinCoinBalanceBean data);

        void showCaseNum(CaseNumBean data);

        void showLawyerCertify(UserLawyerCertifyBean data);

        void showLawyerApplyResult(UserLawyerCertifyBean data);

        void showCertifyStatus(UserLawyerCertifyBean data);

        void showAuthResult(String name, String userCode, String userAddr, String telephone, String email);

        void showOssToken(AliOssResponse data);

        void showLogout();

        void showResult(Object data);

        void showLocalUser(LocalUserInfo userInfo);

        /**
         * Eight Strings in a fixed order; swapping neighbours such as the two region codes or the
         * two images still compiles.
         */
        void submitPersonAuth(String name, String idCard, String mobile, String email, String provinceCode, String cityCode, String frontImg, String reverseImg);
    }


    interface Presenter extends Marker {
        void queryUserInfo();

        void queryUserCaseNum();

        void queryCoinBalance();

        void authPerson(AuthPersonReq authPersonReq);

        void logout();

        void queryAuthInfo();

        /**
         * page and pageNum are boxed Integers, so either may be null.
         */
        void queryCaseList(String type, String keyword, Integer page, Integer pageNum);

        void submitCompanyAuth(String userName, String mobile, String companyName, String registeredAddress, String email, String fileToken);

        /**
         * Order is fileName then type, the reverse of RewardContract.getALiYunOSSToken; both are
         * Strings, so a swap compiles silently.
         */
        void getALiYunOSSToken(String fileName, String type);

        void submitLawyerAuth(String lawyerName, String mobile, String provinceCode, String cityCode, String lawFirm, String email, String frontImg, String reverseImg);

        void submitPersonAuth(String userName, String mobile, String userCode, String userAddr, String email, String cityCode, String frontImg, String backImg);

        void authLawyerApplys(UserLawyerCertifyBean data);

        void queryCertificationInfo(String query);

        void userAuth(UserLawyerCertifyBean data);

        void userExt4Lawyers(String userName, String mobile, String companyName, String userCode, String userAddr, String email);
    }
}
