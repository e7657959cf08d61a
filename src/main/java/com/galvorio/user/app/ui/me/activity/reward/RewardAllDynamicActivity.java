/*
 * Shows the activity (dynamic) list and the three counters for one reward, with a title bar whose
 * left icon closes the screen. initView binds the views, reads the reward id from the launching
 * intent and builds the list. initData then shows a loading indicator and asks the presenter for
 * that reward's dynamics, so it relies on initView having already set rewardId. The presenter
 * answers through showRewardDynamic with a JSON string, which is parsed into counts and list rows.
 * The other RewardContract.View2 callbacks are left empty.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.R;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.contract2.RewardContract;
import com.galvorio.user.app.ui.me.activity.adapter.RewardDynamicAdapter;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.ui.me.bean.RewardBean;
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;
import com.galvorio.user.app.ui.presenter2.RewardPresenter;
import com.galvorio.user.app.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardAllDynamicActivity extends BaseActivity<RewardContract.Presenter> implements
        RewardContract.View2 {
    @BindView(com.galvorio.user.app.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.galvorio.user.app.R.id.tv_center)
    TextView tvCenter;
    @BindView(com.galvorio.user.app.R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(com.galvorio.user.app.R.id.end)
    TextView end;
    @BindView(com.galvorio.user.app.R.id.ing)
    TextView ing;
    @BindView(com.galvorio.user.app.R.id.dynamicRecycleView)
    RecyclerView dynamicRecycleView;
    /**
     * Taken from the intent's "id" extra, and -1 when the extra is absent; it is passed unchanged
     * to the presenter.
     */
    private int rewardId;
    private RewardDynamicAdapter adapter;
    /**
     * Handed to the adapter at construction and stays empty, because rows later arrive through
     * adapter.setData rather than through this list.
     */
    private List<RewardDetailResp.DynamicBeanBean.ListBean> dynamicList = new ArrayList<>();

    /**
     * Runs at the end of initView, after ButterKnife.bind, because it needs dynamicRecycleView to
     * be bound.
     */
    private void initRecyclerView() {
        dynamicRecycleView.setLayoutManager(new LinearLayoutManager(this));
        dynamicRecycleView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RewardDynamicAdapter(dynamicList, this);
        adapter.setShowAll(true);
        dynamicRecycleView.setAdapter(adapter);
    }

    /**
     * These callbacks are required by RewardContract.View2; this screen only acts on
     * showRewardDynamic.
     */
    @Override
    public void showRewardList(List<RewardBean> data) {

    }

    @Override
    public void showMyApplys(List<MyApplyResponse> data) {

    }

    @Override
    public void showRewardDetail(RewardDetailResp data) {

    }

    @Override
    public void showOssToken(AliOssResponse tokenBean) {

    }

    @Override
    public void showCollectResult(String message) {

    }

    @Override
    public void showRewardDynamic(String message) {
        // The TypeToken supplies the full generic type so the shared Gson instance can deserialize
        // into the nested DynamicBeanBean class.
        RewardDetailResp.DynamicBeanBean dynamicBeanBean = GsonHolder.getGson().fromJson(message,
                new TypeToken<RewardDetailResp.DynamicBeanBean>() {
                }.getType());
        // Counts and rows are filled only when parsing succeeds and the list has at least one
        // entry. A null result or an empty list hides the RecyclerView and leaves the three
        // counters as the layout defines them.
        if (dynamicBeanBean != null && dynamicBeanBean.getList().size() > 0) {
            // Each counter shows its number followed by a fixed suffix; an apply count of 3
            // becomes "3" plus that suffix.
            commit.setText(dynamicBeanBean.getApplyNum() + "人");
            end.setText(dynamicBeanBean.getApproveNum() + "人");
            ing.setText(dynamicBeanBean.getOnApproveNum() + "人");
            adapter.setData(dynamicBeanBean.getList());
        } else {
            dynamicRecycleView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int initContentView() {
        return com.galvorio.user.app.R.layout.activity_reward_all_dynamic;
    }

    @Override
    protected void initData() {
        // No hide call follows here; the request goes out with rewardId, which is -1 when the
        // intent had no id.
        HudManager.showLoading(this);
        mPresenter.getRewardDynamicList(rewardId);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("线索动态");
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(com.galvorio.user.app.R.drawable.icon_case_source_share);
        // The share icon is assigned but kept hidden, so only the left icon can be tapped in
        // practice.
        ivTitleRight.setVisibility(View.GONE);
        tvCenter.setVisibility(View.VISIBLE);
        rewardId = getIntent().getIntExtra("id", -1);
        initRecyclerView();
    }

    @Override
    public RewardContract.Presenter initPresenter() {
        return new RewardPresenter(this, this);
    }

    @OnClick({com.galvorio.user.app.R.id.iv_title_left, com.galvorio.user.app.R.id.iv_title_right})
    public void onViewClicked(View view) {
        // A rapid repeat tap returns here before any switch branch runs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Only the left title icon has a branch, and it closes the screen; a click from the right
        // icon matches no case and does nothing.
        switch (view.getId()) {
            case com.galvorio.user.app.R.id.iv_title_left:
                finish();
                break;
        }
    }

    @Override
    public void showBankAccount(BankInfoBean result) {

    }


    @Override
    public void showClueTypes(String message) {

    }

    @Override
    public void showApplyRewardSuccess() {

    }

}
