/*
 * Wallet screen presenter: each Presenter method sends one request through a shared UserInfoBuild,
 * composes the returned stream with the view's bindToLife transformer and then
 * RxSchedulers.applySchedulers, and subscribes an anonymous BaseBeanObserver that routes the
 * outcome back to the View2. A payload goes to a show method chosen per request. An empty response
 * goes to that same method as null, and errors and failures go to showNetWorkError. Three
 * order-creation methods first turn a zero amount into a null argument before building the
 * request. Results arrive only through these callbacks, never as return values, and the presenter
 * keeps no per-request state.
 */
package com.galvorio.user.app.ui.presenter2;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract2.CoinContract;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseRequest;
import com.galvorio.user.app.ui.me.request.UserInfoBuild;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CoinContract.Presenter but reports to CoinContract.View2. Every callback checks view
 * for null before touching it, so any show method can assume a live view only while the field is
 * set.
 */
public class WalletPresenter2 implements CoinContract.Presenter {
    /**
     * Receiver of every result and error; assigned once in the constructor.
     */
    private CoinContract.View2 view;
    private Context context;
    /**
     * Built once in the constructor and shared by all requests. Each method obtains its stream
     * from this single instance, so concurrent calls go through the same builder.
     */
    private UserInfoBuild userInfoBuilder;

    /**
     * v should be non-null before any request method runs. Each method calls view.bindToLife()
     * while building its chain, and that call sits outside the null checks used in the callbacks.
     */
    public WalletPresenter2(Context context, CoinContract.View2 v) {
        this.view = v;
        this.context = context;
        userInfoBuilder = new UserInfoBuild();
    }

