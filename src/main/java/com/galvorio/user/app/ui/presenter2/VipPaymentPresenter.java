/*
 * Presenter for the VIP purchase screen: each public method asks UserInfoBuild for one request
 * stream, composes the view's bindToLife transformer and then RxSchedulers.applySchedulers onto
 * it, and subscribes a BaseBeanObserver that forwards the outcome to the View2 given to the
 * constructor. The query methods fetch vouchers, coin products, contracts, reports, user info and
 * VIP history. The order methods create report, VIP, voucher, contract, Alipay and coin orders,
 * and three of them rewrite the id argument before it is sent. The only state is the view, the
 * context and one UserInfoBuild shared by every request. No method depends on another having run
 * first, and every result reaches the caller through a view callback rather than a return value.
 */
package com.galvorio.user.app.ui.presenter2;

import android.content.Context;

import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.VipReportRes;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VipHistoryRes;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseRequest;
import com.galvorio.user.app.ui.me.request.UserInfoBuild;
import com.galvorio.user.app.ui.contract2.VipContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Each BaseBeanObserver here has the same four handlers: data goes to a show method, an empty body
 * passes null to a show method, and both onError and onFailure end in showNetWorkError. In this
 * class only createReportOrder's onFailure also passes the throwable and message to the view.
 */
public class VipPaymentPresenter implements VipContract.Presenter {
    private Context context;
    private VipContract.View2 view;
    /**
     * Created once in the constructor and never reassigned, so every request method in this class
     * goes through this one UserInfoBuild.
     */
    private UserInfoBuild userInfoBuild;

    /**
     * The view must be non-null by the time any request method runs, because view.bindToLife() is
     * called while the chain is built, before the null-checked callbacks can protect anything.
     */
    public VipPaymentPresenter(Context context, VipContract.View2 view) {
        this.view = view;
        this.context = context;
        userInfoBuild = new UserInfoBuild();
    }


