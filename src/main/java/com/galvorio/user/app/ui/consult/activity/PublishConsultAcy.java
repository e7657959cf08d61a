/*
 * Lets the user write a legal question, pick a case type and a paid product, and submit an order
 * that leads on to payment. The intent extras read in initView set the mode: image or phone
 * consult with a targeted lawyer, an open image or phone consult, or a multi-answer question.
 * initData then starts the price, banner, lawyer and count requests that fit that mode. The price
 * callbacks fill productList, currentProduct and productCode; the tile clicks change them and the
 * pay click reads them. The pay click builds a JSON body from these fields and the form, submits
 * it, and hands the result to CommonPayAcy.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.adapter.FiltAdapter;
import com.galvorio.user.app.ui.consult.bean.CaseTypeBean;
import com.galvorio.user.app.ui.consult.bean.ConsultReserveBean;
import com.galvorio.user.app.ui.consult.bean.MultiansCountBean;
import com.galvorio.user.app.ui.consult.request.MultiAnsService;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerDetailRes;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;
import com.galvorio.user.app.ui.main.adapter.MedalAdapter;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawServiceTabEntity;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.MedalRecordBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.contract2.CoinContract;
import com.galvorio.user.app.ui.presenter2.WalletPresenter2;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AMapHelper;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.LawyerServiceUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RegionDataLoader;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as a CoinContract view with a WalletPresenter2, but every show method of that view is
 * empty, so the screen's data comes only from direct service calls in the load methods.
 */
public class PublishConsultAcy extends BaseActivity<CoinContract.Presenter> implements CoinContract.View2 {

