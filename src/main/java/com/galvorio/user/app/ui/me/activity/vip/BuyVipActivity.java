/*
 * Runs a membership purchase screen with a personal tab and an enterprise tab. It loads products
 * through the presenter, fetches the wallet balance, prices the selection, subtracts a voucher
 * when one applies, and submits an order; the enterprise price is the per-person cost times the
 * head count. showCoinProducts always ends in queryWalletBalance, which picks the default or
 * web-linked product, prices it and calls refreshYingbiBalance; that call falls back to Alipay
 * when the balance cannot cover the amount. showCreateOrder then sends the order to balance
 * payment, to Alipay or WeChat through showPayInfo, or straight to goToPaySuccess. Personal
 * purchases open the success screen at once, while enterprise purchases first poll the membership
 * status.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.utils.ActivityHelper;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.mobilepay.alipay.AliPayTool;
import com.galvorio.user.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.galvorio.user.app.mobilepay.wechat.pay.WechatPayTools;
import com.galvorio.user.app.network.AppConstants;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.me.activity.adapter.ProductItemViewHolder;
import com.galvorio.user.app.ui.me.activity.vip.enterprise.BuyVipSuccessActivity;
import com.galvorio.user.app.ui.me.activity.vip.enterprise.ManagementAccountActivity;
import com.galvorio.user.app.ui.me.activity.wallet.TicketListActivity;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.CoupoyBean;
import com.galvorio.user.app.ui.me.bean.EnterpriseVipBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.request.EnterpriseVipBuild;
import com.galvorio.user.app.ui.me.request.EnterpriseVipService;
import com.galvorio.user.app.ui.me.request.UserInfoBuild;
import com.galvorio.user.app.ui.me.request.WalletService;
import com.galvorio.user.app.ui.contract2.CoinContract;
import com.galvorio.user.app.ui.presenter2.WalletPresenter2;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.KeyboardUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.StatisticsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买会员
 */
public class BuyVipActivity extends BaseActivity<CoinContract.Presenter> implements CoinContract.View2 {
    /**
     * All views below are injected by ButterKnife.bind in initView, so none of them may be touched
     * before initView has run.
     */
    @BindView(R.id.tab_text)
    TextView tab_text;
    @BindView(R.id.tab_text_2)
    TextView tab_text2;
    /**
     * Label of the balance payment row; refreshYingbiBalance and showNetWorkError rewrite it with
     * the current balance.
     */
    @BindView(R.id.yingbi)
    TextView yingbi;
    /**
     * Personal product area; showPersonalTab shows it and showEnterpriseTab hides it, always the
     * reverse of rl_enterprise.
     */
    @BindView(R.id.ll_person)
    LinearLayout ll_person;
    /**
     * The two tab containers swap background drawables to mark which tab is active.
     */
    @BindView(R.id.ll_tab_1)
    LinearLayout ll_tab_1;

    @BindView(R.id.ll_tab_2)
    LinearLayout ll_tab_2;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;

    @BindView(R.id.payMoney)
    TextView payMoney;

    /**
     * The three checkboxes behave as one radio group: each pay-row click, and selectAliPay, checks
     * one box and clears the other two, and payChannel mirrors the checked box.
     */
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;

    /**
     * Enterprise promotion text, filled from the first product's promotion description in
     * showCoinProducts.
     */
    @BindView(R.id.tv_count_sum)
    TextView tvCountSum;
    @BindView(R.id.tvCoupoyDesc)
    TextView tvCoupoyDesc;

    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;
    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;
    /**
     * Balance payment row. It becomes clickable only in showYingbiPayAmount, once the balance
     * covers the amount, and selectAliPay makes it unclickable again.
     */
    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;

    /**
     * Horizontal row of personal products, fed by productAdapter.
     */
    @BindView(R.id.productRecycler)
    EasyRecyclerView productRecycler;

    /**
     * Enterprise head count. The text watcher caps it at 100, closing the keyboard and submitting
     * enforce a minimum of 5, and the plus and minus buttons step it by 5.
     */
    @BindView(R.id.ed_num)
    EditText edNum;

