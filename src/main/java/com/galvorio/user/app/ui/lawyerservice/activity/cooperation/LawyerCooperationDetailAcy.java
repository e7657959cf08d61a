/*
 * Shows one lawyer cooperation request and lets the viewer apply for it, cancel an application,
 * chat, phone or open related web pages. initView reads the service id from the "lawyerServiceId"
 * extra and sets up the top-bar menu. initData asks the presenter to load the detail for that id.
 * The presenter calls back into showCooperationDetail, which stores the entity in
 * cooperationDetail and lays out the screen by subtype (801, 802 or 803), by whether the viewer is
 * the publisher, and by service status. Click handlers and the menu read that stored entity. Apply
 * and cancel requests go back through the presenter, whose success callbacks reload the detail so
 * the layout is rebuilt from fresh data.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.other.CMSBaseWebViewActivity;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.enums.DictionaryEnums;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.ui.contract.CooperationContract;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.galvorio.user.app.ui.presenter.CooperationPublishPresenterImpl;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.bean.RightOperateBean;
import com.galvorio.user.app.widget.dialog.CooperationMenuDialog;
import com.galvorio.user.app.widget.dialog.RightOperateDialog;
import com.galvorio.user.app.widget.dialog.ServiceflowDialog;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.FlowLayout;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Serves as the presenter's view and as the listener for the top-bar operate menu, so both load
 * results and menu choices come back to this instance.
 */
