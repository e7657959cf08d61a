/*
 * Shows the full detail page for one enterprise. bindViews reads the company name, keyNo and list
 * position from the arguments, builds every list, asks the presenter for the basic info, and
 * starts the risk-count and capital-reduction requests. Results return through the EnterpriseView
 * callbacks: showEnterpriseInfo fills the header, contacts, legal representative, holders and
 * staff, then requests one detail dimension per display enum, and each answer lands in
 * showEnterpriseInfoWithTag, which fills one of eight single-item lists. Follow and monitor state
 * travel through EventBus: after its own requests the fragment posts FollowsBean and
 * AddCompanyBean events, and its own subscribers repaint the buttons from them. Once info arrives,
 * keyNo and compName hold the server's values, so later requests, links and screens use those, and
 * sharePoster renders the scroll content into a long image once storage access is granted.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.MoneyUtil;
import com.minevan.base.util.PhoneUtils;
import com.minevan.base.utils.SpanUtils;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.LongBitmapShareActivity;
import com.galvorio.user.app.ui.contract.EnterpriseContract;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.home.activity.oldcasedeposit.CaseDepositIndexActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.JiTuanDetailAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.ZhaiWuFenXiAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.JudicialAdvantageListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateCreditReportActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.EnterpriseAdvantageAdapter;
import com.galvorio.user.app.ui.lawyerservice.adapter.V8EmployeesItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.V8GudongItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CompanyMoneyRes;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnersBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DetailSuccessBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnerCompReq;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnerGroupInfoReps;
import com.galvorio.user.app.ui.lawyerservice.bean.RiskReponse;
import com.galvorio.user.app.ui.lawyerservice.bean.court.CourtResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.court.ExpandableCourtGroupBean;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.activity.WYueInfoAcy;
import com.galvorio.user.app.ui.main.activity.laweyes.CompanyLawEyesDetailAcy;
import com.galvorio.user.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.galvorio.user.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.galvorio.user.app.ui.main.activity.search.PropertyDetailActivity;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean2;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.ui.main.bean.index.EnterprisePropertyBean;
import com.galvorio.user.app.ui.main.request.ClaimsMonitorService;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.galvorio.user.app.ui.me.bean.CollectCompany;
import com.galvorio.user.app.ui.me.bean.DynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.FollowsBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.RefreshH5StateBean;
import com.galvorio.user.app.ui.me.request.CollectService;
import com.galvorio.user.app.ui.presenter.EnterpriseReportPresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.HorizontalScreenWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.BitmapUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ImageUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.IconSpan;
import com.galvorio.user.app.widget.IntroductionsMiddleDialog;
import com.galvorio.user.app.widget.dialog.CapitalReductionDialog;
import com.galvorio.user.app.widget.dialog.CollectMarkedDialog;
import com.galvorio.user.app.widget.dialog.CompanyDescDialog;
import com.galvorio.user.app.widget.dialog.MessageDialog;
import com.galvorio.user.app.widget.dialog.MoreTelDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the item-click callback of CompanyDetailItemViewHolder, so taps in every dimension
 * list built by initRecyclers reach onItemClicked. The presenter is created with this fragment as
 * its view.
 */
