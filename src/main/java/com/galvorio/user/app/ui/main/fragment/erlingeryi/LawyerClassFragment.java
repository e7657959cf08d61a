/*
 * Shows a paged list of discover items with pull-to-refresh, asking the presenter for pages of
 * PAGE_SIZE and adding each reply in showDiscoverPage. Tapping a row keeps its index and item in
 * position and currentReps, sends a tracking event and opens the article in a full-screen web
 * view. Results that arrive later update that kept item and redraw its row, whether they come as
 * EventBus events from the web page or as presenter callbacks for follow and unfollow. A praise
 * click on a sub item sends a request; showResult then fetches the article again and showDiscover
 * puts it back at position. Avatar and consult clicks open other screens, and the avatar click
 * asks for login first.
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.activity.discover.NewsArticleListAcy;
import com.galvorio.user.app.ui.main.adapter.discover.DiscoverAdapter;
import com.galvorio.user.app.ui.main.contract.DiscoverContract;
import com.galvorio.user.app.ui.main.presenter.DiscoverPresenter;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverCommentReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverRefreshFromH5;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.me.bean.FollowsBean;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LawyerClassFragment extends BaseFragment<DiscoverContract.DiscoverPresenter> implements DiscoverContract.DiscoverView, DiscoverAdapter.DiscoverItemListener {
    /**
     * Number of items asked for per request; a reply with exactly this many items is taken to mean
     * another page may exist.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.news_iv_back)
    ImageView news_iv_back;
    @BindView(R.id.news_cl)
    ConstraintLayout constraintLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private DiscoverAdapter adapter;
    /**
     * 1-based number of the last page requested; pull-to-refresh resets it to 1, and while it is 1
     * showDiscoverPage clears the list before adding.
     */
    private int pageIndex = 1;
    /**
     * Set from each non-empty reply; onMoreShow asks for the next page only while it is true.
     */
    private boolean hasMore;
    private boolean refreshing = true;
    /**
     * Adapter index of the row that later results should update; item clicks and sub item clicks
     * both set it.
     */
    private int position;
    /**
     * Item last opened from the list; event and follow callbacks change it in place and push it
     * back to the adapter at position.
     */
    private DiscoverReps currentReps;
    /**
     * Article id of the last praised sub item, which showResult uses to fetch that article again.
     */
    private int articleId;
    /**
     * Running sum of vertical scroll steps since the last refresh; here it is only logged.
     */
    private int scrollOffset = 0;

    /**
     * Puts the int in the arguments bundle under the key "isActivity", so the value survives when
     * the framework recreates the fragment through its no-arg constructor.
     */
    public static LawyerClassFragment newInstance(int isActivity) {
        Bundle args = new Bundle();
        args.putInt("isActivity", isActivity);
        LawyerClassFragment fragment = new LawyerClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unregisters from EventBus to match the register call in bindViews, so a destroyed view stops
     * getting events and a recreated view can register again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches the adapter. It applies a change reported by the
     * web page to the last clicked item: tag "1" sets the user option to 1, "2" marks the lawyer
     * as followed, "3" marks the topic as commented by the user and overall, and "4" marks the
     * lawyer as not followed. Any other tag changes nothing but still redraws the row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiscoverRefreshFromH5 event) {
        // No item has been clicked yet, so there is nothing to update.
        if (currentReps == null) {
            return;
        }
        LogUtil.log("position=" + position);
        switch (event.getEventTag()) {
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


    @Override
    public DiscoverContract.DiscoverPresenter createPresenter() {
        return new DiscoverPresenter(getActivity(), this);
    }

    /**
     * Binds the views, registers with EventBus, sets up the refresh, load-more, item click and
     * scroll listeners, and then asks for page 1. The adapter must exist before setMore and the
     * click listener are attached, and the first request comes last so its reply finds every
     * listener in place.
     */
    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        news_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48f);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new DiscoverAdapter(getActivity(), this);
        recyclerview.setAdapter(adapter);
        // Draws a 0.5dp light divider between rows but not after the last row.
        DividerDecoration mDecoration = new DividerDecoration(
                Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(0.5f), 0, 0);
        mDecoration.setDrawLastItem(false);
        recyclerview.addItemDecoration(mDecoration);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                scrollOffset = 0;
                refreshing = true;
                hasMore = false;
                pageIndex = 1;
                presenter.getDiscoverPageList_(UserUtils.getIdentity(), pageIndex, PAGE_SIZE);

            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    pageIndex += 1;
                    presenter.getDiscoverPageList_(UserUtils.getIdentity(), pageIndex, PAGE_SIZE);
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                refreshing = false;
            }
        });

        // The position > -1 check skips rows that have no adapter position, and isFastClick drops
        // quick repeat taps. The clicked index and item are kept so that events from the opened
        // web page can update this row.
        adapter.setOnItemClickListener(position -> {
            if (position > -1 && !ClickUtils.isFastClick()) {
                this.position = position;
                currentReps = adapter.getItem(position);
                // Only types 1, 2, 3 and 5 send a tracking event, each with its own module name;
                // other types open the article without one.
                switch (currentReps.getType()) {
                    case 1:
                        EventTracker.trackEventWithReversedProperty("discovery_module_click", "律师原创", "module_name");
                        break;
                    case 2:
                        EventTracker.trackEventWithReversedProperty("discovery_module_click", "资讯文章", "module_name");
                        break;
                    case 3:
                        EventTracker.trackEventWithReversedProperty("discovery_module_click", "PK", "module_name");
                        break;
                    case 5:
                        EventTracker.trackEventWithReversedProperty("discovery_module_click", "热榜", "module_name");
                        break;
                    default:
                }

                LogUtil.log("position=" + position);
                // Builds the article detail page address, passing the item's article id, the
                // session id, the app version name and the user id as query parameters.
                String url = "https://m.app.example/wx-mobile/todayStory/article-detail.html?id=" + adapter.getItem(position).getArticleId() + "&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&version=" + AppUtils.getVersionName() + "&userId=" + UserInfoManager.getInstance().getUserInfo().userId;
                FullScreenWebViewActivity.start(getActivity(), url, 1);
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Once scrolling stops, this only logs whether the list can still scroll down and
                // whether it can still scroll up.
                if (newState == recyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(1)) {
                        LogUtil.log("滑动到顶部");
                    }
                    if (recyclerView.canScrollVertically(-1)) {
                        LogUtil.log("滑动到底部");
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when scrolling down, so the sum grows as the user moves down and
                // falls as they move back up.
                scrollOffset += dy;
                LogUtil.log(scrollOffset);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // First load, for page 1.
        presenter.getDiscoverPageList_(UserUtils.getIdentity(), pageIndex, PAGE_SIZE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lawyer_class;
    }

    /**
     * Opens the consult publishing screen for the item's lawyer, passing that lawyer's user id as
     * a string and the lawyer's name.
     */
    @Override
    public void onAttentionClick(int position, DiscoverReps item) {
        AppHelper.openPublishConsult(getActivity(), "" + item.getLawyerInfo().getUserId(), item.getLawyerInfo().getLawyerName());
    }

    /**
     * Ends both the refresh and load-more animations first, whatever the reply is. A null body
     * changes nothing else, and an empty list turns paging off. Otherwise page 1 replaces the list
     * and later pages are added to the end. With PAGE_SIZE 10, a reply of 10 items keeps hasMore
     * true, while a reply of 7 sets it to false, so the next time the footer shows it calls
     * stopMore.
     */
    @Override
    public void showDiscoverPage(BaseBodyBean<DiscoverReps> listBaseBodyBean) {
        // The bound view may already be cleared by the time the reply arrives.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }

        if (listBaseBodyBean == null) {
        } else {
            if (ListUtils.isEmpty(listBaseBodyBean.getDataList())) {
                hasMore = false;
                adapter.stopMore();
            } else {
                if (pageIndex == 1) {
                    adapter.clear();
                }
                adapter.addAll(listBaseBodyBean.getDataList());
                hasMore = listBaseBodyBean.getDataList().size() == PAGE_SIZE;
            }

        }
    }

    @Override
    public void showRecommendPage(BaseBodyBean<DiscoverReps> listBaseBodyBean) {

    }

    @Override
    public void showUserPage(BaseBodyBean<DiscoverReps> listBaseBodyBean) {

    }

    /**
     * Reply to the praise request: fetches the praised article again so that showDiscover can
     * redraw it from the server's current data.
     */
    @Override
    public void showResult(Object baseBean) {
        presenter.refreshArticleDiscovery(articleId);
    }

    /**
     * Replaces the item at position with the fetched article and redraws the list.
     */
    @Override
    public void showDiscover(DiscoverReps discoverReps) {
        LogUtil.log("position=" + position);
        adapter.update(discoverReps, position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks the lawyer of currentReps as followed and redraws its row; this relies on currentReps
     * having been set by an earlier item click.
     */
    @Override
    public void showFollows(FollowsBean baseBean) {
        ToastUtil.show("关注成功~");
        LogUtil.log("position=" + position);
        currentReps.getLawyerInfo().setFollow(true);
        adapter.update(currentReps, position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Works like showFollows but marks the lawyer as not followed.
     */
    @Override
    public void showUnfollowResult(Boolean statusBean) {
        ToastUtil.show("取消关注成功~");
        LogUtil.log("position=" + position);
        currentReps.getLawyerInfo().setFollow(false);
        adapter.update(currentReps, position);
        adapter.notifyDataSetChanged();
    }

    /**
     * When logged in, sends a praise request for the item's topic and article; otherwise opens
     * login. subPosition becomes the index that showDiscover later updates, while the request
     * itself carries position.
     */
    @Override
    public void onSubItemClick(int position, int subPosition, DiscoverReps item) {
        if (!ClickUtils.isFastClick()) {
            if (UserInfoManager.getInstance().isLoggedIn()) {
                this.position = subPosition;
                articleId = item.getArticleId();
                DiscoverPraiseRequest discoverPraiseRequest = new DiscoverPraiseRequest();
                discoverPraiseRequest.setPosition(position);
                discoverPraiseRequest.setTopicId(item.getTopicContent().getTopicId());
                discoverPraiseRequest.setArticleId(item.getArticleId());
                presenter.articlePariseRecord(discoverPraiseRequest);
            } else {
                LoginActivity.startFromActivity(getActivity());
            }
        }

    }

    /**
     * Requires login, and a null item does nothing. Items whose source is "1" open the lawyer
     * detail screen with fixed authenticated and settled flags and an origin tag. Any other source
     * opens that user's article list.
     */
    @Override
    public void onAvatarClick(int position, DiscoverReps discover) {
        if (UserInfoManager.getInstance().isLoggedIn()) {
            if (discover != null) {
                if ("1".equals(discover.getSource())) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("lawyerName", discover.getLawyerInfo().getLawyerName());
                    mBundle.putString("lawyerId", discover.getLawyerInfo().getUserId() + "");
                    mBundle.putBoolean("isAuthen", true);
                    mBundle.putBoolean("isSettleStatus", true);
                    mBundle.putString("lawyerType", "shouye_faxian_list");
                    readyGo(LawyerMatchDetailActivity.class, mBundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", "" + discover.getLawyerInfo().getUserId());
                    readyGo(NewsArticleListAcy.class, bundle);
                }
            }

        } else {
            LoginActivity.startFromActivity(getActivity());
        }
    }

    @Override
    public void showCommentList(BaseBodyBean<DiscoverCommentReps> discoverCommentReps) {

    }

    @Override
    public void showAnswerRecords(BaseBodyBean<AnswerRecordsBean> answerRecordsBean) {

    }
}