    /**
     * Enterprise description, original price and promotion tag, all taken from the first product
     * in showCoinProducts.
     */
    @BindView(R.id.qyDesc)
    TextView qyDesc;
    @BindView(R.id.qyYuanjia)
    TextView qyYuanjia;
    @BindView(R.id.qyYunYingDesc)
    TextView qyYunYingDesc;
    /**
     * Shown together with manageAccount only when checkCompanyVip reports that the user already
     * has an enterprise membership.
     */
    @BindView(R.id.mb)
    LinearLayout mb;
    @BindView(R.id.rl_enterprise)
    RelativeLayout rl_enterprise;
    @BindView(R.id.lll_pay)
    RelativeLayout lll_pay;
    @BindView(R.id.userAvatar)
    CircleImageView userAvatar;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.time)
    TextView vipTime;
    @BindView(R.id.manageAccount)
    Button manageAccount;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;



    /**
     * productCode, promotionCode and productDesc hold the current selection and are sent with the
     * order. payChannel is ALI, WX or YINGB and is mapped to pay mode 1, 2 or 4 on submit. An
     * empty productCode blocks submission.
     */
    private String productCode = "", promotionCode = "", payChannel = "ALI", productDesc = "";
    /**
     * Final amounts as plain decimal strings, after any voucher; handlers pick one by payType.
     * Both start at "0", so the number parsing in refreshYingbiBalance and showCoupon has a value
     * before any product is priced.
     */
    private String personPayAmount = "0";
    private String enterprisePayAmount = "0";

    /**
     * Wallet balance from queryWalletBalance. It stays 0 until that call succeeds, and the list
     * and input handlers rerun refreshYingbiBalance only when it is positive.
     */
    private float balance;

    /**
     * Last non-empty list from showCoinProducts; the enterprise path always prices from its first
     * element.
     */
    private ArrayList<WinCoinProductBean> productList = new ArrayList<>();
    private RecyclerArrayAdapter<WinCoinProductBean> productAdapter;
    /**
     * 0 for the personal tab and 1 for the enterprise tab; an h5ToPayType extra other than -1
     * overrides the payType extra at startup.
     */
    private int payType = 0;
    private EnterpriseVipService enterpriseVipService;
    /**
     * Starts at 1, and RetryRequestTask increments it before each repeat. After the first query,
     * repeats run at counts 2, 3 and 4, and a null result at count 4 ends polling.
     */
    private int retryCount = 1;//轮询等待次数
    /**
     * Main-thread handler that spaces status queries one second apart; onDestroy removes any
     * pending retry.
     */
    private Handler handler = new Handler();
    private RetryRequestTask retryTask = new RetryRequestTask();
    /**
     * Product id and tab passed in from a web page; when both point at the personal tab, the
     * product with this id is preselected instead of the first one.
     */
    private String h5ProductId;
    private int h5PayType;
    private boolean isCompanyVip;

    /**
     * Set from the data extra at startup or from the voucher list result in onActivityResult.
     */
    private CoupoyBean coupon; //优惠券
    /**
     * The price calculations test this for emptiness to decide whether a voucher applies; only
     * resetCoupon(true) sets it to null.
     */
    private String voucherCode; //优惠券id
    /**
     * voucherCode is sent with the order only while this is true. showCoupon sets it and
     * resetCoupon clears it, so a voucher whose threshold is no longer met stays remembered but
     * unused.
     */
    private boolean useCoupon; //是否使用优惠券
    /**
     * onActivityResult matches this code to recognise a voucher picked in TicketListActivity.
     */
    private final static int TICKET_REQUEST_CODE = 1001;
    /**
     * The order returned by the last createTransferOrder or createRechargeOrder call, passed to
     * purchase tracking in goToPaySuccess; orderId goes to the success screen.
     */
    private WinCreateOrderBean orderBean;
    private String orderId;

    /**
     * Requests products for the active tab, using "0" for personal and "3" otherwise, and the
     * result arrives in showCoinProducts. The tab clicks call this again after payType has been
     * switched.
     */
    @Override
    protected void initData() {
        super.initData();
        if (payType == 0) {//个人会员
            mPresenter.queryCoinProductList("0");
        } else {//企业会员
            mPresenter.queryCoinProductList("3");
        }

    }

    /**
     * Sets up the personal products as a horizontal row that cannot scroll vertically. Clicking a
     * product makes it the only checked one, shows its price, copies its codes into the order
     * fields and reprices it with any voucher.
     */
    private void initProductList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        productRecycler.setLayoutManager(layoutManager);
        // The divider puts 7dp between products, and setDrawLastItem(false) leaves it out after
        // the last item.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(7), 0, 0);
        itemDecoration.setDrawLastItem(false);
        productRecycler.addItemDecoration(itemDecoration);
        productRecycler.setAdapter(productAdapter = new RecyclerArrayAdapter<WinCoinProductBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ProductItemViewHolder(parent, BuyVipActivity.this);
            }
        });
        productAdapter.setOnItemClickListener(position -> {
            // A negative position is ignored, so only a click with a valid adapter position
            // changes the selection.
            if (position > -1) {
                selectedProduct = productAdapter.getItem(position);
                // The checked flags are set on productList, which holds the same objects given to
                // the adapter in showCoinProducts, so notifyDataSetChanged redraws the new
                // selection.
                for (WinCoinProductBean winCoinProductBean : productList) {
                    if (selectedProduct.getProductCode().equals(winCoinProductBean.getProductCode())) {
                        winCoinProductBean.setChecked(true);
                    } else {
                        winCoinProductBean.setChecked(false);
                    }
                }
                productAdapter.notifyDataSetChanged();
                // Shows the list price before any voucher; calculatePersonAmount and the balance
                // check below may overwrite this text with the discounted amount.
                String desc = "支付金额：<font color='#FE7431'>" + "¥ " + AppHelper.trimTrailingZeros(selectedProduct.getCostAmt().toString()) + "</font>";
                payMoney.setText(Html.fromHtml(desc));

                productCode = selectedProduct.getProductCode();
                promotionCode = selectedProduct.getPromotionCode();
                productDesc = selectedProduct.getProductDesc();

                // Repricing comes after the codes are copied. The balance check then reruns, so a
                // newly affordable or unaffordable amount updates the pay rows.
                calculatePersonAmount(selectedProduct);
                if (balance > 0) {
                    refreshYingbiBalance(balance);
                }

            }
        });
    }

    private void initNumberInput() {
        edNum.setCursorVisible(false);//设置输入框中的光标不可见
        edNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edNum.setCursorVisible(true);
            }
        });
        edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The enterprise price is the head count times the first product's cost.
                // setText("100") re-enters this watcher, which prices for 100; the outer call then
                // continues and prices again with the updated text. Example: typing 150 leaves 100
                // and the cost times 100.
                if (edNum.getText().toString().trim().length() > 0) {
                    if (!ListUtils.isEmpty(productList)) {
                        WinCoinProductBean bean = productList.get(0);
                        if (Integer.parseInt(edNum.getText().toString()) > 100) {
                            edNum.setText("100");
                        }
                        calculateEnterpriseAmount(bean);
                        String desc = "支付金额：<font color='#FE7431'>" + "¥ " + enterprisePayAmount + "</font>";
                        payMoney.setText(Html.fromHtml(desc));

                    }
                }

                // Keeps the cursor at the end after the text is rewritten from code.
                edNum.setSelection(edNum.getText().toString().length());
                if (balance > 0) {
                    refreshYingbiBalance(balance);
                }
            }
        });

        // The minimum of 5 is checked when the keyboard closes rather than on every keystroke; a
        // per-keystroke check would turn the first digit of 12 into 5.
        KeyboardUtils.setListener(this, minCountListener);
    }

    /**
     * Example: entering 3 and closing the keyboard shows a toast and sets the field to 5, which
     * fires the text watcher and reprices for 5 people.
     */
    private KeyboardUtils.KeyboardListener minCountListener = new KeyboardUtils.KeyboardListener() {
        @Override
        public void onKeyboardHide(int height) {
            if (!TextUtils.isEmpty(edNum.getText().toString().trim())) {
                if (Integer.parseInt(edNum.getText().toString().trim()) < 5) {
                    ToastUtil.show("不能少于5人");
                    edNum.setText("5");
                }
            }
        }

        @Override
        public void onKeyboardShow(int height) {

        }
    };

    /**
     * ButterKnife binding, event bus registration and the product adapter are set up first,
     * because the tab and amount code below touches bound views and productAdapter.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ActivityHelper.initStatusBar(this);
        EventBus.getDefault().register(this);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("会员中心");
        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);
        initProductList();
        ll_yingbi.setClickable(false);

        // User info is fetched only when logged in. It fills the header and stores userExt under
        // key_user_lawyer_certify.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            new UserInfoBuild().queryUserInfo().compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseBeanObserver<LocalUserInfo>() {
                        @Override
                        public void onDataCallback(LocalUserInfo localUserInfo) {
                            if (!ListUtils.isNull(localUserInfo)) {
                                if (!ListUtils.isNull(localUserInfo.userExt)) {
                                    SpUtil.put("key_user_lawyer_certify", localUserInfo.userExt);
                                    // The header has three states: a null end time shows the join
                                    // prompt, vipSign "1" shows the expired text, and anything
                                    // else shows the formatted end date with the badge drawable
                                    // beside the name.
                                    if (localUserInfo.userExt.vipEndTime == null) {//未开通
                                        vipTime.setText("开通立享会员权益");
                                        userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);//null表示不用画
                                    } else {
                                        if ("1".equals(localUserInfo.userExt.vipSign)) {
                                            vipTime.setText("您的会员已过期");
                                            userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);//null表示不用画
                                        } else {
                                            vipTime.setText(DateUtils.format(localUserInfo.userExt.vipEndTime, "yyyy.MM.dd") + "到期");
                                            userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_putongvip), null);
                                        }
                                    }
                                } else {
                                    vipTime.setText("开通立享会员权益");
                                    userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);//null表示不用画
                                }

                                if (TextUtils.isEmpty(localUserInfo.avatar)) {
                                    userAvatar.setImageResource(R.drawable.icon_default_lawyer);
                                } else {
                                    Glide.with(BuyVipActivity.this).load(localUserInfo.avatar).into(userAvatar);
                                }

                                // Falls back to the masked mobile number when the user has no
                                // name.
                                userName.setText(TextUtils.isEmpty(localUserInfo.userName) ? ListUtils.maskPhone(localUserInfo.mobileNo) : localUserInfo.userName);
                            } else {
                                vipTime.setText("开通立享会员权益");
                                userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);//null表示不用画
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {

                        }

                        @Override
                        public void onNullDataCallBack() {

                        }
                    });
        }

        // payType selects the tab. h5ToProductId and h5ToPayType carry a web page's choice, and
        // data may carry a voucher that was already chosen.
        payType = getIntent().getIntExtra("payType", 0);
        h5ProductId = getIntent().getStringExtra("h5ToProductId");
        h5PayType = getIntent().getIntExtra("h5ToPayType", -1);
        // A voucher passed in is shown at once. No product is priced yet, so showCoupon displays
        // the initial "0" amounts until products arrive.
        coupon = (CoupoyBean) getIntent().getSerializableExtra("data");
        if (coupon != null) {
            voucherCode = coupon.getVoucherCode();
            showCoupon();
        }

        // -1 is the default when the extra is missing, so payType is overridden only when
        // h5ToPayType was actually passed.
        if (-1 != h5PayType) {
            payType = h5PayType;
        }
        if (payType == 0) {//个人会员
            showPersonalTab();
        } else {//企业会员
            showEnterpriseTab();
        }

        initNumberInput();
        payChannel = "ALI";
        // Created once and reused by every pollEnterpriseVip call.
        if (enterpriseVipService == null) {
            enterpriseVipService = ServiceFactory.getInstance().create(EnterpriseVipService.class);
        }
    }

    /**
     * Sets payType to 1, swaps the tab styling and the visible sections, and then asks the server
     * whether the user is already an enterprise member, which decides whether the management
     * controls appear.
     */
    private void showEnterpriseTab() {
        payType = 1;
        tab_text.setTextColor(Color.parseColor("#F7D7AE"));
        tab_text2.setTextColor(Color.parseColor("#75531D"));
        ll_tab_1.setBackground(null);
        ll_tab_2.setBackgroundResource(R.drawable.ic_buy_vip_qy);
        ll_person.setVisibility(View.GONE);
        rl_enterprise.setVisibility(View.VISIBLE);
        checkCompanyVip();
    }

    /**
     * Sets payType to 0, swaps the styling, hides the enterprise-only controls and shows the pay
     * area. It does not reload products; its callers follow it with initData.
     */
    private void showPersonalTab() {
        payType = 0;
        tab_text.setTextColor(Color.parseColor("#75531D"));
        tab_text2.setTextColor(Color.parseColor("#F7D7AE"));
        ll_tab_1.setBackgroundResource(R.drawable.ic_buy_vip_putong);
        ll_tab_2.setBackground(null);

        ll_person.setVisibility(View.VISIBLE);
        rl_enterprise.setVisibility(View.GONE);
        mb.setVisibility(View.GONE);
        manageAccount.setVisibility(View.GONE);
        lll_pay.setVisibility(View.VISIBLE);

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_buy_vip;
    }

    /**
     * The presenter reports back through the show* methods below. Only showCoinProducts,
     * showCreateOrder, showPayInfo, showResult and showNetWorkError have bodies; the rest are
     * empty.
     */
    @Override
    public CoinContract.Presenter initPresenter() {
        return new WalletPresenter2(this, this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showUserInfo(LocalUserInfo localUserInfo) {

    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> baseBodyBean) {

    }

    @Override
    public void showCoinDetails(BaseBodyBean<WinCoinDetailBean> baseBodyBean) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean bindInfoBean) {

    }

    @Override
    public void showOrderDetail(OrderListBean orderBean) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean bean) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> beans) {

    }

    /**
     * A null or empty list keeps the previous productList. On the personal tab it marks the
     * checked product and refills the adapter; on the enterprise tab it fills the texts from the
     * first product only. Either way the balance query follows, and that query selects and prices
     * a product.
     */
    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> beans) {
        if (!ListUtils.isEmpty(beans)) {
            this.productList = beans;
            if (payType == 0) {
                productAdapter.clear();
                // When a web product id targets the personal tab, only the product with that id is
                // checked. Otherwise the inner loop checks the first product and unchecks the
                // rest, and it repeats this for every outer element with the same outcome.
                for (WinCoinProductBean winCoinProductBean : beans) {
                    if (!TextUtils.isEmpty(h5ProductId) && h5PayType == 0) {
                        // A non-numeric h5ProductId makes parseInt throw NumberFormatException
                        // here.
                        if (winCoinProductBean.getProductId() == Integer.parseInt(h5ProductId)) {
                            winCoinProductBean.setChecked(true);
                        } else {
                            winCoinProductBean.setChecked(false);
                        }
                    } else {
                        for (int i = 0; i < beans.size(); i++) {
                            if (i == 0) {
                                beans.get(i).setChecked(true);
                            } else {
                                beans.get(i).setChecked(false);
                            }
                        }
                    }
                }
                productAdapter.addAll(beans);
            } else {
                //显示企业会员
                if (!TextUtils.isEmpty(beans.get(0).getPromotionTag())) {
                    qyYunYingDesc.setText(beans.get(0).getPromotionTag());
                    qyYunYingDesc.setVisibility(View.VISIBLE);
                } else {
                    qyYunYingDesc.setVisibility(View.INVISIBLE);
                }
                qyDesc.setText(beans.get(0).getProductDesc() + AppHelper.trimTrailingZeros(beans.get(0).getCostAmt().toString()) + "元");
                tvCountSum.setText(beans.get(0).getPromotionDesc());
                // The struck-through original price is shown only when preCost is set; when it is
                // absent, the view keeps whatever visibility it had before.
                if (beans.get(0).getPreCost() != null) {
                    qyYuanjia.setText(("¥ " + AppHelper.trimTrailingZeros(beans.get(0).getPreCost().toString())));
                    qyYuanjia.getPaint().setFlags(qyYuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    qyYuanjia.setVisibility(View.VISIBLE);
                }
            }

        }

        // Runs even when the list was null or empty, so the balance row is still refreshed.
        queryWalletBalance();
    }

    @Override
    public void showInviteList(BaseBodyBean<InviteBean> beans) {

    }


    /**
     * The product the amounts are computed from. Item clicks and queryWalletBalance set it, and
     * the voucher result and voucher removal reprice from it.
     */
    WinCoinProductBean selectedProduct = null;

    @Override
    public void showAliStatus(Object bean) {

    }

    /**
     * Any presenter result routed here is treated as a completed payment.
     */
    @Override
    public void showResult(Object result) {
        goToPaySuccess();
    }

    /**
     * Shows the balance as 0 and forces Alipay, so a balance payment is not offered while the
     * balance is unknown. A failed status poll also lands here.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + 0 + ")</font>"));
        selectAliPay();
    }

    /**
     * Stores the order and its id for the success screen and tracking before paying. An empty
     * payMode skips payment and goes straight to success. Mode 4 goes through checkCoinRate with
     * the order amount, and modes 1 and 2 request signed pay data; any other value starts nothing
     * here.
     */
    @Override
    public void showCreateOrder(WinCreateOrderBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getOrderId())) {
            orderId = bean.getOrderId();
            HudManager.showLoading(this);
            orderBean =bean;
            // Tracking turns payChannel into a display name and parses the amount for the active
            // tab.
            EventTracker.trackConfirmPaymentOrder("VIP", productDesc, payChannel.equals("WX") ? "微信" : payChannel.equals("YINGB") ? "余额" : "支付宝",
                    Double.parseDouble(payType == 0 ? personPayAmount : enterprisePayAmount),bean.getOrderId());
            if (TextUtils.isEmpty(bean.getPayMode())) {
                goToPaySuccess();
            } else {
                if ("4".equals(bean.getPayMode())) {
                    //余额支付
                    mPresenter.checkCoinRate(bean.getOrderId(), bean.getTransAmt());
                } else if ("1".equals(bean.getPayMode()) || "2".equals(bean.getPayMode())) {
                    //支付宝、微信支付
                    payChannel.equals("WX");
                    // Requests signed payment data for this order; the presenter's answer arrives
                    // in showPayInfo.
                    mPresenter.createWinCoinOrder(productDesc, "https://pay.example/api/mobile-pay/open/aliAppPayResultNotify.htm",
                            "", bean.getOrderId(), bean.getTransAmt() + "", bean.getPayMode(), productDesc);
                }
            }

        } else {
            ToastMaker.create("续费失败").show();
        }
    }

    /**
     * Needs a non-empty app sign. payChannel chooses between the Alipay SDK and WeChat with the
     * configured app id. Alipay success goes straight to goToPaySuccess; the WeChat success
     * callback is empty, so within this class only onMessageEvent or showResult can move on to the
     * success screen.
     */
    @Override
    public void showPayInfo(PayAliResponse response) {
        if (response != null && !TextUtils.isEmpty(response.getAppSign())) {
            if (payChannel.equals("ALI")) {
                AliPayTool.doAliPay(this, response.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String error) {
                        LogUtil.log("支付失败" + error);
                        ToastMaker.create("支付失败").show();

                    }

                    @Override
                    public void onSuccess(String success) {
                        goToPaySuccess();
                    }
                });
            } else {
                WechatPayTools.doWXPay(this, AppConstants.WECHAT_APP_ID, response.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String error) {
                        LogUtil.log("支付失败" + " " + error);
                    }

                    @Override
                    public void onSuccess(String success) {
                    }
                });
            }
        } else {
            ToastMaker.create("支付失败").show();
        }

    }

    /**
     * pollEnterpriseVip posts this with a one-second delay. It increments retryCount before
     * querying again, and that increment is what eventually ends the retries.
     */
    class RetryRequestTask implements Runnable {

        @Override
        public void run() {
            LogUtil.log("---ReSendRequestTask---开始请求数据");
            retryCount++;
            pollEnterpriseVip();
        }
    }


    @OnClick({R.id.ll_aliPay, R.id.ll_weChatPay, R.id.ll_yingbi, R.id.ll_tab_1, R.id.ll_tab_2, R.id.payVip, R.id.iv_sub, R.id.iv_add, R.id.manageAccount, R.id.iv_coupoy_close,R.id.rl_coupoy,R.id.tv_select,R.id.tvCoupoyCost,R.id.ll_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.rl_coupoy:
            case R.id.tv_select:
            // Opens the voucher list for the current product, passing type 2 and the current
            // voucher id. The enterprise tab also passes the head count and refuses to open while
            // the count is empty. The choice comes back in onActivityResult.
            case R.id.tvCoupoyCost:
                //跳转优惠券
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", voucherCode);
                bundle.putString("productCode", productCode);
                if (payType == 1) {
                    if (TextUtils.isEmpty(edNum.getText().toString().trim())) {
                        ToastUtil.show("人数不能少于5人");
                        return;
                    }
                    bundle.putInt("count", Integer.parseInt(edNum.getText().toString()));
                }
                Intent intent = new Intent(BuyVipActivity.this, TicketListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, TICKET_REQUEST_CODE);
                break;
            // The tab is restyled first so that initData reads the new payType.
            case R.id.ll_tab_1:
                showPersonalTab();
                initData();
                break;
            case R.id.ll_tab_2:
                showEnterpriseTab();
                initData();
                break;
            case R.id.iv_add:
                increaseNum();
                break;
            case R.id.iv_sub:
                decreaseNum();
                break;
            case R.id.manageAccount:
                readyGo(ManagementAccountActivity.class);
                break;
            case R.id.iv_coupoy_close:
                // Passing true also clears voucherCode and reprices without a voucher.
                resetCoupon(true);
                break;
            // Each pay row checks only its own box and sets payChannel; the shown amount is the
            // same for every channel.
            case R.id.ll_aliPay:
                cbAliPay.setChecked(true);
                cbWechat.setChecked(false);
                cbYingbi.setChecked(false);
                payChannel = "ALI";
                String desc2 = "支付金额：<font color='#FE7431'>" + "¥ " + (payType == 0 ? personPayAmount : enterprisePayAmount) + "</font>";
                payMoney.setText(Html.fromHtml(desc2));
                break;
            case R.id.ll_weChatPay:
                cbWechat.setChecked(true);
                cbAliPay.setChecked(false);
                cbYingbi.setChecked(false);
                payChannel = "WX";
                String desc1 = "支付金额：<font color='#FE7431'>" + "¥ " + (payType == 0 ? personPayAmount : enterprisePayAmount) + "</font>";
                payMoney.setText(Html.fromHtml(desc1));
                break;
            case R.id.ll_yingbi:
                cbYingbi.setChecked(true);
                cbAliPay.setChecked(false);
                cbWechat.setChecked(false);
                payChannel = "YINGB";
                String desc3 = "支付金额：<font color='#FE7431'>" + "¥ " + (payType == 0 ? personPayAmount : enterprisePayAmount) + "</font>";
                payMoney.setText(Html.fromHtml(desc3));
                break;
            case R.id.payVip:
                // productCode is set only by selecting a product, so it stays empty when the
                // product or balance request failed or returned nothing.
                if (TextUtils.isEmpty(productCode)) {
                    ToastUtil.show("网络异常，请稍后再试~");
                    return;
                }
                EventTracker.trackConfirmOrderSubmission(productDesc, payChannel.equals("WX") ? "微信支付" : payChannel.equals("YINGB") ? "余额支付" : "支付宝支付",
                        Double.parseDouble(payType == 0 ? personPayAmount : enterprisePayAmount));
                // Sends the pay mode (WX as 2, YINGB as 4, otherwise 1), the personal amount, the
                // product and promotion codes, the numeric user id, and the voucher only when
                // useCoupon is true. The answer arrives in showCreateOrder.
                if (payType == 0) {
                    HudManager.showLoading(BuyVipActivity.this);
                    mPresenter.createTransferOrder(payChannel.equals("WX") ? "2" : payChannel.equals("YINGB") ? "4" : "1", personPayAmount, productCode, Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId), promotionCode, useCoupon ? voucherCode : null);
                } else {
                    // The count is checked again here because the keyboard-hide check only runs
                    // when the keyboard closes. A count below 5 is reset to 5 without submitting.
                    if (TextUtils.isEmpty(edNum.getText().toString().trim())) {
                        ToastUtil.show("人数不能少于5人");
                        return;
                    } else if (Integer.parseInt(edNum.getText().toString()) < 5) {
                        ToastUtil.show("不能少于5人");
                        edNum.setText("5");
                        return;
                    }

                    HudManager.showLoading(BuyVipActivity.this);
                    // Sends the same fields as a personal order plus the head count, using the
                    // enterprise amount.
                    mPresenter.createRechargeOrder(payChannel.equals("WX") ? "2" : payChannel.equals("YINGB") ? "4" : "1", enterprisePayAmount, productCode, Integer.parseInt(edNum.getText().toString().trim()), Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId), promotionCode, useCoupon ? voucherCode : null);

                }
                break;

            default:
                break;
        }
    }

    /**
     * A non-null enterprise status counts as success and opens the success screen. A null result,
     * whether as a null body or through onNullDataCallBack, schedules another query one second
     * later while retryCount is at most 3; past that it shows a toast and closes. Errors stop
     * polling and reset the pay rows.
     */
    private void pollEnterpriseVip() {
        HudManager.showLoading(this);
        enterpriseVipService.queryEntrpriseVip().compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<EnterpriseVipBean>() {
            @Override
            public void onDataCallback(EnterpriseVipBean enterpriseVipBean) {
                if (enterpriseVipBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", payType);
                    bundle.putString("orderId", orderId);
                    readyGo(BuyVipSuccessActivity.class, bundle);
                    finish();
                } else {
                    if (retryCount <= 3) {
                        // Removing before posting keeps at most one retry pending.
                        handler.removeCallbacks(retryTask);
                        handler.postDelayed(retryTask, 1000);
                    } else {
                        ToastMaker.create("网络异常").show();
                        finish();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                if (retryCount <= 3) {
                    handler.removeCallbacks(retryTask);
                    handler.postDelayed(retryTask, 1000);
                } else {
                    ToastMaker.create("网络异常").show();
                    finish();
                }
            }
        });
    }

    /**
     * Stores the balance and then selects a product: the product matching the web id when both
     * point at the personal tab, otherwise the first one. It prices that product and reruns the
     * balance check. With an empty productList it only updates the balance row.
     */
    private void queryWalletBalance() {
        ServiceFactory.getInstance().create(WalletService.class).moneyBalance().compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Float>() {
            @Override
            public void onDataCallback(Float aFloat) {
                balance = aFloat;
                if (ListUtils.isEmpty(productList)) {
                    refreshYingbiBalance(aFloat);
                    return;
                }
                if (!TextUtils.isEmpty(h5ProductId)) {
                    if (payType == 0 && h5PayType == 0) {//  如果是个人会员就判断指定id  不走默认不选的流程
                        WinCoinProductBean newBean = null;
                        for (WinCoinProductBean winCoinProductBean : productList) {
                            if (winCoinProductBean.getProductId() == Integer.parseInt(h5ProductId)) {
                                newBean = winCoinProductBean;
                                break;
                            }
                        }
                        // When no product matches the web id, the previous selection and amounts
                        // stay as they were.
                        if (newBean != null) {
                            String desc = "支付金额：<font color='#FE7431'>" + "¥ " + AppHelper.trimTrailingZeros(newBean.getCostAmt().toString()) + "</font>";
                            payMoney.setText(Html.fromHtml(desc));
                            productCode = newBean.getProductCode();
                            promotionCode = newBean.getPromotionCode();
                            productDesc = newBean.getProductDesc();
                            selectedProduct = newBean;
                            calculatePersonAmount(selectedProduct);

                        }
                    } else {
                        // Any other combination with a web id falls back to the first product, the
                        // same as when no id was passed.
                        String desc = "支付金额：<font color='#FE7431'>" + "¥ " + AppHelper.trimTrailingZeros(productList.get(0).getCostAmt().toString()) + "</font>";
                        payMoney.setText(Html.fromHtml(desc));
                        productCode = productList.get(0).getProductCode();
                        promotionCode = productList.get(0).getPromotionCode();
                        productDesc = productList.get(0).getProductDesc();
                        selectedProduct = productList.get(0);
                        if (payType == 0) {
                            calculatePersonAmount(productList.get(0));
                        } else {
                            calculateEnterpriseAmount(productList.get(0));
                        }
                    }
                } else {
                    String desc = "支付金额：<font color='#FE7431'>" + "¥ " + AppHelper.trimTrailingZeros(productList.get(0).getCostAmt().toString()) + "</font>";
                    payMoney.setText(Html.fromHtml(desc));
                    productCode = productList.get(0).getProductCode();
                    promotionCode = productList.get(0).getPromotionCode();
                    productDesc = productList.get(0).getProductDesc();
                    selectedProduct = productList.get(0);
                    if (payType == 0) {
                        calculatePersonAmount(productList.get(0));
                    } else {
                        calculateEnterpriseAmount(productList.get(0));
                    }
                }
                // Runs after pricing so that the comparison uses the new amount.
                refreshYingbiBalance(aFloat);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                showNetWorkError();
            }

            // An empty balance response is handled like a failure.
            @Override
            public void onNullDataCallBack() {
                showNetWorkError();

            }
        });
    }

    /**
     * Members get the management controls, and non-members get them hidden with the pay area
     * shown. A null answer or a failure changes nothing.
     */
    private void checkCompanyVip() {
        new EnterpriseVipBuild().isCompanyVip().compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean aBoolean) {
                if (aBoolean != null) {
                    isCompanyVip = aBoolean;
                    if (isCompanyVip) {
                        mb.setVisibility(View.VISIBLE);
                        manageAccount.setVisibility(View.VISIBLE);
                    } else {
                        mb.setVisibility(View.GONE);
                        manageAccount.setVisibility(View.GONE);
                        lll_pay.setVisibility(View.VISIBLE);

                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }

            @Override
            public void onNullDataCallBack() {

            }
        });
    }


    /**
     * +号
     */
    private void increaseNum() {

        // Steps the count by 5 up to 100: 93 becomes 98, 97 becomes 100, and 100 only shows a
        // toast; an empty field becomes 5. Each setText fires the text watcher, which reprices.
        if (edNum.getText().toString().trim().length() > 0) {
            int num = Integer.parseInt(edNum.getText().toString());

            if (num < 95) {
                num = num + 5;
                edNum.setText(num + "");
                edNum.setSelection(edNum.getText().toString().length());
            } else if (95 <= num && num < 100) {
                edNum.setText("100");
                edNum.setSelection(edNum.getText().toString().length());
            } else {
                ToastUtil.show("不能多于100人");
            }
        } else {
            edNum.setText(5 + "");
            edNum.setSelection(edNum.getText().toString().length());
        }
    }


    /**
     * -号
     */
    private void decreaseNum() {
        // Steps the count down by 5 to a floor of 5: 12 becomes 7, 8 becomes 5, and 5 or less
        // shows a toast and resets to 5. An empty field is left alone.
        if (edNum.getText().toString().trim().length() > 0) {
            int num = Integer.parseInt(edNum.getText().toString());
            if (num > 9) {
                edNum.setText((num - 5) + "");
                edNum.setSelection(edNum.getText().toString().length());
            } else if (6 <= num && num < 10) {
                edNum.setText("5");
                edNum.setSelection(edNum.getText().toString().length());
            } else {
                ToastUtil.show("不能少于5人");
                edNum.setText("5");
            }
        }
    }


    /**
     * Multiplies cost by head count in BigDecimal, so edNum must hold an integer here. Below the
     * voucher threshold the full total is kept and the voucher is hidden but remembered; otherwise
     * the voucher cost is subtracted. Example: cost 99, 6 people, 50 off from 500 gives 594 - 50 =
     * 544.
     */
    private void calculateEnterpriseAmount(WinCoinProductBean bean) {
        BigDecimal total = new BigDecimal(bean.getCostAmt().toString()).multiply(BigDecimal.valueOf(Integer.parseInt(edNum.getText().toString())));
        if (TextUtils.isEmpty(voucherCode)) {
            enterprisePayAmount = total.stripTrailingZeros().toPlainString();
        } else {
            if (total.compareTo(coupon.getFullConditionAmt()) == -1) {//总价小于满减条件
                enterprisePayAmount = total.stripTrailingZeros().toPlainString();
                resetCoupon(false);
            } else {
                enterprisePayAmount = total.subtract(coupon.getCost()).stripTrailingZeros().toPlainString();
                showCoupon();

            }
        }

    }

    /**
     * Applies the same rule to a single unit. Example: with 10 off from 50, a cost of 30 stays 30
     * and hides the voucher, while a cost of 68 becomes 58.
     */
    private void calculatePersonAmount(WinCoinProductBean bean) {
        if (TextUtils.isEmpty(voucherCode)) {
            personPayAmount = AppHelper.trimTrailingZeros(bean.getCostAmt().toString());
        } else {
            if (new BigDecimal(bean.getCostAmt().toString()).compareTo(coupon.getFullConditionAmt()) < 0) {//costAmt小于fullConditionAmt
                personPayAmount = AppHelper.trimTrailingZeros(bean.getCostAmt().toString());
                resetCoupon(false);
            } else {
                personPayAmount = new BigDecimal(bean.getCostAmt().toString()).subtract(coupon.getCost()).stripTrailingZeros().toPlainString();
                showCoupon();
            }
        }

    }

    /**
     * Zero forces Alipay. A positive balance below the amount due also forces Alipay; otherwise
     * the balance row is enabled. A negative balance changes nothing. The float is split at the
     * dot so a zero fraction is dropped: 25.0 shows 25, 25.5 shows 25.5. The catch shows the raw
     * float and repeats the comparison.
     */
    private void refreshYingbiBalance(float balance) {
        try {
            if (balance == 0) {
                yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + 0 + ")</font>"));
                selectAliPay();
            } else if (balance > 0) {
                //截取小数点后
                String bal = String.valueOf(balance).replace(".", "-");
                String[] split = bal.split("-");
                String s = split[1];
                if (s.equals("00") || s.equals("0")) {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + split[0] + ")</font>"));
                    if (Float.valueOf(payType == 0 ? personPayAmount : enterprisePayAmount) > balance) {
                        selectAliPay();
                    } else {
                        showYingbiPayAmount();
                    }
                } else {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));
                    if (Float.valueOf(payType == 0 ? personPayAmount : enterprisePayAmount) > balance) {
                        selectAliPay();
                    } else {
                        showYingbiPayAmount();
                    }

                }

            }
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
            yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));
            if (Float.valueOf(payType == 0 ? personPayAmount : enterprisePayAmount) > balance) {
                selectAliPay();
            } else {
                showYingbiPayAmount();
            }

        }

    }

    /**
     * Enables the balance row without selecting it, so the current channel stays as it is.
     */
    private void showYingbiPayAmount() {

        ll_yingbi.setClickable(true);
        String desc3 = "支付金额：<font color='#FE7431'>" + "¥ " + (payType == 0 ? personPayAmount : enterprisePayAmount) + "</font>";
        payMoney.setText(Html.fromHtml(desc3));

    }

    /**
     * Any ToFinishActivityBean posted on the bus while this screen is registered counts as a
     * finished payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(ToFinishActivityBean toFinishActivityBean) {
        goToPaySuccess();
    }

    /**
     * Records the purchase with the last order. The enterprise path then waits for polling to
     * confirm the membership, while the personal path opens the success screen with the tab and
     * order id and closes.
     */
    private void goToPaySuccess() {
        //统计
        StatisticsUtils.trackPurchase(BuyVipActivity.this,orderBean);
        if (payType == 1) {
            pollEnterpriseVip();
        } else {

            Bundle bundle = new Bundle();
            bundle.putInt("type", payType);
            bundle.putString("orderId", orderId);
            readyGo(BuyVipSuccessActivity.class, bundle);
            finish();
        }
    }

    /**
     * Clamps negative amounts to 0 before showing them. Example: cost 20 with 30 off from 10 gives
     * -10, shown as 0. refreshYingbiBalance then runs and may rewrite the shown amount.
     */
    private void showCoupon() {
        //显示优惠券
        useCoupon = true;
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        tv_select.setText(coupon.getVoucherName() + "X1");
        tvCoupoyDesc.setVisibility(View.VISIBLE);
        tvCoupoyDesc.setText("已优惠¥" + coupon.getCost().stripTrailingZeros().toPlainString());
        tvCoupoyCost.setVisibility(View.VISIBLE);
        tvCoupoyCost.setText("-¥" + coupon.getCost().stripTrailingZeros().toPlainString());
        iv_coupoy_close.setVisibility(View.VISIBLE);


        if (Double.parseDouble(personPayAmount) < 0) {
            personPayAmount = "0";
        }
        if (Double.parseDouble(enterprisePayAmount) < 0) {
            enterprisePayAmount = "0";
        }
        if (payType == 0) {
            //支付要减 获取订单金额跟优惠券减免 两个之差
            String desc = "支付金额：<font color='#FE7431'>" + personPayAmount + "</font>";
            payMoney.setText(Html.fromHtml(desc));
        } else {
            String desc = "支付金额：<font color='#FE7431'>" + enterprisePayAmount + "</font>";
            payMoney.setText(Html.fromHtml(desc));
        }
        refreshYingbiBalance(balance);
    }

    /**
     * Hides the voucher views in both cases. With true it also clears voucherCode and recomputes
     * both amounts from selectedProduct without a voucher; the enterprise part needs a numeric
     * head count.
     */
    private void resetCoupon(boolean inickCoupon) {
        //优惠券隐藏
        useCoupon = false;
        tv_select.setVisibility(View.GONE);
        tvCoupoyDesc.setVisibility(View.GONE);
        tvCoupoyCost.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);
        if (inickCoupon) {//点击优惠券的叉，要把优惠券清空
            voucherCode = null;
            if (selectedProduct != null) {
                calculatePersonAmount(selectedProduct);
                calculateEnterpriseAmount(selectedProduct);
                String desc = "支付金额：<font color='#FE7431'>" + "¥ " + (payType == 0 ? personPayAmount : enterprisePayAmount) + "</font>";
                payMoney.setText(Html.fromHtml(desc));
            }

        }

        refreshYingbiBalance(balance);

    }


    /**
     * Also makes the balance row unclickable until showYingbiPayAmount enables it again.
     */
    private void selectAliPay() {
        //默认选中支付宝方式
        ll_yingbi.setClickable(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);
        payChannel = "ALI";
        String desc3 = "支付金额：<font color='#FE7431'>" + "¥ " + (payType == 0 ? personPayAmount : enterprisePayAmount) + "</font>";
        payMoney.setText(Html.fromHtml(desc3));
    }

    /**
     * Handles only an OK result from the voucher list. A returned voucher replaces the current one
     * and reprices the selected product for the active tab, and a null voucher goes through
     * resetCoupon(true). When no voucher code is left, the pay checkboxes are made visible and the
     * amount is rewritten.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                //是优惠券请求
                if (requestCode == TICKET_REQUEST_CODE) {
                    coupon = (CoupoyBean) data.getSerializableExtra("data");
                    if (coupon != null) {
                        voucherCode = coupon.getVoucherCode();
                    } else {
                        resetCoupon(true);
                    }
                    if (!TextUtils.isEmpty(voucherCode)) {
                        // showCoupon runs before repricing, so the calculation then calls
                        // showCoupon or resetCoupon(false) again with the new amount.
                        showCoupon();
                        if (selectedProduct != null) {
                            if (payType == 0) {
                                calculatePersonAmount(selectedProduct);
                            } else {
                                calculateEnterpriseAmount(selectedProduct);
                            }
                        }
                    } else {
                        cbAliPay.setVisibility(View.VISIBLE);
                        cbWechat.setVisibility(View.VISIBLE);
                        cbYingbi.setVisibility(View.VISIBLE);


                        if (cbYingbi.isChecked()) {
                            String desc3 = "支付金额：<font color='#FE7431'>" + "¥ " + (payType == 0 ? personPayAmount : enterprisePayAmount) + "</font>";
                            payMoney.setText(Html.fromHtml(desc3));
                        } else {
                            String desc3 = "支付金额：<font color='#FE7431'>" + "¥ " + (payType == 0 ? personPayAmount : enterprisePayAmount) + "</font>";
                            payMoney.setText(Html.fromHtml(desc3));
                        }
                    }

                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Pending retries are dropped so no delayed status query runs after destruction, and the
        // bus registration from initView is released.
        handler.removeCallbacks(retryTask);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
