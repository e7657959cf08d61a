/*
 * Shows the confirmation screen after an asset clue has been submitted, then offers a list of
 * other rewards to browse. initView binds the views, sets the fixed texts, reads the current
 * rewardId and builds the adapter. initData asks the presenter for the first page of rewards, and
 * the presenter answers through showRewardList. That method drops the current reward, fills the
 * adapter, or shows an empty layout when nothing is left. Tapping a row opens RewardDetailActivity
 * with that reward's id, and the close button finishes the screen. showRewardList uses the
 * adapter, so initView must have run before it.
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
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.contract2.RewardContract;
import com.galvorio.user.app.ui.main.adapter.index.NewRewardItemViewHolder;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.ui.me.bean.RewardBean;
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;
import com.galvorio.user.app.ui.presenter2.RewardPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplySuccessActivity extends BaseActivity<RewardContract.Presenter> implements RewardContract.View2 {
    @BindView(R.id.otherCaseRecycleView)
    EasyRecyclerView otherRewardRecycleView;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * Read from the "rewardId" intent extra and set to -1 when the extra is absent. With -1, no
     * item can be filtered out unless some item also has id -1.
     */
    private int rewardId;//当前悬赏令id，不在列表中显示
    private RecyclerArrayAdapter<RewardBean> adapter;

    /**
     * Nothing here ever changes page, so only the first page of up to pageSize items is requested.
     */
    private int page = 1;
    private final int pageSize = 10;

    /**
     * Row clicks index into this list, so it must hold the same items in the same order as the
     * adapter.
     */
    private List<RewardBean> rewardList = new ArrayList<>();//其他悬赏令list

    @Override
    protected int initContentView() {
        return R.layout.activity_commit_cooperation_success;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("提交成功");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setText("关闭");
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_1775));

        title.setText("感谢您的提交");
        other.setText("看看其他的悬赏令吧");
        desc.setText("我们会尽快审核您提交的财产线索，请您耐心等待。");

        rewardId = getIntent().getIntExtra("rewardId", -1);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        otherRewardRecycleView.setLayoutManager(manager);

        // Every row uses NewRewardItemViewHolder, with this activity passed in as its context.
        adapter = new RecyclerArrayAdapter<RewardBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewRewardItemViewHolder(parent, ApplySuccessActivity.this);
            }
        };
        // With setAdapterWithProgress, EasyRecyclerView shows its progress view until the adapter
        // gets data or the empty view is shown.
        otherRewardRecycleView.setAdapterWithProgress(adapter);

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The position is used as an index into rewardList, not into the adapter. This
                // works because showRewardList clears the adapter and then adds all of rewardList
                // in order.
                bundle.putInt("id", rewardList.get(position).getRewardId());
                readyGo(RewardDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The userId string is parsed to an int, so a user id that is not numeric throws
        // NumberFormatException here. page and pageSize are sent as strings, so the first call
        // sends "1" and "10".
        mPresenter.getRewardList(null, "", null, null, "rewardIdOrder", "", "", null, Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId), page + "", pageSize + "");
    }

    @Override
    public RewardContract.Presenter initPresenter() {
        return new RewardPresenter(this, this);
    }

    /**
     * This and the other empty View2 callbacks do nothing here, because this screen only shows the
     * reward list.
     */
    @Override
    public void showMyApplys(List<MyApplyResponse> responses) {

    }

    /**
     * A non-empty result is filtered and then replaces the adapter contents. If nothing remains,
     * the empty layout is shown instead.
     */
    @Override
    public void showRewardList(List<RewardBean> rewardBeans) {
        if (!ListUtils.isEmpty(rewardBeans)) {
            for (RewardBean item : rewardBeans) {
                // If every returned item is the current reward, rewardList stays empty and the
                // empty layout below is shown.
                if (!item.getRewardId().equals(rewardId)) {
                    // rewardList is only ever added to. If this method runs a second time, the
                    // items from the first call stay and are added to the adapter again after the
                    // clear.
                    rewardList.add(item);
                }
            }
        }
        if (!ListUtils.isEmpty(rewardList)) {
            // Clearing before addAll keeps the adapter an exact copy of rewardList, which the
            // row-click handler depends on.
            adapter.clear();
            adapter.addAll(rewardList);
            adapter.notifyDataSetChanged();
        } else {
            // The empty layout is set only on this path. The code then looks up emptyTv and
            // emptyIv in it, so that layout must contain both ids or the calls below throw
            // NullPointerException.
            otherRewardRecycleView.setEmptyView(R.layout.case_center_empty_layout);
            otherRewardRecycleView.showEmpty();
            View emptyView = otherRewardRecycleView.getEmptyView();
            TextView emptyTv = (TextView) emptyView.findViewById(R.id.emptyTv);
            ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
            emptyIv.setVisibility(View.VISIBLE);
            emptyIv.setImageResource(R.mipmap.queshengye_tynr);
            emptyTv.setText("暂无其他悬赏令");
        }
    }

    @Override
    public void showRewardDetail(RewardDetailResp detailResp) {

    }

    @Override
    public void showRewardDynamic(String message) {

    }

    @Override
    public void showCollectResult(String message) {

    }

    @Override
    public void showOssToken(AliOssResponse ossResponse) {

    }

    @Override
    public void showBankAccount(BankInfoBean bankInfoBean) {

    }

    @Override
    public void showApplyRewardSuccess() {

    }

    @Override
    public void showClueTypes(String msg) {

    }

    @OnClick(R.id.tv_title_right)
    public void onViewClicked(View view) {
        // This check is a second guard on top of ButterKnife's debouncing. A tap that ClickUtils
        // counts as too fast does nothing.
        if (!ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_title_right:
                    finish();
                    break;
            }
        }
    }
}