    @Override
    public void judgeVoucherCounts(VoucherUseRequest request) {
        // The request object goes to UserInfoBuild unchanged. The view's transformer is composed
        // before the scheduler transformer, so it wraps the raw request stream and the scheduler
        // change is applied on top of it.
        userInfoBuild.judgeVoucherCounts(request)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<VoucherUseReps>>() {

                    @Override
                    public void onDataCallback(List<VoucherUseReps> bean) {
                        if (VipPaymentPresenter.this.view != null) {
                            VipPaymentPresenter.this.view.showVoucherList(bean);

                        }
                    }

                    // An empty body reaches showVoucherList as null rather than as an empty list,
                    // so showVoucherList has to accept null as well as a list.
                    @Override
                    public void onNullDataCallBack() {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showVoucherList(null);

                        }
                    }

                    // super.onError runs first so the base observer's own handling happens before
                    // the view is told; onFailure below skips the super call and only notifies the
                    // view, discarding e and errorMsg.
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();
                        }
                    }
                });

    }

    /**
     * 会员币商品列表
     *
     * @param productType
     */
    @Override
    public void queryCoinProductList(String productType) {
        // productType is passed through unchanged; the response is typed as
        // ArrayList<WinCoinProductBean> and handed to showCoinProducts, with null for an empty
        // body and showNetWorkError for either error path.
        userInfoBuild.queryCoinProductList(productType)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<WinCoinProductBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<WinCoinProductBean> bean) {
                        if (VipPaymentPresenter.this.view != null) {
                            VipPaymentPresenter.this.view.showCoinProducts(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showCoinProducts(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();
                        }
                    }
                });
    }


    /**
     * 查询合同列表
     */
    @Override
    public void queryContractList() {
        // Takes no arguments. The contract list and the report list below both arrive as
        // List<VipReportRes>, so the same element type is read for either screen.
        userInfoBuild.queryContractList()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<VipReportRes>>() {

                    @Override
                    public void onDataCallback(List<VipReportRes> bean) {
                        if (VipPaymentPresenter.this.view != null) {
                            VipPaymentPresenter.this.view.showContractList(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showContractList(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * 查询报告列表
     */
    @Override
    public void queryReportList() {
        // Same shape as queryContractList: no arguments, a List<VipReportRes> result, and
        // successful data delivered to showReportList.
        userInfoBuild.queryReportList()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<VipReportRes>>() {

                    @Override
                    public void onDataCallback(List<VipReportRes> bean) {
                        if (VipPaymentPresenter.this.view != null) {
                            VipPaymentPresenter.this.view.showReportList(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showContractList(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void queryUserInfo() {
        // Takes no arguments and returns a single LocalUserInfo, which showUserInfo receives as
        // is.
        userInfoBuild.queryUserInfo()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<LocalUserInfo>() {

                    @Override
                    public void onDataCallback(LocalUserInfo bean) {
                        if (VipPaymentPresenter.this.view != null) {
                            VipPaymentPresenter.this.view.showUserInfo(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (VipPaymentPresenter.this.view != null) {

                            // The explicit cast fixes which showUserInfo signature the null
                            // literal binds to at compile time.
                            VipPaymentPresenter.this.view.showUserInfo((LocalUserInfo) null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void queryVipHistory() {
        // The response is one VipHistoryRes object, not a list, and successful data is passed
        // whole to showVipHistory.
        userInfoBuild.queryVipHistory()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<VipHistoryRes>() {

                    @Override
                    public void onDataCallback(VipHistoryRes bean) {
                        if (VipPaymentPresenter.this.view != null) {
                            VipPaymentPresenter.this.view.showVipHistory(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showContractList(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();
                        }
                    }
                });
    }


    /**
     * 付款
     *
     * @param id
     * @param price
     */
    @Override
    public void createReportOrder(String id, String price, String token, int type, String payType, String source) {
        // The token literals sit on the left of equals, so a null token is simply unequal and
        // falls to the price test instead of throwing. For either literal the id is forced to "1"
        // whatever the caller passed, and because the else branch is skipped the price is not
        // parsed at all on this path.
        if ("7day_cycle_quarter_vip".equals(token) || "cycle_quarter_vip".equals(token)) {
            id = "1";
        } else if (Double.parseDouble(price) == 0) {
            id = null;
        }
        // UserInfoBuild.createVipOrder receives the possibly rewritten id; the other five
        // arguments go through untouched.
        userInfoBuild.createVipOrder(id, price, token, type, payType, source)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WinCreateOrderBean>() {

                    @Override
                    public void onDataCallback(WinCreateOrderBean bean) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showCreateOrder(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showCreateOrder(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();

                        }
                    }

                    // Unlike the other order methods, a failure here hands both the throwable and
                    // the error message to showNetWorkError, so the view gets the failure details
                    // for this order rather than a bare error call.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError(e, errorMsg);
                        }
                    }
                });

    }

    /**
     * 创建会员套餐订单
     */
    @Override
    public void createVipOrder(String id, String price, String code, int payPlatform, int totalDuration, String openUserId, String source) {
        // Same zero-price rule as createReportOrder but without the token override: price "0"
        // sends a null id, and a null or non-numeric price throws before the request exists. The
        // seven-argument createEnterVipOrder takes payPlatform before totalDuration and openUserId
        // before source.
        if (Double.parseDouble(price) == 0) {
            id = null;
        }
        userInfoBuild.createEnterVipOrder(id, price, code, payPlatform, totalDuration, openUserId, source)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WinCreateOrderBean>() {

                    @Override
                    public void onDataCallback(WinCreateOrderBean bean) {
                        if (VipPaymentPresenter.this.view != null) {
                            VipPaymentPresenter.this.view.showCreateOrder(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showCreateOrder(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void createVoucherOrder(String num, String id, String price, String code, int totalDuration, int payPlatform, String source, String openUserId) {
        // Applies the same zero-price rule to id, then calls the eight-argument
        // createEnterVipOrder with num first. Here totalDuration comes before payPlatform, the
        // reverse of createVipOrder; both are int, so swapping them compiles silently and sends
        // the wrong values.
        if (Double.parseDouble(price) == 0) {
            id = null;
        }
        userInfoBuild.createEnterVipOrder(num, id, price, code,
                totalDuration, payPlatform, source, openUserId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WinCreateOrderBean>() {

                    @Override
                    public void onDataCallback(WinCreateOrderBean bean) {
                        if (VipPaymentPresenter.this.view != null) {
                            VipPaymentPresenter.this.view.showCreateOrder(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showCreateOrder(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * 创建合同订单
     */
    @Override
    public void createContractOrder(String id, String price, String code, String payType, int type) {
        // No price check here: id is sent as given even when price is zero, and price is never
        // parsed, so a non-numeric price does not throw on this path. This calls the five-argument
        // createOrder, with payType as a String and type as an int.
        userInfoBuild.createOrder(id, price, code, payType, type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WinCreateOrderBean>() {

                    @Override
                    public void onDataCallback(WinCreateOrderBean bean) {
                        if (VipPaymentPresenter.this.view != null) {
                            VipPaymentPresenter.this.view.showCreateOrder(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showCreateOrder(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();
                        }
                    }
                });

    }

    /**
     * 创建订单
     *
     * @param prodCode
     * @param totalAmount
     * @param subject
     * @param token
     * @param payOrderType
     */
    @Override
    public void createAliPayOrder(String prodCode, String totalAmount, String subject, String token, String payOrderType, int platform) {
        // Calls the six-argument createOrder, not the five-argument one used by
        // createContractOrder; all arguments pass through unchanged and the result goes to the
        // same showCreateOrder callback as the other order methods.
        userInfoBuild.createOrder(prodCode, totalAmount, subject, token, payOrderType, platform)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WinCreateOrderBean>() {

                    @Override
                    public void onDataCallback(WinCreateOrderBean bean) {
                        if (VipPaymentPresenter.this.view != null) {
                            VipPaymentPresenter.this.view.showCreateOrder(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showCreateOrder(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();
                        }
                    }
                });

    }

    /**
     * 支付订单
     */
    @Override
    public void queryVipPrice(String sceneCode, float price) {
        // Calls UserInfoBuild.payOrder with the scene code and a float price. The body is typed as
        // plain Object and reaches showResult uninspected, so the view decides how to read it.
        userInfoBuild.payOrder(sceneCode, price)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {

                    @Override
                    public void onDataCallback(Object bean) {
                        if (VipPaymentPresenter.this.view != null) {
                            VipPaymentPresenter.this.view.showResult(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showResult(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * 微信支付宝 支付接口
     */
    @Override
    public void createWinCoinOrder(String productCode, String price, String code, String payType, String orderType, String source, String openUserId) {
        // Calls payOrderWXAndAli with all seven arguments unchanged. The result is a
        // PayAliResponse rather than a WinCreateOrderBean, so it goes to showPayInfo instead of
        // showCreateOrder.
        userInfoBuild.payOrderWXAndAli(productCode, price, code, payType, orderType, source, openUserId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<PayAliResponse>() {

                    @Override
                    public void onDataCallback(PayAliResponse bean) {
                        if (VipPaymentPresenter.this.view != null) {
                            VipPaymentPresenter.this.view.showPayInfo(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (VipPaymentPresenter.this.view != null) {

                            // The cast fixes which showPayInfo signature the null literal binds to
                            // at compile time.
                            VipPaymentPresenter.this.view.showPayInfo((PayAliResponse) null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (VipPaymentPresenter.this.view != null) {

                            VipPaymentPresenter.this.view.showNetWorkError();
                        }
                    }
                });
    }

}
