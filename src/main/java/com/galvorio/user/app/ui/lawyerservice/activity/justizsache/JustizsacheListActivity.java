/*
 * Lists judicial cases through the presenter, with filters taken first from the intent and later
 * from the search box and the condition bar. All filters live in one request bean that is changed
 * in place and sent again. onRefresh starts again at page 1, and the load-more footer asks for the
 * next page while hasMore holds. showJustizsacheList either replaces or extends the list,
 * depending on whether the request was a refresh, and ends the pull-to-refresh. Tapping a case
 * opens it in a web view with the user's session.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.justizsache;

import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.JustizsacheContract;
import com.galvorio.user.app.ui.lawyerservice.adapter.JustizsacheItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheRequestBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheResponse;
import com.galvorio.user.app.ui.mvp.presenter.JustizsachePresenterImpl;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Judicial cases of the given parties ("names"), case number, court or company group, searched
 * further by keyword and sorted by judge date. With "isShowSameCase" a case that stands for a
 * series opens the series list.
 */
public class JustizsacheListActivity extends BaseActivity<JustizsacheContract.JustizsachePresenter>
        implements JustizsacheContract.JustizsacheView, OnRefreshListener {

    /**
     * These view fields are filled by the ButterKnife.bind call in initView and must not be read
     * before it.
     */
    TopBar topBar;
    View fengeXian;
    ImageView goHome;
    TextView orderByTv;
    ImageView orderByIv;
    LinearLayout ll_condition;
    LinearLayout llConditionOrderBy;
    TextView authenTv;
    ImageView authenIv;
    LinearLayout llConditionAuthen;
    TextView caseReasonTv;
    ImageView caseReasonIv;
    LinearLayout llConditionCaseReason;
    TextView moreTv;
    ImageView moreIv;
    LinearLayout llConditionMore;
    EditText et_search_info;
    ImageView clear_btn;
    TextView resultCountTv;
    EasyRecyclerView justizsacheRecycleView;
    SmartRefreshLayout mRefreshLayout;
    View transBg;

    private RecyclerArrayAdapter<JustizsacheResponse> adapter;
    /**
     * Carries every filter, sort and paging value, and each item view holder is given this same
     * instance.
     */
    private JustizsacheRequestBean requestBean = new JustizsacheRequestBean();
    /**
     * Read from the intent and passed on to each item view holder; it is 0 when the extra is
     * absent.
     */
    private int enterType;
    /**
     * Holds the same value as the request's withCollapse, taken from "isShowSameCase".
     */
    private boolean showSeries;
    /**
     * The page to ask for next; onRefresh sets it back to 1 and each extra page raises it by one.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    private boolean hasMore;
    /**
     * True when the reply answers a refresh, so the old items are cleared before the new ones are
     * added.
     */
    private boolean isRefreshing = true;
    /**
     * Matches the first sort value set in initView, newest judge date first.
     */
    private boolean latestFirst = true;
    // Identity 1 is the suing party, 2 the party sued.
    private final List<String> identities = Arrays.asList("全部", "原告", "被告");

    @Override
    protected int initContentView() {
        return R.layout.activity_justizsache_list;
    }

    @Override
    public JustizsacheContract.JustizsachePresenter initPresenter() {
        return new JustizsachePresenterImpl(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        topBar.setTv_middle("司法案件");
        // A missing extra sets its request value to null, or to false for the boolean ones.
        enterType = getIntent().getIntExtra("enterType", 0);
        showSeries = getIntent().getBooleanExtra("isShowSameCase", false);
        ArrayList<String> names = getIntent().getStringArrayListExtra("names");
        requestBean.setNames(names);
        requestBean.setCaseNo(getIntent().getStringExtra("caseNo"));
        requestBean.setCourtName(getIntent().getStringExtra("courtName"));
        requestBean.setEnterpriseGroupId(getIntent().getStringExtra("enterpriseGroupId"));
        String reasons = getIntent().getStringExtra("reasons");
        // A single reason from the intent becomes a one-item list and is shown as the chosen
        // reason.
        if (reasons != null && !reasons.isEmpty()) {
            requestBean.setCaseReason(Collections.singletonList(reasons));
            caseReasonTv.setText(reasons);
        }
        requestBean.setId(getIntent().getStringArrayListExtra("id"));
        // hasExtra is checked so that no identity filter is set when the caller gave none; a given
        // 1 or 2 also selects the matching label.
        if (getIntent().hasExtra("identity")) {
            requestBean.setIdentity(getIntent().getIntExtra("identity", 0));
            authenTv.setText(identities.get(getIntent().getIntExtra("identity", 0)));
        }
        requestBean.setIsTrade(getIntent().getBooleanExtra("isTrade", false));
        requestBean.setOtherName(getIntent().getStringExtra("otherName"));
        requestBean.setSample(getIntent().getBooleanExtra("sample", false));
        requestBean.setWithCollapse(showSeries);
        requestBean.setSort("judgeDateDesc");
        // Only the first name is shown in the search box, though all the names are sent.
        if (names != null && !names.isEmpty()) {
            et_search_info.setText(names.get(0));
        }
        justizsacheRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        adapter = new RecyclerArrayAdapter<JustizsacheResponse>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JustizsacheItemViewHolder(parent, JustizsacheListActivity.this, enterType, showSeries, requestBean);
            }
        };
        justizsacheRecycleView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The page counter moves on before the request, and isRefreshing false makes the
                // reply append.
                if (hasMore) {
                    isRefreshing = false;
                    pageNum++;
                    requestList();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
            }
        });
        adapter.setOnItemClickListener(position -> {
            JustizsacheResponse item = adapter.getItem(position);
            // The page address carries the case id, the current session id, the title and the
            // labels as JSON; title and labels are URI-encoded so their characters survive in the
            // query.
            String url = "https://m.casehub.example/wx-mobile/newMobile/#/newCaseDetail?id=" + item.getId() + "&sessionId="
                    + UserInfoManager.getInstance().getUserInfo().sessionId + "&title=" + Uri.encode(item.getTitle()) + "&labels="
                    + Uri.encode(GsonHolder.getGson().toJson(item.getLable()));
            CommonWebViewActivity.start(this, url, "");
        });
        et_search_info.setOnEditorActionListener((v, actionId, event) -> {
            // A plain editor action comes with a null event, hence the null check before the key
            // code is read; the search action and the Enter key both start a search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        super.initData();
        onRefresh(null);
    }

    private void search() {
        String keyword = et_search_info.getText().toString().trim();
        // A keyword replaces all previous names, even several from the intent, and an empty box
        // sends an empty list of names.
        ArrayList<String> names = new ArrayList<>();
        if (!keyword.isEmpty()) {
            names.add(keyword);
        }
        requestBean.setNames(names);
        onRefresh(null);
    }

    private void requestList() {
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(pageSize);
        mPresenter.requestJustizsacheListInfo(requestBean);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefreshing = true;
        pageNum = 1;
        requestList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goHome:
                finish();
                break;
            case R.id.ll_condition_orderBy:
                // Each tap flips the order, for example from newest first to oldest first, and
                // reloads from page 1.
                latestFirst = !latestFirst;
                requestBean.setSort(latestFirst ? "judgeDateDesc" : "judgeDateAsc");
                orderByTv.setText(latestFirst ? "裁判日期从新到旧" : "裁判日期从旧到新");
                onRefresh(null);
                break;
            case R.id.ll_condition_authen:
                OptionsPickerView picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    // The first option means no identity filter, so it sends null; options 1 and 2
                    // are sent as they are.
                    requestBean.setIdentity(options1 == 0 ? null : options1);
                    authenTv.setText(identities.get(options1));
                    onRefresh(null);
                }).setTitleText("身份选择").setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).build();
                picker.setPicker(identities);
                picker.show();
                break;
            case R.id.clear_btn:
            case R.id.clear_et:
                // Only the text is emptied; the list keeps its results until the next search.
                et_search_info.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void showJustizsacheList(ArrayList<JustizsacheResponse> data) {
        // The pull-to-refresh header is ended for refreshes and for extra pages alike.
        mRefreshLayout.finishRefresh();
        if (isRefreshing) {
            adapter.clear();
        }
        if (data != null && !data.isEmpty()) {
            adapter.addAll(data);
            // A full page of 20 leaves room for more, and fewer items mean the end.
            hasMore = data.size() == pageSize;
        } else {
            hasMore = false;
            adapter.stopMore();
        }
    }

    @Override
    public void showJustizsacheCount(String count) {
        resultCountTv.setVisibility(View.VISIBLE);
        // The count string is shown as the server gave it, and the line is made visible only once
        // a count arrives.
        resultCountTv.setText("查询到" + count + "个司法案件");
    }

    @Override
    public void showRequestSuccess(Object data) {
    }

    @Override
    public void showExportSuccess(Object data) {
    }

    @Override
    public void showNetWorkError() {
        // Besides the base handling, both loading indicators are stopped so neither keeps running
        // after a failed request.
        super.showNetWorkError();
        mRefreshLayout.finishRefresh();
        adapter.stopMore();
    }
}
