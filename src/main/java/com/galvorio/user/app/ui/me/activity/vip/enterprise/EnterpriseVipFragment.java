/*
 * Shows the enterprise VIP purchase page. It holds a seat count kept between 5 and 100, pricing
 * from the first product the presenter returns, an optional voucher, a privileges grid and a
 * tabbed list of reports and contract templates. bindViews starts the presenter queries.
 * showCoinProducts then loads the wallet balance and the enterprise-VIP flag, and the balance
 * reply picks the product, requests usable vouchers and prices the order. updatePayAmount,
 * showSelectedVoucher, setLowProfileMode and updatePayState all read and write the shared price
 * fields (selectedProduct, voucherCode, selectedCoupoy, payAmount, balance). Price, count and
 * pay-type changes end in postPayMessage, which posts the current order on EventBus.
 */
package com.galvorio.user.app.ui.me.activity.vip.enterprise;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.util.MoneyUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.enums.PayEnum;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.galvorio.user.app.ui.contract2.VipContract;
import com.galvorio.user.app.ui.home.bean.TabEntity;
import com.galvorio.user.app.ui.me.activity.adapter.PrivileAdapter;
import com.galvorio.user.app.ui.me.activity.adapter.VipReportAdapter;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.galvorio.user.app.ui.me.activity.wallet.TicketListActivity;
import com.galvorio.user.app.ui.me.bean.CoupoyBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.PrivileBean;
import com.galvorio.user.app.ui.me.bean.VIPCenterMsgBean;
import com.galvorio.user.app.ui.me.bean.VipReportRes;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VipHistoryRes;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseRequest;
import com.galvorio.user.app.ui.me.request.EnterpriseVipService;
import com.galvorio.user.app.ui.me.request.WalletService;
import com.galvorio.user.app.ui.presenter2.VipPaymentPresenter;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.KeyboardUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.PayLinearLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View2 of the presenter built in createPresenter; query results come back through the
 * show* callbacks below.
 */
public class  EnterpriseVipFragment extends BaseFragment<VipContract.Presenter> implements VipContract.View2 {
    @BindView(R.id.rv_contract)
    RecyclerView rv_contract;

    /**
     * Filled by showReportList and shown on the first tab; contractReports backs the second tab
     * and is also shown when the first tab has no reports.
     */
    List<VipReportRes> reports;
    List<VipReportRes> contractReports;

