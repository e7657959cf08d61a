/*
 * Shows the detail screen for one receivable account. initView reads the account and book ids from
 * the launching intent, and initData asks the presenter for the detail, the reminder preview and
 * the category counts. showSavedAccountsDetail draws each response into the header, amounts, score
 * block, overdue help, analysis grid and service list, and caches it in detailReps for the click
 * handlers. Those handlers open related screens or web pages, adjust the recovered amount, set the
 * due date, or edit and delete the account. While the server reports the score as recalculating, a
 * Handler re-requests the detail every 2.5 seconds until the status changes.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.html.FontTagHandler;
import com.galvorio.user.app.mpchart.AmountAxisFormatter;
import com.galvorio.user.app.mpchart.LabelAxisValueFormatter;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.accountwizard.activity.remind.RemindListActivity;
import com.galvorio.user.app.ui.accountwizard.adapter.AccountBookDynamicAdapter;
import com.galvorio.user.app.ui.accountwizard.adapter.WizardCompItemViewHolder;
import com.galvorio.user.app.ui.accountwizard.adapter.WizardDetailIntelligentAdapter;
import com.galvorio.user.app.ui.accountwizard.bean.AccountBookBean;
import com.galvorio.user.app.ui.accountwizard.bean.AccountFenXiBean;
import com.galvorio.user.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.galvorio.user.app.ui.accountwizard.bean.AmtChangeBean;
import com.galvorio.user.app.ui.accountwizard.bean.RefreshAccountBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindSettingsBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindType;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsRequest;
import com.galvorio.user.app.ui.accountwizard.contract.AccountWizardContract;
import com.galvorio.user.app.ui.accountwizard.presenter.AccountWizardPresenter;
import com.galvorio.user.app.ui.accountwizard.request.WizardService;
import com.galvorio.user.app.ui.home.activity.InvestigationIndexActivity;
import com.galvorio.user.app.ui.home.activity.InvestigationResultActivity;
import com.galvorio.user.app.ui.home.activity.contract.ContractSearchActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseDiagnosisDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.RiskDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.deadbeat.DeadbeatInputNewActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheInputActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.same.SameCaseActivity;
import com.galvorio.user.app.ui.main.activity.laweyes.CompanyLawEyesDetailAcy;
import com.galvorio.user.app.ui.main.activity.laweyes.CompanyLawEyesSearchActivity;
import com.galvorio.user.app.ui.main.activity.search.PropertyDetailActivity;
import com.galvorio.user.app.ui.main.activity.search.SearchAllServicesActivity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.widget.BaseHeaderView;
import com.galvorio.user.app.widget.NumberRollingView;
import com.galvorio.user.app.widget.bean.RightOperateBean;
import com.galvorio.user.app.widget.dialog.RightOperateDialog;
import com.galvorio.user.app.widget.dialog.WizardAdjustAmtDialogFragment;
import com.galvorio.user.app.widget.view.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.common.lib.list.callback.ListCallbacks;
import com.common.lib.recycleview.adapt.listener.OnItemClickListener2;

/**
 * 描述：账款详情界面
 */