    @Override
    public void queryAliPayStatus(String authCode) {
        // Sends authCode to bindAliAccount and hands the untyped Object payload to showAliStatus,
        // so the view decides how to read it.
        userInfoBuilder.bindAliAccount(authCode).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onDataCallback(Object bean) {
                if (view != null) {
                    view.showAliStatus(bean);
                }
            }

            // onError runs the base observer's handling first and only then shows the generic
            // network error. The order keeps any base-class processing ahead of the view update.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // onFailure does not call super, so only the view reacts here; both failure paths end
            // in the same no-argument showNetWorkError.
            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // An empty response is reported as showAliStatus(null) rather than as an error, so
            // showAliStatus must accept null.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showAliStatus(null);
                }
            }
        });
    }

    @Override
    public void getAliInfoStr() {
        // Fetches a server-provided string and shows it through showMessage. An empty response
        // calls showMessage(null), which the view has to tolerate.
        userInfoBuilder.getAliInfoStr().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<String>() {
            @Override
            public void onDataCallback(String bean) {
                if (view != null) {
                    view.showMessage(bean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showMessage(null);
                }
            }
        });
    }

    @Override
    public void getBindInfo() {
        // Loads the current Alipay binding as an AliBindInfoBean. showAliBindInfo receives null
        // when the server returns no data, which the view can treat as "not bound".
        userInfoBuilder.getBindInfo().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<AliBindInfoBean>() {
            @Override
            public void onDataCallback(AliBindInfoBean bean) {
                if (view != null) {
                    view.showAliBindInfo(bean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showAliBindInfo(null);
                }
            }
        });
    }

    @Override
    public void judgeVoucherCounts(VoucherUseRequest voucherUseRequest) {
        // The request object is forwarded unchanged. The resulting list, or null on an empty
        // response, goes to showVoucherList, so the view should tell an absent list apart from an
        // empty one.
        userInfoBuilder.judgeVoucherCounts(voucherUseRequest).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<VoucherUseReps>>() {
            @Override
            public void onDataCallback(List<VoucherUseReps> bean) {
                if (view != null) {
                    view.showVoucherList(bean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showVoucherList(null);
                }
            }
        });
    }

    /**
     * 查询WIN币余额
     */
    @Override
    public void queryCoinBalance() {
        // Balance arrives as a WinCoinBalanceBean, or null for an empty response. Network errors
        // and failures do not touch the balance display and only call showNetWorkError.
        userInfoBuilder.queryCoinBalance().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<WinCoinBalanceBean>() {
            @Override
            public void onDataCallback(WinCoinBalanceBean bean) {
                if (view != null) {
                    view.showCoinBalance(bean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCoinBalance(null);
                }
            }
        });
    }

    /**
     * 查询WIN币详情
     */
    @Override
    public void queryCoinInfoDetail(int page, int pageSize) {
        // page and pageSize are passed through without validation or clamping. The response stays
        // wrapped in BaseBodyBean, so paging metadata and items both reach showCoinDetails.
        userInfoBuilder.queryCoinInfoDetail(page, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<WinCoinDetailBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<WinCoinDetailBean> bean) {
                if (view != null) {
                    view.showCoinDetails(bean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCoinDetails(null);
                }
            }
        });
    }

    /**
     * 获取WIN币商品列表
     */
    @Override
    public void queryCoinProductList(String productType) {
        // productType is passed through unchanged. An empty response reaches showCoinProducts as
        // null, not as an empty list.
        userInfoBuilder.queryCoinProductList(productType).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<ArrayList<WinCoinProductBean>>() {
            @Override
            public void onDataCallback(ArrayList<WinCoinProductBean> bean) {
                if (view != null) {
                    view.showCoinProducts(bean);
                }
            }

            // Errors reach only showNetWorkError. showCoinProducts is not called in that case, so
            // a previously shown product list stays as it was.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCoinProducts(null);
                }
            }
        });
    }

    /**
     * 邀请好友记录
     */
    @Override
    public void queryInviteList(int pageNum, int pageSize) {
        // Same paging pass-through as the coin detail query: pageNum and pageSize go to the
        // builder unchanged, and the BaseBodyBean wrapper reaches showInviteList intact.
        userInfoBuilder.queryInviteList(pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<InviteBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<InviteBean> bean) {
                if (view != null) {
                    view.showInviteList(bean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showInviteList(null);
                }
            }
        });
    }

    /**
     * 查询订单详情
     */
    @Override
    public void queryOrderDetail(String orderId) {
        // orderId is forwarded as given; a single OrderListBean, or null when the server returns
        // nothing, is passed to showOrderDetail.
        userInfoBuilder.queryOrderDetail(orderId).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<OrderListBean>() {
            @Override
            public void onDataCallback(OrderListBean bean) {
                if (view != null) {
                    view.showOrderDetail(bean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showOrderDetail(null);
                }
            }
        });
    }

    /**
     * 我的订单列表
     */
    @Override
    public void queryOrderList(int pageNum, int pageSize) {
        // Pages through the user's orders using pageNum and pageSize unchanged. The BaseBodyBean
        // wrapper goes to showOrderList, and an empty response becomes showOrderList(null).
        userInfoBuilder.queryOrderList(pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<OrderListBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<OrderListBean> bean) {
                if (view != null) {
                    view.showOrderList(bean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showOrderList(null);
                }
            }
        });
    }

    /**
     * 查询个人信息
     */
    @Override
    public void queryUserInfo() {
        // Loads a LocalUserInfo and passes it to showUserInfo. An empty response calls
        // showUserInfo(null) rather than showing an error.
        userInfoBuilder.queryUserInfo().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<LocalUserInfo>() {
            @Override
            public void onDataCallback(LocalUserInfo bean) {
                if (view != null) {
                    view.showUserInfo(bean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showUserInfo(null);
                }
            }
        });
    }

    @Override
    public void createTransferOrder(String payType, String payAmount, String productCode, int orderType, String currency, String productType) {
        // Starts as null and is reassigned in both branches, so it is always decided before the
        // request is built.
        String winCoinAmount = null;
        // Quarterly cycle products always send "1"; otherwise a zero amount sends null
        if("7day_cycle_quarter_vip".equals(productCode) || "cycle_quarter_vip".equals(productCode)){
            // The quarterly branch does not parse payAmount, so for those two product codes
            // payAmount may be any string. The equals check is on the literal, so a null
            // productCode falls through to the else branch instead of throwing.
            winCoinAmount = "1";
        }else{
            // payAmount "0" or "0.00" parses to 0.0, so null is sent; payAmount "30" sends the
            // payType string in this slot. A null payAmount throws NullPointerException and a
            // non-numeric one throws NumberFormatException, in both cases before any request
            // exists.
            winCoinAmount = Double.parseDouble(payAmount) == 0 ? null : payType;
        }
        // The computed value takes createVipOrder's first position; payAmount itself is still sent
        // unchanged as the second argument.
        userInfoBuilder.createVipOrder(winCoinAmount, payAmount, productCode, orderType, currency, productType).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // This is the only failure handler in the presenter that passes the throwable and type
            // on, using the two-argument showNetWorkError so the view can react to the specific
            // failure.
            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError(throwable,type);
                }
            }

            // Empty response is reported as showCreateOrder(null); the view has to treat that as
            // "no order created" without any error message.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreateOrder(null);
                }
            }

            @Override
            public void onDataCallback(WinCreateOrderBean bean) {
                if (view != null) {
                    view.showCreateOrder(bean);
                }
            }
        });
    }

    @Override
    public void createRechargeOrder(String cashCouponId, String payAmount,
                                    String level, int payMonth,
                                    int promCode, String referralCode, String orderType) {
        // cashCouponId is copied first so the next line can blank it out based on payAmount alone.
        String winCoinAmount = cashCouponId;
        // The coupon id is sent only for a non-zero payment. For example, payAmount "0" gives 0.0
        // and a null coupon, and "-0" gives -0.0, which also equals 0 under double comparison, so
        // it is nulled too. "19.9" keeps the id. Unparsable input throws before the request.
        winCoinAmount = Double.parseDouble(payAmount) == 0 ? null : winCoinAmount;
        // Uses the seven-argument createEnterVipOrder with the possibly-null coupon id in first
        // position and the other arguments unchanged.
        userInfoBuilder.createEnterVipOrder(winCoinAmount, payAmount, level, payMonth, promCode, referralCode, orderType).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // Unlike createTransferOrder, failure details are dropped here and the view gets the
            // no-argument showNetWorkError.
            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreateOrder(null);
                }
            }

            @Override
            public void onDataCallback(WinCreateOrderBean bean) {
                if (view != null) {
                    view.showCreateOrder(bean);
                }
            }
        });
    }

    @Override
    public void createVipCoinOrder(String cashCouponId,String payAmount,
                                   String winCoinAmount,String level,
                                   int payMonth,
                                   int promCode,String referralCode,String orderType) {
        // The copy lets the next line replace payAmount with null without touching the parameter.
        String winPayAmount = payAmount;
        // Here winCoinAmount decides whether payAmount is sent. For example, winCoinAmount "0"
        // sends a null payAmount, while "5" keeps payAmount. winCoinAmount itself is always
        // forwarded, and a null or non-numeric winCoinAmount throws before any request is built.
        winPayAmount = Double.parseDouble(winCoinAmount) == 0 ? null : winPayAmount;
        // Eight-argument createEnterVipOrder: the coupon id is forwarded unchanged, followed by
        // the possibly-null pay amount and the coin amount.
        userInfoBuilder.createEnterVipOrder(cashCouponId,winPayAmount,winCoinAmount,level,payMonth,promCode,referralCode,orderType).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreateOrder(null);
                }
            }

            @Override
            public void onDataCallback(WinCreateOrderBean bean) {
                if (view != null) {
                    view.showCreateOrder(bean);
                }
            }
        });
    }

    @Override
    public void createWithdrawOrder(String payType, String orderType, String coinQuantity, String cashAmount, int type) {
        // Five-argument createOrder; every argument is forwarded unchanged, with no zero check and
        // no parsing, so invalid amounts only surface through the server's response.
        userInfoBuilder.createOrder(payType, orderType, coinQuantity, cashAmount, type).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreateOrder(null);
                }
            }

            @Override
            public void onDataCallback(WinCreateOrderBean bean) {
                if (view != null) {
                    view.showCreateOrder(bean);
                }
            }
        });
    }

    @Override
    public void createAliPayOrder(String payType, String orderType, String coinQuantity, String cashAmount, String cashCouponId, int type) {
        // Six-argument createOrder overload that differs from the withdraw call only by
        // cashCouponId, inserted before type. Both report through showCreateOrder.
        userInfoBuilder.createOrder(payType, orderType, coinQuantity, cashAmount, cashCouponId, type).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreateOrder(null);
                }
            }

            @Override
            public void onDataCallback(WinCreateOrderBean bean) {
                if (view != null) {
                    view.showCreateOrder(bean);
                }
            }
        });
    }

    @Override
    public void checkCoinRate(String mark, float rateId) {
        // Forwards mark and rateId to payOrder and shows whatever Object comes back through
        // showResult. An empty response becomes showResult(null).
        userInfoBuilder.payOrder(mark, rateId).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onDataCallback(Object bean) {
                if (view != null) {
                    view.showResult(bean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showResult(null);
                }
            }
        });
    }

    @Override
    public void createWinCoinOrder(String mark,String winQuantity,String promotionId,String code,String type,String appId,String openId) {
        // All seven strings go to payOrderWXAndAli in the same order they arrive. The
        // PayAliResponse, or null for an empty response, goes to showPayInfo, and errors and
        // failures both call the no-argument showNetWorkError.
        userInfoBuilder.payOrderWXAndAli(mark, winQuantity, promotionId, code, type, appId, openId).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<PayAliResponse>() {
            @Override
            public void onDataCallback(PayAliResponse bean) {
                if (view != null) {
                    view.showPayInfo(bean);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String type) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showPayInfo(null);
                }
            }
        });
    }
}
