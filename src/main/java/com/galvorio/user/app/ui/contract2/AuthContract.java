/*
 * Declares the authentication and profile contract in two parts. View2 is a BaseView with a method
 * for each kind of result: user info, coin balance, case count, lawyer certification, upload token
 * and logout. Presenter is a Marker whose void methods cover login, logout, identity and lawyer
 * certification, feedback, and profile or account setup. Several methods take long runs of String
 * parameters, so argument order is kept only by position and the compiler catches no swap.
 */
package com.galvorio.user.app.ui.contract2;

import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.galvorio.user.app.ui.auth.bean.AuthPersonReq;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.me.bean.CaseNumBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

public interface AuthContract {

    interface View2 extends BaseView {

        void showUserInfo(LocalUserInfo userInfo);


        void showCoinBalance(WinCoinBalanceBean data);

        void showCaseNum(CaseNumBean data);

        void showLawyerCertify(UserLawyerCertifyBean data);

        void showCertificationInfo(UserLawyerCertifyBean data);

        void showSubmitSuccess(UserLawyerCertifyBean data);

        void showUserProfileSetup(String gender, String birthday, String province, String city, String email);

        void showOssToken(AliOssResponse data);

        void showLogout();

        void showResult(Object data);

        void showLocalUser(LocalUserInfo userInfo);

        /**
         * Eight Strings in a fixed order; swapping neighbours such as mobileCheckNo and mobileNo
         * still compiles.
         */
        void showUserAccountSetup(String avatar, String mobileCheckNo, String mobileNo, String newPwd, String nickName, String lawOfficeName, String oldPwd, String type);
    }


    interface Presenter extends Marker {
        void queryUserInfo();

        void queryUserCaseNum();

        void queryCoinBalance();

        void authPerson(AuthPersonReq authPersonReq);

        void logout();

        void queryAuthInfo();

        /**
         * feedbackType and problemType are boxed Integers, so either may be null.
         */
        void userFeedBacks(String content, String images, Integer feedbackType, Integer problemType);

        void setupUserProfile(String gender, String birthday, String province, String city, String email, String type);

        /**
         * Order is userId then device, as in RewardContract.getALiYunOSSToken; both are Strings,
         * so a swap compiles silently.
         */
        void getALiYunOSSToken(String userId, String device);

        /**
         * Takes eight Strings with loginType first; unionId, thirdLoginId, nickName and avatar
         * come after the password fields, so a caller that fills only some of them must still pass
         * every position.
         */
        void login(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId, String nickName, String avatar);

        /**
         * Takes the same eight parameters in the same order as View2.showUserAccountSetup, so
         * values read from there line up position for position.
         */
        void setupUserAccount(String avatar, String mobileCheckNo, String mobileNo, String newPwd, String nickName, String lawOfficeName, String oldPwd, String type);

        void authLawyerApplys(UserLawyerCertifyBean data);

        void queryCertificationInfo(String userId);

        void userAuth(UserLawyerCertifyBean data);

        /**
         * Takes six Strings, from workDate through socialCreditCode; dates also travel as Strings,
         * so no date format is checked at this boundary.
         */
        void userExt4Lawyers(String workDate, String lawLicenseWorkNumber, String lawRepositoryDate, String lawPractGingCertificate, String legalRepresentative, String socialCreditCode);
    }
}