    /**
     * Coarse and fine location are requested together before startLocation runs; a refusal is
     * handled in onPermissionsDenied.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Intent extra keys for the consult type flag (default true), the lawyer service sub type
     * (default 101) and the special consult flag (default false). Other extras, such as
     * lawyerUserId, are read by literal names in initView.
     */
    public static final String KEY_CONSULT_TYPE = "consult_type";
    public static final String KEY_LAWYER_SERVICE_SUB_TYPE = "LAWYER_SERVICE_SUB_TYPE";
    public static final String KEY_SPECIAL_CONSULT = "special_consult";
    @BindView(R.id.consult_tv_location)
    TextView location;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.edQuestion)
    EditText edQuestion;
    @BindView(R.id.wordsCount)
    TextView wordsCount;

    @BindView(R.id.rrl_tuwen)
    RRelativeLayout rrlTuwen;
    @BindView(R.id.tuwenImg)
    ImageView tuwenImg;
    @BindView(R.id.tuwenFlag)
    ImageView tuwenFlag;
    @BindView(R.id.tuwenPrise)
    TextView tuwenPrise;
    @BindView(R.id.tuwenPrePrise)
    TextView tuwenPrePrise;
    @BindView(R.id.tuwenDesc)
    RTextView tuwenDesc;
    @BindView(R.id.rrl_phone)
    RRelativeLayout rrlPhone;
    @BindView(R.id.dianhuaImg)
    ImageView dianhuaImg;
    @BindView(R.id.phoneFlag)
    ImageView phoneFlag;
    @BindView(R.id.phonePrise)
    TextView phonePrise;
    @BindView(R.id.phonePrePrise)
    TextView phonePrePrise;
    @BindView(R.id.phoneDesc)
    RTextView phoneDesc;
    @BindView(R.id.rrl_multian)
    RRelativeLayout rrl_multian;
    @BindView(R.id.mulitFlag)
    ImageView mulitFlag;
    @BindView(R.id.mulitPrise)
    TextView mulitPrise;
    @BindView(R.id.mulitPrePrise)
    TextView mulitPrePrise;
    @BindView(R.id.tvMultiDesc)
    TextView tvMultiDesc;

    @BindView(R.id.payConsult)
    TextView payConsult;
    @BindView(R.id.cbDirected)
    CheckBox cbDirected;
    @BindView(R.id.cbDirected2)
    CheckBox cbDirected2;
    @BindView(R.id.consult_cb_location)
    CheckBox cbLocation;
    @BindView(R.id.acceptTv)
    TextView acceptTv;
    @BindView(R.id.refuseTv)
    TextView refuseTv;
    /**
     * When false, initView hides consult_rl_root for a targeted lawyer; the flag is not sent with
     * the order.
     */
    private boolean consultType;

    private FiltAdapter caseTypeAdapter;
    /**
     * Id of the chosen case type, sent as serviceType. It stays null until the caseType extra
     * matches a title or the user picks a type in SelectDialog.
     */
    private Integer serviceTypeId;
    @BindView(R.id.flagRecycler)
    TagFlowLayout flagRecycler;
    @BindView(R.id.tvZixunType)
    TextView tvZixunType;
    @BindView(R.id.llZixun)
    LinearLayout llZixun;
    @BindView(R.id.dxTv)
    TextView dxTv;
    @BindView(R.id.rll_accept)
    RLinearLayout rll_accept;
    @BindView(R.id.rll_dingxiang)
    RLinearLayout rll_dingxiang;

    @BindView(R.id.consult_rl_root)
    RLinearLayout consult_rl_root;
    @BindView(R.id.consult_cl_layer_root)
    ConstraintLayout consult_cl_layer_root;
    @BindView(R.id.consult_ll_top_multi)
    LinearLayout consult_ll_top_multi;
    @BindView(R.id.rl_zixun)
    RelativeLayout rlZixun;
    @BindView(R.id.cl_bujieshou_desc)
    ConstraintLayout cl_bujieshou_desc;
    @BindView(R.id.consult_iv_layer_avatar)
    CircleImageView consult_iv_layer_avatar;
    @BindView(R.id.consult_tv_layer_name)
    TextView consult_tv_layer_name;
    @BindView(R.id.consult_tv_layer_addr)
    TextView consult_tv_layer_addr;
    @BindView(R.id.consult_iv_top_tip)
    ImageView consult_iv_top_tip;
    @BindView(R.id.consult_iv_indicator_first)
    ImageView iv_indicator_first;
    @BindView(R.id.consult_iv_indicator_second)
    ImageView iv_indicator_second;
    @BindView(R.id.consult_tv_indicator)
    TextView consult_tv_indicator;
    @BindView(R.id.topViewFlipper)
    ViewFlipper topViewFlipper;
    @BindView(R.id.consult_ll_location)
    LinearLayout llLocation;
    @BindView(R.id.consult_cl_location)
    ConstraintLayout consult_cl_location;
    @BindView(R.id.consult_tv_tip)
    TextView consult_tv_tip;
    @BindView(R.id.consult_tv_location_tip)
    TextView tvLocationTip;

    /**
     * Region sent with image and phone orders. It is set by location, by the region picker, or
     * from the stored LBS values when location fails or is refused.
     */
    private String province;
    private String city;
    /**
     * Built on the first showRegionPicker call and reused after that.
     */
    private OptionsPickerView cityPicker;

    private LawyerService lawyerService;

    /**
     * Code of the selected product. While it is empty the pay click stops with a network toast, so
     * no order can be sent until a price response sets it.
     */
    private String productCode = "";

    private String lawyerUserId;
    private String params;
    private boolean specialConsult;
    private String lawyerName;
    private String caseType;
    private String caseDesc;
    /**
     * Sub type code: 101 for image and 102 for phone; the multi-answer code comes from
     * LawyerServiceSubTypeEnum. Tile clicks and price callbacks can switch it between 101 and 102.
     * It is sent with the order and passed on to payment.
     */
    private int subType;

    private String blankText = "";
    /**
     * Sent as lawyerServiceType: 1 for image and phone consults, and set to 9 in initView for the
     * multi-answer mode.
     */
    private int lawyerServiceType = 1;

    /**
     * Product the order is for; it is passed to the payment screen together with its
     * specification.
     */
    private WinCoinProductBean currentProduct;
    /**
     * Replaced by whichever price response arrives last. Tile clicks index into it by position: 0
     * for image and 1 for phone.
     */
    private List<WinCoinProductBean> productList;
    /**
     * Case types from the bundled JSON, shared by the title lookup in initData and the
     * SelectDialog list.
     */
    List<CaseTypeBean> caseTypeList = new ArrayList<>();
    private RegionDataLoader helper;
    /**
     * Toggled by the location row and sent as isOnlyLocal: "1" when true, "2" when false.
     */
    private boolean onlyLocal;

    @Override
    protected int initContentView() {
        return R.layout.activity_public_consult;
    }

    /**
     * Every branch here depends on subType, lawyerUserId and caseType, so initView must already
     * have read them from the intent.
     */
    @Override
    protected void initData() {
        super.initData();
        // Filled into the field list so that the lookup below and SelectDialog work from one list.
        caseTypeList.addAll(loadCaseTypes());
        // Image and phone modes load the directed prices (the open prices when no lawyer is
        // targeted) and the rolling banner. Every other sub type loads the Q&A count and the
        // multi-answer price instead.
        if (subType == 101 || subType == 102) {
            if (!TextUtils.isEmpty(lawyerUserId)) {
                loadLawyerDetail();
            }
            loadTopRollInfo();
            loadOrientPrices();
        } else {
            // showNetWorkError is passed as the failure callback, so a failed count request runs
            // it.
            loadQaCount(tvMultiDesc, this::showNetWorkError);
            loadMultiAnswerPrice();
        }
        // Preselects the type named by the caseType extra. The title must match exactly, and if
        // several entries share it, the last one sets serviceTypeId. With no match, the label and
        // the id stay unset.
        if (!TextUtils.isEmpty(caseType)) {
            for (int i = 0; i < caseTypeList.size(); i++) {
                if (caseType.equals(caseTypeList.get(i).getTitle())) {
                    if (!TextUtils.isEmpty(caseType)) {
                        tvType.setText("咨询类型：" + caseType);
                    }
                    serviceTypeId = caseTypeList.get(i).getId();
                }
            }
        }
    }

    /**
     * Reads the bundled consultCaseTypelist JSON array and maps each element to a CaseTypeBean,
     * dropping any entry whose id is 0 so that it never appears in the type list.
     */
    private ArrayList<CaseTypeBean> loadCaseTypes() {
        ArrayList<CaseTypeBean> caseTypeList = new ArrayList<>();
        String json = GsonHolder.readJson(this, "consultCaseTypelist");
        JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement jsonElement : jsonArray) {
            CaseTypeBean caseTypeBean = gson.fromJson(jsonElement, CaseTypeBean.class);
            if (caseTypeBean.getId() != 0) {
                caseTypeList.add(caseTypeBean);
            }
        }
        return caseTypeList;
    }

    /**
     * Binds the views, reads the intent extras and lays the screen out for one of three modes;
     * initData and the load methods later read the extras stored here.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Created once. loadLawyerDetail and loadTopRollInfo use this instance, while the price
        // loads create their own services.
        if (lawyerService == null) {
            lawyerService = ServiceFactory.getInstance().create(LawyerService.class);
        }
        // The counter watcher is installed before any text goes into the question box below, so a
        // preset params or caseDesc also updates the counter.
        setupWordsCount();
        lawyerUserId = getIntent().getStringExtra("lawyerUserId");
        helper = new RegionDataLoader(this);
        consultType = getIntent().getBooleanExtra(KEY_CONSULT_TYPE, true);
        subType = getIntent().getIntExtra(KEY_LAWYER_SERVICE_SUB_TYPE, 101);
        LogUtil.debug(TAG + "咨询类型  subType = " + subType);
        params = getIntent().getStringExtra("params");
        lawyerName = getIntent().getStringExtra("lawyerName");
        caseType = getIntent().getStringExtra("caseType");
        caseDesc = getIntent().getStringExtra("caseDesc");
        specialConsult = getIntent().getBooleanExtra(KEY_SPECIAL_CONSULT, false);
        // Loads the DIN font asset for the image and phone price numbers; the multi-answer price
        // gets it only in its own mode.
        tuwenPrise.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
        phonePrise.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
        // Multi-answer mode hides the lawyer card, the location row and the consult-way section,
        // shows the multi-answer tile, and fills the question from params when it is given.
        if (subType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode()) {
            lawyerServiceType = 9;
            topBar.setTv_middle("一问多答");
            consult_ll_top_multi.setVisibility(View.GONE);
            consult_cl_layer_root.setVisibility(View.GONE);
            consult_iv_top_tip.setImageResource(R.drawable.icon_consult_multi_tip);
            consult_cl_location.setVisibility(View.GONE);
            llZixun.setVisibility(View.GONE);
            tvZixunType.setText("咨询方式");
            rrl_multian.setVisibility(View.VISIBLE);
            mulitPrise.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
            if (!ListUtils.isEmptyText(params)) {
                edQuestion.setText(params);
            }
            cl_bujieshou_desc.setVisibility(View.GONE);
        } else {
            // Image or phone mode. With a targeted lawyer it shows the lawyer card and the
            // fallback question and hides location and the way picker. Without one it shows the
            // way picker, with the indicator that matches the sub type. Both cases then ask for
            // location.
            rrl_multian.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(lawyerUserId)) {
                topBar.setTv_middle("咨询 " + lawyerName + "律师");
                // The fallback question is built from HTML so that the 30-minute part is colored.
                dxTv.setText(Html.fromHtml("若律师正在忙碌，未能在<font color='#EC7D15'>30分钟</font>内接单，是否接受全国范围内其他律师服务？"));
                consult_cl_layer_root.setVisibility(View.VISIBLE);
                consult_cl_location.setVisibility(View.GONE);
                rlZixun.setVisibility(View.GONE);
                // The fallback choice row is shown only for ordinary consults, not for special
                // ones.
                if (!specialConsult) {
                    rll_dingxiang.setVisibility(View.VISIBLE);
                }
                if (!consultType) {
                    consult_rl_root.setVisibility(View.GONE);
                }
            } else {
                if (subType == LawyerServiceSubTypeEnum.IMG_CONSULT.getServiceCode()) {
                    rlZixun.setVisibility(View.VISIBLE);
                    iv_indicator_first.setVisibility(View.VISIBLE);
                    iv_indicator_second.setVisibility(View.INVISIBLE);
                    consult_tv_indicator.setText("律师接单后在线回答，通过文字、图片方式与您实时沟通，服务时长为30分钟，30分钟内可与律师随时在线沟通，不限次数。");

                } else if (subType == LawyerServiceSubTypeEnum.PHONE_CONSULT.getServiceCode()) {
                    rlZixun.setVisibility(View.VISIBLE);
                    iv_indicator_first.setVisibility(View.INVISIBLE);
                    iv_indicator_second.setVisibility(View.VISIBLE);
                    consult_tv_indicator.setText("律师接单后通过电话与您实时沟通，服务时长为30分钟，您可在24小时内累计进行30分钟通话");
                }
            }
            // startLocation is handed to checkPermission along with the permissions, and the
            // prompt text explains why location is wanted.
            checkPermission(this::startLocation, "请允许示例法律咨询APP获取定位权限，以便为您精准匹配律师", LOCATION_PERMISSIONS);
        }

        // Lets the question box scroll inside the scrolling page. While the box can scroll, the
        // parent is told not to take the touch, and on ACTION_UP it may intercept again. Returning
        // false keeps the EditText's own touch handling.
        edQuestion.setOnTouchListener((view, motionEvent) -> {
            if (view.getId() == R.id.edQuestion && ListUtils.canScrollVertically(edQuestion)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        tuwenPrePrise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
        phonePrePrise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
        mulitPrePrise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
        // This runs after the params prefill, so when both extras are given, caseDesc wins.
        if (!TextUtils.isEmpty(caseDesc)) {
            edQuestion.setText(caseDesc);
        }
        setupConsultTip();
    }

    /**
     * Loads the targeted lawyer's per-product prices. It fills the image, phone and multi-answer
     * tiles and picks the current product from the sub type. Without a targeted lawyer the
     * products come from loadMultiAnswerPrice instead.
     */
    private void loadOrientPrices() {
        if (ListUtils.isEmptyText(lawyerUserId)) {//无指定律师作定向咨询
            loadMultiAnswerPrice();
            return;
        }
        // lawyerUserId must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise.
        ServiceFactory.getInstance()
                .create(LawyerService.class)
                .getLawyerOrientPrice(Integer.parseInt(lawyerUserId))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<WinCoinProductBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<WinCoinProductBean> responseData) {
                        productList = responseData;
                        // Nothing is chosen or shown unless at least two products come back.
                        if (!ListUtils.isEmptyList(productList) && productList.size() > 1) {
                            // Image and phone modes pick the product by position, index 0 for
                            // image and index 1 for phone, and highlight the border of the
                            // matching tile in blue.
                            if (subType == 101 || subType == 102) {
                                llZixun.setVisibility(View.VISIBLE);
                                if (subType == 101) {
                                    lawyerServiceType = 1;
                                    subType = 101;
                                    currentProduct = productList.get(0);
                                    if (currentProduct != null) {
                                        productCode = currentProduct.getProductCode();
                                    }
                                    rrlTuwen.getHelper().setBorderColorNormal(Color.parseColor("#479CFF"));
                                    rrlPhone.getHelper().setBorderColorNormal(Color.parseColor("#F2F3F4"));
                                    iv_indicator_first.setVisibility(View.VISIBLE);
                                    iv_indicator_second.setVisibility(View.INVISIBLE);
                                    consult_tv_indicator.setText("律师接单后在线回答，通过文字、图片方式与您实时沟通，服务时长为" + currentProduct.getServiceModeUnit() + "，" + currentProduct.getServiceModeUnit() + "内可与律师随时在线沟通，不限次数。");
                                } else {
                                    lawyerServiceType = 1;
                                    subType = 102;
                                    currentProduct = productList.get(1);
                                    if (currentProduct != null) {
                                        productCode = currentProduct.getProductCode();
                                    }
                                    rrlTuwen.getHelper().setBorderColorNormal(Color.parseColor("#F2F3F4"));
                                    rrlPhone.getHelper().setBorderColorNormal(Color.parseColor("#479CFF"));
                                    iv_indicator_first.setVisibility(View.INVISIBLE);
                                    iv_indicator_second.setVisibility(View.VISIBLE);
                                    consult_tv_indicator.setText("律师接单后通过电话与您实时沟通，服务时长为" + currentProduct.getServiceModeUnit() + "，" + currentProduct.getServiceModeUnit() + "内可与律师进行多轮电话沟通。");
                                }
                            } else if (subType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode()) {
                                // Multi-answer mode takes the third product by position.
                                currentProduct = productList.get(2);
                                if (currentProduct != null) {
                                    productCode = currentProduct.getProductCode();
                                }
                            }
                            // The tiles are then filled by product code rather than by position,
                            // so each tile shows its own product in any list order. Codes that
                            // match no tile are ignored.
                            for (WinCoinProductBean product : productList) {
                                if ("picture_consult".equals(product.getProductCode())) {
                                    // The shown price is the cost amount turned into text by
                                    // String.valueOf, with trailing zeros trimmed by AppHelper.
                                    tuwenPrise.setText("" + AppHelper.trimTrailingZeros(String.valueOf(product.getCostAmt())));
                                    tuwenDesc.setText(product.getServiceModeUnit() + " · 已服务" + product.getTotalSaleNum() + "次");
                                    // A missing or non-positive pre-cost hides the struck-through
                                    // old price.
                                    if (ListUtils.isNull(product.getPreCost()) || product.getPreCost() <= 0) {
                                        tuwenPrePrise.setVisibility(View.GONE);
                                    } else {
                                        tuwenPrePrise.setText("¥" + product.getPreCost());
                                        tuwenPrePrise.setVisibility(View.GONE);
                                    }
                                    // An empty promotion tag hides the flag; otherwise the tag
                                    // value is handed to ImageLoader2 for the flag image.
                                    if (ListUtils.isEmptyText(product.getPromotionTag())) {
                                        tuwenFlag.setVisibility(View.GONE);
                                    } else {
                                        ImageLoader2.load(PublishConsultAcy.this, product.getPromotionTag(), tuwenFlag);
                                        tuwenFlag.setVisibility(View.VISIBLE);
                                    }
                                } else if ("phone_consult".equals(product.getProductCode())) {
                                    phonePrise.setText("" + AppHelper.trimTrailingZeros(String.valueOf(product.getCostAmt())));
                                    phoneDesc.setText(product.getServiceModeUnit() + " · 已服务" + product.getTotalSaleNum() + "次");
                                    if (ListUtils.isNull(product.getPreCost()) || product.getPreCost() <= 0) {
                                        phonePrePrise.setVisibility(View.GONE);
                                    } else {
                                        phonePrePrise.setText("¥" + product.getPreCost());
                                        phonePrePrise.setVisibility(View.GONE);
                                    }
                                    if (ListUtils.isEmptyText(product.getPromotionTag())) {
                                        phoneFlag.setVisibility(View.GONE);
                                    } else {
                                        ImageLoader2.load(PublishConsultAcy.this, product.getPromotionTag(), phoneFlag);
                                        phoneFlag.setVisibility(View.VISIBLE);
                                    }
                                } else if ("consult_with_answers".equals(product.getProductCode())) {
                                    mulitPrise.setText("" + AppHelper.trimTrailingZeros(String.valueOf(product.getCostAmt())));
                                    // The multi-answer old price shows for any non-null pre-cost,
                                    // zero included, unlike the image and phone tiles.
                                    if (product.getPreCost() == null) {
                                        mulitPrePrise.setVisibility(View.GONE);
                                    } else {
                                        mulitPrePrise.setText("¥" + product.getPreCost());
                                        mulitPrePrise.setVisibility(View.VISIBLE);
                                    }
                                    if (ListUtils.isEmptyText(product.getPromotionTag())) {
                                        mulitFlag.setVisibility(View.GONE);
                                    } else {
                                        ImageLoader2.load(PublishConsultAcy.this, product.getPromotionTag(), mulitFlag);
                                        mulitFlag.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }

                    // Failure, empty body and error all end in the same service error toast and
                    // leave productCode as it was, so pay stays blocked if nothing was loaded
                    // before.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtil.show(getString(R.string.service_error));
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastUtil.show(getString(R.string.service_error));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.show(getString(R.string.service_error));
                    }
                });
    }

    /**
     * Fetches the multi-answer product group by the fixed code "10". The same size and index rules
     * apply as in loadOrientPrices, so an open image or phone consult picks its product here too.
     */
    private void loadMultiAnswerPrice() {
        // Uses the user info service, not the lawyer service, and does not depend on lawyerUserId.
        ServiceFactory.getInstance().create(UserInfoService.class)
                .queryCoinProductList("10")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<WinCoinProductBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<WinCoinProductBean> responseData) {
                        productList = responseData;
                        if (!ListUtils.isEmptyList(productList) && productList.size() > 1) {
                            // Multi-answer needs a third product here. With exactly two products
                            // no product is set, so productCode stays empty.
                            if (subType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode() && productList.size() > 2) {
                                currentProduct = productList.get(2);
                                if (currentProduct != null) {
                                    productCode = currentProduct.getProductCode();
                                }
                            } else if (subType == 101 || subType == 102) {
                                currentProduct = productList.get(subType == 101 ? 0 : 1);
                                if (currentProduct != null) {
                                    productCode = currentProduct.getProductCode();
                                }
                            }
                            // Only the multi-answer tile is filled from this response; the image
                            // and phone tile prices are left as they were.
                            for (WinCoinProductBean product : productList) {
                                if ("consult_with_answers".equals(product.getProductCode())) {
                                    mulitPrise.setText("" + AppHelper.trimTrailingZeros(String.valueOf(product.getCostAmt())));
                                    if (product.getPreCost() == null) {
                                        mulitPrePrise.setVisibility(View.GONE);
                                    } else {
                                        mulitPrePrise.setText("¥" + product.getPreCost());
                                        mulitPrePrise.setVisibility(View.VISIBLE);
                                    }
                                    if (ListUtils.isEmptyText(product.getPromotionTag())) {
                                        mulitFlag.setVisibility(View.GONE);
                                    } else {
                                        ImageLoader2.load(PublishConsultAcy.this, product.getPromotionTag(), mulitFlag);
                                        mulitFlag.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }

                    // Any failure leaves productCode unchanged and shows the service error toast.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.show(getString(R.string.service_error));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtil.show(getString(R.string.service_error));
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastUtil.show(getString(R.string.service_error));
                    }
                });
    }

    /**
     * Fills the multi-answer description with the service count. A null body leaves the layout
     * text unchanged; a failure runs failed.
     */
    public static void loadQaCount(TextView tvMultiDesc, Runnable failed) {
        // Touches no field of the activity, only the given view and callback.
        ServiceFactory.getInstance().create(MultiAnsService.class).getQaCount().compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<MultiansCountBean>() {

                    @Override
                    public void onDataCallback(MultiansCountBean data) {
                        if (data != null) {
                            // Example: a count of 1200 gives the text "3-5位律师解答 · 已服务1200次".
                            tvMultiDesc.setText("3-5位律师解答 · 已服务" + data.getLawyerServiceCount() + "次");
                        }
                    }

                    @Override
                    public void onDataExtraCallback(Object extra) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        failed.run();
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        failed.run();
                    }
                });
    }

    /**
     * Requested only when a lawyer is targeted. It is composed with bindToLife, unlike the other
     * requests in this class.
     */
    private void loadLawyerDetail() {
        lawyerService.getLawyerDetail(lawyerUserId).compose(RxSchedulers.applySchedulers()).compose(bindToLife())
                .subscribe(new BaseBeanObserver<LawyerDetailRes>() {
                    @Override
                    public void onDataCallback(LawyerDetailRes res) {
                        bindLawyerDetail(res);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty body reaches bindLawyerDetail, which returns at once, so the
                        // card keeps its layout contents.
                        bindLawyerDetail(null);
                    }
                });
    }

    private void loadTopRollInfo() {
        // Loads the banner entries for argument 1 and turns each one into a flipper page with an
        // avatar and a text.
        lawyerService.getTabLawServiceRollInfo(1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<LawServiceTabEntity>>() {
                    @Override
                    public void onDataCallback(ArrayList<LawServiceTabEntity> responseData) {
                        if (!ListUtils.isEmptyList(responseData)) {
                            // The old pages are cleared first so that a repeated load does not
                            // stack duplicates.
                            topViewFlipper.removeAllViews();
                            for (int i = 0; i < responseData.size(); i++) {
                                View view = LayoutInflater.from(PublishConsultAcy.this).inflate(R.layout.viewflipper_lawservice_consult_item, null);
                                CircleImageView circleImageView = view.findViewById(R.id.avatar);
                                TextView desc = view.findViewById(R.id.desc);
                                desc.setText(responseData.get(i).getDesc());
                                ImageLoader2.loadWithPlaceholder(circleImageView.getContext(), responseData.get(i).getAvatar(), circleImageView, R.drawable.icon_default_lawyer);
                                topViewFlipper.addView(view);
                            }
                            // Each page stays for 2000 ms before the flipper moves on.
                            topViewFlipper.setFlipInterval(2000);
                            topViewFlipper.startFlipping();
                            topViewFlipper.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE keeps the banner's space in the layout,
                            // here and in every failure callback below.
                            topViewFlipper.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        topViewFlipper.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        topViewFlipper.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        topViewFlipper.setVisibility(View.INVISIBLE);
                    }
                });

    }

    private void startLocation() {
        // The helper is registered as a lifecycle observer of this activity before locating
        // starts.
        AMapHelper aMapHelper = new AMapHelper(this);
        getLifecycle().addObserver(aMapHelper);
        aMapHelper.startLocation(new AMapHelper.LocationCallback() {
            @Override
            public void onLocated(AMapLocation aMapLocation) {
                province = aMapLocation.getProvince();
                city = aMapLocation.getCity();
                // A municipality shows only its city; any other place shows the province, a space,
                // then the city.
                if (LawyerServiceUtils.INSTANCE.isMunicipality(city)) {
                    location.setText(city);
                } else {
                    location.setText(province + " " + city);
                }
            }

            @Override
            public void onFailed() {
                // fall back to the last known province and city
                province = UserUtils.getLbsProvince();
                city = UserUtils.getLbsCity();
                location.setText(UserUtils.getLbsCity());
            }
        });
    }

    private void setupConsultTip() {
        final String start = "《法律服务下单须知》";
        String str = getResources().getString(R.string.consult_tip);
        if (subType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode()) {
            str = getResources().getString(R.string.consult_answer_tip);
        }
        // Both tip strings must contain start. The click and color spans cover exactly its
        // characters, from its index to its index plus its length.
        int startIndex = str.indexOf(start);
        int endIndex = startIndex + start.length();

        SpannableStringBuilder stringbulder = new SpannableStringBuilder();
        stringbulder.append(str);

        stringbulder.setSpan(new ClickableSpan() {
                                 @Override
                                 public void onClick(View v) {
                                     // The notice page opens only when the network is up;
                                     // otherwise a toast is shown.
                                     if (NetworkUtil.isNetAvailable(PublishConsultAcy.this)) {
                                         CommonWebViewActivity.start(PublishConsultAcy.this, "https://m.app.example/wx-mobile/signInMall/#/placeAnOrdersProtocal", "");
                                     } else {
                                         ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
                                     }
                                 }
                             }
                , startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringbulder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_1775)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets taps reach the ClickableSpan.
        consult_tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
        consult_tv_tip.setText(stringbulder);
    }

    private void setupWordsCount() {
        // Starts with 10 characters still needed.
        wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>最少还要描述</font><font color='#0265D9'>10</font><font color='#bdbfc1'>字</font>"));
        edQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: 4 characters show 6 still needed, and 12 characters show 12/300. This
                // counts the raw text, while the pay click checks the trimmed text, so leading or
                // trailing spaces count here but not there.
                if (TextUtils.isEmpty(s)) {
                    wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>最少还要描述</font><font color='#0265D9'>10</font><font color='#bdbfc1'>字</font>"));
                } else if (s.length() < 10) {
                    wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>最少还要描述</font><font color='#0265D9'>" + (10 - s.length()) + "</font><font color='#bdbfc1'>字</font>"));
                } else {
                    wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>" + (s.length()) + "/" + 300 + "字</font>"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16061 is the request code used when onPermissionsDenied opens the app settings. On
        // return, the location text asks the user to pick a region instead of locating again.
        if (requestCode == 16061) {
            location.setText("请选择地区");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the region loader created in initView.
        if (helper != null) {
            helper.release();
        }
    }

    @Override
    public CoinContract.Presenter initPresenter() {
        return new WalletPresenter2(this, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Offers the app settings page or a fallback: Cancel uses the stored LBS province and city
        // in place of a located one.
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    // Started with 16061 so that onActivityResult can recognise this return.
                    startActivityForResult(intent, 16061);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    province = UserUtils.getLbsProvince();
                    city = UserUtils.getLbsCity();
                    location.setText(UserUtils.getLbsCity());
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * One handler serves every clickable view here; rll_refuse is handled by id although no field
     * is bound to it.
     */
    @OnClick({R.id.consult_tv_location, R.id.consult_ll_location, R.id.tvType, R.id.rrl_tuwen, R.id.rrl_phone, R.id.rll_accept, R.id.rll_refuse, R.id.payConsult, R.id.consult_cb_location, R.id.consult_tv_location_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payConsult:
                // An empty productCode means that no price response has selected a product yet.
                if (TextUtils.isEmpty(productCode)) {
                    ToastUtil.show("网络异常，请稍后再试~");
                    return;
                }
                // The trimmed description needs at least 10 characters; for example, "  abc  "
                // counts as 3 and is rejected.
                if (TextUtils.isEmpty(edQuestion.getText().toString().trim()) || edQuestion.getText().toString().trim().length() < 10) {
                    ToastUtil.show("描述不能少于10个字~");
                    return;
                }
                JsonObject jsonObject = new JsonObject();

                // The region goes only with image and phone orders, and only once a province is
                // known.
                if ((subType == 101 || subType == 102) && !TextUtils.isEmpty(province)) {
                    jsonObject.addProperty("province", province);
                    jsonObject.addProperty("city", city);
                }
                jsonObject.addProperty("lawyerServiceType", lawyerServiceType);
                jsonObject.addProperty("isOnlyLocal", onlyLocal ? "1" : "2");
                jsonObject.addProperty("lawyerServiceSubType", subType);
                // Only orders for a targeted lawyer carry the lawyer id and agreeRecommend: 1 when
                // the accept box is checked, 0 otherwise. The refuse box is not read.
                if (!TextUtils.isEmpty(lawyerUserId)) {
                    jsonObject.addProperty("lawyerUserId", lawyerUserId);
                    jsonObject.addProperty("agreeRecommend", cbDirected.isChecked() ? 1 : 0);
                }
                // serviceTypeId is still null if no type was chosen; Gson then stores a JSON null
                // for serviceType.
                jsonObject.addProperty("serviceType", serviceTypeId);
                jsonObject.addProperty("serviceDesc", edQuestion.getText().toString().trim());
                EventTracker.trackLegalConsultationClickOrder(AppHelper.getCaseTypeTitleById(serviceTypeId), LawyerServiceSubTypeEnum.getDescCode(subType));
                submitConsultOrder(jsonObject);
                break;
            case R.id.tvType:
                // A new dialog is built on every tap, starting from the current label.
                typeDialog = new SelectDialog(this, 1, tvType.getText().toString());
                typeDialog.show();
                break;
            case R.id.rrl_tuwen:
                // Tiles do nothing until a price response has filled productList.
                if (ListUtils.isEmptyList(productList)) {
                    return;
                }
                lawyerServiceType = 1;
                subType = 101;
                currentProduct = productList.get(0);
                if (currentProduct != null) {
                    productCode = currentProduct.getProductCode();
                }
                rrlTuwen.getHelper().setBorderColorNormal(Color.parseColor("#479CFF"));
                rrlPhone.getHelper().setBorderColorNormal(Color.parseColor("#F2F3F4"));
                iv_indicator_first.setVisibility(View.VISIBLE);
                iv_indicator_second.setVisibility(View.INVISIBLE);
                consult_tv_indicator.setText("律师接单后在线回答，通过文字、图片方式与您实时沟通，服务时长为" + currentProduct.getServiceModeUnit() + "，" + currentProduct.getServiceModeUnit() + "内可与律师随时在线沟通，不限次数。");
                break;
            case R.id.rrl_phone:
                if (ListUtils.isEmptyList(productList)) {
                    return;
                }
                // Phone needs a second product; with only one product the click is ignored.
                if (productList.size() > 1) {
                    lawyerServiceType = 1;
                    subType = 102;
                    currentProduct = productList.get(1);
                    if (currentProduct != null) {
                        productCode = currentProduct.getProductCode();
                    }
                    rrlTuwen.getHelper().setBorderColorNormal(Color.parseColor("#F2F3F4"));
                    rrlPhone.getHelper().setBorderColorNormal(Color.parseColor("#479CFF"));
                    iv_indicator_first.setVisibility(View.INVISIBLE);
                    iv_indicator_second.setVisibility(View.VISIBLE);
                    consult_tv_indicator.setText("律师接单后通过电话与您实时沟通，服务时长为" + currentProduct.getServiceModeUnit() + "，您可在24小时内累计进行" + currentProduct.getServiceModeUnit() + "通话");
                }
                break;
            case R.id.rll_accept:
                // The two choice boxes are kept mutually exclusive by hand, with the chosen label
                // in blue and the other in grey.
                cbDirected.setChecked(true);
                acceptTv.setTextColor(Color.parseColor("#4A90E2"));
                cbDirected2.setChecked(false);
                refuseTv.setTextColor(Color.parseColor("#64696E"));
                break;
            case R.id.rll_refuse:
                cbDirected2.setChecked(true);
                refuseTv.setTextColor(Color.parseColor("#4A90E2"));
                cbDirected.setChecked(false);
                acceptTv.setTextColor(Color.parseColor("#64696E"));
                break;
            case R.id.consult_tv_location_tip:
            case R.id.consult_ll_location:
            case R.id.consult_cb_location:
                // All three location views flip one flag. Setting cbLocation from the flag keeps
                // the box matched to it even when the box itself was clicked.
                onlyLocal = !onlyLocal;
                cbLocation.setChecked(onlyLocal);
                tvLocationTip.setText(onlyLocal ? "仅接受当地律师，可能等待时间较长" : "仅接受当地律师服务");
                break;
            case R.id.consult_tv_location:
                // Shows a loading indicator and starts the region loader.
                HudManager.showLoading(this);
                helper.load();
                break;
            default:
                break;
        }
    }

    /**
     * Creates the reservation, then reuses the same JSON body, now with the reservation id added,
     * as the goods description for the payment screen.
     */
    private void submitConsultOrder(final JsonObject jsonObject) {
        ServiceFactory.getInstance().create(ApiService.class)
                .commitReserve(jsonObject)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ConsultReserveBean>() {
                    @Override
                    public void onDataCallback(ConsultReserveBean responseData) {
                        // A callback with no data does nothing, so the user stays on this screen
                        // without a message.
                        if (responseData != null) {
                            jsonObject.addProperty("lawyerServiceReserveId", responseData.getLawyerServiceReserveId());
                            Bundle bundle = new Bundle();
                            // Extras passed: goodsJson, the product itself, its specification, the
                            // sub type and enterType 200.
                            bundle.putString("goodsJson", jsonObject.toString());
                            bundle.putSerializable("productInfo", currentProduct);
                            bundle.putString("specification", currentProduct.getSpecification());
                            bundle.putInt("LAWYER_SERVICE_SUB_TYPE", subType);
                            bundle.putInt("enterType", 200);
                            readyGo(CommonPayAcy.class, bundle);
                        }
                    }

                    // No body, a failure or an error all leave the user on this screen with an
                    // error message.
                    @Override
                    public void onNullDataCallBack() {
                        ToastUtil.show(getString(R.string.service_error));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtil.show(getString(R.string.service_error));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.show(getString(R.string.service_error));
                    }

                });
    }

    /**
     * 弹出地区选择控件
     */
    public void showRegionPicker(List<ProvinceJsonBean> provinceBeenData, ArrayList<ArrayList<String>> cityList) {
        // Returns without showing anything when either list is empty.
        if (ListUtils.isEmptyList(provinceBeenData) || ListUtils.isEmptyList(cityList)) {
            return;
        }
        // The picker is built once and bound to the lists of the first call. Later calls only show
        // it again, so lists passed later are not used.
        if (cityPicker == null) {
            cityPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                province = provinceBeenData.size() > 0 ?
                        provinceBeenData.get(options1).getPickerViewText() : "";

                // options1 picks the province and options2 the city within that province's list;
                // for options1 = 2 and options2 = 0 the city is cityList.get(2).get(0). Empty
                // lists give an empty string.
                city = cityList.size() > 0 && cityList.get(options1).size() > 0 ? cityList.get(options1).get(options2) : "";
                if (LawyerServiceUtils.INSTANCE.isMunicipality(city)) {
                    location.setText(city);
                } else {
                    location.setText(province + " " + city);
                }
            })
                    .setTitleText("地区选择")//标题
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            cityPicker.setPicker(provinceBeenData, cityList);
            cityPicker.show();
        } else {
            cityPicker.show();
        }
    }

    /**
     * The card shows the lawyerName extra, not a name from the response.
     */
    private void bindLawyerDetail(LawyerDetailRes data) {
        if (ListUtils.isNull(data)) {
            return;
        }
        ImageLoader2.loadWithPlaceholder(this, data.getAvatar(), consult_iv_layer_avatar, R.drawable.icon_default_lawyer);
        consult_tv_layer_name.setText(StringUtils.nullToEmpty(lawyerName));
        // Joins the province and city with no space between them, then adds " | " and the current
        // law firm; null parts become empty.
        String lawFirmLocal = StringUtils.nullToEmpty(data.getProvince()) + StringUtils.nullToEmpty(data.getCity()) + " | " + StringUtils.nullToEmpty(data.getCurrLawFirm());
        consult_tv_layer_addr.setText(ListUtils.formatText(this, lawFirmLocal));
        //用户勋章
        if (ListUtils.isEmptyList(data.getMedalList())) {
            flagRecycler.setVisibility(View.GONE);
        } else {
            List<MedalRecordBean> medalList = data.getMedalList();
            // Shows at most the first three medals; subList gives a view of the list, not a copy.
            flagRecycler.setAdapter(new MedalAdapter(this, medalList.size() > 3 ? medalList.subList(0, 3) : medalList));
            flagRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This and the CoinContract view methods below are all empty, so presenter results have no
     * effect on this screen.
     */
    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
    }

    @Override
    public void showAliBindInfo(AliBindInfoBean bindInfo) {
    }

    @Override
    public void showOrderDetail(OrderListBean orderInfo) {
    }

    @Override
    public void showPayInfo(PayAliResponse payInfo) {
    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean balance) {
    }

    @Override
    public void showCreateOrder(WinCreateOrderBean createOrder) {
    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> baseBodyBean) {
    }

    @Override
    public void showCoinDetails(BaseBodyBean<WinCoinDetailBean> baseBodyBean) {
    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> productList) {
    }

    @Override
    public void showResult(Object result) {
    }

    @Override
    public void showAliStatus(Object aliStatus) {
    }

    @Override
    public void showInviteList(BaseBodyBean<InviteBean> inviteList) {
    }

    @Override
    public void showVoucherList(List<VoucherUseReps> useReps) {
    }

    /**
     * Replaced on each type click and holds the latest dialog shown.
     */
    private SelectDialog typeDialog;

    /**
     * Lists the case types for picking. Choosing one writes the label and serviceTypeId back to
     * the activity and closes the dialog.
     */
    class SelectDialog extends BaseDialog {
        private int dialogType;
        @BindView(R.id.easyRecyclerView)
        RecyclerView easyRecyclerView;
        @BindView(R.id.tvTittle)
        TextView tvTittle;
        private String selectedTitle;

        public SelectDialog(Context context, int type, String selectedTitle) {
            super(context);
            // Strips the label prefix so that the adapter gets the bare title of the current
            // choice.
            this.selectedTitle = selectedTitle.replace("咨询类型：", "");
            this.dialogType = type;
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_select_list, null);
            // Binds this dialog's fields through the generated binding, then builds a fresh
            // adapter that replaces the activity's caseTypeAdapter.
            ButterKnife.bind(this, view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PublishConsultAcy.this);
            easyRecyclerView.setLayoutManager(linearLayoutManager);
            caseTypeAdapter = new FiltAdapter(PublishConsultAcy.this, selectedTitle);
            easyRecyclerView.setAdapter(caseTypeAdapter);
            tvTittle.setText("请选择咨询类型");
            caseTypeAdapter.setData(caseTypeList);
            caseTypeAdapter.setOnItemClickListener((itemView, item, position) -> {
                // Reads the clicked item from the adapter's data by position, so the label and the
                // id always come from the same entry.
                String title = caseTypeAdapter.getData().get(position).getTitle();
                tvType.setText("咨询类型：" + title);
                serviceTypeId = caseTypeAdapter.getData().get(position).getId();
                // cancel closes the dialog only after the choice is stored.
                cancel();
            });
            return view;
        }


        @Override
        protected void setWindow() {
            super.setWindow();
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // The dialog fills the width and is a fixed 1000 px tall.
            mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, 1000);
        }

        @Override
        protected int getGravity() {
            // The dialog is pinned to the top of the window.
            return Gravity.TOP;
        }

        @Override
        protected int getWindowAnimations() {
            // Uses the magnify pop style for showing and hiding.
            return R.style.PopAnimation_Magnify;
        }
    }

}
