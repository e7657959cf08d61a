/*
 * Shows a paged, pull-to-refresh list of cases for the logged-in user and opens a detail screen
 * when a row is tapped. After binding, bindViews builds the list and starts a first refresh.
 * loadCases asks the presenter for one page, and the reply arrives in showCaseInfos, which
 * replaces or extends the list depending on the isRefreshing and isLoadingMore flags set just
 * before the request. caseList is kept alongside the adapter so that click and event handlers can
 * look rows up by position. An EventBus subscription replaces a single matching case in place when
 * a refresh event tagged "end" is posted.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity;
import com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity2;
import com.galvorio.user.app.ui.casecenter.activity.NewSearchCasesActivity;
import com.galvorio.user.app.ui.casecenter.adapter.CaseCenterItemViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.ui.casecenter.bean.RefreshCaseListBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseTeamContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseTeamPresenter;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p/>
 * 案件 -> 已结束
 */
@Deprecated
public class CaseEndFragment extends BaseFragment<CaseTeamContract.Presenter>
        implements CaseTeamContract.View2, OnRefreshListener {
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    /**
     * Set in bindViews and released in onDestroy, so onDestroy relies on bindViews having run
     * first.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    /**
     * One-based page number sent with each request. It is reset to 1 on refresh and advanced by
     * one each time the load-more footer shows while more pages exist.
     */
    private int page = 1;
    /**
     * A reply of exactly this many rows sets hasMore. The request itself sends the literal "20",
     * so the two values must change together.
     */
    private final int pageSize = 20;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Holds the rows that are actually displayed. caseList mirrors it, so a position taken from
     * the adapter indexes the same bean in caseList.
     */
    private RecyclerArrayAdapter<CaseCenterBean> adapter;
    //是否加载中
    private boolean isLoadingMore;
    //是否有下页
    private boolean hasMore;
    //是否正在刷新
    private boolean isRefreshing = true;

    /**
     * Source for row clicks and for in-place updates from onMessageEvent; showCaseInfos replaces
     * or extends it in step with the adapter.
     */
    private List<CaseCenterBean> caseList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_ing_end;
    }


    /**
     * Sends a request only when a user is logged in; otherwise nothing is sent and no reply
     * arrives. The first argument is a fixed quoted list of codes passed as one string, and the
     * page goes as text, so page 3 is sent as "3".
     */
    private void loadCases() {
        if (UserInfoManager.getInstance().isLoggedIn()) {
            presenter.getCaseInfos("('0','8','9','1','2','3','4','5','A','B','C','D','E','F','G')", page + "", "20");
        }
    }

    /**
     * Must run after ButterKnife binding, because it uses ll_search, caseRecyclerView and
     * mRefreshLayout directly.
     */
    private void initView() {
        ll_search.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        caseRecyclerView.setLayoutManager(manager);

        // the decoration is configured but never attached to the list
        DividerDecoration itemDecoration = new DividerDecoration(R.color.color_line,1,0,0);
        itemDecoration.setDrawLastItem(true);

        // A pull-down calls onRefresh on this fragment, which reloads from page 1.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        // Every row uses CaseCenterItemViewHolder whatever the viewType.
        adapter = new RecyclerArrayAdapter<CaseCenterBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseCenterItemViewHolder(parent, getActivity());

            }
        };

        caseRecyclerView.setAdapterWithProgress(adapter);
        // The footer acts as the page trigger. When it comes into view after a full page, the
        // flags switch to load-more mode before the page advances, so showCaseInfos appends
        // instead of replacing. Example: page 1 returns 20 rows, so the footer requests page 2;
        // page 2 returns 7, so hasMore turns false and the next showing stops the footer.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isLoadingMore = true;
                    isRefreshing = false;
                    page++;
                    loadCases();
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

        // The clicked position is read from caseList, so caseList must stay in step with the
        // adapter. The bundle carries the case id, its lawyerType, the marker "end" and the whole
        // bean. The lawyerType values "授权用户" and "客户" open CaseDetailInfoActivity; any other value
        // opens CaseDetailInfoActivity2.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("caseId", caseList.get(position).getCaseId());
                bundle.putString("lawyerType", caseList.get(position).getLawyerType());
                bundle.putString("fragmentType", "end");
                bundle.putSerializable("caseCenterBean", caseList.get(position));
                if (caseList.get(position).getLawyerType().equals("授权用户") || caseList.get(position).getLawyerType().equals("客户")) {
                    readyGo(CaseDetailInfoActivity.class, bundle);
                } else {
                    readyGo(CaseDetailInfoActivity2.class, bundle);
                }
            }
        });

    }

    /**
     * Stops the refresh indicator and swaps the list for the empty layout. The image and message
     * are set on every call because the empty layout is set again each time. Both views are
     * null-checked because this can run after unbinding has cleared them.
     */
    private void showEmptyView() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (caseRecyclerView != null) {
            caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
            caseRecyclerView.showEmpty();
            View emptyView = caseRecyclerView.getEmptyView();
            TextView actionTv =  emptyView.findViewById(R.id.actionTv);
            ImageView emptyIv =  emptyView.findViewById(R.id.emptyIv);
            emptyIv.setImageResource(R.mipmap.queshengye_tynr);
            actionTv.setText("没有合作案件数据");
        }

    }

    /**
     * The presenter gets this fragment as its view, so its replies come back through the show
     * methods below.
     */
    @Override
    public CaseTeamContract.Presenter createPresenter() {
        return new CaseTeamPresenter(getActivity(), this);
    }

    /**
     * The order matters: binding fills the view fields, registering enables onMessageEvent,
     * initView creates the adapter that showCaseInfos uses, and only then does the first load
     * start. null is passed to onRefresh because it never reads its argument.
     */
    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        onRefresh(null);
    }

    /**
     * Only logs the visibility after the base handling; loading here does not depend on
     * visibility.
     */
    @Override
    protected void lazyLoad(boolean isVisible) {
        super.lazyLoad(isVisible);
        LogUtil.i("isVisible:" + isVisible);
    }

    /**
     * This screen takes no action on this presenter result. The same holds for the other empty
     * callbacks that follow.
     */
    @Override
    public void showCaseAllDetail(CaseAllDetailBean caseAllDetailBean) {

    }

    @Override
    public void showCaseCount(String str) {

    }

    @Override
    public void showCaseDetail(CaseDetailBean bean) {

    }

    /**
     * Handles every page reply. A non-empty reply replaces the rows in refresh mode or appends
     * them in load-more mode, and hasMore is true only for a full page. An empty reply during a
     * refresh clears everything and shows the empty view; an empty reply while paging only stops
     * the footer. Example: a refresh returning 20 rows leaves 20 shown with hasMore true, and a
     * later page of 5 leaves 25 shown with hasMore false.
     */
    @Override
    public void showCaseInfos(ArrayList<CaseCenterBean> list) {
        isPrepared = true;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (!ListUtils.isEmpty(list)) {
            if (isRefreshing) {
                adapter.clear();
                caseList.clear();
                caseList = list;
            } else if (isLoadingMore) {
                caseList.addAll(list);
            }
            // The adapter receives the new rows in both modes. In refresh mode it was just
            // cleared, so it ends up holding exactly this page.
            adapter.addAll(list);
            adapter.notifyDataSetChanged();
            //是否有下页
            hasMore = list.size() == pageSize;
        } else {
            if (isRefreshing) {
                adapter.clear();
                caseList.clear();
                hasMore = false;
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }

    }

    @Override
    public void showPersonnel(CasePersonnelBean casePersonnelBean) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> list) {

    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void onTeamCreated(String teamId) {

    }

    @Override
    public void onMessagesRead(Object nothing) {

    }

    @Override
    public void onFeedbackSubmitted(Object nothing) {

    }

    @Override
    public void onPersonnelCancelled(int caseRole) {

    }

    /**
     * Unbinding nulls the bound view fields, and unregistering stops event delivery. The generated
     * binding throws if it is unbound twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and handles only events tagged "end". The event's bean takes the
     * event's teamId and replaces the first row with the same caseId, in both caseList and the
     * adapter. If no row matches, the event is dropped rather than inserted. Example: with ids A,
     * B, C and an event for B, position becomes 1 and row 1 is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCaseListBean refreshCaseListBean) {
        if (refreshCaseListBean.fragmentType.equals("end")) {
            LogUtil.d("-----------RefreshCaseList-------------");
            CaseCenterBean caseCenterBean = refreshCaseListBean.caseCenterBean;
            caseCenterBean.setTeamId(refreshCaseListBean.teamId);
            //更新adapter
            int position = -1;
            for (int i = 0; i < caseList.size(); i++) {
                if (caseCenterBean.getCaseId().equals(caseList.get(i).getCaseId())) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                caseList.set(position, caseCenterBean);
                adapter.update(caseCenterBean, position);
            }
        }

    }

    /**
     * Defers the reload by 50 ms on a Handler bound to the calling thread's looper, then resets to
     * page 1 in refresh mode. With no logged-in user it stops the refresh animation and opens the
     * login screen instead.
     */
    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    isRefreshing = true;
                    isLoadingMore = false;
                    page = 1;
                    loadCases();
                } else {
                    mRefreshLayout.finishRefresh();
                    LoginActivity.startFromActivity(getActivity());
                }
            }
        }, 50);


    }

    /**
     * Taps that ClickUtils.isFastClick reports as too quick are ignored. Otherwise the search
     * screen opens with type 2.
     */
    @OnClick(R.id.ll_search)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_search:
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                readyGo(NewSearchCasesActivity.class, bundle);
                break;

        }
    }

    /**
     * After the base error handling, ends both the pull-to-refresh and the load-more footer so
     * that neither spinner stays visible. The check skips this once the views have been unbound.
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
