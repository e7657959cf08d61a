/*
 * A search screen for a user's cases, diagnoses and deposits, backed by a CaseCenterContract
 * presenter. A search from the keyboard or the search button calls loadTabData for currentTab. Tab
 * 0 asks the presenter for a combined result, which showAllCaseCenter shows as short previews
 * inside nestedScrollView. Tabs 1 to 3 ask for one paged list each, which the matching show*List
 * callback fills into recycler1, recycler2 or recycler3. All three paged lists share pageIndex,
 * hasMore and isRefreshing. Tapping a row opens a detail activity chosen from the row's fields.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.adapter.CaseCenterItemViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.AllCaseCenterResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseCenterContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseCenterPresenter;
import com.galvorio.user.app.ui.home.activity.oldcasedeposit.DepositCaseDetailActivity;
import com.galvorio.user.app.ui.home.adapter.DepositCaseItemViewHolder;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.main.activity.CanWinCaseDetailActivity;
import com.galvorio.user.app.ui.main.activity.IntelligentCaseDetailActivity;
import com.galvorio.user.app.ui.main.adapter.DiagnoseCaseItemViewHolder;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

/**
 * Acts as the presenter's View2: the presenter built in initPresenter calls back into
 * showAllCaseCenter, showCaseCenterList, showDiagnoseList and showDepositList with search results.
 */
public class SearchCaseCenterActivity extends BaseActivity<CaseCenterContract.Presenter> implements CaseCenterContract.View2 {

