/*
 * Shows paged, pull-to-refresh case search results and opens a web detail page for a tapped case.
 * Filter changes arrive as WenshuEventReq events over EventBus, which is registered in bindViews
 * and unregistered in onDestroyView. While the fragment is visible, an event triggers autoRefresh,
 * which reaches onRefresh; onRefresh resets to page 1 and asks the presenter for results. The
 * presenter answers through showLawRetrievalResult, which either replaces or appends adapter rows
 * depending on the refreshing flag. Reaching the footer requests the next page while hasMorePages
 * holds. Tapping a row also trims the locally stored history of viewed cases before saving the
 * tapped one.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.greendao.CaseListBeanDao;
import com.galvorio.user.app.ui.lawyerservice.adapter.SameCaseRetrievalItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.WenshuEventReq;
import com.galvorio.user.app.ui.lawyerservice.bean.WenshuResBean;
import com.galvorio.user.app.ui.contract.LawRetrievalContract;
import com.galvorio.user.app.ui.presenter.LawRetrievalPresenter;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * 同案检索结果
 */
public class SameCaseRetrievalResultFragment extends BaseFragment<LawRetrievalContract.LawRetrievalPresenter> implements LawRetrievalContract.LawRetrievalView, OnRefreshListener {


    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * 1-based page number sent with each request. onRefresh resets it to 1 and onMoreShow
     * increments it.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * True means the next result replaces the adapter contents; false means it is appended.
     * onRefresh sets it to true, and the load-more callbacks set it to false.
     */
    private boolean refreshing = true;
    /**
     * Sort field sent with each request. Each incoming event replaces it with its getOrderBy
     * value.
     */
    private String orderBy = "_score";
    /**
     * Set from the "type" argument: 1 when that argument is 0, otherwise 2. It is sent with
     * requests and also decides whether a tap strips the judge date condition.
     */
    private Integer sortType = 1;
    /**
     * Filter strings sent with every request. Each event rebuilds this list in place.
     */
    private ArrayList<String> queryConditions = new ArrayList<>();
    /**
     * Rebuilt on every tap as a copy of queryConditions, optionally without the date condition,
     * and serialized into the detail URL.
     */
    private ArrayList<String> selectedConditions = new ArrayList<>();
    /**
     * Set only when a non-empty page arrives (true if that page had exactly pageSize rows), and
     * cleared when a load-more page comes back empty.
     */
    private boolean hasMorePages;
    private RecyclerArrayAdapter<CaseListBean> adapter;
    /**
     * Last visibility reported to lazyLoad. Events start a refresh only while it is true.
     */
    private boolean visible;
    /**
     * Read from the arguments and turned into a courtlevel condition on each event, unless it
     * equals "指导案例".
     */
    private String courtName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_case_retrieval_result;
    }

    /**
     * Sends the current sort, page and filters. Page index and size go as strings, so page 3 is
     * sent as "3" with size "10".
     */
    private void loadCases() {
        presenter.getCaseRetrievalList(orderBy, sortType, pageIndex + "", pageSize + "", queryConditions, 2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in bindViews, so no events reach the fragment after its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. For example, an event with conditions [a, b] and courtName X
     * leaves queryConditions as [a, b, "courtlevel_X_level"]. When the fragment is hidden, nothing
     * is requested now; the next lazyLoad(true) refreshes with the stored conditions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WenshuEventReq wenshuEventReq) {
        LogUtil.log("onMessageEvent:");
        if (wenshuEventReq != null) {
            orderBy = wenshuEventReq.getOrderBy();
            queryConditions.clear();
            queryConditions.addAll(wenshuEventReq.getQueryCondition());
            if(!"指导案例".equals(courtName)){
                queryConditions.add("courtlevel_" + courtName + "_level");
            }
            LogUtil.log(GsonHolder.getGson().toJson(queryConditions));
            // This is cleared here and set again only when a result arrives in
            // showLawRetrievalResult.
            isPrepared = false;
            if (visible) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.autoRefresh();
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The flag must be set before loading, so that showLawRetrievalResult clears old rows
        // instead of appending page 1 after them.
        refreshing = true;
        pageIndex = 1;
        loadCases();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The check on the bound view keeps this from touching views before binding or after they
        // are cleared. It stops both the header spinner and the load-more footer.
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public LawRetrievalContract.LawRetrievalPresenter createPresenter() {
        return new LawRetrievalPresenter(getActivity(), this);
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // Views are bound first, because everything below uses the bound fields. Registering for
        // events here means events may arrive before the first lazyLoad.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            int type = getArguments().getInt("type");
            courtName = getArguments().getString("courtName");
            if (type == 0) {
                sortType = 1;
            } else {
                sortType = 2;
            }
        }
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        caseRecyclerView.setLayoutManager(llm);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        // Rows are built by SameCaseRetrievalItemViewHolder. The adapter must exist before
        // setMore, setNoMore and the click listener are attached to it.
        adapter = new RecyclerArrayAdapter<CaseListBean>(getActivity()) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SameCaseRetrievalItemViewHolder(parent, getActivity());
            }

        };
        caseRecyclerView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // When no page is left, only the footer is stopped. pageIndex stays unchanged, so
                // a later refresh still starts cleanly from 1.
                if (hasMorePages) {
                    refreshing = false;
                    pageIndex++;
                    loadCases();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Marks the next result as an append without issuing a request itself.
                refreshing = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {
            selectedConditions.clear();
            selectedConditions.addAll(queryConditions);
            // Only sortType 1 strips the date filter, and only the first condition containing
            // "judgedate_" is removed from the copy. queryConditions itself stays unchanged, so
            // later requests still use the date filter.
            if (sortType == 1) {
                // the detail page gets the conditions without the judge date filter
                int indexDate = -1;
                for (int i = 0; i < queryConditions.size(); i++) {
                    if (queryConditions.get(i).contains("judgedate_")) {
                        indexDate = i;
                        break;
                    }
                }
                if (indexDate > -1) {
                    selectedConditions.remove(indexDate);
                }
            }
            // The conditions JSON is encoded with Uri.encode, so its quotes, brackets and commas
            // pass as a single query parameter value.
            String url = "https://m.caselib.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&docid=" + adapter.getItem(position).get_id() + "&queryData=" + Uri.encode(GsonHolder.getGson().toJson(selectedConditions))+"&immersion=all";
            FullScreenWebViewActivity.start(getActivity(), url, 1);
            LogUtil.log(GsonHolder.getGson().toJson(selectedConditions));
            // keep the history of viewed cases short before storing the clicked one
            AbstractDao n = DatabaseFacade.getWritableUserSession().getCaseListDao();
            // Rows are sorted by dataId in descending order, so the rows at index 9 and beyond,
            // which are trimmed below, are those with the lowest dataId.
            List<CaseListBean> caseListBeans = n.queryBuilder().orderDesc(new Property[]{CaseListBeanDao.Properties.dataId}).build().list();
            // With 12 stored rows, rows at index 9 to 11 are passed to delete() before the clicked case
            // is stored. With 9 or fewer rows, none are.
            if (!ListUtils.isEmpty(caseListBeans)) {
                int size = caseListBeans.size();
                if (size >= 10) {
                    for (int i = 9; i < size; i++) {
                        DatabaseFacade.getWritableUserSession().getCaseListDao().delete(caseListBeans.get(i));
                    }
                }
            }
            // Saving happens after the trim, so at most ten rows remain. Fewer remain when the
            // tapped case replaces an existing row. detachAll then clears the DAO's greenDAO
            // identity scope, so later queries read fresh entities.
            n.insertOrReplace(adapter.getItem(position));
            n.detachAll();
        });

        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the soft keyboard.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * This handles the response text as a result page. Any response, including
     * an empty one, sets isPrepared again.
     */
    @Override
    public void showLawRetrievalResult(String text) {
        // The spinner stops before parsing, so it also stops when the response holds no usable
        // data.
        mRefreshLayout.finishRefresh();
        isPrepared = true;
        // If Gson yields null, for example for empty text, neither the list nor hasMorePages is
        // touched.
        WenshuResBean wenshuResBean = GsonHolder.getGson().fromJson(text, new TypeToken<WenshuResBean>() {
        }.getType());
        if (wenshuResBean != null) {
            if (!ListUtils.isEmpty(wenshuResBean.getCaseList())) {
                if (refreshing) {
                    adapter.clear();
                }
                adapter.addAll(wenshuResBean.getCaseList());
                adapter.notifyDataSetChanged();
                // A full page suggests more may follow: 10 rows gives true, while 7 rows gives
                // false and the next footer show calls stopMore.
                hasMorePages = wenshuResBean.getCaseList().size() == pageSize;
            } else {
                // An empty first page clears the list and shows the empty view with its styled
                // message. An empty later page only ends pagination.
                if (refreshing) {
                    adapter.clear();
                    caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                    caseRecyclerView.showEmpty();
                    View emptyView = caseRecyclerView.getEmptyView();
                    TextView tvEmptyText = emptyView.findViewById(R.id.tvEmptyText);
                    ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
                    tvEmptyText.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
                    emptyIv.setImageResource(R.mipmap.queshengye_search);
                } else {
                    hasMorePages = false;
                    adapter.stopMore();
                }
            }
        }
    }

    @Override
    protected void lazyLoad(boolean visible) {
        // On each change to visible, this stores the flag and starts autoRefresh, so results
        // reload every time the fragment is shown, not only the first time.
        super.lazyLoad(visible);
        LogUtil.log("onFragmentVisibleChange: " + visible);
        this.visible = visible;
        if (visible) {
            if (mRefreshLayout != null) {
                mRefreshLayout.autoRefresh();
            }
        }
    }
}
