/*
 * Loads the current user's IM teams once, sorts them newest first and splits them into teams whose
 * creator is the user's IM account id and all other teams. One EasyRecyclerView adapter shows one
 * of the two groups at a time. tabType records which group the adapter holds, and item clicks
 * index into that group by position, so the adapter contents and tabType have to change together.
 * A RefreshTeamsListBean event removes a team by id from its group and from the full list, then
 * redraws that group. The title's search icon hands the full list to one of two search screens.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.mvp.presenter.BasePresenter;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.main.activity.AdvancedTeamInfoActivity;
import com.galvorio.user.app.ui.casecenter.adapter.CaseTeamsItemViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.RefreshTeamsListBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCaseTeamsActivity extends BaseActivity {
    /**
     * Orders teams newest first: if team1 was created at 100 and team2 at 200, this returns 1 and
     * team1 sorts after team2; equal times compare as equal.
     */
    public static Comparator<Team> createTimeComparator = new Comparator<Team>() {

        @Override
        public int compare(Team team1, Team team2) {
            return Long.compare(team2.getCreateTime(), team1.getCreateTime());
        }
    };
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.teamsRecycleView)
    EasyRecyclerView teamsRecycleView;
    @BindView(R.id.ll_my_joined)
    LinearLayout ll_my_joined;              //只有加入的群组时显示
    @BindView(R.id.ll_content)
    LinearLayout ll_content;               //有案件群状态
    @BindView(R.id.text_1)
    TextView text_1;
    @BindView(R.id.text_2)
    TextView text_2;
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.xian2)
    View xian2;

    /**
     * The full, sorted team list from the SDK. It is replaced wholesale on a successful query and
     * is what the search screen receives.
     */
    private List<Team> teams = new ArrayList<>();
    private ArrayList<Team> createdTeams = new ArrayList<>();            //我创建的
    private ArrayList<Team> joinedTeams = new ArrayList<>();             //我加入的
    private RecyclerArrayAdapter<Team> teamAdapter;
    /**
     * 1 means the adapter holds createdTeams and 2 means it holds joinedTeams. Item clicks use it
     * to choose which list a position indexes.
     */
    private int tabType = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_case_teams;
    }

    @Override
    protected void initData() {
        // The loading overlay stays up until one of the three callbacks below dismisses it.
        HudManager.showLoading(this);
        NIMClient.getService(TeamService.class).queryTeamList()
            .setCallback(new RequestCallback<List<Team>>() {
                @Override
                public void onSuccess(List<Team> teamList) {
                    HudManager.dismissLoading();
                    // teams now refers to the SDK's list object itself, so the sort below reorders
                    // that list in place.
                    teams = teamList;

                    if (!ListUtils.isEmpty(teams)) {
                        Collections.sort(teams, createTimeComparator);

                        // Because the sort runs first, both sublists inherit newest-first order.
                        // For example, teams created at 300 (by the user), 200 and 100 (by others)
                        // give createdTeams [300] and joinedTeams [200, 100].
                        for (Team teamData : teams) {
                            // Only an exact match between the creator id and the signed-in user's
                            // accId counts as created. Every other team lands in joinedTeams.
                            if (teamData.getCreator().equals(UserInfoManager.getInstance().getUserInfo().userIm.accId)) {
                                //我创建的
                                createdTeams.add(teamData);
                            } else {
                                //我加入的
                                joinedTeams.add(teamData);
                            }
                        }

                        // There are three outcomes. With no joined teams, or with both kinds, the
                        // tab layout is shown on the created tab. With only joined teams, the tab
                        // row is hidden and the adapter is filled directly.
                        if (ListUtils.isEmpty(joinedTeams)) {   //加入的群组没有数据,默认显示创建群组
                            //显示有群状态布局
                            ll_content.setVisibility(View.VISIBLE);
                            ll_my_joined.setVisibility(View.GONE);
                            tabType = 1;       //1-我创建的  2-我加入的
                            showCreatedTeams();
                        } else if (ListUtils.isEmpty(createdTeams)) {             //创建的群组没有数据,默认显示加入群组
                            //只显示加入的群组布局
                            ll_content.setVisibility(View.GONE);
                            ll_my_joined.setVisibility(View.VISIBLE);
                            tabType = 2;       //1-我创建的  2-我加入的
                            // Fills the adapter without calling showJoinedTeams, so no tab
                            // highlight or search-icon change happens. The tabs are hidden in this
                            // layout anyway.
                            teamAdapter.addAll(joinedTeams);
                        } else {
                            //两种数据都有也显示创建群组
                            //显示有群状态布局
                            ll_content.setVisibility(View.VISIBLE);
                            ll_my_joined.setVisibility(View.GONE);
                            tabType = 1;       //1-我创建的  2-我加入的
                            showCreatedTeams();
                        }

                    } else {
                        // A null or empty result from the SDK ends here, so the search icon gets
                        // hidden.
                        showEmptyView();
                    }
                }

                @Override
                public void onFailed(int code) {
                    // On failure the loading indicator is dismissed and the empty view is shown.
                    HudManager.dismissLoading();
                    showEmptyView();
                }

                @Override
                public void onException(Throwable exception) {
                    // An exception is handled the same way as a failure code.
                    HudManager.dismissLoading();
                    showEmptyView();
                }
            });
    }

    /**
     * Highlights the first tab by showing the xian1 line and giving text_1 the active color. It
     * then loads createdTeams into the adapter, or shows the empty view when there are none.
     */
    private void showCreatedTeams() {
        //高亮状态
        xian1.setVisibility(View.VISIBLE);
        xian2.setVisibility(View.GONE);
        text_1.setTextColor(getResources().getColor(R.color.app_text_color_1));
        text_2.setTextColor(getResources().getColor(R.color.app_text_color_7));

        if (ListUtils.isEmpty(createdTeams)) {
            //显示空白页
            showEmptyView();
        } else {
            // Clearing before adding makes a tab switch replace the rows rather than append to
            // them.
            teamAdapter.clear();
            teamAdapter.addAll(createdTeams);
            // Re-shows the search icon, since showEmptyView may have hidden it earlier.
            ivTitleRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of showCreatedTeams for the second tab and joinedTeams.
     */
    private void showJoinedTeams() {
        //高亮状态
        xian1.setVisibility(View.GONE);
        xian2.setVisibility(View.VISIBLE);
        text_1.setTextColor(getResources().getColor(R.color.app_text_color_7));
        text_2.setTextColor(getResources().getColor(R.color.app_text_color_1));

        if (ListUtils.isEmpty(joinedTeams)) {
            //显示空白页
            showEmptyView();
        } else {
            teamAdapter.clear();
            teamAdapter.addAll(joinedTeams);
            ivTitleRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Installs case_center_empty_layout as the list's empty view and fills in its image and
     * message. It also hides the search icon, so searching is not offered when this view is shown.
     */
    private void showEmptyView() {
        teamsRecycleView.setEmptyView(R.layout.case_center_empty_layout);
        teamsRecycleView.showEmpty();
        View emptyView = teamsRecycleView.getEmptyView();
        TextView emptyText = (TextView) emptyView.findViewById(R.id.empty_text);
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.emptyIv);
        emptyImage.setVisibility(View.VISIBLE);
        emptyImage.setImageResource(R.mipmap.queshengye_tynr);
        emptyText.setText("没有跟您相关的案件群");

        ivTitleRight.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        // Views must be bound before anything below touches them. The EventBus registration here
        // is paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        tvCenter.setText("案件群组");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.ic_black_search);
        // The search icon starts visible. The list-filling methods later hide or re-show it.
        ivTitleRight.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        teamsRecycleView.setLayoutManager(linearLayoutManager);

        teamAdapter = new RecyclerArrayAdapter<Team>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseTeamsItemViewHolder(parent, MyCaseTeamsActivity.this);
            }
        };

        // The list shows its progress state until the adapter receives data or the empty view is
        // set.
        teamsRecycleView.setAdapterWithProgress(teamAdapter);
        teamAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is looked up in whichever list tabType names; this works because
                // the adapter holds that list's items in the same order. For example, with tabType
                // 2, position 0 opens the newest joined team. The id, "2", tabType and position
                // are all passed on.
                AdvancedTeamInfoActivity.start(MyCaseTeamsActivity.this,
                    tabType == 1 ? createdTeams.get(position).getId() : joinedTeams.get(position).getId(), "2", tabType, position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Type 1 removes the first team with a matching id from createdTeams
     * and redraws the created tab; any other type does the same for joinedTeams and the joined
     * tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTeamsListBean refreshTeamsListBean) {
        if (refreshTeamsListBean.type == 1) {
            //我创建的

            for (int i = 0; i < createdTeams.size(); i++) {
                if (createdTeams.get(i).getId().equals(refreshTeamsListBean.team.getId())) {
                    createdTeams.remove(i);
                    break;
                }
            }
            showCreatedTeams();
        } else {
            //我加入的

            for (int i = 0; i < joinedTeams.size(); i++) {
                if (joinedTeams.get(i).getId().equals(refreshTeamsListBean.team.getId())) {
                    joinedTeams.remove(i);
                    break;
                }
            }
            showJoinedTeams();
        }

        //全部的列表
        for (int i = 0; i < teams.size(); i++) {
            if (teams.get(i).getId().equals(refreshTeamsListBean.team.getId())) {
                teams.remove(i);
                break;
            }
        }
    }

    @Override
    public BasePresenter initPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @OnClick({com.minevan.base.R.id.ll_title_left, R.id.iv_title_right, R.id.rl_1, R.id.rl_2})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case R.id.iv_title_right:
                Bundle bundle = new Bundle();
                // Passes the full list, created and joined, under the key "caseTeamsBeans". The
                // cast requires the runtime list object to be Serializable.
                bundle.putSerializable("caseTeamsBeans", (Serializable) teams);
                // With no created teams, the user goes to SearchTeamsActivity; otherwise to
                // SearchTeamsActivity2.
                if (ListUtils.isEmpty(createdTeams)) {
                    //从我加入的进入搜索
                    readyGo(SearchTeamsActivity.class, bundle);
                } else {
                    readyGo(SearchTeamsActivity2.class, bundle);
                }
                break;
            // Tab taps set tabType first, so item clicks index into the list that was just loaded.
            case R.id.rl_1:
                tabType = 1;
                showCreatedTeams();
                break;
            case R.id.rl_2:
                tabType = 2;
                showJoinedTeams();
                break;
        }
    }
}