    @BindView(R.id.recycler1)
    EasyRecyclerView recycler1;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.recycler2)
    EasyRecyclerView recycler2;
    @BindView(R.id.recycler3)
    EasyRecyclerView recycler3;
    @BindView(R.id.caseCount)
    TextView caseCount;
    @BindView(R.id.diagnoseCount)
    TextView diagnoseCount;
    @BindView(R.id.depositCount)
    TextView depositCount;
    @BindView(R.id.caseRecycler)
    EasyRecyclerView caseRecycler;
    @BindView(R.id.diagnoseRecycler)
    EasyRecyclerView diagnoseRecycler;
    @BindView(R.id.depositRecycler)
    EasyRecyclerView depositRecycler;
    @BindView(R.id.allCaseBtn)
    TextView allCaseBtn;
    @BindView(R.id.allDiagnoseBtn)
    TextView allDiagnoseBtn;
    @BindView(R.id.allDepositBtn)
    TextView allDepositBtn;

    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Adapters for the full, paged lists of tabs 1, 2 and 3, shown in recycler1, recycler2 and
     * recycler3. Each one has a load-more footer.
     */
    private RecyclerArrayAdapter<CaseCenterBean> allCaseAdapter;
    private RecyclerArrayAdapter<DiagnoseListResposeBean> allDiagnoseAdapter;
    private RecyclerArrayAdapter<DepositCaseBean> depositAdapter;

    /**
     * Shared by all three paged lists and set from the size of the last non-empty page. A footer's
     * onMoreShow requests the next page only while this is true.
     */
    private boolean hasMore;
    /**
     * One-based page number sent with every paged request. It is reset to 1 for each new search or
     * tab switch and raised by one for each load-more.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * True means the next paged result replaces the adapter's rows. False means the result is
     * appended as a further page.
     */
    private boolean isRefreshing = true;
    /**
     * Value 0 is the combined preview held in nestedScrollView. Values 1 to 3 select the matching
     * case in loadTabData.
     */
    private int currentTab = 0; //1 全部案件 2 全部诊断 3 全部托管
    /**
     * Adapters for the preview lists on tab 0. showAllCaseCenter fills them with at most five rows
     * each.
     */
    private RecyclerArrayAdapter<CaseCenterBean> caseListAdapter;
    private RecyclerArrayAdapter<DiagnoseListResposeBean> diagnoseListAdapter;
    private RecyclerArrayAdapter<DepositCaseBean> depositListAdapter;
    /** caseRecycler's layout height, put back after an empty search stretched it. */
    private int caseRecyclerHeight;
    @BindView(R.id.tab_text1)
    TextView tabText1;
    @BindView(R.id.tab_text2)
    TextView tabText2;
    @BindView(R.id.tab_text3)
    TextView tabText3;
    @BindView(R.id.tab_text4)
    TextView tabText4;
    @BindView(R.id.indicator1)
    View indicator1;
    @BindView(R.id.indicator2)
    View indicator2;
    @BindView(R.id.indicator3)
    View indicator3;
    @BindView(R.id.indicator4)
    View indicator4;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;

    @Override
    protected int initContentView() {
        return R.layout.activity_search_case_center;
    }

    /**
     * Sets up recycler1 for tab 1. Later pages load through the footer, and a row tap opens one of
     * two case detail screens.
     */
    private void initAllCaseList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler1.setLayoutManager(layoutManager);
        allCaseAdapter = new RecyclerArrayAdapter<CaseCenterBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseCenterItemViewHolder(parent,SearchCaseCenterActivity.this);
            }
        };
        recycler1.setAdapterWithProgress(allCaseAdapter);
        //设置加载更多
        allCaseAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // hasMore comes from the previous page. For example, a first page of 20 rows lets
                // this request page 2, while a page of 13 rows makes the footer stop.
                if (hasMore) {
                    isRefreshing = false;
                    ++pageIndex;
                    //请求加载更多
                    loadTabData(1);
                } else {
                    allCaseAdapter.stopMore();
                }
            }

            // Clicking the footer only switches to append mode; it sends no request itself.
            @Override
            public void onMoreClick() {
                isRefreshing = false;
            }
        });
        // Passes the case id, lawyerType and the whole bean to the detail screen. fragmentType is
        // fixed to "end".
        allCaseAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("caseId", allCaseAdapter.getItem(position).getCaseId());
            bundle.putString("lawyerType", allCaseAdapter.getItem(position).getLawyerType());
            bundle.putString("fragmentType", "end");
            bundle.putSerializable("caseCenterBean", allCaseAdapter.getItem(position));
            // Rows whose lawyerType equals either of the two listed values open
            // CaseDetailInfoActivity; every other value opens CaseDetailInfoActivity2.
            if (allCaseAdapter.getItem(position).getLawyerType().equals("授权用户") || allCaseAdapter.getItem(position).getLawyerType().equals("客户")) {
                readyGo(CaseDetailInfoActivity.class, bundle);
            } else {
                readyGo(CaseDetailInfoActivity2.class, bundle);
            }
        });
    }

    /**
     * Sends the trimmed text of the search box to the presenter call for the given tab, together
     * with pageIndex and pageSize as strings for the paged tabs. Any tab value outside 0 to 3
     * sends nothing, but the tab bar is still shown.
     */
    private void loadTabData(int tab) {
        // The tab bar becomes visible once the first search or tab switch starts.
        ll_tab.setVisibility(View.VISIBLE);

        switch (tab) {
            case 0:
                // The combined search takes only the keyword; its result arrives in
                // showAllCaseCenter without paging.
                mPresenter.getAllCaseInfos(et_search_info.getText().toString().trim());
                break;
            case 1:
                // The first argument is always an empty string here. The result arrives in
                // showCaseCenterList.
                mPresenter.getCaseInfos("", et_search_info.getText().toString().trim(), pageIndex + "", pageSize + "");
                break;
            case 2:
                mPresenter.queryDiagnoseList(et_search_info.getText().toString().trim(), pageIndex + "", pageSize + "");
                break;
            case 3:
                mPresenter.getDepositList(et_search_info.getText().toString().trim(), pageIndex + "", "" + pageSize);
                break;
        }
    }

    /**
     * Sets up recycler2 for tab 2 in the same way as initAllCaseList, except that a row's riskMode
     * decides which detail screen opens.
     */
    private void initAllDiagnoseList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler2.setLayoutManager(layoutManager);
        allDiagnoseAdapter = new RecyclerArrayAdapter<DiagnoseListResposeBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DiagnoseCaseItemViewHolder(parent,SearchCaseCenterActivity.this);
            }
        };
        recycler2.setAdapterWithProgress(allDiagnoseAdapter);
        //设置加载更多
        allDiagnoseAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefreshing = false;
                    ++pageIndex;
                    //请求加载更多
                    loadTabData(2);
                } else {
                    allDiagnoseAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefreshing = false;
            }
        });
        allDiagnoseAdapter.setOnItemClickListener(position -> {
            DiagnoseListResposeBean item = allDiagnoseAdapter.getItem(position);
            // riskMode 0 opens IntelligentCaseDetailActivity with the diagnosis id. riskMode 1
            // opens CanWinCaseDetailActivity with the case id. Any other value, or a null item,
            // does nothing.
            if (item != null && item.getRiskMode() == 0) {
                //普通
                Bundle bundle = new Bundle();
                bundle.putLong("id", allDiagnoseAdapter.getItem(position).getDiagnosisId());
                readyGo(IntelligentCaseDetailActivity.class, bundle);
            } else if (item != null && item.getRiskMode() == 1) {
                //人可赢
                Bundle bundle = new Bundle();
                bundle.putString("caseId", allDiagnoseAdapter.getItem(position).getCaseId());
                bundle.putString("lawyerType", "客户");
                readyGo(CanWinCaseDetailActivity.class, bundle);
            }

        });
    }

    /**
     * Wires the search box: the clear button follows whether the box has text, and the keyboard's
     * search action runs a fresh search on the current tab.
     */
    private void initSearchListeners() {
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // INVISIBLE rather than GONE keeps the button's space, so the search box does not
                // shift when the first character is typed.
                if (s.length() == 0) {
                    clear_btn.setVisibility(View.INVISIBLE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Other actions return false, so the
                // default handling for them still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank keyword sends no request and shows no loading HUD, but the keyboard
                    // is still hidden below.
                    if (!ListUtils.isBlank(et_search_info.getText().toString())) {
                        isRefreshing = true;
                        pageIndex = 1;
                        HudManager.showLoading(SearchCaseCenterActivity.this);
                        loadTabData(currentTab);
                    }
                    showKeyboard(false);
                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * ButterKnife.bind must run first, because every init method after it uses the bound views.
     * initPreviewLists also records caseRecycler's layout height at this point, before any empty
     * result can stretch it.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initSearchListeners();
        initPreviewLists();
        initAllCaseList();
        initAllDiagnoseList();
        initDepositList();
        showSoftInputFromWindow(et_search_info);
    }

    /**
     * Tab switches, the all-buttons under the previews, clearing the box, going back and the
     * search button all arrive here, switched on the view id.
     */
    @OnClick({R.id.allDepositBtn, R.id.allDiagnoseBtn, R.id.allCaseBtn, R.id.clear_btn, R.id.ll_my_case, R.id.ll_my_diagnose, R.id.ll_my_deposit, R.id.ll_all, R.id.back_btn, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_case:
            // A preview's all-button and the case tab share this branch. The tab highlight is
            // offset by one: tabText1 and indicator1 belong to the combined tab, so the case tab
            // lights tabText2 and indicator2.
            case R.id.allCaseBtn:
                currentTab = 1;
                tabText1.setTextColor(Color.parseColor("#A1A1A1"));
                tabText2.setTextColor(Color.parseColor("#222222"));
                tabText3.setTextColor(Color.parseColor("#A1A1A1"));
                tabText4.setTextColor(Color.parseColor("#A1A1A1"));
                indicator1.setVisibility(View.INVISIBLE);
                indicator2.setVisibility(View.VISIBLE);
                indicator3.setVisibility(View.INVISIBLE);
                indicator4.setVisibility(View.INVISIBLE);
                recycler1.setVisibility(View.VISIBLE);
                recycler2.setVisibility(View.GONE);
                recycler3.setVisibility(View.GONE);
                // Hiding nestedScrollView removes the combined previews while a full list is
                // shown.
                nestedScrollView.setVisibility(View.GONE);
                // Resets paging before the new tab's first request, so the result replaces the old
                // rows instead of being appended.
                isRefreshing = true;
                pageIndex = 1;
                loadTabData(currentTab);
                break;
            case R.id.ll_my_diagnose:
            case R.id.allDiagnoseBtn:
                currentTab = 2;
                tabText1.setTextColor(Color.parseColor("#A1A1A1"));
                tabText2.setTextColor(Color.parseColor("#A1A1A1"));
                tabText3.setTextColor(Color.parseColor("#222222"));
                tabText4.setTextColor(Color.parseColor("#A1A1A1"));
                indicator1.setVisibility(View.INVISIBLE);
                indicator2.setVisibility(View.INVISIBLE);
                indicator3.setVisibility(View.VISIBLE);
                indicator4.setVisibility(View.INVISIBLE);
                recycler1.setVisibility(View.GONE);
                recycler2.setVisibility(View.VISIBLE);
                recycler3.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.GONE);
                isRefreshing = true;
                pageIndex = 1;
                loadTabData(currentTab);
                break;
            case R.id.ll_my_deposit:
            case R.id.allDepositBtn:
                currentTab = 3;
                tabText1.setTextColor(Color.parseColor("#A1A1A1"));
                tabText2.setTextColor(Color.parseColor("#A1A1A1"));
                tabText3.setTextColor(Color.parseColor("#A1A1A1"));
                tabText4.setTextColor(Color.parseColor("#222222"));
                indicator1.setVisibility(View.INVISIBLE);
                indicator2.setVisibility(View.INVISIBLE);
                indicator3.setVisibility(View.INVISIBLE);
                indicator4.setVisibility(View.VISIBLE);
                recycler1.setVisibility(View.GONE);
                recycler2.setVisibility(View.GONE);
                recycler3.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(View.GONE);
                isRefreshing = true;
                pageIndex = 1;
                loadTabData(currentTab);
                break;
            case R.id.clear_btn: //清空搜索框文本
                // Setting an empty text fires onTextChanged, which hides the clear button. No
                // search is sent and the shown results stay as they are.
                et_search_info.setText("");
                break;
            case R.id.ll_all:
                // Returns to the combined view. Only nestedScrollView is visible, and the combined
                // request is sent again with the current keyword.
                currentTab = 0;
                tabText1.setTextColor(Color.parseColor("#222222"));
                tabText2.setTextColor(Color.parseColor("#A1A1A1"));
                tabText3.setTextColor(Color.parseColor("#A1A1A1"));
                tabText4.setTextColor(Color.parseColor("#A1A1A1"));
                indicator1.setVisibility(View.VISIBLE);
                indicator2.setVisibility(View.INVISIBLE);
                indicator3.setVisibility(View.INVISIBLE);
                indicator4.setVisibility(View.INVISIBLE);
                recycler1.setVisibility(View.GONE);
                recycler2.setVisibility(View.GONE);
                recycler3.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.VISIBLE);
                isRefreshing = true;
                pageIndex = 1;
                loadTabData(currentTab);
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.tv_search:
                //搜索
                if (!ClickUtils.isFastClick()) {
                    isRefreshing = true;
                    pageIndex = 1;
                    HudManager.showLoading(SearchCaseCenterActivity.this);
                    loadTabData(currentTab);
                }
                break;
        }
    }

    /**
     * Result for tab 1. The same logic as showDiagnoseList and showDepositList is applied to
     * allCaseAdapter and recycler1.
     */
    @Override
    public void showCaseCenterList(ArrayList<CaseCenterBean> list) {

        if (!ListUtils.isEmpty(list)) {
            if (isRefreshing)
                allCaseAdapter.clear();
            allCaseAdapter.addAll(list);
            // A full page means more may follow. For example, 20 rows give true, and 7 rows give
            // false, so the footer stops at its next onMoreShow.
            hasMore = list.size() == pageSize;
        } else {
            // An empty first page shows the search empty view in recycler1, and hasMore keeps its
            // previous value.
            if (isRefreshing) {
                showEmptyView(recycler1);
            } else {
                // An empty later page ends paging for this list.
                hasMore = false;
                allCaseAdapter.stopMore();
            }
        }
    }

    @Override
    public void showDiagnoseList(ArrayList<DiagnoseListResposeBean> list) {
        if (!ListUtils.isEmpty(list)) {
            if (isRefreshing)
                allDiagnoseAdapter.clear();
            allDiagnoseAdapter.addAll(list);
            hasMore = list.size() == pageSize;
        } else {
            if (isRefreshing) {
                showEmptyView(recycler2);
            } else {
                hasMore = false;
                allDiagnoseAdapter.stopMore();
            }
        }
    }

    /**
     * The presenter is created with this activity passed as both of its arguments.
     */
    @Override
    public CaseCenterContract.Presenter initPresenter() {
        return new CaseCenterPresenter(this, this);
    }

    /**
     * Result for tab 3, shown in recycler3 through depositAdapter. It follows the same replace,
     * append and stop rules as showCaseCenterList.
     */
    @Override
    public void showDepositList(ArrayList<DepositCaseBean> list) {
        if (!ListUtils.isEmpty(list)) {
            if (isRefreshing)
                depositAdapter.clear();
            depositAdapter.addAll(list);
            hasMore = list.size() == pageSize;
        } else {
            if (isRefreshing) {
                showEmptyView(recycler3);
            } else {
                hasMore = false;
                depositAdapter.stopMore();
            }
        }
    }

    /**
     * Fills the three preview sections from one combined response. Each section with rows shows at
     * most five of them plus a total count label, and sections without rows are hidden. When
     * nothing is shown, caseRecycler is reused as a full-screen empty page. A null response hides
     * everything and shows that empty page.
     */
    @Override
    public void showAllCaseCenter(AllCaseCenterResponse allCaseCenterResponse) {
        if (allCaseCenterResponse != null) {
            if (allCaseCenterResponse.getCaseInfoResponse() != null && !ListUtils.isEmpty(allCaseCenterResponse.getCaseInfoResponse().getBody())) {
                // The preview list is cleared on every combined result, because there is no paging
                // here.
                caseListAdapter.clear();
                // For example, a body of 8 rows shows rows 0 to 4, the label reads 8 and the
                // all-case button appears. A body of 5 rows shows all 5 and hides the button.
                if (allCaseCenterResponse.getCaseInfoResponse().getBody().size() > 5) {
                    caseListAdapter.addAll(allCaseCenterResponse.getCaseInfoResponse().getBody().subList(0, 5));
                    allCaseBtn.setVisibility(View.VISIBLE);
                } else {
                    caseListAdapter.addAll(allCaseCenterResponse.getCaseInfoResponse().getBody());
                    allCaseBtn.setVisibility(View.GONE);
                }
                // The count is the full body size, not the number of preview rows.
                caseCount.setText("我的案件(" + allCaseCenterResponse.getCaseInfoResponse().getBody().size() + ")");
                caseCount.setVisibility(View.VISIBLE);
                // Puts back the height recorded in initPreviewLists, in case an earlier empty
                // result stretched caseRecycler to the display height.
                ViewGroup.LayoutParams caseParams = caseRecycler.getLayoutParams();
                caseParams.height = caseRecyclerHeight;
                caseRecycler.setLayoutParams(caseParams);
                caseRecycler.setVisibility(View.VISIBLE);
            } else {

                caseRecycler.setVisibility(View.GONE);
                caseCount.setVisibility(View.GONE);
                allCaseBtn.setVisibility(View.GONE);
            }
            // The diagnosis section follows the same five-row rule as the case section. It needs
            // no height restore, because only caseRecycler is ever stretched.
            if (allCaseCenterResponse.getDiagsenoRecordResponse() != null && !ListUtils.isEmpty(allCaseCenterResponse.getDiagsenoRecordResponse().getBody())) {
                diagnoseListAdapter.clear();
                if (allCaseCenterResponse.getDiagsenoRecordResponse().getBody().size() > 5) {
                    diagnoseListAdapter.addAll(allCaseCenterResponse.getDiagsenoRecordResponse().getBody().subList(0, 5));
                    allDiagnoseBtn.setVisibility(View.VISIBLE);
                } else {
                    diagnoseListAdapter.addAll(allCaseCenterResponse.getDiagsenoRecordResponse().getBody());
                    allDiagnoseBtn.setVisibility(View.GONE);
                }
                diagnoseCount.setText("我的诊断(" + allCaseCenterResponse.getDiagsenoRecordResponse().getBody().size() + ")");
                diagnoseCount.setVisibility(View.VISIBLE);
                diagnoseRecycler.setVisibility(View.VISIBLE);
            } else {
                diagnoseRecycler.setVisibility(View.GONE);
                diagnoseCount.setVisibility(View.GONE);
                allDiagnoseBtn.setVisibility(View.GONE);
            }
            // The deposit adapter and the count text are filled here. Every visibility set on the
            // deposit views in this block, in either branch, is GONE.
            if (allCaseCenterResponse.getOldCaseTrustResponse() != null && !ListUtils.isEmpty(allCaseCenterResponse.getOldCaseTrustResponse().getBody())) {
                depositListAdapter.clear();
                if (allCaseCenterResponse.getOldCaseTrustResponse().getBody().size() > 5) {
                    depositListAdapter.addAll(allCaseCenterResponse.getOldCaseTrustResponse().getBody().subList(0, 5));
                    allDepositBtn.setVisibility(View.GONE);
                } else {
                    depositListAdapter.addAll(allCaseCenterResponse.getOldCaseTrustResponse().getBody());
                    allDepositBtn.setVisibility(View.GONE);
                }
                depositCount.setText("我的托管(" + allCaseCenterResponse.getOldCaseTrustResponse().getBody().size() + ")");
                depositCount.setVisibility(View.GONE);
                depositRecycler.setVisibility(View.GONE);
            } else {
                depositRecycler.setVisibility(View.GONE);
                depositCount.setVisibility(View.GONE);
                allDepositBtn.setVisibility(View.GONE);
            }
            // Only when no shown section has rows (the deposit section is never shown) is caseRecycler
            // reused to hold the empty view. It is stretched to the display height so the empty page fills the
            // screen.
            if ((allCaseCenterResponse.getCaseInfoResponse() == null || ListUtils.isEmpty(allCaseCenterResponse.getCaseInfoResponse().getBody()))
            && (allCaseCenterResponse.getDiagsenoRecordResponse() == null || ListUtils.isEmpty(allCaseCenterResponse.getDiagsenoRecordResponse().getBody()))
            && (allCaseCenterResponse.getOldCaseTrustResponse() == null || ListUtils.isEmpty(allCaseCenterResponse.getOldCaseTrustResponse().getBody()) || depositRecycler.getVisibility() == View.GONE)) {
                // The cast assumes caseRecycler's parent is a LinearLayout. The stretch replaces
                // the height that was recorded in caseRecyclerHeight.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) caseRecycler.getLayoutParams();
                params.height = ScreenUtil.getDisplayHeight();
                caseRecycler.setLayoutParams(params);
                caseRecycler.setVisibility(View.VISIBLE);
                showEmptyView(caseRecycler);
            }
        } else {
            // A null response hides every count label, every all-button and the other preview
            // lists, then shows the empty page in caseRecycler.
            caseCount.setVisibility(View.GONE);
            diagnoseCount.setVisibility(View.GONE);
            depositCount.setVisibility(View.GONE);
            allCaseBtn.setVisibility(View.GONE);
            allDepositBtn.setVisibility(View.GONE);
            allDiagnoseBtn.setVisibility(View.GONE);

            diagnoseRecycler.setVisibility(View.GONE);
            depositRecycler.setVisibility(View.GONE);

            // The same display-height stretch as above. The next non-empty case result restores
            // the recorded height.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) caseRecycler.getLayoutParams();
            params.height = ScreenUtil.getDisplayHeight();
            caseRecycler.setLayoutParams(params);
            caseRecycler.setVisibility(View.VISIBLE);
            showEmptyView(caseRecycler);
        }
    }

    /**
     * Sets up recycler3 for tab 3 in the same way as initAllCaseList. A row tap opens the deposit
     * detail screen.
     */
    private void initDepositList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler3.setLayoutManager(layoutManager);
        depositAdapter = new RecyclerArrayAdapter<DepositCaseBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepositCaseItemViewHolder(parent,SearchCaseCenterActivity.this);
            }
        };
        recycler3.setAdapterWithProgress(depositAdapter);
        //设置加载更多
        depositAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefreshing = false;
                    ++pageIndex;
                    //请求加载更多
                    loadTabData(3);
                } else {
                    depositAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefreshing = false;
            }
        });
        depositAdapter.setOnItemClickListener(position -> {
            DepositCaseBean item = depositAdapter.getItem(position);
            // A null item shows a toast instead of opening the detail screen.
            if (item != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("trustId", item.getTrustId());
                // The row's adapter position is passed to the detail screen along with trustId.
                bundle.putInt("pos", position);
                readyGo(DepositCaseDetailActivity.class, bundle);
            } else {
                ToastUtil.showToast("参数错误");
            }
        });
    }

    /**
     * Sets up the three preview lists shown inside nestedScrollView. Their rows open the same
     * detail screens as the rows of the full lists.
     */
    private void initPreviewLists() {
        // Vertical scrolling is turned off so the list lets the enclosing NestedScrollView handle
        // scrolling. With at most five rows shown, the list can lay them all out inside the scroll
        // view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            /**
             * 禁止掉RecyclerView的滑动
             */
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        caseRecycler.setLayoutManager(layoutManager);
        // Records the height from the layout file before showAllCaseCenter can change it. It must
        // run after ButterKnife.bind, because caseRecycler is null until then.
        caseRecyclerHeight = caseRecycler.getLayoutParams().height;
        // Uses the same view holder as allCaseAdapter, so preview rows look like the rows of the
        // full case list.
        caseListAdapter = new RecyclerArrayAdapter<CaseCenterBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseCenterItemViewHolder(parent,SearchCaseCenterActivity.this);
            }
        };
        caseRecycler.setAdapterWithProgress(caseListAdapter);
        caseListAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("caseId", caseListAdapter.getItem(position).getCaseId());
            bundle.putString("lawyerType", caseListAdapter.getItem(position).getLawyerType());
            bundle.putString("fragmentType", "end");
            bundle.putSerializable("caseCenterBean", caseListAdapter.getItem(position));
            // The same lawyerType routing as in the full case list.
            if (caseListAdapter.getItem(position).getLawyerType().equals("授权用户") || caseListAdapter.getItem(position).getLawyerType().equals("客户")) {
                readyGo(CaseDetailInfoActivity.class, bundle);
            } else {
                readyGo(CaseDetailInfoActivity2.class, bundle);
            }
        });

        //////案件诊断
        LinearLayoutManager diagnoseManager = new LinearLayoutManager(this) {
            /**
             * 禁止掉RecyclerView的滑动
             */
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        // The diagnosis preview routes taps by riskMode in the same way as allDiagnoseAdapter.
        diagnoseRecycler.setLayoutManager(diagnoseManager);
        diagnoseListAdapter = new RecyclerArrayAdapter<DiagnoseListResposeBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DiagnoseCaseItemViewHolder(parent,SearchCaseCenterActivity.this);
            }
        };
        diagnoseRecycler.setAdapterWithProgress(diagnoseListAdapter);
        diagnoseListAdapter.setOnItemClickListener(position -> {
            DiagnoseListResposeBean item = diagnoseListAdapter.getItem(position);
            // riskMode 0 opens the intelligent detail screen, and riskMode 1 opens the CanWin one
            // with the fixed lawyerType. Any other value does nothing.
            if (item != null && item.getRiskMode() == 0) {
                //普通
                Bundle bundle = new Bundle();
                bundle.putLong("id", diagnoseListAdapter.getItem(position).getDiagnosisId());
                readyGo(IntelligentCaseDetailActivity.class, bundle);
            } else if (item != null && item.getRiskMode() == 1) {
                //人可赢
                Bundle bundle = new Bundle();
                bundle.putString("caseId", diagnoseListAdapter.getItem(position).getCaseId());
                bundle.putString("lawyerType", "客户");
                readyGo(CanWinCaseDetailActivity.class, bundle);
            }

        });


        /////案件托管列表
        LinearLayoutManager trustLayoutManager = new LinearLayoutManager(this) {
            /**
             * 禁止掉RecyclerView的滑动
             */
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        // The deposit preview uses the same row layout and tap handling as the full deposit list.
        depositRecycler.setLayoutManager(trustLayoutManager);
        depositListAdapter = new RecyclerArrayAdapter<DepositCaseBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepositCaseItemViewHolder(parent,SearchCaseCenterActivity.this);
            }
        };
        depositRecycler.setAdapterWithProgress(depositListAdapter);
        depositListAdapter.setOnItemClickListener(position -> {
            DepositCaseBean item = depositListAdapter.getItem(position);
            // As in the full list, a null item shows the toast.
            if (item != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("trustId", item.getTrustId());
                bundle.putInt("pos", position);
                readyGo(DepositCaseDetailActivity.class, bundle);
            } else {
                ToastUtil.showToast("参数错误");
            }
        });
    }

    /**
     * Shows the search empty page in the given list.
     */
    private void showEmptyView(EasyRecyclerView recyclerView) {
        // The empty layout is set again on every call, so emptyTv and emptyIv are looked up in the
        // view that is current after this call.
        recyclerView.setEmptyView(R.layout.case_center_empty_layout);
        recyclerView.showEmpty();
        View emptyView = recyclerView.getEmptyView();
        TextView emptyText = emptyView.findViewById(R.id.emptyTv);
        ImageView emptyImage = emptyView.findViewById(R.id.emptyIv);
        // The HTML draws two lines in two colours: a bold first line followed by a lighter second
        // line.
        emptyText.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        emptyImage.setImageResource(R.mipmap.queshengye_search);
    }
}
