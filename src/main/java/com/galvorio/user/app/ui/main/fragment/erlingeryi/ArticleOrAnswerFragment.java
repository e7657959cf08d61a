/*
 * Lists either a user's question-and-answer records or that user's page of articles with
 * pull-to-refresh, and opens a detail screen when an item is tapped. bindViews reads "postion" and
 * "userId", wraps a LawyerLastAdapter in a RecycleViewUtil and starts the first load. The load
 * callback asks for answers when the value is 1 and for the user page otherwise. showAnswerRecords
 * and showUserPage feed results into the same helper and post a tab count. Taps branch on the
 * item's class: answer records open native screens by sub type, and other items open as articles
 * in a full-screen web view.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.list.callback.ListCallbacks;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.listener.OnItemClickListener2;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RLinearLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.ui.consult.activity.FreeQaActivity;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.lawyerservice.adapter.ask.LawyerLastAdapter;
import com.galvorio.user.app.ui.main.contract.DiscoverContract;
import com.galvorio.user.app.ui.main.presenter.DiscoverPresenter;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverCommentReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverRefreshTabCount;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.me.bean.FollowsBean;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ArticleOrAnswerFragment extends BaseFragment<DiscoverContract.DiscoverPresenter>
        implements DiscoverContract.DiscoverView {
    /**
     * Its dataList is read directly in the click handler, so the rows can hold AnswerRecordsBean
     * or DiscoverReps objects.
     */
    private LawyerLastAdapter lawyerAdapter;
    @BindView(R.id.rll_root)
    RLinearLayout rll_root;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcf_refresh_layout;
    private RecycleViewUtil listHelper;
    /**
     * Holds the "postion" argument, not a "type" one; without arguments it is 0, which loads the
     * user page. It is also the tab index in every posted count.
     */
    private int type;
    /**
     * Passed both to the presenter's list requests and, for non-lawyer users, as lawyerUserId to
     * FreeQaActivity.
     */
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_or_comment;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            type = getArguments().getInt("postion");
            userId = getArguments().getString("userId");
        }
        // Unlike the comment fragment, the style here does not depend on the arguments: every row
        // is separated by a transparent 12dp gap.
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        divider.setDrawLastItem(false);
        recyclerview.addItemDecoration(divider);
        lawyerAdapter = new LawyerLastAdapter(getActivity(), new ArrayList());
        listHelper = new RecycleViewUtil<LawyerLastAdapter>(pcf_refresh_layout, recyclerview, lawyerAdapter, true, new ListCallbacks.LoadListener() {
            @Override
            public void onLoad(int offt, int pageSize) {
                // Value 1 loads the Q&A list; any other value, for example 0 or 2, loads the user
                // page.
                if (type == 1) {
                    presenter.getMyQaList(userId, offt, pageSize);
                } else {
                    presenter.getUserPageList(userId, offt, pageSize);
                }
            }
        });
        listHelper.autoRefresh();

        // Registered after autoRefresh, so the click handler is in place before any row can be
        // tapped.
        lawyerAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position indexes dataList directly, and any row that is not an
                // AnswerRecordsBean is handled by the else branch as a DiscoverReps.
                if (lawyerAdapter.dataList.get(position) instanceof AnswerRecordsBean) {
                    AnswerRecordsBean answerRecordsBean = (AnswerRecordsBean) lawyerAdapter.dataList.get(position);
                    int serviceId = answerRecordsBean.getLawyerServiceId();
                    Bundle mBundle = new Bundle();
                    // Sub type 103 opens FreeQaActivity with the service id; lawyerUserId is added
                    // only when the current user is not a lawyer.
                    if (answerRecordsBean.getLawyerServiceSubType() == 103) {
                        mBundle.putInt("SERVICE_ID", serviceId);
                        if (!UserUtils.isLawyerIdentity()) {
                            mBundle.putString("lawyerUserId", userId);
                        }
                        readyGo(FreeQaActivity.class, mBundle);
                    } else if (answerRecordsBean.getLawyerServiceSubType() == 901) {
                        mBundle.putString("id", serviceId + "");
                        if (UserUtils.isLawyerIdentity()) {
                            Intent intent = new Intent(getContext(), MultiansLawyerDetailsAcy.class);
                            intent.putExtras(mBundle);
                            getContext().startActivity(intent);
                        } else {
                            // Only the user-side screen gets a "type" extra, set to the
                            // MUCH_ANSWER_QUESTION service code.
                            mBundle.putInt("type", LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode());
                            Intent intent = new Intent(getContext(), MultiansUserDetailsAcy.class);
                            intent.putExtras(mBundle);
                            getContext().startActivity(intent);
                        }
                    }
                } else {
                    // The article link combines the row's article id with the current session id,
                    // the app version name and the logged-in user's id from UserInfoManager.
                    String url = "https://m.portal.example/wx-mobile/todayStory/article.html?id=" + ((DiscoverReps) lawyerAdapter.dataList.get(position)).getArticleId() +
                            "&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&version=" + AppUtils.getVersionName() + "&userId=" + UserInfoManager.getInstance().getUserInfo().userId;
                    // The third argument 1 is passed through to FullScreenWebViewActivity
                    // unchanged.
                    FullScreenWebViewActivity.start(getActivity(), url, 1);

                }
            }
        });
    }

    @Override
    public void showResult(Object object) {
    }

    @Override
    public void showDiscover(DiscoverReps object) {
    }

    @Override
    public void showDiscoverPage(BaseBodyBean<DiscoverReps> object) {
    }

    @Override
    public void showFollows(FollowsBean object) {
    }

    @Override
    public void showUnfollowResult(Boolean object) {
    }

    @Override
    public void showRecommendPage(BaseBodyBean<DiscoverReps> object) {

    }

    /**
     * User pages and answer records feed the same list helper and post the same tab count. A
     * null body still reaches onDataLoaded as null.
     */
    @Override
    public void showUserPage(BaseBodyBean<DiscoverReps> object) {
        if (object != null) {
            listHelper.onDataLoaded(object.getDataList());
            EventBus.getDefault().post(new DiscoverRefreshTabCount(type, object.getTotalNum()));
        } else {
            // A null body posts no DiscoverRefreshTabCount.
            listHelper.onDataLoaded(null);
        }
    }

    @Override
    public void showCommentList(BaseBodyBean<DiscoverCommentReps> object) {

    }

    @Override
    public void showAnswerRecords(BaseBodyBean<AnswerRecordsBean> object) {
        // Same handling as showUserPage, for the Q&A list requested when type is 1.
        if (object != null) {
            listHelper.onDataLoaded(object.getDataList());
            EventBus.getDefault().post(new DiscoverRefreshTabCount(type, object.getTotalNum()));
        } else {
            listHelper.onDataLoaded(null);
        }

    }

    @Override
    public DiscoverContract.DiscoverPresenter createPresenter() {
        // Supplies the DiscoverPresenter used by onLoad; its replies arrive through showUserPage
        // and showAnswerRecords.
        return new DiscoverPresenter(getActivity(), this);
    }

}