public class LawyerCooperationDetailAcy extends BaseActivity<CooperationContract.CooperationPresenter> implements CooperationContract.CooperationView,
        RightOperateDialog.OperateListener {
    /**
     * Id of the cooperation on screen, read once in initView. It stays -1 when the extra is
     * absent, and that value is still passed to every presenter request.
     */
    private int serviceId;
    /**
     * Bottom-bar chat button. showCooperationDetail sets its label, and onViewClicked reads the
     * label back to choose between closing the screen and opening a chat, so the strings in both
     * places must match.
     */
    @BindView(R.id.IM)
    RTextView IM;

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvServiceType)
    RTextView tvServiceType;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.anyuanfei)
    TextView anyuanfei;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.offerFiles)
    TextView offerFiles;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.countDesc)
    TextView countDesc;
    @BindView(R.id.imageFlow)
    FlowLayout imageFlow;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.ivFwlc)
    ImageView ivFwlc;
    @BindView(R.id.publish_date)
    TextView publishDate;
    @BindView(R.id.publisherAvatar)
    CircleImageView publisherAvatar;
    @BindView(R.id.publisherName)
    TextView publisherName;
    @BindView(R.id.publisherLawyerFirm)
    TextView publisherLawyerFirm;
    @BindView(R.id.rl_applied)
    RelativeLayout rlApplied;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.qqq)
    TextView qqq;
    @BindView(R.id.www)
    TextView www;
    @BindView(R.id.ll_roles)
    LinearLayout llRoles;
    /**
     * Button inside the applied banner. Its label, set per status in showCooperationDetail,
     * selects the branch in onViewClicked.
     */
    @BindView(R.id.goIm)
    RTextView goIm;
    /**
     * Apply button. It works only while checkBox is ticked, and it opens the popup built by
     * showApplyDialog.
     */
    @BindView(R.id.confirm)
    RTextView confirm;
    @BindView(R.id.ll_bottom)
    RLinearLayout llBottom;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.ll_bottom_ing)
    LinearLayout ll_bottom_ing;
    @BindView(R.id.ll_apply_record)
    LinearLayout ll_apply_record;
    @BindView(R.id.ll_baojia)
    LinearLayout ll_baojia;
    @BindView(R.id.ll_contract)
    LinearLayout ll_contract;
    @BindView(R.id.myAmtAndDesc)
    TextView myAmtAndDesc;
    @BindView(R.id.orderDesc)
    TextView orderDesc;
    @BindView(R.id.hezuoFei)
    TextView hezuoFei;
    @BindView(R.id.ll6)
    LinearLayout ll6;
    /**
     * Agreement checkbox. The confirm click is refused with a toast until it is checked.
     */
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    private CooperationMenuDialog menuDialog;
    /**
     * Latest detail delivered by the presenter. It is null until the first load returns, which is
     * why every click handler and the menu test it before use. Each reload replaces it.
     */
    private CooperationDetailEntity cooperationDetail;
    /**
     * Rebuilt on every tap of the right top-bar button, so its entries always reflect the current
     * detail.
     */
    private RightOperateDialog operateDialog;

    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> cooperationListEntity) {

    }

    /**
     * Runs after an application succeeds. It records a completion event tagged with the subtype's
     * category label and the quote kept in price, then reloads the detail so banners and menu show
     * the applied state. For subtype 802 the popup never assigns price, so the event carries the
     * null it was reset to. Subtypes outside 801–803 record nothing, but the detail is still
     * reloaded.
     */
    @Override
    public void showCooperationApplied(Object entity) {
        if (cooperationDetail != null) {
            switch (cooperationDetail.getLawyerServiceSubType()) {
                case 801:
                    EventTracker.trackCollaborationQuotation("lawyer_collaboration_applicate_complete", "异地查档", price);
                    break;
                case 802:
                    EventTracker.trackCollaborationQuotation("lawyer_collaboration_applicate_complete", "案源推荐", price);
                    break;
                case 803:
                    EventTracker.trackCollaborationQuotation("lawyer_collaboration_applicate_complete", "案件协作", price);
                    break;
            }
        }
        mPresenter.loadCooperationDetail(serviceId);
    }

    /**
     * Reloads the detail after a cancellation so the banner, the bottom bar and the cancel menu
     * entry reflect the new state.
     */
    @Override
    public void showCooperationCancelled(Object entity) {
        mPresenter.loadCooperationDetail(serviceId);
    }

    @Override
    public void showCooperationPublishedId(Integer entity) {

    }


    @Override
    public void showCooperationConfirmed(Object entity) {

    }

    @Override
    public void showCooperationOrderFinished(Object entity) {

    }

    @Override
    public void showCooperationOrderCancelled(Object entity) {

    }

    @Override
    public void showCooperationPublished(Object entity) {

    }

    @Override
    public void showCooperationError(String errorMessage) {

    }

    /**
     * Handles the entries built in initView's onRightClick. Type 1 opens the customer-service page
     * in a web view. Type 2 asks for confirmation before cancelling this viewer's application, and
     * choosing the second button simply leaves things as they are.
     */
    @Override
    public void onOperateSelected(int type) {
        switch (type) {
            case 1:
                CMSBaseWebViewActivity.start(this, UserUtils.getUserInfoUrl(), "联系客服");
                break;
            case 2:
                DialogUtils.showConfirmDialog(this, "取消申请订单？", "每日申请接单数量有限，是否确认取消申请订单？", "确认", "我再考虑下", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        // Closes the confirmation dialog before the request is sent. The result
                        // then arrives in showCooperationCancelled.
                        DialogUtils.dismissDialog();
                        // Cancellation needs only the service id, so a fresh bean carries just
                        // that field and nothing else from the loaded detail.
                        CooperationDetailEntity.LawyerInfoBean lawyerInfo = new CooperationDetailEntity.LawyerInfoBean();
                        lawyerInfo.setLawyerServiceId(serviceId);
                        mPresenter.cancelApplyCooperation(lawyerInfo);
                    }
                });
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_cooperation_detail;
    }

    /**
     * Shows the loading HUD and requests the detail for serviceId, the value initView reads from
     * the intent. The response lands in showCooperationDetail.
     */
    @Override
    protected void initData() {
        super.initData();
        HudManager.showLoading(this);
        mPresenter.loadCooperationDetail(serviceId);
    }

    @Override
    protected void initView() {
        // Views must be bound before any @BindView field is touched, including topBar just below.
        ButterKnife.bind(this);
        serviceId = getIntent().getIntExtra("lawyerServiceId", -1);

        //点击更多
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                // The menu entries depend on status and on the application flag, so no menu opens
                // until a detail has loaded.
                if (cooperationDetail == null) {
                    return;
                }

                ArrayList<RightOperateBean> beans = new ArrayList<>();

                // Status 1 or 2 offers customer service, plus a cancel entry if the viewer has
                // applied. Every other status offers customer service only. Example: status 2 with
                // hasApply true gives entries of type 1 and 2, while status 3 gives type 1 alone.
                int serviceStatus = cooperationDetail.getServiceStatus();
                if (serviceStatus == 1 || serviceStatus == 2) {
                    beans.clear();
                    beans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));

                    if (cooperationDetail.isHasApply()) {
                        beans.add(new RightOperateBean(2, R.drawable.icon_consult_cancle, "取消申请"));
                    }
                } else {
                    beans.clear();
                    beans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                }

                // This activity is passed as the listener, so a tapped entry reaches
                // onOperateSelected with the type number given above.
                operateDialog = new RightOperateDialog(LawyerCooperationDetailAcy.this, beans, LawyerCooperationDetailAcy.this);
                operateDialog.show();
            }
        });
    }


    /**
     * Single handler for every bound view. Taps that ClickUtils reports as too fast are dropped
     * before dispatch, which keeps a double tap from opening two chats or two apply popups.
     */
    @OnClick({R.id.goIm, R.id.ivFwlc, R.id.confirm, R.id.im, R.id.goH5,
            R.id.tvLiuchenDetail, R.id.IM, R.id.phone, R.id.checkBox})
    public void onViewClicked(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // The process image and its detail link open the same service-flow dialog, and only
            // when the loaded detail has a non-empty process list.
            case R.id.ivFwlc:
            case R.id.tvLiuchenDetail:
                if (cooperationDetail != null) {
                    if (!ListUtils.isEmpty(cooperationDetail.getProcessList())) {
                        new ServiceflowDialog(this, cooperationDetail.getProcessList()).show();
                    }
                }
                break;
            case R.id.IM:
                // This label is set only for a viewer who is not the publisher and has not applied
                // once the order has moved to status 3 or 4. There is no one to contact then, so
                // the button closes the screen.
                if ("去看看其他订单".equals(IM.getText().toString())) {
                    finish();
                    break;
                }
                if (cooperationDetail != null) {
                    // The logged-in user id (a String) is compared with the detail's numeric
                    // userId turned into text, for example "57" against 57 giving "57". If they
                    // match, the viewer is the publisher and chats with the applicant lawyer's
                    // account. Anyone else chats with the publisher's account. A missing account
                    // shows the generic error toast.
                    if (UserInfoManager.getInstance().getUserInfo().userId.equals(String.valueOf(cooperationDetail.getUserId()))) {
                        if (!TextUtils.isEmpty(cooperationDetail.getLawyerInfo().getAccId())) {
                            SessionHelper.startP2PSession(LawyerCooperationDetailAcy.this, cooperationDetail.getLawyerInfo().getAccId());
                        } else {
                            ToastUtil.show("服务器开小差~");
                        }
                    } else {
                        if (!TextUtils.isEmpty(cooperationDetail.getAccId())) {
                            SessionHelper.startP2PSession(LawyerCooperationDetailAcy.this, cooperationDetail.getAccId());
                        } else {
                            ToastUtil.show("服务器开小差~");
                        }
                    }
                } else {
                    ToastUtil.show("服务器开小差~");
                }
                break;
            case R.id.goIm:
                // This label marks an applicant still waiting for approval, who can only talk to
                // the publisher. Any other label, such as the completed-service one, uses the same
                // publisher/applicant split as the IM button.
                if ("立即联系".equals(goIm.getText().toString())) {
                    if (cooperationDetail != null && !TextUtils.isEmpty(cooperationDetail.getAccId())) {
                        SessionHelper.startP2PSession(LawyerCooperationDetailAcy.this, cooperationDetail.getAccId());
                    } else {
                        ToastUtil.show("服务器开小差~");
                    }
                } else {
                    if (cooperationDetail != null) {
                        if (UserInfoManager.getInstance().getUserInfo().userId.equals(String.valueOf(cooperationDetail.getUserId()))) {
                            if (!TextUtils.isEmpty(cooperationDetail.getLawyerInfo().getAccId())) {
                                SessionHelper.startP2PSession(LawyerCooperationDetailAcy.this, cooperationDetail.getLawyerInfo().getAccId());
                            } else {
                                ToastUtil.show("服务器开小差~");
                            }
                        } else {
                            if (!TextUtils.isEmpty(cooperationDetail.getAccId())) {
                                SessionHelper.startP2PSession(LawyerCooperationDetailAcy.this, cooperationDetail.getAccId());
                            } else {
                                ToastUtil.show("服务器开小差~");
                            }
                        }
                    } else {
                        ToastUtil.show("服务器开小差~");
                    }
                }

                break;
            case R.id.im:
                // Always chats with the publisher's account from the detail, whoever the viewer
                // is.
                if (cooperationDetail != null && !TextUtils.isEmpty(cooperationDetail.getAccId())) {
                    SessionHelper.startP2PSession(LawyerCooperationDetailAcy.this, cooperationDetail.getAccId());
                } else {
                    ToastUtil.show("服务器开小差~");
                }
                break;
            case R.id.confirm:
                // Applying requires the agreement box first, then UserUtils.checkAuthAndRedirect.
                // A false result ends the handler before any tracking, leaving the redirect to
                // that helper.
                if (checkBox.isChecked()) {
                    if (!UserUtils.checkAuthAndRedirect(LawyerCooperationDetailAcy.this, null)) {
                        return;
                    }

                    if (cooperationDetail != null) {
                        // This event fires before the popup opens, so it counts attempts to apply.
                        // Completed applications are recorded separately in
                        // showCooperationApplied.
                        switch (cooperationDetail.getLawyerServiceSubType()) {
                            case 801:
                                EventTracker.trackEventWithReversedProperty(
                                        "lawyer_collaboration_grab_order",
                                        "异地查档",
                                        "collaboration_type"
                                );
                                break;
                            case 802:
                                EventTracker.trackEventWithReversedProperty(
                                        "lawyer_collaboration_grab_order",
                                        "案源推荐",
                                        "collaboration_type"
                                );
                                break;
                            case 803:
                                EventTracker.trackEventWithReversedProperty(
                                        "lawyer_collaboration_grab_order",
                                        "案件协作",
                                        "collaboration_type"
                                );
                                break;
                        }

                        // The subtype decides which fields the popup shows and which validations
                        // its confirm button runs.
                        showApplyDialog(cooperationDetail.getLawyerServiceSubType());
                    }
                } else {
                    ToastUtil.show("请先阅读并同意相关协议~");
                }
                break;
            case R.id.goH5:
                // Opens the fixed order-taking notice page with an empty title.
                CommonWebViewActivity.start(this, "https://m.lawapp.example/wx-mobile/signInMall/#/lawyerCoopTakeOnNotice", "");
                break;
            case R.id.phone:
                // 联系Ta
                if (cooperationDetail != null && !TextUtils.isEmpty(cooperationDetail.getMobileNo())) {
                    // 拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // The "tel:" scheme tells the dialer to treat the rest of the URI as the phone
                    // number.
                    Uri data = Uri.parse("tel:" + cooperationDetail.getMobileNo());
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    ToastUtil.show("服务器开小差~");
                }
                break;
        }
    }

    @Override
    public CooperationContract.CooperationPresenter initPresenter() {
        // The presenter gets this activity both as its context and as its view, which is how its
        // results reach the show… callbacks here.
        return new CooperationPublishPresenterImpl(this, this);
    }

    @Override
    public void showCooperationDetail(CooperationDetailEntity detailEntity) {
        // The entity is stored before any layout work so that click handlers see exactly the data
        // the screen was built from. A null entity is stored as well, and the screen is left as it
        // was.
        cooperationDetail = detailEntity;
        if (detailEntity != null) {
            if (detailEntity.getLawyerServiceSubType() == 801) {
                EventTracker.trackEventWithReversedProperty("lawyer_collaboration_details_view", "异地查档", "collaboration_type");

                tvType.setText("异地查档");
                topBar.setTv_middle("异地查档");
                tvServiceType.setText(DictionaryEnums.ArchivesEnum.get(detailEntity.getServiceType()));
                locationTv.setText("查档地区");
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);

                // Materials are joined with "、" and the last separator is cut at its last index.
                // For example [A, B] builds "A、B、", which displays as "A、B". An empty list leaves
                // the builder empty, so "--" is shown.
                StringBuilder builder = new StringBuilder();
                for (String s : detailEntity.getCaseMaterial()) {
                    builder.append(s + "、");
                }
                offerFiles.setText(builder.length() > 0 ? builder.toString().substring(0, builder.toString().lastIndexOf("、")) : "--");
                other.setText(TextUtils.isEmpty(detailEntity.getSpecialRequire()) ? "--" : detailEntity.getSpecialRequire());
            } else if (detailEntity.getLawyerServiceSubType() == 802) {
                EventTracker.trackEventWithReversedProperty("lawyer_collaboration_details_view", "案源推荐", "collaboration_type");

                tvType.setText("案源推荐");
                topBar.setTv_middle("案源推荐");
                // Integer.valueOf requires this subtype's service type to be a numeric string. A
                // non-numeric value throws NumberFormatException.
                tvServiceType.setText(AppHelper.getCaseTypeTitleById(Integer.valueOf(detailEntity.getServiceType())));

                locationTv.setText("律师地区");
                ll1.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                ll6.setVisibility(View.GONE);
                // A non-empty case amount is shown with the 万元 unit after AppHelper trims its
                // trailing zeros. An empty amount hides ll2.
                if (!TextUtils.isEmpty(detailEntity.getCaseAmt())) {
                    amt.setText(AppHelper.trimTrailingZeros(detailEntity.getCaseAmt()) + "万元");
                } else {
                    ll2.setVisibility(View.GONE);
                }
                anyuanfei.setText(detailEntity.getCaseFee());
            } else if (detailEntity.getLawyerServiceSubType() == 803) {
                EventTracker.trackEventWithReversedProperty("lawyer_collaboration_details_view", "案件协作", "collaboration_type");

                tvType.setText("案件协作");
                topBar.setTv_middle("案件协作");
                tvServiceType.setText(DictionaryEnums.CoopEnum.get(detailEntity.getServiceType()));
                locationTv.setText("协作地区");
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                ll6.setVisibility(View.GONE);
            }
            // The applicant avatars and count appear only when the avatar list is non-empty. The
            // count text comes from getApplyNum, not from the list's size.
            if (!ListUtils.isEmpty(detailEntity.getApplyAvatarList())) {
                countDesc.setText("已有" + detailEntity.getApplyNum() + "人申请");
                imageFlow.setUrls(detailEntity.getApplyAvatarList());
                imageFlow.setVisibility(View.VISIBLE);
                countDesc.setVisibility(View.VISIBLE);
            } else {
                countDesc.setVisibility(View.GONE);
                imageFlow.setVisibility(View.GONE);
            }
            detail.setText(detailEntity.getServiceDesc());
            location.setText(detailEntity.getPublishArea());
            publishDate.setText(detailEntity.getPublishTime());

            // The process picture loads only when a URL is present. The publisher avatar falls
            // back to the default lawyer drawable.
            if (!TextUtils.isEmpty(detailEntity.getProcessPicUrl())) {
                ImageLoader2.loadImage(this, detailEntity.getProcessPicUrl(), ivFwlc);
            }
            ImageLoader2.loadImageWithPlaceholder(this, detailEntity.getAvatar(), publisherAvatar, R.drawable.icon_default_lawyer);
            publisherName.setText(detailEntity.getUserName());
            publisherLawyerFirm.setText(detailEntity.getLawfirmName());
            // Picks whose application record to show. A viewer who has applied sees their own
            // application. Otherwise a publisher sees the chosen lawyer. Other viewers get none,
            // and the record block is hidden further down.
            CooperationDetailEntity.LawyerInfoBean lawyerInfoBean = null;
            if (detailEntity.isHasApply()) {
                lawyerInfoBean = detailEntity.getApplyInfo();
                // The cooperation fee row appears only for a positive transaction amount.
                // stripTrailingZeros plus toPlainString turns 150.00 into "150" rather than
                // "1.5E+2", so the row reads "150元". A zero or null amount hides the row.
                if (detailEntity.getOrderInfo() != null && detailEntity.getOrderInfo().getTransAmt() != null && detailEntity.getOrderInfo().getTransAmt().compareTo(BigDecimal.ZERO) > 0) {
                    String amount = detailEntity.getOrderInfo().getTransAmt().stripTrailingZeros().toPlainString();
                    hezuoFei.setText(amount + "元");
                    ll6.setVisibility(View.VISIBLE);
                } else {
                    ll6.setVisibility(View.GONE);
                }
            } else if (UserInfoManager.getInstance().getUserInfo().userId.equals(String.valueOf(detailEntity.getUserId()))) {
                lawyerInfoBean = detailEntity.getLawyerInfo();
                if (detailEntity.getOrderInfo() != null && detailEntity.getOrderInfo().getTransAmt() != null && detailEntity.getOrderInfo().getTransAmt().compareTo(BigDecimal.ZERO) > 0) {
                    String amount = detailEntity.getOrderInfo().getTransAmt().stripTrailingZeros().toPlainString();
                    hezuoFei.setText(amount + "元");
                    ll6.setVisibility(View.VISIBLE);
                } else {
                    ll6.setVisibility(View.GONE);
                }
            }
            if (lawyerInfoBean != null) {
                // The quote text is built from the offered fee and the offer items joined with " ·
                // ". A fee of 200.0 with items [X, Y] shows "¥200 X · Y". A fee alone shows
                // "¥200". Items with no fee show "¥ X · Y". When both are empty, the quote block
                // is hidden.
                BigDecimal offerFee = lawyerInfoBean.getOfferFee();
                String amount = "";
                if (offerFee != null) {
                    amount = lawyerInfoBean.getOfferFee().stripTrailingZeros().toPlainString();
                }
                StringBuilder builder = new StringBuilder();
                String features = "";
                if (!ListUtils.isEmpty(lawyerInfoBean.getOfferList())) {
                    for (String s : lawyerInfoBean.getOfferList()) {
                        builder.append(s + " · ");
                    }
                    // Cutting at the last " · " removes only the trailing separator added after
                    // the final item.
                    features = builder.toString().substring(0, builder.toString().lastIndexOf(" · "));
                }
                if (!TextUtils.isEmpty(amount) || !TextUtils.isEmpty(features)) {
                    if (!TextUtils.isEmpty(features)) {
                        myAmtAndDesc.setText("¥" + amount + " " + features);
                    } else {
                        myAmtAndDesc.setText("¥" + amount);
                    }
                    ll_baojia.setVisibility(View.VISIBLE);
                } else {
                    ll_baojia.setVisibility(View.GONE);
                }
                // An empty remark is shown as "--", so the row never appears blank.
                orderDesc.setText(!TextUtils.isEmpty(lawyerInfoBean.getApplyRemark()) ? lawyerInfoBean.getApplyRemark() : "--");
                ll_apply_record.setVisibility(View.VISIBLE);
            } else {
                ll_apply_record.setVisibility(View.GONE);
            }
            // Bottom area for a viewer who is not the publisher, chosen by status and by whether
            // they have applied. For status values other than 2, 3 and 4, nothing in this branch
            // changes visibility.
            if (!UserInfoManager.getInstance().getUserInfo().userId.equals(String.valueOf(detailEntity.getUserId()))) {
                // 不是我发布的
                if (detailEntity.getServiceStatus() == 2) {
                    // At status 2, an applicant sees the waiting banner, whose goIm label is
                    // handled specially in onViewClicked. A non-applicant gets the roles block and
                    // the apply button instead.
                    if (detailEntity.isHasApply()) {
                        qqq.setText("您已申请接单");
                        www.setText("请耐心等待发布者同意申请");
                        goIm.setText("立即联系");
                        rlApplied.setVisibility(View.VISIBLE);
                        llRoles.setVisibility(View.GONE);
                        confirm.setVisibility(View.GONE);
                        ll_bottom_ing.setVisibility(View.GONE);
                    } else {
                        rlApplied.setVisibility(View.GONE);
                        ll_bottom_ing.setVisibility(View.GONE);
                        llRoles.setVisibility(View.VISIBLE);
                        confirm.setVisibility(View.VISIBLE);
                    }
                    ll_contract.setVisibility(View.GONE);
                } else if (detailEntity.getServiceStatus() == 3) {
                    // At status 3, an applicant gets the chat bar and contract row. A
                    // non-applicant gets the label that makes IM close the screen.
                    if (detailEntity.isHasApply()) {
                        IM.setText("在线沟通");
                        ll_contract.setVisibility(View.VISIBLE);
                        ll_bottom_ing.setVisibility(View.VISIBLE);
                        rlApplied.setVisibility(View.GONE);
                        llRoles.setVisibility(View.GONE);
                        confirm.setVisibility(View.GONE);
                    } else {
                        IM.setText("去看看其他订单");
                        ll_bottom_ing.setVisibility(View.VISIBLE);
                        rlApplied.setVisibility(View.GONE);
                        llRoles.setVisibility(View.GONE);
                        confirm.setVisibility(View.GONE);
                        ll_contract.setVisibility(View.GONE);
                    }
                } else if (detailEntity.getServiceStatus() == 4) {
                    if (detailEntity.isHasApply()) {
                        // At status 4, applicants for 801 or 803 see the completion banner with
                        // goIm and the contract row. Applicants for 802 get the IM bar labelled
                        // for viewing the conversation instead.
                        if (detailEntity.getLawyerServiceSubType() == 801 || detailEntity.getLawyerServiceSubType() == 803) {
                            qqq.setText("服务已完成");
                            www.setText("服务费预计1天内会到账户余额");
                            goIm.setText("查看对话");
                            rlApplied.setVisibility(View.VISIBLE);
                            ll_contract.setVisibility(View.VISIBLE);
                            llRoles.setVisibility(View.GONE);
                            confirm.setVisibility(View.GONE);
                            ll_bottom_ing.setVisibility(View.GONE);
                        } else {
                            IM.setText("查看对话");
                            ll_contract.setVisibility(View.VISIBLE);
                            ll_bottom_ing.setVisibility(View.VISIBLE);
                            rlApplied.setVisibility(View.GONE);
                            llRoles.setVisibility(View.GONE);
                            confirm.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-applicant at status 4 is handled the same way as at status 3: the
                        // IM button only leads away from this order.
                        IM.setText("去看看其他订单");
                        ll_bottom_ing.setVisibility(View.VISIBLE);
                        rlApplied.setVisibility(View.GONE);
                        llRoles.setVisibility(View.GONE);
                        confirm.setVisibility(View.GONE);
                        ll_contract.setVisibility(View.GONE);
                    }
                }
            } else {
                // 是我发布的
                if (detailEntity.getServiceStatus() == 3 ||
                        detailEntity.getServiceStatus() == 4) {
                    // A publisher at status 3 gets the label for chatting and at status 4 the
                    // label for viewing the conversation. Both labels lead into the
                    // publisher/applicant chat branch of onViewClicked.
                    IM.setText(detailEntity.getServiceStatus() == 3 ? "在线沟通" : "查看对话");
                    ll_bottom_ing.setVisibility(View.VISIBLE);
                    rlApplied.setVisibility(View.GONE);
                    llRoles.setVisibility(View.GONE);
                    confirm.setVisibility(View.GONE);
                    ll_contract.setVisibility(View.GONE);
                } else {
                    // A publisher at any other status, for example 1 or 2, gets no bottom bar at
                    // all.
                    llBottom.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Quote from the most recent apply popup. It is reset to null each time the popup opens, set
     * on confirm for every subtype except 802, and read by showCooperationApplied for tracking.
     */
    private Double price;

    /**
     * Builds and shows the bottom apply popup over rl_root. For 801 and 803 it shows the quote
     * field and the included-cost options and requires a positive quote. For 802 it asks for a
     * remark only. Confirm sends the application through the presenter and closes the popup.
     */
    private void showApplyDialog(int lawyerServiceSubType) throws WindowManager.BadTokenException {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_apply_cooperation_layout, null);
        PopupDialog applyDialog = new PopupDialog.PopupBuilder(this)
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBgDarkAlpha(0.7f)
                .setInputMode(1)
                .setInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        ImageView close = popView.findViewById(R.id.close);
        RTextView confirm = popView.findViewById(R.id.confirm);
        ClearEditText popDetail = popView.findViewById(R.id.pop_detail);
        TextView wordsCount = popView.findViewById(R.id.wordsCount);
        RelativeLayout rl_jtf = popView.findViewById(R.id.rl_jtf);
        RelativeLayout rl_kdf = popView.findViewById(R.id.rl_kdf);
        RelativeLayout rl_fyf = popView.findViewById(R.id.rl_fyf);
        CheckBox kuaidifei = popView.findViewById(R.id.kuaidifei);
        CheckBox jiaotongfei = popView.findViewById(R.id.jiaotongfei);
        CheckBox fuyinfei = popView.findViewById(R.id.fuyinfei);
        LinearLayout ll_baojia = popView.findViewById(R.id.ll_baojia_);
        LinearLayout ll_list = popView.findViewById(R.id.ll_list);
        ClearEditText et_baojia = popView.findViewById(R.id.baojia_);

        // Clears any quote from an earlier popup, so a new application never reports a stale
        // price.
        price = null;
        // One listener serves close, confirm and the three cost rows, which are told apart by view
        // id.
        View.OnClickListener click = v -> {
            switch (v.getId()) {
                case R.id.close:
                    // 点击取消按钮
                    if (applyDialog != null) {
                        applyDialog.dismiss();
                    }
                    break;
                // Tapping anywhere on a cost row flips its checkbox, so the whole row works as the
                // touch target.
                case R.id.rl_kdf:
                    // 快递费
                    if (kuaidifei.isChecked()) {
                        kuaidifei.setChecked(false);
                    } else {
                        kuaidifei.setChecked(true);
                    }
                    break;
                case R.id.rl_jtf:
                    // 交通费
                    if (jiaotongfei.isChecked()) {
                        jiaotongfei.setChecked(false);
                    } else {
                        jiaotongfei.setChecked(true);
                    }
                    break;
                case R.id.rl_fyf:
                    // 复印费
                    if (fuyinfei.isChecked()) {
                        fuyinfei.setChecked(false);
                    } else {
                        fuyinfei.setChecked(true);
                    }
                    break;

                case R.id.confirm:
                    // 确定
                    if (lawyerServiceSubType == 801 || lawyerServiceSubType == 803) {
                        if (TextUtils.isEmpty(et_baojia.getText().toString().trim())) {
                            ToastUtil.show("请输入报价~");
                            return;
                        }
                        String m = et_baojia.getText().toString().trim();
                        if (".".equals(m.substring(m.length() - 1)) || m.startsWith(".")) {
                            m = m.replace(".", "");
                        }
                        LogUtil.debug("金额：" + m);
                        if (TextUtils.isEmpty(m)) {
                            ToastUtil.show("请正确输入保教");
                            return;
                        }
                        // Zero is rejected only in the four spellings listed. Any other input
                        // passes on to the remark check.
                        if (m.equals("0") || m.equals("0.") || m.equals("0.0") || m.equals("0.00")) {
                            ToastUtil.show("报价须大于0元");
                            return;
                        }
                    }
                    // A remark is required for every subtype, including 802, which has no quote.
                    if (TextUtils.isEmpty(popDetail.getText().toString().trim())) {
                        ToastUtil.show("请输入接单说明~");
                        return;
                    }
                    CooperationDetailEntity.LawyerInfoBean lawyerInfoBean = new CooperationDetailEntity.LawyerInfoBean();
                    lawyerInfoBean.setLawyerServiceId(serviceId);
                    lawyerInfoBean.setApplyRemark(popDetail.getText().toString().trim());
                    // For every subtype except 802, the ticked cost options become the offer list.
                    // The trimmed quote is parsed twice: as a Double for the tracking event and as
                    // a BigDecimal for the fee sent. A quote of "12." parses as 12 in both.
                    if (lawyerServiceSubType != 802) {
                        ArrayList<String> list = new ArrayList<>();
                        if (kuaidifei.isChecked()) {
                            list.add("含快递费");
                        }
                        if (jiaotongfei.isChecked()) {
                            list.add("含交通费");
                        }
                        if (fuyinfei.isChecked()) {
                            list.add("含复印费");
                        }
                        price = Double.valueOf(et_baojia.getText().toString().trim());
                        lawyerInfoBean.setOfferFee(new BigDecimal(et_baojia.getText().toString().trim()));
                        lawyerInfoBean.setOfferList(list);
                    }
                    // The HUD is shown before the request and the popup is closed right after it
                    // is sent, without waiting for the reply. Success then arrives in
                    // showCooperationApplied.
                    HudManager.showLoading(LawyerCooperationDetailAcy.this);
                    mPresenter.applyCooperation(lawyerInfoBean);
                    // 关闭弹框
                    if (applyDialog != null) {
                        applyDialog.dismiss();
                    }
                    break;
            }
        };

        close.setOnClickListener(click);
        confirm.setOnClickListener(click);
        rl_fyf.setOnClickListener(click);
        rl_jtf.setOnClickListener(click);
        rl_kdf.setOnClickListener(click);

        TextWatcher text = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On every edit, AppHelper is asked to keep the quote to at most two decimal
                // places.
                AppHelper.limitDecimalInput(s, et_baojia, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        et_baojia.addTextChangedListener(text);

        popDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the remark length against 60. The 60 is only displayed here; this code
                // does not enforce a length limit.
                wordsCount.setText(s.length() + "/" + 60);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The quote block and cost list are shown exactly for the subtypes whose confirm branch
        // validates and sends a quote.
        if (lawyerServiceSubType == 801 || lawyerServiceSubType == 803) {
            ll_baojia.setVisibility(View.VISIBLE);
            ll_list.setVisibility(View.VISIBLE);
        } else {
            ll_baojia.setVisibility(View.GONE);
            ll_list.setVisibility(View.GONE);
        }
    }

}
