/*
 * Shows one case source the user published and drives the actions on it: editing, sharing,
 * cancelling publication, and calling, accepting or rejecting lawyers who applied. initView binds
 * the views and reads the case id from the intent, and onResume asks the presenter for the case
 * through myPubCaseSource. The reply lands in showCaseSource, which fills the fields and the
 * lawyer list, or hands off to CooperationSuccessDetailActivity once the case is in cooperation.
 * The caseSource field, set only there, is shared by the top-bar menu, the dialogs and sharing.
 * Changes made through the presenter are followed by a RefreshAttentionBean event so other screens
 * can reload.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.source;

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
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.other.CircleImageView;
import com.umeng.socialize.UMShareAPI;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.CaseSourceContract;
import com.galvorio.user.app.ui.lawyerservice.adapter.CaseSourceLawyerItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.ui.lawyerservice.bean.RejectCancleBean;
import com.galvorio.user.app.ui.lawyerservice.request.CaseSourceService;
import com.galvorio.user.app.ui.me.bean.RefreshAttentionBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.StatisticsUtils;
import com.galvorio.user.app.utils.ShareCallback;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Screen for a case source the current user published, listing the lawyers who applied. Data is
 * reloaded on every resume, and each result arrives in showCaseSource.
 */
public class CaseSourcePublishDetailActivity extends BaseActivity<CaseSourceContract.CaseSourcePresenter>
        implements CaseSourceContract.CaseSourceView, CaseSourceLawyerItemViewHolder.OnLawyerActionListener {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.ivImage)
    CircleImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_haslaw)
    TextView tv_haslaw;
    @BindView(R.id.ivUp)
    ImageView ivUp;
    @BindView(R.id.ivDown)
    ImageView ivDown;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvModel)
    TextView tvModel;
    @BindView(R.id.tvServiceCharge)
    TextView tvServiceCharge;
    @BindView(R.id.tvDeadTime)
    TextView tvDeadTime;
    @BindView(R.id.tvCaseStage)
    TextView tvCaseStage;
    @BindView(R.id.tvCaseReason)
    TextView tvCaseReason;
    @BindView(R.id.recyclerview)
    EasyRecyclerView recyclerview;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.rl_case)
    LinearLayout rlCase;
    @BindView(R.id.rl_lawinf)
    RelativeLayout rlLawInf;
    @BindView(R.id.rl_case_desc)
    RelativeLayout rlCaseDesc;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_desc2)
    TextView tvDesc2;
    @BindView(R.id.tvAmt)
    TextView tvAmt;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    /**
     * Holds the applicant lawyers of the current case; the positions that rows pass to callLawyer,
     * confirmCooperation and rejectLawyer index into it.
     */
    private RecyclerArrayAdapter<CaseApplyLawyerBean> caseAdapter;

    /**
     * Last case delivered by showCaseSource; it stays null until the first reply, which is why the
     * top-bar click and the commit button check it first.
     */
    private CaseSourceNewBean caseSource;

    /**
     * Starts as the intent extra "id" (0 when absent), then is replaced by the id the server
     * returns; it is used for every reload and for the hand-off in showPubFailure.
     */
    private int caseId;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_source_publish_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Logged once per creation, not on each resume, so returning from the edit screen does not
        // count again.
        StatisticsUtils.onEvent(this, "caseLibraryDetailsPV", "", "");
        caseId = getIntent().getIntExtra("id", 0);
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View rightTv) {
                if (caseSource != null) {
                    // With no applicants the menu gets variant 0, which keeps the edit item; with
                    // at least one applicant it gets variant 1, which hides it.
                    if (ListUtils.isEmpty(caseSource.getLawyerInfos())) {
                        showPubMenu(0);
                    } else {
                        showPubMenu(1);
                    }
                }

            }
        });

        // Vertical scrolling is disabled here and nested scrolling below, so the whole applicant
        // list lays out at full height and moves with the enclosing page.
        LinearLayoutManager daoyouManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerview.setLayoutManager(daoyouManager);
        caseAdapter = new RecyclerArrayAdapter<CaseApplyLawyerBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // The activity is passed to each row, so taps on a row call back into callLawyer,
                // confirmCooperation or rejectLawyer with that row's position.
                return new CaseSourceLawyerItemViewHolder(parent, CaseSourcePublishDetailActivity.this, CaseSourcePublishDetailActivity.this);
            }
        };
        recyclerview.setAdapterWithProgress(caseAdapter);
        recyclerview.getRecyclerView().setNestedScrollingEnabled(false);

    }


    /**
     * Builds a fresh bottom sheet on every call; pubStatus is 0 or 1 as chosen in onRightClick.
     * The listeners are attached after the sheet is shown, using views found in the inflated
     * menuView.
     */
    private void showPubMenu(final int pubStatus) {

        View menuView = LayoutInflater.from(this).inflate(R.layout.pop_pub_menu, null);

        // A full-width sheet sized to its content at the bottom.
        final PopupDialog popupDialog = new PopupDialog.PopupBuilder(this).setView(menuView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create();
        // ADJUST_RESIZE makes the window shrink for the soft keyboard instead of the keyboard
        // covering the sheet.
        popupDialog.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupDialog.showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        TextView tv_change = menuView.findViewById(R.id.tv_change);
        TextView tv_share = menuView.findViewById(R.id.tv_share);
        TextView tv_cancle_pub = menuView.findViewById(R.id.tv_cancle_pub);
        ImageView tvClose = menuView.findViewById(R.id.ivClose);
        View view = menuView.findViewById(R.id.view1);
        // once lawyers have applied, the case source can no longer be edited
        if (1 == pubStatus) {
            tv_change.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // Every item dismisses the sheet first, so a following screen or popup is not stacked
        // under it.
        tvClose.setOnClickListener(v -> {
            popupDialog.dismiss();

        });
        tv_share.setOnClickListener(v -> {
            popupDialog.dismiss();
            // caseSource is set here because the menu only opens when it is not null.
            shareCaseLink(caseSource.getId());
        });
        tv_change.setOnClickListener(v -> {
            popupDialog.dismiss();
            Bundle bundle = new Bundle();
            // The whole bean goes under "data" so the publish screen can prefill it; when the user
            // comes back, onResume reloads the edited case.
            bundle.putSerializable("data", caseSource);
            readyGo(CaseSourcePublishActivity.class, bundle);

        });
        tv_cancle_pub.setOnClickListener(v -> {
            popupDialog.dismiss();
            // A second popup collects the cancel details into a CaseSourceCancleBean. The loading
            // indicator appears before the request, and success ends in showDeleteCasePubResult,
            // which closes this screen.
            CaseSourcePopHelper.showCancelPublishPop(this, rl_root, caseSource.getId(), cancleBean -> {
                HudManager.showLoading(this);
                mPresenter.deleteCasepub(cancleBean);
            });
        });


    }

    @Override
    public CaseSourceContract.CaseSourcePresenter initPresenter() {
        return new com.galvorio.user.app.ui.casesource.presenter.CaseSourcePresenter(this, this);
    }

    @Override
    public void showApplyLawyers(List<CaseApplyLawyerBean> bean) {

    }

    @Override
    public void showCaseApplyResult(String message) {

    }


    @Override
    public void showCaseSourceDetail(CaseSourceNewBean bean) {

    }

    @Override
    public void showCaseSource(final CaseSourceNewBean bean) {
        if (bean != null) {
            caseSource = bean;
            // For status "2" the case is in cooperation, so the detail screen opens with usertype
            // 1 and this one finishes without filling any views.
            if ("2".equals(bean.getPubStatus())) {//已合作
                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.getId());
                bundle.putInt("usertype", 1);
                readyGo(CooperationSuccessDetailActivity.class, bundle);
                finish();
            } else {
                // From here on, reloads use the id the server sent rather than the intent extra.
                caseId = bean.getId();

                tvName.setText("发布者:" + bean.getUserName());
                tvPhone.setText("联系号码:" + bean.getMobileNo());
                if (!TextUtils.isEmpty(bean.getAvatar())) {
                    ImageLoader2.loadCircleImage(this, bean.getAvatar(), ivImage);
                }
                if (!ListUtils.isEmpty(bean.getArea())) {
                    // Each area adds a separator, then the province and city. For areas (A, X) and
                    // (B, Y) this builds "、A X、B Y", and substring(1) drops the leading separator.
                    // An empty area list leaves tvArea unchanged.
                    String areaStr = "";
                    for (int i = 0; i < bean.getArea().size(); i++) {
                        areaStr = areaStr + "、" + bean.getArea().get(i).getProvince() + " " + bean.getArea().get(i).getCity();
                    }
                    if (areaStr.length() > 1) {
                        tvArea.setText(areaStr.substring(1));
                    }
                }
                // The description is written to both the collapsed and the expanded block, so ivUp
                // and ivDown can switch between them without setting the text again.
                tvDesc.setText(bean.getCaseDesc());
                tvDesc2.setText(bean.getCaseDesc());
                tvModel.setText(bean.getCorpModeString());
                // signParty "0" shows the party-signs text in a highlight colour, and any other
                // non-empty value shows the platform text in the normal dark colour. An empty
                // value leaves the previous text and colour.
                if (!TextUtils.isEmpty(bean.getSignParty())) {
                    if ("0".equals(bean.getSignParty())) {
                        tvServiceCharge.setText("当事人（青禾平台不收取服务费）");
                        tvServiceCharge.setTextColor(Color.parseColor("#C67878"));
                    } else {
                        tvServiceCharge.setText("青禾平台");
                        tvServiceCharge.setTextColor(Color.parseColor("#242A32"));
                    }
                }

                tvDeadTime.setText(bean.getEndDate());
                // The amount string is shown with the yuan unit appended.
                tvAmt.setText(bean.getCaseAmtString() + "元");
                tvCaseReason.setText(bean.getCaseReasonName());
                // caseBizMode 1 gets the litigation prefix, and every other value gets the
                // enforcement prefix, in front of the stage text.
                if (1 == bean.getCaseBizMode()) {
                    tvCaseStage.setText("诉讼-" + bean.getCaseStageString());
                } else {
                    tvCaseStage.setText("执行-" + bean.getCaseStageString());
                }

                // The list is cleared before adding, because this runs on every resume and would
                // otherwise repeat rows.
                caseAdapter.removeAll();
                // With applicants the page opens collapsed: the case and lawyer blocks are hidden,
                // the description block is shown, and ivUp appears. Without applicants it opens
                // expanded and ivUp is hidden. ivDown visibility is not changed here.
                if (!ListUtils.isEmpty(bean.getLawyerInfos())) {
                    tv_haslaw.setVisibility(View.VISIBLE);
                    ivUp.setVisibility(View.VISIBLE);
                    rlCase.setVisibility(View.GONE);
                    rlLawInf.setVisibility(View.GONE);
                    rlCaseDesc.setVisibility(View.VISIBLE);

                    caseAdapter.addAll(bean.getLawyerInfos());

                } else {
                    rlCase.setVisibility(View.VISIBLE);
                    rlLawInf.setVisibility(View.VISIBLE);
                    ivUp.setVisibility(View.GONE);
                    rlCaseDesc.setVisibility(View.GONE);
                    tv_haslaw.setVisibility(View.GONE);

                }
            }

        }

    }

    @Override
    public void showCaseSourceItems(List<CaseSourceNewBean> bean) {

    }


    /**
     * Posts the refresh event and reloads the same case by caseId. The list and status then match
     * the server, and if the status has become "2", the reload itself redirects.
     */
    @Override
    public void showTipMessage(String message) {
        EventBus.getDefault().post(new RefreshAttentionBean(1));
        mPresenter.myPubCaseSource(caseId);

    }

    @Override
    public void showActiveCount(int count) {

    }

    @Override
    public void showCaseEmailResult(String message) {

    }

    /**
     * Cancelling succeeded, so the screen tells listeners to refresh and closes, because the case
     * is no longer published.
     */
    @Override
    public void showDeleteCasePubResult(String message) {
        ToastUtil.showShort("取消发布成功");
        EventBus.getDefault().post(new RefreshAttentionBean(1));
        finish();
    }


    /**
     * Opens the same cooperation detail as the status "2" branch of showCaseSource, using the
     * stored caseId and usertype 1, then finishes.
     */
    @Override
    public void showPubFailure(String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", caseId);
        bundle.putInt("usertype", 1);
        readyGo(CooperationSuccessDetailActivity.class, bundle);
        EventBus.getDefault().post(new RefreshAttentionBean(1));
        finish();
    }

    @Override
    public void showFavorResult(String message) {

    }

    @Override
    public void showApplyCancelResult(String message) {

    }

    @OnClick({R.id.commit, R.id.ivDown, R.id.ivUp})
    public void onViewClicked(View view) {
        // Fast repeat taps are dropped. The network check that follows also blocks the local
        // expand and collapse toggles.
        if (ClickUtils.isFastDoubleClick()) return;
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
            return;
        }
        switch (view.getId()) {
            // ivDown expands to the case and lawyer blocks; ivUp does the reverse and shows only
            // the description block.
            case R.id.ivDown:
                rlCase.setVisibility(View.VISIBLE);
                rlLawInf.setVisibility(View.VISIBLE);
                rlCaseDesc.setVisibility(View.GONE);
                break;
            case R.id.ivUp:
                rlCase.setVisibility(View.GONE);
                rlLawInf.setVisibility(View.GONE);
                rlCaseDesc.setVisibility(View.VISIBLE);
                break;
            case R.id.commit:

                //取消发布
                if (caseSource != null) {
                    // Runs the same cancel flow as the cancel item in the top-bar menu.
                    CaseSourcePopHelper.showCancelPublishPop(this, rl_root, caseSource.getId(), new CaseSourceCancelCallback() {
                        @Override
                        public void onCaseSourceCancel(CaseSourceCancleBean cancleBean) {
                            HudManager.showLoading(CaseSourcePublishDetailActivity.this);
                            mPresenter.deleteCasepub(cancleBean);

                        }
                    });
                }

                break;
        }
    }

    @Override
    public void callLawyer(int position) {
        // ACTION_DIAL only opens the dialer with the lawyer's number filled in; the user still
        // places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + caseAdapter.getItem(position).getMobileNo());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void confirmCooperation(final int position) {
        // Only after the user confirms is acceptApply sent, with the current case id and the user
        // id of the lawyer at that position.
        DialogUtils.showConfirmDialog(this, "确认合作后此案源将不允许他人申请，请确定？", "", "确定", "取消,再考虑下", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                mPresenter.acceptApply(caseSource.getId(), caseAdapter.getItem(position).getUserId());

            }
        });
    }

    @Override
    public void rejectLawyer(final int position) {
        // Rejection takes two steps: this confirm dialog, then a popup that collects the reject
        // details into a RejectCancleBean before the request is sent.
        DialogUtils.showConfirmDialog(this, "是否拒绝该律师的申请", "", "拒绝", "取消,再考虑下", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                CaseSourcePopHelper.showRejectPop(CaseSourcePublishDetailActivity.this, rl_root, caseSource.getId(), caseAdapter.getItem(position).getUserId(), new OnRejectListener() {
                    @Override
                    public void onReject(RejectCancleBean rejectCancleBean) {
                        HudManager.showLoading(CaseSourcePublishDetailActivity.this);
                        mPresenter.reject(rejectCancleBean);
                    }
                });
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share API so it can finish share flows that
        // return from other apps.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // shareAction is a static field in ShareUtils, so an open share board is closed when the
        // configuration changes.
        if (ShareUtils.shareAction != null) {
            ShareUtils.shareAction.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's hold on this activity when it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first start and the return from the edit screen,
        // using the current caseId.
        mPresenter.myPubCaseSource(caseId);
    }

    /**
     * Asks the server for a share token for caseId, then opens the share board with a link built
     * from it. Null data, a failure or an error all show the network error view.
     */
    private void shareCaseLink(int caseId) {

        ServiceFactory.getInstance().create(CaseSourceService.class).caseSecret(caseId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<String>() {
            @Override
            public void onDataCallback(String data) {

                // The link's id parameter carries the token returned by caseSecret, not the
                // numeric case id.
                String targetUrl = "https://m.casesource.example/wx-mobile/caseSourceLib/index.html?id=" + data;
                // The share text uses the case reason name, and the board also receives the case's
                // apply-status string.
                String content = "最新" + caseSource.getCaseReasonName() + "案件，点击立即接案！";
                ShareUtils.showShareBoardWithWebLink(CaseSourcePublishDetailActivity.this, new ShareCallback(CaseSourcePublishDetailActivity.this), "链接", targetUrl,
                        "真实案源，每日更新", content, "https://oss.casesource.example/shareImg/caseLib.jpg", caseSource.getApplyStatusString());
                ShareUtils.openShareBoard();

            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                showNetWorkError();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetWorkError();
            }
        });

    }

}
