/*
 * Searches relationship records by keyword, showing saved search history until results arrive and
 * then a paged, pull-to-refresh result list. Typing is debounced through a Handler and SearchTask,
 * while the keyboard search action, history tags, the search button, the region picker and the
 * search-type popup all reset to page 1 and call searchRelations. That method builds a request the
 * presenter sends, and results come back through showRelationshipConditions. Row buttons either
 * add or end monitoring through ClaimsMonitorService and patch the affected rows, or post a jump
 * bean on EventBus. EventBus events posted elsewhere update the monitor ids of matching rows.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.relationship;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.greendao.OwnRegionCodeDao;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.adapter.relationship.RelationshipResultViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipListRequest;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipSearchHistoryBean;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.bean.OwnRegionCode;
import com.galvorio.user.app.ui.main.request.ClaimsMonitorService;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.ui.contract.RelationshipContract;
import com.galvorio.user.app.ui.presenter.RelationshipPresenter;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RegionDataLoader;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the relationship presenter, as the refresh listener of the result list and
 * as the action listener handed to every result row holder.
 */
public class SearchRelationshipAcy extends BaseActivity<RelationshipContract.RelationshipPresenter> implements RelationshipContract.RelationshipView, OnRefreshListener, RelationshipResultViewHolder.ItemActionListener {

  @BindView(R.id.search)
  TextView                               search;
  @BindView(R.id.et_search_info)
  EditText                               etSearchInfo;
  @BindView(R.id.clear_btn)
  ImageView                              clearBtn;
  @BindView(R.id.search_his_content)
  TagFlowLayout                          searchHisContent;
  @BindView(R.id.iv_search_icon)
  ImageView                              ivSearchIcon;
  @BindView(R.id.ll_address)
  RLinearLayout                          ll_address;
  @BindView(R.id.resultRecyclerView)
  EasyRecyclerView                       resultRecyclerView;
  @BindView(R.id.mRefreshLayout)
  SmartRefreshLayout                     mRefreshLayout;
  @BindView(R.id.addressSelector)
  TextView                               addressSelector;
  @BindView(R.id.ll_history)
  NestedScrollView                       llHistory;
  @BindView(R.id.rl_content)
  RelativeLayout                         rlContent;
  @BindView(R.id.rl_search_his)
  RelativeLayout                         rlSearchHis;
  @BindView(R.id.tv_result_count)
  TextView                               tvResultCount;
  @BindView(R.id.moreConditionTv)
  TextView                               moreConditionTv;
  @BindView(R.id.transBg)
  View                                   transBg;
  /**
   * Search history rows loaded from the local DAO; they back the history tag layout and are
   * reloaded in onResume and saveSearchHistory.
   */
  private List<RelationshipSearchHistoryBean> searchHistory;
  /**
   * Page requested by the next searchRelations call; each new query resets it to 1 and load-more
   * increments it.
   */
  private int                               pageNum  = 1;
  /**
   * Page size sent with every request; a page of exactly this size is what marks further pages as
   * available.
   */
  private int                               pageSize = 10;
  private String                            keyWords;
  private RecyclerArrayAdapter<RelationshipConditionReq> adapter;
  /**
   * Debounce handler for typing; SearchTask is posted here and removed again on each text change
   * and in onDestroy.
   */
  private Handler                                        handler = new Handler();
  private SearchTask                                     searchTask = new SearchTask();
  /**
   * Selection list taken from the launching intent, or an empty list, and passed to every row
   * holder.
   */
  private ArrayList<String>                              selectedData;
  /**
   * True when the next result page should replace the list (page 1); false for load-more pages
   * that are appended.
   */
  private boolean                                        isNewQuery;
  /**
   * Whether the last page came back full, which decides if scrolling to the footer fetches another
   * page.
   */
  private boolean                                        hasMore;
  /**
   * Launch mode from the intent, 0 by default; value 1 asks the server for monitor data and makes
   * row add buttons call the monitor service directly.
   */
  private int                                            enterType;
  private RegionDataLoader           regionDialog;
  private OptionsPickerView          regionPickerView;
  private PopupDialog                popupWindow;
  private String province, city, district;//省市区
  /**
   * Region code from the picker sent as the request's area filter; the picker's cancel action sets
   * it to an empty string.
   */
  private String       areaCode;//地区code
  /**
   * Indices of the selected tags in the search-type popup, sent as the request's type list; null
   * after a reset.
   */
  private List<Integer> searchTypeList;