public class AccountWizardDetailAcy extends BaseActivity<AccountWizardContract.Presenter> implements
		AccountWizardContract.View2, WizardAdjustAmtDialogFragment.AmtAdjustListener, RightOperateDialog.OperateListener {


	@BindView(R.id.img)
	RoundedImageView img;
	@BindView(R.id.compName)
	TextView compName;
	@BindView(R.id.score)
	NumberRollingView score;
	@BindView(R.id.markTv)
	RTextView markTv;
	@BindView(R.id.stageTv)
	RTextView stageTv;
	/**
	 * Bound through the chat UI kit module's resource class rather than this app's R.
	 */
	@BindView(com.netease.nim.uikit.R.id.tagFlow)
	TagFlowLayout tagFlow;
	@BindView(R.id.rrl_info)
	RRelativeLayout rrlInfo;
	@BindView(R.id.allAmt)
	TextView allAmt;
	@BindView(R.id.receiverTv)
	TextView receiverTv;
	@BindView(R.id.receiveMoneyTv)
	TextView receiveMoneyTv;
	@BindView(R.id.tt1)
	TextView tt1;
	@BindView(R.id.depositTimes)
	TextView depositTimes;
	@BindView(R.id.tt2)
	TextView tt2;
	@BindView(R.id.tt3)
	TextView tt3;
	@BindView(R.id.rl_content)
	RelativeLayout rl_content;
	@BindView(R.id.rl_overdue)
	RelativeLayout rl_overdue;
	@BindView(R.id.imageFlow)
	FlowLayout imageFlow;//追回欠款公司头像列表（多个）
	@BindView(R.id.sum1)
	TextView sum1;
	@BindView(R.id.tijiaoBtn)
	RTextView tijiaoBtn;

	@BindView(R.id.fenxiRecycler)
	RecyclerView fenxiRecycler;
	@BindView(R.id.dynamicRecycler)
	RecyclerView dynamicRecycler;
	@BindView(R.id.checkAllDynamic)
	TextView checkAllDynamic;
	@BindView(R.id.serviceRecycler)
	RecyclerView serviceRecycler;
	@BindView(R.id.rll_fenxi)
	RLinearLayout rll_fenxi;
	@BindView(R.id.rrl_service)
	RLinearLayout rrl_service;
	@BindView(R.id.ivTitleLeft)
	ImageView ivTitleLeft;
	@BindView(R.id.iv_title_right)
	ImageView ivTitleRight;
	@BindView(R.id.refresh)
	ProgressBar refresh;
	@BindView(R.id.topView)
	View topView;
	@BindView(R.id.overdueDesc)
	TextView overdueDesc;
	@BindView(R.id.yuanhu)
	ImageView yuanhu;
	@BindView(R.id.titleBar)
	RelativeLayout titleBar;
	@BindView(R.id.tvCenter)
	TextView tvCenter;
	@BindView(R.id.ll_tag)
	LinearLayout ll_tag;
	@BindView(R.id.changeScoreTv)
	RTextView changeScoreTv;
	@BindView(R.id.ll_score_grade)
	LinearLayout ll_score_grade;
	@BindView(R.id.grade)
	TextView grade;
	@BindView(R.id.scoreTv)
	TextView scoreTv;
	@BindView(R.id.scoreDesc)
	RTextView scoreDesc;
	@BindView(R.id.fangdajingIv)
	ImageView fangdajingIv;
	@BindView(R.id.nestedScrollView)
	NestedScrollView nestedScrollView;
	@BindView(R.id.ll_pj)
	LinearLayout ll_pj;



	/**
	 * Built on the first tap of the top-right icon and reused after that. showSavedAccountsDetail
	 * sets it to null for settled bills, so the next tap rebuilds the menu with only the delete
	 * entry.
	 */
	private RightOperateDialog rightDialog;
	/**
	 * Latest detail response, null until the first one arrives. Click handlers read it to build
	 * navigation bundles, and it is also the baseline that showAddReceiptResult compares against.
	 */
	private WizardAccountsDetailReps detailReps;
	/**
	 * Copy of the detail's bill status: the code's comments mark 1 as not overdue, 2 as overdue
	 * and 3 as settled. It stays null until a detail arrives, and the eye toggle, due-date picker
	 * and title menu each treat null as its own case.
	 */
	private Integer accountBillStatus;
	private String receiveAmt;
	/**
	 * Both ids come from intent extras in initView and default to -1 when absent. Reminder
	 * requests are made only when accountBookId is above zero.
	 */
	private int wizardId;
	private int accountBookId;
	/**
	 * Pager helpers for the three lists. Only the dynamic pager's load callback sends a request;
	 * the other two are filled directly with setData.
	 */
	private RecycleViewUtil dynamicPager;
	private RecycleViewUtil fenxiPager;
	private RecycleViewUtil servicePager;
	private WizardDetailIntelligentAdapter fenxiAdapter;
	private WizardDetailIntelligentAdapter serviceAdapter;
	private AccountBookDynamicAdapter dynamicAdapter;
	private WizardHeadViewTemp headView;
	/**
	 * Reminder counts delivered by showRemindChildType. The header's category tiles ignore taps
	 * while this is null.
	 */
	private RemindType.ChildType childType;
	/**
	 * Company chooser popup, built on the first call to showCompanyPopup and shown again on later
	 * calls.
	 */
	private PopupDialog popupWindow;

	/**
	 * Today's year, month (1-based) and day, parsed in initView and used as the anchor for the
	 * due-date picker's range.
	 */
	private int year;
	private int month;
	private int day;
	/**
	 * Picker range bounds. They are set again on every due-date tap, based on the bill status at
	 * that moment.
	 */
	private Calendar maxDate;
	private Calendar minDate;
	/**
	 * True only between showAddReceiptResult and the next detail response.
	 */
	private boolean pendingReload = false;


	// 在Handler中创建的任务，Runnable
	private RefreshRequestTask refreshTask = new RefreshRequestTask();
	/**
	 * Created on the main thread. It schedules refreshTask while the score is recalculating, and
	 * onDestroy removes any pending run.
	 */
	private Handler handler = new Handler();

	/**
	 * Builds the analysis grid with two columns. Vertical scrolling is turned off so the outer
	 * NestedScrollView scrolls instead, and cells get 8dp spacing but no padding on the outer
	 * edges. Paging is off and the load callback is empty, because showSavedAccountsDetail fills
	 * the grid with setData.
	 */
	private void setupFenxiList() {
		GridLayoutManager layoutManage = new GridLayoutManager(this, 2) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		fenxiRecycler.setLayoutManager(layoutManage);
		SpaceDecoration spaceDecoration = new SpaceDecoration(ScreenUtil.dip2px(8));
		spaceDecoration.setPaddingEdgeSide(false);
		fenxiRecycler.addItemDecoration(spaceDecoration);

		// The last argument is an adapter mode value; the service list passes 1 to the same
		// adapter class.
		fenxiAdapter = new WizardDetailIntelligentAdapter(this, new ArrayList<>(), 2);

		fenxiPager = new RecycleViewUtil<>(null, fenxiRecycler, fenxiAdapter, false, new ListCallbacks.LoadListener() {
			@Override
			public void onLoad(int page, int pageSize) {
			}
		});

		fenxiAdapter.setOnItemClickListener((OnItemClickListener2) (ItemView, position) -> {

		});
		fenxiPager.setLoadMoreEnabled(false);
	}

	/**
	 * Builds the value-added service list as a vertical list with 1dp light dividers and no
	 * divider after the last row. Each row maps to a screen through the click listener set below.
	 */
	private void setupServiceList() {
		LinearLayoutManager layoutManage = new LinearLayoutManager(this);
		layoutManage.setOrientation(LinearLayoutManager.VERTICAL);
		serviceRecycler.setLayoutManager(layoutManage);
		// The two trailing zeros are the divider's left and right insets, so each divider spans
		// the full row width.
		DividerDecoration spaceDecoration = new DividerDecoration(Color.parseColor("#F2F3F4"), ScreenUtil.dip2px(1), 0, 0);
		spaceDecoration.setDrawLastItem(false);
		serviceRecycler.addItemDecoration(spaceDecoration);

		serviceAdapter = new WizardDetailIntelligentAdapter(this, new ArrayList<>(), 1);

		servicePager = new RecycleViewUtil<>(null, serviceRecycler, serviceAdapter, false, new ListCallbacks.LoadListener() {
			@Override
			public void onLoad(int page, int pageSize) {
			}
		});

		// Each row carries a service code. The first switch turns the code into a number and the
		// second opens the matching screen. A demo account only gets a toast, and a null row or an
		// empty code ends the tap without action.
		serviceAdapter.setOnItemClickListener((OnItemClickListener2) (ItemView, position) -> {
			if (!UserUtils.isAccountExperience()) {//判断是否为演示账号
				WizardAccountsDetailReps.ServiceListBean data = serviceAdapter.dataList.get(position);
				if (data == null || TextUtils.isEmpty(data.getCode())) {
					return;
				}
				// Becomes -1 for an unknown code. -1 matches no case in the second switch, so the
				// tap does nothing and nothing is tracked.
				int flag = 0;//默认为案件诊断
				//判断是多个还是一个，多个时无法进入对应公司相关的界面
				String payerName = "";
				String companyId = "";
				// Company-specific screens need exactly one payer. With several payers, or no
				// payer list, the name and id stay empty, so cases 2, 3, 4, 5 and 12 fall back to
				// their search or index screens.
				if (detailReps != null && detailReps.getPayerVOList() != null && detailReps.getPayerVOList().size() > 1) {

				} else if (detailReps != null && detailReps.getPayerVOList() != null && detailReps.getPayerVOList().size() == 1) {
					payerName = detailReps.getPayerVOList().get(0).getPayerName();
					companyId = detailReps.getPayerVOList().get(0).getPayerCompanyId();
				}

				//	案件诊断0、诉讼投资1、尽职调查2、找财产3、查风险4、企业法眼5、查实信人6、查被执行人7、查司法案件8、搜律师9、合同模板10、类案检索11、找债权12、催款函13、咨询律师14、写律师函15、追欠款16
				switch (data.getCode()) {
					case "anjianzhenduan":
						flag = 0;
						break;
					case "susongtouzi":
						flag = 1;
						break;
					case "jinzhidiaocha":
						flag = 2;
						break;
					case "zhaocaichan":
						flag = 3;
						break;
					case "chafengxian":
						flag = 4;
						break;
					case "qiyefayan":
						flag = 5;
						break;
					case "chashixinren":
						flag = 6;
						break;
					case "chabeizhixingren":
						flag = 7;
						break;
					case "chasifaanjian":
						flag = 8;
						break;
					case "soulvshi":
						flag = 9;
						break;
					case "hetongmuban":
						flag = 10;
						break;
					case "leianjiansuo":
						flag = 11;
						break;
					case "zhaozhaiquan":
						flag = 12;
						break;
					case "cuikuanhan":
						flag = 13;
						break;
					case "zixunlvshi":
						flag = 14;
						break;
					case "lvshihanfuwu":
						flag = 15;
						break;
					case "zhuiqiankuan":
						flag = 16;
						break;
					default:
						flag = -1;
						break;
				}
				switch (flag) {
					case 0:  //	案件诊断
						EventTracker.trackAccountValueServiceClick("账款详情", "案件诊断");
						readyGo(CaseDiagnosisDescActivity.class);
						break;
					case 1: //	诉讼投资
						EventTracker.trackAccountValueServiceClick("账款详情", "诉讼投资");
						String isVip;
						// Identity "2" opens the native description screen. Any other identity
						// opens the web service page with the session id, the VIP flag and the
						// city.
						if ("2".equals(UserUtils.getIdentity())) {
							readyGo(CaseLitigationDescActivity.class);
						} else {
							isVip = UserUtils.hasVipSign() ? "Y" : "N";
							FullScreenWebViewActivity.start(this, "https://m.app.example/wx-mobile/signInMall/#/newLegalServiceDet?code=204&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&isVip=" + isVip + "&lbs=" + UserUtils.getLbsCity(), 1);
						}
						break;
					case 2: //	尽职调查
						EventTracker.trackAccountValueServiceClick("账款详情", "尽职调查");
						// An empty companyId means there are zero or several payers, per the check
						// above.
						if (TextUtils.isEmpty(companyId)) {
							readyGo(InvestigationIndexActivity.class);
						} else {
							Bundle bundleEnterpriseIndustryFragment = new Bundle();
							bundleEnterpriseIndustryFragment.putString("compName", payerName);
							bundleEnterpriseIndustryFragment.putString("keyNo", companyId);
							readyGo(InvestigationResultActivity.class, bundleEnterpriseIndustryFragment);
						}
						break;
					case 3: //	找财产
						EventTracker.trackAccountValueServiceClick("账款详情", "找财产");
						if (TextUtils.isEmpty(companyId)) {
							readyGo(InvestigationIndexActivity.class);
						} else {
							Bundle bundleEnterpriseIndustryFragment = new Bundle();
							bundleEnterpriseIndustryFragment.putString("compName", payerName);
							bundleEnterpriseIndustryFragment.putString("keyNo", companyId);
							readyGo(PropertyDetailActivity.class, bundleEnterpriseIndustryFragment);
						}
						break;
					case 4: //	查风险
						EventTracker.trackAccountValueServiceClick("账款详情", "查风险");
						if (TextUtils.isEmpty(companyId)) {
							Bundle bundle = new Bundle();
							bundle.putInt("type", 2);
							readyGo(SearchAllServicesActivity.class, bundle);
						} else {

							Bundle riskDetailBundle = new Bundle();
							riskDetailBundle.putString("compName", payerName);
							riskDetailBundle.putString("cid", companyId);
							readyGo(RiskDetailActivity.class, riskDetailBundle);
						}
						break;

					case 5: //	企业法眼
						EventTracker.trackAccountValueServiceClick("账款详情", "企业法眼");
						if (TextUtils.isEmpty(companyId)) {
							readyGo(CompanyLawEyesSearchActivity.class);
						} else {
							Bundle lawBundle = new Bundle();
							lawBundle.putString("compName",payerName);
							lawBundle.putString("cid",companyId);
							readyGo(CompanyLawEyesDetailAcy.class, lawBundle);
						}
						break;
					case 6: //	查实信人 跳转到 查失信人、查被执行人的同一个界面
					case 7: //	查被执行人
						// Codes 6 and 7 fall through to the same input screen with type 1 and are
						// tracked under one label.
						EventTracker.trackAccountValueServiceClick("账款详情", "查失信人");
						Bundle bundle = new Bundle();
						bundle.putInt("type", 1);
						readyGo(DeadbeatInputNewActivity.class, bundle);
						break;
					case 8: //	查司法案件
						EventTracker.trackAccountValueServiceClick("账款详情", "查司法案件");
						readyGo(JustizsacheInputActivity.class);
						break;
					case 9: //	搜律师
						EventTracker.trackAccountValueServiceClick("账款详情", "搜律师");
						readyGo(LawyerListActivity.class);
						break;

					case 10: //	合同模板
						EventTracker.trackAccountValueServiceClick("账款详情", "合同模板");
						readyGo(ContractSearchActivity.class);
						break;
					case 11: //	类案检索
						EventTracker.trackAccountValueServiceClick("账款详情", "类案检索");
						readyGo(SameCaseActivity.class);
						break;
					case 12: //	找债权
						EventTracker.trackAccountValueServiceClick("账款详情", "找债权");
						if (TextUtils.isEmpty(companyId)) {
							Bundle bundle2 = new Bundle();
							bundle2.putInt("type", 6);
							readyGo(SearchAllServicesActivity.class, bundle2);
						} else {
							// With a known payer it logs an extra VIP event and opens the
							// relation-graph page. The payer name is URI-encoded because it is
							// free text placed into a query string.
							EventTracker.trackEventWithReversedProperty("VIP_function_click", "找债权", "VIP_function");
							CommonWebViewActivity.startWithVisibility(this, "https://m.app.example/wx-mobile/app-graph/graph.html?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&companyName=" + Uri.encode(payerName) + "&version=" + AppUtils.getVersionName(), "债权关系图谱", View.GONE);

						}

						break;
					case 13: //	催款函
						EventTracker.trackAccountValueServiceClick("账款详情", "催款函");
						FullScreenWebViewActivity.start(this, "https://m.app.example/wx-mobile/contactTemplate/ckLetter.html?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&version=" + AppUtils.getVersionName(), 1);

						break;
					case 14: //	咨询律师
						EventTracker.trackAccountValueServiceClick("账款详情", "咨询律师");
						AppHelper.openQuickConsult(this);
						break;
					case 15: //	写律师函
						EventTracker.trackAccountValueServiceClick("账款详情", "律师函");
						// isVip is declared inside the case 1 branch but shares the scope of the
						// whole switch block, so cases 15 and 16 assign it before they use it.
						isVip = UserUtils.hasVipSign() ? "Y" : "N";

						FullScreenWebViewActivity.start(this, "https://m.app.example/wx-mobile/signInMall/#/newLegalServiceDet?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&code=303&color=qing&isVip=" + isVip + "&listType=2", 1);
						break;
					case 16: //	追欠款
						EventTracker.trackAccountValueServiceClick("账款详情", "追欠款");
						isVip = UserUtils.hasVipSign() ? "Y" : "N";
						FullScreenWebViewActivity.start(this, "https://m.app.example/wx-mobile/signInMall/#/zqkDetNew?code=203&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&isVip=" + isVip + "&lbs=" + UserUtils.getLbsCity(), 1);
						break;
				}
			} else {
				ToastUtil.show("当前是演示账号，数据功能只做展示使用");
			}
		});
		servicePager.setLoadMoreEnabled(false);
	}

	/**
	 * Builds the reminder preview list with scrolling disabled, a header of per-category counts
	 * and a footer. The load callback requests the given page with a fixed page size of 3,
	 * ignoring the pageSize argument, and only when a positive accountBookId was passed in.
	 */
	private void setupDynamicList() {
		dynamicAdapter = new AccountBookDynamicAdapter(this, new ArrayList<>(), 1);
		dynamicRecycler.setLayoutManager(new LinearLayoutManager(this) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		dynamicPager = new RecycleViewUtil<>(null, dynamicRecycler, dynamicAdapter, false, new ListCallbacks.LoadListener() {
			@Override
			public void onLoad(int page, int pageSize) {
				if (accountBookId > 0) {
					// null and "ALL" are passed as filter arguments. showRemindList shows at most
					// two of the returned rows.
					mPresenter.getRemindList(wizardId, accountBookId, null, "ALL", page, 3);
				}
			}
		});
		// The header is created before any data exists. showRemindChildType fills it through
		// bindCounts once the counts arrive.
		headView = new WizardHeadViewTemp(this);

		dynamicAdapter.addHeader(headView.getView());
		dynamicAdapter.addFooter(new Object());
		dynamicAdapter.setOnItemClickListener((OnItemClickListener2) (ItemView, position) -> {
			// Repeated fast taps are dropped before any screen is opened.
			if (ClickUtils.isFastClick()) {
				return;
			}
			// Rating reminders open the native rating screen by reminder id. Every other type
			// opens a web page keyed by the reminder id, the session and the user's identity.
			if ("账款评级".equals(dynamicAdapter.dataList.get(position).getRemindType())) {
				Bundle bundle = new Bundle();
				bundle.putInt("id", dynamicAdapter.dataList.get(position).getId());
				readyGo(RatingDetailsActivity.class, bundle);
			} else {
				CommonWebViewActivity.start(this,
						"https://m.app.example/wx-mobile/accountsReceivable/dynamicRemind.html?id="
								+ dynamicAdapter.dataList.get(position).getId()
								+ "&sessionId="
								+ UserInfoManager.getInstance().getUserInfo().sessionId
								+ "&osType=android"
								+ "&identity="
								+ UserUtils.getIdentity(),
						null);
			}
		});
		dynamicPager.setLoadMoreEnabled(false);
	}

	/**
	 * Decides what the preview shows. A settled bill (status 3) shows no rows and a history link.
	 * More than two rows shows the first two plus a "see all" link, so five rows become rows 0 and
	 * 1. One or two rows are shown with the link hidden. An empty or null list shows a "no
	 * activity" label.
	 */
	@Override
	public void showRemindList(ArrayList<RemindBean> list) {
		if (detailReps != null && detailReps.getAccountBillStatus() != null &&
				detailReps.getAccountBillStatus() == 3) {
			dynamicPager.setData(null);
			// This text and "查看全部 ›" are the only two values that onViewClicked's checkAllDynamic
			// branch navigates on.
			checkAllDynamic.setText("查看历史账款动态信息 ›");
			checkAllDynamic.setVisibility(View.VISIBLE);
			return;
		}
		if (!ListUtils.isEmpty(list)) {
			checkAllDynamic.setText("查看全部 ›");
			if (list.size() > 2) {
				dynamicPager.setData(list.subList(0, 2));
				checkAllDynamic.setVisibility(View.VISIBLE);
			} else {
				dynamicPager.setData(list);
				checkAllDynamic.setVisibility(View.GONE);
			}

		} else {
			// The label stays visible but does not navigate, because its text is neither of the
			// two link texts.
			checkAllDynamic.setText("暂无动态信息");
			checkAllDynamic.setVisibility(View.VISIBLE);
			dynamicPager.setData(list);
		}
	}

	/**
	 * Receives the id of the chosen menu entry from the title-right handler: 1 edits and 2
	 * deletes. Editing needs a loaded detail, a non-demo account and a payee name, and passes the
	 * whole detail serialized to the create screen.
	 */
	@Override
	public void onOperateSelected(int position) {
		switch (position) {
			case 1:
				if (detailReps != null) {
					if (!UserUtils.isAccountExperience()) {//判断是否为演示账号


						if (!TextUtils.isEmpty(detailReps.getPayeeName())) {
							Bundle bundle = new Bundle();
							bundle.putSerializable("data", detailReps);
							readyGo(AccountWizardCreateActivity.class, bundle);
						} else {
							// Shown when the payee name is empty, so edit is blocked until a payee
							// exists.
							ToastUtil.show("请先填写收款人");
						}
					}
				}
				break;
			case 2:
				// Asks for confirmation, then calls the service directly rather than through the
				// presenter. A false result, a failure or null data leaves the screen open with no
				// message.
				DialogUtils.showConfirmDialog(AccountWizardDetailAcy.this, "确定删除账款吗？", "", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
					@Override
					public void onConfirmListener() {
						DialogUtils.dismissDialog();
						ServiceFactory.getInstance().create(WizardService.class).deleteAccountsById(wizardId).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Boolean>() {

							@Override
							public void onDataCallback(Boolean bean) {
								if (bean) {
									ToastUtil.show("账款已删除~");
									// The refresh event carries type 1 and this bill's book id. It
									// is posted before finish so listeners can update.
									EventBus.getDefault().post(new RefreshAccountBean(1, detailReps.getAccountBookId()));
									finish();
								}
							}

							@Override
							public void onFailure(Throwable e, String errorMsg) {

							}

							@Override
							public void onError(Throwable throwable) {
								super.onError(throwable);
							}

							@Override
							public void onNullDataCallBack() {
							}
						});
					}
				});
				break;
		}
	}


	@Override
	public void showRemindTypes(ArrayList<RemindType> list) {

	}


	/**
	 * Reloads the screen: the detail through the presenter, the dynamic list after a 300 ms delay,
	 * and the category counts when a book id is present. It depends on initView having read the
	 * ids and created dynamicPager. EventBus events and a successful receipt also rerun it.
	 */
	@Override
	protected void initData() {
		super.initData();
		HudManager.showLoading(this);
		mPresenter.getAccountsInfoById(wizardId);
		ToastUtil.runDelayed(() -> dynamicPager.refresh(), 300L);
		if (accountBookId > 0) {
			mPresenter.getRemindCount(wizardId, accountBookId, null, "ALL");
		}
	}

	/**
	 * Binds views and registers for EventBus, then sets up the lists, reads the ids, computes
	 * today's date parts for the picker and prepares the fading title bar. setupDynamicList must
	 * run before any initData call, because initData refreshes dynamicPager.
	 */
	@Override
	protected void initView() {
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		// Loads the score font from the app's assets so the rolling score uses that typeface.
		score.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
		setupFenxiList();
		setupServiceList();
		wizardId = getIntent().getIntExtra("wizardId", -1);
		accountBookId = getIntent().getIntExtra("accountBookId", -1);
		//获取当前日期
		Date dt = new Date(System.currentTimeMillis());
		// Each pattern ends with a space. Double.parseDouble trims surrounding whitespace, so the
		// text still parses before it is cast to int; for example, a month text of "07 " becomes
		// 7.
		SimpleDateFormat ds = new SimpleDateFormat("yyyy ");
		String dq1 = ds.format(dt);
		double currentyear = Double.parseDouble(dq1);

		year = (int) currentyear;
		setupDynamicList();
		SimpleDateFormat ds2 = new SimpleDateFormat("MM ");
		String dq2 = ds2.format(dt);
		double currentmonth = Double.parseDouble(dq2);
		month = (int) currentmonth;

		SimpleDateFormat ds3 = new SimpleDateFormat("dd ");
		String dq3 = ds3.format(dt);
		double currentday = Double.parseDouble(dq3);
		day = (int) currentday;
		maxDate = Calendar.getInstance();

		// Calendar months are 0-based, which is why month - 1 is used.
		maxDate.set(year, month - 1, day);
		minDate = Calendar.getInstance();

		// The title bar and the top status area start as fully transparent white and fade in as
		// the page scrolls.
		topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
		titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));

		// The listener type needs API 23. On older devices the bar stays transparent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
				@Override
				public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
					int topHeight = 0;

					// At the very top: transparent bar, black icons and no centre title.
					if (scrollY <= topHeight) {

						titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
						topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
						ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
						ivTitleRight.setImageResource(R.drawable.ic_match_top_more_black);
						tvCenter.setVisibility(View.GONE);
					} else if ((scrollY > 0) && (scrollY <= 189)) {
						titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
						float scale = (float) scrollY / 189;
						float alpha = (189 * scale);

						titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
						topView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
						tvCenter.setVisibility(View.GONE);
					} else {
						ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
						titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
						topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
						ivTitleRight.setImageResource(R.drawable.ic_match_top_more_black);
						tvCenter.setVisibility(View.VISIBLE);
					}
				}
			});
		}
	}


	/**
	 * This View callback, like the other empty overrides below, belongs to the contract but does
	 * nothing on this screen.
	 */
	@Override
	public void showUnreadResult(Object o) {

	}

	@Override
	public void showGestureResult(Object o) {

	}

	@Override
	public void showEciResult(Object o) {

	}

	/**
	 * Reply to a tap on the chart icon. showAmtChangePopup needs at least one entry for
	 * Collections.max and list.get(0), so an empty list shows a hint to adjust the recovered
	 * amount first.
	 */
	@Override
	public void showAmtChangeList(ArrayList<AmtChangeBean> list) {
		if (!ListUtils.isEmpty(list)) {
			showAmtChangePopup(rl_content, list);
		} else {
			ToastUtil.show("暂无数据，请先调整收回金额后再查看~");
		}
	}

	@Override
	public void showRemarkResult(Object o) {

	}

	@Override
	public void showMessage(String message) {

	}

	/**
	 * Removes any pending refreshTask so polling cannot reach the presenter after the screen is
	 * gone. It then unregisters from EventBus, matching the register call in initView.
	 */
	@Override
	protected void onDestroy() {
		if (this.handler != null && this.refreshTask != null) {
			this.handler.removeCallbacks(this.refreshTask);
		}
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public AccountWizardContract.Presenter initPresenter() {
		// The presenter receives this activity both as its context and as the View it reports to.
		return new AccountWizardPresenter(this, this);
	}


	/**
	 * Both a user-info event and a RefreshAccountBean reload the whole screen through initData.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(LocalUserInfo bean) {
		initData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshAccountBean bean) {
		initData();
	}

	@OnClick({R.id.tt1, R.id.tt3, R.id.zheXianTu, R.id.iv_title_right, R.id.stageTv, R.id.markTv, R.id.receiveMoneyTv, R.id.ivTitleLeft, R.id.rlPingji, R.id.goDebtDetail, R.id.ll_pj, R.id.checkAllDynamic, R.id.compName})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tt1:
				// The eye toggle works only for a loaded, unsettled bill on a non-demo account. It
				// flips the stored hidden flag, keyed by the user's mobile number plus "isHidden",
				// and then either restores the formatted amounts or masks them.
				if (accountBillStatus != null && 3 != accountBillStatus && !UserUtils.isAccountExperience()) {//判断是否为演示账号
					if (UserUtils.isUserHidden()) {
						tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_detail_eye_open), null);
						SpUtil.putBoolean(UserInfoManager.getInstance().getUserInfo().mobileNo + "isHidden", false);
						if (detailReps != null && detailReps.getAccountBillTotalMoney() != null) {
							// A total of 100,000,000 or more drops to 12sp, and a receivable above
							// 100,000,000 drops to 24sp, so long numbers fit. For example,
							// 150,000,000 uses both smaller sizes.
							if (detailReps.getAccountBillTotalMoney().doubleValue() >= 100000000) {
								allAmt.setTextSize(12);
							} else {
								allAmt.setTextSize(14);
							}
							allAmt.setText(ListUtils.formatAmount(detailReps.getAccountBillTotalMoney(), false));
							receiverTv.setText(ListUtils.formatAmount(detailReps.getReceivable(), false));
							receiveMoneyTv.setText(ListUtils.formatAmount(detailReps.getReceiptMoney(), false));
							if (detailReps.getReceivable().compareTo(new BigDecimal(100000000)) > 0) {
								receiverTv.setTextSize(24);
							} else {
								receiverTv.setTextSize(28);
							}
						}

					} else {
						tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_detail_eye_close), null);
						SpUtil.putBoolean(UserInfoManager.getInstance().getUserInfo().mobileNo + "isHidden", true);
						// Masked amounts always use the normal sizes, since the mask text is
						// short.
						allAmt.setText("*****");
						receiverTv.setText("*****");
						receiveMoneyTv.setText("*****");
						allAmt.setTextSize(14);
						receiverTv.setTextSize(28);
					}
				}
				break;
			case R.id.zheXianTu:
				// Loading is shown now; the presenter's reply arrives in showAmtChangeList.
				HudManager.showLoading(this);
				mPresenter.getAmtChangeList(wizardId);

				break;
			case R.id.compName:
				if (!UserUtils.isAccountExperience()) {//判断是否为演示账号
					if (!TextUtils.isEmpty(compName.getText().toString())) {
						// Several payers open the chooser popup, one payer opens its enterprise
						// page, and an empty payer list shows an error toast. An empty company
						// name does nothing.
						if (detailReps != null && !ListUtils.isEmpty(detailReps.getPayerVOList()) && detailReps.getPayerVOList().size() > 1) {
							showCompanyPopup(rl_content);
						} else if (detailReps != null && !ListUtils.isEmpty(detailReps.getPayerVOList())) {
							Bundle bundle = new Bundle();
							bundle.putString("compName", detailReps.getPayerVOList().get(0).getPayerName());
							bundle.putString("keyNo", detailReps.getPayerVOList().get(0).getPayerCompanyId());
							readyGo(EnterpriseDetailActivity.class, bundle);
						} else {
							ToastUtil.show("服务器开小差，请稍后再试~");
						}
					}
				} else {
					ToastUtil.show("当前是演示账号，数据功能只做展示使用");
				}
				break;
			case R.id.receiveMoneyTv:
				if (!UserUtils.isAccountExperience()) {//判断是否为演示账号
					if (detailReps != null) {
						// Adjustment is offered only when the status is known and is not 3. The
						// dialog starts from the current receivable and reports back through
						// onAmtAdjusted.
						if (detailReps.getAccountBillStatus() != null && detailReps.getAccountBillStatus() != 3) {
							FragmentManager fragmentManager = getSupportFragmentManager();
							WizardAdjustAmtDialogFragment dialog = new WizardAdjustAmtDialogFragment(this, detailReps.getReceivable());
							dialog.show(fragmentManager, "adjustAmt");
						}
					} else {
						ToastUtil.show("服务器开小差，请稍后重试~");
					}
				} else {
					ToastUtil.show("当前是演示账号，数据功能只做展示使用");
				}
				break;
			case R.id.tt3://收款日
				// The picker opens only while tt3 shows the set-up prompt. showSavedAccountsDetail
				// writes that prompt when the overdue day is missing.
				if (tt3.getText().toString().contains("去设置")) {
					if (!UserUtils.isAccountExperience()) {//判断是否为演示账号
						// With no status, the range is 70 years on either side of today. A
						// not-overdue bill (1) can pick from tomorrow onward, and an overdue bill
						// (2) up to yesterday. Any other status returns without a picker. Calendar
						// is lenient, so day + 1 on a month's last day rolls into the next month.
						if (accountBillStatus == null) {
							minDate.set(year - 70, month - 1, day);
							maxDate.set(year + 70, month - 1, day);
						} else if (accountBillStatus == 1) {
							minDate.set(year, month - 1, day + 1);
							maxDate.set(year + 70, month - 1, day);
						} else if (accountBillStatus == 2) {
							minDate.set(year - 70, month - 1, day);
							maxDate.set(year, month - 1, day - 1);
						} else {
							return;
						}

						TimePickerBuilder build = new TimePickerBuilder(AccountWizardDetailAcy.this, new OnTimeSelectListener() {
							@Override
							public void onTimeSelect(Date date, View v) {
								// The chosen day is sent as yyyy-MM-dd with type 1 through the
								// presenter's edit call, and the reply refreshes through the
								// presenter.
								WizardAccountsRequest wizardAccountsRequest = new WizardAccountsRequest();
								wizardAccountsRequest.setEndDate(DateUtils.formatDate(date, "yyyy-MM-dd"));
								wizardAccountsRequest.setType(1);

								HudManager.showLoading(AccountWizardDetailAcy.this);
								mPresenter.editAccountsInfoById(wizardId, wizardAccountsRequest);

							}
						})
								.setTitleText("设置应收账款日期")
								.setTitleColor(Color.parseColor("#242A32"))
								.setCancelText("取消")
								.setCancelColor(Color.parseColor("#242A32"))
								.setSubmitText("完成")
								.setSubmitColor(Color.parseColor("#242A32"))
								.setContentTextSize(15)
								.setRangDate(minDate, maxDate);

						// A not-overdue bill opens at the earliest allowed day, and other bills
						// open at the latest. Only the year, month and day wheels are shown.
						TimePickerView pvCustomTime = build
								.setDate((accountBillStatus != null && accountBillStatus == 1) ? minDate : maxDate)
								.setType(new boolean[]{true, true, true, false, false, false})
								.setLabel("年", "月", "日", "", "", "").build();
						pvCustomTime.show();
					} else {
						ToastUtil.show("当前是演示账号，数据功能只做展示使用");
					}
				}
				break;
			case R.id.rlPingji:
				if (detailReps != null) {
					Bundle bundle = new Bundle();
					bundle.putInt("wizardId", wizardId);
					bundle.putSerializable("data", detailReps);
					// Type 1 is sent when either the previous or the current grade is missing, and
					// 0 when both are present. The ll_pj branch builds the same bundle.
					if (TextUtils.isEmpty(detailReps.getPreDiagnosisGrade()) || TextUtils.isEmpty(detailReps.getDiagnosisGrade())) {
						bundle.putInt("type", 1);
					} else {
						bundle.putInt("type", 0);
					}
					readyGo(RatingDetailsActivity.class, bundle);
				} else {
					ToastUtil.show("服务器开小差，请稍后重试~");
				}
				break;
			case R.id.ll_pj:
				// changeScoreTv's text doubles as state. updateScoreView writes the "learn about
				// rating" text when there is no trend, and the polling branch writes the
				// "calculating" text. In both cases the tap opens the rating intro page instead of
				// the details.
				if (changeScoreTv.getText().toString().contains("了解") || changeScoreTv.getText().toString().contains("正在计算")) {
					FullScreenWebViewActivity.start(this, "https://m.app.example/wx-mobile/accountsReceivable/rateIntr.html");

				} else if (detailReps != null) {
					Bundle bundle = new Bundle();
					bundle.putInt("wizardId", wizardId);
					bundle.putSerializable("data", detailReps);
					if (TextUtils.isEmpty(detailReps.getPreDiagnosisGrade()) || TextUtils.isEmpty(detailReps.getDiagnosisGrade())) {
						bundle.putInt("type", 1);
					} else {
						bundle.putInt("type", 0);
					}
					readyGo(RatingDetailsActivity.class, bundle);
				} else {
					ToastUtil.show("服务器开小差，请稍后重试~");

				}
				break;
			case R.id.stageTv://查看财产
				if (detailReps == null) {
					return;
				}
				// Uses the bill title as the company name, together with the detail's payer
				// company id.
				Bundle radBundle = new Bundle();
				radBundle.putString("compName", detailReps.getAccountBillTitle());
				radBundle.putString("keyNo", detailReps.getPayerCompanyId());
				readyGo(PropertyDetailActivity.class, radBundle);
				break;
			case R.id.markTv://查看风险
				if (detailReps == null) {
					return;
				}
				// The bill title and the risk count go into the page's query string, with a fixed
				// zero for the second count.
				CommonWebViewActivity.startWithVisibility(this, "https://m.app.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyName=" + detailReps.getAccountBillTitle() + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&companyId=" + detailReps.getPayerCompanyId() + "&fengxianType=" + "zsfx" + "&zsCount=" + detailReps.getRiskNum() + "&glCount=0", "", View.GONE);
				break;
			case R.id.iv_title_right://右上角点击
				if (!UserUtils.isAccountExperience()) {//判断是否为演示账号
					// Without a loaded status the menu is not built at all.
					if (accountBillStatus == null) {
						ToastUtil.show("服务器开小差，请稍后重试~");
						return;
					}
					// The menu is built once. Settled bills get only delete (id 2), and other
					// bills get edit (1) and delete (2); those ids are the values
					// onOperateSelected switches on.
					if (rightDialog == null && !UserUtils.isAccountExperience()) {//判断是否为演示账号
						ArrayList<RightOperateBean> list = new ArrayList<>();

						if (accountBillStatus == 3) {
							list.add(new RightOperateBean(2, R.drawable.ic_dialog_delete,
									"删除账款"));
						} else {
							list.add(new RightOperateBean(1, R.drawable.ic_wizard_detail_edit,
									"修改信息"));
							list.add(new RightOperateBean(2, R.drawable.ic_dialog_delete,
									"删除账款"));
						}
						rightDialog = new RightOperateDialog(AccountWizardDetailAcy.this, list, this);
						rightDialog.show();
					} else {
						rightDialog.show();
					}
				} else {
					ToastUtil.show("当前是演示账号，数据功能只做展示使用");
				}
				break;
			case R.id.ivTitleLeft:
				finish();
				break;
			case R.id.checkAllDynamic:
				// Only the two link texts written by showRemindList navigate; the "no activity"
				// label does nothing.
				if ("查看历史账款动态信息 ›".equals(checkAllDynamic.getText().toString()) || "查看全部 ›".equals(checkAllDynamic.getText().toString())) {
					Bundle bundle = new Bundle();
					bundle.putInt("wizardId", wizardId);
					bundle.putInt("accountBookId", accountBookId);
					readyGo(RemindListActivity.class, bundle);
				}
				break;
			case R.id.goDebtDetail://调查报告
				if (detailReps != null) {
					Bundle bundle = new Bundle();
					bundle.putString("title", "账款风险评估报告");
					bundle.putString("compName", detailReps.getAccountBillTitle());
					// The report screen receives the diagnosis record id together with the bill
					// title.
					bundle.putLong("id", detailReps.getDiagnosisRecordId());
					readyGo(CreateReportActivity.class, bundle);
				} else {
					ToastUtil.show("服务器开小差，请稍后重试~");
				}
				break;

		}
	}


	@Override
	protected int initContentView() {
		return R.layout.activity_account_wizard_detail;
	}

	@Override
	public void showAccountsList(WizardAccountsListReps bean) {

	}

	@Override
	public void showAccountsDetail(WizardAccountsDetailReps bean) {
	}

	/**
	 * Draws the score block from a detail. Trend 0 writes the intro text that the ll_pj handler
	 * checks for, and trends 1 and 2 write the signed change with an up or down icon; any other
	 * value leaves the text as it was. With no grade, the score block hides and the magnifier
	 * shows. Otherwise grade, score and description are set and coloured by grade A to D, and any
	 * other grade keeps the previous colours.
	 */
	private void updateScoreView(WizardAccountsDetailReps detailReps) {
		if (detailReps == null) {
			return;
		}

		if (detailReps.getDiagnosisScoreTrend() == 0) {//无展示
			changeScoreTv.setText("了解评分评级");
		} else if (1 == detailReps.getDiagnosisScoreTrend()) {//分数变化趋势：0-无 1-上升 2-下降
			changeScoreTv.setText("+" + detailReps.getChangeScore() + "分");
			changeScoreTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_fenshu_up), null);
		} else if (2 == detailReps.getDiagnosisScoreTrend()) {//分数变化趋势：0-无 1-上升 2-下降
			changeScoreTv.setText("-" + detailReps.getChangeScore() + "分");
			changeScoreTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_fenshu_down), null);
		}

		if (TextUtils.isEmpty(detailReps.getDiagnosisGrade())) {
			ll_score_grade.setVisibility(View.GONE);
			fangdajingIv.setVisibility(View.VISIBLE);
		} else {
			ll_score_grade.setVisibility(View.VISIBLE);
			fangdajingIv.setVisibility(View.GONE);
			grade.setText("评级为" + detailReps.getDiagnosisGrade());
			score.setText(detailReps.getDiagnosisScore());
			scoreDesc.setText(detailReps.getDiagnosisGradeDesc());

			switch (detailReps.getDiagnosisGrade()) {
				case "A":
					grade.setTextColor(Color.parseColor("#39C10C"));
					score.setTextColor(Color.parseColor("#39C10C"));
					scoreTv.setTextColor(Color.parseColor("#39C10C"));
					changeScoreTv.setTextColor(Color.parseColor("#39C10C"));
					scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#39C10C"));
					break;
				case "B":
					grade.setTextColor(Color.parseColor("#3F66FB"));
					score.setTextColor(Color.parseColor("#3F66FB"));
					scoreTv.setTextColor(Color.parseColor("#3F66FB"));
					changeScoreTv.setTextColor(Color.parseColor("#3F66FB"));
					scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#3F66FB"));
					break;
				case "C":
					grade.setTextColor(Color.parseColor("#FF7200"));
					score.setTextColor(Color.parseColor("#FF7200"));
					scoreTv.setTextColor(Color.parseColor("#FF7200"));
					changeScoreTv.setTextColor(Color.parseColor("#FF7200"));
					scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#FF7200"));

					break;
				case "D":
					grade.setTextColor(Color.parseColor("#FF533F"));
					score.setTextColor(Color.parseColor("#FF533F"));
					scoreTv.setTextColor(Color.parseColor("#FF533F"));
					changeScoreTv.setTextColor(Color.parseColor("#FF533F"));
					scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#FF533F"));

					break;
			}
		}
	}

	/**
	 * Main drawing path for a detail response; it is also reached from the polling task and from
	 * every initData call. It caches the bean, forwards it once after a receipt, then updates each
	 * section in turn. A null bean clears the cache and shows only an error toast.
	 */
	@Override
	public void showSavedAccountsDetail(WizardAccountsDetailReps bean) {
		detailReps = bean;
		if (detailReps != null) {
			// pendingReload is set only by showAddReceiptResult. The first detail that arrives after it
			// is forwarded once as an event, then the flag clears.
			if (pendingReload) {
				pendingReload = false;
				EventBus.getDefault().post(bean);

			}
			//公司名称
			if (!ListUtils.isEmpty(detailReps.getPayerVOList()) && detailReps.getPayerVOList().size() > 1) {
				compName.setText(detailReps.getAccountBillTitle() + "›");
			} else {
				compName.setText(detailReps.getAccountBillTitle());
			}
			//风险信息
			if (detailReps.getRiskNum() == 0) {
				markTv.setVisibility(View.GONE);
			} else {
				markTv.setVisibility(View.VISIBLE);
				markTv.setText(detailReps.getRiskNum() + "条风险信息" + " ›");
			}
			//财产线索
			if (detailReps.getAssetsNum() == 0) {
				stageTv.setVisibility(View.GONE);
			} else {
				stageTv.setVisibility(View.VISIBLE);
				stageTv.setText(detailReps.getAssetsNum() + "条财产线索" + " ›");
			}
			//列表标签
			if (!ListUtils.isEmpty(detailReps.getLabelList())) {
				// Labels from the server take priority. With no labels and no risk or asset
				// counts, a single fixed tag is shown. Otherwise the tag flow keeps its previous
				// adapter.
				tagFlow.setAdapter(new TagAdapter<String>(detailReps.getLabelList()) {
					@Override
					public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String t) {
						TextView tv = (RTextView) LayoutInflater.from(AccountWizardDetailAcy.this).inflate(R.layout.tabflow_tv_wizard_flag, tagFlow, false);

						tv.setText(t);
						return tv;
					}
				});
			} else if ((detailReps.getRiskNum() == 0) && (detailReps.getAssetsNum() == 0)) {
				List<String> list = new ArrayList<>();
				list.add("欠款人");
				tagFlow.setAdapter(new TagAdapter<String>(list) {
					@Override
					public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String t) {
						TextView tv = (RTextView) LayoutInflater.from(AccountWizardDetailAcy.this).inflate(R.layout.tabflow_tv_wizard_flag, tagFlow, false);

						tv.setText(t);
						return tv;
					}
				});
			}
			//公司头像
			if (ListUtils.isBlank(detailReps.getPayerCompanyId())) {
				img.setImageResource(R.drawable.icon_company_default);
			} else {
				// The logo is fetched by payer company id, with the default icon used as the
				// placeholder.
				ImageLoader2.loadImage(img.getContext(), "https://oss.app.example/bigdata/companyLogo/" + detailReps.getPayerCompanyId() + ".jpg", img, R.drawable.icon_company_default);
			}
			//应收账款
			receiverTv.setText(ListUtils.formatAmount(detailReps.getReceivable(), false));
			// The size rules differ from the eye toggle: here totals and receipts of 100,000,000
			// or more use 11.5sp, while the toggle uses 12sp for the total.
			if (detailReps.getReceivable().compareTo(new BigDecimal(100000000)) > 0) {
				receiverTv.setTextSize(24);
			} else {
				receiverTv.setTextSize(28);
			}
			//账款金额
			if (detailReps.getAccountBillTotalMoney() != null) {
				if (detailReps.getAccountBillTotalMoney().doubleValue() >= 100000000) {
					allAmt.setTextSize(11.5f);
				} else {
					allAmt.setTextSize(14);
				}
				allAmt.setText(ListUtils.formatAmount(detailReps.getAccountBillTotalMoney(), false));
			}
			//已收回
			if (detailReps.getReceiptMoney() != null) {
				if (detailReps.getReceiptMoney().doubleValue() >= 100000000) {
					receiveMoneyTv.setTextSize(11.5f);
				} else {
					receiveMoneyTv.setTextSize(14);
				}
				receiveMoneyTv.setText(ListUtils.formatAmount(detailReps.getReceiptMoney(), false));
			}

			//tt2 过期多久 /结清多久
			//depositTimes账款天数
			//底部左边tt3
			//yuanhu设置
			//右上角更多图标
			accountBillStatus = detailReps.getAccountBillStatus();
			if (detailReps.getAccountBillStatus() == null) {
				ivTitleRight.setVisibility(View.GONE);
			} else {
				switch (detailReps.getAccountBillStatus()) {
					case 1://未逾期
						rrlInfo.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r));
						yuanhu.setImageResource(R.drawable.ic_wizard_detail_top_yuanhu);
						// A missing overdue day turns tt3 into the set-up prompt, which enables
						// the due-date picker in onViewClicked.
						if (detailReps.getOverdueDay() == null) {
							tt2.setText("收款日:");
							tt3.setText("去设置 ›");
						} else {
							tt2.setText("离收款日:");
							tt3.setText(detailReps.getOverdueDay() + "天");
						}
						ivTitleRight.setVisibility(View.VISIBLE);

						if (UserUtils.isUserHidden()) {
							tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_detail_eye_close), null);
						} else {
							tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_detail_eye_open), null);
						}
						depositTimes.setText(detailReps.getCreatedDay() + "天");
						break;
					case 2://逾期
						rrlInfo.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r));
						yuanhu.setImageResource(R.drawable.ic_wizard_detail_top_yuanhu);
						ivTitleRight.setVisibility(View.VISIBLE);
						if (UserUtils.isUserHidden()) {
							tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_detail_eye_close), null);
						} else {
							tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_detail_eye_open), null);
						}
						depositTimes.setText(detailReps.getCreatedDay() + "天");
						if (detailReps.getOverdueDay() == null) {
							tt2.setText("收款日:");
							tt3.setText("去设置 ›");
						} else {
							tt2.setText("已逾期:");

							tt3.setText(detailReps.getOverdueDay() + "天");
						}
						break;
					// Settled bills hide the eye and receipt icons, the rating entry and the
					// spinner. rightDialog is set to null so the next menu shows delete only.
					case 3://已结清
						rrlInfo.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r_wizard_));
						yuanhu.setImageResource(R.drawable.ic_wizard_detail_top_yuanhu_hei);

						receiverTv.setText("已结清");

						tt2.setText("还款日:");
						tt3.setText(detailReps.getSettleDate());
						tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
						receiveMoneyTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
						depositTimes.setText(detailReps.getCreatedDay() + "天");
						ivTitleRight.setVisibility(View.VISIBLE);
						rightDialog = null;
						refresh.setIndeterminate(false);
						refresh.setVisibility(View.GONE);
						ll_pj.setVisibility(View.GONE);
						break;
				}
			}
			// Runs after the status switch so the mask overrides any amount written above, except
			// on settled bills.
			if (UserUtils.isUserHidden() && accountBillStatus != null && accountBillStatus != 3) {
				allAmt.setText("*****");
				receiverTv.setText("*****");
				receiveMoneyTv.setText("*****");
				allAmt.setTextSize(14);
				receiverTv.setTextSize(28);
			}
			//追欠帮助
			if (detailReps.getOverdueTipsVO() == null) {
				rl_overdue.setVisibility(View.GONE);
			} else {

				//3-追欠款
				if (3 == detailReps.getOverdueTipsVO().getBizType()) {
					imageFlow.setVisibility(View.VISIBLE);
					sum1.setVisibility(View.VISIBLE);
					imageFlow.removeAllViews();
					imageFlow.setUrls(detailReps.getOverdueTipsVO().getImageList());
					sum1.setText("已帮助" + detailReps.getOverdueTipsVO().getServiceCount() + "位用户追回欠款");
				} else {
					imageFlow.setVisibility(View.GONE);
					sum1.setVisibility(View.GONE);
				}

				if (ListUtils.isBlank(detailReps.getOverdueTipsVO().getBizName())) {
					tijiaoBtn.setVisibility(View.GONE);
				} else {
					tijiaoBtn.setVisibility(View.VISIBLE);
					tijiaoBtn.setText(detailReps.getOverdueTipsVO().getBizName() + " ›");
					// The listener reads the bizType from this response when tapped. Values 1 to 4
					// open the collection letter, quick consult, debt recovery and lawyer letter
					// flows, and any other value does nothing.
					tijiaoBtn.setOnClickListener(v -> {

						//1-催款函 2-快速咨询 3-追欠款 4-律师函服务

						switch (bean.getOverdueTipsVO().getBizType()) {
							case 1://催款函
								EventTracker.trackAccountSmartDrainage("催款函");
								FullScreenWebViewActivity.start(this, "https://m.app.example/wx-mobile/contactTemplate/ckLetter.html?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&version=" + AppUtils.getVersionName(), 1);
								break;
							case 2:
								EventTracker.trackAccountSmartDrainage("快速咨询");
								AppHelper.openQuickConsult(this);
								break;
							case 3:
								EventTracker.trackAccountSmartDrainage("追欠款");
								String isVip = UserUtils.hasVipSign() ? "Y" : "N";
								FullScreenWebViewActivity.start(this, "https://m.app.example/wx-mobile/signInMall/#/zqkDetNew?code=203&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&isVip=" + isVip + "&lbs=" + UserUtils.getLbsCity(), 1);
								break;
							case 4:
								EventTracker.trackAccountSmartDrainage("律师函服务");
								String isVip2 = UserUtils.hasVipSign() ? "Y" : "N";
								FullScreenWebViewActivity.start(this, "https://m.app.example/wx-mobile/signInMall/#/newLegalServiceDet?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&code=303&color=qing&isVip=" + isVip2 + "&listType=2", 1);
								break;
						}

					});
				}
				String html = detailReps.getOverdueTipsVO().getOverdueDesc();
				if (!ListUtils.isBlank(html)) {
					// ${ and } in the server text mark highlighted spans. Each ${ opens a bold
					// orange custom font tag sized 15dp in pixels and each } closes it, so "due
					// ${30} days" shows 30 highlighted. FontTagHandler interprets the myfont tag.
					html = html.replace("${", "<strong><myfont color='#EC7D15' size='"+ScreenUtil.dip2px(15)+"px'>").replace("}", "</myfont></strong>");
					overdueDesc.setText(Html.fromHtml(html, null, new FontTagHandler("myfont")));
				}
				rl_overdue.setVisibility(View.VISIBLE);
			}
			if (ListUtils.isEmpty(detailReps.getAnalysisList())) {
				rll_fenxi.setVisibility(View.GONE);
			} else {
				rll_fenxi.setVisibility(View.VISIBLE);
				List<AccountFenXiBean> list = new ArrayList<>();
				// The first four analysis entries are paired with four fixed labels in this order.
				list.add(new AccountFenXiBean("资信情况", detailReps.getAnalysisList().get(0)));
				list.add(new AccountFenXiBean("履债能力", detailReps.getAnalysisList().get(1)));
				list.add(new AccountFenXiBean("追偿难度", detailReps.getAnalysisList().get(2)));
				list.add(new AccountFenXiBean("追偿周期", detailReps.getAnalysisList().get(3)));
				// The grid is reset before new data is set, so each response replaces the grid's
				// contents instead of adding to them.
				fenxiPager.reset();
				fenxiPager.setData(list);
			}
			if (ListUtils.isEmpty(detailReps.getValueAddedServiceList())) {
				rrl_service.setVisibility(View.GONE);
			} else {
				rrl_service.setVisibility(View.VISIBLE);
				servicePager.setData(detailReps.getValueAddedServiceList());
			}


			if (detailReps.getRefreshStatus() != null) {
				switch (detailReps.getRefreshStatus()) {
					// Statuses 0, 1 and 3 stop polling and show the score. updateScoreView then
					// sets the final visibility from the grade, overriding the two lines above.
					case 0:
					case 1:
					case 3:
						fangdajingIv.setVisibility(View.GONE);
						ll_score_grade.setVisibility(View.VISIBLE);
						handler.removeCallbacks(refreshTask);
						updateScoreView(detailReps);
						break;
					// Status 2 shows the calculating text and schedules refreshTask; removing it
					// first keeps at most one run pending. The task's response comes back here, so
					// polling repeats every 2.5 s until another status arrives.
					case 2://刷新中
						LogUtil.debug("----------------2刷新中--------------------");

						fangdajingIv.setVisibility(View.VISIBLE);
						ll_score_grade.setVisibility(View.GONE);
						changeScoreTv.setText("正在计算评级评分...");
						changeScoreTv.setTextColor(Color.parseColor("#3F66FB"));
						handler.removeCallbacks(refreshTask);
						// 2500毫秒后重新请求详情
						handler.postDelayed(refreshTask, 2500);
						break;

				}
			} else {
				// With no status, polling stops and updateScoreView decides what to show.
				fangdajingIv.setVisibility(View.VISIBLE);
				ll_score_grade.setVisibility(View.GONE);
				handler.removeCallbacks(refreshTask);
				updateScoreView(detailReps);
			}
		} else {
			ToastUtil.show("服务器开小差，请稍后重试~");
		}
	}

	@Override
	public void showAccountsCount(Integer bean) {

	}

	@Override
	public void showUpdatedAccountsDetail(WizardAccountsDetailReps bean) {

	}

	@Override
	public void showAccountBookList(ArrayList<AccountBookBean> list) {

	}

	@Override
	public void showDeleteResult(Object bean) {

	}

	@Override
	public void setCheckedState(Boolean bean) {

	}

	@Override
	public void showAccountBookDetail(AccountBookBean bean) {

	}

	@Override
	public void showGradeHistory(AccountsGradeHistoryBean bean) {

	}

	@Override
	public void showAccountsDetailList(ArrayList<WizardAccountsDetailReps> list) {

	}

	@Override
	public void showRemindSetting(RemindSettingsBean bean) {

	}

	//自定义头部
	class WizardHeadViewTemp extends BaseHeaderView {
		@BindView(R.id.fxCount)
		TextView fxCount;
		@BindView(R.id.ccCount)
		TextView ccCount;
		@BindView(R.id.yqCount)
		TextView yqCount;
		@BindView(R.id.pjCount)
		TextView pjCount;
		@BindView(R.id.fxNewCount)
		RTextView fxNewCount;
		@BindView(R.id.ccNewCount)
		RTextView ccNewCount;
		@BindView(R.id.yqNewCount)
		RTextView yqNewCount;
		@BindView(R.id.pjNewCount)
		RTextView pjNewCount;

		/**
		 * Header row of the dynamic list, with four category totals and unread badges.
		 * setupDynamicList creates it and bindCounts fills it.
		 */
		public WizardHeadViewTemp(Context context) {
			super(context);
			this.context = context;
		}

		@Override
		protected int getLayoutId() {
			return R.layout.viewtemp_wizard;
		}

		@Override
		protected void initViews() {

		}

		/**
		 * Each tile opens the reminder list filtered by its category name. Taps are ignored until
		 * showRemindChildType has supplied counts, and fast repeats are dropped.
		 */
		@OnClick({R.id.rl_fx, R.id.rl_yq, R.id.rl_cc, R.id.rl_pj})
		public void onViewClicked(View view) {
			if (childType != null && !ClickUtils.isFastClick()) {
				Bundle bundle = new Bundle();
				EventTracker.trackAccountReminderList("账款详情");
				switch (view.getId()) {
					case R.id.rl_fx:
						bundle.putString("condition", "风险预警");
						break;
					case R.id.rl_yq:
						bundle.putString("condition", "逾期提醒");
						break;
					case R.id.rl_cc:
						bundle.putString("condition", "财产线索");
						break;
					case R.id.rl_pj:
						bundle.putString("condition", "账款评级");
						break;
				}
				bundle.putInt("wizardId", wizardId);
				bundle.putInt("accountBookId", accountBookId);
				readyGo(RemindListActivity.class, bundle);
			}
		}

		/**
		 * Totals are always shown, even when they are 0. Each unread badge shows only when its
		 * count is non-zero. A null bean leaves the header unchanged.
		 */
		private void bindCounts(RemindType.ChildType bean) {
			if (bean != null) {
				fxCount.setText("" + bean.getRiskCount());
				ccCount.setText("" + bean.getFinanceCount());
				yqCount.setText("" + bean.getOverdueCount());
				pjCount.setText("" + bean.getRankCount());
				if (bean.getUnreadRiskCount() == 0) {
					fxNewCount.setVisibility(View.GONE);
				} else {
					fxNewCount.setText("" + bean.getUnreadRiskCount());
					fxNewCount.setVisibility(View.VISIBLE);
				}
				if (bean.getUnreadFinanceCount() == 0) {
					ccNewCount.setVisibility(View.GONE);
				} else {
					ccNewCount.setText("" + bean.getUnreadFinanceCount());
					ccNewCount.setVisibility(View.VISIBLE);

				}
				if (bean.getUnreadOverdueCount() == 0) {
					yqNewCount.setVisibility(View.GONE);
				} else {
					yqNewCount.setText("" + bean.getUnreadOverdueCount());
					yqNewCount.setVisibility(View.VISIBLE);

				}
				if (bean.getUnreadRankCount() == 0) {
					pjNewCount.setVisibility(View.GONE);
				} else {
					pjNewCount.setText("" + bean.getUnreadRankCount());
					pjNewCount.setVisibility(View.VISIBLE);

				}
			}
		}
	}

	/**
	 * Caches the counts for the header's click guard and binds them when the header exists.
	 */
	@Override
	public void showRemindChildType(RemindType.ChildType bean) {
		childType = bean;
		if (headView != null) {
			headView.bindCounts(bean);
		}
	}

	/**
	 * Shows the recovered-amount history as a line chart in a centred popup. The unit is picked
	 * from the largest integer amount: above 10,000 the chart plots ten-thousands, so a maximum of
	 * 25,000 plots as 2.50. The unit label is then hidden either way.
	 */
	private void showAmtChangePopup(View parent, ArrayList<AmtChangeBean> list) {
		int maxAmt;
		List<Integer> amounts = new ArrayList<>();
		for (AmtChangeBean item : list) {
			// intValue drops any fraction, so 10,000.90 counts as 10,000 and does not switch the
			// unit.
			amounts.add(item.getChangeMoney().intValue());
		}
		maxAmt = Collections.max(amounts);


		View view = LayoutInflater.from(this).inflate(R.layout.pop_wizard_received_detail_layout, null);
		PopupDialog popupWindow = new PopupDialog.PopupBuilder(this)
				.setContentView(view)
				.setSize(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(32), LinearLayout.LayoutParams.WRAP_CONTENT)
				.setOutsideTouchable(true)
				.setBackgroundAlpha(0.7f)
				.setAnimationStyle(R.style.pop_win_anim_style)
				.create()
				.showAtLocation(parent, Gravity.CENTER, 0, 0);
		boolean isWan = true;
		//初始化控件
		TextView desc = (TextView) view.findViewById(R.id.desc);

		TextView danwei = (TextView) view.findViewById(R.id.danwei);
		RLinearLayout ll_desc = (RLinearLayout) view.findViewById(R.id.ll_desc);
		TextView emptyView = (TextView) view.findViewById(R.id.emptyView);

		LineChart chart = (LineChart) view.findViewById(R.id.lineChart);
		// The description starts on the first record; selecting a point on the chart replaces it.
		desc.setText(Html.fromHtml("<font color='#0265D9'>" + list.get(0).getRecordDate() + "</font><font color='#242A32'>，已收回金额：</font><font color='#0265D9'>" + ListUtils.formatAmountText(list.get(0).getChangeMoney(), false) + "</font><font color='#242A32'>元</font>"));
		//元   万元
		if (maxAmt > 10000) {
			danwei.setText("单位：万元");
			isWan = true;
		} else {
			danwei.setText("单位：元");
			isWan = false;
		}
		danwei.setVisibility(View.GONE);
		setupAmtChart(chart, ll_desc, desc, list, isWan);
		//填入数据
		fillAmtChartData(chart, list, isWan);
	}

	/**
	 * Sets up interaction and axes. Entries use their list index as x, so a highlight's x is cast
	 * back to an index into list to show that record's date and amount. X labels come from the
	 * record dates rotated -30°, the left axis starts at 0 with up to one label per record, and
	 * the right axis is off.
	 */
	private void setupAmtChart(LineChart mChart, RLinearLayout ll_desc, TextView desc, List<AmtChangeBean> list, boolean isWan) {
		if (ListUtils.isEmpty(list)) return;
		mChart.setDrawGridBackground(false);
		mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
			@Override
			public void onValueSelected(Entry e, Highlight h) {
				desc.setText(Html.fromHtml("<font color='#0265D9'>" + list.get((int) h.getX()).getRecordDate()
						+ "</font><font color='#242A32'>，已收回金额：</font><font color='#0265D9'>"
						+ ListUtils.formatAmountText(list.get((int) h.getX()).getChangeMoney(), false)
						+ "</font><font color='#242A32'>元</font>"));
				ll_desc.setVisibility(View.VISIBLE);
			}

			@Override
			public void onNothingSelected() {
				LogUtil.debug("11111111");

			}
		});
		// no description text
		mChart.getDescription().setEnabled(false);
		// enable touch gestures
		mChart.setTouchEnabled(true);

		// enable scaling and dragging
		mChart.setDragEnabled(true);
		mChart.setScaleEnabled(true);
		mChart.setScaleXEnabled(true);
		mChart.setScaleYEnabled(false);//如果禁掉 y轴上的缩放，则图标会只会在x轴上支持缩放。
		mChart.setDoubleTapToZoomEnabled(false);

		// The curve draws in from left to right over 750 ms when the popup opens.
		mChart.animateX(750);
		mChart.setPinchZoom(false);
		ArrayList<String> date = new ArrayList<String>();
		for (int x = 0; x < list.size(); x++) {
			date.add(list.get(x).getRecordDate());
		}
		LabelAxisValueFormatter ddateFormatter = new LabelAxisValueFormatter(mChart, date, "year");
		XAxis xAxis = mChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(false);
		xAxis.setGranularity(1f);
		xAxis.setLabelCount(10, false);
		xAxis.setValueFormatter(ddateFormatter);

		mChart.setExtraBottomOffset(18);
		mChart.setExtraRightOffset(27);
		xAxis.setTextSize(9f);
		xAxis.setTextColor(Color.parseColor("#BDBFC1"));
		xAxis.setGridColor(Color.parseColor("#BDBFC1"));
		xAxis.setLabelRotationAngle(-30);
		AmountAxisFormatter amountFormatter = new AmountAxisFormatter(isWan);
		YAxis leftAxis = mChart.getAxisLeft();
		leftAxis.setGranularity(1f);
		leftAxis.setLabelCount(list.size(), false);
		leftAxis.setValueFormatter(amountFormatter);
		leftAxis.setDrawLabels(true);
		leftAxis.setDrawAxisLine(true);
		leftAxis.setDrawGridLines(true);
		leftAxis.setDrawZeroLine(true);
		leftAxis.setAxisMinimum(0);

		leftAxis.setTextSize(11f);
		leftAxis.setTextColor(Color.parseColor("#BDBFC1"));
		leftAxis.setGridColor(Color.parseColor("#BDBFC1"));

		//Y轴右侧属性设置
		YAxis axisright = mChart.getAxisRight();
		axisright.setEnabled(false);
		mChart.getXAxis().setDrawGridLines(true);
		mChart.getXAxis().setDrawAxisLine(true);
	}

	/**
	 * Builds one curved series with x set to the index and y set to the amount. When isWan is set,
	 * the amount is divided by 10,000 to two decimals, rounded down, so 12,345 becomes 1.23. Point
	 * values are not drawn, the legend is off, and the first point is highlighted.
	 */
	private void fillAmtChartData(LineChart chart, List<AmtChangeBean> list, boolean isWan) {
		ArrayList<Entry> values = new ArrayList<Entry>();

		if (ListUtils.isEmpty(list)) return;
		for (int i = 0; i < list.size(); i++) {
			float x = i;
			float y;
			BigDecimal changeMoney = list.get(i).getChangeMoney();
			if (isWan) {
				changeMoney = changeMoney.divide(new BigDecimal(10000), 2, BigDecimal.ROUND_FLOOR);
			}
			y = changeMoney.floatValue();
			values.add(new Entry(x, y));
		}


		LineDataSet set1; // 新建一个对象
		// 把数据集合放到 set1 里面
		set1 = new LineDataSet(values, "DataSet 1");
		set1.setColor(Color.parseColor("#108EE9"));
		set1.setValueFormatter(new AmountAxisFormatter(isWan));

		set1.setCircleColor(Color.parseColor("#108EE9"));
		set1.setLineWidth(2f);
		set1.setCircleRadius(3f);
		//设置数据曲线的走向：CUBIC_BEZIER 曲线
		set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
		set1.setDrawValues(false);

		// 做一个保存数据线的集合。
		ILineDataSet[] dataSets = {set1};
		// 创建一个数据集的数据对象
		LineData data = new LineData(dataSets);

		chart.setData(data);
		Legend legend = chart.getLegend();
		legend.setEnabled(false);
		// Highlights x 0 in data set 0, marking the first record to match the initial description.
		chart.highlightValue(new Highlight(0f, 0, 0));
		chart.invalidate();
	}

	@Override
	public void onAmtAdjusted(DialogFragment dialog, String amt) {
		// Only these four spellings of zero are rejected. Non-numeric text, such as a lone ".",
		// is refused with a toast.
		BigDecimal receipt;
		try {
			receipt = new BigDecimal(amt);
		} catch (NumberFormatException e) {
			ToastUtil.show("请填写正确的金额");
			return;
		}
		if ("0".equals(amt) || "0.".equals(amt) || "0.0".equals(amt) || "0.00".equals(amt)) {
			ToastUtil.show("已收回金额需大于0");
		} else {
			// A valid non-zero amount closes the dialog, sends the receipt for this bill and logs
			// the event. The reply goes to showAddReceiptResult.
			if (dialog != null) {
				dialog.dismiss();
			}
			// Kept so showAddReceiptResult can compare the total against the amount just entered.
			receiveAmt = amt;
			WizardAccountsRequest wizardAccountsRequest = new WizardAccountsRequest();
			wizardAccountsRequest.setReceipt(receipt);
			wizardAccountsRequest.setAccountBillId(wizardId);
			HudManager.showLoading(this);
			mPresenter.addAccountsReceiptById(wizardAccountsRequest);
			EventTracker.trackAccountAddRecovery();
		}
	}

	/**
	 * Runs after the receipt request. It sets pendingReload and reloads whatever the Boolean
	 * holds. The comparison uses the detail cached before the reload, since initData's request is
	 * still pending: a total of 50,000 against an entered 20,000 shows the re-rating toast, while
	 * an entered 50,000 does not.
	 */
	@Override
	public void showAddReceiptResult(Boolean bean) {
		pendingReload = true;
		initData();

		if (detailReps != null && detailReps.getAccountBillTotalMoney() != null && detailReps.getAccountBillTotalMoney().compareTo(new BigDecimal(receiveAmt)) > 0) {
			ToastUtil.show("已为您重新评估履债评级~");
		}

	}

	/**
	 * Lists the bill's payers in a bottom popup, and tapping one opens its enterprise page. The
	 * popup and its list are filled on the first call. Later calls show the same instance again
	 * and apply the 0.7 window dim by hand.
	 */
	private void showCompanyPopup(View parent) {
		if (popupWindow == null) {
			View view = LayoutInflater.from(this).inflate(R.layout.pop_wizard_company_detail_layout, null);
			popupWindow = new PopupDialog.PopupBuilder(this)
					.setContentView(view)
					.setSize(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
					.setOutsideTouchable(true)
					.setBackgroundAlpha(0.7f)
					.setAnimationStyle(R.style.pop_win_anim_style)
					.create()
					.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

			//初始化控件
			ImageView closePop = (ImageView) view.findViewById(R.id.closePop);
			TextView desc = (TextView) view.findViewById(R.id.desc);

			EasyRecyclerView recycler_comp = (EasyRecyclerView) view.findViewById(R.id.recycler);
			recycler_comp.setLayoutManager(new LinearLayoutManager(this) {
				@Override
				public boolean canScrollVertically() {
					return false;
				}
			});
			// A transparent 12dp divider that only adds spacing, including after the last item.
			DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
			itemDecoration.setDrawLastItem(true);
			recycler_comp.addItemDecoration(itemDecoration);

			RecyclerArrayAdapter mAdapter = new RecyclerArrayAdapter<WizardAccountsDetailReps.PayerVOListBean>(this) {
				@Override
				public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
					return new WizardCompItemViewHolder(parent, AccountWizardDetailAcy.this);
				}
			};
			recycler_comp.setAdapter(mAdapter);

			mAdapter.setOnItemClickListener(position -> {
				if (!ClickUtils.isFastClick()) {
					// Negative positions are skipped so getItem is never called with them.
					if (position > -1) {
						Bundle bundle = new Bundle();
						bundle.putString("compName", ((WizardAccountsDetailReps.PayerVOListBean) mAdapter.getItem(position)).getPayerName());
						bundle.putString("keyNo", ((WizardAccountsDetailReps.PayerVOListBean) mAdapter.getItem(position)).getPayerCompanyId());
						readyGo(EnterpriseDetailActivity.class, bundle);
					}

				}
			});

			if (detailReps != null && !ListUtils.isEmpty(detailReps.getPayerVOList())) {

				desc.setText("该账款包含欠款企业：" + detailReps.getPayerVOList().size() + "家");
				mAdapter.addAll(detailReps.getPayerVOList());
			}
			closePop.setOnClickListener(v -> {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
			});
		} else {
			popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.alpha = 0.7f;
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			getWindow().setAttributes(lp);
		}


	}

	/**
	 * Bottom contact popup, 540dp tall. One row opens the phone dialer with a fixed number without
	 * placing the call, and another copies a fixed number to the clipboard. Each action and the
	 * close button dismiss the popup first.
	 */
	private void showKefuPopup(View parent) {
		View view = LayoutInflater.from(this).inflate(R.layout.pop_wizard_kefu_layout, null);
		PopupDialog popupWindow = new PopupDialog.PopupBuilder(this)
				.setContentView(view)
				.setSize(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(540))
				.setOutsideTouchable(true)
				.setBackgroundAlpha(0.7f)
				.setAnimationStyle(R.style.pop_win_anim_style)
				.create()
				.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		//初始化控件
		LinearLayout rll_tel = (RLinearLayout) view.findViewById(R.id.rll_tel);
		LinearLayout rll_copy = (RLinearLayout) view.findViewById(R.id.rll_copy);
		ImageView close = (ImageView) view.findViewById(com.netease.nim.uikit.R.id.close);
		rll_tel.setOnClickListener(v -> {
			if (popupWindow != null) {
				popupWindow.dismiss();
			}
			Intent intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse("tel:4000-000-000"));
			startActivity(intent);
		});
		rll_copy.setOnClickListener(v -> {
			if (popupWindow != null) {
				popupWindow.dismiss();
			}
			if (AppUtils.copyToClipboard(this, "13800000000")) {
				ToastUtil.show("内容已复制到粘贴板~");
			}
		});
		close.setOnClickListener(v -> {
			if (popupWindow != null) {
				popupWindow.dismiss();
			}
		});
	}

	/**
	 * Polling step: re-requests the detail. The response re-enters showSavedAccountsDetail, which
	 * decides whether to post this task again.
	 */
	class RefreshRequestTask implements Runnable {
		@Override
		public void run() {
			LogUtil.debug("---ReSendRequestTask---开始请求数据");
			mPresenter.getAccountsInfoById(wizardId);
		}
	}
}
