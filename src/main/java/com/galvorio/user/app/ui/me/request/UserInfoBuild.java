/*
 * Turns the account, certification, wallet, order, membership and customer-service calls into
 * requests on one shared UserInfoService proxy. It returns each call's Single as it is, so the
 * caller picks threads and subscribes. Building any instance makes sure the proxy exists, and each
 * request method reads the static field, so the first instance must be built before any call.
 * Methods whose endpoint takes a JsonObject build it with body, where argument order sets each
 * value's name and its Java type sets its JSON type. The other methods pass their arguments or
 * request beans straight to the service.
 */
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

    /**
     * Static, so every instance shares the one proxy created by the first constructor call.
     */
    private static UserInfoService mService;

    public UserInfoBuild() {
        // Creates the proxy only on first construction; later instances reuse it.
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(UserInfoService.class);
        }
    }

    /**
     * Pairs of name and value; values are Strings, Numbers or null.
     */
    private static JsonObject body(Object... pairs) {
        JsonObject jsonObject = new JsonObject();
        // Steps two at a time and stops when no value follows, so a trailing name without a value
        // is ignored.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            // Boxed ints and floats such as userId, nums or transAmt take this branch and become
            // JSON numbers, for example 3 gives "nums":3.
            if (value instanceof Number) {
                // Each name must be a String; another type throws ClassCastException here.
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
        // All six values are Strings, so each is sent as text, and null ones are absent from the
        // body.
        return mService.userExt4Lawyers(body("workDate", workDate, "lawLicenseWorkNumber", lawLicenseWorkNumber,
                "lawRepositoryDate", lawRepositoryDate, "lawPractGingCertificate", lawPractGingCertificate,
                "legalRepresentative", legalRepresentative, "socialCreditCode", socialCreditCode));
    }

    /**
     * The profile fields (user ext); type names the part changed.
     */
    public Single<BaseBean<Object>> setupUserInfo(String gender, String birthday, String province, String city,
                                                  String email, String type) {
        // Six-String overload; Java picks it over the eight-String one by argument count, and both
        // go to the same PUT endpoint.
        return mService.setupUserInfo(body("gender", gender, "birthday", birthday, "province", province,
                "city", city, "email", email, "type", type));
    }

    /**
     * The account fields (avatar, nickname, mobile number, password); type names the part changed.
     */
    public Single<BaseBean<Object>> setupUserInfo(String avatar, String mobileCheckNo, String mobileNo, String newPwd,
                                                  String nickName, String lawOfficeName, String oldPwd, String type) {
        // Eight-String overload for the same endpoint; passing null for a field keeps it out of
        // the body.
        return mService.setupUserInfo(body("avatar", avatar, "mobileCheckNo", mobileCheckNo, "mobileNo", mobileNo,
                "newPwd", newPwd, "nickName", nickName, "lawOfficeName", lawOfficeName, "oldPwd", oldPwd, "type", type));
    }

    public Single<BaseBean<Object>> userFeedBacks(String content, String images, Integer feedbackType, Integer problemType) {
        // The two Integers go as JSON numbers, or are left out when null, while content and images
        // go as text.
        return mService.userFeedBacks(body("content", content, "images", images, "feedbackType", feedbackType, "problemType", problemType));
    }

    public Single<BaseBean<CaseNumBean>> queryUserCaseNum() {
        return mService.queryUserCaseNum();
    }

    public Single<BaseBean<WinCoinBalanceBean>> queryCoinBalance() {
        return mService.queryCoinBalance();
    }

    /**
     * Page values go as query parameters, not in a body.
     */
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
     * A membership order: pay channel, amount, product, user, promotion and voucher.
     */
    public Single<BaseBean<WinCreateOrderBean>> createVipOrder(String payMode, String transAmt, String productCode, int userId,
                                                               String promotionCode, String voucherCode) {
        // transAmt is a String and is sent as JSON text, while userId is an int and is sent as a
        // JSON number.
        return mService.createOrder(body("payMode", payMode, "transAmt", transAmt, "productCode", productCode, "userId", userId,
                "promotionCode", promotionCode, "voucherCode", voucherCode));
    }

    /**
     * An enterprise membership order.
     */
    public Single<BaseBean<WinCreateOrderBean>> createEnterVipOrder(String payMode, String transAmt, String productCode, int nums,
                                                                    int userId, String promotionCode, String voucherCode) {
        // Same body as createVipOrder plus nums as a number; all the order-creation methods here
        // post to the same endpoint.
        return mService.createOrder(body("payMode", payMode, "transAmt", transAmt, "productCode", productCode, "nums", nums,
                "userId", userId, "promotionCode", promotionCode, "voucherCode", voucherCode));
    }

    /**
     * An enterprise membership renewal: goodsJson names the package.
     */
    public Single<BaseBean<WinCreateOrderBean>> createEnterVipOrder(String goodsJson, String payMode, String transAmt, String productCode,
                                                                    int nums, int userId, String promotionCode, String voucherCode) {
        // This overload has one more leading String than the one above, so argument count decides
        // which runs. goodsJson is added as a string property, so its JSON text is nested as a
        // quoted string, not as an object.
        return mService.createOrder(body("goodsJson", goodsJson, "payMode", payMode, "transAmt", transAmt, "productCode", productCode,
                "nums", nums, "userId", userId, "promotionCode", promotionCode, "voucherCode", voucherCode));
    }

    public Single<BaseBean<WinCreateOrderBean>> createOrder(String payMode, String orderType, String transAmt, String productCode, int userId) {
        // Adds orderType to the order body; the amount stays text and the user id a number.
        return mService.createOrder(body("payMode", payMode, "orderType", orderType, "transAmt", transAmt, "productCode", productCode, "userId", userId));
    }

    public Single<BaseBean<WinCreateOrderBean>> createOrder(String goodsJson, String orderType, String payMode, String transAmt,
                                                            String productCode, int userId) {
        // Same fields as the overload above plus goodsJson, again sent as a string.
        return mService.createOrder(body("goodsJson", goodsJson, "orderType", orderType, "payMode", payMode,
                "transAmt", transAmt, "productCode", productCode, "userId", userId));
    }

    /**
     * Pays the order with coins.
     */
    public Single<BaseBean<Object>> payOrder(String orderId, float transAmt) {
        // The float amount becomes a JSON number, unlike the String amounts in the order-creation
        // bodies.
        return mService.payOrder(body("orderId", orderId, "transAmt", transAmt));
    }

    public Single<BaseBean<PayAliResponse>> payOrderWXAndAli(String detail, String notifyUrl, String openId, String orderId,
                                                             String payAmt, String payMode, String subject) {
        // Every value is a String, so each is text in the body; a null one, such as openId, is
        // left out.
        return mService.payOrderWXAndAli(body("detail", detail, "notifyUrl", notifyUrl, "openId", openId,
                "orderId", orderId, "payAmt", payAmt, "payMode", payMode, "subject", subject));
    }

    public Single<BaseBean<List<VoucherUseReps>>> judgeVoucherCounts(VoucherUseRequest request) {
        // Sends the request bean as the body without building a JsonObject.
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

    public Single<BaseBean<List<CusAnswerListReps>>> answerList(int typeId, String type, int pageNum, int pageSize) {
        return mService.answerList(typeId, type, pageNum, pageSize);
    }

    /**
     * isSolve is an int flag and problemId a String; both go as query parameters.
     */
    public Single<BaseBean<Object>> isSolve(int isSolve, String problemId) {
        return mService.isSolve(isSolve, problemId);
    }

    public Single<BaseBean<List<CusTypeReps>>> typeList(String type) {
        return mService.typeList(type);
    }
}
