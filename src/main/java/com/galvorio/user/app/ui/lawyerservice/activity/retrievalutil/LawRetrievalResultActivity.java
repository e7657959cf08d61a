/*
 * Builds search conditions from the typed words and from a history entry, then loads laws from the
 * presenter ten at a time, sorted by "implement_date". initData loads page 1, and each time the
 * "more" view shows it loads the next page while hasMore is set. Every reply reaches
 * showLawRetrievalResult, which clears the list for page 1 and appends for later pages. Tapping a
 * law opens its detail page in a web view, with the user's session id in the URL.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.LawRetrievalContract;
import com.galvorio.user.app.ui.lawyerservice.adapter.RetrievalHistoryItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseRetrievalConditionBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawRetrievalHistoryBean;
import com.galvorio.user.app.ui.presenter.LawRetrievalPresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Laws and regulations for the words typed ("keyword") or for a search made before ("keywords",
 * the JSON of its history entry), 10 a page. A law opens its text.
 */
public class LawRetrievalResultActivity extends BaseActivity<LawRetrievalContract.LawRetrievalPresenter>
        implements LawRetrievalContract.LawRetrievalView {
    /**
     * Serves both as the page size sent to the server and as the test for whether another page may
     * exist.
     */
    private final int pageSize = 10;
    private RecyclerArrayAdapter<Object> adapter;
    private final ArrayList<String> conditions = new ArrayList<>();
    /**
     * Set before each request so that the reply knows which page it answers; a reply is taken to
     * belong to the most recent load.
     */
    private int pageNum = 1;
    /**
     * Stays false until a full page arrives, so the more view stops after a short first page.
     */
    private boolean hasMore;

    @Override
    protected int initContentView() {
        return R.layout.activity_law_retrieval_result;
    }

    @Override
    public LawRetrievalContract.LawRetrievalPresenter initPresenter() {
        return new LawRetrievalPresenter(this, this);
    }

    @Override
    protected void initView() {
        String keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            // Both sources can add conditions: keyword "A" and a history entry with "B" and "C"
            // give ["notype_A", "notype_B", "notype_C"].
            conditions.add("notype_" + keyword.trim());
        }
        String history = getIntent().getStringExtra("keywords");
        LawRetrievalHistoryBean bean = TextUtils.isEmpty(history) ? null : GsonHolder.getGson().fromJson(history, LawRetrievalHistoryBean.class);
        if (bean != null && bean.getHistory() != null) {
            for (CaseRetrievalConditionBean condition : bean.getHistory()) {
                conditions.add("notype_" + condition.getKeyWord());
            }
        }
        EasyRecyclerView recycler = (EasyRecyclerView) findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerArrayAdapter<Object>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row is built with RetrievalHistoryItemViewHolder, whatever its view type.
                return new RetrievalHistoryItemViewHolder(parent, LawRetrievalResultActivity.this);
            }
        };
        recycler.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Shown when the list's end comes into view, so the next page loads only on
                // scrolling there.
                if (hasMore) {
                    load(pageNum + 1);
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
            }
        });
        adapter.setOnItemClickListener(position -> {
            // The cast expects every adapter item to be a LawListBean, which holds because only
            // parsed laws are added.
            LawListBean law = (LawListBean) adapter.getItem(position);
            // The session id is read at tap time, so it is the current user's id when the page
            // opens.
            CommonWebViewActivity.start(this, "https://m.lawapp.example/wx-mobile/fagui/newLawDetail.html?&sessionId="
                    + UserInfoManager.getInstance().getUserInfo().sessionId + "&docid=" + law.get_id() + "&queryData=", "");
        });
    }

    @Override
    protected void initData() {
        super.initData();
        load(1);
    }

    private void load(int page) {
        // Recorded before the request so that a reply for page 1 can clear earlier results.
        pageNum = page;
        mPresenter.getLawRetrievalList("implement_date", "" + page, "" + pageSize, conditions);
    }

    /**
     * The reply text holds the laws under "lawList".
     */
    @Override
    public void showLawRetrievalResult(String json) {
        // The laws are read from the "lawList" key of the reply; empty text gives null and is
        // treated as no results.
        List<LawListBean> laws = TextUtils.isEmpty(json) ? null : GsonHolder.parseList(json, "lawList", LawListBean.class);
        if (pageNum == 1) {
            adapter.clear();
        }
        if (laws != null && !laws.isEmpty()) {
            adapter.addAll(laws);
            // For example, 10 laws set hasMore and 7 clear it. A last page of exactly 10 leads to
            // one more request, which comes back empty and stops the more view.
            hasMore = laws.size() == pageSize;
        } else {
            hasMore = false;
            adapter.stopMore();
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Stops the more view so that it does not keep waiting after a failed request.
        adapter.stopMore();
    }
}
