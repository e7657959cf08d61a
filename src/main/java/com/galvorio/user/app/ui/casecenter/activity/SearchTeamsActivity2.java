/*
 * Screen for searching, by name, the teams passed in through the launching intent, split into
 * teams the current user created (tab 1) and all other teams (tab 2). initData splits the teams
 * and shows stored search history as tags, and it depends on the views that initView binds through
 * ButterKnife. initView wires the result list, the text watcher and the keyboard search key. Every
 * search goes through doSearch, which filters the current tab's list into searchResults, switches
 * between the history, result and empty views, then records the key in the history table. Posting
 * a RefreshTeamsListBean on EventBus closes the screen.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nimlib.sdk.team.model.Team;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.netease.main.activity.AdvancedTeamInfoActivity;
import com.galvorio.user.app.ui.casecenter.adapter.CaseTeamsItemViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.RefreshTeamsListBean;
import com.galvorio.user.app.ui.casecenter.bean.SearchTeamsHistoryBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 搜索团队
 */
public class SearchTeamsActivity2 extends BaseActivity {
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.text_1)
    TextView text_1;
    @BindView(R.id.text_2)
    TextView text_2;
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.xian2)
    View xian2;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.teamsRecycleView)
    EasyRecyclerView teamsRecycleView;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.historyContent)
    TagFlowLayout historyContent;

    /**
     * Adapter rows are filled from searchResults in the same order, so an item click position can
     * be used directly as an index into searchResults.
     */
    private RecyclerArrayAdapter<Team> teamsAdapter;
    /**
     * Read from the intent extra "caseTeamsBeans"; it must be non-null when initData runs, because
     * the split loop iterates over it directly.
     */
    private ArrayList<Team> allTeams;
    /**
     * Holds the hits of the latest doSearch; it is cleared at the start of each search so older
     * hits never mix in.
     */
    private ArrayList<Team> searchResults = new ArrayList<>();
    /**
     * Teams whose creator equals the current user's IM account id; tab 1 searches only this list.
     */
    private ArrayList<Team> ownedTeams = new ArrayList<>();
    /**
     * Every other team from allTeams; tab 2 searches only this list.
     */
    private ArrayList<Team> joinedTeams = new ArrayList<>();
    /**
     * Stored history rows, reloaded from the DAO on each save; tag positions in historyContent
     * index into this list.
     */
    private List<SearchTeamsHistoryBean> historyList;
    /**
     * 1 searches ownedTeams and 2 searches joinedTeams; the value is also passed to
     * AdvancedTeamInfoActivity along with the clicked position.
     */
    private int searchTab = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_search_teams_2;
    }

    @Override
    protected void initData() {
        allTeams = (ArrayList<Team>) getIntent().getSerializableExtra("caseTeamsBeans");
        for (Team teamsBean : allTeams) {
            // The split is exact string equality: a team whose creator is "u1" goes to ownedTeams
            // when the signed-in accId is "u1", and otherwise to joinedTeams.
            if (teamsBean.getCreator()
                         .equals(UserInfoManager.getInstance()
                                                .getUserInfo().userIm.accId))
                ownedTeams.add(teamsBean);
            else joinedTeams.add(teamsBean);
        }
        // Loads all stored history so the tags exist before any search runs.
        historyList = DatabaseFacade.getWritableUserSession()
                                    .getSearchTeamsHistoryDao()
                                    .loadAll();
        LogUtil.log(GsonHolder.getGson()
                              .toJson(historyList));
        refreshHistoryTags();
        historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag tap fills the box with that entry and moves the cursor to the end, then
                // searches. Re-saving that key adds nothing, because saveSearchHistory skips keys
                // it already has.
                et_search_info.setText(historyList.get(position)
                                                  .getHistory());
                et_search_info.setSelection(et_search_info.getText()
                                                          .length());
                doSearch();
                return true;
            }
        });
    }

    @Override
    protected void initView() {
        // Binding has to come first, because every listener below and the code in initData use the
        // bound fields.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so RefreshTeamsListBean events reach this
        // screen only while it exists.
        EventBus.getDefault()
                .register(this);
        showKeyboard(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        teamsRecycleView.setLayoutManager(layoutManager);
        teamsAdapter = new RecyclerArrayAdapter<Team>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseTeamsItemViewHolder(parent, SearchTeamsActivity2.this);
            }
        };
        teamsRecycleView.setAdapterWithProgress(teamsAdapter);
        teamsAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the team id, the literal "2", the active tab and the list position.
                AdvancedTeamInfoActivity.start(SearchTeamsActivity2.this, searchResults.get(position)
                                                                                       .getId(), "2", searchTab, position);
            }
        });
        teamsRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state hides the soft keyboard.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing never filters by itself. Clearing the text returns to the history view,
                // and non-empty text only changes visibility until a search is triggered.
                if (s.length() == 0) {
                    teamsAdapter.clear();
                    ll_history.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    teamsRecycleView.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    ll_history.setVisibility(View.GONE);
                    teamsRecycleView.setVisibility(View.VISIBLE);
                    // Hides the empty view that an earlier search with no results may have left
                    // showing.
                    View emptyView = teamsRecycleView.getEmptyView();
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. An empty box hides the keyboard without
                // searching, and other actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!ListUtils.isEmptyText(et_search_info.getText()
                                                             .toString())) {
                        doSearch();
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
        allTeams.clear();
        teamsAdapter.clear();
        ownedTeams.clear();
        joinedTeams.clear();
        showKeyboard(false);
    }

    /**
     * Any RefreshTeamsListBean closes the screen; the handler runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTeamsListBean data) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.back_btn, R.id.search_btn, R.id.clear_btn, R.id.clearHistory, R.id.rl_1, R.id.rl_2})
    public void onViewClicked(View view) {
        // Taps that ClickUtils reports as a fast double click are dropped before the switch.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_btn:
                if (!ListUtils.isEmptyText(et_search_info.getText()
                                                         .toString())) {
                    doSearch();
                }
                showKeyboard(false);
                break;
            case R.id.clear_btn:
                // Setting empty text fires onTextChanged, which restores the history view.
                et_search_info.setText("");
                break;
            case R.id.rl_1:
                // Switching tabs reruns the search with the current text; with an empty box,
                // doSearch only shows history.
                searchTab = 1;
                selectFirstTab();
                break;
            case R.id.rl_2:
                searchTab = 2;
                selectSecondTab();
                break;
            case R.id.clearHistory:
                // The confirm dialog opens only when history exists. Confirming empties both the
                // in-memory list and the table, then rebuilds the tags.
                if (!ListUtils.isEmpty(historyList)) {
                    DialogUtils.showConfirmDialog(this, "温馨提示", "您确定要删除历史数据吗？", "确定", "取消", false, false, new DialogUtils
                            .ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            historyList.clear();
                            DatabaseFacade.getWritableUserSession()
                                          .getSearchTeamsHistoryDao()
                                          .deleteAll();
                            refreshHistoryTags();
                        }
                    });
                }
                break;
        }
    }

    private void selectFirstTab() {
        xian1.setVisibility(View.VISIBLE);
        xian2.setVisibility(View.GONE);
        text_1.setTextColor(getResources().getColor(R.color.color_1775));
        text_2.setTextColor(getResources().getColor(R.color.app_text_color_2));
        doSearch();
    }

    private void selectSecondTab() {
        xian1.setVisibility(View.GONE);
        xian2.setVisibility(View.VISIBLE);
        text_1.setTextColor(getResources().getColor(R.color.app_text_color_2));
        text_2.setTextColor(getResources().getColor(R.color.color_1775));
        doSearch();
    }

    private void doSearch() {
        searchResults.clear();
        String key = et_search_info.getText()
                                   .toString();
        // An empty key returns before saveSearchHistory, so empty strings are never stored.
        if (key.length() == 0) {
            teamsAdapter.clear();
            ll_history.setVisibility(View.VISIBLE);
            teamsRecycleView.setVisibility(View.GONE);
            return;
        } else {
            clear_btn.setVisibility(View.VISIBLE);
            // String.contains does a case-sensitive substring match: key "Ad" matches "Admin team"
            // but not "admin team".
            for (Team bean : (searchTab == 1) ? ownedTeams : joinedTeams) {
                if (bean.getName()
                        .contains(key)) {
                    searchResults.add(bean);
                }
            }
        }
        // With hits, the list is shown; with none, the adapter is still cleared and the empty
        // layout replaces the list.
        if (!ListUtils.isEmpty(searchResults)) {
            teamsAdapter.clear();
            teamsAdapter.addAll(searchResults);
            ll_history.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            teamsRecycleView.setVisibility(View.VISIBLE);
        } else {
            teamsAdapter.clear();
            ll_history.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            showEmptyView();
        }
        // Every search with a key, including tab switches and tag clicks, goes through history saving.
        saveSearchHistory(key);
    }

    private void saveSearchHistory(String s) {
        // The list is reloaded from the table before the duplicate check, so the check runs
        // against the stored rows.
        historyList = DatabaseFacade.getWritableUserSession()
                                    .getSearchTeamsHistoryDao()
                                    .loadAll();
        LogUtil.log(GsonHolder.getGson()
                              .toJson(historyList));
        //本地保存一下搜索的历史记录
        if (ListUtils.isEmpty(historyList)) {
            //当前没有本地保存
            historyList.add(new SearchTeamsHistoryBean(s));
            DatabaseFacade.getWritableUserSession()
                          .getSearchTeamsHistoryDao()
                          .insert(new SearchTeamsHistoryBean(s));
        } else {
            //有本地保存的查找记录
            boolean flag = false;
            // Exact equality against each stored entry; a key already present is neither inserted
            // again nor shown twice.
            for (SearchTeamsHistoryBean item : historyList) {
                if (!ListUtils.isEmptyText(s) && item.getHistory()
                                                     .equals(s)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                // The new key goes to the front of the in-memory list, so it appears as the first
                // tag until the next reload from the table.
                historyList.add(0, new SearchTeamsHistoryBean(s));
                DatabaseFacade.getWritableUserSession()
                              .getSearchTeamsHistoryDao()
                              .insert(new SearchTeamsHistoryBean(s));
            }
        }
        refreshHistoryTags();
    }

    private void refreshHistoryTags() {
        // A fresh adapter over the current historyList redraws every tag; it is called after each
        // load, save or clear.
        historyContent.setAdapter(new TagAdapter<SearchTeamsHistoryBean>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchTeamsHistoryBean variantVos) {
                // Inflated against historyContent for layout params but not attached, because
                // TagFlowLayout adds the returned view itself.
                TextView variantTag = (TextView) LayoutInflater.from(SearchTeamsActivity2.this)
                                                               .inflate(R.layout.history_tv, historyContent,
                                                                       false);
                variantTag.setText(variantVos.getHistory());
                return variantTag;
            }
        });
    }

    private void showEmptyView() {
        // The empty layout is set again on every call, then shown, and only then are its text and
        // image filled in.
        teamsRecycleView.setEmptyView(R.layout.case_center_empty_layout);
        teamsRecycleView.showEmpty();
        View emptyView = teamsRecycleView.getEmptyView();
        TextView text = emptyView.findViewById(R.id.tv_content);
        ImageView imageView = emptyView.findViewById(R.id.emptyIv);
        imageView.setVisibility(View.VISIBLE);
        // Html.fromHtml renders a two-line message: a bold first line, then a second line in a
        // different color.
        text.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        imageView.setImageResource(R.mipmap.queshengye_search);
    }

    @Override
    public Marker initPresenter() {
        return null;
    }
}
