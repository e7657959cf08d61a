/*
 * Shows a paged list of consultation evaluations for one lawyer, filtered by one tag at a time.
 * initView reads the lawyer id and starting tag from the launching Intent and wires up the list,
 * divider, pull-to-refresh header and load-more footer; initData then sends the first request.
 * loadEvaluates is the single request path: refresh, tag clicks and load-more set the shared page,
 * selectedTag and hasMore state before calling it. Its callback either replaces the list (page 1,
 * which also rebuilds the tag row) or appends to it. Tapping appeal on a row opens the appeal
 * screen, and an OK result marks that row as appealed in place.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.other.ConsultEvaluateBean;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.adapter.EvaluateItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerDetailEvaluateBean;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Acts as the appeal listener for every row view holder and as the pull-to-refresh listener.
 */
public class AllLawyerEvaAcy extends BaseActivity implements EvaluateItemViewHolder.EvaluateAppealListener, OnRefreshListener {

    /**
     * Intent extra keys the caller sets; the id goes into every query, and the tag picks the
     * initial filter and the preselected chip.
     */
    public static final String EXTRA_LAWYER_ID = "evaluate_lawyer_id";
    public static final String EXTRA_TAG = "evaluate_tag";
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.evaluateTagFlow)
    TagFlowLayout evaluateTagFlow;
    @BindView(R.id.evaluateRecycler)
    EasyRecyclerView evaluateRecycler;
    private String lawyerId;
    /**
     * Default label, replaced in initView by the EXTRA_TAG value.
     */
    private String selectedTag = "全部";
    /**
     * 1-based page index; while it is 1, the next response replaces the list instead of appending.
     */
    private int page = 1;
    private LawyerServiceBuild lawyerService;
    private RecyclerArrayAdapter<ConsultEvaluateBean> adapter;
    /**
     * True only when the last response returned a full page of 20 rows.
     */
    private boolean hasMore;
    private boolean reload = true;
    /**
     * Row position and bean stored by onAppealClick so that onActivityResult can update the same
     * row.
     */
    private int position;
    private ConsultEvaluateBean selectedEvaluate;

    @Override
    protected int initContentView() {
        return R.layout.acy_all_lawyer_eva;
    }

    @Override
    protected void initView() {
        // Must run before any bound field is used below; it fills mRefreshLayout, evaluateTagFlow
        // and evaluateRecycler through the _ViewBinding class.
        ButterKnife.bind(this);
        lawyerId = getIntent().getStringExtra(EXTRA_LAWYER_ID);
        selectedTag = getIntent().getStringExtra(EXTRA_TAG);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        evaluateRecycler.setLayoutManager(linearLayoutManager);
        // Draws a 1dp divider inset 16dp on each side; setDrawLastItem(false) leaves it off below
        // the final row.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1f), ScreenUtil.dip2px(16f), ScreenUtil.dip2px(16f));
        dividerDecoration.setDrawLastItem(false);
        evaluateRecycler.addItemDecoration(dividerDecoration);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48f);
        // Every row is an EvaluateItemViewHolder, which gets this activity both as context and as
        // its appeal listener.
        evaluateRecycler.setAdapter(adapter = new RecyclerArrayAdapter<ConsultEvaluateBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new EvaluateItemViewHolder(parent, AllLawyerEvaAcy.this, AllLawyerEvaAcy.this);
            }
        });
        // onMoreShow fires when the footer scrolls into view: with hasMore it advances page and
        // fetches the next page for the current tag, otherwise it stops the footer.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    reload = false;
                    page++;
                    loadEvaluates(selectedTag);
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                reload = false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Only one tag chip can be selected at a time.
        evaluateTagFlow.setMaxSelectCount(1);
        evaluateRecycler.setEmptyView(R.layout.case_center_empty_layout);
        ((TextView) evaluateRecycler.getEmptyView().findViewById(R.id.tv_content)).setText("暂无评论~");
        // page is still 1 here, so the response fills the list and builds the tag row.
        loadEvaluates(selectedTag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1225 is the request code used when opening the appeal screen
        if (Activity.RESULT_OK == resultCode && data != null && requestCode == 1225) {
            selectedEvaluate.setIsAppael("1");
            adapter.update(selectedEvaluate, position);
        }
    }

    /**
     * Marks the bean whose label equals selectedTag so it renders highlighted; a null or empty
     * list leaves the tag row as it was.
     */
    private void setupTagFlow(List<LawyerDetailEvaluateBean.AssessCountVOBean> tags) {
        if (ListUtils.isEmpty(tags)) {
            return;
        }
        for (LawyerDetailEvaluateBean.AssessCountVOBean bean : tags) {
            if (selectedTag.equals(bean.getRankLabel())) {
                bean.setSelected(true);
            }
        }
        evaluateTagFlow.setAdapter(new TagAdapter<LawyerDetailEvaluateBean.AssessCountVOBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, LawyerDetailEvaluateBean.AssessCountVOBean bean) {
                RTextView tv = (RTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_tag, parent, false);
                if (bean.isSelected()) {
                    tv.setTextColor(getResources().getColor(R.color.color_1775));
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1a1775ff"));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.color_919498));
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#fff2f3f4"));
                }
                // The count is appended only when positive: label X with count 3 shows X(3), while
                // count 0 shows just X.
                if (bean.getLabelCount() > 0) {
                    tv.setText(bean.getRankLabel() + "(" + bean.getLabelCount() + ")");
                } else {
                    tv.setText(bean.getRankLabel());
                }
                return tv;
            }
        });
        // A tag click resets to page 1 and reloads with the clicked label; because page is 1, the
        // response rebuilds the tag row and highlights the clicked label through selectedTag.
        evaluateTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, final int position, FlowLayout parent) {
                LawyerDetailEvaluateBean.AssessCountVOBean clickedBean = tags.get(position);
                clickedBean.setSelected(true);
                reload = true;
                page = 1;
                selectedTag = clickedBean.getRankLabel();
                loadEvaluates(clickedBean.getRankLabel());
                return false;
            }
        });
    }

    /**
     * Creates the service on first use, then requests the current page with a page size of 20 and
     * the given tag.
     */
    private void loadEvaluates(String tag) {
        if (lawyerService == null) {
            lawyerService = new LawyerServiceBuild();
        }
        lawyerService.queryConsultAssess(lawyerId, page, 20, tag).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<ConsultEvaluateBean>>() {
            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onDataCallback(BaseBodyBean<ConsultEvaluateBean> data) {
                // A null or empty body returns without touching the list, hasMore or the empty
                // view.
                if (ListUtils.isEmptyObject(data)) {
                    return;
                }
                List<ConsultEvaluateBean> dataList = data.getDataList();
                if (1 == page) {
                    if (ListUtils.isEmptyObject(data.getDataExtra())) {
                        evaluateTagFlow.setVisibility(View.GONE);
                    } else {
                        evaluateTagFlow.setVisibility(View.VISIBLE);
                        // dataExtra is read by serializing the whole response back to JSON and
                        // parsing the list under that key into tag beans.
                        List<LawyerDetailEvaluateBean.AssessCountVOBean> tags = GsonHolder.parseList(GsonHolder.getGson().toJson(data),
                                "dataExtra", LawyerDetailEvaluateBean.AssessCountVOBean.class);
                        setupTagFlow(tags);
                    }
                    // The list is cleared and refilled only when page 1 actually has rows.
                    if (!ListUtils.isEmpty(dataList)) {
                        adapter.clear();
                        adapter.addAll(dataList);
                    }
                } else {
                    if (!ListUtils.isEmpty(dataList)) {
                        adapter.addAll(dataList);
                    }
                }
                // a full page of 20 means more pages may follow
                hasMore = (dataList != null && dataList.size() == 20);
                if (!hasMore) {
                    adapter.stopMore();
                }
                // The empty view appears only when the adapter holds no rows at all after this
                // response.
                if (adapter.getAllData().size() < 1) {
                    evaluateRecycler.showEmpty();
                }
            }

            // Both failure paths step page back so the next load-more retries the same page: a
            // failed page 3 leaves page at 2, and the next onMoreShow asks for page 3 again. Page
            // 1 is never decremented.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // roll back the page that failed to load
                if (1 != page) page--;
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (1 != page) page--;
            }

            // Stops the pull-to-refresh header after every request ends; the null check covers
            // bindings that are already cleared.
            @Override
            public void onHttpEnd() {
                super.onHttpEnd();
                if (null != mRefreshLayout) {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public Marker initPresenter() {
        return null;
    }


    /**
     * Pull-to-refresh reloads page 1 with the current tag, which replaces the list and rebuilds
     * the tags.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reload = true;
        page = 1;
        loadEvaluates(selectedTag);
    }

    /**
     * Stores the row, sends the bean as the data extra, and uses request code 1225, which
     * onActivityResult checks.
     */
    @Override
    public void onAppealClick(int position, ConsultEvaluateBean evaluateBean) {
        this.position = position;
        this.selectedEvaluate = evaluateBean;
        Intent intent = new Intent(this, LawyerShensuAcy.class);
        intent.putExtra("data", evaluateBean);
        startActivityForResult(intent, 1225);
    }
}
