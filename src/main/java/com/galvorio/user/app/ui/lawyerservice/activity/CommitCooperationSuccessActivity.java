/*
 * A screen shown after a cooperation application has been submitted, listing other case sources
 * the user might apply to. initView sets the title bar, reads the submitted case id and builds the
 * list adapter. initData then asks the presenter for the first page of case sources. The presenter
 * replies through showCaseSourceItems, which leaves out the submitted case and either fills the
 * list or shows an empty layout. Tapping a row opens CaseSourceDetailActivity, and the "close"
 * text finishes the screen. The filter relies on caseId and the adapter set in initView being
 * ready before the presenter answers.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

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
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.main.adapter.index.NewCaseSourceItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceBean;
import com.galvorio.user.app.ui.lawyerservice.bean.MyCooperationRespose;
import com.galvorio.user.app.ui.contract.EntrustContract;
import com.galvorio.user.app.ui.presenter.CooperationPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CommitCooperationSuccessActivity extends BaseActivity<EntrustContract.EntrustPresenter> implements EntrustContract.EntrustView {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.otherCaseRecycleView)
    EasyRecyclerView otherCaseRecycleView;
    /**
     * Starts at 1 and is sent as a string. Nothing here advances it, so only the first page is
     * requested.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Holds the filtered items. Row positions from the adapter index into this list because the
     * adapter is filled from it.
     */
    private List<CaseSourceBean> caseList = new ArrayList<>();
    private RecyclerArrayAdapter<CaseSourceBean> adapter;
    /**
     * The case just submitted, read from the "caseId" intent extra so it can be excluded from the
     * list.
     */
    private String caseId;

    @Override
    protected void initData() {
        // Sends seven empty filter strings, the sort key "casePubIdOrder", then page and size as
        // strings, which are "1" and "10" here.
        mPresenter.getCaseSource("", "", "", "", "", "", "", "casePubIdOrder", page + "", pageSize + "");
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_commit_cooperation_success;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(CommitCooperationSuccessActivity.this);
        tvCenter.setText("提交成功");
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setText("关闭");
        // Sets the "close" label's color on the right side of the title bar.
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_1775));
        tvTitleRight.setVisibility(View.VISIBLE);
        caseId = getIntent().getStringExtra("caseId");
        //设置类型
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        otherCaseRecycleView.setLayoutManager(linearLayoutManager);
        // Every row is drawn by NewCaseSourceItemViewHolder, whatever its view type.
        adapter = new RecyclerArrayAdapter<CaseSourceBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewCaseSourceItemViewHolder(parent, CommitCooperationSuccessActivity.this);
            }
        };
        // The list starts in EasyRecyclerView's progress state until data or the empty view
        // replaces it.
        otherCaseRecycleView.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The detail screen takes the case id as an int, so a non-numeric id string throws
                // NumberFormatException here.
                bundle.putInt("id", Integer.parseInt(caseList.get(position).getCaseId()));
                readyGo(CaseSourceDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Only the title-bar "close" text is bound here.
     */
    @OnClick(R.id.tv_title_right)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick()) return;
        if (view.getId() == R.id.tv_title_right) {
            finish();
        }
    }

    @Override
    public EntrustContract.EntrustPresenter initPresenter() {
        return new CooperationPresenter(this, this);
    }

    /**
     * Empty, because this screen requests only case sources.
     */
    @Override
    public void showEntrustList(EntrustResponseBean consultantRespons) {

    }

    @Override
    public void showCaseSourceItem(CaseSourceBean caseSourceBean) {
    }

    @Override
    public void showCaseSourceItems(List<CaseSourceBean> dataList) {
        // Every sourceBean.getCaseId() must be non-null. If the only returned item is the excluded
        // case, nothing is left after filtering and the empty layout is shown.
        if (!ListUtils.isListEmpty(dataList)) {
            for (CaseSourceBean sourceBean : dataList) {
                // For example, with caseId "12" and returned ids "12", "15" and "20", caseList
                // ends up holding 15 and 20.
                if (!sourceBean.getCaseId().equals(caseId)) {
                    caseList.add(sourceBean);
                }
            }
        }
        if (!ListUtils.isListEmpty(caseList)) {
            // Clearing first keeps the adapter an exact copy of caseList rather than appending to
            // earlier rows.
            adapter.clear();
            adapter.addAll(caseList);
            adapter.notifyDataSetChanged();
        } else {
            // Nothing to show: swaps in the case-center empty layout and fills in its image and its
            // "no other case resources" title.
            otherCaseRecycleView.setEmptyView(R.layout.case_center_empty_layout);
            otherCaseRecycleView.showEmpty();
            View emptyView = otherCaseRecycleView.getEmptyView();
            TextView emptyTitle = (TextView) emptyView.findViewById(R.id.tv_empty_title);
            ImageView emptyIV = (ImageView) emptyView.findViewById(R.id.emptyIv);
            emptyIV.setVisibility(View.VISIBLE);
            emptyIV.setImageResource(R.mipmap.queshengye_tynr);
            emptyTitle.setText("暂无其他案件资源");
        }

    }

    /**
     * Empty, so a failed request leaves the list in its progress state.
     */
    @Override
    public void showEntrustError() {

    }

    @Override
    public void showEntrustSuccess(Object bean) {

    }

    @Override
    public void showCooperationLoading() {

    }

    @Override
    public void showCooperationRevoked() {

    }

    @Override
    public void showMyCooperation(MyCooperationRespose cooperationRespose) {

    }
}
