/*
 * Shows a paged, pull-to-refresh list of monitoring updates for one deposit and opens a web page
 * for a tapped update. Requests go through the presenter with the trustId and suggestType extras,
 * and results come back asynchronously to showDynamicList or showNetWorkError. pageNo, isRefresh
 * and hasMoreData are shared by the refresh path, the load-more callback and those result
 * callbacks: a refresh resets to page 1 and replaces the list, and a load-more bumps the page and
 * appends. The other contract callbacks are empty, since this screen issues only the list request.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.graphics.Color;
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
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;
import com.galvorio.user.app.ui.home.contract.DepositContract;
import com.galvorio.user.app.ui.home.presenter.DepositPresenter;
import com.galvorio.user.app.ui.lawyerservice.bean.ProvinceBean;
import com.galvorio.user.app.ui.main.adapter.ClaimsDynamicItemViewHolder;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;

/**
 * @Description: 监测动态
 */
public class DepositMoreDynamicActivity extends BaseActivity<DepositContract.DepositPresenterApi> implements DepositContract.DepositView, OnRefreshListener {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.dynamicRecycler)
    EasyRecyclerView dynamicRecycler;
    /*
     * 动态列表适配器
     *
     * */
    private RecyclerArrayAdapter<ClaimsDynamicBean> dynamicAdapter;

    /**
     * One-based page index; it is incremented before a load-more request and rolled back when that
     * request fails.
     */
    private int pageNo = 1;
    /**
     * Also serves as the full-page size: a result with exactly this many items is taken to mean
     * more may follow.
     */
    private final int pageSize = 20;
    /**
     * True while the latest request is a refresh; it decides whether results replace or append and
     * whether a failure shows the empty state.
     */
    private boolean isRefresh = true;
    /**
     * Starts false and is set only by showDynamicList, so a load-more trigger before any result
     * just stops the footer.
     */
    private boolean hasMoreData;

    @Override
    protected int initContentView() {
        return R.layout.activity_deposit_more_dynamic;
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load reuses the refresh path; onRefresh never reads the null argument.
        onRefresh(null);
    }


    @Override
    public DepositContract.DepositPresenterApi initPresenter() {
        return new DepositPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("监测动态");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        dynamicRecycler.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        // A transparent 12dp divider spaces the cards, including after the last one.
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        divider.setDrawLastItem(true);
        dynamicRecycler.addItemDecoration(divider);
        dynamicRecycler.setAdapterWithProgress(dynamicAdapter = new RecyclerArrayAdapter<ClaimsDynamicBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ClaimsDynamicItemViewHolder(parent, DepositMoreDynamicActivity.this);
            }
        });
        // Load-more fires when the footer comes into view; it requests the next page only if the
        // previous page was full.
        dynamicAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMoreData) {
                    isRefresh = false;
                    pageNo++;
                    loadData();
                } else {
                    dynamicAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefresh = false;
            }
        });
        dynamicAdapter.setOnItemClickListener(position -> {
            String page = "";
            for (ProvinceBean allCaseType : AppHelper.getAllCaseTypes()) {
                if (String.valueOf(dynamicAdapter.getItem(position).getInfoType()).equals(allCaseType.id)) {
                    page = allCaseType.province;
                    break;
                }
            }
            // The page path is the item's url, with bizId, dynamicId, the current session id and
            // infoType appended as query parameters.
            CommonWebViewActivity.start(this,
                    "https://m.creditapp.example/wx-mobile/newCreditorDynamic/#/" + dynamicAdapter.getItem(position).getUrl() + "?bizId=" + dynamicAdapter.getItem(position).getBizId() + "&dynamicId=" + dynamicAdapter.getItem(position).getDynamicId() + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&infoType=" + dynamicAdapter.getItem(position).getInfoType(), "");

        });

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both the pull gesture and the initial load land here; after a 50 ms delay the page is
        // reset to 1 and marked as a refresh before loading.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                pageNo = 1;
                loadData();
            }
        }, 50);

    }

    private void loadData() {
        // A missing trustId extra is sent as -1 and a missing suggestType as null.
        mPresenter.getDepositDynamicList(getIntent().getIntExtra("trustId", -1), getIntent().getStringExtra("suggestType"), pageNo, pageSize);
    }


    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        // ClickUtils.isFastClick drops taps that come too close together, on top of the binding's
        // own debouncing.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Ends the refresh spinner, swaps in the shared empty layout, then fills its image and text;
     * the lookups assume that layout contains emptyTipText and emptyIv.
     */
    private void showEmptyState() {
        mRefreshLayout.finishRefresh();
        dynamicRecycler.setEmptyView(R.layout.case_center_empty_layout);
        dynamicRecycler.showEmpty();
        View emptyView = dynamicRecycler.getEmptyView();
        TextView emptyText = emptyView.findViewById(R.id.emptyTipText);
        ImageView emptyImg = emptyView.findViewById(R.id.emptyIv);
        emptyImg.setImageResource(R.mipmap.queshengye_tynr);
        emptyText.setText("暂无监测动态");
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();

        // dynamicRecycler is null after unbind, so a late error does nothing at that point.
        if (dynamicRecycler != null) {
            mRefreshLayout.finishRefresh();
            dynamicAdapter.stopMore();
            // A failed refresh shows the empty state; a failed load-more rolls pageNo back, so
            // from page 3 it returns to 2 and the next trigger asks for page 3 again.
            if (isRefresh) {
                showEmptyState();
            } else {
                pageNo--;
            }
        }
    }

    @Override
    public void showDepositAmtResult(Object data) {

    }

    @Override
    public void showCourtAndFileResult(Object data) {

    }

    @Override
    public void showDepositReportResult(Object data) {

    }

    @Override
    public void showDeleteDepositResult(Object data) {

    }

    @Override
    public void showDepositList(ArrayList<DepositCaseBean> data) {

    }

    @Override
    public void showAddDepositResult(Integer trustId) {

    }

    @Override
    public void showDynamicList(ArrayList<ClaimsDynamicBean> listBean) {
        // Worked case with pageSize 20: a full page of 20 keeps hasMoreData true, a page of 7
        // clears it, and the next footer show then stops loading.
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmpty(listBean)) {
            if (isRefresh) {
                // Only a refresh clears old rows, so load-more pages append after them.
                dynamicAdapter.clear();
            }
            dynamicAdapter.addAll(listBean);
            hasMoreData = true;
            if (listBean.size() != pageSize) {
                hasMoreData = false;
            }

        } else {
            // An empty refresh shows the empty state; an empty later page just ends load-more.
            if (isRefresh) {
                showEmptyState();
            } else {
                hasMoreData = false;
                dynamicAdapter.stopMore();
            }
        }
    }

    @Override
    public void showDepositTimeResult(Object o) {

    }

    @Override
    public void showOssToken(AliOssResponse ossTokenBean) {

    }

    @Override
    public void showDepositDetail(DepositCaseDetailBean data) {

    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean data) {

    }


}
