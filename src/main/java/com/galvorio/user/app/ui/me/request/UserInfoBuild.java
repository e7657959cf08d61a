package com.galvorio.user.app.ui.me.request;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.model.res.WinCoinProductBean;
import com.galvorio.user.app.ui.auth.bean.AuthPersonReq;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.CaseNumBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.VipReportRes;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.customer.CusAnswerListReps;
import com.galvorio.user.app.ui.me.bean.customer.CusTypeReps;
import com.galvorio.user.app.ui.me.bean.vip.VipHistoryRes;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps UserInfoService. Calls with many values put them into one JSON body, by name; a null value
 * is left out of the body.
 */
public class UserInfoBuild {

    private static UserInfoService mService;

    public UserInfoBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(UserInfoService.class);
        }
    }

    /**
     * Pairs of name and value; values are Strings, Numbers or null.
     */
    private static JsonObject body(Object... pairs) {
        JsonObject jsonObject = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Number) {
                jsonObject.addProperty((String) pairs[i], (Number) value);
            } else if (value != null) {
                jsonObject.addProperty((String) pairs[i], value.toString());
            }
        }
        return jsonObject;
    }

    public Single<BaseBean<LocalUserInfo>> queryUserInfo() {
        return mService.queryUserInfo();
    }

    public Single<BaseBean<Object>> logout() {
        return mService.logout();
    }

    public Single<BaseBean<Object>> switchIdentity(String identityType) {
        return mService.switchIdentity(identityType);
    }

    public Single<BaseBean<UserLawyerCertifyBean>> queryAuthInfo() {
        return mService.queryAuthInfo();
    }

    public Single<BaseBean<UserLawyerCertifyBean>> queryCertificationInfo(String userId) {
        return mService.queryCertificationInfo(userId);
    }

    public Single<BaseBean<UserLawyerCertifyBean>> userAuth(UserLawyerCertifyBean bean) {
        return mService.userAuth(bean);
    }

    public Single<BaseBean<UserLawyerCertifyBean>> authLawyerApplys(UserLawyerCertifyBean bean) {
        return mService.authLawyerApplys(bean);
    }

    public Single<BaseBean<Object>> newAuthReq(AuthPersonReq req) {
        return mService.newAuthReq(req);
    }

    public Single<BaseBean<Object>> settleUser(UserLawyerCertifyBean bean) {
        return mService.settleUser(bean);
    }

    public Single<BaseBean<UserLawyerCertifyBean>> userExt4Lawyers(String workDate, String lawLicenseWorkNumber, String lawRepositoryDate,
                                                                   String lawPractGingCertificate, String legalRepresentative, String socialCreditCode) {
        return mService.userExt4Lawyers(body("workDate", workDate, "lawLicenseWorkNumber", lawLicenseWorkNumber,
                "lawRepositoryDate", lawRepositoryDate, "lawPractGingCertificate", lawPractGingCertificate,
                "legalRepresentative", legalRepresentative, "socialCreditCode", socialCreditCode));
    }

    /**
     * The company form.
     */
    public Single<BaseBean<Object>> setupUserInfo(String companyName, String contactName, String phone, String phoneCode,
                                                  String legalRepresentative, String socialCreditCode) {
        return mService.setupUserInfo(body("companyName", companyName, "contactName", contactName, "phone", phone,
                "phoneCode", phoneCode, "legalRepresentative", legalRepresentative, "socialCreditCode", socialCreditCode));
    }

    /**
     * The person form.
     */
    public Single<BaseBean<Object>> setupUserInfo(String name, String idCardNegative, String idCardPositive, String phone,
                                                  String phoneCode, String idCardNum, String address, String company) {
        return mService.setupUserInfo(body("name", name, "idCardNegative", idCardNegative, "idCardPositive", idCardPositive,
                "phone", phone, "phoneCode", phoneCode, "idCardNum", idCardNum, "address", address, "company", company));
    }

    public Single<BaseBean<Object>> userFeedBacks(String type, String matter, Integer pageSize, Integer pageNum) {
        return mService.userFeedBacks(body("type", type, "matter", matter, "pageSize", pageSize, "pageNum", pageNum));
    }

    public Single<BaseBean<CaseNumBean>> queryUserCaseNum() {
        return mService.queryUserCaseNum();
    }

    public Single<BaseBean<WinCoinBalanceBean>> queryCoinBalance() {
        return mService.queryCoinBalance();
    }

    public Single<BaseBean<BaseBodyBean<WinCoinDetailBean>>> queryCoinInfoDetail(int pageNum, int pageSize) {
        return mService.queryCoinInfoDetail(pageNum, pageSize);
    }

    public Single<BaseBean<ArrayList<WinCoinProductBean>>> queryCoinProductList(String productType) {
        return mService.queryCoinProductList(productType);
    }

    public Single<BaseBean<BaseBodyBean<InviteBean>>> queryInviteList(int pageNum, int pageSize) {
        return mService.queryInviteList(pageNum, pageSize);
    }

    public Single<BaseBean<BaseBodyBean<OrderListBean>>> queryOrderList(int pageNum, int pageSize) {
        return mService.queryOrderList(pageNum, pageSize);
    }

    public Single<BaseBean<OrderListBean>> queryOrderDetail(String orderId) {
        return mService.queryOrderDetail(orderId);
    }

    /**
     * A membership order: product, price, pay channel and where it was started.
     */
    public Single<BaseBean<WinCreateOrderBean>> createVipOrder(String productId, String price, String code, int orderType,
                                                               String payType, String source) {
        return mService.createOrder(body("productId", productId, "price", price, "code", code, "orderType", orderType,
                "payType", payType, "source", source));
    }

    /**
     * An enterprise membership order.
     */
    public Single<BaseBean<WinCreateOrderBean>> createEnterVipOrder(String productId, String price, String code, int payPlatform,
                                                                    int totalDuration, String openUserId, String source) {
        return mService.createOrder(body("productId", productId, "price", price, "code", code, "payPlatform", payPlatform,
                "totalDuration", totalDuration, "openUserId", openUserId, "source", source));
    }

    /**
     * An enterprise membership order for a number of accounts.
     */
    public Single<BaseBean<WinCreateOrderBean>> createEnterVipOrder(String num, String productId, String price, String code,
                                                                    int totalDuration, int payPlatform, String source, String openUserId) {
        return mService.createOrder(body("num", num, "productId", productId, "price", price, "code", code,
                "totalDuration", totalDuration, "payPlatform", payPlatform, "source", source, "openUserId", openUserId));
    }

    public Single<BaseBean<WinCreateOrderBean>> createOrder(String productId, String price, String code, String payType, int type) {
        return mService.createOrder(body("productId", productId, "price", price, "code", code, "payType", payType, "type", type));
    }

    public Single<BaseBean<WinCreateOrderBean>> createOrder(String productCode, String totalAmount, String subject, String token,
                                                            String payOrderType, int platform) {
        return mService.createOrder(body("productCode", productCode, "totalAmount", totalAmount, "subject", subject,
                "token", token, "payOrderType", payOrderType, "platform", platform));
    }

    /**
     * Pays the order with coins.
     */
    public Single<BaseBean<Object>> payOrder(String orderId, float amount) {
        return mService.payOrder(body("orderId", orderId, "amount", amount));
    }

    public Single<BaseBean<PayAliResponse>> payOrderWXAndAli(String productCode, String notifyUrl, String code, String orderId,
                                                             String amount, String payType, String subject) {
        return mService.payOrderWXAndAli(body("productCode", productCode, "notifyUrl", notifyUrl, "code", code,
                "orderId", orderId, "amount", amount, "payType", payType, "subject", subject));
    }

    public Single<BaseBean<List<VoucherUseReps>>> judgeVoucherCounts(VoucherUseRequest request) {
        return mService.judgeVoucherCounts(request);
    }

    public Single<BaseBean<Object>> bindAliAccount(String authCode) {
        return mService.bindAliAccount(authCode);
    }

    public Single<BaseBean<String>> getAliInfoStr() {
        return mService.getAliInfoStr();
    }

    public Single<BaseBean<AliBindInfoBean>> getBindInfo() {
        return mService.getBindInfo();
    }

    public Single<BaseBean<List<VipReportRes>>> queryReportList() {
        return mService.queryReportList();
    }

    public Single<BaseBean<List<VipReportRes>>> queryContractList() {
        return mService.queryContractList();
    }

    public Single<BaseBean<VipHistoryRes>> queryVipHistory() {
        return mService.queryVipHistory();
    }

    public Single<BaseBean<CusAnswerListReps>> answerDetail(int answerId) {
        return mService.answerDetail(answerId);
    }

    public Single<BaseBean<List<CusAnswerListReps>>> answerList(int pageNum, String pageSize, int typeId, int problemId) {
        return mService.answerList(pageNum, pageSize, typeId, problemId);
    }

    public Single<BaseBean<Object>> isSolve(int isSolve, String problemId) {
        return mService.isSolve(isSolve, problemId);
    }

    public Single<BaseBean<List<CusTypeReps>>> typeList(String type) {
        return mService.typeList(type);
    }
}
