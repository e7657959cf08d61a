/*
 * Lists the current user's submitted clues for one reward and lets them open a clue or go on to
 * ApplyRewardActivity with the same reward. initView reads the reward detail from the intent under
 * "mDetailBean". initData then asks the RewardPresenter for the applications, and the presenter
 * answers through showMyApplys, which appends to both the backing list and the adapter. A
 * RequestRewardBean posted on EventBus clears both and asks again, so another screen can make this
 * list reload. Tapping a row passes that row's MyApplyResponse to MyRewardDetailActivity under
 * "data".
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.me.activity.adapter.MyRewardItemViewHolder;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.ui.me.bean.RequestRewardBean;
import com.galvorio.user.app.ui.me.bean.RewardBean;
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;
import com.galvorio.user.app.ui.contract2.RewardContract;
import com.galvorio.user.app.ui.presenter2.RewardPresenter;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我提交的
 */
public class CheckoutApplyRewardActivity extends BaseActivity<RewardContract.Presenter> implements RewardContract.View2 {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.myRewardsRecycleView)
    EasyRecyclerView myRewardsRecycleView;
    /**
     * The adapter and myApplys must hold the same items in the same order, because the item click
     * indexes myApplys with the adapter position; every add and clear in this class touches both
     * together.
     */
    private RecyclerArrayAdapter<MyApplyResponse> applyAdapter;
    private List<MyApplyResponse> myApplys = new ArrayList<>();
    /**
     * Set from the intent in initView and read again in initData, onMessageEvent and the continue
     * button, so it must be non-null before any of those run.
     */
    private RewardDetailResp.DetailBeanBean rewardDetail;

    @Override
    protected int initContentView() {
        return R.layout.activity_check_apply_reward;
    }

    @Override
    protected void initData() {
        HudManager.showLoading(this);
        // userId must be a decimal string, or Integer.parseInt throws NumberFormatException; for
        // example "1024" is sent as 1024.
        mPresenter.getMyApplysList(rewardDetail.getRewardId(), Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId));
    }

    @Override
    public RewardContract.Presenter initPresenter() {
        return new RewardPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so RequestRewardBean events stop reaching
        // the activity once it is destroyed.
        EventBus.getDefault().register(this);
        tvCenter.setText("我提交的线索");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        rewardDetail = (RewardDetailResp.DetailBeanBean) getIntent().getSerializableExtra("mDetailBean");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        myRewardsRecycleView.setLayoutManager(manager);
        applyAdapter = new RecyclerArrayAdapter<MyApplyResponse>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row, whatever its viewType, uses MyRewardItemViewHolder with this activity
                // passed in.
                return new MyRewardItemViewHolder(parent, CheckoutApplyRewardActivity.this);
            }
        };
        myRewardsRecycleView.setAdapterWithProgress(applyAdapter);
        applyAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The adapter position is a valid index into myApplys only while the two lists
                // stay in step.
                bundle.putSerializable("data", myApplys.get(position));
                readyGo(MyRewardDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so clearing the adapter happens on the UI thread; the event's
     * contents are not read, only its arrival triggers the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RequestRewardBean event) {
        myApplys.clear();
        applyAdapter.clear();
        mPresenter.getMyApplysList(rewardDetail.getRewardId(), Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId));
    }

    @OnClick({R.id.ll_title_left, R.id.continueTv})
    public void onViewClicked(View view) {
        // Returns before any action when ClickUtils.isFastClick() is true, so a quick repeat tap
        // is dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.continueTv:
                Bundle bundle = new Bundle();
                // Passes the reward detail on under the same key this screen read it from.
                bundle.putSerializable("mDetailBean", rewardDetail);
                readyGo(ApplyRewardActivity.class, bundle);
                break;
            default:
                break;
        }

    }

    @Override
    public void showRewardDynamic(String msg) {

    }

    @Override
    public void showRewardList(List<RewardBean> data) {

    }

    @Override
    public void showCollectResult(String msg) {

    }

    @Override
    public void showOssToken(AliOssResponse ossResponse) {

    }

    @Override
    public void showBankAccount(BankInfoBean data) {

    }

    @Override
    public void showRewardDetail(RewardDetailResp data) {

    }

    @Override
    public void showMyApplys(List<MyApplyResponse> data) {
        // Null or empty results append nothing; results are appended rather than replacing, so a
        // reload depends on onMessageEvent having cleared both lists first.
        if (!ListUtils.isEmpty(data)) {
            myApplys.addAll(data);
            applyAdapter.addAll(data);
        }
    }

    @Override
    public void showApplyRewardSuccess() {

    }

    @Override
    public void showClueTypes(String msg) {

    }
}
