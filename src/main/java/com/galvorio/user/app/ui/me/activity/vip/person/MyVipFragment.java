/*
 * Shows the VIP membership purchase screen: a horizontal product list, a privilege grid read from
 * an asset JSON file, report and contract lists under two tabs, a voucher row and a pay-mode area.
 * Loading runs as a chain: bindViews asks the presenter for products, showCoinProducts fills the
 * list and calls queryBalance, and the balance reply selects the first product, requests voucher
 * counts and works out the price. The selection, voucher and price are kept in shared fields
 * (productCode, selectedProduct, coupoyBean, voucherCode, payAmt, balance), which calculatePayAmt,
 * showSelectedCoupoy and clearCoupoy rewrite. Price changes end in updatePayView, and pay-mode or
 * checkbox changes call postPayInfo directly; either way the current order details are posted on
 * the EventBus as a VIPCenterMsgBean.
 */
package com.galvorio.user.app.ui.me.activity.vip.person;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.file.AssetFileUtils;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.utils.NumberUtils;
import com.minevan.base.utils.SpanUtils;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.model.res.WinCoinProductBean;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.PayEnum;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.auth.AuthActivity;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.galvorio.user.app.ui.home.bean.TabEntity;
import com.galvorio.user.app.ui.me.activity.adapter.PrivileAdapter;
import com.galvorio.user.app.ui.me.activity.adapter.ProductItemViewHolder;
import com.galvorio.user.app.ui.me.activity.adapter.VipReportAdapter;
import com.galvorio.user.app.ui.me.activity.wallet.TicketListActivity;
import com.galvorio.user.app.ui.me.bean.AgreeCirclePayBean;
import com.galvorio.user.app.ui.me.bean.CoupoyBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.PrivileBean;
import com.galvorio.user.app.ui.me.bean.VIPCenterMsgBean;
import com.galvorio.user.app.ui.me.bean.VipReportRes;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VipHistoryRes;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseRequest;
import com.galvorio.user.app.ui.me.request.WalletService;
import com.galvorio.user.app.ui.contract2.VipContract;
import com.galvorio.user.app.ui.presenter2.VipPaymentPresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.MoneyUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.widget.PayLinearLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVipFragment extends BaseFragment<VipContract.Presenter> implements VipContract.View2 {
    /**
     * Request code for the voucher picker; onActivityResult only acts on results that carry this
     * code.
     */
    private static final int REQUEST_COUPOY = 1001;
    private RecyclerArrayAdapter<WinCoinProductBean> productAdapter;
    private VipReportAdapter reportAdapter;
    Unbinder unbinder;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    /**
     * vip商品列表
     */
    private ArrayList<WinCoinProductBean> productList = new ArrayList<>();
    /**
     * 余额
     */
    private float balance = 0;
    /**
     * Product whose price is shown; calculatePayAmt is skipped while this is null, so voucher
     * changes before the first balance reply do not reprice.
     */
    private WinCoinProductBean selectedProduct = null;
    /**
     * 产品编码
     */
    private String productCode = "", promotionCode = "", productDesc = "";
    /**
     * 需要支付的金额
     */
    private String payAmt = "0";
    /***
     * 使用的优惠券
     */
    private CoupoyBean coupoyBean;
    /**
     * Code of the applied voucher; null or empty means no voucher, and calculatePayAmt then
     * charges the full product price. Whenever it is non-empty, coupoyBean must also be set,
     * because calculatePayAmt reads its threshold and cost.
     */
    private String voucherCode;
    /**
     * 是否使用了优惠券
     */
    private boolean coupoyUsed;
    /**
     * 优惠券是否未达门槛
     */
    private boolean coupoyBelowThreshold;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Last voucher list from the presenter, cached so a product click can pick the matching
     * voucher again without a new request.
     */
    private List<VoucherUseReps> voucherUseList;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PrivileAdapter privileAdapter;

    private List<PrivileBean> privileList = new ArrayList<>();

    /**
     * Asset file that initPrivileRecycler parses into privileList.
     */
    private String servicesJsonName = "vip_services.json";


    @BindView(R.id.ll_pay_root)
    PayLinearLayout payRoot;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;
    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;
    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;

    @BindView(R.id.rl_qianyue)
    RelativeLayout rl_qianyue;
    @BindView(R.id.ll_pay_model)
    LinearLayout ll_pay_model;
    @BindView(R.id.cbzzz)
    CheckBox cbzzz;

    @BindView(R.id.qianYueDescTv)
    TextView qianYueDescTv;

    @BindView(R.id.vip_tv_auth)
    RTextView vip_tv_auth;
    @BindView(R.id.productRecycler)
    EasyRecyclerView productRecycler;

    @BindView(R.id.rv_contract)
    RecyclerView rv_contract;

    /**
     * Filled by showReportList and showContractList; either may still be null when a tab is
     * selected.
     */
    List<VipReportRes> reportList;
    List<VipReportRes> contractList;

    /**
     * No-arg constructor used when the framework recreates the fragment; viewPager then stays
     * null.
     */
    public MyVipFragment() {}

    /**
     * Builds a request with one entry per product code, skipping both auto-renew codes, since
     * those products never take a voucher (choosing them clears it). Returns early on an empty
     * product list so no empty request is sent.
     */
    private void queryVoucherCounts() {
        if (ListUtils.isEmptyList(productList)) return;
        List<VoucherUseRequest.ProductsBean> productsBeans = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++) {
            if ("cycle_quarter_vip".equals(productList.get(i).getProductCode()) || "7day_cycle_quarter_vip".equals(productList.get(i).getProductCode())) {
                continue;
            }
            productsBeans.add(new VoucherUseRequest.ProductsBean(null, productList.get(i).getProductCode(), null));
        }
        VoucherUseRequest request = new VoucherUseRequest();
        request.setProducts(productsBeans);
        presenter.judgeVoucherCounts(request);

    }

    /**
     * Collects the order state into a VIPCenterMsgBean and posts it on the EventBus. The pay mode
     * is forced to "ALI" for the cycle_quarter_vip code only, and the voucher id is blanked when
     * the voucher is under its threshold. The coupon cost is attached only when a voucher object
     * exists.
     */
    private void postPayInfo() {
        PayEnum payType = payRoot.getPayType();
        LogUtil.debug("支付方式 = " + payType.toString());
        VIPCenterMsgBean bean = new VIPCenterMsgBean();

        bean.setType(0);
        bean.setCount(0);
        bean.setPayAmt(payAmt);
        bean.setPayMode("cycle_quarter_vip".equals(productCode) ? "ALI" : payType.getPayType());
        bean.setProductCode(productCode);
        bean.setProductDetail(productDesc);
        bean.setPromotionCode(promotionCode);
        bean.setSelectCoupoyId(coupoyBelowThreshold ? "" : voucherCode);
        bean.setAgreeCirclePay(cbzzz.isChecked());
        if (coupoyBean != null)
            bean.setCoupoyCost(coupoyBean.getCost());
        EventBus.getDefault().post(bean);
    }

    /**
     * Shows the certification banner only when a certification record exists, its status is "0" or
     * "3", and the identity is "2"; in every other case it is hidden. Status "0" shows the first
     * prompt, status "3" with vipSign "0" hides the banner, and any other status "3" shows the
     * second prompt.
     */
    private void showAuthTip() {
        UserLawyerCertifyBean bean = com.galvorio.user.app.UserUtils.getLawyerCertifyBean();
        if (bean == null ||
                !("0".equals(bean.lawyerStatus) || "3".equals(bean.lawyerStatus)) ||
                !"2".equals(com.galvorio.user.app.UserUtils.getIdentity())) {
            vip_tv_auth.setVisibility(View.GONE);
            return;
        }
        if ("0".equals(bean.lawyerStatus)) {
            vip_tv_auth.setText("完成律师认证即可获得VIP会员终身免费资格，立即认证 ›");
            vip_tv_auth.setVisibility(View.VISIBLE);
            highlightAuthText();
        } else if ("0".equals(bean.vipSign)) {
            vip_tv_auth.setVisibility(View.GONE);
        } else {
            vip_tv_auth.setText("您已获得VIP会员终身免费资格，速去领取 ›");
            vip_tv_auth.setVisibility(View.VISIBLE);
            highlightAuthText();
        }
    }

    /**
     * Switches the voucher row to the applied state and shows the voucher's name and value. Kind
     * "3" is shown as a discount rate (for example cost 8.50 becomes "8.5折"), and any other or
     * empty kind as an amount off. payAmt is then floored at zero, so a 20 voucher on a 15 price
     * shows 0, and updatePayView reposts the order.
     */
    private void showSelectedCoupoy() {
        coupoyUsed = true;
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        tv_select.setText(coupoyBean.getVoucherName() + "X1");
        tvCoupoyCost.setVisibility(View.VISIBLE);
        if (!ListUtils.isEmptyText(coupoyBean.getVoucherKind())) {
            if ("3".equals(coupoyBean.getVoucherKind())) {
                tvCoupoyCost.setText(coupoyBean.getCost().stripTrailingZeros().toPlainString() + "折");
            } else {
                tvCoupoyCost.setText("-" + "¥" + coupoyBean.getCost().stripTrailingZeros().toPlainString());
            }
        } else {
            tvCoupoyCost.setText("-" + "¥" + coupoyBean.getCost().stripTrailingZeros().toPlainString());
        }

        iv_coupoy_close.setVisibility(View.VISIBLE);

        if (NumberUtils.toDouble(payAmt) < 0) {
            payAmt = "0";
        }
        updatePayView();


    }

    /**
     * Colors the text after the first full-width comma to the end. With no comma, indexOf returns
     * -1, so the span starts at 0 and covers the whole text.
     */
    private void highlightAuthText() {
        String s = vip_tv_auth.getText().toString();
        int indexOf = s.indexOf("，");
        SpanUtils.setColorSpan(vip_tv_auth, s, indexOf + 1, s.length(), Color.parseColor("#1775FF"), 1f);
    }

    /**
     * Both texts end in the same ten-character agreement title (the brackets included), so the
     * last ten characters get the click and color spans. Changing either text must keep that
     * suffix length, or the spans land on the wrong characters.
     */
    private void setQianYueDesc() {
        String str = "到期前自动续费，可随时取消。同意并查看《自动续费服务协议》";
        if ("7day_cycle_quarter_vip".equals(productCode))
            str = "7天后按99元/季自动续费，可随时取消。同意并查看《自动续费服务协议》";

        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(str);

        //协议名称可点击
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the auto-renew agreement page only when the network is available;
                // otherwise it shows a toast.
                if (NetworkUtil.isNetAvailable(getActivity())) {
                    String url = "https://m.lawapp.example/wx-mobile/payModule/cyclePolicy.html";
                    CommonWebViewActivity.start(getActivity(), url, "");
                } else {
                    ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
                }
            }
        }, style.length() - 10, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set once here and again below, after the color span is added and
        // LinkMovementMethod is installed; without that movement method the ClickableSpan does not
        // receive taps.
        qianYueDescTv.setText(style);

        //设置部分文字颜色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")), style.length() - 10, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //配置给TextView
        qianYueDescTv.setMovementMethod(LinkMovementMethod.getInstance());
        qianYueDescTv.setText(style);

    }

    /**
     * Horizontal product strip. Vertical scrolling is turned off so that the outer scroll view
     * handles vertical drags. A transparent 7dp divider spaces the items and is not drawn after
     * the last one.
     */
    private void initProductRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        productRecycler.setLayoutManager(manager);
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#00000000")
                , ScreenUtil.dip2px(7f), 0, 0);
        divider.setDrawLastItem(false);
        productRecycler.addItemDecoration(divider);
        productRecycler.setAdapter(productAdapter = new RecyclerArrayAdapter<WinCoinProductBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ProductItemViewHolder(parent, getActivity());
            }
        });
        // On a tap, every product whose code equals the tapped one is marked checked and the rest
        // unchecked. The tap then updates the code fields and the price, and reposts the order
        // through updatePayView.
        productAdapter.setOnItemClickListener(position -> {

            if (position > -1) {
                selectedProduct = productAdapter.getItem(position);
                for (WinCoinProductBean coinProductBean : productList) {
                    if (selectedProduct.getProductCode().equals(coinProductBean.getProductCode()))
                        coinProductBean.setChecked(true);
                    else coinProductBean.setChecked(false);
                }
                productAdapter.notifyDataSetChanged();
                productCode = selectedProduct.getProductCode();
                promotionCode = selectedProduct.getPromotionCode();
                productDesc = selectedProduct.getProductDesc();
                // Auto-renew products hide the pay-mode picker, show the renewal agreement row and
                // drop any voucher. Other products reapply the cached voucher list, so a voucher
                // for the new code is picked up or the row falls back to the none-available state.
                if ("cycle_quarter_vip".equals(productCode) || "7day_cycle_quarter_vip".equals(productCode)) {
                    ll_pay_model.setVisibility(View.GONE);
                    rl_qianyue.setVisibility(View.VISIBLE);
                    setQianYueDesc();
                    clearCoupoy(true);
                } else {
                    showAvailableVoucher(voucherUseList);
                    ll_pay_model.setVisibility(View.VISIBLE);
                    rl_qianyue.setVisibility(View.GONE);
                }
                calculatePayAmt(selectedProduct);
                updatePayView();
            }
        });
    }

    /**
     * Parses the asset JSON array one element at a time into PrivileBean objects appended to
     * privileList, then shows them in a non-scrolling four-column grid with 12dp transparent
     * spacing.
     */
    private void initPrivileRecycler() {
        String jsonStr = AssetFileUtils.read(getActivity(), servicesJsonName);
        JsonParser jsonParser = new JsonParser();
        JsonArray jsonArray = jsonParser.parse(jsonStr).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement bean : jsonArray) {
            PrivileBean beans = gson.fromJson(bean, PrivileBean.class);
            privileList.add(beans);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12f), 0, 0);
        divider.setDrawLastItem(false);
        recyclerView.addItemDecoration(divider);
        privileAdapter = new PrivileAdapter(getContext(), privileList, 0);
        recyclerView.setAdapter(privileAdapter);
        // Opens a full-screen web page whose query string carries the VIP flag (Y or N), the
        // identity, the tapped item's title as the code, and the app version.
        privileAdapter.setOnItemClickListener((view, position) -> {
            String url = "https://m.lawapp.example/wx-mobile/vipIntroduce/index_vip.html?isVip=" +
                    (com.galvorio.user.app.UserUtils.hasVipSign() ? "Y" : "N") + "&identity=" + com.galvorio.user.app.UserUtils.getIdentity() + "&code=" + privileAdapter.dataList.get(position).getTitle() + "&version=" + com.galvorio.user.app.utils.AppUtils.getVersion();
            FullScreenWebViewActivity.start(getActivity(), url);
        });
    }

    /**
     * Creates the fragment with an empty argument bundle, so the getArguments() call in bindViews
     * finds a bundle with no voucher.
     */
    public static MyVipFragment newInstance(ViewPager pager) {
        Bundle bundle = new Bundle();
        MyVipFragment myVipFragment = new MyVipFragment(pager);
        myVipFragment.setArguments(bundle);
        return myVipFragment;
    }

    private ViewPager viewPager;

    /**
     * Stores an optional preselected voucher under "data"; bindViews reads it and shows it as
     * applied.
     */
    public static MyVipFragment newInstance(ViewPager pager, CoupoyBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        MyVipFragment myVipFragment = new MyVipFragment(pager);
        myVipFragment.setArguments(bundle);
        return myVipFragment;
    }

    @SuppressLint("ValidFragment")
    public MyVipFragment(ViewPager pager) {
        viewPager = pager;
    }

    /**
     * Picks the first entry whose product code equals the current productCode and is marked
     * available, and uses its voucher. No match clears the voucher and shows the none-available
     * text in grey. A match with a non-empty code shows it as applied and reprices the current
     * product. An empty or null list only sets the grey text and leaves any applied voucher in
     * place.
     */
    private void showAvailableVoucher(List<VoucherUseReps> dataBeans) {
        if (ListUtils.isEmptyList(dataBeans)) {
            //暂无可用
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
            return;
        }
        CoupoyBean data = null;
        for (VoucherUseReps dataBean : dataBeans) {
            if (dataBean.getProductCode().equals(productCode) && dataBean.isAvable()) {
                data = dataBean.getRecVO();
                break;
            }
        }
        if (ListUtils.isNull(data)) {
            coupoyBean = null;
            clearCoupoy(true);
            //暂无可用
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
        } else {
            coupoyBean = data;
            voucherCode = coupoyBean.getVoucherCode();
            if (!TextUtils.isEmpty(voucherCode)) {
                showSelectedCoupoy();
                if (selectedProduct != null) calculatePayAmt(selectedProduct);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_vip;
    }

    /**
     * Binds the views and registers for EventBus events, then starts the three presenter queries.
     * A voucher passed in the arguments is shown before any product is known, so its price is
     * worked out later, when the balance reply calls calculatePayAmt.
     */
    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        coupoyBean = (CoupoyBean) getArguments().getSerializable("data");
        initProductRecycler();
        initPrivileRecycler();
        presenter.queryCoinProductList("0");//VIP商品列表
        presenter.queryReportList();
        presenter.queryContractList();
        if (coupoyBean != null) {
            voucherCode = coupoyBean.getVoucherCode();
            showSelectedCoupoy();
        }
        payRoot.setPayCallback(new PayLinearLayout.PayCallback() {
            @Override
            public void onPayTypeChanged() {
                postPayInfo();
            }
        });

        reportAdapter = new VipReportAdapter(null, getActivity());
        rv_contract.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_contract.setAdapter(reportAdapter);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("全面分析报告", 0, 0));
        tabEntities.add(new TabEntity("海量合同模板", 0, 0));
        tabLayout.setTabData(tabEntities);

        // Tab 0 shows reports only when reports have arrived and the list is not empty; in any
        // other case, including tab 0 with no reports, the adapter switches to contract mode with
        // contractList, which may still be null.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0 && reportList != null && reportList.size() > 0) {
                    reportAdapter.setReportMode(true);
                    reportAdapter.updateData(reportList);
                    return;
                }
                reportAdapter.setReportMode(false);
                reportAdapter.updateData(contractList);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        showAuthTip();

        // Toggling the auto-renew consent reposts the order so that the agreeCirclePay flag stays
        // current.
        cbzzz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                postPayInfo();
            }
        });

    }

    @Override
    public VipContract.Presenter createPresenter() {
        return new VipPaymentPresenter(getActivity(), this);
    }


    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }


    @Override
    public void showVipHistory(VipHistoryRes value) {

    }


    @Override
    public void showPayInfo(PayAliResponse value) {

    }


    @Override
    public void showResult(Object value) {

    }

    @Override
    public void showCreateOrder(WinCreateOrderBean orderData) {

    }

    /**
     * An empty or null result keeps the previous list and adapter contents. A non-empty one
     * replaces productList, checks only the first item and refills the adapter. queryBalance runs
     * in both cases, and the balance reply is what selects a product and prices it.
     */
    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> value) {
        if (!ListUtils.isEmptyList(value)) {
            productList = value;
            productAdapter.clear();
            for (int i = 0; i < value.size(); i++) {
                if (i == 0) {
                    value.get(i).setChecked(true);
                } else {
                    value.get(i).setChecked(false);
                }
            }
            productAdapter.addAll(value);
        }

        queryBalance();
    }

    /**
     * Caches the list before applying it, because product clicks reuse the cache.
     */
    @Override
    public void showVoucherList(List<VoucherUseReps> dataBeans) {
        voucherUseList = dataBeans;
        showAvailableVoucher(dataBeans);

    }


    /**
     * 设置会员商品显示优惠价格
     */
    private void calculatePayAmt(WinCoinProductBean value) {
        if (TextUtils.isEmpty(voucherCode)) {
            payAmt = MoneyUtils.formatAmount((value.getCostAmt().toString()));
        } else {
            if (new BigDecimal(value.getCostAmt().toString()).compareTo(coupoyBean.getFullConditionAmt()) < 0) {
                //优惠券未达门槛
                payAmt = MoneyUtils.formatAmount(value.getCostAmt().toString());
                coupoyBelowThreshold = true;
                clearCoupoy(false);
            } else {
                coupoyBelowThreshold = false;
                // 打折类||满减类型
                if ("3".equals(coupoyBean.getVoucherKind())) {
                    payAmt = (new BigDecimal(value.getCostAmt().toString())).multiply(coupoyBean.getCost().divide(new BigDecimal(10))).stripTrailingZeros().toPlainString();
                } else {
                    payAmt = new BigDecimal(value.getCostAmt().toString()).subtract(coupoyBean.getCost()).stripTrailingZeros().toPlainString();
                }
                showSelectedCoupoy();
            }
        }
    }

    /**
     * Loads the wallet balance. On success, it makes the first product the selection, which
     * assumes showCoinProducts checked item 0, and then requests voucher counts, sets the pay area
     * for auto-renew or normal products and prices the product. Any failure, error or null reply
     * only shows the network error.
     */
    private void queryBalance() {
        ServiceFactory.getInstance().create(WalletService.class).moneyBalance().compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Float>() {

            @Override
            public void onDataCallback(Float response) {
                balance = response;
                // The balance is stored even when there are no products, but the selection and
                // price stay unchanged.
                if (ListUtils.isEmptyList(productList)) return;
                productCode = productList.get(0).getProductCode();
                promotionCode = productList.get(0).getPromotionCode();
                productDesc = productList.get(0).getProductDesc();
                selectedProduct = productList.get(0);
                queryVoucherCounts();
                if ("cycle_quarter_vip".equals(productCode) || "7day_cycle_quarter_vip".equals(productCode)) {
                    ll_pay_model.setVisibility(View.GONE);
                    rl_qianyue.setVisibility(View.VISIBLE);
                    setQianYueDesc();
                    clearCoupoy(true);
                } else {
                    ll_pay_model.setVisibility(View.VISIBLE);
                    rl_qianyue.setVisibility(View.GONE);
                }
                calculatePayAmt(productList.get(0));
                updatePayView();
            }

            @Override
            public void onFailure(Throwable e, String errorEvent) {
                showNetWorkError();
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
        });
    }

    /**
     * Decides whether the balance covers payAmt (balance 50 with payAmt 80 is not enough) and
     * passes that, the balance text and whether the balance pay type is selected to the pay area.
     * It then reposts the order.
     */
    private void updatePayView() {
        LogUtil.debug("需要支付的金额 payAmt = " + payAmt + " 余额response = " + balance);
        boolean isSuff = (balance - NumberUtils.toFloat(payAmt)) >= 0;
        payRoot.updateBalance(isSuff, "" + balance, PayEnum.YINGB == payRoot.getPayType());
        postPayInfo();
    }

    @Override
    public void showContractList(List<VipReportRes> data) {
        contractList = data;
    }

    /**
     * A non-null report list resets the tab bar to the first tab and shows the reports, even if
     * the user had switched to contracts.
     */
    @Override
    public void showReportList(List<VipReportRes> data) {
        reportList = data;
        if (reportList != null) {
            tabLayout.setCurrentTab(0);
            reportAdapter.setReportMode(true);
            reportAdapter.updateData(reportList);
        }
    }

    @OnClick({R.id.goH5, R.id.vip_tv_auth, R.id.tv_useCoupoy, R.id.tv_select, R.id.tvCoupoyCost, R.id.iv_coupoy_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goH5:
                CommonWebViewActivity.start(getActivity(), "https://m.lawapp.example/wx-mobile/vipMemberServiceAgreement.html", "");
                break;
            // The three voucher views open the voucher list with type 2, the current voucher code
            // and product code; the choice comes back in onActivityResult.
            case R.id.tv_select:
            case R.id.tvCoupoyCost:
            case R.id.tv_useCoupoy:
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", 2);
                mBundle.putString("id", voucherCode);
                mBundle.putString("productCode", productCode);
                Intent intent = new Intent(getActivity(), TicketListActivity.class);
                intent.putExtras(mBundle);
                startActivityForResult(intent, REQUEST_COUPOY);
                break;
            // Drops the voucher and reprices, then shows the row's prompt text in orange.
            case R.id.iv_coupoy_close:
                clearCoupoy(true);
                tv_useCoupoy.setText("有优惠券可使用");
                tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));
                break;
            case R.id.vip_tv_auth:
                EventTracker.trackEventWithProperty(EventTracker.lawyerCertificationEnterButtonClick, "button_name", "会员中心_立即认证");
                readyGo(AuthActivity.class);
                break;
            default:
        }
    }

    /**
     * Resets the voucher row to its unused state. With resetCode true, it also forgets voucherCode
     * and reprices the selected product at full cost; that call cannot come back here, because
     * calculatePayAmt takes its no-voucher branch. With false, used by the threshold case, the
     * code is kept so the voucher can apply again on a costlier product. Both paths end by
     * reposting the order.
     */
    private void clearCoupoy(boolean resetCode) {
        coupoyUsed = false;
        tv_select.setVisibility(View.GONE);
        tvCoupoyCost.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);
        if (resetCode) {
            voucherCode = null;
            if (selectedProduct != null) calculatePayAmt(selectedProduct);
        }

        updatePayView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data leave the current voucher unchanged.
        if (Activity.RESULT_OK != resultCode || null == data) return;
        switch (requestCode) {
            case REQUEST_COUPOY:
                // A returned voucher with a code is applied and priced. A missing voucher or empty
                // code removes the voucher and shows the pay-mode picker again.
                coupoyBean = (CoupoyBean) data.getSerializableExtra("data");
                if (coupoyBean != null) {
                    voucherCode = coupoyBean.getVoucherCode();
                } else {
                    voucherCode = null;
                }
                if (!TextUtils.isEmpty(voucherCode)) {
                    showSelectedCoupoy();
                    if (selectedProduct != null) calculatePayAmt(selectedProduct);
                } else {
                    // This branch hides the voucher, recalculates payAmt and resends pay info.
                    ll_pay_model.setVisibility(View.VISIBLE);
                    clearCoupoy(true);
                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the EventBus registration and view binding done in bindViews, so the handlers
        // below stop touching views that no longer exist.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * An item whose ico value is "1" scrolls the page back to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivileBean value) {
        if ("1".equals(value.getIco())) {
            // 滚动到页面顶部
            nestedScrollView.scrollTo(0, 0);
        }
    }

    /**
     * Both of these events reload the product list, which reruns the whole chain through
     * showCoinProducts and queryBalance and resets the selection to the first product.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 event) {
        presenter.queryCoinProductList("0");//VIP商品列表
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WinCoinProductBean event) {
        presenter.queryCoinProductList("0");//VIP商品列表
    }

    /**
     * Ticks the consent box; its change listener then reposts the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AgreeCirclePayBean event) {
        cbzzz.setChecked(true);
    }

    /**
     * Recomputes the certification banner each time the fragment becomes visible again, since the
     * stored certification state may have changed while it was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showAuthTip();
        }
    }
}