public class NewEnterpriseDetailFragment extends BaseFragment<EnterpriseContract.EnterprisePresenter> implements EnterpriseContract.EnterpriseView, CompanyDetailItemViewHolder.ItemClickListener {
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.rl_bottom)
    LinearLayout rl_bottom;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.opDesc)
    TextView opDesc;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.setupDate)
    TextView setupDate;
    @BindView(R.id.tagFlow)
    TagFlowLayout tagFlow;
    @BindView(R.id.basicRecycler)
    EasyRecyclerView basicRecycler;
    @BindView(R.id.riskRecycler)
    EasyRecyclerView riskRecycler;
    @BindView(R.id.businessRecycler)
    EasyRecyclerView businessRecycler;
    @BindView(R.id.architectureRecycler)
    EasyRecyclerView architectureRecycler;
    @BindView(R.id.hisInfoRecycler)
    EasyRecyclerView hisInfoRecycler;
    @BindView(R.id.financingRecycler)
    EasyRecyclerView financingRecycler;
    @BindView(R.id.lawRecycler)
    EasyRecyclerView lawRecycler;
    @BindView(R.id.knowledgeRecycler)
    EasyRecyclerView knowledgeRecycler;
    /**
     * Follow button; its text and colour are repainted by loadFollowStatus and the FollowsBean
     * subscriber, and taps are decided by followId, not by the text.
     */
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.seeMoreTel)
    TextView seeMoreTel;
    @BindView(R.id.jtTitle)
    TextView jtTitle;
    @BindView(R.id.jtName)
    TextView jtName;
    @BindView(R.id.jtCounts)
    TextView jtCounts;
    @BindView(R.id.jtRisks)
    TextView jtRisks;
    @BindView(R.id.ll_lz_jy)
    LinearLayout ll_lz_jy;
    @BindView(R.id.ll_jt)
    LinearLayout ll_jt;
    @BindView(R.id.ll_gudong)
    LinearLayout ll_gudong;
    @BindView(R.id.ll_gaoguan)
    LinearLayout ll_gaoguan;
    @BindView(R.id.ll_gudong_gaoguan)
    LinearLayout ll_gudong_gaoguan;
    @BindView(R.id.ll_qiye_sifayoushi)
    LinearLayout ll_qiye_sifayoushi;
    @BindView(R.id.ll_zxdx)
    LinearLayout ll_zxdx;
    @BindView(R.id.gudongCount)
    TextView gudongCount;
    @BindView(R.id.peopleCount)
    TextView peopleCount;
    @BindView(R.id.gudongRecycler)
    EasyRecyclerView gudongRecycler;
    @BindView(R.id.peopleRecycler)
    EasyRecyclerView peopleRecycler;
    @BindView(R.id.updateTime)
    TextView updateTime;
    /**
     * Spinner icon beside the update time. A running animation on it marks a refresh in progress,
     * and onViewClicked ignores taps on updateTime while one is set.
     */
    @BindView(R.id.utIv)
    ImageView utIv;
    @BindView(R.id.gudongDesc)
    TextView gudongDesc;
    @BindView(R.id.tv_scale)
    TextView tv_scale;
    @BindView(R.id.tv_credit_code)
    TextView tv_credit_code;
    @BindView(R.id.tv_scale_value)
    TextView tv_scale_value;
    /**
     * The children of this view are measured and drawn into one bitmap by captureLongPoster.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * The label text doubles as state: '+监测' means not monitored and makes a tap add monitoring.
     * Only the AddCompanyBean subscriber sets it.
     */
    @BindView(R.id.claimsTv)
    TextView claimsTv;
    @BindView(R.id.zxdxTv)
    TextView zxdxTv;
    @BindView(R.id.tv_fx_result)
    TextView tvFxResult;
    @BindView(R.id.companyDesc)
    TextView companyDesc;
    @BindView(R.id.moreDesc)
    TextView moreDesc;
    @BindView(R.id.advantageRecycler)
    EasyRecyclerView advantageRecycler;
    /**
     * Both side strips get a fixed size in bindViews that replaces whatever their layout XML
     * declared.
     */
    @BindView(R.id.ll_gd_params)
    LinearLayout ll_gd_params;
    @BindView(R.id.ll_gg_params)
    LinearLayout ll_gg_params;
    @BindView(R.id.company_money_desc)
    TextView company_money_desc;

    /**
     * Created once in bindViews and used for the follow-status query and for the follow and
     * unfollow requests.
     */
    private CollectService collectService;
    /**
     * Server id of the current follow record. Any value above 0 means the company is followed and
     * makes the next tap unfollow. Set by loadFollowStatus and by the FollowsBean subscriber,
     * which sets it back to 0 on an unfollow event.
     */
    private long followId;
    /**
     * keyNo and compName start out as the arguments and are overwritten by showEnterpriseInfo with
     * the server's values. regStatus, creditCode, regNumber, crawledTime and description come only
     * from that response and stay null until it arrives.
     */
    private String regStatus, compName, keyNo, creditCode, regNumber, crawledTime, description;
    /**
     * Replaced as a whole by the response's tag list before initTags binds it. The tag click
     * listener indexes this same field, so positions always match the adapter that was last built.
     */
    private List<EciBean.TagsEntitiesBean> tagsList = new ArrayList<>();
    private List<EnterpriseResponse.EciDetailMGBean.TagListBean> tagBeanList = new ArrayList<>();
    /**
     * Former company names split out of historyNames. It is cleared on every info load, so a
     * reload does not add the same names twice.
     */
    private List<EnterpriseResponse.EciDetailMGBean.OriginalNameBean> originalNameList = new ArrayList<>();
    /**
     * Position of this company in the list that opened the page, read from the 'postion' argument.
     * When it is 0 or more, an unfollow also posts a CollectCompany event carrying it.
     */
    private int collectPosition = -1;
    private String operId;
    /**
     * Counts dimension responses received by showEnterpriseInfoWithTag; see onDimensionLoaded for
     * what happens at six.
     */
    private int loadCount = 0;
    private Long companyId;
    /**
     * Built on the first follow that needs it and reused afterwards.
     */
    private CollectMarkedDialog collectDialog;
    /**
     * Empty until showEnterpriseInfo builds the logo address from the server keyNo. It is passed
     * on to the debt analysis screen and in the DetailSuccessBean.
     */
    private String logoUrl = "";

    /**
     * One adapter per detail dimension. Each holds at most one EciDimensionCountVOBean, because
     * showEnterpriseInfoWithTag clears the adapter before adding the new bean.
     */
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> basicAdapter, riskAdapter, businessAdapter, architectureAdapter, hisInfoAdapter, financingAdapter, lawAdapter, knowledgeAdapter;
    /**
     * Horizontal shareholder and staff lists. showEnterpriseInfo clears them and refills them on
     * every load that has entries.
     */
    private RecyclerArrayAdapter<EnterpriseResponse.CompanyConciseVOBean.CompanyHoldersBean.DataListBean> gudongAdapter;
    private RecyclerArrayAdapter<EnterpriseResponse.CompanyConciseVOBean.CompanyStaffsBean.DataListBeanX> peopleAdapter;
    private RecyclerArrayAdapter<PartnersBean> partnersAdapter;
    private RecyclerArrayAdapter<CreditReportDetailInfoBean.EciDetailFullBean.EmployeesBean> employeesAdapter;
    /**
     * Court-level groups built by showEnterpriseCourtList. The click handler in
     * initAdvantageRecycler switches on their header text.
     */
    private RecyclerArrayAdapter<ExpandableCourtGroupBean> advantageAdapter;
    /**
     * Phone entries from the last response that had any. seeMoreTel opens the chooser only when
     * this holds more than one.
     */
    private List<EciBean.TellInfoBean> telList;

    private LawyerService lawyerService;


    private String shareTitle;
    /**
     * Path of the last saved poster. It is written on an io thread in captureLongPoster and read
     * on the main thread when the share screen opens.
     */
    private String posterPath;
    /**
     * Created on the first tap of the help icon and shown again on later taps.
     */
    private IntroductionsMiddleDialog introDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_enterprise_detail;
    }

    @Override
    protected EnterpriseContract.EnterprisePresenter createPresenter() {
        // The presenter gets the host activity and this fragment as its view, so its results come
        // back through the EnterpriseView methods below.
        return new EnterpriseReportPresenter(getActivity(), this);
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // Binding has to come first, because every later step here touches bound views.
        ButterKnife.bind(this, view);

        // Registered here and unregistered in onDestroyView, so the subscribers below fire only
        // while the view exists.
        EventBus.getDefault().register(this);

        compName = getArguments().getString("compName");
        keyNo = getArguments().getString("keyNo");
        // The key is spelled 'postion' and has to match the caller. Bundle.getInt returns 0 when
        // the key is absent, so a missing argument gives position 0 rather than the field's
        // initial -1.
        collectPosition = getArguments().getInt("postion");
        // Services are created only when absent, so a rebuilt view reuses the ones from an earlier
        // bindViews on the same fragment instance.
        if (collectService == null) {
            collectService = ServiceFactory.getInstance().create(CollectService.class);
        }
        if (lawyerService == null) {
            lawyerService = ServiceFactory.getInstance().create(LawyerService.class);
        }
        // The adapters must exist before any presenter callback writes into them.
        initRecyclers();
        initAdvantageRecycler();
        HudManager.showLoading(getContext());
        // The request uses keyNo and compName as passed in; the response may replace both.
        presenter.getEnterpriseInfo(compName, keyNo);
        // Sets both side strips to 20 by 78 dp, converted to pixels for the current screen
        // density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(20), ScreenUtil.dip2px(78));
        ll_gd_params.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ScreenUtil.dip2px(20), ScreenUtil.dip2px(78));
        ll_gg_params.setLayoutParams(layoutParams1);
        // Chooses provisional labels from the name. The '分公司' check runs first, so a name with
        // both markers gets the branch-head label; '有限合伙' gets the managing-partner and partner
        // labels; any other or empty name gets the legal-representative and shareholder labels.
        // showEnterpriseInfo later replaces opDesc with the server's legalAppellation.
        if (!TextUtils.isEmpty(compName)) {
            if (compName.contains("分公司")) {
                opDesc.setText("负责人");
                gudongDesc.setText("股东");
            } else if (compName.contains("有限合伙")) {
                opDesc.setText("执行事务合伙人");
                gudongDesc.setText("合伙人");
            } else {
                opDesc.setText("法定代表人");
                gudongDesc.setText("股东");
            }
        } else {
            opDesc.setText("法定代表人");
            gudongDesc.setText("股东");
        }
        // loadRiskSummary and loadCompanyMoney query with the keyNo from the arguments, not with
        // the server value that showEnterpriseInfo may set later.
        loadRiskSummary();
        initHolderRecyclers();
        loadCompanyMoney();
    }

    /**
     * Asks for the latest registered-capital reduction of keyNo. The label is shown only when the
     * call delivers data; a failure or an empty reply hides it. Tapping the label opens a dialog
     * built from the bean captured in this reply.
     */
    private void loadCompanyMoney() {
        ServiceFactory.getInstance().create(ApiService.class).getReducecapitalLast(keyNo)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CompanyMoneyRes>() {
                    @Override
                    public void onDataCallback(final CompanyMoneyRes bean) {
                        company_money_desc.setVisibility(View.VISIBLE);
                        // ButterKnife's debouncing listener ignores further taps until the main
                        // thread has handled the current one, so one quick double tap opens a
                        // single dialog.
                        company_money_desc.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View v) {
                                new CapitalReductionDialog(getContext(), "注册资本减少", bean, "确定").show();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable, String type) {
                        company_money_desc.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        company_money_desc.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Last group info delivered by loadPartnerGroup, or null before that. It is handed as-is to
     * the group detail screen when ll_jt is tapped.
     */
    private PartnerGroupInfoReps partnerGroupInfo;

    /**
     * Looks up the company group for keyNo, tied to the fragment lifecycle through bindToLife.
     * ll_jt is shown only for a bean with a non-empty id; null data or an empty id hides it, and a
     * failure leaves it as it was.
     */
    private void loadPartnerGroup() {
        ServiceFactory.getInstance().create(ApiService.class).getGroupInfo(keyNo)
                .compose(bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<PartnerGroupInfoReps>() {
                    @Override
                    public void onDataCallback(PartnerGroupInfoReps bean) {
                        partnerGroupInfo = bean;
                        if (bean != null) {
                            if (ListUtils.isEmptyString(bean.getId())) {
                                ll_jt.setVisibility(View.GONE);
                            } else {
                                // Type "2" selects the first title; any other type, including
                                // null, selects the second.
                                jtTitle.setText("2".equals(bean.getType()) ? "族群" : "集团");
                                jtName.setText(bean.getEnterpriseGroupName());
                                String holdNumText = "成员企业：" + bean.getHoldNum();
                                String riskNumText = "风险提示：" + bean.getRiskNum();
                                // Both labels begin with a five-character prefix that ends in a
                                // full-width colon, so styling from offset 5 to the end covers
                                // just the number. For holdNum 12 the text '成员企业：12' is styled
                                // from 5 to 7.
                                SpanUtils.setSpan(jtCounts, holdNumText, 5, holdNumText.length(), Color.parseColor("#242A32"), 1, 1.0f);
                                SpanUtils.setSpan(jtRisks, riskNumText, 5, riskNumText.length(), Color.parseColor("#ED4033"), 1, 1.0f);
                                ll_jt.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_jt.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ll_jt.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String type) {

                    }
                });
    }

    /**
     * Builds the eight dimension lists. Each gets its own vertical layout manager, because a
     * layout manager cannot be attached to two RecyclerViews. Vertical scrolling is turned off, so
     * every list lays out in full and the enclosing scroll view does all scrolling. Every list
     * uses CompanyDetailItemViewHolder with this fragment as listener.
     */
    private void initRecyclers() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        basicRecycler.setLayoutManager(llm);
        basicRecycler.setAdapterWithProgress(basicAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent, getActivity(), NewEnterpriseDetailFragment.this);
            }
        });

        LinearLayoutManager llm2 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        riskRecycler.setLayoutManager(llm2);
        riskRecycler.setAdapterWithProgress(riskAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent, getActivity(), NewEnterpriseDetailFragment.this);
            }
        });

        LinearLayoutManager llm3 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lawRecycler.setLayoutManager(llm3);
        lawRecycler.setAdapterWithProgress(lawAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent, getActivity(), NewEnterpriseDetailFragment.this);
            }
        });

        LinearLayoutManager llm4 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        hisInfoRecycler.setLayoutManager(llm4);
        hisInfoRecycler.setAdapterWithProgress(hisInfoAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent, getActivity(), NewEnterpriseDetailFragment.this);
            }
        });

        LinearLayoutManager llm5 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        businessRecycler.setLayoutManager(llm5);
        businessRecycler.setAdapterWithProgress(businessAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent, getActivity(), NewEnterpriseDetailFragment.this);
            }
        });

        LinearLayoutManager llm6 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        knowledgeRecycler.setLayoutManager(llm6);
        knowledgeRecycler.setAdapterWithProgress(knowledgeAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent, getActivity(), NewEnterpriseDetailFragment.this);
            }
        });

        LinearLayoutManager llm7 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        architectureRecycler.setLayoutManager(llm7);
        architectureRecycler.setAdapterWithProgress(architectureAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent, getActivity(), NewEnterpriseDetailFragment.this);
            }
        });

        LinearLayoutManager llm9 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        financingRecycler.setLayoutManager(llm9);
        financingRecycler.setAdapterWithProgress(financingAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent, getActivity(), NewEnterpriseDetailFragment.this);
            }
        });
    }

    /**
     * Horizontal list of court-level cards. The divider is fully transparent and 8 dp wide, so it
     * only spaces the cards, and setDrawLastItem(false) leaves no gap after the last card.
     */
    private void initAdvantageRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        advantageRecycler.setLayoutManager(llm);
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(8), 0, 0);
        itemDecoration.setDrawLastItem(false);
        advantageRecycler.addItemDecoration(itemDecoration);
        advantageRecycler.setAdapterWithProgress(advantageAdapter = new RecyclerArrayAdapter<ExpandableCourtGroupBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new EnterpriseAdvantageAdapter(parent, getActivity());
            }
        });
        // Positions below 0 are ignored. A tap opens the judicial list for compName filtered to
        // one court level through four booleans, of which exactly one is true for a known header.
        advantageAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                ExpandableCourtGroupBean bean = advantageAdapter.getItem(position);
                Bundle b = new Bundle();
                b.putString("compName", compName);
                // Headers are the literal group names assigned in showEnterpriseCourtList. A header
                // not listed here opens the list with only compName set.
                switch (bean.getHeader()) {
                    case "基层人民法院":
                        b.putBoolean("jiceng", true);
                        b.putBoolean("zhongji", false);
                        b.putBoolean("gaoji", false);
                        b.putBoolean("zuigao", false);
                        break;
                    case "中级人民法院":
                        b.putBoolean("jiceng", false);
                        b.putBoolean("zhongji", true);
                        b.putBoolean("gaoji", false);
                        b.putBoolean("zuigao", false);
                        break;
                    case "高级人民法院":
                        b.putBoolean("jiceng", false);
                        b.putBoolean("zhongji", false);
                        b.putBoolean("gaoji", true);
                        b.putBoolean("zuigao", false);
                        break;
                    case "最高人民法院":
                        b.putBoolean("jiceng", false);
                        b.putBoolean("zhongji", false);
                        b.putBoolean("gaoji", false);
                        b.putBoolean("zuigao", true);
                        break;
                }
                readyGo(JudicialAdvantageListActivity.class, b);
            }
        });

        // On every touch the list asks its parent not to intercept the gesture, so the vertical
        // scroll view does not take over horizontal swipes. Returning false still lets the list
        // handle the event itself.
        advantageRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                advantageRecycler.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Sets up the horizontal shareholder and staff lists. canScrollVertically is forced to false
     * on managers that are then made horizontal, so only sideways scrolling remains.
     */
    private void initHolderRecyclers() {
        LinearLayoutManager llm7 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        llm7.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager llm8 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        llm8.setOrientation(LinearLayoutManager.HORIZONTAL);
        gudongRecycler.setLayoutManager(llm7);
        peopleRecycler.setLayoutManager(llm8);

        gudongRecycler.setAdapterWithProgress(gudongAdapter = new RecyclerArrayAdapter<EnterpriseResponse.CompanyConciseVOBean.CompanyHoldersBean.DataListBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new V8GudongItemViewHolder(parent, getActivity());
            }
        });
        peopleRecycler.setAdapterWithProgress(peopleAdapter = new RecyclerArrayAdapter<EnterpriseResponse.CompanyConciseVOBean.CompanyStaffsBean.DataListBeanX>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new V8EmployeesItemViewHolder(parent, getActivity());
            }
        });

        // A holder with an empty id ignores taps, even one of type "3". Type "3" opens the
        // outbound-investment web page for the company name and id stored on the item, with the
        // name URI-encoded.
        gudongAdapter.setOnItemClickListener(position -> {
            if (ListUtils.isEmptyString(gudongAdapter.getItem(position).getHolderId())) {
                return;
            }
            if ("3".equals(gudongAdapter.getItem(position).getHolderType())) {
                //对外投资H5
                String url = "https://m.service.example/wx-mobile/newMobile/#/DuiWaiTouZi?companyName=" + Uri.encode(gudongAdapter.getItem(position).getCompanyName()) + "&companyId=" + gudongAdapter.getItem(position).getCompanyId() + "&sessionId=" + UserInfoManager.getInstance().getSessionId();
                CommonWebViewActivity.start(getActivity(), url, "");
            } else {
                // Other holders are routed by id length. 33 characters opens the person detail
                // under this company's name. 32 opens another enterprise detail, with the holder
                // name as compName and the id as keyNo. Any other length does nothing.
                if (gudongAdapter.getItem(position).getHolderId().length() == 33) {
                    Bundle b = new Bundle();
                    b.putString("compName", compName);
                    b.putString("title", "人员");
                    b.putString("humanId", gudongAdapter.getItem(position).getHolderId());
                    b.putString("operName", gudongAdapter.getItem(position).getHolderName());
                    readyGo(LegalPersonDetailActivity.class, b);
                }
                if (gudongAdapter.getItem(position).getHolderId().length() == 32) {
                    Bundle b = new Bundle();
                    b.putString("compName", gudongAdapter.getItem(position).getHolderName());
                    b.putString("keyNo", gudongAdapter.getItem(position).getHolderId());
                    readyGo(EnterpriseDetailActivity.class, b);
                }
            }
        });

        // Uses the same id-length routing as the holder list, with hid and staffName. Staff have
        // no web-page case.
        peopleAdapter.setOnItemClickListener(position -> {
            if (ListUtils.isEmptyString(peopleAdapter.getItem(position).getHid())) {
                return;
            }

            if (peopleAdapter.getItem(position).getHid().length() == 33) {
                Bundle b = new Bundle();
                b.putString("compName", compName);
                b.putString("title", "人员");
                b.putString("humanId", peopleAdapter.getItem(position).getHid());
                b.putString("operName", peopleAdapter.getItem(position).getStaffName());
                readyGo(LegalPersonDetailActivity.class, b);
            }
            if (peopleAdapter.getItem(position).getHid().length() == 32) {
                Bundle b = new Bundle();
                b.putString("compName", peopleAdapter.getItem(position).getStaffName());
                b.putString("keyNo", peopleAdapter.getItem(position).getHid());
                readyGo(EnterpriseDetailActivity.class, b);
            }
        });

        // Same touch handling as the court list, so sideways swipes on either strip stay with that
        // strip.
        gudongRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gudongRecycler.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        peopleRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                peopleRecycler.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Dials whatever the tel view shows at that moment. '暂无' is the placeholder set when the
     * response lists no phone; in that case a toast appears instead of a call.
     */
    private void callTel() {
        String str = tel.getText().toString();
        if (!"暂无".equals(str)) {
            startActivity(PhoneUtils.getCallIntent(str));
        } else {
            ToastUtil.show("暂无联系方式");
        }
    }

    @Override
    public void showEnterpriseSuccess(Object bean) {

    }

    /**
     * One ButterKnife handler covers all the listed ids. isFastClick drops rapid repeat taps
     * before any case runs. Cases that return early skip their break but leave the method the same
     * way.
     */
    @OnClick({R.id.tv_like, R.id.tt3, R.id.tel, R.id.findProperty, R.id.ll_deposit, R.id.goReport, R.id.goBackHome, R.id.moreDesc, R.id.seeMoreTel, R.id.ll_jt, R.id.rl_zhaiWu, R.id.ll_wYue, R.id.updateTime, R.id.ll_jypg, R.id.ll_lzpg, R.id.ll_query_lawyer, R.id.ll_zqgx, R.id.ll_gqjgt, R.id.ll_gxtp, R.id.ll_qytp, R.id.ll_qiyefayan, R.id.claimsTv, R.id.tv_fx_detail})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle b = null;
        switch (view.getId()) {
            case R.id.tv_like:
                // Needs keyNo, because the follow requests are keyed on it. A positive followId
                // means the company is already followed, so the tap unfollows; otherwise the tap
                // is tracked and sends a follow.
                if (!TextUtils.isEmpty(keyNo)) {
                    if (followId > 0) {
                        cancelFollow();
                    } else {
                        EventTracker.trackFollowButtonClick("企业");
                        addFollow();
                    }
                } else {
                    ToastUtil.show("数据异常~");
                }
                break;
            case R.id.seeMoreTel:
                // With no phone list nothing happens. More than one entry opens the chooser
                // dialog; exactly one falls through to dialing the number shown.
                if (ListUtils.isEmpty(telList)) {
                    LogUtil.log("没有更多号码了");
                    return;
                }
                if (telList.size() > 1) {
                    new MoreTelDialog(getContext(), telList).show();
                } else {
                    LogUtil.log("没有更多号码了");
                    callTel();
                }
                break;
            case R.id.tel:
                callTel();
                break;
            case R.id.ll_zqgx://债权关系
                EventTracker.trackEventWithReversedProperty("VIP_function_click", "债权图谱", "VIP_function");
                // The graph pages are addressed by query parameters. The company name is
                // URI-encoded, while session id, keyNo and app version are appended as they are.
                String debtGraphUrl = "https://m.service.example/wx-mobile/app-graph/graph.html?companyName=" + Uri.encode(compName) + "&sessionId=" +
                        UserInfoManager.getInstance().getUserInfo().sessionId + "&setlctType=" + 0 + "&version=" + AppUtils.getVersionName() + "&companyId=" + keyNo;
                CommonWebViewActivity.startWithVisibility(getContext(), debtGraphUrl, "", View.GONE);
                break;
            case R.id.ll_gqjgt://股权结构图谱
                EventTracker.trackEventWithReversedProperty("VIP_function_click", "股权图谱", "VIP_function");
                String equityGraphUrl = "https://m.service.example/wx-mobile/app-graph/structureGraph.html?companyName=" + Uri.encode(compName) + "&companyId=" + keyNo + "&sessionId=" +
                        UserInfoManager.getInstance().getUserInfo().sessionId + "&version=" + AppUtils.getVersionName();
                CommonWebViewActivity.startWithVisibility(getContext(), equityGraphUrl, "", View.GONE);
                break;
            case R.id.ll_gxtp://关系图谱
                // The relation and enterprise graphs open in HorizontalScreenWebViewActivity
                // instead of the common web activity; companyNo is sent empty.
                String relationGraphUrl = "https://m.service.example/wx-mobile/app-graph/relation/relationGraph.html?companyName=" + Uri.encode(compName) + "&sessionId=" +
                        UserInfoManager.getInstance().getUserInfo().sessionId + "&companyNo=&version=" + AppUtils.getVersionName();
                HorizontalScreenWebViewActivity.start(getContext(), relationGraphUrl, "", View.GONE);
                break;
            case R.id.ll_qytp:
                String enterpriseGraphUrl = "https://m.service.example/wx-mobile/app-graph/enterpriceGraph.html?companyName=" + Uri.encode(compName) + "&sessionId=" +
                        UserInfoManager.getInstance().getUserInfo().sessionId + "&version=" + AppUtils.getVersionName();
                HorizontalScreenWebViewActivity.start(getContext(), enterpriseGraphUrl, "", View.GONE);
                break;
            case R.id.ll_wYue:
                b = new Bundle();
                b.putString("keyNo", keyNo);
                b.putString("compName", compName);
                readyGo(WYueInfoAcy.class, b);
                break;
            case R.id.ll_jt:
                // Passes the last group info, which is still null if loadPartnerGroup has not
                // delivered data.
                b = new Bundle();
                b.putSerializable("data", partnerGroupInfo);
                readyGo(JiTuanDetailAcy.class, b);
                break;
            case R.id.rl_zhaiWu:
                // Requires keyNo. The analysis screen gets the header as it is currently
                // displayed: operDesc and operName are read back from the views, while logoUrl,
                // operId and regStatus come from the last info response.
                if (ListUtils.isEmptyString(keyNo)) {
                    return;
                }
                b = new Bundle();
                b.putString("cid", keyNo);
                b.putString("iconUrl", logoUrl);
                b.putString("operDesc", opDesc.getText().toString());
                b.putString("operName", operName.getText().toString());
                b.putString("operId", operId);
                b.putString("regStatus", regStatus);
                b.putString("compName", compName);
                readyGo(ZhaiWuFenXiAcy.class, b);
                break;
            case R.id.tt3:
                if (introDialog == null) {
                    introDialog = new IntroductionsMiddleDialog(getActivity(), "企业的司法优势说明", "通过大数据检索，对企业的常去法院、案件数量、所处身份、案由、标的额等信息进行分析，了解该企业在相关法院的办案频次。");
                    introDialog.show();
                } else {
                    introDialog.show();
                }
                break;
            case R.id.findProperty:
                b = new Bundle();
                b.putString("compName", compName);
                b.putString("keyNo", keyNo);
                readyGo(PropertyDetailActivity.class, b);
                break;
            case R.id.goReport:
                b = new Bundle();
                b.putString("companyName", compName);
                b.putString("keyNo", keyNo);
                b.putString("operName", operName.getText().toString());
                readyGo(CreateCreditReportActivity.class, b);
                break;
            case R.id.ll_lzpg:
                b = new Bundle();
                b.putString("compName", compName);
                // keyNo is added only when it is non-empty, so the apply screen sees no key at all
                // rather than an empty one.
                if (!ListUtils.isEmptyString(keyNo)) {
                    b.putString("keyNo", keyNo);
                }
                readyGo(DebtAssessmentApplyActivity.class, b);
                break;
            case R.id.ll_jypg:
                b = new Bundle();
                b.putString("compName", compName);
                b.putString("keyNo", keyNo);
                readyGo(ApplyTradeAssementActivity.class, b);
                break;
            case R.id.ll_query_lawyer:
                ArrayList<String> name = new ArrayList<>();
                // The case list is searched by keyNo placed in the names list, with enterType 1.
                // onItemClicked builds the same bundle for 'judgement_doc'.
                name.add(keyNo);
                b = new Bundle();
                b.putInt("enterType", 1);
                b.putBoolean("isShowSameCase", true);
                b.putStringArrayList("names", name);
                readyGo(JustizsacheListActivity.class, b);
                break;
            case R.id.ll_deposit:
                readyGo(CaseDepositIndexActivity.class);
                break;
            case R.id.goBackHome:
                startActivity(new Intent(getContext(), HomeActivity.class));
                break;
            case R.id.moreDesc:
                // With no stored description the tap does nothing. description is set only when a
                // response carried a non-empty one.
                if (ListUtils.isEmptyString(description)) {
                    return;
                }
                new CompanyDescDialog(getActivity(), description).show();
                break;
            case R.id.updateTime:
                // Taps while the spinner runs, or before crawledTime is known, are ignored. The
                // crawl time is reduced to its day and compared with today's day; if they are
                // equal, only a toast appears. Otherwise the spinner starts and refreshCompany is
                // sent. The spinner stops on the PartnerCompReq event, on a failed refresh, or in
                // onDestroyView.
                if (utIv.getAnimation() == null && !ListUtils.isEmptyString(crawledTime)) {
                    final String time1 = DateUtils.convertDate(crawledTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                    long time2 = System.currentTimeMillis();
                    if (time1.equals(DateUtils.formatTime(time2, "yyyy-MM-dd"))) {
                        ToastUtil.show("已是最新数据，无需更新");
                        return;
                    }
                    Animation rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_repeat_anim);
                    // A linear interpolator keeps the repeating rotation at constant speed, with
                    // no easing at each turn.
                    LinearInterpolator lin = new LinearInterpolator();
                    rotate.setInterpolator(lin);
                    utIv.startAnimation(rotate);
                    refreshCompany();
                }

                break;
            case R.id.ll_qiyefayan:
                b = new Bundle();
                b.putString("cid", keyNo);
                b.putString("compName", compName);
                readyGo(CompanyLawEyesDetailAcy.class, b);
                break;
            case R.id.claimsTv:
                // The label text is the state: '+监测' adds monitoring for compName and keyNo behind
                // a loading indicator; any other text opens the monitoring list.
                if ("+监测".equals(claimsTv.getText().toString())) {
                    HudManager.showLoading(getContext());
                    List<String> names = new ArrayList<>();
                    names.add(compName);
                    addMonitor(compName, keyNo);
                } else {
                    readyGo(ClaimsMonitorActivity.class);
                }
                break;
            case R.id.tv_fx_detail:
                // Opens the risk-scan detail page for this company and its displayed
                // representative, with both risk counts fixed at 0 in the query.
                String url = "https://m.service.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyName=" + Uri.encode(compName) + "&personName=" + Uri.encode(operName.getText().toString()) + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&companyId=" + keyNo + "&fengxianType=zsfx" + "&zsCount=" + "0&glCount=0";
                CommonWebViewActivity.startWithVisibility(getContext(), url, "", View.GONE);
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Offers a shortcut to this app's system settings page, addressed by a package URI.
        // Request code 16061 goes through the activity's startActivityForResult, so any result
        // reaches the activity rather than this fragment.
        new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    getActivity().startActivityForResult(intent, 16061);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo info) {
    }

    /**
     * Binds tagsList to the flow layout. Codes are grouped by first letter 'b', 'c' or 'a', and
     * 'b_800' and 'b_801' get colours of their own; any other code uses the default blue pair. A '
     * › ' suffix marks tags with a routing or a description, which are the tags a tap acts on, but
     * 'b_800' and 'b_801' never get the suffix.
     */
    private void initTags() {
        tagFlow.setAdapter(new TagAdapter<EciBean.TagsEntitiesBean>(tagsList) {
            @Override
            public View getView(FlowLayout parent, int position, EciBean.TagsEntitiesBean value) {
                // Inflating against tagFlow with attachToRoot false resolves the layout parameters
                // of the tag layout but leaves adding the view to the flow layout.
                RTextView tv = (RTextView) LayoutInflater.from(getActivity()).inflate(R.layout.tag_flow_layout,
                        tagFlow, false);
                if (value.getTagCode().startsWith("b")) {
                    switch (value.getTagCode()) {
                        case "b_800":
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A00B729"));
                            tv.setTextColor(Color.parseColor("#00B729"));
                            tv.setText(value.getTagName());
                            break;
                        case "b_801":
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1AFF6200"));
                            tv.setTextColor(Color.parseColor("#FF6200"));
                            tv.setText(value.getTagName());
                            break;
                        default:
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A0265D9"));
                            tv.setTextColor(Color.parseColor("#1775FF"));
                            if (ListUtils.isEmptyString(value.getRouting()) && ListUtils.isEmptyString(value.getDesc())) {
                                tv.setText(value.getTagName());
                            } else {
                                tv.setText(value.getTagName() + " › ");
                            }
                            break;
                    }
                } else if (value.getTagCode().startsWith("c")) {
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1AED4033"));
                    tv.setTextColor(Color.parseColor("#ED4033"));
                    if (ListUtils.isEmptyString(value.getRouting()) && ListUtils.isEmptyString(value.getDesc())) {
                        tv.setText(value.getTagName());
                    } else {
                        tv.setText(value.getTagName() + " › ");
                    }
                } else if (value.getTagCode().startsWith("a")) {
                    tv.setTextColor(Color.parseColor("#986EE7"));
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#F0EAFC"));
                    if (ListUtils.isEmptyString(value.getRouting()) && ListUtils.isEmptyString(value.getDesc())) {
                        tv.setText(value.getTagName());
                    } else {
                        tv.setText(value.getTagName() + " › ");
                    }
                } else {
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A0265D9"));
                    tv.setTextColor(Color.parseColor("#1775FF"));
                    if (ListUtils.isEmptyString(value.getRouting()) && ListUtils.isEmptyString(value.getDesc())) {
                        tv.setText(value.getTagName());
                    } else {
                        tv.setText(value.getTagName() + " › ");
                    }
                }

                return tv;
            }
        });
        // A routing wins over a description: a routing opens its web page, otherwise a description
        // opens a dialog, and a tag with neither does nothing. Returning true marks the tap as
        // handled.
        tagFlow.setOnTagClickListener((view, position, parent) -> {
            if (!ListUtils.isEmptyString(tagsList.get(position).getRouting())) {
                openRouting(tagsList.get(position).getRouting());
            } else {
                if (!ListUtils.isEmptyString(tagsList.get(position).getDesc())) {
                    DialogUtils.showDialog(getActivity(), tagsList.get(position).getTagName(), tagsList.get(position).getDesc(), "确定", "", true, false, new NewEnterpriseDetailConfirmListener(this));
                }
            }
            return true;
        });
    }

    /**
     * Builds a web address by appending the routing after the base path and adding the URI-encoded
     * company and representative names, keyNo, session id and app version. The representative name
     * is read from the operName view, so it is whatever that view shows at the moment of the tap.
     */
    private void openRouting(String routing) {
        String url = "https://m.service.example/wx-mobile/newMobile/#/" + routing + "?companyName=" + Uri.encode(compName) + "&personName=" + Uri.encode(operName.getText().toString()) + "&companyId=" + keyNo + "&sessionId=" +
                UserInfoManager.getInstance().getUserInfo().sessionId + "&version=" + AppUtils.getVersionName();
        CommonWebViewActivity.startWithVisibility(getContext(), url, "", View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Reverses bindViews: unregisters from EventBus, releases the two poster bitmaps kept in
        // fields, and stops the refresh spinner if it is still turning.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (longBitmap != null) {
            longBitmap.recycle();
            longBitmap = null;
        }
        if (bottomBitmap != null) {
            bottomBitmap.recycle();
            bottomBitmap = null;
        }
        if (utIv.getAnimation() != null) {
            utIv.clearAnimation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCompanyBean r) {
        // Only events for this compName count. Status 0 marks the company as monitored and
        // anything else as not monitored. showEnterpriseInfo and addMonitor both post this event,
        // so claimsTv is always painted here and never set directly. After repainting, an
        // AddCompanyBean2 is posted for other listeners.
        if (!TextUtils.isEmpty(compName) && compName.equals(r.getCompanyName())) {
            claimsTv.setText(r.getStatus() == 0 ? "已监测" : "+监测");
            if (r.getStatus() == 0) {
                claimsTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_details_jc_fill), null, null);
                claimsTv.setTextColor(Color.parseColor("#0265D9"));
            } else {
                claimsTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_details_jc), null, null);
                claimsTv.setTextColor(Color.parseColor("#242A32"));
            }
            EventBus.getDefault().post(new AddCompanyBean2());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowsBean r) {
        // An event applies only when its follow info equals compName and its biz id, turned into a
        // string, equals keyNo. Status 0 means followed and stores the record id in followId; any
        // other status resets followId to 0, so the next tap follows again. addFollow and
        // cancelFollow report their results through these events.
        if (!TextUtils.isEmpty(compName) && compName.equals(r.getFollowInfo()) && keyNo.equals(r.getBizId() + "")) {
            tvLike.setText(r.getStatus() == 0 ? "已关注" : "关注");
            if (r.getStatus() == 0) {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_match_like), null, null);
                tvLike.setTextColor(Color.parseColor("#0265D9"));
                followId = r.getId();
            } else {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_match_unlike), null, null);
                tvLike.setTextColor(Color.parseColor("#242A32"));
                followId = 0;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshH5StateBean r) {
        // Reloads the basic info, which in turn sends a new query for each display enum.
        if (presenter != null) {
            presenter.getEnterpriseInfo(compName, keyNo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PartnerCompReq bean) {
        // Signals that the background refresh has finished: the spinner stops and the page reloads
        // with the new data.
        ToastUtil.show("数据更新完成");
        utIv.clearAnimation();
        presenter.getEnterpriseInfo(compName, keyNo);
    }

    /**
     * Sends one name and key pair of type "0" to the monitoring service. On success an
     * AddCompanyBean with status 0 is posted, which this fragment's own subscriber turns into the
     * monitored label, followed by an AddCompanyBean2 with status 0. Failures and empty replies
     * change nothing on screen.
     */
    private void addMonitor(String name, String keyNo) {
        AddCompanyBean bean = new AddCompanyBean();
        AddCompanyBean.NameKeyBean nk = new AddCompanyBean.NameKeyBean();
        nk.setKeyno(keyNo);
        nk.setName(name);
        nk.setType("0");
        List<AddCompanyBean.NameKeyBean> list = new ArrayList<>();
        list.add(nk);
        bean.setNameKeynos(list);
        ServiceFactory.getInstance().create(ClaimsMonitorService.class)
                .addMonitorCompany_v1(bean)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        ToastUtil.show("已成功添加监测企业");
                        EventTracker.trackMonitorCompanyAdd("公司详情", compName);
                        EventBus.getDefault().post(new AddCompanyBean(0, compName));
                        EventBus.getDefault().post(new AddCompanyBean2(0));
                    }

                    @Override
                    public void onFailure(Throwable throwable, String type) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean bean) {
    }

    @Override
    public void showEnterpriseCourtList(String code) {
        // Parses the JSON string into a CourtResponse and builds one card per non-empty court
        // level, in the fixed order basic, intermediate, high, supreme. A reply with only
        // intermediate and supreme lists gives two cards in that order. The header texts are the
        // keys matched by the click switch in initAdvantageRecycler.
        if (!TextUtils.isEmpty(code)) {
            CourtResponse courtResponse = GsonHolder.getGson().fromJson(code, new TypeToken<CourtResponse>() {
            }.getType());
            if (courtResponse != null) {
                List<ExpandableCourtGroupBean> pls = new ArrayList<>();
                if (!ListUtils.isEmpty(courtResponse.getJicengList())) {
                    pls.add(new ExpandableCourtGroupBean("基层人民法院", "", courtResponse.getJicengList(), true));
                }
                if (!ListUtils.isEmpty(courtResponse.getZhongjiList())) {
                    pls.add(new ExpandableCourtGroupBean("中级人民法院", "", courtResponse.getZhongjiList(), true));
                }
                if (!ListUtils.isEmpty(courtResponse.getGaojiList())) {
                    pls.add(new ExpandableCourtGroupBean("高级人民法院", "", courtResponse.getGaojiList(), true));
                }
                if (!ListUtils.isEmpty(courtResponse.getZuigaoList())) {
                    pls.add(new ExpandableCourtGroupBean("最高人民法院", "", courtResponse.getZuigaoList(), true));
                }
                // An empty string, a null parse result, or a reply with no non-empty level all
                // hide the whole section.
                if (ListUtils.isEmpty(pls)) {
                    ll_qiye_sifayoushi.setVisibility(View.GONE);
                } else {
                    advantageAdapter.clear();
                    advantageAdapter.addAll(pls);
                    ll_qiye_sifayoushi.setVisibility(View.VISIBLE);
                }
            } else {
                ll_qiye_sifayoushi.setVisibility(View.GONE);
            }
        } else {
            ll_qiye_sifayoushi.setVisibility(View.GONE);
        }

    }

    @Override
    public void showEnterpriseInfo(EnterpriseResponse bean) {
        // The bottom action bar is shown for every response, with data or without.
        rl_bottom.setVisibility(View.VISIBLE);
        // Without a bean or its concise part, fixed placeholders are shown, the holder section is
        // hidden, credit code and scale are reset, and no dimension queries are sent.
        if (bean == null || bean.getCompanyConciseVO() == null) {
            logo.setImageResource(R.drawable.icon_company_default);
            companyName.setText(compName);
            tel.setText("暂无");
            operName.setText("-");
            money.setText("-");
            setupDate.setText("-");
            updateTime.setText("更新时间：" + DateUtils.currentDate());
            ll_gudong_gaoguan.setVisibility(View.GONE);
            setCreditAndScale("", "");
        } else {
            // The whole fill runs in one try block. An exception at any step skips the rest of the
            // block, is logged, and the update time and start date are then shown as raw server
            // strings.
            try {
                // The logo address is built from the server keyNo; the default company drawable is
                // passed as the fallback image.
                logoUrl = "https://oss.service.example/bigdata/companyLogo/" + bean.getCompanyConciseVO().getKeyNo() + ".jpg";
                ImageLoader2.load(logo.getContext(), logoUrl, logo, R.drawable.icon_company_default);
                // An empty server name keeps the name passed in.
                compName = TextUtils.isEmpty(bean.getCompanyConciseVO().getName()) ? compName : bean.getCompanyConciseVO().getName();
                companyName.setText(compName);
                regStatus = bean.getCompanyConciseVO().getRegStatusStd();
                // From here on keyNo holds the server value. loadPartnerGroup below, the dimension
                // queries and loadFollowStatus all use it, so they come after this assignment.
                keyNo = bean.getCompanyConciseVO().getKeyNo();
                creditCode = bean.getCompanyConciseVO().getCreditCode();
                regNumber = bean.getCompanyConciseVO().getRegNumber();
                crawledTime = bean.getCompanyConciseVO().getCrawledTime();
                // Company type "1" shows the section with the two assessment entries; any other
                // type hides it.
                if ("1".equals(bean.getCompanyConciseVO().getCompanyType())) {
                    ll_lz_jy.setVisibility(View.VISIBLE);
                } else {
                    ll_lz_jy.setVisibility(View.GONE);
                }
                loadPartnerGroup();
                if (ListUtils.isEmptyString(bean.getCompanyConciseVO().getDescription())) {
                    companyDesc.setVisibility(View.GONE);
                    moreDesc.setVisibility(View.GONE);
                } else {
                    description = bean.getCompanyConciseVO().getDescription();
                    String desc = "简介：" + bean.getCompanyConciseVO().getDescription();
                    companyDesc.setText(desc);
                    companyDesc.setVisibility(View.VISIBLE);
                    moreDesc.setVisibility(View.VISIBLE);
                }
                // A cancelled or revoked status shows the banner. It includes the matching date in
                // day form when one is present and otherwise uses the generic wording.
                if ("注销".equals(regStatus)) {
                    ll_zxdx.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(bean.getCompanyConciseVO().getCancelDate())) {
                        zxdxTv.setText("该企业已被注销 ›");
                    } else {
                        zxdxTv.setText("已于" + DateUtils.convertDate(bean.getCompanyConciseVO().getCancelDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + "被注销 ›");
                    }
                } else if ("吊销".equals(regStatus)) {
                    ll_zxdx.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(bean.getCompanyConciseVO().getRevokeDate())) {
                        zxdxTv.setText("该企业已被吊销 ›");
                    } else {
                        zxdxTv.setText("已于" + DateUtils.convertDate(bean.getCompanyConciseVO().getRevokeDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + "被吊销 ›");
                    }
                } else {
                    ll_zxdx.setVisibility(View.GONE);
                }
                setCreditAndScale(bean.getCompanyConciseVO().getCreditCode(), bean.getCompanyConciseVO().getScale());
                // The dialog is chosen from the banner text, not from regStatus: text containing
                // '注销' gives the cancellation dialog, anything else the revocation one. Dates are
                // shown in day form and any empty value becomes '-'. An exception while building
                // the dialog is rethrown unchecked.
                ll_zxdx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (zxdxTv.getText().toString().contains("注销")) {
                            //注销
                            try {
                                DialogUtils.showDialog(getActivity(), "注销", "注销一般指企业自行通过法定流程申请注销营业执照以终止公司法人资格。\n注销日期：" + StringUtils.defaultIfEmpty(DateUtils.convertDate(bean.getCompanyConciseVO().getCancelDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"), "-") + "\n注销原因：" + StringUtils.defaultIfEmpty(bean.getCompanyConciseVO().getCancelReason(), "-"), "关闭", "", true, false, new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirmListener() {
                                        DialogUtils.dismiss();
                                    }
                                });
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        } else {
                            //吊销
                            try {
                                DialogUtils.showDialog(getActivity(), "吊销", "吊销一般指工商局对违法企业作出的行政处罚。企业被吊销执照后，应当依法进行清算，清算结束并办理工商注销登记。\n吊销日期：" + StringUtils.defaultIfEmpty(DateUtils.convertDate(bean.getCompanyConciseVO().getRevokeDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"), "-") + "\n吊销原因：" + StringUtils.defaultIfEmpty(bean.getCompanyConciseVO().getRevokeReason(), "-"), "关闭", "", true, false, new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirmListener() {
                                        DialogUtils.dismiss();
                                    }
                                });
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
                //联系方式默认取第一个
                if (ListUtils.isEmpty(bean.getCompanyConciseVO().getTellInfo())) {
                    tel.setText("暂无");
                    seeMoreTel.setText("");
                } else {
                    // With more than one entry seeMoreTel shows '更多'; with one the label is
                    // blanked. telList is updated only when the reply has entries.
                    if (bean.getCompanyConciseVO().getTellInfo().size() > 1) {
                        tel.setText(bean.getCompanyConciseVO().getTellInfo().get(0).getTel());
                        seeMoreTel.setText("更多");
                    } else {
                        tel.setText(bean.getCompanyConciseVO().getTellInfo().get(0).getTel());
                        seeMoreTel.setText("");
                    }
                    telList = bean.getCompanyConciseVO().getTellInfo();
                }
                // The server's appellation replaces the provisional label chosen in bindViews,
                // falling back to the legal-representative label when it is empty.
                opDesc.setText(StringUtils.defaultIfEmpty(bean.getCompanyConciseVO().getLegalAppellation(), "法定代表人"));
                //取第一个有效的作为法人
                if (!ListUtils.isEmpty(bean.getCompanyConciseVO().getLegalEntityVOList())) {
                    EnterpriseResponse.CompanyConciseVOBean.LegalEntityVOList legal = null;
                    // Deleted "0" marks an entry that is still in effect, and the first such entry
                    // wins. If none qualifies, '-' is shown and operId keeps whatever value it
                    // had.
                    for (EnterpriseResponse.CompanyConciseVOBean.LegalEntityVOList l : bean.getCompanyConciseVO().getLegalEntityVOList()) {
                        if ("0".equals(l.getDeleted())) {
                            legal = l;
                            break;
                        }
                    }
                    if (legal == null) {
                        operName.setText("-");
                    } else {
                        operName.setText(legal.getName());
                        operId = legal.getId();
                        // legal is reassigned inside the loop, so it is not effectively final and
                        // a lambda cannot capture it; this copy can be captured.
                        EnterpriseResponse.CompanyConciseVOBean.LegalEntityVOList legalEntity = legal;
                        // allowClick throttles taps. Type "4" only shows a warning dialog.
                        // Otherwise operId is routed by length: 32 characters opens another
                        // enterprise with operId as keyNo, 33 opens a person detail, other lengths
                        // do nothing. The lambda reads the operId field at tap time.
                        operName.setOnClickListener(v -> {
                            if (ClickUtils.allowClick()) {
                                if (!ListUtils.isEmptyString(legalEntity.getType()) && "4".equals(legalEntity.getType())) {
                                    //原法定代表人
                                    new MessageDialog(getContext(), "提醒", "原法定代表人可能存在违法行为、不履行职责、损害公司利益等行为", "确定").show();
                                } else {
                                    if (!ListUtils.isEmptyString(operId)) {
                                        if (operId.length() == 32) {
                                            Bundle b = new Bundle();
                                            b.putString("compName", compName);
                                            b.putString("keyNo", operId);
                                            readyGo(EnterpriseDetailActivity.class, b);
                                        } else if (operId.length() == 33) {
                                            Bundle b = new Bundle();
                                            b.putString("compName", compName);
                                            b.putString("operName", legalEntity.getName());
                                            b.putString("humanId", operId);
                                            b.putString("title", "详情");
                                            readyGo(LegalPersonDetailActivity.class, b);
                                        }
                                    }
                                }
                            }
                        });
                    }
                } else {
                    operName.setText("-");
                }
                money.setText(TextUtils.isEmpty(bean.getCompanyConciseVO().getRegCapital()) ? "-" : bean.getCompanyConciseVO().getRegCapital());
                originalNameList.clear();
                tagsList = bean.getCompanyConciseVO().getTags();
                //曾用名
                String historyName = bean.getCompanyConciseVO().getHistoryNames();
                if (!ListUtils.isEmptyString(historyName)) {
                    // ';' separates former names, so 'A;B' yields two entries and a name without
                    // ';' yields one. String.split drops trailing empty parts, so 'A;' yields only
                    // 'A'.
                    if (historyName.indexOf(";") != -1) {
                        try {
                            String[] oname = historyName.split(";");
                            for (int i = 0; i < oname.length; i++) {
                                originalNameList.add(new EnterpriseResponse.EciDetailMGBean.OriginalNameBean(oname[i]));
                            }
                        } catch (Exception e) {
                            LogUtil.log("数据解析出错~");
                        }

                    } else {
                        originalNameList.add(new EnterpriseResponse.EciDetailMGBean.OriginalNameBean(historyName));
                    }
                }
                // Runs after tagsList has been replaced, so each load rebuilds the tag adapter
                // from the new list.
                initTags();


                // Holders are shown only when the holder block exists and has entries. Before
                // adding, each entry is stamped with the shown count, the server total, the
                // company name and the representative name. With 10 returned out of 25, every
                // entry gets currentNum 10 and totalNum 25, and gudongCount shows 25.
                if (!ListUtils.isNull(bean.getCompanyConciseVO().getCompanyHolders()) && !ListUtils.isEmpty(bean.getCompanyConciseVO().getCompanyHolders().getDataList())
                ) {
                    ll_gudong.setVisibility(View.VISIBLE);
                    gudongAdapter.clear();
                    for (EnterpriseResponse.CompanyConciseVOBean.CompanyHoldersBean.DataListBean dataListBean : bean.getCompanyConciseVO().getCompanyHolders().getDataList()) {
                        dataListBean.setCurrentNum(bean.getCompanyConciseVO().getCompanyHolders().getDataList().size());
                        dataListBean.setTotalNum(bean.getCompanyConciseVO().getCompanyHolders().getTotalNum());
                        dataListBean.setCompanyName(compName);
                        // The representative name is read back from operName, so this loop relies
                        // on the legal-entity step above having run first.
                        dataListBean.setOperName(operName.getText().toString());
                    }
                    gudongAdapter.addAll(bean.getCompanyConciseVO().getCompanyHolders().getDataList());
                    gudongCount.setText(bean.getCompanyConciseVO().getCompanyHolders().getTotalNum() + "");
                } else {
                    ll_gudong.setVisibility(View.GONE);
                }
                // Staff entries follow the same rules and stamping as the holders.
                if (!ListUtils.isNull(bean.getCompanyConciseVO().getCompanyStaffs()) && !ListUtils.isEmpty(bean.getCompanyConciseVO().getCompanyStaffs().getDataList())
                ) {
                    ll_gaoguan.setVisibility(View.VISIBLE);
                    peopleAdapter.clear();
                    for (EnterpriseResponse.CompanyConciseVOBean.CompanyStaffsBean.DataListBeanX dataListBeanX : bean.getCompanyConciseVO().getCompanyStaffs().getDataList()) {
                        dataListBeanX.setCurrentNum(bean.getCompanyConciseVO().getCompanyStaffs().getDataList().size());
                        dataListBeanX.setTotalNum(bean.getCompanyConciseVO().getCompanyStaffs().getTotalNum());
                        dataListBeanX.setCompanyName(compName);
                        dataListBeanX.setOperName(operName.getText().toString());
                    }
                    peopleAdapter.addAll(bean.getCompanyConciseVO().getCompanyStaffs().getDataList());
                    peopleCount.setText(bean.getCompanyConciseVO().getCompanyStaffs().getTotalNum() + "");

                } else {
                    ll_gaoguan.setVisibility(View.GONE);
                }
                // The combined section is hidden when each block is either absent or has an empty
                // list.
                if ((ListUtils.isNull(bean.getCompanyConciseVO().getCompanyHolders())
                        || ListUtils.isEmpty(bean.getCompanyConciseVO().getCompanyHolders().getDataList()))
                        && (ListUtils.isNull(bean.getCompanyConciseVO().getCompanyStaffs())
                        || ListUtils.isEmpty(bean.getCompanyConciseVO().getCompanyStaffs().getDataList()))
                ) {
                    ll_gudong_gaoguan.setVisibility(View.GONE);
                } else {
                    ll_gudong_gaoguan.setVisibility(View.VISIBLE);
                }
                // Publishes the monitoring flag instead of painting claimsTv here: monitor true
                // becomes status 0, and this fragment's own subscriber applies it.
                EventBus.getDefault().post(new AddCompanyBean(bean.getMonitor() ? 0 : 1, compName));
                if (!TextUtils.isEmpty(bean.getCompanyConciseVO().getCrawledTime())) {
                    // The crawl time is shown in day form; without one the label is hidden.
                    updateTime.setText("更新时间：" + DateUtils.convertDate(bean.getCompanyConciseVO().getCrawledTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                    updateTime.setVisibility(View.VISIBLE);
                } else {
                    updateTime.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean.getCompanyConciseVO().getStartDate())) {
                    setupDate.setText(DateUtils.convertDate(bean.getCompanyConciseVO().getStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                } else {
                    setupDate.setText("-");
                }

            } catch (Exception e) {
                // Fallback display: the raw, unformatted server strings stand in for the converted
                // ones.
                LogUtil.log(e.getMessage());
                if (bean.getCompanyConciseVO() != null) {
                    updateTime.setText("更新时间：" + bean.getCompanyConciseVO().getCrawledTime());
                    setupDate.setText(bean.getCompanyConciseVO().getStartDate());
                }
            }
            // This sits outside the try, so the dimension queries are still sent when an earlier
            // step failed. Each enum goes out as its decimal string, for example 3 as "3",
            // together with the company type.
            if (!ListUtils.isEmpty(bean.getCompanyConciseVO().getDisplayEnums())) {
                for (Integer i : bean.getCompanyConciseVO().getDisplayEnums()) {
                    presenter.queryEnterpriseDetail(compName, i + "", keyNo, bean.getCompanyConciseVO().getCompanyType());
                }
            }
        }
        // A long press copies the displayed name. Returning true consumes the press, so no click
        // follows it.
        companyName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (AppUtils.copyText(getContext(), companyName.getText().toString())) {
                    ToastUtil.show("公司名称已复制到剪贴板");
                }
                return true;
            }
        });
        // Runs for empty and full responses alike, using whichever keyNo is current at that point.
        loadFollowStatus();

    }

    /**
     * Asks whether this keyNo and name are followed, with type "1", the same type addFollow sends.
     * A non-null id marks the button as followed and stores the id. Null paints it unfollowed but
     * leaves followId unchanged. Empty replies and failures change nothing.
     */
    private void loadFollowStatus() {
        collectService.isfollows(keyNo, compName, "1")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Long>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onDataCallback(Long bean) {
                        if (bean != null) {
                            followId = bean;
                            tvLike.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_match_like), null, null);
                            tvLike.setText("已关注");
                            tvLike.setTextColor(Color.parseColor("#0265D9"));
                        } else {
                            tvLike.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_match_unlike), null, null);
                            tvLike.setText("关注");
                            tvLike.setTextColor(Color.parseColor("#242A32"));
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                    }
                });
    }

    /**
     * Counts dimension responses. Exactly at the sixth one, the host gets name, logo and key
     * through handleDetailSuccess, so the host must be an EnterpriseDetailActivity or the cast
     * throws. The counter is never reset, so later responses, including those after a reload, do
     * not notify the host again.
     */
    private void onDimensionLoaded() {
        loadCount++;
        if (loadCount == 6) {
            DetailSuccessBean bean = new DetailSuccessBean(compName, logoUrl, keyNo, 0);
            ((EnterpriseDetailActivity) getActivity()).handleDetailSuccess(bean);
        }
    }

    @Override
    public void showEnterpriseInfoWithTag(EnterpriseResponse bean, String tag) {
        // Routes one dimension reply by its tag: "1" basic, "2" risk, "3" law, "4" business, "5"
        // knowledge, "6" history, "7" architecture, "8" financing. Every known tag counts toward
        // onDimensionLoaded even when its data is empty; a null bean or an unknown tag is neither
        // counted nor shown. Empty data hides that list.
        if (bean != null) {
            switch (tag) {
                case "1":
                    onDimensionLoaded();
                    if (bean.getEciDimensionCountVO() == null || ListUtils.isEmpty(bean.getEciDimensionCountVO().getItems())) {
                        basicRecycler.setVisibility(View.GONE);
                    } else {
                        basicAdapter.clear();
                        basicAdapter.add(bean.getEciDimensionCountVO());
                        basicRecycler.setVisibility(View.VISIBLE);
                    }
                    break;
                case "2":
                    onDimensionLoaded();
                    if (bean.getEciDimensionCountVO() == null || ListUtils.isEmpty(bean.getEciDimensionCountVO().getItems())) {
                        riskRecycler.setVisibility(View.GONE);
                    } else {
                        riskAdapter.clear();
                        riskAdapter.add(bean.getEciDimensionCountVO());
                        riskRecycler.setVisibility(View.VISIBLE);
                    }
                    break;
                case "3":
                    onDimensionLoaded();
                    if (bean.getEciDimensionCountVO() == null || ListUtils.isEmpty(bean.getEciDimensionCountVO().getItems())) {
                        lawRecycler.setVisibility(View.GONE);
                    } else {
                        lawAdapter.clear();
                        lawAdapter.add(bean.getEciDimensionCountVO());
                        lawRecycler.setVisibility(View.VISIBLE);
                    }
                    break;
                case "4":
                    onDimensionLoaded();
                    if (bean.getEciDimensionCountVO() == null || ListUtils.isEmpty(bean.getEciDimensionCountVO().getItems())) {
                        businessRecycler.setVisibility(View.GONE);
                    } else {
                        businessAdapter.clear();
                        businessAdapter.add(bean.getEciDimensionCountVO());
                        businessRecycler.setVisibility(View.VISIBLE);
                    }
                    break;
                case "5":
                    onDimensionLoaded();
                    if (bean.getEciDimensionCountVO() == null || ListUtils.isEmpty(bean.getEciDimensionCountVO().getItems())) {
                        knowledgeRecycler.setVisibility(View.GONE);
                    } else {
                        knowledgeAdapter.clear();
                        knowledgeAdapter.add(bean.getEciDimensionCountVO());
                        knowledgeRecycler.setVisibility(View.VISIBLE);
                    }
                    break;
                case "6":
                    onDimensionLoaded();
                    if (bean.getEciDimensionCountVO() == null || ListUtils.isEmpty(bean.getEciDimensionCountVO().getItems())) {
                        hisInfoRecycler.setVisibility(View.GONE);
                    } else {
                        hisInfoAdapter.clear();
                        hisInfoAdapter.add(bean.getEciDimensionCountVO());
                        hisInfoRecycler.setVisibility(View.VISIBLE);
                    }
                    break;
                case "7":
                    onDimensionLoaded();
                    if (bean.getEciDimensionCountVO() == null || ListUtils.isEmpty(bean.getEciDimensionCountVO().getItems())) {
                        architectureRecycler.setVisibility(View.GONE);
                    } else {
                        architectureAdapter.clear();
                        architectureAdapter.add(bean.getEciDimensionCountVO());
                        architectureRecycler.setVisibility(View.VISIBLE);
                    }
                    break;
                case "8":
                    onDimensionLoaded();
                    if (bean.getEciDimensionCountVO() == null || ListUtils.isEmpty(bean.getEciDimensionCountVO().getItems())) {
                        financingRecycler.setVisibility(View.GONE);
                    } else {
                        financingAdapter.clear();
                        financingAdapter.add(bean.getEciDimensionCountVO());
                        financingRecycler.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    public void showReportId(Long bean) {
        // Stores the id delivered by the presenter; no other method here reads it.
        this.companyId = bean;
    }

    /**
     * Deletes the follow record by followId narrowed to int. A true reply posts a FollowsBean with
     * status 1, which the subscriber above turns into the unfollowed state with followId 0. When
     * collectPosition is 0 or more, a CollectCompany event follows. A false reply does nothing,
     * empty replies and failures show a toast, and transport errors show the network error.
     */
    private void cancelFollow() {
        collectService.deletefollows((int) followId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean aBoolean) {
                if (aBoolean) {
                    FollowsBean r = new FollowsBean();
                    r.setStatus(1);
                    r.setBizId(keyNo);
                    r.setFollowInfo(compName);
                    EventBus.getDefault().post(r);
                    ToastUtil.show("取消成功");
                    if (collectPosition >= 0) {
                        EventBus.getDefault().post(new CollectCompany(collectPosition));
                    }
                }
            }

            @Override
            public void onNullDataCallBack() {
                ToastUtil.show("取消失败");
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                ToastUtil.show("取消失败");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }
        });
    }

    /**
     * Follows the company with a JSON body of bizId, followInfo and type "1". The returned record
     * is forced to status 0 and posted, so the FollowsBean subscriber marks the button followed
     * and stores the record id, provided the record's info and biz id match compName and keyNo.
     */
    private void addFollow() {
        JsonObject jo = new JsonObject();
        try {
            jo.addProperty("bizId", keyNo);
            jo.addProperty("followInfo", compName);
            jo.addProperty("type", "1");
            collectService.follows(jo).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<FollowsBean>() {
                @Override
                public void onDataCallback(FollowsBean baseResBean) {
                    if (baseResBean != null) {
                        baseResBean.setStatus(0);
                        EventBus.getDefault().post(baseResBean);
                        // The first follow recorded in the 'enterpriseCollect' preference shows
                        // the marked dialog and sets the flag. Every later follow shows only a
                        // toast.
                        if (!SpUtil.getBoolean("enterpriseCollect", false)) {
                            SpUtil.putBoolean("enterpriseCollect", true);
                            if (collectDialog == null) {
                                collectDialog = new CollectMarkedDialog(getContext(), 0);
                                collectDialog.show();
                            } else {
                                collectDialog.show();
                            }
                        } else {
                            ToastUtil.show("关注成功");
                        }
                    }
                }


                @Override
                public void onNullDataCallBack() {

                }


                @Override
                public void onFailure(Throwable throwable, String s) {
                    showNetWorkError();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showNetWorkError();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the backend to refresh this company's data, identified by keyNo, name, credit code and
     * registration number. A data reply and an empty reply both mean the job was accepted: the
     * label switches to in-progress and the spinner keeps turning until the PartnerCompReq event.
     * Only a failure stops the spinner here.
     */
    private void refreshCompany() {
        PartnerCompReq.RefreshCompDataDTO req = new PartnerCompReq.RefreshCompDataDTO(keyNo, compName, creditCode, regNumber);
        ServiceFactory.getInstance().create(ApiService.class).refreshCompData(req).compose(bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onDataCallback(Object bean) {
                ToastUtil.show("后台正在更新，完成后系统消息通知您");
                updateTime.setText("更新中");
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                utIv.clearAnimation();
            }


            @Override
            public void onNullDataCallBack() {
                ToastUtil.show("后台正在更新，完成后系统消息通知您");
                updateTime.setText("更新中");
            }
        });
    }

    @Override
    public void showDynamicList(List<NewDynamicInfoBean> bean) {

    }

    @Override
    public void showDynamicInfos(ArrayList<DynamicInfoBean> nameList) {

    }

    @Override
    public void showEnterpriseUpdated(Object bean) {

    }

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean bean) {

    }

    @Override
    public void showEnterpriseRisks(ArrayList<RiskReponse> bean) {

    }

    /**
     * Routes a tap in any dimension list by item code. Codes without their own case open their
     * routing through openRouting. 'need_spend_money' opens the VIP purchase screen, and
     * 'finance_dynamic' opens the same property screen as the findProperty button.
     */
    @Override
    public void onItemClicked(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean item) {
        if ("lawyer_team".equals(item.getCode())) {
            Bundle b = new Bundle();
            b.putString("companyId", keyNo);
            readyGo(LawyerListActivity.class, b);
        } else if ("need_spend_money".equals(item.getCode())) {
            Intent intent = new Intent(getContext(), BuyVipDialogAcy.class);
            intent.putExtra("titleStr", "购买VIP，查看历史信息");
            getContext().startActivity(intent);
            EventTracker.trackEventWithReversedProperty("VIP_function_click", "查看历史信息", "VIP_function");
        } else if ("legal_representative".equals(item.getCode())) {
            Bundle b = new Bundle();
            // A value longer than five characters that contains '公司' is treated as a company and
            // opened with an empty keyNo. Any other value, such as a four-character name, opens
            // the person detail for the representative name currently shown.
            if (item.getValue().length() > 5 && item.getValue().contains("公司")) {
                b.putString("compName", item.getValue());
                b.putString("keyNo", "");
                readyGo(EnterpriseDetailActivity.class, b);
            } else {
                b.putString("compName", compName);
                b.putString("operName", operName.getText().toString());
                b.putString("title", "详情");
                readyGo(LegalPersonDetailActivity.class, b);
            }
        } else if ("judgement_doc".equals(item.getCode())) {
            Bundle bundle = new Bundle();
            ArrayList<String> name = new ArrayList<>();
            name.add(keyNo);
            bundle.putInt("enterType", 1);
            bundle.putBoolean("isShowSameCase", true);
            bundle.putStringArrayList("names", name);
            readyGo(JustizsacheListActivity.class, bundle);
        } else if ("finance_dynamic".equals(item.getCode())) {
            Bundle b = new Bundle();
            b.putString("compName", compName);
            b.putString("keyNo", keyNo);
            readyGo(PropertyDetailActivity.class, b);
        } else if ("parent_company".equals(item.getCode())) {
            // 'parent_company' reads companyName and companyId out of the JSON routing and does
            // nothing when the routing is empty.
            if (!ListUtils.isEmptyString(item.getRouting())) {
                String routing = item.getRouting();
                String companyName = GsonHolder.getValue(routing, "companyName");
                String companyId = GsonHolder.getValue(routing, "companyId");
                Bundle b = new Bundle();
                b.putString("compName", companyName);
                b.putString("keyNo", companyId);
                readyGo(EnterpriseDetailActivity.class, b);
            }
        } else {
            openRouting(item.getRouting());
        }

    }

    /**
     * Footer bitmap of the last poster, kept in a field so onDestroyView can recycle it.
     */
    private Bitmap bottomBitmap = null;

    /**
     * Gets storage access before captureLongPoster writes to external storage. Android 11 and
     * above need all-files access; without it the user is sent to that settings page. Android 6 to
     * 10 ask for the runtime storage permissions and capture once they are granted. Below Android
     * 6 permissions come with install, so the capture starts at once.
     */
    public void sharePoster() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                captureLongPoster();
            } else {
                new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                        .setMessage(R.string.perm_tip_11)
                        //把跳转设置、授权包含在对话框内
                        .setPositiveButton(R.string.setting, (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                            // This request code goes through the fragment's
                            // startActivityForResult, unlike the one in onPermissionsDenied.
                            startActivityForResult(intent, 16061);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .create()
                        .show();
            }
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                requestPermission(() -> {
                    captureLongPoster();
                }, "保存长图，需允许获取文件存储使用权限", UserUtils.STORAGE_PERMISSIONS);
            } else {
                captureLongPoster();
            }
        }
    }

    /**
     * Full-content bitmap of the last poster, kept in a field so onDestroyView can recycle it.
     */
    Bitmap longBitmap = null;

    /**
     * Captures the whole scroll content, not just the visible part. The height is the sum of the
     * scroll view's children's heights, so content below the screen is included. Children get an
     * opaque background first because RGB_565 has no alpha channel. At 2 bytes per pixel, a 1080
     * by 5000 pixel page takes 10,800,000 bytes before the footer is added.
     */
    private void captureLongPoster() {
        HudManager.showLoading(getActivity());
        int h = 0;
        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            h += nestedScrollView.getChildAt(i).getHeight();
            //设置 背景色
            nestedScrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#F2F6F9"));
        }
        int finalH = h;
        // Drawing, merging and saving run on an io thread. The loading indicator is dismissed on
        // the main thread on both success and error, and only success opens the share screen.
        Observable.just(nestedScrollView)
                .subscribeOn(Schedulers.io())
                .map(view -> {
                    longBitmap = Bitmap.createBitmap(view.getWidth(), finalH, Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(longBitmap);
                    view.draw(canvas);
                    // The current time in milliseconds is part of the file name, so each capture
                    // writes a new PNG under the appcache folder of the external storage root.
                    posterPath = Environment.getExternalStorageDirectory().getPath() + "/appcache/longPoster" + System.currentTimeMillis() + ".png";
                    // The footer layout is rendered at the page width and 500 pixels tall, then
                    // merged below the page so the saved image is the page height plus 500.
                    bottomBitmap = BitmapUtils.createBitmapFromView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_share_bottom, null, false), view.getWidth(), 500);
                    Bitmap bp = BitmapUtils.mergeVertical(longBitmap, bottomBitmap);
                    ImageUtils.save(bp, posterPath, Bitmap.CompressFormat.PNG);
                    // The returned canvas only signals that the work finished; the subscriber does
                    // not use it.
                    return canvas;
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(canvas -> {
            HudManager.dismissLoading();
            Intent intent = new Intent(getActivity(), LongBitmapShareActivity.class);
            intent.putExtra("picname", posterPath);
            startActivity(intent);
        }, throwable -> {
            HudManager.dismissLoading();
            LogUtil.log(throwable.getMessage());
        });
    }

    /**
     * Fetches the risk count for keyNo, with 2 as the second argument, and builds one sentence
     * around the count formatted with no decimals. Failures and empty replies leave the text as it
     * was.
     */
    public void loadRiskSummary() {
        ServiceFactory.getInstance().create(ApiService.class).getRiskCount(keyNo, 2).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Integer>() {

            @Override
            public void onDataCallback(Integer baseResBean) {
                String msg = "示例通从 40+项风险维度识别出本企业有"
                        + MoneyUtil.format(baseResBean, 0)
                        + "条自身风险和关联企业的重要风险事件。";
                SpannableString spannableString = new SpannableString(msg);
                int h = msg.lastIndexOf("和");
                // Both spans use fixed offsets. 5 to 8 covers '40+' in the constant prefix. The
                // second span runs from offset 16 to the last '和', so it stretches with the length
                // of the count. Rewording the prefix shifts both ranges.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ED4033")), 5, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ED4033")), 16, h, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvFxResult.setText(spannableString);
            }

            @Override
            public void onFailure(Throwable throwable, String s) {

            }

            @Override
            public void onNullDataCallBack() {

            }
        });

    }

    // 工商注册信息
    private void setCreditAndScale(String creditCode, String scale) {
        // 当不存在时重置相关属性
        if (ListUtils.isEmptyString(creditCode)) {
            // Both branches set or clear the icon explicitly, because the same views are reused
            // when the info reloads; an empty code shows '-' with no icon.
            SpanUtils.clearDrawable(tv_credit_code);
            tv_credit_code.setText("-");
        } else {
            SpanUtils.setDrawable(tv_credit_code, R.drawable.icon_comp_credit_code);
            tv_credit_code.setText(creditCode);
            // Tapping the code copies the text currently shown and confirms with a toast only when
            // the copy succeeded.
            tv_credit_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppUtils.copyText(getContext(), tv_credit_code.getText().toString())) {
                        ToastUtil.show("复制成功");
                    }
                }
            });
        }

        // 规模标签前的图标
        IconSpan is1 = new IconSpan(getContext(), R.drawable.icon_comp_scale);
        // '规模' is followed by two spaces. The icon span over offsets 2 to 4 replaces exactly those
        // two spaces, so the icon sits between the word and the colon.
        SpannableString ss = new SpannableString("规模  ：");
        ss.setSpan(is1, 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_scale.setText(ss);

        // 规模大小
        int resid = -1;
        // Only the four known size names get an icon. Any other value, null included, shows '-'
        // with the icon cleared.
        if ("微型".equals(scale)) {
            resid = R.drawable.icon_comp_scale_xs;
        } else if ("小型".equals(scale)) {
            resid = R.drawable.icon_comp_scale_s;
        } else if ("中型".equals(scale)) {
            resid = R.drawable.icon_comp_scale_m;
        } else if ("大型".equals(scale)) {
            resid = R.drawable.icon_comp_scale_l;
        }

        if (resid != -1) {
            tv_scale_value.setText(scale);
            SpanUtils.setDrawable(tv_scale_value, resid);
        } else {
            SpanUtils.clearDrawable(tv_scale_value);
            tv_scale_value.setText("-");
        }

        tv_scale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The colour and bold spans use fixed offsets 44 to 68 in the comp_scale string
                // resource. The text must be at least 68 characters long, or setSpan throws
                // IndexOutOfBoundsException, and rewording it moves the highlighted part.
                SpannableString str = new SpannableString(getContext().getString(R.string.comp_scale));
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#64696E")), 44, 68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new StyleSpan(Typeface.BOLD), 44, 68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                new MessageDialog(getContext(), "企业规模", str, "确定").show();
            }
        });
    }
}
