/*
 * Shows the details of one case source and lets the user favorite it, apply for cooperation,
 * cancel an application, share it, call its publisher or have its materials emailed. initView
 * reads the intent extras for the case id, page type and popup flag, and initData asks the
 * presenter for the detail. Results come back through the view callbacks below, chiefly
 * showCaseSource, which fills the views and picks a layout. Click handling then reads caseSource,
 * favorited and the current button labels to choose an action. A successful application reopens
 * this screen as an applied case with the success popup, and any CaseSourceBean event on the
 * EventBus closes it.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RRelativeLayout;
import com.umeng.socialize.UMShareAPI;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.CaseSourceContract;
import com.galvorio.user.app.ui.casesource.presenter.CaseSourcePresenter;
import com.galvorio.user.app.ui.lawyerservice.activity.source.CancelApplyPopup;
import com.galvorio.user.app.ui.lawyerservice.activity.source.CooperationSuccessDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.source.CaseSourceCancelCallback;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.ui.lawyerservice.request.CaseSourceService;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.me.bean.RefreshAttentionBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.StatisticsUtils;
import com.galvorio.user.app.utils.ShareCallback;
import com.galvorio.user.app.widget.dialog.CustomDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen for one case source. The layout and the actions depend on sourceType from the
 * launch intent, and several click paths branch on the button text set in showCaseSource and
 * showActiveCount, so those labels also act as state.
 */
