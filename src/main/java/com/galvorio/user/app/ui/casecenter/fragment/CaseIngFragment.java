/*
 * Shows a paged, pull-to-refresh list of the user's simple orders and lets each row start one of
 * three actions through onActionClick. onRefresh, or any posted SimpleOrdersBean event, resets to
 * page 1 in refresh mode. The adapter footer advances the page, and showSimpleOrders replaces or
 * appends rows to match. Two of the actions rebuild a single stored apply request in the user
 * database from the row before opening CaseApplyActivity. The search bar is hidden and the refresh
 * layout's own load-more is turned off, so paging runs only through the footer.
 */
package com.galvorio.user.app.ui.casecenter.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity;
import com.galvorio.user.app.ui.casecenter.adapter.SimpleOrdersItemViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.casecenter.bean.SimpleOrdersBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseApplyContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseApplyPresenter;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.activity.CaseApplyActivity;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p/>
 * 案件 -> 进行中
 */
@Deprecated
public class CaseIngFragment extends BaseFragment<CaseApplyContract.Presenter>
        implements CaseApplyContract.View2, OnRefreshListener, SimpleOrdersItemViewHolder.OnOrderActionListener {
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    /**
     * Set in bindViews and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    /**
     * One-based page number, reset to 1 by onRefresh and onMessageEvent and advanced by one for
     * each footer load.
     */
    private int page = 1;
    /**
     * hasMore is true only when a reply holds exactly this many rows. The request sends the
     * literal "20", so the two values must match.
     */
    private final int pageSize = 20;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private RecyclerArrayAdapter<SimpleOrdersBean> adapter;
    //是否加载中
    private boolean isLoadingMore;
    //是否有下页
    private boolean hasMore;
    //是否正在刷新
    private boolean isRefreshing = true;

    /**
     * Mirrors the adapter rows. Row actions do not read it, because the view holder passes the
     * bean straight to onActionClick.
     */
    private List<SimpleOrdersBean> orderList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_ing_end;
    }


    /**
     * Sends a request only when a user is logged in; otherwise the call does nothing. The page
     * goes as text, so page 2 is sent as "2".
     */
    private void loadOrders() {
        if (UserInfoManager.getInstance().isLoggedIn()) {
            presenter.getSimpleOrdersList(page + "", "20");
        }
    }

    private void initView() {
        // Hidden on this screen, so its binding attaches no click handler.
        ll_search.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        caseRecyclerView.setLayoutManager(manager);

        mRefreshLayout.setOnRefreshListener(this);
        // Paging is driven by the adapter footer, not by the refresh layout.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);

        adapter = new RecyclerArrayAdapter<SimpleOrdersBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each holder gets this fragment as its action listener, so row buttons call
                // onActionClick.
                return new SimpleOrdersItemViewHolder(parent, getActivity(), CaseIngFragment.this);

            }
        };

        caseRecyclerView.setAdapterWithProgress(adapter);
        // Same paging rule as refresh versus load-more: after a full page of 20, showing the
        // footer sets load-more mode and requests the next page. After a short page, it stops the
        // footer.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isLoadingMore = true;
                    isRefreshing = false;
                    page++;
                    loadOrders();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefreshing = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);


    }

    /**
     * Has no null checks of its own, because its only caller, showSimpleOrders, returns first when
     * the views are unbound.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        caseRecyclerView.showEmpty();
        View emptyView = caseRecyclerView.getEmptyView();
        TextView actionTv =  emptyView.findViewById(R.id.actionTv);
        ImageView emptyIv =  emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        actionTv.setText("没有申请案件数据");

    }

    @Override
    public CaseApplyContract.Presenter createPresenter() {
        return new CaseApplyPresenter(getActivity(), this);
    }

    /**
     * Binding must come first because initView uses the bound views. The first load starts only
     * after the adapter exists.
     */
    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        onRefresh(null);

    }

    @Override
    protected void lazyLoad(boolean isVisible) {
        super.lazyLoad(isVisible);
        LogUtil.i("isVisible:" + isVisible);
    }

    /**
     * Type 1 opens case details for the row's caseId with lawyerType fixed to "客户". Types 2 and 3
     * both delete every stored apply request, copy the row's fields and the logged-in user's
     * mobile number into one new request, insert it and open CaseApplyActivity. They differ only
     * in custId, "11" versus "12". Any other type does nothing.
     */
    @Override
    public void onActionClick(int actionType, SimpleOrdersBean bean) {
        switch (actionType) {
            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("caseId", bean.getCaseId());
                bundle.putString("lawyerType", "客户");
                readyGo(CaseDetailInfoActivity.class, bundle);
                break;
            case 2:
                // Deleting first leaves the new request as the only one stored.
                DatabaseFacade.getWritableUserSession().getCaseApplyRequestDao().deleteAll();
                CaseApplyRequestbean caseApplyRequestbean = new CaseApplyRequestbean();
                caseApplyRequestbean.setAppid("APP");
                caseApplyRequestbean.setCaseAmt(bean.getCaseAmt());
                caseApplyRequestbean.setCaseContent(bean.getCaseContent());
                caseApplyRequestbean.setCreditorName(bean.getCreditorName());
                caseApplyRequestbean.setDebtorName(bean.getDebtorName());
                caseApplyRequestbean.setMobileNo(UserInfoManager.getInstance().getUserInfo().mobileNo);

                // The stage id is stored in its string form.
                caseApplyRequestbean.setCaseStageId(bean.getCaseStageId() + "");
                caseApplyRequestbean.setCaseStageName(bean.getCaseStageName());

                // The row's enforcement case number goes into referCaseNo, and its lawsuit case
                // number into caseNo.
                caseApplyRequestbean.setReferCaseNo(bean.getEnforceCaseNo());
                caseApplyRequestbean.setCaseNo(bean.getLawsuitCaseNo());
                caseApplyRequestbean.setDocJson(bean.getDocJson());
                caseApplyRequestbean.setCustId("11");
                caseApplyRequestbean.setId(bean.getId());
                DatabaseFacade.getWritableUserSession().getCaseApplyRequestDao().insert(caseApplyRequestbean);



                readyGo(CaseApplyActivity.class);

                break;
            case 3:
                DatabaseFacade.getWritableUserSession().getCaseApplyRequestDao().deleteAll();
                CaseApplyRequestbean caseApplyRequestbean2 = new CaseApplyRequestbean();
                caseApplyRequestbean2.setAppid("APP");
                caseApplyRequestbean2.setCaseAmt(bean.getCaseAmt());
                caseApplyRequestbean2.setCaseContent(bean.getCaseContent());
                caseApplyRequestbean2.setCreditorName(bean.getCreditorName());
                caseApplyRequestbean2.setDebtorName(bean.getDebtorName());
                caseApplyRequestbean2.setMobileNo(UserInfoManager.getInstance().getUserInfo().mobileNo);
                caseApplyRequestbean2.setCaseStageId(bean.getCaseStageId() + "");
                caseApplyRequestbean2.setCaseStageName(bean.getCaseStageName());
                caseApplyRequestbean2.setReferCaseNo(bean.getEnforceCaseNo());
                caseApplyRequestbean2.setCaseNo(bean.getLawsuitCaseNo());
                caseApplyRequestbean2.setCustId("12");
                caseApplyRequestbean2.setId(bean.getId());
                caseApplyRequestbean2.setDocJson(bean.getDocJson());
                DatabaseFacade.getWritableUserSession().getCaseApplyRequestDao().insert(caseApplyRequestbean2);



                readyGo(CaseApplyActivity.class);


                break;

        }

    }

    /**
     * This screen takes no action on this presenter result. The same holds for the other empty
     * callbacks below.
     */
    @Override
    public void showCaseCenterList(ArrayList<CaseCenterBean> list) {

    }

    /**
     * Handles each page reply. A non-empty reply replaces the rows in refresh mode or appends them
     * in load-more mode, and hasMore is true only for a full page. An empty reply during a refresh
     * shows the empty view; an empty reply while paging stops the footer. Example: after 20 rows,
     * a page of 3 leaves 23 rows with hasMore false.
     */
    @Override
    public void showSimpleOrders(ArrayList<SimpleOrdersBean> list) {
        isPrepared = true;
        // A reply that arrives after unbind has cleared the views is dropped.
        if (caseRecyclerView == null) {
            return;
        }
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmpty(list)) {
            if (isRefreshing) {
                adapter.clear();
                orderList.clear();
                orderList = list;
            } else if (isLoadingMore) {
                orderList.addAll(list);
            }
            // Added in both modes. In refresh mode the adapter was cleared just above, so it holds
            // only this page.
            adapter.addAll(list);
            //是否有下页
            hasMore = list.size() == pageSize;
        } else {
            if (isRefreshing) {
                adapter.clear();
                orderList.clear();
                hasMore = false;
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }

    }

    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {

    }

    @Override
    public void onEditCaseSuccess(Object nothing) {

    }

    @Override
    public void onApplyWholeInfoSuccess(Object nothing) {

    }

    @Override
    public void onApplyCaseSuccess(Object nothing) {

    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> list) {

    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {

    }

    /**
     * Unbinding nulls the view fields, which is why the later callbacks check caseRecyclerView or
     * mRefreshLayout for null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted SimpleOrdersBean triggers a fresh page-1 load; the event's contents are not read.
     * There is no delay and no login redirect here, and loadOrders does nothing when no one is
     * logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SimpleOrdersBean caseCenterBean) {
        LogUtil.i("跳转后刷新诊断列表");
        isRefreshing = true;
        isLoadingMore = false;
        page = 1;
        loadOrders();

    }

    /**
     * Waits 50 ms, then returns early if the views are unbound or the fragment is detached, so the
     * delayed task never touches cleared fields. Otherwise it reloads page 1, or stops the
     * animation and opens the login screen when no one is logged in.
     */
    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRefreshLayout == null || getActivity() == null) {
                    return;
                }
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    isRefreshing = true;
                    isLoadingMore = false;
                    page = 1;
                    loadOrders();
                } else {
                    mRefreshLayout.finishRefresh();
                    LoginActivity.startFromActivity(getActivity());
                }
            }
        }, 50);


    }

    /**
     * Ends the pull-to-refresh and the load-more footer after the base error handling, but only
     * while the views are still bound.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }
}
