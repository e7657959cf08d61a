/*
 * Shows a searchable, filterable and paged list of contract templates. The user types a keyword or
 * taps a saved history tag, the activity fills a ContractRequestBean and asks the presenter for
 * one page, and showContractList replaces or extends the list, saves the search text to history
 * and decides whether another page may exist. Category types arrive separately through
 * showContractTypes. They feed a two-row tag picker in a condition popup and a keyword-to-category
 * match on the first request of each search. Mutable fields (requestBean, keyword, applyFilter,
 * firstLoad, refreshing, pageNum, hasMore) carry state between the input handlers, the popups and
 * the presenter callbacks, so each new search passes through onRefresh() to reset paging before it
 * requests.
 */
package com.galvorio.user.app.ui.home.activity.contract;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean2;
import com.galvorio.user.app.ui.home.adapter.ContractViewHolder;
import com.galvorio.user.app.ui.home.bean.ContractListBean;
import com.galvorio.user.app.ui.home.bean.ContractRequestBean;
import com.galvorio.user.app.ui.home.bean.ContractSampleTypeBean;
import com.galvorio.user.app.ui.home.bean.ContractTypeBean;
import com.galvorio.user.app.ui.home.contract.ContractContract;
import com.galvorio.user.app.ui.home.presenter.ContractPresenter;
import com.galvorio.user.app.ui.lawyerservice.adapter.judicial.JudicialPaixuViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.ContractSearchHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialPaixuBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the ContractContract view for the presenter built in initPresenter, which answers
 * through showContractTypes, showContractList and showSampleType; it also receives pull-to-refresh
 * callbacks from mRefreshLayout.
 */
public class ContractResultActivity extends BaseActivity<ContractContract.ContractPresenterApi> implements ContractContract.ContractView, OnRefreshListener {

