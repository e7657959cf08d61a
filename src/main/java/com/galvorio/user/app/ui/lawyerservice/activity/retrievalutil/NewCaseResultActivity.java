/*
 * Shows a paged list of case results fetched from one of two server endpoints, chosen by the
 * intent's "type" extra, with two sort tabs, pull-to-refresh, load-more and a filter popup. Every
 * request carries the filter selections held in the static lists of RetrievalFilterSelectedUtils.
 * The tag adapters, the drill-down child popups and the selected-conditions popup all edit those
 * same lists, and onDestroy and the reset button clear them. The aggregation data that fills the
 * filter popup comes only from the extra part of a page-1 response, so the filter button does
 * nothing until that first response has arrived. Tapping a case opens its detail page in a web
 * view and records the case in a local recent-history table capped at ten entries.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.adapter.NewCaseFilterItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.NewCaseItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.SelectedConditionItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseCompanyReq;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseCompanyRes;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseReqKv;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseStageKv;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseTypeKv;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseWenShuRes;
import com.galvorio.user.app.ui.lawyerservice.bean.DocTypeKv;
import com.galvorio.user.app.ui.lawyerservice.bean.JudgeDateKv;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerNewCaseReq;
import com.galvorio.user.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils;
import com.galvorio.user.app.ui.lawyerservice.bean.SourceBean;
import com.galvorio.user.app.ui.lawyerservice.bean.WenshuResBean;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Child filter rows report taps through onFilterItemClick, which opens the next drill-down level
 * on top of the current one.
 */
public class NewCaseResultActivity extends BaseActivity<Marker> implements OnRefreshListener, NewCaseFilterItemViewHolder.OnFilterItemClickListener {

    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;
    @BindView(R.id.orderByScore)
    TextView orderByScore;
    @BindView(R.id.orderByJudgeDate)
    TextView orderByJudgeDate;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Recreated each time a child popup is built, so it always refers to the list of the most
     * recently opened level.
     */
    private RecyclerArrayAdapter childFilterAdapter;
    /**
     * Recreated on every opening of the selected-conditions popup.
     */
    private RecyclerArrayAdapter<String> selectedConditionAdapter;

    private TextView caseReasonTv;
    /**
     * Aggregation buckets parsed from the extra of a page-1 response. It stays null until then,
     * and every filter tile and child list reads from it.
     */
    CaseWenShuRes searchResult;
    /**
     * The four tag layouts are assigned when the filter popup is built. The dismiss listeners of
     * the child and selected-conditions popups refresh their adapters, so those popups must only
     * be opened after showFilterPopup has run, which is the only path that opens them.
     */
    private TagFlowLayout stageFlowLayout;
    private TagFlowLayout docTypeFlowLayout;
    private TagFlowLayout judgeTimeFlowLayout;
    private TagFlowLayout caseTypeFlowLayout;
    /**
     * The three summary texts and the count text belong to the current filter popup. Child popups
     * rewrite them on confirm.
     */
    private TextView courtLevelTv;
    private TextView courtAreaTv;
    private TextView filterCountTv;

    private RecyclerArrayAdapter<CaseCompanyRes> caseAdapter;
    /**
     * 1-based page index. Load-more increments it before the request, and a failed later page
     * decrements it again.
     */
    private int pageNum = 1;
    private final int pageSize = 20; // 每页获取的数量
    /**
     * True only when the last page came back full, i.e. exactly pageSize items.
     */
    private boolean hasMore;

