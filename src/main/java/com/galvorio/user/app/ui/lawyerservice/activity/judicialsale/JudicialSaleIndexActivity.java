/*
 * Lists judicial sale results page by page through the presenter. One request object is kept and
 * changed in place: a search sets its keyword and reloads from page 1, and scrolling to the end of
 * the list asks for the next page while hasMore holds. The presenter answers through
 * showJudicialResponses, which clears the list only for page 1 and uses the page size to decide
 * whether another page exists. The notice and subscription buttons just open their screens, and
 * the other view callbacks do nothing here.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.judicialsale;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.JudicialSaleContract;
import com.galvorio.user.app.ui.lawyerservice.adapter.judicial.JudicialListViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialSaleRequestBean;
import com.galvorio.user.app.ui.presenter.JudicialNoticePresenter;

import java.util.ArrayList;

/**
 * Judicial sales: auctions found by keyword, 20 a page, with links to the sale notices and to a
 * new sale subscription.
 */
public class JudicialSaleIndexActivity extends BaseActivity<JudicialSaleContract.JudicialSalePresenter>
        implements JudicialSaleContract.JudicialSaleView {
    /**
     * Sent as the page size and also used to judge the last page: a reply shorter than this ends
     * paging.
     */
    private final int pageSize = 20;
    /**
     * Shared by every load, so the keyword of the last search stays in force for later pages.
     */
    private final JudicialSaleRequestBean request = new JudicialSaleRequestBean();
    private RecyclerArrayAdapter<JudicialResponse> adapter;
    /**
     * False until a first full page arrives, so the load-more footer stops at once if it is shown
     * before any answer.
     */
    private boolean hasMore;

    @Override
    protected int initContentView() {
        return R.layout.activity_judicial_sale_index;
    }

    @Override
    public JudicialSaleContract.JudicialSalePresenter initPresenter() {
        return new JudicialNoticePresenter(this, this);
    }

    @Override
    protected void initView() {
        EasyRecyclerView recycler = (EasyRecyclerView) findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerArrayAdapter<JudicialResponse>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JudicialListViewHolder(parent, JudicialSaleIndexActivity.this);
            }
        };
        recycler.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    // The next page number comes from the request itself, so after page 3 was
                    // asked for, this asks for page 4.
                    load(request.getPageNum() + 1);
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
            }
        });
        EditText searchEdit = (EditText) findViewById(R.id.et_search_info);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions, such as done or next, fall through to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            request.setKeyWord(searchEdit.getText().toString().trim());
            // Starting again at page 1 makes the reply replace the old results rather than add to
            // them.
            load(1);
            return true;
        });
        findViewById(R.id.notice).setOnClickListener(v -> readyGo(JudicialSaleNoticeActivity.class));
        findViewById(R.id.push).setOnClickListener(v -> readyGo(JudicialSalePushAddActivity.class));
    }

    @Override
    protected void initData() {
        super.initData();
        load(1);
    }

    private void load(int page) {
        request.setPageNum(page);
        request.setPageSize(pageSize);
        mPresenter.loadJudicialSaleList(request);
    }

    @Override
    public void showJudicialResponses(ArrayList<JudicialResponse> data) {
        // The page number still held by the shared request tells whether this reply is a fresh
        // first page.
        if (request.getPageNum() == 1) {
            adapter.clear();
        }
        if (data != null && !data.isEmpty()) {
            adapter.addAll(data);
            // With 20 items a further page may exist; with, say, 13 this was the last one.
            hasMore = data.size() == pageSize;
        } else {
            hasMore = false;
            adapter.stopMore();
        }
    }

    @Override
    public void showJudicialError(String message) {
        // A failure is handled like an empty page: paging stops and, on page 1, the list is left
        // empty; the message is not shown.
        showJudicialResponses(null);
    }

    @Override
    public void showJudicialMessage(String message) {
    }

    @Override
    public void showJudicialTip(String message) {
    }

    @Override
    public void showJudicialNotices(ArrayList<JudicalNoticeBean> response) {
    }

    @Override
    public void showJudicialPushList(ArrayList<JudicialSalePushBean> response) {
    }

    @Override
    public void showJudicialPushAdded(int response) {
    }
}
