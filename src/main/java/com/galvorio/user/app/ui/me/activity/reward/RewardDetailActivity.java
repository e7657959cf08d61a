/*
 * Shows the details of one reward and lets the user share it, collect it, view its clues and
 * dynamics, or submit and review clue evidence. initView binds the views, registers for EventBus
 * events, reads the reward id from the launching Intent and attaches the company, person and
 * dynamic adapters to their lists. initData then asks the presenter for the detail, and the
 * presenter answers through showRewardDetail, which fills every section and caches detailBean.
 * Click handling reads that cached bean and the current button labels to choose an action. Collect
 * results come back through showCollectResult, and an EventBus event switches the screen to the
 * already-applied state.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.contract2.RewardContract;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.me.activity.adapter.RewardCompanyAdapter;
import com.galvorio.user.app.ui.me.activity.adapter.RewardDynamicAdapter;
import com.galvorio.user.app.ui.me.activity.adapter.RewardPersonAdapter;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.galvorio.user.app.ui.me.bean.DebtorNameBean;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.ui.me.bean.RefreshAttentionBean;
import com.galvorio.user.app.ui.me.bean.RequestRewardBean;
import com.galvorio.user.app.ui.me.bean.RewardBean;
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;
import com.galvorio.user.app.ui.presenter2.RewardPresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.ShareCallback;
import com.galvorio.user.app.widget.ObservableScrollView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RewardDetailActivity extends BaseActivity<RewardContract.Presenter> implements RewardContract.View2 {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.outside_tab)
    TabLayout outsideTab;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.ll_dynamic_null)
    LinearLayout ll_dynamic_null;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.rewardTitle)
    TextView rewardTitle;
    @BindView(R.id.isSuccess)
    ImageView isSuccess;
    @BindView(R.id.rewardAmt)
    TextView rewardAmt;
    @BindView(R.id.favorNum)
    TextView favorNum;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.case_lbs)
    TextView caseLbs;
    @BindView(R.id.rewardTag)
    TagFlowLayout rewardTag;
    @BindView(R.id.clueTag)
    TagFlowLayout clueTag;
    @BindView(R.id.ll_caseNo)
    LinearLayout llCaseNo;
    @BindView(R.id.caseNo)
    TextView caseNo;
    @BindView(R.id.refeCaseNo)
    TextView refeCaseNo;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_clue)
    LinearLayout llClue;
    @BindView(R.id.clue)
    TextView clue;
    @BindView(R.id.rewardReason)
    TextView rewardReason;
    @BindView(R.id.rewardRequire)
    TextView rewardRequire;
    @BindView(R.id.personRecycleView)
    RecyclerView personRecycleView;
    @BindView(R.id.companyRecycleView)
    RecyclerView companyRecycleView;
    @BindView(R.id.dynamicRecycleView)
    RecyclerView dynamicRecycleView;
    @BindView(R.id.showAllDynamic)
    TextView showAllDynamic;
    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @BindView(R.id.sv_aiming_point)
    ObservableScrollView svAimingPoint;
    @BindView(R.id.ll_debtorName)
    LinearLayout llDebtorName;
    @BindView(R.id.commitTv)
    TextView commitTv;
    @BindView(R.id.commitIv)
    ImageView commitIv;
    @BindView(R.id.tv_attention)
    TextView tvAttention;

    /**
     * Tab captions for the detail, defendant and dynamics sections; no code shown here reads this
     * array.
     */
    private String[] tabTitles = {"悬赏详情", "被告人", "线索动态"};
    /**
     * Holds the clue popup built by showCluePopup, so the popup's own click listener can dismiss
     * it.
     */
    private PopupDialog cludePopup;
    /**
     * Backing lists for the person and company adapters. showRewardDetail clears and refills them
     * from the parsed debtor JSON on each detail response.
     */
    private List<DebtorNameBean> persons = new ArrayList();
    private List<DebtorNameBean> companies = new ArrayList();
    /**
     * Backing list for the dynamic adapter. It starts empty, and showRewardDetail pushes sublists
     * to the adapter through setData.
     */
    private List<RewardDetailResp.DynamicBeanBean.ListBean> dynamics = new ArrayList();
    private RewardCompanyAdapter companyAdapter;
    private RewardPersonAdapter personAdapter;
    private RewardDynamicAdapter dynamicAdapter;

    /**
     * Read from the "id" Intent extra in initView, with -1 when the extra is absent. It is sent
     * with the detail request and forwarded to RewardAllDynamicActivity.
     */
    private int rewardId;

    /**
     * The last non-null detail received. It is null until the first response arrives, which is why
     * most click branches check it before use.
     */
    private RewardDetailResp.DetailBeanBean detailBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_reward_detail;
    }

    /**
     * 初始化企业recyclerview adapter
     */
    private void initCompanyRecycler() {
        // The three list setups are alike. Each layout manager returns false from
        // canScrollVertically, so the list never scrolls vertically on its own, and each adapter
        // is given the activity's shared list.
        companyRecycleView.setLayoutManager(new LinearLayoutManager(RewardDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                //禁用滚动
                return false;
            }
        });
        companyRecycleView.setFocusable(false);

        companyRecycleView.setItemAnimator(new DefaultItemAnimator());

        companyAdapter = new RewardCompanyAdapter(companies, this);

        companyRecycleView.setAdapter(companyAdapter);
    }

    /**
     * 初始化动态recyclerview adapter
     */
    private void initDynamicRecycler() {
        dynamicRecycleView.setLayoutManager(new LinearLayoutManager(RewardDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                //禁用滚动
                return false;
            }
        });
        dynamicRecycleView.setFocusable(false);

        dynamicRecycleView.setItemAnimator(new DefaultItemAnimator());

        dynamicAdapter = new RewardDynamicAdapter(dynamics, this);

        dynamicRecycleView.setAdapter(dynamicAdapter);
    }

    /**
     * 初始化个人recyclerview adapter
     */
    private void initPersonRecycler() {
        personRecycleView.setLayoutManager(new LinearLayoutManager(RewardDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                //禁用滚动
                return false;
            }
        });
        personRecycleView.setFocusable(false);

        personRecycleView.setItemAnimator(new DefaultItemAnimator());

        personAdapter = new RewardPersonAdapter(persons, this);

        personRecycleView.setAdapter(personAdapter);
    }

    /**
     * 展示线索信息弹框
     */
    private void showCluePopup() {
        // The popup content is inflated with a null parent. setupPopupListeners reads
        // detailBean.getHaveClues(), so this method must only run once a detail has arrived. The
        // clue click branch checks for that.
        View contentView = LayoutInflater.from(RewardDetailActivity.this).inflate(R.layout.pop_clue_layout, null);
        setupPopupListeners(contentView);
        //创建并显示popWindow
        cludePopup = new PopupDialog.PopupBuilder(RewardDetailActivity.this).setContentView(contentView).setSize(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(195)).setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create().showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void showCollectResult(String message) {
        // Updates the collect count locally instead of reloading the detail. The message "collect"
        // means the item was collected, so the count goes up, for example 7 becomes 8. Any other
        // message is treated as a cancel and takes 1 off. The label text set here is what the
        // ll_attention click later compares against.
        int favNum = detailBean.getFavorNum();
        if (message.equals("collect")) {
            ivAttention.setImageResource(R.drawable.icon_case_attentioned);

            tvAttention.setText("已收藏");
            detailBean.setFavorNum(++favNum);
            favorNum.setText(detailBean.getFavorNum() + "");
        } else {
            ivAttention.setImageResource(R.drawable.icon_case_attention);

            tvAttention.setText("收藏");
            detailBean.setFavorNum(--favNum);
            favorNum.setText(detailBean.getFavorNum() + "");
        }
        // Posts a RefreshAttentionBean(0) so that subscribers elsewhere can refresh their own
        // collection state.
        EventBus.getDefault().post(new RefreshAttentionBean(0));
    }

    /**
     * Empty implementations of View2 callbacks that this screen does not react to.
     */
    @Override
    public void showRewardDynamic(String message) {

    }

    @Override
    public void showRewardList(List<RewardBean> rewardBeans) {

    }

    @Override
    public void showRewardDetail(RewardDetailResp rewardDetailResp) {
        if (rewardDetailResp != null) {
            RewardDetailResp.DetailBeanBean detailBean = rewardDetailResp.getDetailBean();
            RewardDetailResp.DynamicBeanBean dynamicBean = rewardDetailResp.getDynamicBean();
            // Every section below is filled only when the detail part exists. The dynamic part is
            // handled separately further down, so either part can update without the other.
            if (detailBean != null) {
                this.detailBean = detailBean;
                rewardTitle.setText(detailBean.getRewardTitle());
                // Status 2 shows the isSuccess badge and hides the whole bottom bar, so the
                // collect and commit actions disappear. Any other status shows the commit button
                // in one of two states, chosen by getIsApply.
                if (detailBean.getStatus() == 2) {
                    isSuccess.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                } else {
                    isSuccess.setVisibility(View.GONE);
                    ll_operate.setVisibility(View.VISIBLE);
                    commitIv.setVisibility(View.VISIBLE);
                    // "N" selects the submit-evidence state. Any other value selects the
                    // view-my-submission state. ll_commit later picks its target activity by
                    // comparing this exact label text.
                    if (detailBean.getIsApply().equals("N")) {
                        commitIv.setImageResource(R.drawable.icon_reward_commit);
                        commitTv.setText("提交线索凭证");
                    } else {
                        commitIv.setImageResource(R.drawable.icon_reward_checkout);
                        commitTv.setText("查看我提交的线索");
                    }
                }

                // The null check comes first, so a missing isFavor falls through to the
                // not-collected icon and label.
                if (!(detailBean.getIsFavor() == null) && detailBean.getIsFavor().equals("Y")) {
                    ivAttention.setImageResource(R.drawable.icon_case_attentioned);

                    tvAttention.setText("已收藏");
                } else {
                    ivAttention.setImageResource(R.drawable.icon_case_attention);

                    tvAttention.setText("收藏");
                }
                // An emergency sign of 0 puts the R.drawable.icon_reward_ji drawable at the right
                // end of the title, and any other value clears it.
                if (detailBean.getEmergencySign() == 0) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_reward_ji);
                    rewardTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    rewardTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                // Different min and max values are shown as a range, for example min 5000 and max
                // 20000 give "¥ " + formatWanCount(5000) + "-" + formatWanCount(20000). Equal
                // values show the max alone. The (int) cast drops any fractional part before
                // formatting.
                if (detailBean.getRewardAmtMin() != detailBean.getRewardAmtMax()) {
                    rewardAmt.setText("¥ " + AppHelper.formatWanCount((int) detailBean.getRewardAmtMin())
                            + "-" + AppHelper.formatWanCount((int) detailBean.getRewardAmtMax()));
                } else {
                    rewardAmt.setText("¥ " + AppHelper.formatWanCount((int) detailBean.getRewardAmtMax()));
                }

                favorNum.setText(detailBean.getFavorNum() + "");

                // Unless the zone description is the nationwide label, the zones array is joined
                // into one location string. Otherwise the description itself is shown.
                if (!detailBean.getZoneSignDesc().equals("全国")) {
                    String[] arrays = detailBean.getZones();
                    String location = AppHelper.joinLbsLocations(arrays);
                    caseLbs.setText(location);
                } else {
                    caseLbs.setText(detailBean.getZoneSignDesc());
                }

                // An empty or null end date shows the "unknown" placeholder, and an empty clue
                // text below shows the "none" placeholder.
                if (TextUtils.isEmpty(detailBean.getEndDate())) {
                    endTime.setText("不详");
                } else {
                    endTime.setText(detailBean.getEndDate());
                }

                clue.setText(TextUtils.isEmpty(detailBean.getHaveClues()) ? "暂无" : detailBean.getHaveClues());
                rewardReason.setText(detailBean.getRewardReason());
                rewardRequire.setText(detailBean.getRewardRequire());

                // The case-number block is hidden only when both numbers are empty. Otherwise each
                // line is shown or hidden on its own. The texts below are set in every case,
                // including on hidden views.
                if (TextUtils.isEmpty(detailBean.getCaseNo()) && TextUtils.isEmpty(detailBean.getRefeCaseNo())) {
                    llCaseNo.setVisibility(View.GONE);
                } else {
                    llCaseNo.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(detailBean.getCaseNo())) {
                        caseNo.setVisibility(View.GONE);
                    } else {
                        caseNo.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(detailBean.getRefeCaseNo())) {
                        refeCaseNo.setVisibility(View.GONE);
                    } else {
                        refeCaseNo.setVisibility(View.VISIBLE);
                    }
                }
                caseNo.setText("执行案号: " + detailBean.getCaseNo());
                refeCaseNo.setText("依据案号: " + detailBean.getRefeCaseNo());

                // The debtor names arrive as a JSON array string inside the detail. A null parse
                // result becomes an empty list, so the size check hides the debtor section instead
                // of failing.
                List<DebtorNameBean> debtorNames = GsonHolder.getGson().fromJson(detailBean.getDebtorName(), new TypeToken<List<DebtorNameBean>>() {
                }.getType());
                if (debtorNames == null) {
                    debtorNames = new ArrayList<>();
                }
                LogUtil.log(GsonHolder.getGson().toJson(debtorNames));
                LogUtil.log(debtorNames.size() + "");
                if (debtorNames.size() > 0) {
                    llDebtorName.setVisibility(View.VISIBLE);
                    companies.clear();
                    persons.clear();
                    // Litigant type "1" goes to companies and "2" goes to persons. Any other type
                    // is dropped. For example, entries typed "1", "2", "3" give one company, one
                    // person and nothing for the third. Each sub-section is hidden when its list
                    // ends up empty.
                    for (DebtorNameBean debtorName : debtorNames) {
                        if (debtorName.getLitigantType().equals("1")) {
                            companies.add(debtorName);
                        } else if (debtorName.getLitigantType().equals("2")) {
                            persons.add(debtorName);
                        }
                    }

                    if (ListUtils.isEmpty(companies)) {
                        llCompany.setVisibility(View.GONE);
                    } else {
                        llCompany.setVisibility(View.VISIBLE);
                    }
                    if (ListUtils.isEmpty(persons)) {
                        llPerson.setVisibility(View.GONE);
                    } else {
                        llPerson.setVisibility(View.VISIBLE);
                    }

                    LogUtil.log(companies.size() + "");
                    LogUtil.log(persons.size() + "");

                    // The refilled field lists are handed back to the adapters with setData, so
                    // they show the new entries.
                    personAdapter.setData(persons);
                    companyAdapter.setData(companies);
                } else {
                    llDebtorName.setVisibility(View.GONE);
                }

                // The header tags are the clue type names followed by the reward tags, which are
                // parsed from their own JSON string when it is non-empty.
                List<String> tags = new ArrayList<>();
                tags.addAll(detailBean.getClueTypeNames());
                if (!TextUtils.isEmpty(detailBean.getRewardTag())) {
                    List<String> tmpTags = GsonHolder.getGson().fromJson(detailBean.getRewardTag(), new TypeToken<List<String>>() {
                    }.getType());
                    tags.addAll(tmpTags);
                }

                List<String> temQuest = new ArrayList<>();
                // At most four tags are shown. For example, 3 clue types plus 2 reward tags make
                // 5, so the first 3 clue types and the first reward tag are kept. The result of
                // subList is a view backed by tags, not a copy.
                if (tags.size() > 4) {
                    temQuest = tags.subList(0, 4);
                } else {
                    temQuest.addAll(tags);
                }

                // With no tags, no adapter is set, so rewardTag keeps whatever it showed before.
                if (!ListUtils.isEmpty(temQuest)) {
                    rewardTag.setAdapter(new TagAdapter<String>(temQuest) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) LayoutInflater.from(RewardDetailActivity.this).inflate(R.layout.clue_tv, rewardTag, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                }

                // Clue types get a one-item "none" placeholder list when the detail has none, so
                // clueTag always shows at least one tag.
                List<String> clueTypeNames = new ArrayList<>();
                clueTypeNames.add("暂无");
                clueTag.setAdapter(new TagAdapter<String>(ListUtils.isEmpty(detailBean.getClueTypeNames()) ? clueTypeNames : detailBean.getClueTypeNames()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(RewardDetailActivity.this).inflate(R.layout.clue_tv, clueTag, false);
                        tv.setText(s);
                        return tv;
                    }

                });
            }
            // A null dynamic part leaves the dynamic views untouched. An empty list shows the
            // empty-state layout instead of the list.
            if (dynamicBean != null) {
                if (dynamicBean.getList().size() > 0) {
                    ll_dynamic_null.setVisibility(View.GONE);
                    dynamicRecycleView.setVisibility(View.VISIBLE);

                    // Only the first three dynamics are shown here. For example, 5 entries show 3,
                    // and the "view all" text shows (5). With 3 or fewer entries, all are shown
                    // and the link is hidden.
                    if (dynamicBean.getList().size() > 3) {
                        dynamicAdapter.setData(dynamicBean.getList().subList(0, 3));
                        showAllDynamic.setText("查看全部（" + dynamicBean.getList().size() + "）");
                        showAllDynamic.setVisibility(View.VISIBLE);
                    } else {
                        dynamicAdapter.setData(dynamicBean.getList());
                        showAllDynamic.setVisibility(View.GONE);
                    }
                } else {
                    ll_dynamic_null.setVisibility(View.VISIBLE);
                    dynamicRecycleView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showMyApplys(List<MyApplyResponse> myApplys) {

    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showBankAccount(BankInfoBean bankInfoBean) {

    }

    @Override
    public void showClueTypes(String message) {

    }

    @Override
    public void showApplyRewardSuccess() {

    }

    @Override
    protected void initData() {
        // Shows the loading indicator, then requests the detail. A logged-in user's string id is
        // parsed to an Integer, and a guest sends null. rewardId must already have been read by
        // initView, or the field's default of 0 is sent.
        HudManager.showLoading(this);
        mPresenter.getRewardDetailInfo(rewardId, UserInfoManager.getInstance().isLoggedIn() ? Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId) : null);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Registration here is paired with the unregister in onDestroy. Without the register,
        // onMessageEvent would never receive the apply event.
        EventBus.getDefault().register(this);

        ivTitleLeft.setVisibility(View.VISIBLE);

        ivTitleRight.setImageResource(R.drawable.icon_case_source_share);
        ivTitleRight.setVisibility(View.VISIBLE);

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("悬赏详情");

        rewardId = getIntent().getIntExtra("id", -1);

        // The adapters must exist before the first showRewardDetail call, because it calls setData
        // on them without null checks.
        initCompanyRecycler();
        initPersonRecycler();
        initDynamicRecycler();
    }

    @Override
    public RewardContract.Presenter initPresenter() {
        // The presenter gets this activity as its view, so its results come back through the View2
        // callbacks above.
        return new RewardPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread when a RequestRewardBean is posted. It marks the cached detail as
     * applied and switches the commit button to the view-my-submission state, so the next
     * ll_commit tap opens CheckoutApplyRewardActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RequestRewardBean refreshAttentionBean) {
        detailBean.setIsApply("Y");
        commitIv.setImageResource(R.drawable.icon_reward_checkout);
        commitTv.setText("查看我提交的线索");
    }

    @OnClick({R.id.ll_title_left, R.id.iv_title_right, R.id.clue, R.id.showAllDynamic, R.id.showAllDesc, R.id.ll_attention, R.id.ll_commit, R.id.phone})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped first. Going back is handled next, so it works offline,
        // while every other action needs a network connection and shows a toast without one.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.ll_title_left) {
            finish();
            return;
        }
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_right:
                // The share link carries the reward id, title and raw amount, either "min-max" or
                // just the max when they are equal, followed by the currency unit and the share
                // type. The amount here is not passed through formatWanCount.
                if (!ListUtils.isNull(detailBean)) {
                    StringBuffer url = new StringBuffer();
                    String shareContent = "你的消息，可能很值钱！青禾有奖征集财产线索，百万元佣金等待瓜分";
                    url.append("https://m.sample-host.example/wx-mobile/propertyClue.html?id=").append(detailBean.getRewardId()).append("&rewardTitle=")
                            .append(detailBean.getRewardTitle()).append("&rewardAmt=").append(
                            detailBean.getRewardAmtMin() != detailBean.getRewardAmtMax() ?
                                    detailBean.getRewardAmtMin() + "-" + detailBean.getRewardAmtMax() : detailBean.getRewardAmtMax()
                    ).append("元&type=share");
                    // Configures the share board with the link, the title, the fixed promotional
                    // text and an image URL, then opens it.
                    ShareUtils.showWechatShareBoard(this, new ShareCallback(RewardDetailActivity.this), "链接",
                            url.toString(), detailBean.getRewardTitle(), shareContent,
                            "https://oss.sample-host.example/shareImg/ccxs.jpg");
                    ShareUtils.openShareBoard();

                }
                break;
            case R.id.clue:
                if (detailBean != null) {
                    showCluePopup();
                }
                break;
            // Viewing all dynamics needs a login. Guests are sent to LoginActivity, and logged-in
            // users open RewardAllDynamicActivity with the same "id" extra.
            case R.id.showAllDynamic:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", rewardId);
                    readyGo(RewardAllDynamicActivity.class, bundle);
                } else {
                    LoginActivity.startFromActivity(RewardDetailActivity.this);
                }
                break;
            case R.id.showAllDesc:
                CommonWebViewActivity.start(this, "https://m.sample-host.example/wx-mobile/clueInstruction.html", "");
                break;
            case R.id.ll_attention:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    if (detailBean != null) {
                        // Whether to cancel or collect is decided from the current label text, so
                        // it follows the last state shown by showRewardDetail or
                        // showCollectResult.
                        if (tvAttention.getText().toString().equals("已收藏")) {
                            mPresenter.cancelCollect(detailBean.getRewardId());
                        } else {
                            mPresenter.collect(detailBean.getRewardId());
                        }
                    }
                } else {
                    LoginActivity.startFromActivity(RewardDetailActivity.this);
                }
                break;
            case R.id.ll_commit:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    if (detailBean != null) {
                        // The target is chosen by the label text. The submit state opens
                        // ApplyRewardActivity and the view state opens
                        // CheckoutApplyRewardActivity, each receiving the cached detail as the
                        // serializable "mDetailBean" extra.
                        if (commitTv.getText().toString().equals("提交线索凭证")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mDetailBean", detailBean);
                            readyGo(ApplyRewardActivity.class, bundle);
                        } else if (commitTv.getText().toString().equals("查看我提交的线索")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mDetailBean", detailBean);
                            readyGo(CheckoutApplyRewardActivity.class, bundle);
                        }
                    }
                } else {
                    LoginActivity.startFromActivity(RewardDetailActivity.this);
                }
                break;
            case R.id.phone:
                // ACTION_DIAL opens the dialer with the fixed number already filled in. It does
                // not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000-000-000");
                intent.setData(data);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void setupPopupListeners(View contentView) {
        // Any tap handled by this listener dismisses the popup. The listener is attached only to
        // the close icon and the confirm text.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cludePopup != null) {
                    cludePopup.dismiss();
                }
                switch (v.getId()) {
                    case R.id.close:
                    case R.id.confirm:
                        cludePopup.dismiss();
                        break;
                }
            }
        };

        TextView tv = (TextView) contentView.findViewById(R.id.confirm);
        TextView tv_content = (TextView) contentView.findViewById(R.id.content);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.close);
        // Shows the same clue text as the inline clue view, with the "none" placeholder when it is
        // empty. The popup content is filled once per showCluePopup call.
        tv_content.setText(TextUtils.isEmpty(detailBean.getHaveClues()) ? "暂无" : detailBean.getHaveClues());
        ivClose.setOnClickListener(clickListener);
        tv.setOnClickListener(clickListener);
    }
}
