/*
 * Lists one user's articles page by page, PAGE_SIZE items at a time, with pull-to-refresh and
 * load-more. Every request goes through the presenter's getUserPageList with the userId intent
 * extra: initData asks for page 1, the refresh listener resets to page 1, and onMoreShow asks for
 * the next page. All answers arrive in showUserPage, which uses the refreshing flag to choose
 * between replacing and appending and sets hasMore for the next load-more. Tapping an item opens
 * the article in FullScreenWebViewActivity for a logged-in user and sends anyone else to the login
 * screen.
 */
package com.galvorio.user.app.ui.main.activity.discover;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.adapter.discover.DiscoverViewHolder6;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverCommentReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.contract.DiscoverContract;
import com.galvorio.user.app.ui.main.presenter.DiscoverPresenter;
import com.galvorio.user.app.ui.me.bean.FollowsBean;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.view.TopBar;

/**
 * 最新文章的Acy
 */
public class NewsArticleListAcy extends BaseActivity<DiscoverContract.DiscoverPresenter> implements DiscoverContract.DiscoverView {
    @BindView(R.id.topBar)
    TopBar topBar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private RecyclerArrayAdapter<DiscoverReps> adapter;

    /**
     * Sent as the page size with each request; a page of exactly this length counts as full.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * One-based number of the page last requested; refresh sets it back to 1 and load-more
     * increments it before asking.
     */
    private int pageIndex = 1;
    /**
     * False until a non-empty page of exactly PAGE_SIZE items arrives.
     */
    private boolean hasMore;
    /**
     * Starts true so the first load from initData replaces the list the same way a refresh does.
     */
    private boolean refreshing = true;

    @Override
    protected int initContentView() {
        return R.layout.acy_news_article_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // 刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Marks this request as a refresh, so showUserPage replaces the list instead of
            // appending to it.
            refreshing = true;
            pageIndex = 1;
            mPresenter.getUserPageList(getIntent().getStringExtra("userId"), pageIndex, PAGE_SIZE);
        });
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null));
        mRefreshLayout.setHeaderHeight(48.0F);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerArrayAdapter<DiscoverReps>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DiscoverViewHolder6(parent);
            }
        };
        // Draws transparent 12 dp gaps between items, and setDrawLastItem(false) leaves no gap
        // below the last one.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12.0F), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        recyclerview.addItemDecoration(dividerDecoration);
        recyclerview.setAdapter(adapter); // set adapter
        // The view_more footer shows at the end of the list and calls onMoreShow, which is the
        // only place paging continues.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {

            @Override
            public void onMoreShow() {
                // hasMore comes from the size of the last page in showUserPage. The next page
                // is requested only after a full page.
                if (hasMore) {
                    refreshing = false;
                    pageIndex++;
                    mPresenter.getUserPageList(getIntent().getStringExtra("userId"), pageIndex, PAGE_SIZE);
                } else {
                    // With no further pages, stopMore ends the footer's loading so it stops
                    // asking.
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only the flag changes here, and no request is sent.
                refreshing = false;
            }
        });
        adapter.setOnItemClickListener(position -> {
            // Negative positions are ignored.
            if (position > -1) {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    LogUtil.log("position=" + position);
                    // The page address carries the article id, the session id, the app version and
                    // the user id as query parameters, and the trailing 1 goes to start unchanged.
                    FullScreenWebViewActivity.start(NewsArticleListAcy.this,
                            "https://m.host.example/wx-mobile/todayStory/article.html?id="
                            + adapter.getItem(position).getArticleId() + "&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&version="
                            + AppUtils.getVersionName() + "&userId=" + UserInfoManager.getInstance().getUserInfo().userId, 1);
                } else {
                    LoginActivity.startFromActivity(NewsArticleListAcy.this);
                }
            }
        });
    }

    @Override
    public DiscoverContract.DiscoverPresenter initPresenter() {
        return new DiscoverPresenter(this, this);
    }

    @Override
    public void showDiscover(DiscoverReps data) {

    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the first page. Results arrive only through showUserPage; the other view
        // callbacks here are empty.
        mPresenter.getUserPageList(getIntent().getStringExtra("userId"), pageIndex, PAGE_SIZE);
    }

    @Override
    public void showDiscoverPage(BaseBodyBean<DiscoverReps> data) {

    }

    @Override
    public void showUserPage(BaseBodyBean<DiscoverReps> data) {
        // Runs for refresh and load-more answers alike, ending the header's refresh state, and is
        // skipped once the field has been nulled.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (data != null) {
            // The title shows the server's total count, not the number of items loaded so far.
            topBar.setTv_middle("\u6700\u65b0\u6587\u7ae0(" + data.getTotalNum() + ")");
            if (!ListUtils.isEmpty(data.getDataList())) {
                if (refreshing) adapter.clear();
                adapter.addAll(data.getDataList());
                // A full page means more may follow: with PAGE_SIZE 10, a page of 10 sets hasMore
                // true, while a page of 7 sets it false, so the next time the footer shows it
                // calls stopMore.
                hasMore = data.getDataList().size() == PAGE_SIZE;
            } else {
                // An empty page ends paging; on a refresh it also empties the list, and on a
                // load-more it stops the footer.
                hasMore = false;
                if (refreshing) adapter.clear();
                else adapter.stopMore();
            }
        } else {
            // With no data the title loses its count, and the list, pageIndex and hasMore stay as
            // they were.
            topBar.setTv_middle("\u6700\u65b0\u6587\u7ae0");
        }
    }

    @Override
    public void showRecommendPage(BaseBodyBean<DiscoverReps> data) {

    }

    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showUnfollowResult(Boolean follows) {

    }

    @Override
    public void showCommentList(BaseBodyBean<DiscoverCommentReps> model) {

    }

    @Override
    public void showFollows(FollowsBean model) {

    }

    @Override
    public void showAnswerRecords(BaseBodyBean<AnswerRecordsBean> model) {

    }
}
