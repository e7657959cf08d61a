/*
 * Lists the cases linked to a team, twenty per page, with pull-to-refresh and a load-more footer,
 * and lets a team admin open SelectRelativeCaseActivity to link more. refreshing, pageNumber and
 * hasMore are shared state. onRefresh and the RelativeWithCaseBean event reset to page 1 with
 * refreshing true, while onMoreShow advances the page with refreshing false. initData then
 * requests whatever those fields hold, and getRelativeCaseListSuccess either replaces or appends
 * the page and decides whether another page may be asked for. Tapping a case opens one of two
 * detail screens, chosen by its lawyerType.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.business.contact.core.model.InviteMemberBean;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.adapter.RelativeCaseItemViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.RelativeWithCaseBean;
import com.galvorio.user.app.ui.caseteam.contract.RelativeCaseContract;
import com.galvorio.user.app.ui.caseteam.presenter.TeamPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 相关案件
 */
public class CaseCheckoutActivity extends BaseActivity<RelativeCaseContract.Presenter> implements RelativeCaseContract.View2, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.relativeCaseRV)
    EasyRecyclerView relativeCaseRV;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.relativeCaseBtn)
    RelativeLayout relativeCaseBtn;

    private RecyclerArrayAdapter<CaseDetailBean> adapter;
    private String teamId;
    private boolean isSelfAdmin;

    /**
     * True while the last page came back full, which lets the footer request the next one.
     */
    private boolean hasMore;

    private boolean loadingMore;
    private int pageNumber = 1;
    private final int pageSize = 20;

    /**
     * Starts true, so the first load replaces the list and shows no loading dialog. Load-more sets
     * it to false.
     */
    private boolean refreshing = true;
    /**
     * Creditor of the first case on the most recent non-empty page. The link button needs it to
     * open SelectRelativeCaseActivity.
     */
    private String creditorName;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_checkout;
    }

    private void saveCreditorName(List<CaseDetailBean> beans) {
        if (!ListUtils.isEmpty(beans)) {
            creditorName = beans.get(0).getCreditorName();
        }
    }

    @Override
    public void getRelativeCaseListSuccess(List<CaseDetailBean> beans) {
        // An empty page leaves creditorName as it was, ends paging and, on refresh, empties the list.
        if (!ListUtils.isEmpty(beans)) {
            if (refreshing) {
                adapter.clear();
            }
            adapter.addAll(beans);
            adapter.notifyDataSetChanged();
            // A full page means more may follow: 20 items give true, 13 give false. A last page of
            // exactly 20 leads to one more request, which returns empty and stops the footer.
            hasMore = beans.size() == pageSize;
            saveCreditorName(beans);
        } else {
            if (refreshing) {
                adapter.clear();
            }
            hasMore = false;
            relativeCaseRV.setRefreshing(false);
            adapter.stopMore();
        }
    }

    @Override
    public void getInviteMemberDataSuccess(List<InviteMemberBean> sessionBeans) {

    }

    @Override
    public void setRelativeWithCaseSuccess() {

    }

    @Override
    public void updateTeamInfoSuccess() {

    }

    @Override
    public void dissolutionTeamSuccess() {

    }

    @Override
    protected void initData() {
        // The loading dialog shows only for load-more pages. A refresh relies on the list's own
        // progress display.
        if (!refreshing) {
            HudManager.showLoading(this);
        }
        // Page number and size are passed to the presenter as strings. teamId is the value read
        // from the intent in initView.
        mPresenter.loadRelativeCaseList("", "Y", teamId, pageNumber + "", pageSize + "");
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so RelativeWithCaseBean events reach
        // onMessageEvent only while the activity is alive.
        EventBus.getDefault().register(this);
        tvCenter.setText("相关案件");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        teamId = getIntent().getStringExtra("teamId");
        isSelfAdmin = getIntent().getBooleanExtra("isSelfAdmin", false);
        // Only an admin sees the button for linking more cases.
        if (isSelfAdmin) {
            relativeCaseBtn.setVisibility(View.VISIBLE);
        } else {
            relativeCaseBtn.setVisibility(View.GONE);
        }
        relativeCaseRV.setLayoutManager(new LinearLayoutManager(this));
        relativeCaseRV.setRefreshListener(this);
        adapter = new RecyclerArrayAdapter<CaseDetailBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RelativeCaseItemViewHolder(parent, CaseCheckoutActivity.this);
            }
        };
        relativeCaseRV.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // When the footer appears after a full page, the next page is requested; otherwise
                // the footer is stopped.
                if (hasMore) {
                    loadingMore = true;
                    refreshing = false;
                    pageNumber++;
                    initData();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A click on the footer only marks the next load as an append.
                refreshing = false;
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //案件详情
                CaseDetailBean caseDetailBean = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("caseId", caseDetailBean.getCaseId());
                bundle.putString("lawyerType", caseDetailBean.getLawyerType());
                // Cases whose lawyerType is "授权用户" or "客户" open CaseDetailInfoActivity; every
                // other type opens CaseDetailInfoActivity2.
                if (caseDetailBean.getLawyerType().equals("授权用户") || caseDetailBean.getLawyerType().equals("客户")) {
                    CaseCheckoutActivity.this.readyGo(CaseDetailInfoActivity.class, bundle);
                } else {
                    CaseCheckoutActivity.this.readyGo(CaseDetailInfoActivity2.class, bundle);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RelativeWithCaseBean event) {
        // Reloads from page 1, replacing the list.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Returns to page 1 with refreshing true, so the next successful response clears the list
        // before adding to it.
        refreshing = true;
        loadingMore = false;
        pageNumber = 1;
        initData();
    }

    @OnClick({R.id.ll_title_left, R.id.relativeCaseBtn})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.relativeCaseBtn:
                // creditorName exists only after at least one non-empty page has loaded. Without
                // it, a toast is shown instead of opening the selection screen.
                if (!ListUtils.isEmpty(creditorName)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("teamId", teamId);
                    bundle.putString("creditorName", creditorName);
                    readyGo(SelectRelativeCaseActivity.class, bundle);
                } else {
                    ToastUtil.show("暂无可关联案件");
                }

                break;
            case R.id.ll_title_left:
                finish();
                break;
            default:
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // After a failed request, the spinner and footer are stopped so that neither keeps
        // running.
        if (relativeCaseRV != null) {
            relativeCaseRV.setRefreshing(false);
            adapter.stopMore();
        }
    }

    @Override
    public TeamPresenter initPresenter() {
        return new TeamPresenter(this, this);
    }
}
