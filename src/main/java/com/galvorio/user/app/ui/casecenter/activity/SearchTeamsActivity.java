/*
 * Filters a team list passed in through the intent by name and keeps a database-backed history of
 * search terms shown as tappable tags. initView binds the views, registers with EventBus and wires
 * the adapter, scroll, typing and keyboard-action listeners; initData reads the teams and stored
 * history and draws the tags. Typing only switches between the history panel and the result list.
 * An actual search runs from the keyboard action, the search button or a history tag; it fills the
 * list and records the term through saveHistory. historyList is shared by the tag adapter, the tag
 * click handler, saveHistory and the clear-history dialog, so its order is the order of the tags
 * on screen.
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

public class SearchTeamsActivity extends BaseActivity {

    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.teamsRecycleView)
    EasyRecyclerView teamsRecycleView;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.historyContent)
    TagFlowLayout historyContent;
    /**
     * Holds what the list shows; after a search it holds searchResult's teams, so adapter
     * positions match the visible rows.
     */
    private RecyclerArrayAdapter<Team> teamsAdapter;
    /**
     * Full team list from the intent; search reads it without changing it, and onDestroy empties
     * it.
     */
    private ArrayList<Team> allTeams;
    /**
     * In-memory copy of stored terms, in the order the tags are drawn; saveHistory reloads it from
     * the database before deciding whether to insert.
     */
    private List<SearchTeamsHistoryBean> historyList;
    /**
     * Scratch list rebuilt on every search and then copied into the adapter.
     */
    ArrayList<Team> searchResult = new ArrayList<>();

    /**
     * Reloads the stored terms and adds history only when no stored term equals it exactly, with a
     * match also requiring history to be non-empty. A new term goes to the front of the in-memory
     * list and is inserted into the database; the tags are redrawn either way. Example: with
     * stored ["tax"], saving "tax" changes nothing, while saving "tax case" gives ["tax case",
     * "tax"].
     */
    private void saveHistory(String history) {
        historyList = DatabaseFacade.getWritableUserSession().getSearchTeamsHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(historyList));
        if (!ListUtils.isEmpty(historyList)) {
            boolean contain = false;
            for (SearchTeamsHistoryBean bean : historyList) {
                if (!ListUtils.isEmptyText(history) && bean.getHistory().equals(history)) {
                    contain = true;
                    break;
                }
            }
            if (!contain) {
                historyList.add(0, new SearchTeamsHistoryBean(history));
                DatabaseFacade.getWritableUserSession().getSearchTeamsHistoryDao().insert(new SearchTeamsHistoryBean(history));
            }
        } else {
            historyList.add(new SearchTeamsHistoryBean(history));
            DatabaseFacade.getWritableUserSession().getSearchTeamsHistoryDao().insert(new SearchTeamsHistoryBean(history));
        }
        refreshHistoryView();
    }

    /**
     * Rebuilds searchResult from allTeams with a case-sensitive substring test on each name: key
     * "Ta" matches "Tax group" but not "tax group". An empty key yields no results and brings back
     * the history panel. type 1 shows the empty-state view when nothing matched, and every caller
     * here passes 1. The key is saved to history whether or not anything matched.
     */
    private void search(int type) {
        searchResult.clear();
        // The text is used as typed, without trimming, so leading or trailing spaces take part in
        // the match.
        String key = et_search_info.getText().toString();
        if (0 == key.length()) {
            ll_history.setVisibility(View.VISIBLE);
            teamsRecycleView.setVisibility(View.GONE);
        } else {
            clear_btn.setVisibility(View.VISIBLE);
            for (Team aTeamValue : allTeams) {
                if (aTeamValue.getName().contains(key)) {
                    searchResult.add(aTeamValue);
                }
            }
        }

        // Results replace the adapter contents, and the list takes over from the history panel;
        // with no results the adapter is emptied and the visibility set above stays as it is.
        if (!ListUtils.isEmpty(searchResult)) {
            teamsAdapter.clear();
            teamsAdapter.addAll(searchResult);
            ll_history.setVisibility(View.GONE);
            teamsRecycleView.setVisibility(View.VISIBLE);
        } else {
            teamsAdapter.clear();
            if (type == 1) {
                showEmptyView();
            }
        }
        //保存搜索词
        saveHistory(key);
    }

    /**
     * A fresh TagAdapter is built over historyList on each call, so tag n is backed by
     * historyList.get(n), which the tag click handler relies on.
     */
    private void refreshHistoryView() {
        historyContent.setAdapter(new TagAdapter<SearchTeamsHistoryBean>(historyList) {

            @Override
            public View getView(FlowLayout parent, int position, SearchTeamsHistoryBean teamsHistoryBean) {
                TextView tv = (TextView) LayoutInflater.from(SearchTeamsActivity.this).inflate(R.layout.history_tv,
                        historyContent, false);
                tv.setText(teamsHistoryBean.getHistory());
                return tv;
            }
        });
    }

    /**
     * Installs the empty layout and shows it, then fills in its icon and a two-line, two-colour
     * HTML message; setEmptyView runs again on every empty search.
     */
    private void showEmptyView() {
        teamsRecycleView.setEmptyView(R.layout.case_center_empty_layout);
        teamsRecycleView.showEmpty();
        View emptyView = teamsRecycleView.getEmptyView();
        TextView emptyTv = emptyView.findViewById(R.id.emptyTv);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setVisibility(View.VISIBLE);
        emptyTv.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong>" + "<font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        emptyIv.setImageResource(R.mipmap.queshengye_search);
    }

    @Override
    protected void initData() {
        // The cast requires the extra to be an ArrayList of Team; search iterates this list, so
        // the extra must be present.
        allTeams = (ArrayList<Team>) getIntent().getSerializableExtra("caseTeamsBeans");
        historyList = DatabaseFacade.getWritableUserSession().getSearchTeamsHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(historyList));
        refreshHistoryView();

        // A tapped tag puts its term in the box, moves the cursor to the end and runs the search.
        historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                et_search_info.setText(historyList.get(position).getHistory());
                et_search_info.setSelection(et_search_info.getText().length());
                search(1);
                return true;
            }
        });

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_search_teams;
    }

    @Override
    protected void initView() {
        // Binding comes first so the @BindView fields are usable by the code below; the EventBus
        // registration is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        showKeyboard(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        teamsRecycleView.setLayoutManager(layoutManager);
        // Each row uses CaseTeamsItemViewHolder; setAdapterWithProgress attaches the adapter with
        // the recycler view in its progress state.
        teamsAdapter = new RecyclerArrayAdapter<Team>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseTeamsItemViewHolder(parent, SearchTeamsActivity.this);
            }
        };
        teamsRecycleView.setAdapterWithProgress(teamsAdapter);

        teamsAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // the adapter holds the filtered results, not the full team list
                AdvancedTeamInfoActivity.start(SearchTeamsActivity.this, teamsAdapter.getItem(position).getId(), "2", -1, position);
            }
        });

        // Any scroll state change, including the start of a drag, hides the keyboard.
        teamsRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing never filters. An empty box clears the results and shows the history; any
                // text hides the history and the empty view and shows the list, which keeps its
                // previous results until a search runs.
                if (charSequence.length() == 0) {
                    teamsAdapter.clear();
                    ll_history.setVisibility(View.VISIBLE);
                    teamsRecycleView.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    ll_history.setVisibility(View.GONE);
                    teamsRecycleView.setVisibility(View.VISIBLE);
                    View emptyView = teamsRecycleView.getEmptyView();
                    if (emptyView != null) emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is handled: a blank box hides the keyboard without
                // searching, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
                        search(1);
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
        // Matches the register call in initView, so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
        // Empties both the team list read in initData and the adapter's copy.
        allTeams.clear();
        teamsAdapter.clear();
        showKeyboard(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTeamsListBean bean) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.back_btn, R.id.search_btn, R.id.clear_btn, R.id.clearHistory})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are dropped before the view id is checked.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_btn:
                if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
                    search(1);
                }
                showKeyboard(false);
                break;
            case R.id.clear_btn:
                // Setting empty text goes through the TextWatcher, which clears the results, hides
                // this button and shows the history.
                et_search_info.setText("");
                break;
            case R.id.clearHistory:
                // The confirmation dialog appears only when history exists. On confirm, both the
                // in-memory list and the database table are cleared before the tags are redrawn
                // empty.
                if (!ListUtils.isEmpty(historyList)) {
                    DialogUtils.showDialog(SearchTeamsActivity.this, "温馨提示", "您确定要删除历史数据吗？", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            historyList.clear();
                            DatabaseFacade.getWritableUserSession().getSearchTeamsHistoryDao().deleteAll();
                            refreshHistoryView();
                        }
                    });

                }
                break;
            default:
                break;
        }
    }

    @Override
    public Marker initPresenter() {
        return null;
    }
}