    @BindView(R.id.qyDesc)
    TextView qyDesc;
    @BindView(R.id.qyYuanjia)
    TextView qyYuanjia;
    @BindView(R.id.qyYunYingDesc)
    RTextView qyYunYingDesc;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;
    @BindView(R.id.accountPhone)
    TextView accountPhone;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.ll_pay_root)
    PayLinearLayout payRoot;
    @BindView(R.id.tv_prise_desc)
    TextView tvPriseDesc;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.rl_product_info)
    RelativeLayout rl_product_info;
    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;// 优惠卷价钱
    @BindView(R.id.tv_select)
    TextView tv_select;// 选择的优惠卷描述
    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;// 使用优惠卷

    private ViewPager pager;

    Unbinder unbinder;
    private PrivileAdapter privileAdapter;
    private VipReportAdapter reportAdapter;

    /**
     * 抵用券ID
     */
    private String voucherCode;

    /*** 是否应用了优惠券*/
    private boolean coupoyApplied;
    /*** 优惠券不适用*/
    private boolean coupoyUnavailable;

    /**
     * Last voucher list from showVoucherList; selectVoucher is applied to it right away.
     */
    private List<VoucherUseReps> voucherUseList;

    /**
     * Links startActivityForResult in onViewClicked with the branch in onActivityResult that reads
     * the picked voucher.
     */
    private static final int ticketRequestCode = 1001;

    /**
     * Leaves pager unset; the framework uses this constructor when it recreates the fragment.
     */
    public EnterpriseVipFragment(){
    }

    @SuppressLint("ValidFragment")
    public EnterpriseVipFragment(ViewPager pager){
        this.pager = pager;
    }

    /**
     * An empty arguments bundle is still set, so bindViews can call getArguments() and read a null
     * coupon under "data".
     */
    public static EnterpriseVipFragment newInstance(ViewPager pager) {
        Bundle args = new Bundle();
        EnterpriseVipFragment fragment = new EnterpriseVipFragment(pager);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores a preselected voucher under "data"; bindViews reads it back, sets voucherCode and
     * shows it before any product is loaded.
     */
    public static EnterpriseVipFragment newInstance(ViewPager pager,CoupoyBean selectedCoupoy) {
        Bundle args = new Bundle();
        args.putSerializable("data", selectedCoupoy);
        EnterpriseVipFragment fragment = new EnterpriseVipFragment(pager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterise_vip;
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }

    /**
     * Switches to the first tab in report mode only when a list arrived; a null list leaves the
     * adapter as it was.
     */
    @Override
    public void showReportList(List<VipReportRes> list) {
        reports = list;
        if(reports!=null){
            tabLayout.setCurrentTab(0);
            reportAdapter.setReportMode(true);
            reportAdapter.updateData(reports);
        }
    }

    /**
     * Only stored here; it is displayed when the second tab is chosen or when the first tab has no
     * reports.
     */
    @Override
    public void showContractList(List<VipReportRes> list) {
        contractReports = list;
    }

    /**
     * Only element 0 is used, both for the texts here and later for pricing.
     */
    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> list) {
            if (!ListUtils.isEmpty(list)) {
                products = list;
                if(!TextUtils.isEmpty(list.get(0).getPromotionTag())){
                    qyYunYingDesc.setText(list.get(0).getPromotionTag());
                    qyYunYingDesc.setVisibility(View.VISIBLE);
                }else{
                    qyYunYingDesc.setVisibility(View.INVISIBLE);
                }
                qyDesc.setText(list.get(0).getProductDesc() + AppHelper.trimTrailingZeros(list.get(0).getCostAmt().toString()) + "元");
                if(list.get(0).getPreCost()!=null){
                    qyYuanjia.setText("(原价" + AppHelper.trimTrailingZeros(list.get(0).getPreCost().toString()) + "元)");
                    qyYuanjia.setVisibility(View.VISIBLE);
                }else{
                    qyYuanjia.setVisibility(View.GONE);
                }
                // The account line and an end date of today plus one calendar year, computed
                // locally with Calendar, appear only for a logged-in user.
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    accountPhone.setText("开通账户 (主账号):" + UserInfoManager.getInstance().getUserInfo().mobileNo);
                    Date date = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.YEAR, 1);
                    endTime.setText("到期时间:" + DateUtils.formatDate(calendar.getTime()));
                }
            }
            // Runs even for an empty list, so the balance and enterprise flag still load;
            // loadProductAndBalance then stores the balance and stops before pricing.
            loadProductAndBalance();
            loadCompanyVip();
    }

    @Override
    public void showVipHistory(VipHistoryRes data) {

    }

    @Override
    public void showPayInfo(PayAliResponse wxAppPayEntity) {

    }

    @Override
    public void showCreateOrder(WinCreateOrderBean res) {

    }

    @Override
    public void showResult(Object data) {

    }

    /**
     * Registers on EventBus here and unregisters in onDestroyView. The three presenter queries are
     * fired first and answer later through showCoinProducts, showReportList and showContractList.
     */
    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
            unbinder = ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            selectedCoupoy = (CoupoyBean) getArguments().getSerializable("data");
            // The reply to this product query is what starts the balance load and the pricing
            // chain.
            this.presenter.queryCoinProductList("3");
            this.presenter.queryReportList();
            this.presenter.queryContractList();
            setupNumberInput();
            setupPrivileges();
            // A voucher passed through newInstance is shown at once, but no product is chosen yet.
            // loadProductAndBalance's updatePayAmount applies it later, and selectVoucher may
            // replace it when the voucher list arrives.
            if(selectedCoupoy !=null){
                voucherCode = selectedCoupoy.getVoucherCode();
                showSelectedVoucher();
            }

            // A pay-method change only reposts the order message; the pay view's balance state is
            // not recomputed here.
            payRoot.setPayCallback(new PayLinearLayout.PayCallback() {
                @Override
                public void onPayTypeChanged() {
                    postPayMessage();
                }
            });

            reportAdapter = new VipReportAdapter(null,getActivity());
            rv_contract.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_contract.setAdapter(reportAdapter);

            // Two tabs: reports at position 0, contract templates at position 1.
            ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
            tabEntities.add(new TabEntity("全面分析报告", 0, 0));
            tabEntities.add(new TabEntity("海量合同模板", 0, 0));
            tabLayout.setTabData(tabEntities);
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // The first tab shows reports when there are any. Otherwise (the second tab,
                    // or no reports yet) the contract list is shown in non-report mode, and that
                    // list may still be null.
                    if(position==0){
                        if(reports!=null && reports.size()>0){
                            reportAdapter.setReportMode(true);
                            reportAdapter.updateData(reports);
                            return;
                        }
                    }
                    reportAdapter.setReportMode(false);
                    reportAdapter.updateData(contractReports);
                }
                @Override
                public void onTabReselect(int position) {

                }
            });
    }


    /**
     * The count field drives pricing: each edit reprices and rebroadcasts, and the keyboard
     * listener pushes the value back into the 5 to 100 range.
     */
    private void setupNumberInput(){
        // Keeps the soft keyboard closed when the page is set up.
        hideSoftInput(edNum);
        edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable editable) {

                // Empty text is ignored here; the keyboard listener and the plus and minus buttons
                // put a value back.
                if (edNum.getText().toString().trim().length() > 0) {
                    if (!ListUtils.isEmpty(products)) {
                        WinCoinProductBean item = products.get(0);
                        // Caps typed values at 100. setText re-enters this watcher with "100",
                        // which prices normally, and the outer call then continues with the capped
                        // text too.
                        if(Integer.parseInt(edNum.getText().toString())>100){
                            edNum.setText("100");
                        }
                        updatePayAmount(item);
                        postPayMessage();
                        if (item.getCostAmt() != null) {
                            // Builds the savings text. With cost 199, pre-cost 299 and 5 seats,
                            // the totals are 995 and 1495, giving "199*5=995元，一年为您省了500元".
                            // toPlainString keeps stripped values such as 1000 out of exponent
                            // form.
                            BigDecimal costAmt = new BigDecimal(item.getCostAmt().doubleValue())
                                    .multiply(new BigDecimal(Integer.parseInt(edNum.getText().toString()))).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                            if (item.getPreCost() != null) {
                                BigDecimal preCost = new BigDecimal(item.getPreCost().doubleValue())
                                        .multiply(new BigDecimal(Integer.parseInt(edNum.getText().toString()))).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                                String desc = new BigDecimal(String.valueOf(item.getCostAmt())).stripTrailingZeros().toPlainString() + "*" + edNum.getText().toString().trim() + "=" + costAmt.toPlainString() + "元，一年为您省了" + preCost.subtract(costAmt).stripTrailingZeros().toPlainString() + "元";
                                showPriceDesc(desc);
                            } else {
                                // Without a pre-cost only the total is shown, coloured through an
                                // HTML font tag.
                                tvPriseDesc.setText(Html.fromHtml(new BigDecimal(item.getCostAmt().doubleValue()).stripTrailingZeros().toPlainString() + "*" + edNum.getText().toString().trim() + "=<font color='#E46464'>" + costAmt.toPlainString() + "</font>元"));
                            }

                        }

                    }
                    // Runs for any non-empty count, even before products have arrived.
                    updatePayState();
                }


            }
        });
        // The listener is the same numChangeListener that enforces the seat range below.
        KeyboardUtils.registerListener(getActivity(), numChangeListener);
    }

    /**
     * 监听键盘高度变化
     */
    private KeyboardUtils.KeyboardListener numChangeListener = new KeyboardUtils.KeyboardListener() {
        // Closes the keyboard as soon as it opens, then clamps the count: below 5 becomes 5, above
        // 100 becomes 100, and empty becomes 5. Each setText goes through the text watcher and
        // reprices; the empty branch also refreshes the pay state directly.
        @Override
        public void onKeyboardShow(int height) {
            hideSoftInput(edNum);
            if (!TextUtils.isEmpty(edNum.getText().toString().trim())) {
                if (Integer.parseInt(edNum.getText().toString().trim()) < 5) {
                    ToastUtil.show("不能少于5人");
                    edNum.setText("5");
                }else if(Integer.parseInt(edNum.getText().toString().trim())>100){
                    ToastUtil.show("不能多于100人");
                    edNum.setText("100");
                }
            }else{
                edNum.setText("5");
                ToastUtil.show("不能少于5人");
                updatePayState();
            }
        }

        @Override
        public void onKeyboardHide(int height) {

        }
    };

    /**
     * Handles the result of the voucher list started with ticketRequestCode. An empty voucher code
     * clears the voucher, reprices and reposts the pay message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // A cancelled result or a missing intent leaves the current voucher untouched.
        if (Activity.RESULT_OK == resultCode && null != result) {
            if (requestCode == ticketRequestCode) {
                selectedCoupoy = (CoupoyBean) result.getSerializableExtra("data");
                if (selectedCoupoy != null) {
                    voucherCode = selectedCoupoy.getVoucherCode();
                } else {
                    voucherCode = null;
                }
                // selectedCoupoy is replaced before repricing because updatePayAmount reads its
                // threshold, kind and cost.
                if (!TextUtils.isEmpty(voucherCode)) {
                    showSelectedVoucher();
                    // selectedProduct stays null until the balance reply arrives;
                    // loadProductAndBalance then applies the voucher.
                    if (selectedProduct != null) {
                        updatePayAmount(selectedProduct);
                    }
                } else {
                    setLowProfileMode(true);
                }
            }
        }
    }

    /**
     * Picks the first voucher that matches the current productCode and is flagged available. It
     * replaces any voucher chosen earlier, including one passed through newInstance. With no
     * match, or an empty list, the label turns grey and the current voucher stays.
     */
    private void selectVoucher(List<VoucherUseReps> voucherList) {
        if (!ListUtils.isEmpty(voucherList)) {
            CoupoyBean selected = null;

            for (VoucherUseReps voucherUseReps : voucherList) {
                // productCode is set in loadProductAndBalance before queryVoucherCounts runs, so
                // the match is against the product being priced.
                if (voucherUseReps.getProductCode().equals(productCode) && voucherUseReps.isAvable()) {
                    selected = voucherUseReps.getRecVO();
                    break;
                }
            }
            if (ListUtils.isNull(selected)) {
                tv_useCoupoy.setText("暂无可用");
                tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
                return;
            }
            selectedCoupoy = selected;
            voucherCode = selectedCoupoy.getVoucherCode();
            if (!TextUtils.isEmpty(voucherCode)) {
                showSelectedVoucher();
                if (selectedProduct != null) {
                    updatePayAmount(selectedProduct);
                }
            }
        } else {
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));

        }
    }

    /**
     * Needs selectedCoupoy to be non-null. The use-voucher label is replaced by the voucher name
     * and value. Kind "3" shows the cost as a discount rating, e.g. 8.5 as "8.5折"; any other or
     * empty kind shows an amount off, e.g. 50 as "-¥50".
     */
    private void showSelectedVoucher() {
        coupoyApplied = true;
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        tv_select.setText(selectedCoupoy.getVoucherName() + "X1");
        tvCoupoyCost.setVisibility(View.VISIBLE);
        if (!ListUtils.isEmptyString(selectedCoupoy.getVoucherKind())) {
            if ("3".equals(selectedCoupoy.getVoucherKind())) {
                tvCoupoyCost.setText(selectedCoupoy.getCost().stripTrailingZeros().toPlainString() + "折");

            } else {
                tvCoupoyCost.setText("" + "-¥" + selectedCoupoy.getCost().stripTrailingZeros().toPlainString());
            }
        } else {
            tvCoupoyCost.setText("" + "-¥" + selectedCoupoy.getCost().stripTrailingZeros().toPlainString());
        }
        iv_coupoy_close.setVisibility(View.VISIBLE);

        // Clamps a negative total to 0. For example, a 50 off voucher on a 30 total gives -20 from
        // updatePayAmount, which is shown and broadcast as 0.
        if (MoneyUtil.parseDouble(payAmount) < 0) {
            payAmount = "0";
        }
        updatePayState();
    }

    /**
     * Hides the voucher display. With clearSelected, the voucher code is dropped and the price
     * recomputed at full rate. Without it, as called from updatePayAmount when the threshold is
     * not met, the code and selectedCoupoy stay, so a later count change can apply the voucher
     * again without re-entering updatePayAmount.
     */
    private void setLowProfileMode(boolean clearSelected) {
        coupoyApplied = false;

        tv_select.setVisibility(View.GONE);
        tvCoupoyCost.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);

        if (clearSelected) {
            voucherCode = null;
            if (selectedProduct != null) {
                updatePayAmount(selectedProduct);
            }
        }

        updatePayState();
    }

    /**
     * Colours two parts of a text shaped like "199*5=995元，一年为您省了500元". The first span runs from
     * after "=" to before the character ahead of "，", so 995 is coloured. The second runs from
     * after "了" to before the last character, so 500 is coloured. If a marker is missing, the
     * indexes are invalid, setSpan throws, and the plain text is shown.
     */
    private void showPriceDesc(String source) {
        if (ListUtils.isEmptyString(source)) {
            return;
        }
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
        priceBuilder.append(source);
        int prisestart = source.indexOf("=") + 1;
        int priseend = source.indexOf("，") - 1;
        int spStart = source.indexOf("了") + 1;
        int spEnd = source.length() - 1;
        try {
            priceBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#DF7307")), prisestart, priseend, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#DF7307")), spStart, spEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPriseDesc.setText(priceBuilder);
        } catch (Exception e) {
            tvPriseDesc.setText(source);
        }
    }


    /**
     * Wallet balance from loadProductAndBalance; until it arrives it is 0, so updatePayState
     * reports any positive amount as not covered.
     */
    private float balance = 0;

    /**
     * Filled by showCoinProducts; only element 0 is ever read.
     */
    private ArrayList<WinCoinProductBean> products = new ArrayList<>();
    /**
     * Set in the balance callback and null before it, which is why the voucher handlers check it
     * before repricing.
     */
    private WinCoinProductBean selectedProduct = null;
    private String productCode = "";
    private String promotionCode = "";
    private String productDesc = "";
    /**
     * Amount to pay as a plain decimal string, written by updatePayAmount and showSelectedVoucher
     * and carried in the pay message.
     */
    private String payAmount = "0";
    /*** 选择的优惠券*/
    private CoupoyBean selectedCoupoy;
    /*** 是否是企业VIP*/
    private String companyVip = "N";


    /**
     * The balance reply starts pricing. It takes product code, promotion, description and
     * selectedProduct from the first product, asks for usable vouchers, prices, and refreshes the
     * balance state and price text. An empty reply, an error or a failure calls showNetWorkError
     * and keeps earlier values.
     */
    private void loadProductAndBalance() {
        WalletService service = ServiceFactory.getInstance().create(WalletService.class);
        service.moneyBalance()
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<Float>() {
                    @Override
                    public void onDataCallback(Float response) {
                        balance = response;
                        if (ListUtils.isEmpty(products)) {
                            return;
                        }
                        productCode = products.get(0).getProductCode();
                        promotionCode = products.get(0).getPromotionCode();
                        productDesc = products.get(0).getProductDesc();
                        selectedProduct = products.get(0);
                        // The voucher query is asynchronous; showVoucherList may later change the
                        // voucher and reprice again.
                        queryVoucherCounts();
                        updatePayAmount(products.get(0));
                        updatePayState();
                        if(selectedProduct.getCostAmt()!=null) {
                            // Same savings text as the count watcher, built from the count
                            // currently in the field.
                            BigDecimal costAmt = new BigDecimal(selectedProduct.getCostAmt().doubleValue())
                                    .multiply(new BigDecimal(Integer.parseInt(edNum.getText().toString()))).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                            if(selectedProduct.getPreCost()!=null){
                                BigDecimal preCost = new BigDecimal(selectedProduct.getPreCost().doubleValue())
                                        .multiply(new BigDecimal(Integer.parseInt(edNum.getText().toString()))).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                                String desc = new BigDecimal(String.valueOf(selectedProduct.getCostAmt())).stripTrailingZeros().toPlainString() + "*" + edNum.getText().toString().trim() + "=" + costAmt.toPlainString() + "元，一年为您省了" + preCost.subtract(costAmt).stripTrailingZeros().toPlainString() + "元";
                                showPriceDesc(desc);
                            }else{
                                tvPriseDesc.setText(Html.fromHtml(new BigDecimal(selectedProduct.getCostAmt().doubleValue()).stripTrailingZeros().toPlainString() + "*" + edNum.getText().toString().trim() + "=<font color='#E46464'>" + costAmt.toPlainString() + "</font>元"));
                            }
                        }

                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        showNetWorkError();
                    }
                });
    }

    /**
     * The balance covers the order when balance minus amount is at least 0: balance 1000 with
     * amount 995 passes, with 1000.5 it does not. The last argument tells the pay view whether
     * balance payment is the selected type.
     */
    private void updatePayState() {
        LogUtil.log("需要支付的金额 payAmt = " + payAmount + " 余额response = " + balance);
        boolean balanceEnough = balance - MoneyUtil.parseFloat(payAmount) >= 0;
        payRoot.updateBalanceState(balanceEnough, balance + "", PayEnum.YINGB == payRoot.getPayType());
        postPayMessage();
    }

    private String servicesFileName = "vip_services.json";

    private List<PrivileBean> privileges = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Parses a JSON array read through GsonHolder into PrivileBean items; getAsJsonArray throws if
     * the file's root is not an array.
     */
    private void setupPrivileges(){
        String result = GsonHolder.readJson(getActivity(), servicesFileName);
        JsonElement je = new JsonParser().parse(result);
        JsonArray routes = je.getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement jb : routes) {
            //数据转化为PrivileBean对象
            PrivileBean item = gson.fromJson(jb, PrivileBean.class);
            privileges.add(item);
        }
        // Four columns with vertical scrolling turned off, so the grid lays out every item and the
        // NestedScrollView scrolls the page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),4){
            @Override
            public boolean canScrollVertically() {
                //禁止上下滑动
                return false;
            }
        };

        recyclerView.setLayoutManager(gridLayoutManager);
        // A transparent 12dp divider spaces the items, with none after the last.
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        divider.setDrawLastItem(false);
        recyclerView.addItemDecoration(divider);
        privileAdapter = new PrivileAdapter(getContext(), privileges,0);
        recyclerView.setAdapter(privileAdapter);
        // Opens the privilege page in a full-screen web view. The VIP sign, identity, the tapped
        // item's title as code and the app version go in as query parameters.
        privileAdapter.setOnItemClickListener((view, position) -> {
            //跳转详情页
            String urlVip = "https://m.vendor.example/wx-mobile/vipIntroduce/index_vip.html?isVip=" + (UserUtils.hasVipSign() ? "Y" : "N") + "&identity=" + UserUtils.getIdentity() + "&code=" + privileAdapter.dataList.get(position).getTitle() + "&version=" + AppUtils.getVersionName();
            FullScreenWebViewActivity.start(getActivity(), urlVip);
        });
    }

    /**
     * 查询该用户是否是企业VIP
     */
    private void loadCompanyVip() {
        // A true reply hides the product block and sets companyVip to "Y"; false or null shows it
        // and sets "N". Any error or empty reply calls showNetWorkError.
        EnterpriseVipService service = ServiceFactory.getInstance().create(EnterpriseVipService.class);
        service.isCompanyVip()
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean response) {
                        if (response != null) {
                            if (response) {
                                companyVip = "Y";
                                rl_product_info.setVisibility(View.GONE);
                            } else {
                                companyVip = "N";
                                rl_product_info.setVisibility(View.VISIBLE);
                            }
                        } else {
                            companyVip = "N";
                            rl_product_info.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        showNetWorkError();
                    }
                });
    }


    /**
     * 更新支付状态
     */
    private void postPayMessage() {
        // The message carries type 1, count, amount, pay mode, product, promotion and voucher. An
        // empty count posts nothing and shows a parameter-error toast instead.
        PayEnum selectPay = payRoot.getPayType();
        LogUtil.log("支付方式 = " + selectPay.toString());
        if (!ListUtils.isEmptyString(edNum.getText().toString().trim())) {
            VIPCenterMsgBean messageBean = new VIPCenterMsgBean();
            messageBean.setType(1);
            messageBean.setCount(Integer.parseInt(edNum.getText().toString().trim()));
            messageBean.setPayAmt(payAmount);
            messageBean.setPayMode(selectPay.getPayType());
            messageBean.setProductCode(productCode);
            messageBean.setProductDetail(productDesc);
            messageBean.setPromotionCode(promotionCode);
            // While the total is below the voucher's threshold, the voucher id is sent empty,
            // though the coupon cost below is still attached.
            messageBean.setSelectCoupoyId(coupoyUnavailable ? "" : voucherCode);
            if (selectedCoupoy != null) {
                messageBean.setCoupoyCost(selectedCoupoy.getCost());
            }
            EventBus.getDefault().post(messageBean);
        } else {
            ToastUtil.show("参数有误");
        }

    }


    /**
     * The three voucher views open the voucher list with the current voucher id, product code and
     * count; the pick comes back in onActivityResult.
     */
    @OnClick({R.id.iv_sub, R.id.iv_add, R.id.tv_select, R.id.tvCoupoyCost, R.id.tv_useCoupoy, R.id.iv_coupoy_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sub:// 减少人数
                decreaseNum();
                break;
            case R.id.iv_add:// 增加人数
                increaseNum();
                break;
            case R.id.tv_select:
            case R.id.tvCoupoyCost:
            case R.id.tv_useCoupoy:// 选择优惠卷
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", voucherCode);
                bundle.putString("productCode", productCode);
                bundle.putInt("count", Integer.parseInt(edNum.getText().toString()));
                Intent intent = new Intent(getActivity(), TicketListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, ticketRequestCode);
                break;
            case R.id.iv_coupoy_close:// 移除优惠卷
                // Clears and reprices first, then sets the label to say vouchers are available, in
                // orange.
                setLowProfileMode(true);
                tv_useCoupoy.setText("有优惠券可使用");
                tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));
                break;
        }

    }

    /**
     * 数量增加
     */
    private void increaseNum() {
        // Steps by 5 up to 100: 93 becomes 98, 97 becomes 100, and 100 only shows a toast. An
        // empty field becomes 5. Each setText goes through the watcher, which reprices, and the
        // cursor moves to the end.
        if (edNum.getText().toString().trim().length() > 0) {
            int num = Integer.parseInt(edNum.getText().toString());
            if (num < 95) {
                edNum.setText((num + 5) + "");
                edNum.setSelection(edNum.getText().toString().length());
            }else if(95<=num&&num<100){
                edNum.setText(("100") + "");
                edNum.setSelection(edNum.getText().toString().length());
            }else{
                ToastUtil.show("不能多于100人");
            }
        }else{
            edNum.setText((5) + "");
            edNum.setSelection(edNum.getText().toString().length());
        }

    }

    /**
     * 数量减少
     */
    private void decreaseNum() {
        // Steps by 5 down to 5: 12 becomes 7, 7 becomes 5, and 5 or less is reset to 5 with a
        // toast. An empty field is left as it is.
        if (edNum.getText().toString().trim().length() > 0) {
            int num = Integer.parseInt(edNum.getText().toString());
            if (num > 9) {
                edNum.setText((num - 5) + "");
                edNum.setSelection(edNum.getText().toString().length());
            } else if(6<=num&&num<10){
                edNum.setText((5) + "");
                edNum.setSelection(edNum.getText().toString().length());
            } else {
                ToastUtil.show("不能少于5人");
                edNum.setText("5");
            }
        }
    }


    /**
     * 计算价格
     */
    private void updatePayAmount(WinCoinProductBean item) {
        // Total is cost times count. Without a voucher it is rounded to two places, e.g. 199 × 5 =
        // 995. With a voucher, a total below the voucher's full-condition amount keeps the full
        // price and hides the voucher without clearing it.
        if (TextUtils.isEmpty(voucherCode)) {
            payAmount = new BigDecimal(item.getCostAmt().doubleValue() * Integer.parseInt(edNum.getText().toString())).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
        } else {
            // Requires selectedCoupoy to be set whenever voucherCode is. compareTo == -1 means
            // strictly below the threshold, so a total equal to it qualifies.
            if ((new BigDecimal("" + item.getCostAmt().doubleValue() * Integer.parseInt(edNum.getText().toString()))).compareTo(selectedCoupoy.getFullConditionAmt()) == -1) {

                payAmount = new BigDecimal(item.getCostAmt().doubleValue() * Integer.parseInt(edNum.getText().toString())).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                coupoyUnavailable = true;
                setLowProfileMode(false);
            } else {
                coupoyUnavailable = false;
                if ("3".equals(selectedCoupoy.getVoucherKind())) {
                    // Kind "3" multiplies by cost/10: cost 8.5 on 995 gives 845.75. Dividing by 10
                    // is always exact, so rounding only happens after the multiply. Other kinds
                    // subtract the cost: 995 − 50 = 945.
                    payAmount = new BigDecimal("" + item.getCostAmt().doubleValue() * Integer.parseInt(edNum.getText().toString())).multiply(selectedCoupoy.getCost().divide(new BigDecimal(10))).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                } else {
                    payAmount = new BigDecimal("" + item.getCostAmt().doubleValue() * Integer.parseInt(edNum.getText().toString())).subtract(selectedCoupoy.getCost()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                }
                // Marks the voucher applied, clamps a negative result to 0 and refreshes the
                // balance state, which also reposts the message.
                showSelectedVoucher();
            }
        }
    }

    /**
     * Balances the EventBus registration and ButterKnife binding made in bindViews.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * A PrivileBean event whose ico is "1" scrolls the page back to the top; other values are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivileBean event) {
        if("1".equals(event.getIco())){
            nestedScrollView.scrollTo(0, 0);
        }
    }

    /**
     * When VIPCenterActivity's current tab is 1, the page switches to the enterprise-VIP state by
     * hiding the product block. In every case the balance is reloaded, which reprices the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 event) {
        //判断是否选择企业版
        if (VIPCenterActivity.currentTab == 1) {
            companyVip = "Y";
            rl_product_info.setVisibility(View.GONE);
        }
        loadProductAndBalance();
    }


    /**
     * 创建 Presenter
     */
    @Override
    public VipContract.Presenter createPresenter() {
        // The presenter's query results call back into this fragment as its View2.
        return new VipPaymentPresenter(getActivity(),this);
    }


    /**
     * 显示合用卷列表
     */
    @Override
    public void showVoucherList(List<VoucherUseReps> list) {
        // Keeps the list and applies the first usable voucher right away.
        this.voucherUseList = list;
        selectVoucher(list);
    }

    /**
     * 查询可用优惠卷
     */
    private void queryVoucherCounts(){
        // Asks the presenter which vouchers fit the first product, and the answer arrives in
        // showVoucherList. With no products loaded, no request is sent.
        if(ListUtils.isEmpty(products)){
            return;
        }
        List<VoucherUseRequest.ProductsBean> listProducts = new ArrayList<>();
        listProducts.add(new VoucherUseRequest.ProductsBean(5,products.get(0).getProductCode(),1));
        VoucherUseRequest voucherUseRequest = new VoucherUseRequest();
        voucherUseRequest.setProducts(listProducts);
        presenter.judgeVoucherCounts(voucherUseRequest);
    }
}
