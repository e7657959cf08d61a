/*
 * Shows the user's diagnosis cases as a paged, pull-to-refresh list filled by
 * DiagnoseListPresenter. A refresh reloads page 1, and reaching the footer asks for the next page
 * while hasMore holds. Entries with status 0 and risk mode 0 count as pending. Their ids and list
 * positions are tracked in two parallel lists, and a PollTask posted on a 3-second delay asks the
 * presenter for their state. showDiagnoseHistory writes finished entries back into their rows.
 * Tapping a row opens one of two detail screens, chosen by risk mode.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.activity.CanWinCaseDetailActivity;
import com.galvorio.user.app.ui.main.activity.IntelligentCaseDetailActivity;
import com.galvorio.user.app.ui.main.adapter.DiagnoseCaseItemViewHolder;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.contract.DiagnoseContract;
import com.galvorio.user.app.ui.main.presenter.DiagnoseListPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class MyDiagnosisCaseActivity extends BaseActivity<DiagnoseContract.Presenter>
        implements DiagnoseContract.View, OnRefreshListener {
    @BindView(R.id.diagnoseRecyclerView)
    EasyRecyclerView diagnoseRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * A 1-based page number. Load-more increments it and refresh resets it to 1.
     */
    private int page = 1;
    /**
     * A response holding exactly this many items is taken to mean more pages may follow.
     */
    private final int pageSize = 20;
    private boolean loadingMore;
    /**
     * Starts true, so the first response replaces the list rather than appending to it.
     */
    private boolean refreshing = true;
    private boolean hasMore;
    private List<DiagnoseListResposeBean> diagnoseList = new ArrayList<>();
    private RecyclerArrayAdapter<DiagnoseListResposeBean> adapter;
    /**
     * Parallel to pendingIds: index k in both lists describes the same pending entry. Each
     * position is an index into diagnoseList and the adapter.
     */
    private ArrayList<Long> pendingIds = new ArrayList<>();
    private ArrayList<Integer> pendingPositions = new ArrayList<>();
    /**
     * onDestroy removes pending callbacks, then nulls this handler and pollTask.
     */
    private Handler handler = new Handler();
    private PollTask pollTask = new PollTask();

    @Override
    protected int initContentView() {
        return R.layout.activity_my_diagnosis_case;
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load goes through the same path as a pull-to-refresh. The layout argument is
        // not used.
        onRefresh(null);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("我的诊断");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        diagnoseRecyclerView.setLayoutManager(linearLayoutManager);
        DividerDecoration itemDecoration = new DividerDecoration(R.color.color_line, 1, 0, 0);
        itemDecoration.setDrawLastItem(true);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        adapter = new RecyclerArrayAdapter<DiagnoseListResposeBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DiagnoseCaseItemViewHolder(parent, MyDiagnosisCaseActivity.this);
            }
        };
        diagnoseRecyclerView.setAdapterWithProgress(adapter);

        // When the footer appears and hasMore is set, the flags are switched so the response will
        // be appended, and the page is advanced before the request. For example, after a full page
        // 1, the request is for page 2.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    MyDiagnosisCaseActivity.this.loadingMore = true;
                    MyDiagnosisCaseActivity.this.refreshing = false;
                    MyDiagnosisCaseActivity.this.page++;
                    requestDiagnosisPage();
                } else {
                    // No more pages remain, so the footer stops loading.
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Clears the refreshing flag, so a following response is not treated as a full
                // replacement.
                refreshing = false;
            }
        });

        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {
            // Risk mode 0 opens the intelligent detail screen with the diagnosis id. Risk mode 1
            // opens the other detail screen with the case id and the "客户" lawyer type. A null item
            // or any other mode does nothing.
            if (adapter.getItem(position) !=null && adapter.getItem(position).getRiskMode() == 0){
                Bundle bundle = new Bundle();
                bundle.putLong("id", (adapter.getItem(position)).getDiagnosisId());
                readyGo(IntelligentCaseDetailActivity.class, bundle);
            }else if(adapter.getItem(position) !=null && adapter.getItem(position).getRiskMode() == 1){
                Bundle bundle = new Bundle();
                bundle.putString("caseId", (adapter.getItem(position)).getCaseId());
                bundle.putString("lawyerType", "客户");
                readyGo(CanWinCaseDetailActivity.class, bundle);
            }
        });
    }

    private void requestDiagnosisPage() {
        // Page and size are sent as strings, for example "2" and "20", with an empty first
        // argument.
        mPresenter.queryDiagnoseList("", page + "", pageSize + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the queued poll stops a state query from running after the activity is gone.
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
        }
        handler = null;
        pollTask = null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Posts on a new Handler with a 50 ms delay. The flags are reset inside the post, so they
        // are in place before the page-1 request goes out.
        new Handler().postDelayed(() -> {
            refreshing = true;
            loadingMore = false;
            page = 1;
            requestDiagnosisPage();
        }, 50);
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean diagnoseDetail) {

    }

    @Override
    public void showDiagnoseList(ArrayList<DiagnoseListResposeBean> diagnoseListBeans) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // An empty page has two meanings. After a refresh, all rows and pending tracking are
        // cleared, polling stops and the empty view is shown. After a load-more, it marks the end
        // of the data.
        if (ListUtils.isEmpty(diagnoseListBeans)) {
            if (refreshing) {
                adapter.clear();
                pendingIds.clear();
                pendingPositions.clear();
                diagnoseList.clear();
                if (handler != null && pollTask != null) {
                    handler.removeCallbacks(pollTask);
                }
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
            return;
        }
        if (refreshing) {
            adapter.clear();
            pendingIds.clear();
            pendingPositions.clear();
            diagnoseList.clear();
            // diagnoseList becomes the response list itself, and later pages are appended into
            // that same list.
            diagnoseList = diagnoseListBeans;
        } else if (loadingMore) {
            diagnoseList.addAll(diagnoseListBeans);
        }
        // The adapter receives only the new batch, either after the clear above or after the
        // existing rows.
        adapter.addAll(diagnoseListBeans);
        adapter.notifyDataSetChanged();
        // For example, 20 items leave hasMore true, while 7 items set it false.
        hasMore = diagnoseListBeans.size() == pageSize;
        boolean needPoll = false;
        // Only the newly added tail is scanned: it starts at the total size minus the batch size.
        // For example, 20 existing items plus 20 new ones scan indexes 20 to 39, while a refresh
        // scans from 0.
        for (int i = Math.max(0, diagnoseList.size() - diagnoseListBeans.size()); i < diagnoseList.size(); i++) {
            if (diagnoseList.get(i).getStatus() == 0 && diagnoseList.get(i).getRiskMode() == 0) {
                pendingIds.add(diagnoseList.get(i).getDiagnosisId());
                pendingPositions.add(i);
            }
        }
        // Polling is needed if any entry in the whole list is still pending, not only entries in
        // the new batch.
        for (DiagnoseListResposeBean bean : diagnoseList) {
            if (bean.getStatus() == 0 && bean.getRiskMode() == 0) {
                needPoll = true;
                break;
            }
        }
        if (needPoll && handler != null && pollTask != null) {
            // Removing before posting keeps at most one poll queued.
            handler.removeCallbacks(pollTask);
            handler.postDelayed(pollTask, 3000);
        }
    }

    private void showEmptyView() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (diagnoseRecyclerView != null) {
            diagnoseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
            diagnoseRecyclerView.showEmpty();
            View emptyView = diagnoseRecyclerView.getEmptyView();
            TextView emptyText = (TextView) emptyView.findViewById(R.id.empty_text);
            ImageView iv = (ImageView) emptyView.findViewById(R.id.emptyIv);
            iv.setImageResource(R.mipmap.queshengye_tynr);
            emptyText.setText("没有诊断案件");
        }
    }

    @OnClick(R.id.iv_title_left)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public DiagnoseContract.Presenter initPresenter() {
        return new DiagnoseListPresenter(this, this);
    }

    @Override
    public void showRelateInfo(String str) {
    }

    @Override
    public void showReportUrl(String errorMsg) {
    }

    @Override
    public void showNetWorkError() {
        // On a network error, the refresh spinner and the load-more footer are stopped and polling
        // is halted.
        super.showNetWorkError();
        if (diagnoseRecyclerView != null) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            adapter.stopMore();
        }
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
        }
    }

    @Override
    public void showEciResult(String message) {
    }

    @Override
    public void showReApplyResult(Long diagnoseId) {
    }

    @Override
    public void showDiagnoseInfo(Long diagnoseId) {
    }

    /**
     * Handles the poll's state results. Result i is paired with pendingPositions.get(i), so the
     * results must line up with pendingIds entry by entry. A finished entry updates its adapter
     * row and is dropped from both tracking lists.
     */
    @Override
    public void showDiagnoseHistory(ArrayList<DiagnoseListResposeBean> diagnoseList) {
        if (ListUtils.isEmpty(diagnoseList)) {
            return;
        }
        try {
            boolean needPoll = false;
            // walk backwards so removing finished entries keeps the remaining indexes aligned
            for (int i = diagnoseList.size() - 1; i >= 0; i--) {
                if (diagnoseList.get(i).getStatus() == 0 && diagnoseList.get(i).getRiskMode() == 0) {
                    needPoll = true;
                } else {
                    adapter.update(diagnoseList.get(i), pendingPositions.get(i));
                    pendingIds.remove(i);
                    pendingPositions.remove(i);
                }
            }
            // If any entry is still pending, another poll is scheduled in 3 seconds. Otherwise
            // polling ends.
            if (needPoll) {
                handler.removeCallbacks(pollTask);
                handler.postDelayed(pollTask, 3000);
            }
        } catch (Exception e) {
            // Any exception is only logged, and no further poll is scheduled in that round.
            LogUtil.log(e.getMessage());
        }
    }

    /**
     * Each run sends the current pendingIds to the presenter, whose answer arrives in
     * showDiagnoseHistory.
     */
    class PollTask implements Runnable {

        @Override
        public void run() {
            LogUtil.log("---ReportDownloadBeanTask---开始请求数据");
            mPresenter.queryDiagnoseStateInfo(pendingIds);
        }
    }
}
