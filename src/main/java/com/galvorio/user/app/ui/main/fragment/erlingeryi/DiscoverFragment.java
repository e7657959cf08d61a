/*
 * Shows a paged feed of discover items in a pull-to-refresh list and handles taps on items, likes,
 * follows and avatars. Every fresh load starts with presenter.getHotSpotList; when results come
 * back through showRecommendPage, a first-page load clears the list, tags the items as type 5 and
 * chains into loadDiscoverList, whose pages arrive in showDiscoverPage and are appended. Later
 * pages are requested from the adapter's load-more footer while hasMore is set. The fields
 * position and currentReps remember the last row acted on, so the follow, like and EventBus
 * callbacks that arrive later update that same row.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.activity.discover.NewsArticleListAcy;
import com.galvorio.user.app.ui.main.adapter.discover.DiscoverAdapter;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverCommentReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverRefreshFromH5;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.DiscoverRefreshEventBean;
import com.galvorio.user.app.ui.main.contract.DiscoverContract;
import com.galvorio.user.app.ui.main.presenter.DiscoverPresenter;
import com.galvorio.user.app.ui.me.bean.FollowsBean;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DiscoverFragment extends BaseFragment<DiscoverContract.DiscoverPresenter> implements DiscoverContract.DiscoverView, DiscoverAdapter.DiscoverItemListener {
    /**
     * Used both as the requested page size and as the last-page test: a reply of exactly 10 items
     * means another page may exist.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DiscoverAdapter adapter;
    /**
     * One-based page number sent to getDiscoverPageList; reset to 1 on refresh and by
     * showRecommendPage when it gets items, and bumped by load-more.
     */
    private int page = 1;
    private boolean hasMore;//是否有更多页
    /**
     * True while the current load is a fresh one; it decides whether showRecommendPage clears the
     * adapter and whether showDiscoverPage posts the delayed LawyerInfoBean event.
     */
    private boolean isFirstPage = true;
    /**
     * Set by item clicks, likes and follow taps, then read by the result callbacks and the H5
     * event handler to pick the row to update.
     */
    private int position;//原position，仅用来锁定单个对象。
    /**
     * Stays null until an item or follow button is tapped, which is why the H5 event handler
     * returns early on null.
     */
    private DiscoverReps currentReps;
    /**
     * Article of the last like request; showResult passes it to refreshArticleDiscovery.
     */
    private int articleId;
    /**
     * Net vertical scroll distance in pixels since the last refresh, compared against 2000 in
     * onScrolled.
     */
    private int scrollOffset = 0;

    /**
     * Stores the int under the key "isActivity" in the fragment arguments.
     */
    public static DiscoverFragment newInstance(int isActivity) {
        Bundle bundle = new Bundle();
        bundle.putInt("isActivity", isActivity);
        DiscoverFragment mFragment = new DiscoverFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // Views must be bound before the listeners below touch them; the EventBus registration
        // here is undone in onDestroyView, so each bind pairs with one destroy.
        ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);
        // Finishes the whole hosting activity, not just this fragment.
        news_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Resetting hasMore to false makes a load-more footer shown during the refresh stop
        // instead of requesting a stale page.
        mRefreshLayout.setOnRefreshListener(layout -> {
            //下拉刷新
            scrollOffset = 0;
            isFirstPage = true;
            hasMore = false;
            page = 1;
            presenter.getHotSpotList(UserUtils.getIdentity(), 1, 3);
        });
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mRefreshLayout.setHeaderHeight(48);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DiscoverAdapter(getActivity(), this);
        recyclerview.setAdapter(adapter);
        // A 0.5 dp divider converted to pixels, skipped after the last item.
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(0.5f), 0, 0);
        divider.setDrawLastItem(false);
        recyclerview.addItemDecoration(divider);
        // onMoreShow runs when the footer comes into view; with hasMore set it moves, say, from
        // page 1 to page 2 and requests it, otherwise it stops the footer.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isFirstPage = false;
                    page++;
                    loadDiscoverList();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isFirstPage = false;
            }
        });
        adapter.setOnItemClickListener(position -> {
            // Ignores invalid positions and rapid repeat taps; the row and its item are saved so
            // H5 events from the opened page update this row.
            if (position > -1 && !ClickUtils.isFastClick()) {
                this.position = position;
                currentReps = adapter.getItem(position);
                int type = currentReps.getType();
                // Types 1, 2, 3 and 5 each send a tracking event; any other type skips tracking
                // but still opens the article.
                switch (type) {
                    case 1:
                        //事件跟踪埋点
                        EventTracker.trackEventWithReversedProperty("discovery_module_click","律师原创","module_name");
                        break;
                    case 2:
                        EventTracker.trackEventWithReversedProperty("discovery_module_click","资讯文章","module_name");
                        break;
                    case 3:
                        EventTracker.trackEventWithReversedProperty("discovery_module_click","PK","module_name");
                        break;
                    case 5:
                        EventTracker.trackEventWithReversedProperty("discovery_module_click","热榜","module_name");
                        break;
                }
                LogUtil.log("position="+ position);
                //跳转网页
                String URL = "https://m.app.example/wx-mobile/todayStory/article.html?id=" + adapter.getItem(position).getArticleId() + "&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&version=" + AppUtils.getVersionName() + "&userId=" + UserInfoManager.getInstance().getUserInfo().userId;
                FullScreenWebViewActivity.start(getActivity(), URL, 1);
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only logs edge positions; it does not trigger loading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //是否还能向下滚动
                    boolean canScrollDown = recyclerView.canScrollVertically(1);
                    if (canScrollDown) {
                        LogUtil.log("滑动到顶部");
                    }
                    //是否还能向上滚动
                    boolean canScrollUp = recyclerView.canScrollVertically(-1);
                    if (canScrollUp) {
                        LogUtil.log("滑动到底部");
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy is positive downward and negative upward, so the sum is net. Every callback
                // posts an event: an offset of 2100 posts 1 and 1500 posts 0, so subscribers
                // receive repeated posts of the same value.
                scrollOffset += dy;
                LogUtil.log(scrollOffset);
                if (scrollOffset >= 2000) {
                    EventBus.getDefault().post(new DiscoverRefreshEventBean(1));
                } else {
                    EventBus.getDefault().post(new DiscoverRefreshEventBean(0));
                }
                super.onScrolled(recyclerView, dx, dy);
            }

        });
        // The initial load uses the same request as pull-to-refresh.
        presenter.getHotSpotList(UserUtils.getIdentity(), 1, 3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public DiscoverContract.DiscoverPresenter createPresenter() {
        return new DiscoverPresenter(getActivity(), this);
    }

    @Override
    public void showDiscoverPage(BaseBodyBean<DiscoverReps> bodyBean) {
        // mRefreshLayout is null once the bindings are cleared, so a late reply skips the refresh
        // handling.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (bodyBean != null) {
            if (!ListUtils.isEmpty(bodyBean.getDataList())) {
                if (isFirstPage){
                    // Only on a first page with items, a LawyerInfoBean event is posted 600 ms
                    // later.
                    ToastUtil.postDelayed(() -> EventBus.getDefault().post(new DiscoverReps.LawyerInfoBean()), 600L);
                }
                adapter.addAll(bodyBean.getDataList());
                // For example, 10 items set hasMore and 4 items clear it.
                hasMore = bodyBean.getDataList().size() == PAGE_SIZE;
            } else {
                // An empty later page ends paging; an empty first page leaves the list as
                // showRecommendPage left it.
                if (!isFirstPage) {
                    hasMore = false;
                    adapter.stopMore();
                }
            }
        }
    }

    @Override
    public void showRecommendPage(BaseBodyBean<DiscoverReps> bodyBean) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // This is the only place the list is cleared. showDiscoverPage only appends, so a
        // first-page load depends on this path to drop old items, even when this reply is empty.
        if (isFirstPage){
            adapter.clear();
        }
        if (bodyBean != null) {
            if (!ListUtils.isEmpty(bodyBean.getDataList())) {
                for (DiscoverReps reps : bodyBean.getDataList()) {
                    // Type 5 makes item clicks on these rows report under the type 5 tracking
                    // label.
                    reps.setType(5);
                }
                adapter.addAll(bodyBean.getDataList());
                // Resetting the page means the chained loadDiscoverList fetches the first discover
                // page.
                page = 1;
            }
        }
        // hasMore stays false until showDiscoverPage sees a full page.
        hasMore = false;
        loadDiscoverList();
    }

    @Override
    public void showUserPage(BaseBodyBean<DiscoverReps> bodyBean) {

    }

    @Override
    public void showFollows(FollowsBean followsBean) {
        ToastUtil.show("关注成功~");
        LogUtil.log("position="+ position);
        currentReps.getLawyerInfo().setFollow(true);
        adapter.update(currentReps, position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUnfollowResult(Boolean isFollow) {
        ToastUtil.show("取消关注成功~");
        LogUtil.log("position="+ position);
        currentReps.getLawyerInfo().setFollow(false);
        adapter.update(currentReps, position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showResult(Object response) {
        presenter.refreshArticleDiscovery(articleId);
    }

    //item子项目点赞啦~
    @Override
    public void onSubItemClick(int subPosition, int position, DiscoverReps reps) {
        if (!ClickUtils.isFastClick()) {
            if (UserInfoManager.getInstance().isLoggedIn()) {
                this.position = position;
                articleId = reps.getArticleId();
                DiscoverPraiseRequest request = new DiscoverPraiseRequest();
                request.setPosition(subPosition);
                request.setTopicId(reps.getTopicContent().getTopicId());
                request.setArticleId(reps.getArticleId());
                presenter.articlePariseRecord(request);
            } else {
                LoginActivity.startFromActivity(getActivity());
            }
        }
    }

    //item子项目关注按钮被点击啦~
    @Override
    public void onAttentionClick(int position, DiscoverReps reps) {
        // The position and item are saved before the null check, so a null item still replaces
        // currentReps; the current follow state picks unfollow or follow.
        if (!ClickUtils.isFastClick()) {
            if (UserInfoManager.getInstance().isLoggedIn()) {
                this.position = position;
                currentReps = reps;
                if (reps == null || reps.getLawyerInfo() == null) {
                    return;
                }
                if (reps.getLawyerInfo().isFollow()) {
                    presenter.deletefollows(reps.getLawyerInfo().getUserId());
                } else {
                    presenter.follows("" + reps.getLawyerInfo().getUserId(), "5");
                }
            } else {
                LoginActivity.startFromActivity(getActivity());
            }
        }
    }

    //进入律师详情或律师文章列表页面
    @Override
    public void onAvatarClick(int position, DiscoverReps reps) {
        // Login is required; a source of "1" opens the lawyer detail page, while any other source,
        // null included, opens that user's article list.
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            LoginActivity.startFromActivity(getActivity());
            return;
        }
        if (reps != null) {
            if ("1".equals(reps.getSource())){
                Bundle bundle = new Bundle();
                bundle.putString("lawyerName",reps.getLawyerInfo().getLawyerName());
                bundle.putString("lawyerId",reps.getLawyerInfo().getUserId() + "");
                bundle.putBoolean("isAuthen",true);
                bundle.putBoolean("isSettleStatus",true);
                bundle.putString("lawyerType", "shouye_faxian_list");
                readyGo(LawyerMatchDetailActivity.class, bundle);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("userId", reps.getLawyerInfo().getUserId() + "");
                readyGo(NewsArticleListAcy.class, bundle);
            }
        }
    }

    @Override
    public void showDiscover(DiscoverReps discoverReps) {
        //点赞啦
        LogUtil.log("position="+ position);
        // Replaces the item at the saved position with the object returned by the like refresh.
        adapter.update(discoverReps, position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCommentList(BaseBodyBean<DiscoverCommentReps> listBaseBean) {

    }

    @Override
    public void showAnswerRecords(BaseBodyBean<AnswerRecordsBean> listBaseBean) {

    }

    private void loadDiscoverList() {
        // Always requests the current page with PAGE_SIZE, so callers set page first.
        presenter.getDiscoverPageList(UserUtils.getIdentity(),page, PAGE_SIZE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tags 1 to 4 set the user option, follow or comment flags on currentReps; any other tag still
     * redraws the row unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiscoverRefreshFromH5 eventBean) {
        if (currentReps == null) {
            return;
        }
        LogUtil.log("position="+ position);
        switch (eventBean.getEventTag()) {
            case "1":
                currentReps.getTopicContent().setUserOption(1);
                break;
            case "2":
                currentReps.getLawyerInfo().setFollow(true);
                break;
            case "3":
                currentReps.getTopicContent().setMyCommented(true);
                currentReps.getTopicContent().setAllCommented(true);
                break;
            case "4":
                currentReps.getLawyerInfo().setFollow(false);
                break;
        }
        adapter.update(currentReps, position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloads from the first page, like pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiscoverReps.TopicContentBean bean) {
        scrollOffset = 0;
        isFirstPage = true;
        page = 1;
        presenter.getHotSpotList(UserUtils.getIdentity(), 1, 3);
    }

    /**
     * Bound together with the fields above by the view binding class.
     */
    @BindView(R.id.news_iv_back)
    ImageView news_iv_back;
    @BindView(R.id.news_cl)
    ConstraintLayout constraintLayout;
}