    /**
     * "" requests score order and "judgeDate" requests judge-date order. initView turns any other
     * incoming value into "".
     */
    private String orderBy = "";
    private List<String> baseLawyerIds;
    private String caseAmtRange;
    private String caseCredit;
    private String caseReason;
    private String courtName;
    private String judgeDateMonth;
    /**
     * Set whenever the next response must replace the list instead of being appended to it.
     */
    private boolean isFirstPage = true;
    /**
     * The value 1 selects the company endpoint. Any other value selects the lawyer endpoint.
     */
    private int type = 0;
    private String lawyerName;
    private String companyId;
    private String lawfirmId;
    private String lawfirmName;
    private String last2Year;
    private String industryCode; //用于  一级行业层面 过滤


    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_case_retrieval_result;
    }

    /**
     * Starts the first page. The request branches on type, so this expects initView to have
     * already read the intent extras.
     */
    @Override
    protected void initData() {
        super.initData();
        HudManager.showLoading(this);
        isFirstPage = true;
        pageNum = 1;
        loadCases();
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The extras read below depend on this value.
        type = getIntent().getIntExtra("type", 0);

        orderBy = getIntent().getStringExtra("orderBy");
        baseLawyerIds = getIntent().getStringArrayListExtra("baseLawyerIds");
        lawyerName = getIntent().getStringExtra("lawyerName");

        // Only one of the two extra groups is read. The other group's fields stay null, and the
        // request builders pass them through as null.
        if (1 == type) {
            companyId = getIntent().getStringExtra("cid");
            lawfirmId = getIntent().getStringExtra("lawfirmId");
            lawfirmName = getIntent().getStringExtra("lawfirmName");
            last2Year = getIntent().getStringExtra("last2Year");
            industryCode = getIntent().getStringExtra("industryCode");
        } else {
            caseAmtRange = getIntent().getStringExtra("caseAmtRange");
            caseCredit = getIntent().getStringExtra("caseCredit");
            caseReason = getIntent().getStringExtra("caseReason");
            courtName = getIntent().getStringExtra("courtName");
            judgeDateMonth = getIntent().getStringExtra("judgeDateMonth");

        }


        // Any orderBy other than "judgeDate", including a missing extra, falls back to score
        // order. The blue text marks the active tab and the grey text the inactive one.
        if ("judgeDate".equals(orderBy)) {
            orderByScore.setTextColor(Color.parseColor("#ff999999"));
            orderByJudgeDate.setTextColor(Color.parseColor("#ff0165d9"));
        } else {
            orderBy = "";
            orderByScore.setTextColor(Color.parseColor("#ff0165d9"));
            orderByJudgeDate.setTextColor(Color.parseColor("#ff999999"));
        }
        ll_content.setVisibility(View.VISIBLE);


        // Results are shown as a vertical list. Pull-to-refresh calls onRefresh, which reloads
        // page 1.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48f);

        // Holds the CaseCompanyRes rows of every page loaded so far. Each row is drawn by
        // NewCaseItemViewHolder.
        caseAdapter = new RecyclerArrayAdapter<CaseCompanyRes>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewCaseItemViewHolder(parent, NewCaseResultActivity.this);
            }
        };
        caseRecyclerView.setAdapterWithProgress(caseAdapter);
        // Load-more runs when the footer scrolls into view. Example: page 1 returned 20 items, so
        // hasMore is true, pageNum becomes 2 and page 2 is requested. If page 1 returned 13 items,
        // hasMore is false and the footer is stopped instead.
        caseAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isFirstPage = false;
                    pageNum++;
                    NewCaseResultActivity.this.loadCases();
                } else {
                    caseAdapter.stopMore();
                }

            }

            @Override
            public void onMoreClick() {
                // A footer click only marks the next response as a later page and sends no request
                // itself.
                isFirstPage = false;
            }
        });
        caseAdapter.setNoMore(R.layout.view_nomore);
        // On a tap, the saved recent cases are loaded first, then a CaseListBean is built from the
        // row and the detail page is opened. The history is updated last.
        caseAdapter.setOnItemClickListener((position) -> {
            List<CaseListBean> prepareSaveData = DatabaseFacade.getWritableUserSession().getCaseListDao().loadAll();
            CaseCompanyRes mCaseCompanyRes = caseAdapter.getItem(position);
            CaseListBean caseListBean = new CaseListBean();
            SourceBean sourceBean = new SourceBean();
            sourceBean.setCase_no(mCaseCompanyRes.getCaseNo());
            sourceBean.setCase_stage(mCaseCompanyRes.getCaseStage());
            sourceBean.setCase_type(mCaseCompanyRes.getCaseType());
            sourceBean.setCourt_name(mCaseCompanyRes.getCourtName());
            // Fields the row does not provide are stored as empty strings, not null.
            sourceBean.setCourt_view("");
            sourceBean.setDoc_type("");
            sourceBean.setDocid(mCaseCompanyRes.getCaseId());
            sourceBean.setJudge_date(mCaseCompanyRes.getJudgeDate());
            sourceBean.setKeywords("");
            sourceBean.setTitle(mCaseCompanyRes.getCaseTitle());
            caseListBean.set_id(mCaseCompanyRes.getId());
            caseListBean.set_source(sourceBean);

            // The detail address carries the current user's session id and the case id as query
            // parameters.
            String path = "https://m.caselib.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&queryData=&immersion=all&docid=" + mCaseCompanyRes.getCaseId();
            FullScreenWebViewActivity.start(this, path, 1);


            // hasSame stays true only when no saved entry has this row's id. An already-saved case
            // therefore leaves the history exactly as it was.
            boolean hasSame = true;
            if (!ListUtils.isEmpty(prepareSaveData)) {
                for (int i = 0; i < prepareSaveData.size(); i++) {
                    if (caseAdapter.getItem(position).getId().equals(prepareSaveData.get(i).get_id())) {
                        hasSame = false;
                        break;
                    }
                }
                if (hasSame) {
                    // A new case goes to the front, so the list runs from newest to oldest.
                    prepareSaveData.add(0, caseListBean);
                }
            } else {
                // With no saved entries, the new case becomes the only one.
                prepareSaveData.add(caseListBean);
            }
            // Keeps at most ten entries. Example: ten saved plus one new gives eleven, and
            // subList(0, 10) drops the oldest at the tail.
            if (prepareSaveData.size() > 10) {
                prepareSaveData = prepareSaveData.subList(0, 10);
            }
            // The table is rewritten only when something was added. It is wiped and then refilled
            // in one transaction with the trimmed list.
            if (hasSame) {
                DatabaseFacade.getWritableUserSession().getCaseListDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getCaseListDao().insertInTx(prepareSaveData);
            }

        });
    }

    /**
     * The filter selections are static and outlive this screen. Clearing them here means the next
     * search starts with no filters.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清空所有的值
        RetrievalFilterSelectedUtils.clearCaseRetrievalData();
    }

    /**
     * Pull-to-refresh always restarts at page 1 with the current sort and filters. onHttpEnd
     * closes the refresh header.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isFirstPage = true;
        pageNum = 1;
        loadCases();
    }

    /**
     * Builds the company-mode request from the company extras, the paging and sort state and all
     * seven shared filter lists. The observer below then updates the list, the count text and
     * searchResult.
     */
    private void loadCompanyCases() {
        CaseCompanyReq caseCompanyReq = new CaseCompanyReq();
        caseCompanyReq.setBaseLawyerIds(baseLawyerIds);
        caseCompanyReq.setPageSize(pageSize);
        caseCompanyReq.setPageNum(pageNum);
        caseCompanyReq.setSort(orderBy);
        caseCompanyReq.setCompanyId(companyId);
        caseCompanyReq.setIndustryLevel1(industryCode);
        caseCompanyReq.setLast2Year(last2Year);
        caseCompanyReq.setLawfirmId(lawfirmId);
        caseCompanyReq.setLawfirmName(lawfirmName);
        caseCompanyReq.setCasetStageList(RetrievalFilterSelectedUtils.casestage); //审判程序
        caseCompanyReq.setDocTypeList(RetrievalFilterSelectedUtils.doctype); //文书类型
        caseCompanyReq.setJudgeYearList(RetrievalFilterSelectedUtils.judgeyear); //裁判年限
        caseCompanyReq.setCaseTypeList(RetrievalFilterSelectedUtils.caseType); //案件类型
        caseCompanyReq.setCourtNameList(RetrievalFilterSelectedUtils.courtNameList); //法院地区
        caseCompanyReq.setCaseReasonList(RetrievalFilterSelectedUtils.caseReasonList); //案由
        caseCompanyReq.setCourtLevelList(RetrievalFilterSelectedUtils.courtLevelList); //法院级别
        // applySchedulers is composed in before subscribing, and the callbacks below touch views
        // directly.
        ServiceFactory.getInstance().create(ApiService.class).getLawyerCompanyPage(caseCompanyReq).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<CaseCompanyRes>>() {
            @Override
            public void onDataCallback(List<CaseCompanyRes> data) {
                // An empty later page leaves the list as it is and stops load-more. Only page 1
                // switches to the empty view.
                if (ListUtils.isEmpty(data)) {
                    if (isFirstPage || pageNum == 1) {
                        showEmptyView();
                    } else {
                        hasMore = false;
                        caseAdapter.stopMore();
                    }
                    return;
                }
                // Page 1 replaces what is shown. Later pages are appended.
                if (isFirstPage || pageNum == 1) {
                    caseAdapter.clear();
                }
                caseAdapter.addAll(data);
                caseAdapter.notifyDataSetChanged();

                // Example: pageSize 20 and 20 items returned makes hasMore true and keeps
                // load-more alive. 7 items returned stops it.
                hasMore = data.size() == pageSize;
                if (!hasMore) {
                    caseAdapter.stopMore();
                }
            }

            @Override
            public void onDataCountCallback(String count) {
                super.onDataCountCallback(count);
                tv_result_count.setText("共搜索到" + count + "个结果");
            }

            // The extra object is serialised to JSON and parsed back to turn it into
            // CaseWenShuRes. Only page 1 replaces searchResult, so the filter tiles keep the
            // buckets of the first page while the user scrolls.
            @Override
            public void onDataExtraCallback(Object extra) {
                super.onDataExtraCallback(extra);
                if (ListUtils.isNull(extra)) {
                    return;
                }
                if (pageNum == 1) {
                    String josn = GsonHolder.getGson().toJson(extra);
                    searchResult = GsonHolder.getGson().fromJson(josn, new TypeToken<CaseWenShuRes>() {
                    }.getType());
                }
            }

            // A failed first page shows the empty view. A failed later page leaves the loaded
            // results in place and pauses paging, so that page is asked for again.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (isFirstPage || pageNum == 1) {
                    showEmptyView();
                } else {
                    // Example: page 3 fails, so pageNum goes back to 2. The next load-more then
                    // asks for page 3 again.
                    pageNum--;
                    caseAdapter.pauseMore();
                }
            }

            // Closes the pull-to-refresh header when the request ends.
            @Override
            public void onHttpEnd() {
                super.onHttpEnd();
                mRefreshLayout.finishRefresh();
            }

            // A null body on page 1 shows the empty view. On a later page nothing changes, and the
            // load-more footer is left as it is.
            @Override
            public void onNullDataCallBack() {
                if (isFirstPage || pageNum == 1) {
                    showEmptyView();
                }
            }
        });
    }

    /**
     * Lawyer-mode request. It carries the lawyer extras instead of the company ones, plus the same
     * paging, sort and seven shared filter lists. The response handling below matches the company
     * version callback for callback.
     */
    private void loadLawyerCases() {
        LawyerNewCaseReq lawyerCaseReq = new LawyerNewCaseReq();
        lawyerCaseReq.setBaseLawyerIds(baseLawyerIds);
        lawyerCaseReq.setPageSize(pageSize);
        lawyerCaseReq.setPageNum(pageNum);
        lawyerCaseReq.setSort(orderBy);
        lawyerCaseReq.setCaseAmtRange(caseAmtRange);
        lawyerCaseReq.setCaseCredit(caseCredit);
        lawyerCaseReq.setCaseReason(caseReason);
        lawyerCaseReq.setCaseAmtRange(caseAmtRange);
        lawyerCaseReq.setCourtName(courtName);
        lawyerCaseReq.setJudgeDateMonth(judgeDateMonth);
        lawyerCaseReq.setCasetStageList(RetrievalFilterSelectedUtils.casestage); //审判程序
        lawyerCaseReq.setDocTypeList(RetrievalFilterSelectedUtils.doctype); //文书类型
        lawyerCaseReq.setJudgeYearList(RetrievalFilterSelectedUtils.judgeyear); //裁判年限
        lawyerCaseReq.setCaseTypeList(RetrievalFilterSelectedUtils.caseType); //案件类型
        lawyerCaseReq.setCourtNameList(RetrievalFilterSelectedUtils.courtNameList); //法院地区
        lawyerCaseReq.setCaseReasonList(RetrievalFilterSelectedUtils.caseReasonList); //案由
        lawyerCaseReq.setCourtLevelList(RetrievalFilterSelectedUtils.courtLevelList); //法院级别
        // The service is created per call, and schedulers are applied before subscribing, the same
        // way as in company mode.
        ServiceFactory.getInstance()
                .create(ApiService.class)
                .getLawyerCasePage(lawyerCaseReq).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<CaseCompanyRes>>() {
            @Override
            public void onDataCallback(List<CaseCompanyRes> data) {
                // An empty later page stops load-more and keeps the loaded rows. An empty page 1
                // shows the empty view.
                if (ListUtils.isEmpty(data)) {
                    if (isFirstPage || pageNum == 1) {
                        showEmptyView();
                    } else {
                        hasMore = false;
                        caseAdapter.stopMore();
                    }
                    return;
                }
                // Clearing only on page 1 is what lets load-more append its pages.
                if (isFirstPage || pageNum == 1) {
                    caseAdapter.clear();
                }
                caseAdapter.addAll(data);
                caseAdapter.notifyDataSetChanged();

                // A short page ends paging. Example: 20 returned keeps hasMore true, 19 returned
                // stops the footer.
                hasMore = data.size() == pageSize;
                if (!hasMore) {
                    caseAdapter.stopMore();
                }
            }

            @Override
            public void onDataCountCallback(String count) {
                super.onDataCountCallback(count);
                // The count text shows the raw count string the server returns for this query.
                tv_result_count.setText("共搜索到" + count + "个结果");
            }

            // As in company mode, only a page-1 extra refreshes the aggregation data behind the
            // filter popup.
            @Override
            public void onDataExtraCallback(Object extra) {
                super.onDataExtraCallback(extra);
                if (ListUtils.isNull(extra)) {
                    return;
                }
                if (pageNum == 1) {
                    String josn = GsonHolder.getGson().toJson(extra);
                    searchResult = GsonHolder.getGson().fromJson(josn, new TypeToken<CaseWenShuRes>() {
                    }.getType());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Page 1 failures show the empty view. A later failure rolls pageNum back by one
                // and pauses the footer.
                if (isFirstPage || pageNum == 1) {
                    showEmptyView();
                } else {
                    pageNum--;
                    caseAdapter.pauseMore();
                }
            }

            @Override
            public void onHttpEnd() {
                // Stops the refresh header whatever the page number.
                super.onHttpEnd();
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onNullDataCallBack() {
                // A null body matters only for the first page.
                if (isFirstPage || pageNum == 1) {
                    showEmptyView();
                }
            }
        });
    }


    /**
     * 加载列表, 已经增量分页;
     */
    private void loadCases() {
        // Callers set pageNum and isFirstPage before calling, because both request builders and
        // both observers read them.
        HudManager.showLoading(this);
        if (1 == type) {
            loadCompanyCases();
        } else {
            loadLawyerCases();
        }
    }

    /**
     * Forces the count text to zero results, installs the empty layout on the list and fills that
     * layout's text and image.
     */
    private void showEmptyView() {
        tv_result_count.setText("共搜索到0个结果");
        caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        caseRecyclerView.showEmpty();
        View emptyView = caseRecyclerView.getEmptyView();
        TextView tv_content = emptyView.findViewById(R.id.queshengye_text);
        ImageView imageView = emptyView.findViewById(R.id.emptyIv);
        // The message is HTML with two separately coloured lines: a bold "nothing found" line and
        // a hint to try another keyword.
        tv_content.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        imageView.setImageResource(R.mipmap.queshengye_search);
    }

    /**
     * Handles both sort tabs and the filter button.
     */
    @OnClick({R.id.orderByScore,
            R.id.orderByJudgeDate,
            R.id.ll_filter
    })
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            //双击保护措施
            return;
        }
        switch (view.getId()) {
            case R.id.ll_filter:
                // Before any page-1 extra has arrived, searchResult is null and the tap is
                // ignored.
                if (ListUtils.isNotNull(searchResult)) {
                    showFilterPopup();
                }
                break;
            // Switching sort restarts paging at page 1, so the response replaces the list instead
            // of appending to it.
            case R.id.orderByScore:
                orderByScore.setTextColor(Color.parseColor("#ff0165d9"));
                orderByJudgeDate.setTextColor(Color.parseColor("#ff999999"));
                orderBy = "";
                isFirstPage = true;
                pageNum = 1;
                HudManager.showLoading(this);
                loadCases();
                break;
            // Judge-date order sends "judgeDate" as the sort value, and the tab colours swap.
            case R.id.orderByJudgeDate:
                orderByScore.setTextColor(Color.parseColor("#ff999999"));
                orderByJudgeDate.setTextColor(Color.parseColor("#ff0165d9"));
                orderBy = "judgeDate";
                isFirstPage = true;
                pageNum = 1;
                HudManager.showLoading(this);
                loadCases();
                break;
        }
    }

    /**
     * Besides the base handling, ends any pull-to-refresh and stops load-more, but only once the
     * list view is bound.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            caseAdapter.stopMore();
        }
    }

    /**
     * 筛选弹窗
     */
    private void showFilterPopup() throws WindowManager.BadTokenException {
        // Builds a full-screen popup over ll_root. The tag layouts and summary views it creates
        // are kept in fields so later popups can update them.
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_case_filter_layout, null);
        PopupDialog mPopuprtieval = new PopupDialog.PopupBuilder(this).setView(inflate).size(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT).setAnimationStyle(R.style.pop_retrieval_anim_style).enableBackgroundDark(true).setBgDarkAlpha(0.7f).create().showAtLocation(ll_root, Gravity.CENTER, 0, 0);


        // Any click in this popup empties popupStack, so confirming in a later child popup only
        // dismisses children opened after this point.
        View.OnClickListener onClickListener = v -> {
            popupStack.clear();
            switch (v.getId()) {
                // Confirming closes the popup and reloads page 1 with whatever the static filter
                // lists hold now.
                case R.id.confirm: //确定
                    mPopuprtieval.dismiss();
                    isFirstPage = true;
                    pageNum = 1;
                    HudManager.showLoading(this);
                    loadCases();
                    break;
                case R.id.tv_title_left:
                case R.id.null_view:
                    mPopuprtieval.dismiss();
                    break;
                // Reset empties every static selection, reloads page 1 unfiltered and closes the
                // popup.
                case R.id.reset://重置
                    RetrievalFilterSelectedUtils.clearCaseRetrievalData();
                    isFirstPage = true;
                    pageNum = 1;
                    loadCases();
                    mPopuprtieval.dismiss();
                    break;
                // The three row entries open a first-level child list with "parent" level, so the
                // list comes from searchResult and not from a tapped node.
                case R.id.rl_caseReason:
                    //案由
                    showFilterChildPopup("案由", false, 1, "parent", searchResult);
                    break;
                case R.id.rl_courtLevel:
                    //法院级别
                    showFilterChildPopup("法院级别", false, 2, "parent", searchResult);
                    break;
                case R.id.rl_courtArea:
                    //审理法院
                    showFilterChildPopup("审理法院", false, 3, "parent", searchResult);
                    break;
                // The right title text shows the count of selected conditions, and tapping it
                // opens the list of those conditions.
                case R.id.tv_title_right: //已选条件
                    showSelectedConditionsPopup();
                    break;
            }
        };


        LinearLayout null_view = inflate.findViewById(R.id.null_view);
        RelativeLayout rl_caseReason = inflate.findViewById(R.id.rl_caseReason);
        RelativeLayout rl_courtLevel = inflate.findViewById(R.id.rl_courtLevel);
        RelativeLayout rl_courtArea = inflate.findViewById(R.id.rl_courtArea);
        TextView reset = inflate.findViewById(R.id.reset); //重置
        TextView confirm = inflate.findViewById(R.id.confirm); //确定
        TextView tv_title_left = inflate.findViewById(R.id.tv_title_left);//取消
        TextView tv_title_middle = inflate.findViewById(R.id.tv_title_middle);//标题
        // These fields are reassigned every time the popup is built, so updates from child popups
        // land on the popup currently shown.
        caseReasonTv = inflate.findViewById(R.id.caseReasonTv);//二级
        courtLevelTv = inflate.findViewById(R.id.courtLevelTv);//二级
        courtAreaTv = inflate.findViewById(R.id.courtAreaTv);//二级
        filterCountTv = inflate.findViewById(R.id.tv_title_right);//筛选条件数
        stageFlowLayout = inflate.findViewById(R.id.stageContent);
        docTypeFlowLayout = inflate.findViewById(R.id.docTypeContent);
        judgeTimeFlowLayout = inflate.findViewById(R.id.judgeTimeContent);
        caseTypeFlowLayout = inflate.findViewById(R.id.caseTypeTf);

        tv_title_middle.setText("筛选");
        tv_title_left.setText("取消");
        tv_title_left.setTextColor(Color.parseColor("#666666"));
        tv_title_left.setTextSize(13);
        String s = "";
        // Counts the entries of the seven request lists. Example: 2 stages plus 1 document type
        // gives 3 and the text reads 已选3个条件. A count of 0 leaves the text empty.
        int num = RetrievalFilterSelectedUtils.courtNameList.size()
                + RetrievalFilterSelectedUtils.caseReasonList.size()
                + RetrievalFilterSelectedUtils.courtLevelList.size()
                + RetrievalFilterSelectedUtils.casestage.size()
                + RetrievalFilterSelectedUtils.doctype.size()
                + RetrievalFilterSelectedUtils.judgeyear.size()
                + RetrievalFilterSelectedUtils.caseType.size()
                ;//已经选的数量
        if (num > 0) {
            s = "已选" + (num) + "个条件";
            filterCountTv.setText(s);
        } else {
            filterCountTv.setText(s);
        }
        tv_title_middle.setVisibility(View.VISIBLE);
        tv_title_left.setVisibility(View.VISIBLE);
        filterCountTv.setVisibility(View.VISIBLE);
        rl_caseReason.setOnClickListener(onClickListener);
        rl_courtLevel.setOnClickListener(onClickListener);
        rl_courtArea.setOnClickListener(onClickListener);
        confirm.setOnClickListener(onClickListener);
        reset.setOnClickListener(onClickListener);
        null_view.setOnClickListener(onClickListener);
        tv_title_left.setOnClickListener(onClickListener);
        filterCountTv.setOnClickListener(onClickListener);





        // The summaries are built from the display lists casereason1, courtarea1 and courtlevel1
        // joined with "、".
        StringBuilder caseReasonBuilder = new StringBuilder();//案由
        StringBuilder courtAreaBuilder = new StringBuilder();//法院地区
        StringBuilder courtLevelBuilder = new StringBuilder();//法院级别
        for (String s2 : RetrievalFilterSelectedUtils.casereason1) {
            caseReasonBuilder.append(s2 + "、");
        }
        for (String s2 : RetrievalFilterSelectedUtils.courtarea1) {
            courtAreaBuilder.append(s2 + "、");
        }
        for (String s2 : RetrievalFilterSelectedUtils.courtlevel1) {
            courtLevelBuilder.append(s2 + "、");
        }

        if (!TextUtils.isEmpty(caseReasonBuilder.toString())) {
            // The substring cuts at the last separator to drop the trailing one. Example: "A、B、"
            // becomes "A、B". An empty builder leaves the layout's own text in place.
            caseReasonTv.setText(caseReasonBuilder.toString().substring(0, caseReasonBuilder.toString().lastIndexOf("、")));

        }
        if (!TextUtils.isEmpty(courtLevelBuilder.toString())) {
            courtLevelTv.setText(courtLevelBuilder.toString().substring(0, courtLevelBuilder.toString().lastIndexOf("、")));

        }
        if (!TextUtils.isEmpty(courtAreaBuilder.toString())) {
            courtAreaTv.setText(courtAreaBuilder.toString().substring(0, courtAreaBuilder.toString().lastIndexOf("、")));

        }


        //审判程序
        TagAdapter sy = new TagAdapter<CaseStageKv>(searchResult.getAgg_case_stage()) {
            // Stage tiles show the full stage bucket list of searchResult. A tap toggles the stage
            // key in both casestage and casestage1, repaints the tile and updates the count text.
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                //设置样式 和values
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                // The tile position indexes searchResult's stage list directly, which is the same
                // list this adapter was built from.
                CaseStageKv clickedKv = searchResult.getAgg_case_stage().get(position);
                boolean isSelected = false;
                // Whether the key is selected is decided by the display list casestage1 and not by
                // the tile's checked state. The request list casestage is changed alongside it,
                // which keeps the two lists equal.
                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (clickedKv.getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        isSelected = true;
                        break;
                    }
                }
                if (!isSelected) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    key.setTextColor(Color.parseColor("#ffffff"));
                    count.setTextColor(Color.parseColor("#ffffff"));
                    // Selecting adds the key to both the request list and the display list.
                    RetrievalFilterSelectedUtils.casestage.add(clickedKv.getKey());
                    RetrievalFilterSelectedUtils.casestage1.add(clickedKv.getKey());

                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    key.setTextColor(Color.parseColor("#ff333333"));
                    count.setTextColor(Color.parseColor("#ff999999"));
                    // Deselecting removes the key by value from both lists.
                    RetrievalFilterSelectedUtils.casestage.remove(clickedKv.getKey());
                    RetrievalFilterSelectedUtils.casestage1.remove(clickedKv.getKey());

                }
                LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));

                //设置已选条件数量

                int num = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size()
                        ;//已经选的数量
                // The count is recomputed after every toggle so the title always matches the
                // request lists.
                String s = "";
                if (num > 0) {
                    s = "已选" + (num) + "个条件";
                    filterCountTv.setText(s);
                } else {
                    filterCountTv.setText(s);
                }
            }

            // Each tile is inflated fresh, and it is highlighted when its key is in casestage1.
            // This is why notifyDataChanged after a removal in another popup repaints the tiles
            // correctly.
            @Override
            public View getView(FlowLayout parent, int position, CaseStageKv kv) {
                //设置样式 和values
                LayoutInflater mInflater = LayoutInflater.from(NewCaseResultActivity.this);
                View view = mInflater.inflate(R.layout.item_tagflow_retrieval,
                        stageFlowLayout, false);
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                key.setText(kv.getKey());
                count.setText("" + kv.getValue());
                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (searchResult.getAgg_case_stage().get(position).getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    }
                }
                return view;
            }

            // This override toggles selection exactly as onSelected does, so both callbacks keep the
            // request list and the display list in step.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                //设置样式 和values
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                CaseStageKv clickedKv = searchResult.getAgg_case_stage().get(position);
                boolean isSelected = false;
                for (int i = 0; i < RetrievalFilterSelectedUtils.casestage1.size(); i++) {
                    if (clickedKv.getKey().equals(RetrievalFilterSelectedUtils.casestage1.get(i))) {
                        isSelected = true;
                        break;
                    }
                }
                if (!isSelected) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    key.setTextColor(Color.parseColor("#ffffff"));
                    count.setTextColor(Color.parseColor("#ffffff"));
                    RetrievalFilterSelectedUtils.casestage.add(clickedKv.getKey());
                    RetrievalFilterSelectedUtils.casestage1.add(clickedKv.getKey());
                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    key.setTextColor(Color.parseColor("#ff333333"));
                    count.setTextColor(Color.parseColor("#ff999999"));
                    RetrievalFilterSelectedUtils.casestage.remove(clickedKv.getKey());
                    RetrievalFilterSelectedUtils.casestage1.remove(clickedKv.getKey());
                }
                LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.casestage));
                LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.casestage1));
                //设置已选条件数量
                int num = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size()
                        ;//已经选的数量
                String s = "";
                if (num > 0) {
                    s = "已选" + (num) + "个条件";
                    filterCountTv.setText(s);
                } else {
                    filterCountTv.setText(s);
                }
            }
        };


        stageFlowLayout.setAdapter(sy);

        // At most five document types are shown as tiles. Example: 8 buckets give the first 5 plus
        // a synthetic "全部" tile with value -1, six tiles in all. With 5 or fewer buckets, all are
        // shown and no extra tile is added.
        ArrayList<DocTypeKv> docTypeKvs = new ArrayList<>();
        if (searchResult.getAgg_doc_type().size() > 5) {
            docTypeKvs.addAll(searchResult.getAgg_doc_type().subList(0, 5));
            DocTypeKv allKv = new DocTypeKv();
            allKv.setKey("全部");
            allKv.setValue(-1);
            docTypeKvs.add(allKv);
        } else {
            docTypeKvs.addAll(searchResult.getAgg_doc_type());
        }
        TagAdapter docTypeFlowLayout2 = new TagAdapter<DocTypeKv>(docTypeKvs) {

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                //设置样式 和values
                TextView key = view.findViewById(R.id.key);
                // The "全部" tile is recognised by its text. Tapping it opens the full document-type
                // list (flag 5) instead of toggling a filter.
                if (!key.getText().toString().equals("全部")) {


                    // Positions 0 to 4 of the shown tiles match the same positions in
                    // searchResult's list, because the tiles were copied in order from its first
                    // five.
                    DocTypeKv clickedKv = searchResult.getAgg_doc_type().get(position);
                    boolean isSelected = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        if (clickedKv.getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            isSelected = true;
                            break;
                        }
                    }
                    if (!isSelected) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.doctype.add(clickedKv.getKey());
                        RetrievalFilterSelectedUtils.doctype1.add(clickedKv.getKey());
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.doctype.remove(clickedKv.getKey());
                        RetrievalFilterSelectedUtils.doctype1.remove(clickedKv.getKey());
                    }
                    LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                    LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                } else { //跳转
                    showFilterChildPopup("文书类型", false, 5, "parent", searchResult);
                }
                //设置已选条件数量
                int num = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size()
                        ;//已经选的数量
                String s = "";
                if (num > 0) {
                    s = "已选" + (num) + "个条件";
                    filterCountTv.setText(s);
                } else {
                    filterCountTv.setText(s);
                }
            }

            @Override
            public View getView(FlowLayout parent, int position, DocTypeKv kv) {
                //设置样式 和values
                LayoutInflater mInflater = LayoutInflater.from(NewCaseResultActivity.this);
                View view = mInflater.inflate(R.layout.item_tagflow_retrieval,
                        docTypeFlowLayout, false);
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                key.setText(kv.getKey());
                count.setText("" + kv.getValue());


                // Normal tiles are highlighted from doctype1. The "全部" tile gets the bordered
                // background and an arrow, and its count is hidden.
                if (!kv.getKey().equals("全部")) {
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        if (searchResult.getAgg_doc_type().get(position).getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            view.setBackgroundColor(Color.parseColor("#0265D9"));
                            key.setTextColor(Color.parseColor("#ffffff"));
                            count.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }


                    return view;
                } else {
                    view.setBackgroundResource(R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    Drawable drawable = getResources().getDrawable(R.drawable.right999999);
                    key.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    count.setVisibility(View.GONE);
                    return view;
                }
            }

            @Override
            public void unSelected(int position, View view) {
                // Mirrors onSelected: the "全部" tile opens the full list, and any other tile
                // toggles its key in doctype and doctype1 and repaints.
                super.unSelected(position, view);
                //设置样式 和values
                TextView key = view.findViewById(R.id.key);
                if (!key.getText().toString().equals("全部")) {
                    DocTypeKv clickedKv = searchResult.getAgg_doc_type().get(position);
                    boolean isSelected = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                        if (clickedKv.getKey().equals(RetrievalFilterSelectedUtils.doctype1.get(i))) {
                            isSelected = true;
                            break;
                        }
                    }
                    if (!isSelected) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.doctype.add(clickedKv.getKey());
                        RetrievalFilterSelectedUtils.doctype1.add(clickedKv.getKey());
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.doctype.remove(clickedKv.getKey());
                        RetrievalFilterSelectedUtils.doctype1.remove(clickedKv.getKey());
                    }
                    LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.doctype));
                    LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.doctype1));
                } else { //跳转
                    showFilterChildPopup("文书类型", false, 5, "parent", searchResult);
                }
                //设置已选条件数量
                int num = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size()
                        ;//已经选的数量
                String s = "";
                if (num > 0) {
                    s = "已选" + (num) + "个条件";
                    filterCountTv.setText(s);
                } else {
                    filterCountTv.setText(s);
                }
            }
        };
        docTypeFlowLayout.setAdapter(docTypeFlowLayout2);


        // Judge years are capped at five tiles the same way. The synthetic entry's key is "-99",
        // which getView displays as "全部".
        ArrayList<JudgeDateKv> judgeDateKvs = new ArrayList<>();
        if (searchResult.getAgg_judge_date().size() > 5) {
            judgeDateKvs.addAll(searchResult.getAgg_judge_date().subList(0, 5));
            JudgeDateKv allKv = new JudgeDateKv();
            allKv.setKey("-99");
            allKv.setValue(-1);
            judgeDateKvs.add(allKv);
        } else {
            judgeDateKvs.addAll(searchResult.getAgg_judge_date());
        }
        TagAdapter judgeTimeFlowLayout2 = new TagAdapter<JudgeDateKv>(judgeDateKvs) {

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                //设置样式 和values
                TextView key = view.findViewById(R.id.key);
                // Because getView shows the synthetic entry as "全部", this text test is what sends
                // it to the full judge-year list (flag 4).
                if (!key.getText().toString().equals("全部")) {
                    JudgeDateKv clickedKv = searchResult.getAgg_judge_date().get(position);
                    boolean isSelected = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        // The key is compared through String.valueOf against judgeyear1.
                        if (String.valueOf(clickedKv.getKey()).equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            isSelected = true;
                            break;
                        }
                    }
                    if (!isSelected) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.judgeyear.add(clickedKv.getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.add(clickedKv.getKey());
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.judgeyear.remove(clickedKv.getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.remove(clickedKv.getKey());
                    }
                    LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                    LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                } else { //跳转
                    showFilterChildPopup("裁判年份", false, 4, "parent", searchResult);
                }
                //设置已选条件数量
                int num = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size()
                        ;//已经选的数量
                String s = "";
                if (num > 0) {
                    s = "已选" + (num) + "个条件";
                    filterCountTv.setText(s);
                } else {
                    filterCountTv.setText(s);
                }
            }

            @Override
            public View getView(FlowLayout parent, int position, JudgeDateKv kv) {
                //设置样式 和values
                LayoutInflater mInflater = LayoutInflater.from(NewCaseResultActivity.this);
                View view = mInflater.inflate(R.layout.item_tagflow_retrieval,
                        judgeTimeFlowLayout, false);
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                key.setText(kv.getKey() + "");
                count.setText("" + kv.getValue());

                // The synthetic key is matched with Objects.equals. Its tile shows "全部" with an
                // arrow and no count.
                if (Objects.equals(kv.getKey(), "-99")) {
                    view.setBackgroundResource(R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    key.setText("全部");
                    Drawable drawable = getResources().getDrawable(R.drawable.right999999);
                    key.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    count.setVisibility(View.GONE);
                    return view;
                } else {//正常
                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        // Here the highlight is checked against the shown list judgeDateKvs, which
                        // holds the same entries as searchResult at the first five positions.
                        if (String.valueOf(judgeDateKvs.get(position).getKey()).equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            view.setBackgroundColor(Color.parseColor("#0265D9"));
                            key.setTextColor(Color.parseColor("#ffffff"));
                            count.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }
                    return view;
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                //设置样式 和values
                TextView key = view.findViewById(R.id.key);
                // The synthetic tile opens the full judge-year list again. Real years toggle in
                // judgeyear and judgeyear1 exactly as in onSelected.
                if (!key.getText().toString().equals("全部")) {
                    JudgeDateKv clickedKv = searchResult.getAgg_judge_date().get(position);
                    boolean isSelected = false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                        if (String.valueOf(clickedKv.getKey()).equals(RetrievalFilterSelectedUtils.judgeyear1.get(i))) {
                            isSelected = true;
                            break;
                        }
                    }
                    if (!isSelected) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.judgeyear.add(clickedKv.getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.add(clickedKv.getKey());
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView count = view.findViewById(R.id.count);
                        key.setTextColor(Color.parseColor("#ff333333"));
                        count.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.judgeyear.remove(clickedKv.getKey());
                        RetrievalFilterSelectedUtils.judgeyear1.remove(clickedKv.getKey());
                    }
                    LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear));
                    LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.judgeyear1));
                } else { //跳转
                    showFilterChildPopup("裁判年份", false, 4, "parent", searchResult);
                }
                //设置已选条件数量
                int num = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size()
                        ;//已经选的数量
                String s = "";
                if (num > 0) {
                    s = "已选" + (num) + "个条件";
                    filterCountTv.setText(s);
                } else {
                    filterCountTv.setText(s);
                }
            }
        };

        judgeTimeFlowLayout.setAdapter(judgeTimeFlowLayout2);


        //案件类型
        TagAdapter caseTypeFlowLayout2 = new TagAdapter<CaseTypeKv>(searchResult.getAgg_case_type()) {
            // Case-type tiles show every case-type bucket with no cap and no "全部" tile. A tap
            // toggles the key in caseType and caseType1.
            @Override
            public void onSelected(int position, View view) {

                super.onSelected(position, view);

                //设置样式 和values

                TextView key = view.findViewById(R.id.key);

                CaseTypeKv clickedKv = searchResult.getAgg_case_type().get(position);
                boolean isSelected = false;
                for (int i = 0; i < RetrievalFilterSelectedUtils.caseType1.size(); i++) {
                    if (clickedKv.getKey().equals(RetrievalFilterSelectedUtils.caseType1.get(i))) {
                        isSelected = true;
                        break;
                    }
                }
                if (!isSelected) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    TextView count = view.findViewById(R.id.count);
                    key.setTextColor(Color.parseColor("#ffffff"));
                    count.setTextColor(Color.parseColor("#ffffff"));
                    RetrievalFilterSelectedUtils.caseType.add(clickedKv.getKey());
                    RetrievalFilterSelectedUtils.caseType1.add(clickedKv.getKey());
                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    TextView count = view.findViewById(R.id.count);
                    key.setTextColor(Color.parseColor("#ff333333"));
                    count.setTextColor(Color.parseColor("#ff999999"));
                    RetrievalFilterSelectedUtils.caseType.remove(clickedKv.getKey());
                    RetrievalFilterSelectedUtils.caseType1.remove(clickedKv.getKey());
                }
                LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.caseType));
                LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.caseType1));
                //设置已选条件数量
                int num = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size()
                        ;//已经选的数量
                String s = "";
                if (num > 0) {
                    s = "已选" + (num) + "个条件";
                    filterCountTv.setText(s);
                } else {
                    filterCountTv.setText(s);
                }

            }

            // Highlighted from caseType1 on each rebuild, so the tiles follow changes made in the
            // selected-conditions popup.
            @Override
            public View getView(FlowLayout parent, int position, CaseTypeKv kv) {
                //设置样式 和values
                LayoutInflater mInflater = LayoutInflater.from(NewCaseResultActivity.this);
                View view = mInflater.inflate(R.layout.item_tagflow_retrieval,
                        caseTypeFlowLayout, false);
                TextView key = view.findViewById(R.id.key);
                TextView count = view.findViewById(R.id.count);
                key.setText(kv.getKey());
                count.setText("" + kv.getValue());
                for (int i = 0; i < RetrievalFilterSelectedUtils.caseType1.size(); i++) {
                    if (searchResult.getAgg_case_type().get(position).getKey().equals(RetrievalFilterSelectedUtils.caseType1.get(i))) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        key.setTextColor(Color.parseColor("#ffffff"));
                        count.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    }
                }
                return view;
            }

            @Override
            public void unSelected(int position, View view) {
                // Same toggle as onSelected, decided by membership in caseType1.
                super.unSelected(position, view);
                //设置样式 和values
                TextView key = view.findViewById(R.id.key);
                CaseTypeKv clickedKv = searchResult.getAgg_case_type().get(position);
                boolean isSelected = false;
                for (int i = 0; i < RetrievalFilterSelectedUtils.caseType1.size(); i++) {
                    if (clickedKv.getKey().equals(RetrievalFilterSelectedUtils.caseType1.get(i))) {
                        isSelected = true;
                        break;
                    }
                }
                if (!isSelected) {
                    view.setBackgroundColor(Color.parseColor("#0265D9"));
                    TextView count = view.findViewById(R.id.count);
                    key.setTextColor(Color.parseColor("#ffffff"));
                    count.setTextColor(Color.parseColor("#ffffff"));
                    RetrievalFilterSelectedUtils.caseType.add(clickedKv.getKey());
                    RetrievalFilterSelectedUtils.caseType1.add(clickedKv.getKey());
                } else {
                    view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    TextView count = view.findViewById(R.id.count);
                    key.setTextColor(Color.parseColor("#ff333333"));
                    count.setTextColor(Color.parseColor("#ff999999"));
                    RetrievalFilterSelectedUtils.caseType.remove(clickedKv.getKey());
                    RetrievalFilterSelectedUtils.caseType1.remove(clickedKv.getKey());
                }
                LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.caseType));
                LogUtil.log(GsonHolder.getGson().toJson(RetrievalFilterSelectedUtils.caseType1));
                //设置已选条件数量
                int num = RetrievalFilterSelectedUtils.courtNameList.size()
                        + RetrievalFilterSelectedUtils.caseReasonList.size()
                        + RetrievalFilterSelectedUtils.courtLevelList.size()
                        + RetrievalFilterSelectedUtils.casestage.size()
                        + RetrievalFilterSelectedUtils.doctype.size()
                        + RetrievalFilterSelectedUtils.judgeyear.size()
                        + RetrievalFilterSelectedUtils.caseType.size()
                        ;//已经选的数量
                String s = "";
                if (num > 0) {
                    s = "已选" + (num) + "个条件";
                    filterCountTv.setText(s);
                } else {
                    filterCountTv.setText(s);
                }
            }
        };
        // From here on, each of the four layouts renders from the shared static selections.
        caseTypeFlowLayout.setAdapter(caseTypeFlowLayout2);
    }


    /**
     * Lists every selected condition as one text row. Tapping a row removes that condition from
     * the static lists.
     */
    private void showSelectedConditionsPopup() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_retraieval_filter_selected_layout, null);
        // On dismiss, the window is set to 0.7 alpha with the dim flag, and all four tag adapters
        // are refreshed so tiles removed here lose their highlight.
        PopupDialog mPopuprtieval = new PopupDialog.PopupBuilder(this).setView(inflate).size(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT).setAnimationStyle(R.style.pop_retrieval_anim_style).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setOnDismissListener(() -> {
            //主活动Activity设置透明度
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);


            //刷新筛选标签
            stageFlowLayout.getAdapter().notifyDataChanged();
            docTypeFlowLayout.getAdapter().notifyDataChanged();
            judgeTimeFlowLayout.getAdapter().notifyDataChanged();
            caseTypeFlowLayout.getAdapter().notifyDataChanged();

        }).create().showAtLocation(ll_root, Gravity.CENTER, 0, 0);


        LinearLayout null_view = inflate.findViewById(R.id.null_view);
        ImageView close = inflate.findViewById(R.id.close);
        EasyRecyclerView selectedTag = inflate.findViewById(R.id.selectedTag);


       // Closing rebuilds the three summary texts and the count in the filter popup from the
       // static lists, then dismisses this popup.
       View.OnClickListener onClickListener = v -> {

            switch (v.getId()) {
                case R.id.close:
                case R.id.null_view:
                    StringBuilder caseReasonBuilder = new StringBuilder();//案由
                    StringBuilder courtAreaBuilder = new StringBuilder();//法院地区
                    StringBuilder courtLevelBuilder = new StringBuilder();//法院级别
                    for (String s2 : RetrievalFilterSelectedUtils.casereason1) {
                        caseReasonBuilder.append(s2 + "、");
                    }
                    for (String s2 : RetrievalFilterSelectedUtils.courtarea1) {
                        courtAreaBuilder.append(s2 + "、");
                    }
                    for (String s2 : RetrievalFilterSelectedUtils.courtlevel1) {
                        courtLevelBuilder.append(s2 + "、");
                    }

                    if (!TextUtils.isEmpty(caseReasonBuilder.toString())) {
                        caseReasonTv.setText(caseReasonBuilder.toString().substring(0, caseReasonBuilder.toString().lastIndexOf("、")));

                    }
                    if (!TextUtils.isEmpty(courtLevelBuilder.toString())) {
                        courtLevelTv.setText(courtLevelBuilder.toString().substring(0, courtLevelBuilder.toString().lastIndexOf("、")));

                    }
                    if (!TextUtils.isEmpty(courtAreaBuilder.toString())) {
                        courtAreaTv.setText(courtAreaBuilder.toString().substring(0, courtAreaBuilder.toString().lastIndexOf("、")));

                    }


                    int num = RetrievalFilterSelectedUtils.courtNameList.size()
                            + RetrievalFilterSelectedUtils.caseReasonList.size()
                            + RetrievalFilterSelectedUtils.courtLevelList.size()
                            + RetrievalFilterSelectedUtils.casestage.size()
                            + RetrievalFilterSelectedUtils.doctype.size()
                            + RetrievalFilterSelectedUtils.judgeyear.size()
                            + RetrievalFilterSelectedUtils.caseType.size()
                            ;//已经选的数量
                    String s = "";
                    if (num > 0) {
                        s = "已选" + (num) + "个条件";
                        filterCountTv.setText(s);
                    } else {
                        filterCountTv.setText(s);
                    }

                    mPopuprtieval.dismiss();
                    break;
            }
        };

        TextView tv_title_middle = inflate.findViewById(R.id.tv_title_middle);
        // The title starts with the count of entries in the seven request lists.
        int num = RetrievalFilterSelectedUtils.courtNameList.size()
                + RetrievalFilterSelectedUtils.caseReasonList.size()
                + RetrievalFilterSelectedUtils.courtLevelList.size()
                + RetrievalFilterSelectedUtils.casestage.size()
                + RetrievalFilterSelectedUtils.doctype.size()
                + RetrievalFilterSelectedUtils.judgeyear.size()
                + RetrievalFilterSelectedUtils.caseType.size()
                ;//已经选的数量
        String s = "";
        if (num > 0) {
            s = "已选" + (num) + "个条件";
            tv_title_middle.setText(s);
        } else {
            tv_title_middle.setText(s);
        }

        tv_title_middle.setVisibility(View.VISIBLE);
        close.setVisibility(View.VISIBLE);
        null_view.setOnClickListener(onClickListener);
        close.setOnClickListener(onClickListener);

        // Row order: court names, case reasons and court levels (each shown through getValue as
        // text), then stages, document types, judge years and case types.
        ArrayList<String> arrayList = new ArrayList<>();

        for (CaseReqKv selected : RetrievalFilterSelectedUtils.courtNameList1) {
            arrayList.add(""+selected.getValue());
        }
        for (CaseReqKv selected : RetrievalFilterSelectedUtils.caseReasonList1) {
            arrayList.add(""+selected.getValue());
        }
        for (CaseReqKv selected : RetrievalFilterSelectedUtils.courtLevelList1) {
            arrayList.add(""+selected.getValue());
        }
        arrayList.addAll(RetrievalFilterSelectedUtils.casestage1);
        arrayList.addAll(RetrievalFilterSelectedUtils.doctype1);
        arrayList.addAll(RetrievalFilterSelectedUtils.judgeyear1);
        arrayList.addAll(RetrievalFilterSelectedUtils.caseType1);


        selectedTag.setLayoutManager(new LinearLayoutManager(this));


        selectedConditionAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectedConditionItemViewHolder(parent, NewCaseResultActivity.this);
            }
        };
        selectedTag.setAdapterWithProgress(selectedConditionAdapter);
        selectedConditionAdapter.clear();
        selectedConditionAdapter.addAll(arrayList);
        // The tapped row is removed and the adapter is refilled. The row text is then matched
        // against each display list in the same order. In each category the first match is removed
        // from both its lists, so text that occurs in two categories is removed from both.
        selectedConditionAdapter.setOnItemClickListener((i) -> {
            String item = selectedConditionAdapter.getItem(i);
            arrayList.remove(i);
            selectedConditionAdapter.clear();
            selectedConditionAdapter.addAll(arrayList);

            //刷选中状态
            for (CaseReqKv selected : RetrievalFilterSelectedUtils.courtNameList1) {
                // In the three CaseReqKv lists, a row matches on the text form of getValue. The
                // same object is then removed from the request list and from the display list.
                if (item.equals(""+selected.getValue())) {
                    RetrievalFilterSelectedUtils.courtNameList.remove(selected);
                    RetrievalFilterSelectedUtils.courtNameList1.remove(selected);
                    break;
                }
            }
            for (CaseReqKv selected : RetrievalFilterSelectedUtils.caseReasonList1) {
                if (item.equals(""+selected.getValue())) {
                    RetrievalFilterSelectedUtils.caseReasonList.remove(selected);
                    RetrievalFilterSelectedUtils.caseReasonList1.remove(selected);
                    break;
                }
            }
            for (CaseReqKv selected : RetrievalFilterSelectedUtils.courtLevelList1) {
                if (item.equals(""+selected.getValue())) {
                    RetrievalFilterSelectedUtils.courtLevelList.remove(selected);
                    RetrievalFilterSelectedUtils.courtLevelList1.remove(selected);
                    break;
                }
            }
            for (String selected : RetrievalFilterSelectedUtils.casestage1) {
                if (item.equals(selected)) {
                    // Each removal is followed right away by break, so the for-each loop ends
                    // before its iterator is used again on the changed list.
                    RetrievalFilterSelectedUtils.casestage1.remove(selected);
                    RetrievalFilterSelectedUtils.casestage.remove(selected);
                    break;
                }
            }
            for (String selected : RetrievalFilterSelectedUtils.doctype1) {
                if (item.equals(selected)) {
                    RetrievalFilterSelectedUtils.doctype1.remove(selected);
                    RetrievalFilterSelectedUtils.doctype.remove(selected);
                    break;
                }
            }
            for (String selected : RetrievalFilterSelectedUtils.judgeyear1) {
                if (item.equals(selected)) {
                    RetrievalFilterSelectedUtils.judgeyear1.remove(selected);
                    RetrievalFilterSelectedUtils.judgeyear.remove(selected);
                    break;
                }
            }
            for (String selected : RetrievalFilterSelectedUtils.caseType1) {
                if (item.equals(selected)) {
                    RetrievalFilterSelectedUtils.caseType1.remove(selected);
                    RetrievalFilterSelectedUtils.caseType.remove(selected);
                    break;
                }
            }
            // The title uses the remaining row count. It is not recounted from the static lists.
            tv_title_middle.setText("已选" + (arrayList.size()) + "个条件");
        });
    }


    /**
     * Child popups opened since the filter popup last received a click. Confirming in any child
     * dismisses all of them together.
     */
    private ArrayList<PopupDialog> popupStack = new ArrayList<>();

    /**
     * 筛选弹窗二级页面
     */
    private void showFilterChildPopup(String title, boolean isJudgeTime, int flag, String level, Object t) {

        // Opens one drill-down level. flag picks the bucket kind. level "child" means t is the
        // tapped parent node and its children are listed, while any other level lists the top
        // buckets from searchResult. isJudgeTime is passed on to the row view holders.
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_retraieval_filter_child_layout, null);
        // On dismiss, the window is dimmed and the stage, document-type and judge-time tiles are
        // refreshed so they reflect choices made in this list.
        PopupDialog mPopupResult = new PopupDialog.PopupBuilder(this).setView(inflate).size(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT).setAnimationStyle(R.style.pop_retrieval_anim_style).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setOnDismissListener(() -> {
            //主活动Activity设置透明度
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);


            //刷新筛选标签
            stageFlowLayout.getAdapter().notifyDataChanged();
            docTypeFlowLayout.getAdapter().notifyDataChanged();
            judgeTimeFlowLayout.getAdapter().notifyDataChanged();

        }).create().showAtLocation(ll_root, Gravity.CENTER, 0, 0);
        // Pushed so that a later confirm can close the whole chain of levels.
        popupStack.add(mPopupResult);
        View.OnClickListener onClickListener = v -> {

            switch (v.getId()) {
                // Confirm closes this level and every stacked level, then rewrites the three
                // summary texts from the display lists. A category left with no selection gets an
                // empty summary. The count text is recomputed last.
                case R.id.tv_title_right:
                    mPopupResult.dismiss();
                    for (PopupDialog popupDialog : popupStack) {
                        popupDialog.dismiss();
                    }
                    popupStack.clear();

                    StringBuilder caseReasonBuilder = new StringBuilder();//案由
                    StringBuilder courtAreaBuilder = new StringBuilder();//法院地区
                    StringBuilder courtLevelBuilder = new StringBuilder();//法院级别
                    for (String s : RetrievalFilterSelectedUtils.casereason1) {
                        caseReasonBuilder.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.courtarea1) {
                        courtAreaBuilder.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.courtlevel1) {
                        courtLevelBuilder.append(s + "、");
                    }


                    if (!TextUtils.isEmpty(caseReasonBuilder.toString())) {
                        caseReasonTv.setText(caseReasonBuilder.toString().substring(0, caseReasonBuilder.toString().lastIndexOf("、")));

                    } else {
                        caseReasonTv.setText("");

                    }

                    if (!TextUtils.isEmpty(courtLevelBuilder.toString())) {
                        courtLevelTv.setText(courtLevelBuilder.toString().substring(0, courtLevelBuilder.toString().lastIndexOf("、")));

                    } else {
                        courtLevelTv.setText("");

                    }

                    if (!TextUtils.isEmpty(courtAreaBuilder.toString())) {
                        courtAreaTv.setText(courtAreaBuilder.toString().substring(0, courtAreaBuilder.toString().lastIndexOf("、")));

                    } else {
                        courtAreaTv.setText("");

                    }
                    //设置已选条件数量
                    int num = RetrievalFilterSelectedUtils.courtNameList.size()
                            + RetrievalFilterSelectedUtils.caseReasonList.size()
                            + RetrievalFilterSelectedUtils.courtLevelList.size()
                            + RetrievalFilterSelectedUtils.casestage.size()
                            + RetrievalFilterSelectedUtils.doctype.size()
                            + RetrievalFilterSelectedUtils.judgeyear.size()
                            + RetrievalFilterSelectedUtils.caseType.size()
                            ;//已经选的数量
                    String s = "";
                    if (num > 0) {
                        s = "已选" + (num) + "个条件";
                        filterCountTv.setText(s);
                    } else {
                        filterCountTv.setText(s);
                    }
                    break;
                // Back and the outside area close only this level, which shows the level beneath
                // it again.
                case R.id.close:
                case R.id.null_view:
                    mPopupResult.dismiss();
                    break;
            }
        };

        LinearLayout null_view = inflate.findViewById(R.id.null_view);
        ImageView close = inflate.findViewById(R.id.close);
        TextView tv_title_middle = inflate.findViewById(R.id.tv_title_middle);
        TextView tv_title_right = inflate.findViewById(R.id.tv_title_right);
        tv_title_middle.setText(title);
        close.setImageResource(R.drawable.icon_arrow_fh_black);
        tv_title_right.setText("确定");
        tv_title_middle.setVisibility(View.VISIBLE);
        close.setVisibility(View.VISIBLE);
        tv_title_right.setVisibility(View.VISIBLE);
        null_view.setOnClickListener(onClickListener);
        close.setOnClickListener(onClickListener);
        tv_title_right.setOnClickListener(onClickListener);

        EasyRecyclerView childRecycler = inflate.findViewById(R.id.childRecycler);


        childRecycler.setLayoutManager(new LinearLayoutManager(this));

        // Rows are drawn by NewCaseFilterItemViewHolder with this activity as its click listener,
        // which is how a row tap reaches onFilterItemClick.
        childFilterAdapter = new RecyclerArrayAdapter<Object>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewCaseFilterItemViewHolder(parent, NewCaseResultActivity.this, NewCaseResultActivity.this, isJudgeTime);
            }
        };
        childRecycler.setAdapterWithProgress(childFilterAdapter);
        // The flag values mean: 1 case reason, 2 court level, 3 court area, 4 judge year, 5
        // document type, 6 case type. Flags 4 to 6 ignore level and t. Any other value adds
        // nothing, so the list stays empty.
        switch (flag) {
            case 1: //案由
                if ("child".equals(level)) {
                    // With level "child", t must be the bean type that matches flag. Any other
                    // type fails the cast with ClassCastException.
                    childFilterAdapter.addAll(((WenshuResBean.CaseReasonListBean) t).getChildren());
                } else {
                    childFilterAdapter.addAll(searchResult.getAgg_case_reason());
                }
                break;
            case 2: //法院级别
                if ("child".equals(level)) {
                    childFilterAdapter.addAll(((WenshuResBean.CourtLevelListBean) t).getChildren());
                } else {
                    childFilterAdapter.addAll(searchResult.getAgg_court_level());
                }
                break;
            case 3: //审理法院
                if ("child".equals(level)) {
                    childFilterAdapter.addAll(((WenshuResBean.CourtAreaListBean) t).getChildren());
                } else {
                    childFilterAdapter.addAll(searchResult.getAgg_court_name());
                }
                break;
            case 4: //裁判年份
                childFilterAdapter.addAll(searchResult.getAgg_judge_date());
                break;
            case 5: //文书类型
                childFilterAdapter.addAll(searchResult.getAgg_doc_type());
                break;
            case 6: //案件类型

                childFilterAdapter.addAll(searchResult.getAgg_case_type());
                break;
        }


    }


    /**
     * A row tap drills one level deeper. The row's level value is used as the flag, and "child"
     * makes the tapped data's children the new list.
     */
    @Override
    public void onFilterItemClick(String title, boolean isJudgeTime, int level, Object data) {
        showFilterChildPopup(title, isJudgeTime, level, "child", data);
    }
}