  @Override
  protected int initContentView() {
    return R.layout.acy_search_relationship;
  }

  @Override
  protected void initData() {
    super.initData();
    regionDialog = new RegionDataLoader(this);
    // A tapped history tag is copied into the search box with the cursor at the end, then page 1
    // is searched right away instead of waiting for the debounce.
    searchHisContent.setOnTagClickListener((view, position, parent) -> {
      etSearchInfo.setText(searchHistory.get(position).getHistory());
      etSearchInfo.setSelection(etSearchInfo.getText().length());
      isNewQuery = true;
      pageNum = 1;
      searchRelations();
      return true;
    });
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    // Extras read here are fixed for the activity's life and are used by both the request and the
    // row holders.
    enterType = getIntent().getIntExtra("enterType", 0);
    keyWords = getIntent().getStringExtra("keyWords");
    selectedData = getIntent().getStringArrayListExtra("selectData");
    if (selectedData == null) {
      selectedData = new ArrayList<>();
    }
    setupListeners();
    initResultList();
    showSoftInputFromWindow(etSearchInfo);
    // Setting a preset keyword fires the text watcher, so the search for it runs after the 500 ms
    // debounce.
    if (!ListUtils.isEmptyString(keyWords)) {
      etSearchInfo.setText(keyWords);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // History is reloaded on every resume so entries saved or cleared elsewhere show up, and the
    // history block is hidden when none exist.
    searchHistory = DatabaseFacade.getWritableUserSession().getRelationshipSearchHistoryDao().loadAll();
    if (ListUtils.isEmpty(searchHistory)) {
      rlSearchHis.setVisibility(View.GONE);
    } else {
      rlSearchHis.setVisibility(View.VISIBLE);
    }
    refreshSearchHistory();
  }

  /**
   * Saves the trimmed box text as a history entry at most once, keeps the newest entry first and
   * caps the list at ten.
   */
  private void saveSearchHistory() {
    // Blank or whitespace-only text is never stored.
    if (TextUtils.isEmpty(etSearchInfo.getText().toString().trim())) return;
    String tempStr = etSearchInfo.getText().toString().trim();
    searchHistory = DatabaseFacade.getWritableUserSession().getRelationshipSearchHistoryDao().loadAll();
    LogUtil.log(GsonHolder.getGson().toJson(searchHistory));
    if (ListUtils.isEmpty(searchHistory)) {
      searchHistory.add(new RelationshipSearchHistoryBean(tempStr));
      DatabaseFacade.getWritableUserSession().getRelationshipSearchHistoryDao().insertInTx(searchHistory);
    } else {
      boolean contain = false;
      // Exact string match against stored entries; when one is found nothing is written, so the
      // old entry keeps its place.
      for (RelationshipSearchHistoryBean relationHistoryBean : searchHistory) {
        contain = !ListUtils.isEmptyString(tempStr) && relationHistoryBean.getHistory().equals(tempStr);
        if (contain) break;
      }
      if (!contain) {
        // The new entry goes to index 0; with ten stored entries the list becomes eleven and
        // subList keeps indices 0 to 9, so the oldest one is dropped.
        searchHistory.add(0, new RelationshipSearchHistoryBean(tempStr));
        if (searchHistory.size() > 10) {
          searchHistory = searchHistory.subList(0, 10);
        }
        // The table is emptied and rewritten in one transaction so stored rows follow the new list
        // order.
        DatabaseFacade.getWritableUserSession().getRelationshipSearchHistoryDao().deleteAll();
        DatabaseFacade.getWritableUserSession().getRelationshipSearchHistoryDao().insertInTx(searchHistory);
      }
    }
    rlSearchHis.setVisibility(View.VISIBLE);
    refreshSearchHistory();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    AppConfig.pushToken = "";
    EventBus.getDefault().unregister(this);
    if (handler != null && searchTask != null) {
      handler.removeCallbacks(searchTask);
    }
    handler = null;
    searchTask = null;
    if (regionDialog != null) {
      regionDialog.release();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(RelationshipConditionReq bean) {
    if (bean != null) {
      // An event with a positive type closes this screen instead of updating rows.
      if (bean.getType() > 0) {
        finish();
        return;
      }
      LogUtil.log("刷新列表 compName:" + bean.getCompanyName());
      // One event id can appear in several rows and in several fields of the same row, so every
      // row and all three id fields are checked.
      for (int i = 0; i < adapter.getCount(); i++) {
        RelationshipConditionReq requsetBean = adapter.getItem(i);
        boolean needRefresh = false;
        if (bean.getId().equals(requsetBean.getCompanyId())) {
          // The monitor id is kept only while the event says the item is monitored; otherwise it
          // is cleared to null.
          requsetBean.setMonitorId(bean.isMonitor() ? bean.getMonitorId() : null);
          needRefresh = true;
        }
        if (bean.getId().equals(requsetBean.getLegalEntityId())) {
          requsetBean.setLegalEntityMonitorId(bean.isMonitor() ? bean.getMonitorId() : null);
          needRefresh = true;
        }
        if (bean.getId().equals(requsetBean.getTypeId())) {
          requsetBean.setTypeMonitorId(bean.isMonitor() ? bean.getMonitorId() : null);
          needRefresh = true;
        }
        if (needRefresh) {
          adapter.update(requsetBean, i);
        }
      }
    }
  }

  private void setupListeners() {
    etSearchInfo.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An emptied box clears the results and shows the history block again; the debounced task
        // still runs, but searchRelations ignores short text.
        if (s.length() == 0) {
          adapter.clear();
          llHistory.setVisibility(View.VISIBLE);
          rlContent.setVisibility(View.GONE);
          clearBtn.setVisibility(View.GONE);
        } else {
          clearBtn.setVisibility(View.VISIBLE);
        }
        // Removing the pending task before posting restarts the 500 ms delay, so only a pause in
        // typing reaches the server.
        handler.removeCallbacks(searchTask);
        handler.postDelayed(searchTask, 500);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    etSearchInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is handled; it searches and saves history for non-empty text,
        // then hides the keyboard and drops focus.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          if (!ListUtils.isEmptyString(etSearchInfo.getText().toString())) {
            isNewQuery = true;
            pageNum = 1;
            searchRelations();
            saveSearchHistory();
          }
          showKeyboard(false);
          // Making the field unfocusable drops its focus, and re-enabling touch focus lets a later
          // tap edit it again.
          etSearchInfo.setFocusable(false);
          etSearchInfo.setFocusableInTouchMode(true);
          return true;
        }
        return false;
      }
    });
  }

  private void refreshSearchHistory() {
    // A new adapter is built from the current list each time, which is how history changes reach
    // the tag layout.
    searchHisContent.setAdapter(new TagAdapter<RelationshipSearchHistoryBean>(searchHistory) {

      @Override
      public View getView(FlowLayout parent, int position, RelationshipSearchHistoryBean s) {
        TextView tv = (TextView) LayoutInflater.from(SearchRelationshipAcy.this).inflate(R.layout.tabflow_rtv, searchHisContent, false);
        tv.setText(s.getHistory());
        return tv;
      }
    });
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Pull-to-refresh always reloads page 1 and replaces the list.
    isNewQuery = true;
    pageNum = 1;
    searchRelations();
  }

  /**
   * Builds the request from the box text, page, area code, launch mode and type list, and hands it
   * to the presenter; results arrive in showRelationshipConditions.
   */
  private void searchRelations() {
    // Trimmed text must have at least two characters, so "a" sends nothing while "ab" sends a
    // request.
    if (!ListUtils.isEmptyString(etSearchInfo.getText().toString().trim()) && etSearchInfo.getText().toString().trim().length() > 1) {
      AppConfig.pushToken = etSearchInfo.getText().toString();
      RelationshipListRequest request = new RelationshipListRequest();
      request.setKeyword(etSearchInfo.getText().toString().trim());
      request.setPageNum(pageNum);
      request.setPageSize(pageSize);
      request.setAreaCode(areaCode);
      // Only launch mode 1 asks for monitor data with the results.
      if (enterType == 1) {
        request.setWithMonitor(true);
      } else {
        request.setWithMonitor(false);
      }
      request.setSearchTypeList(searchTypeList);
      mPresenter.queryRelationship(request);
    }
  }

  /**
   * Ends the refresh spinner and swaps in the empty layout with its image and "no results" text.
   */
  private void showEmptyResult() {
    mRefreshLayout.finishRefresh();
    resultRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
    resultRecyclerView.showEmpty();
    View emptyView = resultRecyclerView.getEmptyView();
    TextView emptyTv = emptyView.findViewById(R.id.emptyTv);
    ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
    emptyIv.setImageResource(R.mipmap.queshengye_tynr);
    emptyTv.setText("暂无结果");
  }

  private void initResultList() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    resultRecyclerView.setLayoutManager(layoutManager);
    mRefreshLayout.setOnRefreshListener(this);
    mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
    mRefreshLayout.setHeaderHeight(48.0F);
    // Fully transparent 12 dp divider used only as spacing between rows, not drawn after the last
    // row.
    DividerDecoration decoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12.0F), 0, 0);
    decoration.setDrawLastItem(false);
    resultRecyclerView.addItemDecoration(decoration);
    // Each row holder gets the selected data, the launch mode and this activity as its action
    // listener.
    adapter = new RecyclerArrayAdapter<RelationshipConditionReq>(this) {
      @Override
      public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RelationshipResultViewHolder(parent, selectedData, enterType, SearchRelationshipAcy.this, SearchRelationshipAcy.this);
      }

    };
    resultRecyclerView.setAdapterWithProgress(adapter);
    adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
      @Override
      public void onMoreShow() {
        // The load-more footer fetches the next page only while the last page came back full;
        // otherwise it stops the footer.
        if (hasMore) {
          isNewQuery = false;
          pageNum++;
          searchRelations();
        } else adapter.stopMore();
      }

      @Override
      public void onMoreClick() {
        isNewQuery = false;
      }
    });
    resultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Any scroll state change hides the keyboard and takes focus off the search box.
        showKeyboard(false);
        etSearchInfo.setFocusable(false);
        etSearchInfo.setFocusableInTouchMode(true);
      }
    });
  }

  @OnClick({
      R.id.rl_back, R.id.clear_btn, R.id.search, R.id.addressSelector,
      R.id.moreConditionTv, R.id.clear_his, R.id.search_back, R.id.clear_history
  })
  public void onViewClicked(View view) {
    // Handles the clicks bound by the annotation; back buttons finish the activity and the rest
    // act on the search state.
    switch (view.getId()) {
      case R.id.rl_back:
      case R.id.search_back:
        finish();
        break;
      case R.id.clear_btn:
        // Clearing the text goes through the text watcher, which restores the history view and
        // hides the clear button.
        etSearchInfo.setText("");
        break;
      case R.id.search:
        isNewQuery = true;
        pageNum = 1;
        searchRelations();
        // The search is sent before history is saved, and both read the current box text.
        saveSearchHistory();
        break;
      case R.id.addressSelector:
        showKeyboard(false);
        etSearchInfo.setFocusable(false);
        etSearchInfo.setFocusableInTouchMode(true);
        // Shows a loading indicator and asks the region loader to load region data;
        // showRegionPicker takes the province, city and district lists.
        HudManager.showLoading(this);
        regionDialog.load();
        break;
      case R.id.clear_his://清除查询历史
      case R.id.clear_history:
        // The confirm dialog only appears when history exists; confirming clears memory and the
        // table, then rebuilds the empty tag layout and hides it.
        if (!ListUtils.isEmpty(searchHistory)) {
          DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空查询历史",
              "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirmListener() {
                  DialogUtils.dismissDialog();
                  searchHistory.clear();
                  DatabaseFacade.getWritableUserSession().getRelationshipSearchHistoryDao().deleteAll();
                  refreshSearchHistory();
                  rlSearchHis.setVisibility(View.GONE);
                }
              });
        }
        break;
      case R.id.moreConditionTv:
        showKeyboard(false);
        etSearchInfo.setFocusable(false);
        etSearchInfo.setFocusableInTouchMode(true);
        // Highlights the condition label and flips its arrow up; the popup's dismiss listener
        // restores the color and the down arrow.
        moreConditionTv.setTextColor(Color.parseColor("#0265D9"));
        moreConditionTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            getResources().getDrawable(R.drawable.ic_judicial_up), null);
        showMoreConditionPopup();
        break;
    }
  }


  @Override
  public RelationshipContract.RelationshipPresenter initPresenter() {
    return new RelationshipPresenter(this, this);
  }

  @Override
  public void showRelationshipConditions(BaseBodyBean<RelationshipConditionReq> bodyBean) {
    llHistory.setVisibility(View.GONE);
    rlContent.setVisibility(View.VISIBLE);
    clearBtn.setVisibility(View.VISIBLE);
    if (mRefreshLayout != null) {
      mRefreshLayout.finishRefresh();
    }
    if (bodyBean != null) {
      // Shows the server's total record count inside the text, with the number in a colored font
      // tag.
      tvResultCount.setText(Html.fromHtml("共查询到<font color='#ED4033'>" + bodyBean.getTotalNum() + "</font>条记录"));
      if (!ListUtils.isEmpty(bodyBean.getDataList())) {
        // Page 1 replaces the list; later pages are appended. A full page of ten sets hasMore
        // true, while seven results set it false.
        if (isNewQuery) {
          adapter.clear();
        }
        adapter.addAll(bodyBean.getDataList());
        hasMore = bodyBean.getDataList().size() == pageSize;
      } else {
        // An empty page 1 shows the empty view; an empty later page only stops the load-more
        // footer.
        if (isNewQuery) {
          showEmptyResult();
        } else {
          hasMore = false;
          adapter.stopMore();
        }
      }
    }
  }

  @Override
  public void showRelationshipHistory(List<RelationHistoryBean> relationHisList) {

  }

  @Override
  public void showRelationshipDetail(RelationshipDetailItemBean relationshipDetailItemBean) {

  }

  @Override
  public void showRelationshipCleared(Object objectData) {

  }

  @Override
  public void onAdd(int position, int followType, RelationshipConditionReq bean, RTextView requestButton) {
    RelationshipConditionReq jumpBean = new RelationshipConditionReq();
    if (followType == 1) {
      jumpBean.setName(bean.getCompanyName());
      jumpBean.setId(bean.getCompanyId());
      jumpBean.setType(2);
      jumpBean.setCompanyId(bean.getCompanyId());
      jumpBean.setCompanyName(bean.getCompanyName());
    } else if (followType == 2) {
      // An id of length 32 is filled in as company data with jump type 2; any other length is
      // filled in as legal entity data with jump type 1.
      if (bean.getLegalEntityId().length() == 32) {
        jumpBean.setName(bean.getLegalEntityName());
        jumpBean.setId(bean.getLegalEntityId());
        jumpBean.setType(2);
        jumpBean.setCompanyId(bean.getLegalEntityId());
        jumpBean.setCompanyName(bean.getLegalEntityName());
      } else {
        jumpBean.setName(bean.getLegalEntityName());
        jumpBean.setId(bean.getLegalEntityId());
        jumpBean.setType(1);
        jumpBean.setLegalEntityId(bean.getLegalEntityId());
        jumpBean.setLegalEntityName(bean.getLegalEntityName());
      }
    } else if (followType == 3) {
      if (bean.getTypeId().length() == 32) {
        jumpBean.setName(bean.getTypeName());
        jumpBean.setId(bean.getTypeId());
        jumpBean.setType(2);
        jumpBean.setCompanyId(bean.getTypeId());
        jumpBean.setCompanyName(bean.getTypeName());
      } else {
        jumpBean.setName(bean.getTypeName());
        jumpBean.setId(bean.getTypeId());
        jumpBean.setType(1);
        jumpBean.setLegalEntityId(bean.getTypeId());
        jumpBean.setLegalEntityName(bean.getTypeName());
      }
    }
    // In launch mode 1 the item is added to monitoring here; in other modes the jump bean is
    // posted on EventBus.
    if (enterType == 1) {
      //新增关注公司
      HudManager.showLoading(this);
      // The type string is "0" for followType 1 or for a 32-character id of the chosen field, and
      // "1" otherwise; a legal entity id of 20 characters with followType 2 gives "1".
      addMonitorCompany(followType == 1 ? bean.getCompanyId() : followType == 2 ? bean.getLegalEntityId() : bean.getTypeId(),
          followType == 1 ? bean.getCompanyName() : followType == 2 ? bean.getLegalEntityName() : bean.getTypeName(),
          followType == 1 || (followType == 2 ? bean.getLegalEntityId().length() == 32 : bean.getTypeId().length() == 32) ? "0" : "1",
          followType, bean, position, requestButton);
    } else {
      EventBus.getDefault().post(jumpBean);
    }
  }

  @Override
  public void onMonitored(int position, int followType, RelationshipConditionReq bean, RTextView requestButton) {
    HudManager.showLoading(this);
    updateMonitor(bean, followType, position, requestButton);
  }

  /**
   * 显示地址选择
   */
  public void showRegionPicker(List<ProvinceJsonBean> provinceList, ArrayList<ArrayList<String>> cityList, ArrayList<ArrayList<ArrayList<String>>> areaList) {
    // Any empty level list makes this a no-op, so no picker is built.
    if (ListUtils.isEmpty(provinceList) || ListUtils.isEmpty(cityList) || ListUtils.isEmpty(areaList)) return;
    // The picker is built and filled only once; later calls just show it again with the lists from
    // the first call.
    if (regionPickerView == null) {
      regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
          //返回的分别是三个级别的选中位置
          province = provinceList.size() > 0 ? provinceList.get(options1).getPickerViewText() : "";
          city = cityList.size() > 0 && cityList.get(options1).size() > 0 ? cityList.get(options1).get(options2) : "";
          district = cityList.size() > 0 && areaList.get(options1).size() > 0
              && areaList.get(options1).get(options2).size() > 0 ? areaList.get(options1).get(options2).get(options3) : "";
          String regionText = "";
          // Picking the "全部" district falls back to the city code, and also picking the "全部" city
          // falls back to the province code, clearing the broader levels.
          if ("全部".equals(district)) {
            if ("全部".equals(city)) {
              // Province-level rows (level "1") with status "0" are queried, and the first row's
              // code is used.
              List<OwnRegionCode> provinceList = DatabaseFacade.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                  .where(OwnRegionCodeDao.Properties.Level.eq((Object) "1"),
                      OwnRegionCodeDao.Properties.Province.eq((Object) province),
                      OwnRegionCodeDao.Properties.Status.eq((Object) "0")).build()
                  .list();
              areaCode = provinceList.get(0).getAreaCode();
              city = null;
              district = null;
              regionText = province;
            } else {
              List<OwnRegionCode> cityList = DatabaseFacade.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                  .where(OwnRegionCodeDao.Properties.Level.eq((Object) "2"),
                      OwnRegionCodeDao.Properties.City.eq((Object) city),
                      OwnRegionCodeDao.Properties.Status.eq((Object) "0")).build()
                  .list();
              areaCode = cityList.get(0).getAreaCode();
              district = null;
              regionText = province + "-" + city;
            }
          } else {
            // A concrete district is looked up by province, city and district at level "3"; with
            // no match the picker keeps the old code and label and starts no search.
            List<OwnRegionCode> districtList = DatabaseFacade.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                .where(OwnRegionCodeDao.Properties.Level.eq((Object) "3"),
                    OwnRegionCodeDao.Properties.Province.eq((Object) province),
                    OwnRegionCodeDao.Properties.City.eq((Object) city),
                    OwnRegionCodeDao.Properties.District.eq((Object) district),
                    OwnRegionCodeDao.Properties.Status.eq((Object) "0")).build()
                .list();
            if (ListUtils.isEmpty(districtList)) return;
            areaCode = districtList.get(0).getAreaCode();
            regionText = province + "-" + city + "-" + district;
          }
          addressSelector.setText(regionText);
          // A region change always starts a new page-1 search with the new code.
          isNewQuery = true;
          pageNum = 1;
          searchRelations();
        }
      })
          .setTitleText("地区选择")
          .setCancelText("全国")
          .addOnCancelClickListener(view -> {
            addressSelector.setText("全国");
            areaCode = "";
          })
          .setTitleColor(Color.BLACK)
          .setSubmitColor(Color.BLACK)
          .setContentTextSize(20)
          .build();

      regionPickerView.setPicker(provinceList, cityList, areaList);
      regionPickerView.show();
    } else {
      regionPickerView.show();
    }
  }

  /**
   * Shows the search-type popup under the address bar, dims the background and builds the popup
   * only when none is kept.
   */
  private void showMoreConditionPopup() {
    transBg.setVisibility(View.VISIBLE);
    if (popupWindow == null) {
      View contentView = LayoutInflater.from(this).inflate(R.layout.pop_relationship_type, null);
      popupWindow = new PopupDialog.PopupBuilder(this)
          .setView(contentView)
          .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
          .setAnimationStyle(R.style.pop_win_anim_style_1)
          .setOnDismissListener(() -> {
            transBg.setVisibility(View.GONE);
            moreConditionTv.setTextColor(Color.parseColor("#242A32"));
            moreConditionTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.drawable.ic_judicial_down), null);
          })
          .create()
          .showAsDropDown(ll_address);
      TagFlowLayout tagFlow = contentView.findViewById(com.netease.nim.uikit.R.id.tagFlow);
      RTextView reset = contentView.findViewById(R.id.reset);
      RTextView submit = contentView.findViewById(R.id.submit);
      // Reset dismisses and discards the popup so the next open builds fresh, unselected tags,
      // then clears the type filter and searches page 1.
      reset.setOnClickListener(v -> {
        if (popupWindow != null) {
          popupWindow.dismiss();
          popupWindow = null;
        }
        searchTypeList = null;
        isNewQuery = true;
        pageNum = 1;
        searchRelations();
      });
      // Submit keeps the popup object, so its tag selection stays for the next open, and searches
      // page 1 with the current type list.
      submit.setOnClickListener(v -> {
        if (popupWindow != null) {
          popupWindow.dismiss();
        }
        isNewQuery = true;
        pageNum = 1;
        searchRelations();
      });
      // Tag positions are what get sent as type indices: 0 for the unrestricted tag and 1 to 4 for
      // the name, legal representative, shareholder or executive, and brand or product tags.
      List<String> dataList = new ArrayList<>();
      dataList.add("不限");
      dataList.add("按名称查询");
      dataList.add("按法定代表人查询");
      dataList.add("按股东/高管查询");
      dataList.add("按品牌/产品查询");
      tagFlow.setAdapter(new TagAdapter<String>(dataList) {

        @Override
        public View getView(FlowLayout parent, int position, String s) {
          TextView tv = (TextView) LayoutInflater.from(SearchRelationshipAcy.this).inflate(R.layout.tabflow_relationship, tagFlow, false);
          tv.setText(s);
          return tv;
        }
      });
      // A negative max count lets any number of tags be selected at once.
      tagFlow.setMaxSelectCount(-1);
      tagFlow.setOnTagClickListener((view, position, parent) -> {
        // The type list is rebuilt from scratch on each tap from the layout's current selection.
        searchTypeList = new ArrayList<>();
        // Choosing any tag other than 0 removes tag 0 from the selection, while choosing tag 0
        // leaves only tag 0; selecting 1 and 3 gives the list [1, 3].
        if (position != 0) {
          Set<Integer> set = tagFlow.getSelectedList();
          for (int item : set) {
            if (item == 0) {
              set.remove(item);
              break;
            }
          }
          tagFlow.getAdapter().setSelectedList(set);
          for (int item : set) {
            searchTypeList.add(item);
          }
          LogUtil.log(GsonHolder.getGson().toJson(searchTypeList));

        } else {
          tagFlow.getAdapter().setSelectedList(new int[]{0});
          searchTypeList.add(0);
        }
        return true;
      });
    } else {
      popupWindow.showAsDropDown(ll_address);
    }
  }

  /**
   * Adds one item to monitoring through the monitor service; on success it stores the returned
   * monitor id on the affected rows and posts a MonitorBean event.
   */
  private void addMonitorCompany(String keyno, String name, String type, int followType,
                                 RelationshipConditionReq bean, int position, RTextView requestButton) {
    AddCompanyBean addCompanyBean = new AddCompanyBean();
    AddCompanyBean.NameKeyBean nameKeyBean = new AddCompanyBean.NameKeyBean();
    nameKeyBean.setKeyno(keyno);
    nameKeyBean.setName(name);
    nameKeyBean.setType(type);
    List<AddCompanyBean.NameKeyBean> nameKeynos = new ArrayList<>();
    nameKeynos.add(nameKeyBean);
    addCompanyBean.setNameKeynos(nameKeynos);
    ServiceFactory.getInstance().create(ClaimsMonitorService.class).addMonitorCompany_v1(addCompanyBean)
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new BaseBeanObserver<Object>() {
          @Override
          public void onDataCallback(Object baseBodyBean) {
            bean.setMonitor(true);
            String json = GsonHolder.getGson().toJson(baseBodyBean);
            // The untyped response is turned back into JSON and parsed as a MonitorBean list; the
            // first element's id becomes the monitor id.
            ArrayList<MonitorBean> list = GsonHolder.getGson().fromJson(json, new TypeToken<ArrayList<MonitorBean>>() {
            }.getType());
            if (!ListUtils.isEmpty(list)) {
              // A company follow updates only the tapped row; legal entity and type follows update
              // every row whose legal entity or type id equals the followed id.
              if (followType == 1) {
                bean.setMonitorId(list.get(0).getId());
                adapter.update(bean, position);
              } else {
                for (int i = 0; i < adapter.getCount(); i++) {
                  boolean needRefresh = false;
                  RelationshipConditionReq requestBean = adapter.getItem(i);
                  if (!TextUtils.isEmpty(requestBean.getLegalEntityId())
                      && requestBean.getLegalEntityId().equals(followType == 2 ? bean.getLegalEntityId() : bean.getTypeId())) {
                    requestBean.setLegalEntityMonitorId(list.get(0).getId());
                    needRefresh = true;
                  }
                  if (!TextUtils.isEmpty(requestBean.getTypeId())
                      && requestBean.getTypeId().equals(followType == 2 ? bean.getLegalEntityId() : bean.getTypeId())) {
                    requestBean.setTypeMonitorId(list.get(0).getId());
                    needRefresh = true;
                  }
                  if (needRefresh) {
                    adapter.update(requestBean, i);
                  }
                }
              }
            }
            // A MonitorBean event is posted after any successful response, even one that parses to
            // an empty list.
            EventBus.getDefault().post(new MonitorBean());
          }

          @Override
          public void onNullDataCallBack() {

          }

          @Override
          public void onFailure(Throwable e, String errorMsg) {

          }
        });
  }

  /**
   * Sends a status update with status 1 for the monitor id matching monitorType; 1, 2 and 3 pick
   * the company, legal entity and type monitor id, and other values send null.
   */
  private void updateMonitor(RelationshipConditionReq bean, int monitorType, int position, RTextView requestButton) {
    JsonObject jsonObject = new JsonObject();
    try {
      jsonObject.addProperty("status", 1);
    } catch (Exception e) {
      LogUtil.log(e.getMessage());
    }
    Long moniorId = monitorType == 1 ? bean.getMonitorId() :
        (monitorType == 2 ? bean.getLegalEntityMonitorId() : (monitorType == 3 ? bean.getTypeMonitorId() : null));
    ServiceFactory.getInstance().create(ClaimsMonitorService.class).updateMonitorStatus(jsonObject, moniorId)
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new BaseBeanObserver<Object>() {
          @Override
          public void onDataCallback(Object objectData) {
            // A response with data only posts the MonitorBean event and leaves the rows unchanged.
            EventBus.getDefault().post(new MonitorBean());
          }

          @Override
          public void onNullDataCallBack() {
            // A response with null data clears the matching monitor ids: the tapped row for type
            // 1, or every row sharing the legal entity or type id for types 2 and 3.
            if (monitorType == 1) {
              bean.setMonitorId(null);
              adapter.update(bean, position);
            } else {
              for (int i = 0; i < adapter.getCount(); i++) {
                boolean needRefresh = false;
                RelationshipConditionReq requestBean = adapter.getItem(i);
                if (!TextUtils.isEmpty(requestBean.getLegalEntityId())
                    && requestBean.getLegalEntityId().equals(monitorType == 2 ? bean.getLegalEntityId() : bean.getTypeId())) {
                  requestBean.setLegalEntityMonitorId(null);
                  needRefresh = true;
                }
                if (!TextUtils.isEmpty(requestBean.getTypeId())
                    && requestBean.getTypeId().equals(monitorType == 2 ? bean.getLegalEntityId() : bean.getTypeId())) {
                  requestBean.setTypeMonitorId(null);
                  needRefresh = true;
                }
                if (needRefresh) {
                  adapter.update(requestBean, i);
                }
              }
            }
            EventBus.getDefault().post(new MonitorBean());
          }

          @Override
          public void onFailure(Throwable e, String errorMsg) {

          }
        });
  }

  /**
   * Debounced search run by the handler 500 ms after the last text change; it always starts a new
   * page-1 query.
   */
  class SearchTask implements Runnable {

    @Override
    public void run() {
      LogUtil.log("---CompanySearchTask---开始查询");
      isNewQuery = true;
      pageNum = 1;
      searchRelations();
    }
  }

}
