/*
 * Lists cases fetched page by page from the presenter and lets the user pick some of them to link
 * to a team, identified by the teamId and creditorName intent extras. initView sets up a
 * pull-to-refresh list with a load-more footer. Both the refresh and the footer set the paging
 * flags and call initData, whose result arrives in getRelativeCaseListSuccess, where isRefresh
 * decides whether rows are replaced or appended. Selection lives in selectedCases, fed by row
 * checks through onCaseChecked and by the select-all title button. Confirm sends the selected case
 * ids with teamId and, on success, closes and posts an event on the default EventBus.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.adapter.SelectRelativeCaseViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.RelativeWithCaseBean;
import com.galvorio.user.app.ui.caseteam.contract.RelativeCaseContract;
import com.galvorio.user.app.ui.caseteam.presenter.TeamPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectRelativeCaseActivity extends BaseActivity<RelativeCaseContract.Presenter>
        implements RelativeCaseContract.View2,
        SwipeRefreshLayout.OnRefreshListener, SelectRelativeCaseViewHolder.OnCaseCheckListener {
    @BindView(R.id.relativeCaseRV)
    EasyRecyclerView relativeCaseRV;
    @BindView(R.id.selectedCount)
    TextView selectedCount;

    /**
     * Read from the intent in initView and passed unchanged to every list request; teamId also
     * goes into the link request sent on confirm.
     */
    private String teamId;
    private String creditorName;
    /**
     * Loaded cases that select-all walks over; a refresh makes it the returned page list, a
     * load-more appends the page to it.
     */
    private List<CaseDetailBean> caseList = new ArrayList<>();
    /**
     * 1-based page index sent as a string; reset to 1 on refresh and incremented by the load-more
     * footer.
     */
    private int pageNum = 1;
    /**
     * A page of exactly this size means more may follow: a page of 20 sets hasMore, a page of 7
     * clears it.
     */
    private final int pageSize = 20;
    /**
     * True means the next non-empty page replaces the rows, false means it is appended; it starts
     * true so the first load replaces.
     */
    private boolean isRefresh = true;
    private boolean isLoadingMore;
    /**
     * Set from each non-empty page and cleared by an empty one; the footer reads it to decide
     * between loading another page and stopping.
     */
    private boolean hasMore;
    /**
     * Cases currently checked, in check order; confirm builds its id list from it, and refresh
     * empties it.
     */
    private List<CaseDetailBean> selectedCases = new ArrayList<>();
    @BindView(R.id.ivTitleLeft)

    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)

    TextView tvCenter;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Its rows are SelectRelativeCaseViewHolder instances that report check changes back to this
     * activity through onCaseChecked.
     */
    private RecyclerArrayAdapter<CaseDetailBean> caseAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_select_relative_case;
    }


    @Override
    protected void initView() {
        // Binding must come first, because the title views used below stay null until bound.
        ButterKnife.bind(this);
        tvCenter.setText("选择案件");
        // The select-all button stays hidden until a non-empty page arrives.
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText("全选");
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_1775));
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        teamId = getIntent().getStringExtra("teamId");
        creditorName = getIntent().getStringExtra("creditorName");
        relativeCaseRV.setLayoutManager(new LinearLayoutManager(this));
        relativeCaseRV.setRefreshListener(this);
        caseAdapter = new RecyclerArrayAdapter<CaseDetailBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectRelativeCaseViewHolder(parent, SelectRelativeCaseActivity.this, SelectRelativeCaseActivity.this);
            }
        };
        relativeCaseRV.setAdapterWithProgress(caseAdapter);
        caseAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Runs when the footer shows; with more pages it advances pageNum and fetches in
                // append mode, otherwise it stops the footer.
                if (hasMore) {
                    isLoadingMore = true;
                    isRefresh = false;
                    pageNum++;
                    initData();
                } else {
                    caseAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefresh = false;
            }
        });

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 in replace mode and drops the selection, resetting
        // the counter to zero and the title button to select-all.
        isRefresh = true;
        isLoadingMore = false;
        pageNum = 1;
        initData();
        selectedCases.clear();
        selectedCount.setText(String.format("已选择(%d)", selectedCases.size()));
        tvTitleRight.setText("全选");
    }

    @Override
    protected void initData() {
        // A blocking loading overlay appears only for load-more requests; refreshes show none.
        if (!isRefresh) {
            HudManager.showLoading(this);
        }
        // Page number and size are sent as strings, e.g. page 2 and size 20 become "2" and "20".
        mPresenter.loadRelativeCaseList(creditorName, "N",
                teamId, pageNum + "", pageSize + "");
    }

    @OnClick({R.id.tv_title_right, R.id.ll_title_left, R.id.confirm})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The button's own label holds the toggle state: select-all checks every loaded
                // case and copies caseList into selectedCases; the other label unchecks them all
                // and empties the selection.
                if (tvTitleRight.getText().toString().equals("全选")) {
                    tvTitleRight.setText("取消全选");
                    for (CaseDetailBean bean : caseList) {
                        bean.setChecked(true);
                    }
                    // Checks are set on the beans directly, so the adapter must be told to redraw
                    // for the visible rows to show them.
                    caseAdapter.notifyDataSetChanged();
                    selectedCases.clear();
                    selectedCases.addAll(caseList);
                    selectedCount.setText(String.format("已选择(%d)", selectedCases.size()));
                } else {
                    tvTitleRight.setText("全选");
                    for (CaseDetailBean bean : caseList) {
                        bean.setChecked(false);
                    }
                    caseAdapter.notifyDataSetChanged();
                    selectedCases.clear();
                    selectedCount.setText(String.format("已选择(%d)", selectedCases.size()));
                }
                break;
            case R.id.confirm:
                // With a selection, the case ids are collected, a loading overlay shown and the
                // presenter asked to link them to teamId, answered in setRelativeWithCaseSuccess.
                // With none, a toast is shown and the screen closes.
                if (selectedCases.size() > 0) {
                    LogUtil.info(selectedCases.size() + "");
                    LogUtil.info(GsonHolder.getGson().toJson(selectedCases));
                    ArrayList<String> ids = new ArrayList<>();
                    for (CaseDetailBean bean : selectedCases) {
                        ids.add(bean.getCaseId());
                    }
                    LogUtil.info(GsonHolder.getGson().toJson(ids));
                    HudManager.showLoading(this);
                    mPresenter.setRelativeWithCase(new RelativeWithCaseBean(ids, teamId));
                } else {
                    ToastUtil.show("暂无相匹配的案件可关联");
                    finish();
                }
                break;
        }

    }

    @Override
    public void getRelativeCaseListSuccess(List<CaseDetailBean> caseDetails) {
        if (!ListUtils.isEmpty(caseDetails)) {
            // In refresh mode the old rows are dropped and caseList takes the returned list; in
            // load-more mode caseList grows. In both modes the page is then added to the adapter.
            if (isRefresh) {
                caseAdapter.clear();
                caseList.clear();
                caseList = caseDetails;
            } else {
                if (isLoadingMore)
                    caseList.addAll(caseDetails);
            }
            caseAdapter.addAll(caseDetails);
            caseAdapter.notifyDataSetChanged();
            hasMore = caseDetails.size() == pageSize;
            // Select-all becomes reachable once any rows exist.
            tvTitleRight.setVisibility(View.VISIBLE);
        } else {
            // An empty page ends paging and stops the refresh spinner. An empty refresh also drops
            // the old rows and hides select-all.
            hasMore = false;
            caseAdapter.stopMore();
            relativeCaseRV.setRefreshing(false);
            if (isRefresh) {
                caseAdapter.clear();
                caseList.clear();
                tvTitleRight.setVisibility(View.GONE);
                ToastUtil.show("暂无相匹配的案件可关联");
            }
        }
    }

    @Override
    public void updateTeamInfoSuccess() {

    }

    @Override
    public void dissolutionTeamSuccess() {

    }

    @Override
    public void setRelativeWithCaseSuccess() {
        // Closes the screen and posts an empty RelativeWithCaseBean on the default EventBus for
        // its subscribers.
        finish();
        EventBus.getDefault().post(new RelativeWithCaseBean());
    }


    @Override
    public void getInviteMemberDataSuccess(List<InviteMemberBean> list) {
    }


    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // A network failure stops both the refresh spinner and the load-more footer; the null
        // check skips this when the list view is not bound.
        if (relativeCaseRV != null) {
            relativeCaseRV.setRefreshing(false);
            caseAdapter.stopMore();
        }
    }

    @Override
    public RelativeCaseContract.Presenter initPresenter() {
        return new TeamPresenter(this, this);
    }

    @Override
    public void onCaseChecked(boolean isChecked, CaseDetailBean bean) {
        // Called by a row when its check changes; remove drops one equal bean, and the count label
        // is refreshed either way.
        if (isChecked) {
            selectedCases.add(bean);
        } else {
            selectedCases.remove(bean);
        }
        selectedCount.setText(String.format("已选择(%d)", selectedCases.size()));
    }
}
