/*
 * Runs a dialog-style VIP purchase screen. It loads membership products and selects the first one.
 * It then fetches the wallet balance and the vouchers usable for each product, and from these
 * computes the amount to pay and whether balance payment is allowed. Choosing a product, removing
 * a voucher or picking one in TicketListActivity all go through updatePayAmount, applyVoucher and
 * resetCoupon, which share payAmount, voucherCode, coupon and useCoupon and keep the labels in
 * step. The cycle_quarter_vip and 7day_cycle_quarter_vip products hide the voucher and pay-mode
 * rows and show an auto-renew agreement instead. Paying creates a transfer order; depending on the
 * order's pay mode the screen finishes at once, checks a coin rate, or requests a payment whose
 * PayAliResponse goes to Alipay, WeChat or, for the seven-day product, an Alipay scheme link whose
 * outcome returns through onNewIntent.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.AcyCodeEnum;
import com.galvorio.user.app.network.AppConstants;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.mobilepay.alipay.AliPayTool;
import com.galvorio.user.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.galvorio.user.app.mobilepay.wechat.pay.WechatPayTools;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.galvorio.user.app.ui.contract2.CoinContract;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.galvorio.user.app.ui.me.activity.adapter.ProductItemViewHolder;
import com.galvorio.user.app.ui.me.activity.vip.enterprise.BuyVipSuccessActivity;
import com.galvorio.user.app.ui.me.activity.wallet.TicketListActivity;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.CoupoyBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.RefreshH5StateBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseRequest;
import com.galvorio.user.app.ui.me.request.WalletService;
import com.galvorio.user.app.ui.presenter2.WalletPresenter2;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.StatisticsUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 续费弹窗
 */