public class CaseSourceDetailActivity extends BaseActivity<CaseSourceContract.CaseSourcePresenter>
		implements CaseSourceContract.CaseSourceView {

	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.tvRemark)
	TextView tvRemark;

	@BindView(R.id.tvArea)
	TextView tvArea;
	@BindView(R.id.tv_desc)
	TextView tvDesc;
	@BindView(R.id.tvDeadTime)
	TextView tvDeadTime;
	@BindView(R.id.tvModel)
	TextView tvModel;
	@BindView(R.id.tvServiceCharge)
	TextView tvServiceCharge;

	@BindView(R.id.tvAmt)
	TextView tvAmt;
	@BindView(R.id.tvCaseStage)
	TextView tvCaseStage;
	@BindView(R.id.tvCaseReason)
	TextView tvCaseReason;

	@BindView(R.id.tvCenter)
	TextView tvCenter;
	@BindView(R.id.iv_title_right)
	ImageView ivTitleRight;
	@BindView(R.id.ivTitleLeft)
	ImageView ivTitleLeft;
	@BindView(R.id.rlCommit)
	RRelativeLayout rlCommit;

	@BindView(R.id.checkBox)
	CheckBox checkBox;

	@BindView(R.id.ivImage)
	CircleImageView ivImage;
	@BindView(R.id.iv_call_publisher)
	ImageView ivCall;
	@BindView(R.id.iv_attention)
	ImageView iv_attention;
	@BindView(R.id.ivStatus)
	ImageView ivStatus;
	@BindView(R.id.tv_attention)
	TextView tv_attention;
	@BindView(R.id.ll_attention)
	RRelativeLayout ll_attention;
	@BindView(R.id.ll_bottom)
	LinearLayout ll_bottom;
	@BindView(R.id.commit)
	TextView cooperationOrShutdown;
	/**
	 * Starts as the "id" extra and is replaced by the id in the detail response; favorite and
	 * apply requests send it.
	 */
	private int caseId; // 案件id
	/**
	 * Mirrors the server favorite flag set in showCaseSource and is flipped locally in
	 * showFavorResult; the click handler reads it to choose between "N" and "Y".
	 */
	private boolean favorited; // 收藏
	/**
	 * 0 is the case square, the only type with favorites and the weekly application count; 1 and 3
	 * get their own layouts in showCaseSource.
	 */
	private int sourceType = 0; // 页面类型：1 我申请的案源，3 我发布的案源
	/**
	 * Read from the "dialog" extra; when true, each call to showCaseSource opens the apply-success
	 * popup.
	 */
	private boolean openDialog = false;
	/**
	 * Null until the detail arrives; every click path that reads it checks for null first, so taps
	 * before loading do nothing.
	 */
	private CaseSourceNewBean caseSource;
	@BindView(R.id.rl_root)
	RelativeLayout rl_root;
	@BindView(R.id.rl_email)
	RelativeLayout rl_email;
	@BindView(R.id.rl_protocol)
	RelativeLayout rl_protocol;

	@Override
	protected int initContentView() {
		return R.layout.activity_case_source_detail;
	}

	@Override
	protected void initData() {
		// caseId comes from the intent in initView; when it is 0 or less no request is sent, no
		// loading indicator appears and the layout keeps its placeholders.
		if (caseId > 0) {
			HudManager.showLoading(this);
			mPresenter.caseSourceDetail(caseId);
		}
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
		// Pairs with the unregister in onDestroy; while registered, onMessageEvent finishes this
		// screen on any CaseSourceBean event.
		EventBus.getDefault().register(this);
		tvCenter.setText("案源详情");
		ivTitleLeft.setVisibility(View.VISIBLE);
		tvCenter.setVisibility(View.VISIBLE);
		ivTitleRight.setImageResource(R.drawable.icon_share_black);
		ivTitleRight.setVisibility(View.VISIBLE);
		StatisticsUtils.onEvent(this, "caseLibraryDetailsPV", "", "");
		// "type" defaults to 0, which showCaseSource treats as the case square.
		caseId = getIntent().getIntExtra("id", 0);
		sourceType = getIntent().getIntExtra("type", 0);
		openDialog = getIntent().getBooleanExtra("dialog", false);
	}

	@OnClick({ R.id.ll_title_left, R.id.rlCommit, R.id.iv_title_right, R.id.iv_call_publisher, R.id.rl_email, R.id.tv_protocol, R.id.ll_attention })
	public void onViewClicked(View view) {

		// The double-click guard runs first, so even back ignores a quick second tap. Back is
		// handled before the network check so it works offline; every other action needs a
		// connection and otherwise only shows a toast.
		if (ClickUtils.isFastDoubleClick()) {
			return;
		}
		if (view.getId() == R.id.ll_title_left) {
			finish();
			return;
		}

		if (NetworkUtil.isNetAvailable(this)) {
			switch (view.getId()) {
				case R.id.ll_attention:
					// The action follows the label text: favorite labels such as "收藏", "已收藏" or
					// "收藏·5" all contain "收藏" and toggle the favorite, while "取消申请", set for
					// applied cases, opens the cancel popup. The label itself is updated only in
					// showFavorResult.
					if (caseSource != null && tv_attention.getText().toString().contains("收藏")) {
						StatisticsUtils.onEvent(this, "caseLibraryDetailsFollowPV", "", "");
						if (favorited) {
							mPresenter.casePubFavors(caseId, "N");
						} else {
							mPresenter.casePubFavors(caseId, "Y");

						}


					} else if (caseSource != null && tv_attention.getText().toString().contains("取消申请")) {
						// The popup collects the cancel details; its callback shows loading and
						// sends them, and showApplyCancelResult closes the screen on a non-empty
						// reply.
						CancelApplyPopup.show(CaseSourceDetailActivity.this, rl_root, caseSource.getId(), new CaseSourceCancelCallback() {
							@Override
							public void onCaseSourceCancel(CaseSourceCancleBean caseSourceCancleBean) {
								HudManager.showLoading(CaseSourceDetailActivity.this);
								mPresenter.caseApplyCancle(caseSourceCancleBean);
							}
						});
					}
					break;
				case R.id.rlCommit:

					if (UserInfoManager.getInstance().isLoggedIn()) {//是否登陆
						UserLawyerCertifyBean bean = UserUtils.getLawyerCertifyBean();//资质认证User
						if (caseSource != null) {//有案源
							// The label "下次申请时间" from showActiveCount also contains "申请", so it
							// enters this flow as well, but sends no application below.
							if (cooperationOrShutdown.getText().toString().contains("申请")) {
								// Without a certification record or status the user is sent to
								// certification, and the return also skips the dial check further
								// down.
								if (ListUtils.isNull(bean) || ListUtils.isEmptyString(bean.lawyerStatus)) {
									UserUtils.openCertifyPage(this,bean, "案源广场_案件委托列表");
									return;
								}
								// Server status strings map to local codes: "0" to 0, "3" to 1,
								// "1" to 2 and "2" to 3. Any other value stays -1, matches no case
								// below, and the tap does nothing.
								int lawyerStatus = -1;
								switch (bean.lawyerStatus) {
									case "0":
										lawyerStatus = 0;
										break;
									case "2":
										lawyerStatus = 3;
										break;
									case "3":
										lawyerStatus = 1;
										break;
									case "1":
										lawyerStatus = 2;
										break;
								}

								// Codes 0 and 1 open certification, 2 reports that review is
								// pending, and 3 is certified, which still needs identity "2"
								// before an application is sent.
								switch (lawyerStatus) {
									case 0:
										UserUtils.openCertifyPage(this,bean, "案源广场_案件委托列表");//打开资质认证页面
										break;
									case 1:
										UserUtils.openCertifyPage(this,bean, "案源广场_案件委托列表");//打开资质认证页面
										break;
									case 2://认证审核中
										ToastUtil.show("您的认证信息正在审核中，请耐心等待审核认证~");
										break;
									case 3:
										if ("2".equals(bean.getIdentity())) {
											// Excludes the "下次申请时间" label, so only "我要申请" sends an
											// application, and only with the agreement box
											// checked. For example, with 2 applications left this
											// week the label is "我要申请" and a checked box leads to
											// caseApply.
											if (cooperationOrShutdown.getText().toString().contains("申请")
													&& !cooperationOrShutdown.getText().toString().contains("下次申请")) {
												if (!checkBox.isChecked()){
													ToastUtil.show("申请需要您同意《案源库合作需知》");
													return;
												}
												HudManager.showLoading(this);
												mPresenter.caseApply(caseId);
											}
										} else {
											ToastUtil.show("您还不是律师认证用户，不能申请案件合作，请先进行律师认证！");
										}
										break;
								}
							}

						}
					} else {
						LoginActivity.startFromActivity(this);
					}
					// Runs after the login branch whatever the login state. The commit label that
					// showCaseSource sets for in-progress applications is the one containing this
					// text, so for those cases the button opens the dialer.
					if (caseSource != null && cooperationOrShutdown.getText().toString().contains("星河")) {
						dialPhone("4000-000-000");
					}
					break;
				case R.id.rl_email:
					if (caseSource != null) {
						showEmailDialog(caseSource.getId());
					}
					break;
				case R.id.iv_title_right:

					if (UserInfoManager.getInstance().isLoggedIn()) {
						// Sharing needs login and a loaded detail; shareCase first fetches the
						// link token.
						if (!ListUtils.isNull(caseSource)) {
							shareCase(caseSource.getId());
						}
					} else {
						LoginActivity.startFromActivity(this);
					}
					break;
				case R.id.iv_call_publisher:
					if (caseSource != null) {
						dialPhone(caseSource.getMobileNo());
					}
					break;
				// The agreement page opens only for logged-in users; others go to login.
				case R.id.tv_protocol:
					if (UserInfoManager.getInstance().isLoggedIn()) {
						CommonWebViewActivity.start(this, "https://m.casesource.example/wx-mobile/caseLibAgreementNew.html", "案件合作协议");
					} else {
						LoginActivity.startFromActivity(this);
					}
					break;

			}
		} else {
			ToastMaker.makeToast("当前网络不给力，请检查你的网络设置").show();
		}

	}

	/**
	 * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
	 * so no call permission is needed.
	 */
	private void dialPhone(String text) {
		Intent intent = new Intent(Intent.ACTION_DIAL);
		Uri data = Uri.parse("tel:" + text);
		intent.setData(data);
		startActivity(intent);
	}

	/**
	 * Asks the service for a token for this id, appends it to the share link, and opens the share
	 * board with the case reason in the description and the apply status string as the last
	 * argument. Every failure path, including an empty response, ends in showNetWorkError; only
	 * onError also runs the base handler.
	 */
	private void shareCase(int id) {
		ServiceFactory.getInstance().create(CaseSourceService.class).caseSecret(id)
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new BaseBeanObserver<String>() {
					@Override
					public void onDataCallback(String data) {
						String url = "https://m.casesource.example/wx-mobile/caseSourceLib/index.html?id=" + data;
						String desc = "最新" + caseSource.getCaseReasonName() + "案件，点击立即接案！";
						ShareUtils.showShareBoardWithWebLink(
								CaseSourceDetailActivity.this, new ShareCallback(CaseSourceDetailActivity.this),
								"链接", url, "真实案源，每日更新",
								desc,
								"https://oss.casesource.example/shareImg/caseLib.jpg", caseSource.getApplyStatusString());
						ShareUtils.openShareBoard();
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
						showNetWorkError();
					}
				});
	}

	/**
	 * On empty or malformed input the dialog stays open and shows a toast; only a valid address
	 * dismisses it and sends caseEmail, whose success is reported by showCaseEmailResult.
	 */
	private void showEmailDialog(int caseId) {
		FragmentManager supportFragmentManager = getSupportFragmentManager();

		CustomDialogFragment customDialogFragment = new CustomDialogFragment((dialogFragment, content) -> {
			if(TextUtils.isEmpty(content)){
				ToastUtil.show("请输入接收案件材料的邮箱");
			}else if(!ListUtils.isEmail(content)){
				ToastUtil.show("邮箱不符合规则");
			}else {
				dialogFragment.dismiss();
				HudManager.showLoading(this);
				mPresenter.caseEmail(caseId, content);
			}
		});
		customDialogFragment.show(supportFragmentManager, "customD");
	}

	/**
	 * Shown when this screen was opened with the "dialog" extra, which showCaseApplyResult sets after
	 * a successful application.
	 */
	private void showApplySuccessPopup() {
		// Inflated without a parent, so the size comes from setSize. The popup is anchored to the
		// bottom of rl_root, and the cancel view closes it.
		View v = LayoutInflater.from(this).inflate(R.layout.pop_apply_success, null);
		PopupDialog popupDialog = new PopupDialog.PopupBuilder(this)
				.setView(v)
				.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
				.setFocusable(true)
				.setBackgroundAlpha(0.7F)
				.setAnimationStyle(R.style.pop_win_anim_style)
				.create();
		popupDialog.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupDialog.showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
		TextView tvCancle = v.findViewById(R.id.cancle);
		tvCancle.setOnClickListener(v1 -> {
			popupDialog.dismiss();
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results to the share SDK so share flows that returned through another activity
		// can finish.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// shareAction is a static field on ShareUtils, so any open share board is closed when this
		// activity handles a configuration change.
		if (null != ShareUtils.shareAction) {
			ShareUtils.shareAction.close();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the EventBus subscription made in initView and releases share SDK resources tied to
		// this activity.
		EventBus.getDefault().unregister(this);
		UMShareAPI.get(this).release();
	}

	@Override
	public CaseSourceContract.CaseSourcePresenter initPresenter() {
		return new CaseSourcePresenter(this, this);
	}

	@Override
	public void showTipMessage(String errorMsg) {

	}

	@Override
	public void showCaseSource(CaseSourceNewBean caseSource) {
		this.caseSource = caseSource;
		if (caseSource != null) {
			caseId = caseSource.getId();
			// Name, phone, stage and reason append to the text already in their views rather than
			// replacing it.
			tvName.setText(tvName.getText() + caseSource.getUserName());
			tvPhone.setText(tvPhone.getText() + caseSource.getMobileNo());
			if (!TextUtils.isEmpty(caseSource.getAvatar())) {
				ImageLoader2.loadImage(this, caseSource.getAvatar(), ivImage);
			}
			// Each area adds a leading "、", and the first character is cut afterwards: areas A/B
			// and C/D give "、A B、C D", then "A B、C D".
			if (!ListUtils.isEmpty(caseSource.getArea())) {
				String area = "";
				for (int i = 0; i < caseSource.getArea().size(); i++) {
					area = area + "、"
							+ caseSource.getArea().get(i).getProvince()
							+ " "
							+ caseSource.getArea().get(i).getCity();
				}
				if (area.length() > 1) {
					tvArea.setText(area.substring(1));
				}
			}


			tvDesc.setText(caseSource.getCaseDesc());
			tvDeadTime.setText(caseSource.getEndDate());
			tvModel.setText(caseSource.getCorpModeString());
			// signParty "0" shows the party-pays text in one color; any other non-empty value
			// shows the platform text in another; an empty value leaves the layout text.
			if (!TextUtils.isEmpty(caseSource.getSignParty())) {
				if ("0".equals(caseSource.getSignParty())) {
					tvServiceCharge.setText("当事人（星河平台不收取服务费）");
					tvServiceCharge.setTextColor(Color.parseColor("#C67878"));
				} else {
					tvServiceCharge.setText("星河平台");
					tvServiceCharge.setTextColor(Color.parseColor("#242A32"));
				}
			}

			tvAmt.setText(caseSource.getCaseAmtString() + "元");
			// Mode 1 gets the "诉讼-" prefix; every other value gets "执行-".
			if (caseSource.getCaseBizMode() == 1) {
				tvCaseStage.setText(tvCaseStage.getText() + "诉讼-" + caseSource.getCaseStageString());
			} else {
				tvCaseStage.setText(tvCaseStage.getText() + "执行-" + caseSource.getCaseStageString());
			}
			tvCaseReason.setText(tvCaseReason.getText() + caseSource.getCaseReasonName());
			// For the case square, a positive count replaces the label in both states, e.g.
			// favorNum 3 gives "收藏·3"; color and the icon tell them apart. With no count a
			// favorited case reads "已收藏".
			if (sourceType == 0) {//案件广场
				rl_email.setVisibility(View.GONE);
				ll_attention.setBackgroundResource(R.drawable.shape_collect_text);
				if (caseSource.getFavor() == 1) {
					tv_attention.setText("已收藏");
					favorited = true;
					if (caseSource.getFavorNum() > 0) {
						tv_attention.setText("收藏·" + caseSource.getFavorNum());
					}
					tv_attention.setTextColor(ContextCompat.getColor(this, R.color.color_1775));
					iv_attention.setVisibility(View.GONE);
				} else {
					tv_attention.setText("收藏");
					favorited = false;
					if (caseSource.getFavorNum() > 0) {
						tv_attention.setText("收藏·" + caseSource.getFavorNum());
					}
					iv_attention.setVisibility(View.VISIBLE);
					tv_attention.setTextColor(ContextCompat.getColor(this, R.color.app_main_text_black));
				}
			}
			// notApplyStatus "2" greys the button with a claimed label that has neither "申请" nor
			// the contact text, so a logged-in tap does nothing. "3" shows the revoked layout. Any
			// other value asks the presenter for the active count, and showActiveCount then sets
			// the button from it.
			if (sourceType == 0 && "2".equals(caseSource.getNotApplyStatus())) {//已被认领
				rl_email.setVisibility(View.GONE);
				ivStatus.setVisibility(View.GONE);
				cooperationOrShutdown.setText("此案件已有合作");
				tvRemark.setText("");
				rlCommit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
			} else if (sourceType == 0) {
				if ("3".equals(caseSource.getNotApplyStatus())) {//撤销
					ivTitleRight.setVisibility(View.GONE);
					ivStatus.setImageResource(R.drawable.ic_case_source_cancle);
					ivStatus.setVisibility(View.VISIBLE);
					ll_attention.setVisibility(View.GONE);
					ivCall.setVisibility(View.GONE);
					tvCenter.setText("撤销的案源");
					ll_attention.setBackgroundResource(R.drawable.shape_collect_text);
					// In the revoked layout a favorited case keeps only the favorite control in
					// the bottom bar so it can still be unfavorited; otherwise the whole bar is
					// hidden. The same block repeats for revoked applications and published cases.
					if (caseSource.getFavor() == 1) {
						ll_attention.setVisibility(View.VISIBLE);
						tv_attention.setText("已收藏");
						favorited = true;
						if (caseSource.getFavorNum() > 0) {
							tv_attention.setText("收藏·" + caseSource.getFavorNum());
						}
						tv_attention.setTextColor(ContextCompat.getColor(this, R.color.color_1775));
						iv_attention.setVisibility(View.GONE);
						rlCommit.setVisibility(View.GONE);
					} else {
						ll_bottom.setVisibility(View.GONE);
					}
					rl_email.setVisibility(View.GONE);
				} else {
					mPresenter.activenumber();
				}
			}
			// Application status "1" redirects to the cooperation detail with usertype 0 and
			// finishes this screen; "8" shows the revoked layout. Any other status shows the
			// in-progress layout, whose "取消申请" label and contact label drive the click handler.
			if (sourceType == 1) {//我申请的案源
				Bundle bundle = new Bundle();
				bundle.putInt("id", caseSource.getId());
				if ("1".equals(caseSource.getApplyStatus())) {// 合作成功
					bundle.putInt("usertype", 0);
					readyGo(CooperationSuccessDetailActivity.class, bundle);
					finish();
				} else if ("8".equals(caseSource.getApplyStatus())) {//撤销
					ivTitleRight.setVisibility(View.GONE);
					ivStatus.setImageResource(R.drawable.ic_case_source_cancle);
					ivStatus.setVisibility(View.VISIBLE);
					ll_attention.setVisibility(View.GONE);
					ivCall.setVisibility(View.GONE);
					tvCenter.setText("撤销的案源");
					ll_attention.setBackgroundResource(R.drawable.shape_collect_text);
					if (caseSource.getFavor() == 1) {
						ll_attention.setVisibility(View.VISIBLE);
						tv_attention.setText("已收藏");
						favorited = true;
						if (caseSource.getFavorNum() > 0) {
							tv_attention.setText("收藏·" + caseSource.getFavorNum());
						}
						tv_attention.setTextColor(ContextCompat.getColor(this, R.color.color_1775));
						iv_attention.setVisibility(View.GONE);
						rlCommit.setVisibility(View.GONE);
					} else {
						ll_bottom.setVisibility(View.GONE);
					}
					rl_email.setVisibility(View.GONE);
				} else {
					tvCenter.setText("我申请的案源");
					rl_protocol.setVisibility(View.GONE);
					tv_attention.setText("取消申请");
					iv_attention.setVisibility(View.GONE);
					ll_attention.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F6F9"));
					ivCall.setVisibility(View.VISIBLE);
					rlCommit.getHelper().setBackgroundColorNormal(Color.parseColor("#00B597"));
					cooperationOrShutdown.setText("有疑问？联系星河");
					// The email row depends on the string caseId field, not on the numeric id.
					if (!TextUtils.isEmpty(caseSource.getCaseId())) {
						rl_email.setVisibility(View.VISIBLE);
					} else {
						rl_email.setVisibility(View.GONE);
					}
					ivStatus.setVisibility(View.VISIBLE);
					ivStatus.setImageResource(R.drawable.ic_case_source_applying);
				}
			}

			// Published cases always show the same status icon as revoked cases and hide share and
			// call; the favorite rule matches the revoked layout.
			if (sourceType == 3) {//我发布的案源
				ivTitleRight.setVisibility(View.GONE);
				ivStatus.setVisibility(View.VISIBLE);
				ivStatus.setImageResource(R.drawable.ic_case_source_cancle);
				ll_attention.setVisibility(View.GONE);
				ivCall.setVisibility(View.GONE);
				tvCenter.setText("我发布的案源");
				ll_attention.setBackgroundResource(R.drawable.shape_collect_text);
				if (caseSource.getFavor() == 1) {
					ll_attention.setVisibility(View.VISIBLE);
					tv_attention.setText("已收藏");
					favorited = true;
					if (caseSource.getFavorNum() > 0) {
						tv_attention.setText("收藏·" + caseSource.getFavorNum());
					}
					tv_attention.setTextColor(ContextCompat.getColor(this, R.color.color_1775));
					iv_attention.setVisibility(View.GONE);
					rlCommit.setVisibility(View.GONE);
				} else {
					ll_bottom.setVisibility(View.GONE);
				}
				rl_email.setVisibility(View.GONE);
			}
		}
		// Checked outside the null guard, so a null detail still shows the popup.
		if (openDialog) {
			showApplySuccessPopup();
		}
	}

	@Override
	public void showDeleteCasePubResult(String result) {

	}

	@Override
	public void showPubFailure(String result) {

	}

	@Override
	public void showCaseSourceItems(List<CaseSourceNewBean> dataList) {

	}

	@Override
	public void showCaseSourceDetail(CaseSourceNewBean caseSourceBean) {

	}

	@Override
	public void showApplyLawyers(List<CaseApplyLawyerBean> caseApplyLawyers) {

	}

	@Override
	public void showFavorResult(String result) {
		// Relies on favorited still holding the state from before the request: false means the
		// request added the favorite. For example favorNum 4 becomes 5 and reads "已收藏·5"; removing
		// the last favorite takes 1 to 0 and leaves the plain "收藏" label. The result string is
		// only shown as a toast.
		int i = caseSource.getFavorNum();//已收藏数量
		ToastUtil.show(result);
		if (!favorited) {
			caseSource.setFavorNum(i + 1);
			favorited = true;
			tv_attention.setText("已收藏" + "·" + caseSource.getFavorNum());
			tv_attention.setTextColor(ContextCompat.getColor(this, R.color.color_1775));
			iv_attention.setVisibility(View.GONE);
		} else {
			caseSource.setFavorNum(i - 1);
			favorited = false;
			tv_attention.setText("收藏");
			if (caseSource.getFavorNum() > 0) {
				tv_attention.setText("收藏·" + caseSource.getFavorNum());
			}
			iv_attention.setVisibility(View.VISIBLE);
			tv_attention.setTextColor(ContextCompat.getColor(this, R.color.app_main_text_black));
		}
		// Posts code 5 so subscribed lists can reload.
		EventBus.getDefault().post(new RefreshAttentionBean(5));//刷列表
	}

	@Override
	public void showCaseApplyResult(String result) {
		// A blank reply is ignored. Otherwise the screen restarts as an applied case (type 1) with
		// the success popup, tracks each area as province and city with no separator plus the
		// amount as text, then finishes so only the new instance remains.
		if (!TextUtils.isEmpty(result.trim())) {
			ToastMaker.makeToast("申请成功").show();
			EventBus.getDefault().post(new RefreshAttentionBean(2));//刷列表
			Bundle bundle = new Bundle();
			bundle.putInt("id", caseSource.getId());
			bundle.putInt("type", 1);
			bundle.putBoolean("dialog", true);
			readyGo(CaseSourceDetailActivity.class, bundle);
			List<String> area = new ArrayList<>();
			for (int i = 0; i < caseSource.getArea().size(); i++) {
				area.add(caseSource.getArea().get(i).getProvince() + caseSource.getArea().get(i).getCity());
			}
			EventTracker.trackCaseDatabaseCoopApplySuccess(area, caseSource.getCaseAmt() + "");
			finish();
		}
	}

	@Override
	public void showApplyCancelResult(String result) {
		// As with the apply result, a blank reply changes nothing; a non-empty one posts code 2
		// for list refresh and closes the screen.
		if (!TextUtils.isEmpty(result.trim())) {
			ToastMaker.makeToast("取消申请成功").show();
			EventBus.getDefault().post(new RefreshAttentionBean(2));//刷列表
			finish();
		}
	}

	@Override
	public void showCaseEmailResult(String result) {
		// The result value is not read; every call shows the success toast.
		ToastUtil.show("发送邮箱成功,请注意查收");
	}

	@Override
	public void showActiveCount(int result) {
		// result is the number of applications left this week: 3 gives "我要申请" with "(本周还剩3次)". 0
		// or less gives "下次申请时间", which the click handler lets in by its "申请" text but never
		// submits.
		rl_email.setVisibility(View.GONE);
		ivStatus.setVisibility(View.GONE);
		if (result > 0) {
			rl_protocol.setVisibility(View.VISIBLE);
			cooperationOrShutdown.setText("我要申请");
			tvRemark.setText("(本周还剩" + result + "次" + ")");
			rlCommit.getHelper().setBackgroundColorNormal(ContextCompat.getColor(this, R.color.color_1775));
		} else {
			cooperationOrShutdown.setText("下次申请时间");
			tvRemark.setText("(周一8点整" + ")");
			rl_protocol.setVisibility(View.VISIBLE);
			rlCommit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
		}

	}

	/**
	 * Any CaseSourceBean posted on the EventBus closes this screen, whatever its content; delivery
	 * is on the main thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(CaseSourceBean caseSourceBean) {
		finish();
	}
}
