/*
 * Shows one page after another of claim dynamics for a single risk level, in a list with
 * pull-to-refresh. A refresh or a load-more scroll first sets isRefresh and pageIndex. Then
 * loadDynamicList asks the presenter for that page, and the presenter answers through
 * showDynamicList, which either replaces or appends the adapter's items. hasMore is set from
 * whether a full page came back. Becoming visible, and several EventBus events, call autoRefresh,
 * which runs onRefresh and restarts from page 1. Tapping an item opens its detail in a web view,
 * and an empty first page shows a prompt that leads to the search screen.
 */
package com.galvorio.user.app.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.ProvinceBean;
import com.galvorio.user.app.ui.lawyerservice.adapter.DynamicItemViewHolder;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.bean.erlingeryi.VIPQuestBean;
import com.galvorio.user.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.galvorio.user.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.galvorio.user.app.ui.main.contract.ClaimsContract;
import com.galvorio.user.app.ui.main.presenter.ClaimsMonitorPresenterImpl;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClaimsDynamicListFragment extends BaseFragment<ClaimsContract.ClaimsPresenter> implements ClaimsContract.ClaimsView, OnRefreshListener {

    @BindView(R.id.dynamicRecycler)
    EasyRecyclerView dynamicRecycler;
    private RecyclerArrayAdapter<NewDynamicInfoBean> adapter;

    /**
     * One-based page number: reset to 1 by onRefresh and increased by the load-more listener
     * before each further request.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * True only when the last page held exactly pageSize items: 20 items means another page may
     * exist, while 13 marks the end.
     */
    private boolean hasMore;
    /**
     * Read from the fragment arguments in bindViews; a value of -1 is sent to the query as null.
     */
    private Integer riskLevel;
    Unbinder unbinder;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private String keyword;
    private Integer statusFilter;
    /**
     * Decides whether the next result replaces (true) or appends to (false) the adapter's items,
     * so it must be set before each request is made.
     */
    private boolean isRefresh = true;
    private String filterText;

    /**
     * Handles one page of results from the presenter and marks the fragment as prepared.
     */
    private void onDynamicListLoaded(List<NewDynamicInfoBean> list) {
        isPrepared = true;
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmpty(list)) {
            if (isRefresh) {
                adapter.clear();
            }
            adapter.addAll(list);
            hasMore = list.size() == pageSize;
        } else {
            if (isRefresh) {
                adapter.clear();
                hasMore = false;
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
    }


    /**
     * Stores riskLevel in the arguments, where bindViews reads it back once the view exists.
     */
    public static ClaimsDynamicListFragment newInstance(int riskLevel) {
        ClaimsDynamicListFragment fragment = new ClaimsDynamicListFragment();
        Bundle args = new Bundle();
        args.putInt("riskLevel", riskLevel);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Uses the bound views, so it must run after ButterKnife.bind in bindViews.
     */
    private void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        dynamicRecycler.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        adapter = new RecyclerArrayAdapter<NewDynamicInfoBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DynamicItemViewHolder(parent, getActivity());
            }
        };
        dynamicRecycler.setAdapterWithProgress(adapter);
        // The more footer fires when the list scrolls to its end and requests the next page only
        // while hasMore holds; otherwise it stops the footer.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefresh = false;
                    pageIndex++;
                    loadDynamicList();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A click on the footer only switches to append mode and issues no request itself.
                isRefresh = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        // Opens the tapped item's detail page, and ignores items that have no route.
        adapter.setOnItemClickListener(position -> {
            if (position > -1) {
                if (ListUtils.isEmptyString(adapter.getItem(position).getRoute())) {
                    return;
                }
                String cn = "";
                // Finds the case type whose id matches the item's infoType and uses its name as
                // the page title; if none matches, the title stays empty.
                for (ProvinceBean item : AppHelper.getAllCaseTypes()) {
                    if (String.valueOf(adapter.getItem(position).getInfoType()).equals(item.id)) {
                        cn = item.province;
                        break;
                    }
                }

                // The flag is "Y" when the user's vipSign equals "0", and "N" otherwise.
                String isVip = "N";
                if ("0".equals(UserInfoManager.getInstance().getUserInfo().userExt.vipSign)) {
                    isVip = "Y";
                }

                // Builds the detail page address from the item's route, with tn, rowkey, the
                // session id, the dynamic id, the VIP flag and a fixed source marker as query
                // parameters.
                String url = "https://m.app.example/wx-mobile/newMobile/#/" + adapter.getItem(position).getRoute()
                        + "?tn=" + adapter.getItem(position).getTn()
                        + "&rowkey=" + adapter.getItem(position).getRowkey()
                        + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId
                        + "&dynamicId=" + adapter.getItem(position).getId()
                        + "&isVip=" + isVip
                        + "&fromBusiness=dynamic";
                // 进入H5页面详情
                CommonWebViewActivity.start(getActivity(),
                        url, cn);
            }
        });
    }

    private void loadDynamicList() {
        // When the user is not logged in, it ends the refresh animation without a request, so the
        // header does not keep spinning.
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            mRefreshLayout.finishRefresh();
            return;
        }
        // Only the risk level, a fixed 0, the page number and the page size are set; the other
        // filters are passed as null.
        presenter.queryClaimsDynamicListV8(null, riskLevel == -1 ? null : riskLevel, null, null, 0, pageIndex, pageSize);
    }

    /**
     * Replaces the list with the common empty layout and sets its image, message and button. The
     * button opens SearchRelationshipAcy with enterType 1.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        dynamicRecycler.setEmptyView(R.layout.common_empty_layout);
        dynamicRecycler.showEmpty();
        View emptyView = dynamicRecycler.getEmptyView();
        TextView txt_msg = (TextView) emptyView.findViewById(R.id.txt_msg);
        TextView txt_btn = (TextView) emptyView.findViewById(R.id.txt_btn);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        txt_msg.setText("担心债权风险？\n一键监测企业，为您保驾护航\n现在添加企业债权监测吧");
        txt_btn.setText("去添加");
        txt_btn.setVisibility(View.VISIBLE);
        txt_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("enterType", 1);
                readyGo(SearchRelationshipAcy.class, bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_claims_dynamic_list;
    }

    /**
     * This fragment uses only the dynamic list result, so this and the other unrelated view
     * callbacks are left empty.
     */
    @Override
    public void showMonitorCount(String failedMsg) {

    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean monitor) {

    }

    @Override
    public void showResultWithMessage(Object result, String msg) {

    }

    @Override
    public void showEciList(ArrayList<ClaimsECIBean> contactList) {

    }

    @Override
    public void showMonitor(MonitorBean status) {

    }

    @Override
    public void showDynamicList(ArrayList<NewDynamicInfoBean> dynamicList) {
        onDynamicListLoaded(dynamicList);
    }

    @Override
    public void showDynamicPage(ArrayList<ClaimsDynamicBean> dynamicList) {

    }

    @Override
    public void showStatusResult(Object result) {

    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> monitorList) {

    }

    @Override
    public void showRecommendList(ArrayList<MonitorBean> monitorList) {

    }

    @Override
    public void showEciResult(String result) {

    }

    @Override
    public ClaimsContract.ClaimsPresenter createPresenter() {
        return new ClaimsMonitorPresenterImpl(getActivity(), this);
    }

    /**
     * Reloads from page 1 only when UserUtils.hasVipSign() is true; the null check covers events
     * that arrive while the views are not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CreditReportDetailInfoBean bean) {
        if (UserUtils.hasVipSign()) {
            if (mRefreshLayout != null)
                mRefreshLayout.autoRefresh();
        }
    }


    /**
     * A change of user info always reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo bean) {
        if (mRefreshLayout != null)
            mRefreshLayout.autoRefresh();
    }

    /**
     * Always reloads the list when this VIP event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPQuestBean bean) {
        if (mRefreshLayout != null)
            mRefreshLayout.autoRefresh();
    }

    /**
     * Binds the views, registers with EventBus (unregistered in onDestroyView), reads riskLevel
     * and then sets up the list, in that order.
     */
    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if (args != null) {
            riskLevel = args.getInt("riskLevel");
        }
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pull-to-refresh and autoRefresh both come here, restarting at page 1 in replace mode.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        pageIndex = 1;
        loadDynamicList();
    }

    /**
     * Stops both the refresh header and the more footer so neither keeps loading after a failed
     * request.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (dynamicRecycler != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public void showNetWorkError(Throwable throwable, String code) {
        super.showNetWorkError(throwable, code);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // For error code "79", the error's message text is parsed as JSON into a VIPVoucherReps
        // and posted on EventBus for other subscribers.
        if ("79".equals(code)) {
            String errorMsg = throwable.getLocalizedMessage();
            if (!ListUtils.isEmptyString(errorMsg)) {
                VIPVoucherReps vipVoucherReps = GsonHolder.getGson().fromJson(errorMsg, new TypeToken<VIPVoucherReps>() {
                }.getType());
                if (vipVoucherReps != null)
                    EventBus.getDefault().post(vipVoucherReps);
            }
        }

    }

    /**
     * Each time the fragment becomes visible it reloads from page 1.
     */
    @Override
    protected void lazyLoad(boolean isVisibleToUser) {
        super.lazyLoad(isVisibleToUser);
        LogUtil.log("onFragmentVisibleChange isVisible: " + isVisibleToUser);

        if (isVisibleToUser) {
            if (mRefreshLayout != null)
                mRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean bean) {
        // Reloads only when acyCode is 8 and isUse is true.
        if (bean.getAcyCode() == 8 && bean.isUse()) {
            if (mRefreshLayout != null)
                mRefreshLayout.autoRefresh();
        }
    }

}