public class BuyVipDialogAcy extends BaseWithDialogActivity<CoinContract.Presenter> implements CoinContract.View2 {
    /**
     * Request code for the TicketListActivity voucher picker; onActivityResult acts on no other
     * code.
     */
    private static final int REQUEST_CODE_COUPON = 1001;
    private String productCode = "";//选择的 code码--计算钱的code码
    private String promotionCode = "";//选择的 code码--优惠的码
    /**
     * Holds "ALI", "WX" or "YINGB"; payVip maps them to pay types "1", "2" and "4", and
     * resetPayMode puts it back to "ALI" whenever the balance cannot cover payAmount.
     */
    private String payMode = "ALI"; //默认支付宝支付
    private String productDesc = "";// 选择的商品描述
    private String voucherCode;//电子券对应的code码
    /**
     * Kept as a plain decimal string because it is shown in labels, parsed with Float.valueOf in
     * updateYingbiState and with Double.parseDouble at payment; updatePayAmount writes it and
     * applyVoucher clamps it at "0".
     */
    private String payAmount = "0";//支付金额
    /**
     * Written only by loadBalance, so it stays 0 until that call succeeds; showNetWorkError
     * changes the label but not this field.
     */
    private float balance;//当前用户的余额
    @BindView(R.id.rl_coupoy)
    RelativeLayout rl_coupoy;
    @BindView(R.id.rl_qianyue)
    RelativeLayout rl_qianyue;
    @BindView(R.id.ll_pay_model)
    LinearLayout ll_pay_model;
    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;
    @BindView(R.id.productRecycler)
    EasyRecyclerView productRecycler;
    /**
     * Created in initProductList, so that method must have run before showCoinProducts fills it.
     */
    private RecyclerArrayAdapter<WinCoinProductBean> productAdapter;
    /**
     * Item clicks toggle the checked flag on these same objects, and loadBalance treats index 0 as
     * the default selection.
     */
    private ArrayList<WinCoinProductBean> products = new ArrayList<>();
    private WinCoinProductBean selectedProduct = null;// 选中的商品

    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tvCoupoyDesc)
    TextView tvCoupoyDesc;//优惠的钱
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.yingbi)
    TextView yingbi;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.pMoneyTv)
    TextView pMoneyTv;
    @BindView(R.id.pMDesc)
    TextView pMDesc;
    @BindView(R.id.qianYueDescTv)
    TextView qianYueDescTv;
    @BindView(R.id.goSimple)
    TextView goSimple;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.ll_weChatPay)
    LinearLayout ll_weChatPay;
    @BindView(R.id.ll_aliPay)
    LinearLayout ll_aliPay;
    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;
    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;

    private WinCreateOrderBean orderBean;//提交订单接口返回的实体类
    /**
     * True only while applyVoucher's result is in effect; resetCoupon clears it, and payVip sends
     * voucherCode with the order only when it is true.
     */
    private boolean useCoupon;//是否用卷
    /**
     * Taken from the created order and forwarded to BuyVipSuccessActivity.
     */
    private String orderId;
    /**
     * Voucher currently applied; its threshold, kind and cost drive updatePayAmount and
     * applyVoucher, so it must be set whenever voucherCode is non-empty.
     */
    private CoupoyBean coupon;
    /**
     * Last voucher list received, kept so a later product click can re-pick a voucher for the new
     * product code.
     */
    private List<VoucherUseReps> vouchers;
    /**
     * Intent extra that is only forwarded to the success screen.
     */
    private String recharge;
    /**
     * Intent extra used for the title, for the AcyCodeEnum code and for the success screen.
     */
    private String titleStr;
    /**
     * Set after launching the Alipay signing link so onResume reloads the product list once on
     * return.
     */
    private boolean needRefresh;

    /**
     * Takes the voucher UI out of use; with clearVoucher the voucher is forgotten and payAmount
     * falls back to the full price, without it only the labels and useCoupon change.
     */
    private void resetCoupon(boolean clearVoucher) {
        useCoupon = false;
        tv_select.setVisibility(View.GONE);
        tvCoupoyDesc.setVisibility(View.GONE);
        tvCoupoyCost.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);

        // updatePayAmount is called after voucherCode is nulled, so it takes its no-voucher branch
        // and cannot call back into this method.
        if (clearVoucher) {
            voucherCode = null;
            if (selectedProduct != null) {
                updatePayAmount(selectedProduct);
            }
        }
        // payAmount may have gone up, so balance payment is checked again.
        updateYingbiState(balance);
    }

    /**
     * 更新应支付的金额
     */
    private void updatePayAmount(WinCoinProductBean bean) {
        // With no voucher the price is the product cost with trailing zeros trimmed by AppHelper.
        if (TextUtils.isEmpty(voucherCode)) {
            payAmount = AppHelper.trimTrailingZeros(bean.getCostAmt().toString());
        } else {
            // Below the voucher's full-amount threshold the voucher cannot apply: full price is
            // charged and the labels are reset, but voucherCode is kept so a later, dearer product
            // can still use it.
            if (new BigDecimal(bean.getCostAmt().toString()).compareTo(coupon.getFullConditionAmt()) < 0) {
                payAmount = AppHelper.trimTrailingZeros(bean.getCostAmt().toString());
                resetCoupon(false);
            } else {
                // Kind "3" is a discount in tenths: cost 199 with voucher cost 8 gives 199 × 0.8 =
                // 159.2.
                if ("3".equals(coupon.getVoucherKind())) {
                    payAmount = new BigDecimal(bean.getCostAmt().toString()).multiply(coupon.getCost().divide(new BigDecimal(10))).stripTrailingZeros().toPlainString();
                } else {
                    // Any other kind is a fixed deduction: cost 199 with voucher cost 20 gives
                    // 179; a negative result is clamped in applyVoucher.
                    payAmount = new BigDecimal(bean.getCostAmt().toString()).subtract(coupon.getCost()).stripTrailingZeros().toPlainString();
                }
                applyVoucher();
            }
        }
    }

    /**
     * Marks the voucher as in use, shows its name, discount and saving, and repaints the amounts
     * from payAmount as it stands, so callers set payAmount first when they want the new price
     * shown.
     */
    private void applyVoucher() {
        useCoupon = true;
        // A deduction larger than the price gives a negative amount, for example 10 − 15 = −5,
        // which is shown and charged as 0.
        if (Double.parseDouble(payAmount) < 0) {
            payAmount = "0";
        }
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        tv_select.setText(coupon.getVoucherName() + "X1");
        tvCoupoyDesc.setVisibility(View.VISIBLE);
        tvCoupoyCost.setVisibility(View.VISIBLE);
        if (!ListUtils.isEmpty(coupon.getVoucherKind())) {
            switch (coupon.getVoucherKind()) {
                case "3":  //打几折
                    tvCoupoyCost.setText(coupon.getCost().stripTrailingZeros().toPlainString() + "折");
                    // Saving for a discount voucher is the price minus the discounted price: 199 −
                    // 199 × 0.8 = 39.8, shown next to a label such as "8折".
                    tvCoupoyDesc.setText("已优惠¥" + new BigDecimal(selectedProduct.getCostAmt().toString()).subtract(new BigDecimal(selectedProduct.getCostAmt().toString()).multiply(coupon.getCost().divide(new BigDecimal(10)))).stripTrailingZeros().toPlainString());
                    break;
                default:
                    tvCoupoyCost.setText("-¥" + coupon.getCost().stripTrailingZeros().toPlainString());
                    tvCoupoyDesc.setText("已优惠¥" + coupon.getCost().stripTrailingZeros().toPlainString());
                    break;
            }
        } else {
            // A voucher without a kind is labelled like a fixed deduction.
            tvCoupoyCost.setText("-¥" + coupon.getCost().stripTrailingZeros().toPlainString());
            tvCoupoyDesc.setText("已优惠¥" + coupon.getCost().stripTrailingZeros().toPlainString());
        }
        iv_coupoy_close.setVisibility(View.VISIBLE);
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + payAmount + "</font>"));
        pMoneyTv.setText("立即支付¥" + payAmount + "，开通服务");
        // The discounted amount may now fit within the balance, so balance payment is rechecked.
        updateYingbiState(balance);
    }

    /**
     * Falls back to Alipay and makes the balance row unclickable; used when the balance is zero,
     * too low or failed to load.
     */
    private void resetPayMode() {
        ll_yingbi.setClickable(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);
        payMode = "ALI";
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
    }

    /**
     * Only makes the balance row tappable; the current pay mode is left as it is.
     */
    private void enableYingbiPay() {
        ll_yingbi.setClickable(true);
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
    }

    /**
     * Fills the product list with the first item checked, then loads the balance, which also
     * selects that first product; balance loading runs even when the list is empty.
     */
    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> productList) {
        if (!ListUtils.isEmptyList(productList)) {
            products = productList;
            productAdapter.clear();
            for (int i = 0; i < productList.size(); i++) {
                // Only index 0 starts checked, matching the default selection made in loadBalance.
                if (i == 0) {
                    productList.get(i).setChecked(true);
                } else {
                    productList.get(i).setChecked(false);
                }
            }
            productAdapter.addAll(productList);
        }
        loadBalance();
    }

    /**
     * Starts the load chain: product list, then balance, then voucher counts.
     */
    @Override
    protected void initData() {
        super.initData();
        presenter.queryCoinProductList("0");
    }

    /**
     * Looks for the first available voucher whose product code equals the selected productCode; if
     * there is none the voucher is cleared and the row reads "暂无可用" in grey.
     */
    private void chooseVoucher(List<VoucherUseReps> products) {
        if (!ListUtils.isEmptyList(products)) {
            CoupoyBean cc = null;
            for (VoucherUseReps product : products) {
                // Entries for other products, or marked unavailable, are skipped even when they
                // carry a voucher.
                if (product.getProductCode().equals(productCode) && product.isAvable()) {
                    cc = product.getRecVO();
                    break;
                }
            }

            if (ListUtils.isNull(cc)) {
                resetCoupon(true);
                tv_useCoupoy.setText("暂无可用");
                tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
            } else {
                this.coupon = cc;
                voucherCode = coupon.getVoucherCode();
                // applyVoucher runs first to show the voucher, then updatePayAmount recomputes the
                // price and applies it again with the correct amount.
                if (!TextUtils.isEmpty(voucherCode)) {
                    applyVoucher();
                    if (selectedProduct != null) {
                        updatePayAmount(selectedProduct);
                    }
                }
            }
        } else {
            // With no list at all only the label changes; voucherCode and the pay amount are left
            // untouched.
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
        }
    }

    /**
     * Stores the per-product voucher list for later product clicks and picks a voucher for the
     * product selected now.
     */
    @Override
    public void showVoucherList(List<VoucherUseReps> products) {
        this.vouchers = products;
        chooseVoucher(products);
    }

    /**
     * Builds the auto-renew notice whose final 10 characters, the bracketed agreement title, open
     * the agreement page in a web view, or show a toast when offline.
     */
    private void showAutoRenewAgreement() {
        // The seven-day product gets a notice naming the renewal price; all other products share
        // the generic one.
        String textStr = "7day_cycle_quarter_vip".equals(productCode) ? "7天后按99元/季自动续费，可随时取消。同意并查看《自动续费服务协议》" : "到期前自动续费，可随时取消。同意并查看《自动续费服务协议》";
        SpannableStringBuilder mSpannable = new SpannableStringBuilder();
        mSpannable.append(textStr);
        mSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (NetworkUtil.isNetAvailable(BuyVipDialogAcy.this)) {
                    CommonWebViewActivity.start(BuyVipDialogAcy.this, "https://m.vipapp.example/wx-mobile/payModule/cyclePolicy.html", "");
                } else {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
                }
            }
        }, mSpannable.length() - 10, mSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set again after the colour span and the movement method are added, so the
        // view shows the colour and passes taps to the ClickableSpan.
        qianYueDescTv.setText(mSpannable);

        mSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")), mSpannable.length() - 10, mSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive touches.
        qianYueDescTv.setMovementMethod(LinkMovementMethod.getInstance());
        qianYueDescTv.setText(mSpannable);
    }


    /**
     * Sets up a horizontal, non-scrolling product row with transparent 3dp gaps and a click
     * handler that makes the tapped product the selection.
     */
    private void initProductList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {//不让RecyclerView可以滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        productRecycler.setLayoutManager(layoutManager);
        // Fully transparent divider used only as spacing; setDrawLastItem(false) leaves no gap
        // after the last card.
        final DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(3), 0, 0);
        itemDecoration.setDrawLastItem(false);
        productRecycler.addItemDecoration(itemDecoration);
        productRecycler.setAdapter(productAdapter = new RecyclerArrayAdapter<WinCoinProductBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ProductItemViewHolder(parent, BuyVipDialogAcy.this);
            }
        });
        productAdapter.setOnItemClickListener(position -> {
            // Negative positions, such as header or footer clicks, are ignored.
            if (position > -1) {
                WinCoinProductBean product = productAdapter.getItem(position);
                // Checked state is matched by product code across the whole list, so exactly the
                // tapped product ends up checked when codes are unique.
                for (WinCoinProductBean p : products) {
                    if (product.getProductCode().equals(p.getProductCode())) {
                        p.setChecked(true);
                    } else {
                        p.setChecked(false);
                    }
                }
                productAdapter.notifyDataSetChanged();

                // Shows the full price first; updatePayAmount below replaces payAmount once a
                // voucher is taken into account.
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + AppHelper.trimTrailingZeros(product.getCostAmt().toString()) + "</font>"));
                productCode = product.getProductCode();
                promotionCode = product.getPromotionCode();
                productDesc = product.getProductDesc();
                selectedProduct = product;
                // Ordinary products show vouchers and pay modes; the two cycle products show the
                // agreement and drop any voucher.
                if (!"cycle_quarter_vip".equals(productCode)&&!"7day_cycle_quarter_vip".equals(productCode)) {
                    chooseVoucher(vouchers);
                    rl_coupoy.setVisibility(View.VISIBLE);
                    ll_pay_model.setVisibility(View.VISIBLE);
                    rl_qianyue.setVisibility(View.GONE);
                } else {
                    ll_pay_model.setVisibility(View.GONE);
                    rl_coupoy.setVisibility(View.GONE);
                    rl_qianyue.setVisibility(View.VISIBLE);
                    resetCoupon(true);
                    showAutoRenewAgreement();
                }
                // Runs after chooseVoucher so the final amount reflects the voucher picked for
                // this product.
                updatePayAmount(product);
                // The seven-day product shows a free-trial button text instead of a price.
                if ("7day_cycle_quarter_vip".equals(productCode)) {
                    pMDesc.setVisibility(View.GONE);
                    pMoneyTv.setText("7天免费用，立即开通");
                }else {
                    pMDesc.setVisibility(View.VISIBLE);
                    pMoneyTv.setText("立即支付" + "¥" + payAmount + "，开通服务");
                }
                // Balance payment is rechecked only once a positive balance has been loaded.
                if (balance > 0)
                    updateYingbiState(balance);
            }
        });

    }


    /**
     * 查询各商品可用的优惠券
     */
    private void queryVoucherCounts() {
        // Sends one entry per non-cycle product holding only its product code; nothing is sent
        // when there are no products.
        if (!ListUtils.isEmptyList(products)) {
            List<VoucherUseRequest.ProductsBean> list = new ArrayList<>();
            for (int i = 0; i < products.size(); i++) {
                if (!"cycle_quarter_vip".equals(products.get(i).getProductCode())&&!"7day_cycle_quarter_vip".equals(products.get(i).getProductCode())) {
                    list.add(new VoucherUseRequest.ProductsBean(null, products.get(i).getProductCode(), null));
                }
            }
            VoucherUseRequest body = new VoucherUseRequest();
            body.setProducts(list);
            presenter.judgeVoucherCounts(body);
        }
    }

    /**
     * Fetches the wallet balance and, once it arrives, selects the first product, queries vouchers
     * and sets up the rows and amounts; any failure falls back to Alipay with a zero balance
     * shown.
     */
    private void loadBalance() {
        ServiceFactory.getInstance().create(WalletService.class)
                .moneyBalance()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<Float>() {
                    @Override
                    public void onDataCallback(Float aFloat) {
                        balance = aFloat;
                        // With no products there is nothing to select, so only the balance row is
                        // updated.
                        if (ListUtils.isEmptyList(products)) {
                            updateYingbiState(aFloat);
                            return;
                        }
                        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + AppHelper.trimTrailingZeros(products.get(0).getCostAmt().toString()) + "</font>"));
                        productCode = products.get(0).getProductCode();
                        promotionCode = products.get(0).getPromotionCode();
                        productDesc = products.get(0).getProductDesc();
                        selectedProduct = products.get(0);
                        // Voucher lookup starts before the amount is computed; its answer later
                        // reapplies the price through chooseVoucher.
                        queryVoucherCounts();

                        if (!"cycle_quarter_vip".equals(productCode)&&!"7day_cycle_quarter_vip".equals(productCode)) {
                            rl_coupoy.setVisibility(View.VISIBLE);
                            ll_pay_model.setVisibility(View.VISIBLE);
                            rl_qianyue.setVisibility(View.GONE);
                        } else {
                            ll_pay_model.setVisibility(View.GONE);
                            rl_coupoy.setVisibility(View.GONE);
                            rl_qianyue.setVisibility(View.VISIBLE);
                            showAutoRenewAgreement();
                        }
                        updatePayAmount(products.get(0));
                        // Uses the fresh balance against the payAmount just computed for the first
                        // product.
                        updateYingbiState(aFloat);
                        if ("7day_cycle_quarter_vip".equals(productCode)) {
                            pMDesc.setVisibility(View.GONE);
                            pMoneyTv.setText("7天免费用，立即开通");
                        }else {
                            pMDesc.setVisibility(View.VISIBLE);
                            pMoneyTv.setText("立即支付" + "¥" + payAmount + "，开通服务");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        showNetWorkError();
                    }
                });
    }

    /**
     * Shows the balance and enables balance payment only when payAmount fits within it; a zero
     * balance always forces Alipay and a negative one changes nothing.
     */
    private void updateYingbiState(float balance) {
        try {
            if (balance == 0) {
                yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:0)</font>"));
                resetPayMode();
            } else if (balance > 0) {
                // Drops a zero fraction from the float's text: 50.0 becomes "50-0", splits into
                // "50" and "0" and shows 50, while 12.5 keeps its fraction and shows 12.5.
                String bal = String.valueOf(balance);
                bal = bal.replace(".", "-");
                String[] result = bal.split("-");
                if (result[1].equals("00") || result[1].equals("0")) {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + result[0] + ")</font>"));
                    // Strictly greater than the balance disables it, so an amount equal to the
                    // balance still allows balance payment.
                    if (Float.valueOf(payAmount) > balance) {
                        resetPayMode();
                    } else {
                        enableYingbiPay();
                    }
                } else {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));
                    if (Float.valueOf(payAmount) > balance) {
                        resetPayMode();
                    } else {
                        enableYingbiPay();
                    }
                }
            }
        } catch (Exception e) {
            // When splitting or parsing fails, the raw float is shown and the same comparison with
            // payAmount is made.
            LogUtil.log(e.getMessage());
            yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));
            if (Float.valueOf(payAmount) > balance) {
                resetPayMode();
            } else {
                enableYingbiPay();
            }
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + 0 + ")</font>"));
        resetPayMode();
    }

    @Override
    public CoinContract.Presenter initPresenter() {
        return new WalletPresenter2(this, this);
    }

    /**
     * Any result reaching this callback is treated as a completed purchase.
     */
    @Override
    public void showResult(Object e) {
        finishWithSuccess();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        recharge = getIntent().getStringExtra("recharge");
        titleStr = getIntent().getStringExtra("titleStr");
        // Without a title a generic one is used and the sample link is hidden.
        if (ListUtils.isEmpty(titleStr)) {
            titleTv.setText("购买VIP，查看更多信息");
            goSimple.setVisibility(View.GONE);
        } else {
            // The two variants ending in 0 or 1 share one displayed title, though the original
            // string still feeds AcyCodeEnum.
            if ("购买VIP，查看风险信息0".equals(titleStr) || "购买VIP，查看风险信息1".equals(titleStr)) {
                titleTv.setText("购买VIP，查看风险信息");
            } else
                titleTv.setText(titleStr);

            int code = AcyCodeEnum.getCodeByName(titleStr);
            LogUtil.log("AcyCode:" + code);
            // The sample link appears for any code AcyCodeEnum returns except -1, 7, 8, 14 and 15.
            if (code != -1 && code != 7 && code != 8 && code != 14 && code != 15)
                goSimple.setVisibility(View.VISIBLE);
            else
                goSimple.setVisibility(View.GONE);
        }
        initProductList();
        // Balance payment stays disabled until updateYingbiState decides the balance covers the
        // price.
        ll_yingbi.setClickable(false);
        payMode = "ALI";

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_COUPON:
                    // voucherCode is replaced only when a coupon came back.
                    coupon = (CoupoyBean) data.getSerializableExtra("data");
                    if (coupon != null)
                        voucherCode = coupon.getVoucherCode();
                    // A voucher code recomputes the price through updatePayAmount, which applies
                    // or rejects the voucher against its threshold.
                    if (!TextUtils.isEmpty(voucherCode)) {
                        if (selectedProduct != null) {
                            updatePayAmount(selectedProduct);
                        }
                    } else {//不使用优惠券
                        // Without a voucher the pay options are shown and the current amount is
                        // repainted; both branches below render the same text.
                        cbAliPay.setVisibility(View.VISIBLE);
                        cbWechat.setVisibility(View.VISIBLE);
                        cbYingbi.setVisibility(View.VISIBLE);
                        if (cbYingbi.isChecked()) {
                            payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                        } else {
                            payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Another screen posting ToFinishActivityBean completes this purchase flow on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        finishWithSuccess();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Uri uri = intent.getData();
        if (uri != null) {
            String msg = uri.getQueryParameter("msg");
            // On success user info, related screens and web state are told to refresh, and the
            // screen closes after 300 ms so the toast can be seen.
            if ("Success".equals(msg)) {
                EventBus.getDefault().post(new LocalUserInfo());
                EventBus.getDefault().post(new ToFinishActivityBean3());
                EventBus.getDefault().post(new RefreshH5StateBean());
                ToastUtil.show("连续包季开通成功");
                ToastUtil.postDelayed(() -> {
                    finish();
                }, 300);
            } else {
                ToastUtil.show("连续包季开通失败");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads products once after returning from the signing link; clearing the flag first
        // stops repeat reloads.
        if (needRefresh) {
            needRefresh = false;
            presenter.queryCoinProductList("0");
        }
    }

    @OnClick({R.id.close, R.id.iv_coupoy_close, R.id.rl_coupoy, R.id.tv_select, R.id.tvCoupoyCost, R.id.ll_aliPay, R.id.ll_weChatPay, R.id.ll_yingbi, R.id.payVip, R.id.goVipDescAcy, R.id.goSimple, R.id.goH5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                // If the screen below is a web view, it is closed too before this one finishes.
                Activity activity = ActivityManageUtil.getInstance().getSecondTopActivity();
                if (activity != null && activity.getClass().getSimpleName().contains("WebView"))
                    activity.finish();
                // Tells listeners this purchase was abandoned, using the code derived from
                // titleStr.
                EventBus.getDefault().post(new TofinishJudicialBean(AcyCodeEnum.getCodeByName(titleStr), false));
                finish();
                break;
            case R.id.iv_coupoy_close:
                // Clears the voucher and shows the full price; the label now says vouchers are
                // available.
                resetCoupon(true);
                tv_useCoupoy.setText("有优惠券可使用");
                tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                pMoneyTv.setText("立即支付" + "¥" + payAmount + "，开通服务");
                break;

            case R.id.rl_coupoy:
            case R.id.tv_select:
            case R.id.tvCoupoyCost:
                // Opens the voucher picker with type 2, the current voucher and product code; the
                // result returns to onActivityResult under REQUEST_CODE_COUPON.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", voucherCode);
                bundle.putString("productCode", productCode);
                Intent itVoucher = new Intent(BuyVipDialogAcy.this, TicketListActivity.class);
                itVoucher.putExtras(bundle);
                startActivityForResult(itVoucher, REQUEST_CODE_COUPON);
                break;
            case R.id.ll_aliPay:
                cbAliPay.setChecked(true);
                cbWechat.setChecked(false);
                cbYingbi.setChecked(false);
                payMode = "ALI";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                pMoneyTv.setText("立即支付" + "¥" + payAmount + "，开通服务");
                break;
            case R.id.ll_weChatPay:
                cbWechat.setChecked(true);
                cbAliPay.setChecked(false);
                cbYingbi.setChecked(false);
                payMode = "WX";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                pMoneyTv.setText("立即支付" + "¥" + payAmount + "，开通服务");
                break;
            // This row only reacts once enableYingbiPay has made it clickable.
            case R.id.ll_yingbi:
                cbYingbi.setChecked(true);
                cbAliPay.setChecked(false);
                cbWechat.setChecked(false);
                payMode = "YINGB";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                pMoneyTv.setText("立即支付" + "¥" + payAmount + "，开通服务");
                break;
            case R.id.payVip://选择以上模式支付
                // An empty productCode means products never loaded, so no order is sent.
                if (TextUtils.isEmpty(productCode)) {
                    ToastUtil.show("网络异常，请稍后再试~");
                    return;
                }
                EventTracker.trackConfirmOrderSubmission(productDesc, payMode.equals("WX") ? "微信支付" : payMode.equals("YINGB") ? "余额支付" : "支付宝支付", Double.parseDouble(payAmount));
                HudManager.showLoading(BuyVipDialogAcy.this);
                // Pay type is "2" for WeChat, "4" for balance and "1" otherwise; the user id
                // string must parse as an int, and voucherCode is sent only while useCoupon is
                // true.
                presenter.createTransferOrder(payMode.equals("WX") ? "2" : payMode.equals("YINGB") ? "4" : "1", payAmount, productCode, Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId), promotionCode, useCoupon ? voucherCode : null);
                break;
            case R.id.goVipDescAcy:
                readyGo(VIPCenterActivity.class);
                break;
            case R.id.goSimple:
                AppHelper.openSampleReport(this, AcyCodeEnum.getCodeByName(titleStr));
                break;
            case R.id.goH5:
                CommonWebViewActivity.start(this, "https://m.vipapp.example/wx-mobile/vipMemberServiceAgreement.html", "");
                break;
        }
    }

    /**
     * Reports the purchase with the last created order, opens the success screen with type 0, the
     * order id, recharge and title, then closes this one.
     */
    private void finishWithSuccess() {//支付完成后更改页面跳转
        StatisticsUtils.reportPurchase(BuyVipDialogAcy.this, orderBean);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("orderId", orderId);
        bundle.putString("recharge", recharge);
        bundle.putString("titleStr", titleStr);
        readyGo(BuyVipSuccessActivity.class, bundle);
        finish();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_buy_vip_dialog;
    }

    @Override
    public void showCreateOrder(WinCreateOrderBean bean) {
        if (null == bean || TextUtils.isEmpty(bean.getOrderId())) {
            ToastMaker.make("续费失败").show();
        } else {//payMode为4时是余额支付
            // Loading is shown again because payment continues with another request.
            HudManager.showLoading(BuyVipDialogAcy.this);
            orderId = bean.getOrderId();
            orderBean = bean;
            EventTracker.trackConfirmPaymentOrder("VIP", productDesc, payMode.equals("WX") ? "微信支付" : payMode.equals("YINGB") ? "余额支付" : "支付宝支付", Double.parseDouble(payAmount), bean.getOrderId());
            // An order without a pay mode needs no further payment and finishes at once.
            if (TextUtils.isEmpty(bean.getPayMode())) {
                finishWithSuccess();
            } else if ("4".equals(bean.getPayMode())) {
                presenter.checkCoinRate(bean.getOrderId(), bean.getTransAmt());
            } else {
                // Any other pay mode requests an external payment with the order id, amount, the
                // order's own pay mode and an Alipay notify address.
                presenter.createWinCoinOrder(productDesc, "https://twww.vipapp.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "", bean.getOrderId(), "" + bean.getTransAmt(), bean.getPayMode(), productDesc);
            }
        }
    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> bean) {

    }

    @Override
    public void showOrderDetail(OrderListBean bean) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showUserInfo(LocalUserInfo bean) {

    }


    @Override
    public void showInviteList(BaseBodyBean<InviteBean> bean) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean bean) {

    }

    @Override
    public void showCoinDetails(BaseBodyBean<WinCoinDetailBean> bean) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean bean) {

    }

    /**
     * 下单之后获取生成的信息
     */
    @Override
    public void showPayInfo(PayAliResponse payAliResponse) {
        // A missing response or sign string ends with a failure toast and no payment.
        if (null == payAliResponse || TextUtils.isEmpty(payAliResponse.getAppSign())) {
            ToastMaker.make("支付失败").show();
        } else {
            String encodedSign;
            // The seven-day product is paid by opening an Alipay scheme link built from the
            // URL-encoded sign, not through the SDK.
            if ("7day_cycle_quarter_vip".equals(orderBean.getProductCode())) {//免费一周
                try {
                    encodedSign = URLEncoder.encode(payAliResponse.getAppSign(), "UTF-8");
                    LogUtil.log(encodedSign);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + encodedSign));
                    startActivity(intent);
                    // Set only after the link is launched, so onResume reloads the products on
                    // return.
                    needRefresh = true;
                } catch (UnsupportedEncodingException e) {
                    // If encoding fails no link is opened and no reload is scheduled.
                    needRefresh = false;
                    e.printStackTrace();
                }
            } else {
                // Alipay success finishes the purchase; failure only logs and shows a toast.
                if (payMode.equals("ALI")) {
                    AliPayTool.doAliPay(this, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                        @Override
                        public void onSuccess(String msg) {
                            finishWithSuccess();
                        }

                        @Override
                        public void onError(String msg) {
                            LogUtil.log("支付失败" + msg);
                            ToastMaker.make("支付失败").show();
                        }
                    });
                } else {
                    // Every other pay mode goes to WeChat; neither WeChat callback finishes the
                    // screen, so completion there relies on a ToFinishActivityBean event.
                    WechatPayTools.doWXPay(this, AppConstants.WECHAT_APP_ID, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                        @Override
                        public void onSuccess(String msg) {

                        }

                        @Override
                        public void onError(String msg) {
                            LogUtil.log("支付失败 " + msg);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showAliStatus(Object aliStatusBtn) {

    }
}