    @BindView(R.id.judicialSaleRecyclerView)
    EasyRecyclerView judicialSaleRecyclerView;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.rl_search_his)
    RelativeLayout rlSearchHis;
    @BindView(R.id.search_his_content)
    TagFlowLayout searchHisContent;
    @BindView(R.id.clear_search_history)
    ImageView clearSearchHistory;
    @BindView(R.id.transBg)
    View transBg;
    @BindView(R.id.ivTranslate)
    ImageView ivTranslate;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.moreTv)
    TextView moreTv;
    @BindView(R.id.more_iv)
    ImageView moreIv;
    @BindView(R.id.orderByTv)
    TextView orderByTv;
    @BindView(R.id.orderByIv)
    ImageView orderByIv;
    @BindView(R.id.ll_condition_more)
    LinearLayout llConditionMore;
    @BindView(R.id.ll_condition_orderBy)
    LinearLayout llConditionOrderBy;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.clear_btn)
    ImageView clearBtn;

    /**
     * Replaced by a new instance on the first non-empty page of each search, so its view holders
     * receive that response's keyword list; listeners are attached to the instance and must be set
     * again after each replacement.
     */
    private RecyclerArrayAdapter<ContractListBean.VoPageBean.DataListBean> adapter;
    /**
     * Newest-first copy of the stored history, capped at ten entries when saved; tag positions in
     * searchHisContent index straight into this list.
     */
    private List<ContractSearchHistoryBean> searchHistory;
    /**
     * Built on the first open and then reused, unlike conditionPopup, which is rebuilt after a
     * filter changes.
     */
    private PopupDialog paixuPopup;
    /**
     * Set to null whenever the category filter is applied or reset, so that the next open builds a
     * new popup whose tags reflect the current levels.
     */
    private PopupDialog conditionPopup;
    /**
     * Label above the second tag row, captured on each popup open so that bindSubLevelTags can
     * hide it together with the row.
     */
    private TextView secondLevelLabel;
    private ContractViewHolder viewHolder;

    /**
     * One-based page index: onRefresh resets it to 1 and onMoreShow increments it before each
     * follow-up request.
     */
    private int pageNum = 1;
    /**
     * Page length sent with each request; showContractList compares the returned row count with
     * the same value, 20, to decide hasMore.
     */
    private final int pageSize = 20;
    /**
     * True means the next response replaces the list, false means it is appended as a further
     * page.
     */
    private boolean refreshing = true;
    /**
     * True when the last page came back full, which lets the load-more footer request the next
     * page.
     */
    private boolean hasMore;

    /**
     * Null until showContractTypes receives a non-empty list; reads of it are reached only when
     * typesLoaded is true or from the condition popup, which opens only after types are loaded.
     */
    private List<ContractTypeBean> contractTypes;
    /**
     * Holds levels, keyword and sort order across requests; requestContractList overwrites only
     * the page fields on each call.
     */
    private ContractRequestBean requestBean = new ContractRequestBean();
    private boolean typesLoaded = false;
    /**
     * Once reset is pressed it stays true in this class, so keyword no longer preselects tags in
     * the condition popup.
     */
    private boolean resetClicked;
    private boolean applyFilter = true;//是否应用筛选项
    private boolean firstLoad = true;//是否第一次刷新
    /**
     * Category name used to preselect tags and match categories; it comes from the intent extra,
     * the search box, or the popup's dismiss handler.
     */
    private String keyword;
    private String firstType;
    /**
     * Read from the intent and passed along when a template detail page is opened.
     */
    private String imSessionId;

    /**
     * Puts key at the front of the stored history unless an equal entry already exists, in which
     * case order is left unchanged, then redraws the tags. Example: ten stored entries a..j plus a
     * new k become k, a..i.
     */
    private void saveSearchHistory(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Reloads from the DAO so the duplicate check and the rewrite below work on what is
        // stored, not on a stale in-memory list.
        searchHistory = DatabaseFacade.getWritableUserSession().getContractSearchHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(searchHistory));
        boolean repeated = false;
        if (!ListUtils.isEmpty(searchHistory)) {
            for (ContractSearchHistoryBean bean : searchHistory) {
                if (!ListUtils.isEmpty(key)) {
                    if (key.equals(bean.getHistory())) {
                        repeated = true;
                        break;
                    }
                }
            }
            if (!repeated) {
                searchHistory.add(0, new ContractSearchHistoryBean(key));
                // At most ten entries are kept: a full list of ten plus the new one is 11, and
                // subList(0, 10) drops the oldest.
                if (searchHistory.size() > 10) {
                    searchHistory = searchHistory.subList(0, 10);
                }
                // The table is cleared and rewritten in list order, so the stored order stays
                // newest-first for the next loadAll.
                DatabaseFacade.getWritableUserSession().getContractSearchHistoryDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getContractSearchHistoryDao().insertInTx(searchHistory);
            }
        } else {
            // The empty-history branch stores the single new entry without any truncation.
            searchHistory.add(new ContractSearchHistoryBean(key));
            DatabaseFacade.getWritableUserSession().getContractSearchHistoryDao().insertInTx(searchHistory);
        }
        rlSearchHis.setVisibility(View.VISIBLE);
        refreshSearchHistory();
    }

    /**
     * Starts a search from page one: firstLoad lets requestContractList match the text against
     * categories and lets showContractList rebuild the adapter, and refreshing makes the response
     * replace the list.
     */
    private void onRefresh() {
        firstLoad = true;
        refreshing = true;
        pageNum = 1;
        requestContractList();
    }

    /**
     * Installs an adapter with no keyword list; showContractList swaps it for one that has the
     * response's keywords once data arrives.
     */
    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        judicialSaleRecyclerView.setLayoutManager(layoutManager);
        // 1dp divider inset 16dp on both sides, not drawn below the last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F6F6F6"), ScreenUtil.dip2px(1), ScreenUtil.dip2px(16), ScreenUtil.dip2px(16));
        itemDecoration.setDrawLastItem(false);
        judicialSaleRecyclerView.addItemDecoration(itemDecoration);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        adapter = new RecyclerArrayAdapter<ContractListBean.VoPageBean.DataListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Only the most recently created holder is kept in viewHolder.
                viewHolder = new ContractViewHolder(parent, ContractResultActivity.this, null);
                return viewHolder;
            }
        };
        judicialSaleRecyclerView.setAdapterWithProgress(adapter);
        setupAdapterListeners();
    }

    /**
     * Builds the request from requestBean and the current page and hands it to the presenter; the
     * answer comes back through showContractList.
     */
    private void requestContractList() {
        // With no first level a second level is meaningless, so both are cleared, and keyword is
        // cleared so the popup does not preselect a stale tag.
        if (TextUtils.isEmpty(requestBean.getFirstLevel())) {
            requestBean.setSecondLevel(null);
            this.keyword = null;
        }
        // Only on the first page of a search started with applyFilter, and once categories are
        // loaded, is the typed text matched to a category. A sub-level name sets both levels, a
        // first-level name sets the first level and clears the second, and a later match in the
        // loop overrides an earlier one.
        if (applyFilter && firstLoad && typesLoaded) {
            // The literal 全部 skips matching and keeps the current levels; empty text also keeps
            // the previous keyword, which may still match.
            if (!"全部".equals(et_search_info.getText().toString().trim())) {
                if (!TextUtils.isEmpty(et_search_info.getText().toString().trim())) {
                    this.keyword = et_search_info.getText().toString().trim();
                }
                // Assumes each type has a non-null sub-level list, since getSubLevel().size() is
                // read for every type.
                for (int i = 0; i < contractTypes.size(); i++) {
                    for (int j = 0; j < contractTypes.get(i).getSubLevel().size(); j++) {
                        if (!TextUtils.isEmpty(this.keyword)) {
                            if (this.keyword.equals(contractTypes.get(i).getSubLevel().get(j))) {
                                requestBean.setFirstLevel(contractTypes.get(i).getFirstLevel());
                                requestBean.setSecondLevel(contractTypes.get(i).getSubLevel().get(j));
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(this.keyword)) {
                        if (this.keyword.equals(contractTypes.get(i).getFirstLevel())) {
                            requestBean.setFirstLevel(contractTypes.get(i).getFirstLevel());
                            requestBean.setSecondLevel(null);
                        }
                    }
                }
            }
        }
        // Page fields are written on every call; the level, keyword and sort fields persist from
        // earlier requests.
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(pageSize);
        // The header label shows the most specific active level (second, then first, else the
        // default text), and clearing conditionPopup forces the next open to rebuild with those
        // levels selected.
        if (applyFilter) {
            if (!TextUtils.isEmpty(requestBean.getSecondLevel())) {
                moreTv.setText(requestBean.getSecondLevel());
                conditionPopup = null;
            } else if (!TextUtils.isEmpty(requestBean.getFirstLevel())) {
                conditionPopup = null;
                moreTv.setText(requestBean.getFirstLevel());
            } else if (TextUtils.isEmpty(requestBean.getFirstLevel())) {
                moreTv.setText("更多筛选");
            } else {
                moreTv.setText("更多筛选");
            }
        }
        // The keyword sent is requestBean's raw search text kept by the TextWatcher, not the
        // keyword field used for tag matching.
        mPresenter.getContractList(requestBean.getFirstLevel(), requestBean.getKeyword(), requestBean.getSecondLevel(),
                pageNum, pageSize, requestBean.getSorted());
    }

    private void setupSearchInput() {
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including untrimmed text, becomes the request keyword, so
                // requestContractList always sends what is in the box.
                requestBean.setKeyword(s.toString());
                // Clearing the box empties the results and returns to the history view; any other
                // text just shows the clear button.
                if (s.length() == 0) {
                    if (adapter != null) {
                        adapter.clear();
                    }
                    llHistory.setVisibility(View.VISIBLE);
                    llContent.setVisibility(View.GONE);
                    clearBtn.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled and consumed by returning true; other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Text that is empty after trimming shows a toast instead of searching; the
                    // keyboard is hidden in both cases.
                    if (!ListUtils.isEmpty(et_search_info.getText().toString().trim())) {
                        EventTracker.trackJudicialSearchListClick("输入关键词搜索");
                        HudManager.showLoading(ContractResultActivity.this);
                        applyFilter = true;
                        onRefresh();
                    } else {
                        ToastUtil.show("搜索内容不能为空哦~");
                    }
                    hideSoftInputFromWindow(et_search_info);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds a new TagAdapter over the current searchHistory list, so tag positions match the
     * indices used by the tag click listener in initView.
     */
    private void refreshSearchHistory() {
        searchHisContent.setAdapter(new TagAdapter<ContractSearchHistoryBean>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, ContractSearchHistoryBean bean) {
                TextView tagView = (TextView) LayoutInflater.from(ContractResultActivity.this).inflate(R.layout
                                .tabflow_tv, searchHisContent,
                        false);
                tagView.setText(bean.getHistory());
                return tagView;
            }
        });
    }

    /**
     * Must be called again after each adapter replacement, because the more and item-click
     * listeners belong to the adapter instance.
     */
    private void setupAdapterListeners() {
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreClick() {
                refreshing = false;
            }

            @Override
            public void onMoreShow() {
                // Runs when the footer comes into view: with hasMore the next page is requested in
                // append mode, otherwise the footer stops. Example: a first page of 20 rows sets
                // hasMore, so page 2 is requested.
                if (hasMore) {
                    refreshing = false;
                    pageNum++;
                    requestContractList();
                } else {
                    adapter.stopMore();
                }
            }
        });
        adapter.setOnItemClickListener(position -> {
            // Negative positions, such as a click on a row that is no longer bound, are ignored.
            if (position > -1) {
                // Opens the template's web page, passing the session id, item id, IM session id
                // and app version as query parameters.
                CommonWebViewActivity.start(this,
                        "https://m.contract-app.example/wx-mobile/contactTemplate/index.html?&sessionId="
                                + UserInfoManager.getInstance().getSessionId() + "&id=" + adapter.getItem(position).getId()
                                + "&imSessionId=" + imSessionId
                                + "&version=" + AppConfig.getVersionName(), "");
                EventTracker.trackContractModularDetailsClick(adapter.getItem(position).getContractName());
                // Raises the local view count by one and redraws only that row, so the count
                // changes without fetching the list again.
                adapter.getItem(position).setViews(adapter.getItem(position).getViews() + 1);
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Opens the category picker. Picking tags writes the levels into requestBean, and confirm or
     * reset start a new search with applyFilter false, so requestContractList keeps the picked
     * levels instead of deriving them from the search text.
     */
    private void showMoreConditionPopup() throws WindowManager.BadTokenException {
        transBg.setVisibility(View.VISIBLE);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_contract_more_condition, null);
        if (conditionPopup == null) {
            conditionPopup = new PopupDialog.PopupBuilder(this).setView(inflate).setSize(-1, ScreenUtil.dip2px(460)).setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        moreTv.setTextColor(Color.parseColor("#242A32"));
                        moreIv.setImageResource(R.drawable.ic_judicial_down);
                        if (!TextUtils.isEmpty(requestBean.getSecondLevel())) {
                            moreTv.setText(requestBean.getSecondLevel());
                            keyword = requestBean.getSecondLevel();
                        } else if (!TextUtils.isEmpty(requestBean.getFirstLevel())) {
                            moreTv.setText(requestBean.getFirstLevel());
                            keyword = requestBean.getFirstLevel();
                        } else if (TextUtils.isEmpty(requestBean.getFirstLevel())) {
                            moreTv.setText("更多筛选");
                        } else {
                            moreTv.setText("更多筛选");
                        }
                    })
                    .create().showAsDropDown(llCondition);
        } else {
            conditionPopup.showAsDropDown(llCondition);
        }
        RTextView reset = (RTextView) inflate.findViewById(R.id.reset);
        RTextView confirm = (RTextView) inflate.findViewById(R.id.confirm);
        secondLevelLabel = (TextView) inflate.findViewById(R.id.t2);
        TagFlowLayout tagFlow1 = (TagFlowLayout) inflate.findViewById(R.id.tagFlow1);
        TagFlowLayout tagFlow2 = (TagFlowLayout) inflate.findViewById(R.id.tagFlow2);
        // Each row allows one selected tag.
        tagFlow1.setMaxSelectCount(1);
        tagFlow2.setMaxSelectCount(1);
        // The set holds at most one index and the loop keeps the last one; an empty set leaves
        // index 0, which binds the first type.
        tagFlow1.setOnSelectListener(set -> {
            int index = 0;
            for (Integer i : set) {
                index = i;
            }
            bindSubLevelTags(tagFlow2, index);
        });
        tagFlow1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // If the row has no selection after the tap, the tapped tag is bound and selected
                // again, so the first row keeps one choice.
                if (tagFlow1.getSelectedList().isEmpty() || tagFlow1.getSelectedList().size() == 0) {
                    bindSubLevelTags(tagFlow2, position);
                    tagFlow1.getAdapter().setSelectedList(new int[]{position});
                }
                return true;
            }
        });
        // Selects the first type by default, then moves the selection to the type matching
        // keyword, if any.
        setupFirstLevelTags(tagFlow1, contractTypes, tagFlow2);
        View.OnClickListener listener = v -> {
            // Dismissing first runs the dismiss handler, which updates the label from the old
            // levels; reset then overwrites the label with the default text.
            if (conditionPopup != null) {
                conditionPopup.dismiss();
            }
            switch (v.getId()) {
                // Reset clears both levels and keyword, and sets resetClicked so keyword no longer
                // preselects tags when the popup is next built.
                case R.id.reset:
                    requestBean.setFirstLevel(null);
                    requestBean.setSecondLevel(null);
                    conditionPopup = null;
                    keyword = null;
                    resetClicked = true;
                    applyFilter = false;
                    moreTv.setText("更多筛选");
                    onRefresh();
                    break;
                // Confirm keeps whatever levels the tag rows wrote into requestBean and searches
                // with them.
                case R.id.confirm:
                    applyFilter = false;
                    onRefresh();
                    break;
            }
        };
        reset.setOnClickListener(listener);
        confirm.setOnClickListener(listener);
        conditionPopup.showAsDropDown(llCondition);
    }

    /**
     * Builds the sort popup on the first call only; later calls just show it again, keeping the
     * last checked option.
     */
    private void showOrderByPopup() {
        transBg.setVisibility(View.VISIBLE);
        if (paixuPopup == null) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.pop_judicial_paixu, null);
            paixuPopup = new PopupDialog.PopupBuilder(this).setView(inflate).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        orderByTv.setTextColor(Color.parseColor("#242A32"));
                        orderByIv.setImageResource(R.drawable.ic_judicial_orderby);
                    })
                    .create().showAsDropDown(llCondition);
            EasyRecyclerView paixuRecycler = (EasyRecyclerView) inflate.findViewById(R.id.paixuRecycler);
            ImageView close = (ImageView) inflate.findViewById(com.netease.nim.uikit.R.id.close);
            close.setVisibility(View.GONE);
            // The list holds two fixed rows, so vertical scrolling is turned off.
            paixuRecycler.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            itemDecoration.setDrawLastItem(true);
            paixuRecycler.addItemDecoration(itemDecoration);
            // Local adapter for the sort options, separate from the adapter field that holds the
            // contract rows.
            RecyclerArrayAdapter<JudicialPaixuBean> adapter = new RecyclerArrayAdapter<JudicialPaixuBean>(this) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new JudicialPaixuViewHolder(parent, ContractResultActivity.this);
                }
            };
            paixuRecycler.setAdapter(adapter);
            List<JudicialPaixuBean> data = new ArrayList<>();
            // The first option starts checked and carries an empty sort key.
            data.add(new JudicialPaixuBean("智能排序", "", "", true));
            data.add(new JudicialPaixuBean("按更新时间排序", "start_time", "", false));
            adapter.clear();
            adapter.addAll(data);
            adapter.setOnItemClickListener(position -> {
                JudicialPaixuBean judicialPaixuBean = adapter.getItem(position);
                // Rows are compared by name, so exactly the tapped row ends up checked.
                for (JudicialPaixuBean item : adapter.getAllData()) {
                    if (!item.getName().equals(judicialPaixuBean.getName())) {
                        item.setCheck(false);
                        continue;
                    }
                    item.setCheck(true);
                }
                adapter.notifyDataSetChanged();
                orderByTv.setText(judicialPaixuBean.getName());
                // Position 0 sends sort code 1 and any other position sends 2 (the update-time
                // option at position 1 gives 2), then a new search starts from page one.
                requestBean.setSorted(position == 0 ? 1 : 2);
                onRefresh();
                if (paixuPopup != null) {
                    paixuPopup.dismiss();
                }
            });
        } else {
            paixuPopup.showAsDropDown(llCondition);
        }
    }

    /**
     * A null or empty answer changes nothing; typesLoaded becomes true only with a non-empty list,
     * and it gates the popup and the keyword matching.
     */
    @Override
    public void showContractTypes(List<ContractTypeBean> contractTypeBeans) {
        if (!ListUtils.isEmpty(contractTypeBeans)) {
            contractTypes = contractTypeBeans;
            typesLoaded = true;
        }
    }

    /**
     * Requests the category types and, if the screen was opened with a keyword, searches at once
     * with firstType as first level and keyword as second level; otherwise it focuses the input
     * and shows the keyboard.
     */
    @Override
    protected void initData() {
        super.initData();
        mPresenter.getAllType();
        // If the types have not arrived when requestContractList runs, its matching step is
        // skipped and the levels set here are sent as they are.
        if (!TextUtils.isEmpty(keyword)) {
            llHistory.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            requestBean.setFirstLevel(firstType);
            requestBean.setSecondLevel(keyword);
            moreTv.setTextColor(Color.parseColor("#242A32"));
            moreIv.setImageResource(R.drawable.ic_judicial_down);
            moreTv.setText(requestBean.getSecondLevel());
            applyFilter = true;
            onRefresh();
        } else {
            showSoftInputFromWindow(et_search_info);
            showKeyboard(true);
        }
    }

    @Override
    protected void initView() {
        // Views must be bound before any listener setup below touches them; the EventBus
        // registration is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setupSearchInput();
        setupList();
        // These extras are stored for initData, which decides from keyword whether to search at
        // once.
        keyword = getIntent().getStringExtra("keyWord");
        firstType = getIntent().getStringExtra("firstType");
        imSessionId = getIntent().getStringExtra("IMSessionId");

        searchHistory = DatabaseFacade.getWritableUserSession().getContractSearchHistoryDao().loadAll();

        if (!ListUtils.isEmpty(searchHistory)) {
            rlSearchHis.setVisibility(View.VISIBLE);
        } else {
            rlSearchHis.setVisibility(View.GONE);
        }

        refreshSearchHistory();

        // Tapping a history tag fills the box, which also updates the request keyword through the
        // TextWatcher, drops the cached condition popup and starts a new search.
        searchHisContent.setOnTagClickListener((view, position, parent) -> {
            EventTracker.trackJudicialSearchListClick("输入关键词搜索");
            et_search_info.setText(searchHistory.get(position).getHistory());
            et_search_info.setSelection(et_search_info.getText().length());
            hideSoftInputFromWindow(et_search_info);
            HudManager.showLoading(ContractResultActivity.this);
            conditionPopup = null;
            applyFilter = true;
            onRefresh();
            return true;
        });

        judicialSaleRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll state change hides the keyboard.
                showKeyboard(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        showKeyboard(false);
    }

    /**
     * Any ToFinishActivityBean2 event posted on the bus closes this screen, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean2 ToFinishActivityBean2) {
        finish();
    }

    @OnClick({R.id.ll_back, R.id.search, R.id.clear_btn, R.id.clear_search_history, R.id.ll_condition_orderBy, R.id.ll_condition_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.search:
                // Same path as the keyboard search action: blank text only shows a toast.
                if (!TextUtils.isEmpty(et_search_info.getText().toString().trim())) {
                    hideSoftInputFromWindow(et_search_info);
                    HudManager.showLoading(this);
                    applyFilter = true;
                    onRefresh();
                } else {
                    ToastUtil.show("搜索内容不能为空哦~");
                }
                break;
            case R.id.clearBtn:
                et_search_info.setText("");
                break;
            case R.id.clearSearchHistory:
                // Asks for confirmation only when history exists, then clears the list, the stored
                // table and the tags, and hides the history block.
                if (!ListUtils.isEmpty(searchHistory)) {
                    DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空搜索历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismiss();
                            searchHistory.clear();
                            DatabaseFacade.getWritableUserSession().getContractSearchHistoryDao().deleteAll();
                            refreshSearchHistory();
                            rlSearchHis.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            case R.id.ll_condition_more:
                // The sort popup is dismissed first so that only one popup is open; without loaded
                // types a toast is shown instead of the picker.
                if (paixuPopup != null) {
                    paixuPopup.dismiss();
                }
                if (typesLoaded) {
                    moreTv.setTextColor(Color.parseColor("#0265D9"));
                    moreIv.setImageResource(R.drawable.ic_judicial_up);
                    showMoreConditionPopup();
                } else {
                    ToastUtil.show("暂无筛选项");
                }
                break;
            case R.id.ll_condition_orderBy:
                // The condition popup is dismissed first so that only one popup is open.
                if (conditionPopup != null) {
                    conditionPopup.dismiss();
                }
                orderByTv.setTextColor(Color.parseColor("#0265D9"));
                orderByIv.setImageResource(R.drawable.ic_judicial_orderby_blue);
                showOrderByPopup();
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_contract_result;
    }

    @Override
    public ContractContract.ContractPresenterApi initPresenter() {
        return new ContractPresenter(this, this);
    }

    @Override
    public void showSampleType(ContractSampleTypeBean sampleTypeBean) {
    }

    /**
     * Pull-to-refresh goes through the same reset path as a new search.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * Sets the first level to the type at index and fills the second row with its sub-levels,
     * selecting the first one, or the one equal to keyword unless reset was pressed. A type with
     * no sub-levels hides the row and leaves the second level as it was.
     */
    private void bindSubLevelTags(TagFlowLayout tagFlow2, final int index) {
        requestBean.setFirstLevel(contractTypes.get(index).getFirstLevel());
        if (!ListUtils.isEmpty(contractTypes.get(index).getSubLevel())) {
            secondLevelLabel.setVisibility(View.VISIBLE);
            tagFlow2.setVisibility(View.VISIBLE);
            tagFlow2.setAdapter(new TagAdapter<String>(contractTypes.get(index).getSubLevel()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tagView = (TextView) LayoutInflater.from(ContractResultActivity.this).inflate(R.layout.tabflow_justizsache, tagFlow2,
                            false);
                    tagView.setText(s);
                    return tagView;
                }
            });
            // Same last-index rule as the first row; an empty selection falls back to sub-level 0.
            tagFlow2.setOnSelectListener(set -> {
                int secondIndex = 0;
                for (Integer i : set) {
                    secondIndex = i;
                }
                requestBean.setSecondLevel(contractTypes.get(index).getSubLevel().get(secondIndex));
            });
            tagFlow2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // A tap always selects the tapped tag and writes it as the second level, so
                    // the row cannot be left without a choice.
                    tagFlow2.getAdapter().setSelectedList(new int[]{position});
                    requestBean.setSecondLevel(contractTypes.get(index).getSubLevel().get(position));
                    return true;
                }
            });
            // Defaults to the first sub-level, so confirming without touching the second row still
            // sends a second level.
            tagFlow2.getAdapter().setSelectedList(new int[]{0});
            requestBean.setSecondLevel(contractTypes.get(index).getSubLevel().get(0));
            // Example: sub-levels x, y, z and keyword y select index 1 and set the second level to
            // y.
            if (!TextUtils.isEmpty(keyword) && !resetClicked) {
                for (int i = 0; i < contractTypes.get(index).getSubLevel().size(); i++) {
                    if (contractTypes.get(index).getSubLevel().get(i).equals(keyword)) {
                        tagFlow2.getAdapter().setSelectedList(new int[]{i});
                        requestBean.setSecondLevel(contractTypes.get(index).getSubLevel().get(i));
                    }
                }
            }
        } else {
            secondLevelLabel.setVisibility(View.GONE);
            tagFlow2.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the first row, selects type 0 and clears the second level, then moves the selection to
     * the type whose sub-level or first-level name equals keyword.
     */
    private void setupFirstLevelTags(TagFlowLayout tagFlow1, List<ContractTypeBean> list, TagFlowLayout tagFlow2) {
        tagFlow1.setAdapter(new TagAdapter<ContractTypeBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ContractTypeBean typeBean) {
                TextView tagView = (TextView) LayoutInflater.from(ContractResultActivity.this).inflate(R.layout.tabflow_justizsache, tagFlow1,
                        false);
                tagView.setText(typeBean.getFirstLevel());
                return tagView;
            }
        });
        tagFlow1.getAdapter().setSelectedList(new int[]{0});
        requestBean.setSecondLevel(null);
        // The only call passes contractTypes as list, so indices into list and contractTypes refer
        // to the same types.
        if (!TextUtils.isEmpty(keyword) && !"全部".equals(keyword)) {
            for (int j = 0; j < list.size(); j++) {
                for (int i = 0; i < list.get(j).getSubLevel().size(); i++) {
                    // A sub-level match selects type j, binds its second row, then builds that row
                    // again with sub-level i selected.
                    if (list.get(j).getSubLevel().get(i).equals(keyword) && !resetClicked) {
                        tagFlow1.getAdapter().setSelectedList(new int[]{j});
                        requestBean.setSecondLevel(contractTypes.get(j).getSubLevel().get(i));
                        bindSubLevelTags(tagFlow2, j);
                        tagFlow2.setVisibility(View.VISIBLE);
                        secondLevelLabel.setVisibility(View.VISIBLE);
                        tagFlow2.setAdapter(new TagAdapter<String>(contractTypes.get(j).getSubLevel()) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                TextView tagView = (TextView) LayoutInflater.from(ContractResultActivity.this).inflate(R.layout.tabflow_justizsache,
                                        tagFlow2, false);
                                tagView.setText(s);
                                return tagView;
                            }
                        });
                        tagFlow2.setMaxSelectCount(1);
                        tagFlow2.getAdapter().setSelectedList(new int[]{i});
                    }
                }
                // keyword is non-empty here because of the outer check; a first-level match
                // selects type j and sets only the first level.
                if (keyword.equals(contractTypes.get(j).getFirstLevel())) {
                    tagFlow1.getAdapter().setSelectedList(new int[]{j});
                    requestBean.setFirstLevel(contractTypes.get(j).getFirstLevel());
                }
            }
        }
    }

    /**
     * Handles each page response: saves the trimmed input to history, switches to the results
     * view, ends the pull-refresh animation, then shows an empty state, stops paging, or adds the
     * rows.
     */
    @Override
    public void showContractList(ContractListBean contractListBean) {
        // Runs on every page, including later ones; the duplicate check in saveSearchHistory keeps
        // one entry per text.
        saveSearchHistory(et_search_info.getText().toString().trim());
        llHistory.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        if (contractListBean != null && contractListBean.getVoPage() != null) {
            // The total count comes from the response, not from the rows loaded so far.
            tvCount.setText("共搜索到" + contractListBean.getVoPage().getTotalNum() + "个结果");
        }
        // No rows on a new search show the empty layout with its button and second line hidden; no
        // rows on a later page end paging.
        if (contractListBean == null || contractListBean.getVoPage() == null || ListUtils.isEmpty(contractListBean.getVoPage().getDataList())) {
            if (refreshing) {
                judicialSaleRecyclerView.setEmptyView(R.layout.judicial_empty_layout);
                judicialSaleRecyclerView.showEmpty();
                View emptyView = judicialSaleRecyclerView.getEmptyView();
                TextView emptyTxt = (TextView) emptyView.findViewById(R.id.txt_btn);
                TextView emptyDesc1 = (TextView) emptyView.findViewById(R.id.emptyDesc1);
                emptyTxt.setVisibility(View.GONE);
                emptyDesc1.setVisibility(View.GONE);
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        } else {
            // A new search drops the old rows before adding the new ones.
            if (refreshing) {
                adapter.clear();
            }
            // On the first non-empty page of a search the adapter is rebuilt so its holders get
            // this response's keyword list, and the listeners are attached again to the new
            // instance.
            if (firstLoad) {
                adapter = new RecyclerArrayAdapter<ContractListBean.VoPageBean.DataListBean>(this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        viewHolder = new ContractViewHolder(parent, ContractResultActivity.this, contractListBean.getKeywordList());
                        return viewHolder;
                    }
                };
                judicialSaleRecyclerView.setAdapterWithProgress(adapter);
                firstLoad = false;
                setupAdapterListeners();
            }
            adapter.addAll(contractListBean.getVoPage().getDataList());
            // A full page of 20 rows means more may follow; 7 rows means not. With exactly 40
            // results, page 3 is requested and returns empty, which stops paging above.
            hasMore = contractListBean.getVoPage().getDataList().size() == 20;
        }
    }
}
