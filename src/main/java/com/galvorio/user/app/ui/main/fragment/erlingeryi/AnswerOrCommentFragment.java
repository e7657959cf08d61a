/*
 * Shows a pull-to-refresh list of a user's question-and-answer records or comments, chosen by the
 * "type" and "postion" arguments, and reports the server's total count over EventBus. bindViews
 * reads the arguments and picks the background, divider and adapter mode from them. It then hands
 * the RecyclerView, refresh layout and adapter to RecycleViewUtil, whose load callback asks the
 * presenter for a page. The presenter answers through showAnswerRecords or showCommentList, which
 * pass the page back to the same helper and post a DiscoverRefreshTabCount tagged with position.
 * The other DiscoverView callbacks do nothing here.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.list.callback.ListCallbacks;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.ruffian.library.widget.RLinearLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.adapter.AnswerAdapter;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.main.contract.DiscoverContract;
import com.galvorio.user.app.ui.main.presenter.DiscoverPresenter;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverCommentReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverRefreshTabCount;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.me.bean.FollowsBean;
import com.galvorio.user.app.utils.RecycleViewUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AnswerOrCommentFragment extends BaseFragment<DiscoverContract.DiscoverPresenter>
        implements DiscoverContract.DiscoverView {
    /**
     * Created in bindViews with an empty list and the ad_type worked out there, so one instance
     * serves either list mode.
     */
    private AnswerAdapter answerAdapter;
    @BindView(R.id.rll_root)
    RLinearLayout rll_root;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcf_refresh_layout;
    /**
     * Created in bindViews; showCommentList and showAnswerRecords call it, so they depend on
     * bindViews having run first.
     */
    private RecycleViewUtil listHelper;
    private String userId;
    /**
     * type and position stay 0, and userId stays null, when the fragment has no arguments, which
     * selects the Q&A list with the grey style.
     */
    private int type = 0;
    /**
     * Read from the "postion" argument; it picks both the style and the data source, and it is
     * also the tab index sent with each count.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_or_comment;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Ends as 1 only when position is 0 and type is not 2: type 0 with position 0 gives 1,
        // type 2 with position 0 gives 2, and type 0 with position 3 gives 2.
        int ad_type = 1;
        DividerDecoration divider = null;
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            position = getArguments().getInt("postion");
            userId = getArguments().getString("userId");
        }
        if (type == 2 || position != 0) {
            ad_type = 2;
        }
        // This test is the exact opposite of the one above, so adapter mode 1 always goes with the
        // grey background and transparent 12dp gaps, and mode 2 with white and thin lines.
        if (position == 0 && type != 2) {
            rll_root.getHelper().setBackgroundColorNormal(Color.parseColor("#f2f3f4"));
            divider = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);

        } else {
            rll_root.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            // A 1dp light line with 4dp passed for both remaining parameters, in place of the 12dp
            // transparent gap of the other branch.
            divider = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), ScreenUtil.dip2px(4), ScreenUtil.dip2px(4));
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Leaves no divider after the final row.
        divider.setDrawLastItem(false);
        recyclerview.addItemDecoration(divider);
        answerAdapter = new AnswerAdapter(getActivity(), new ArrayList(), ad_type);
        listHelper = new RecycleViewUtil<AnswerAdapter>(pcf_refresh_layout, recyclerview, answerAdapter, true, new ListCallbacks.LoadListener() {
            @Override
            public void onLoad(int offt, int pageSize) {
                // Uses the same condition as the styling, so the data source always matches the
                // look: the Q&A list for position 0 unless type is 2, comments otherwise.
                if (position == 0 && type != 2) {
                    presenter.getMyQaList(userId, offt, pageSize);
                } else {
                    presenter.getCommentList(userId, offt, pageSize);
                }
            }
        });
        // Starts the first page load, which reaches onLoad above.
        listHelper.autoRefresh();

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

    @Override
    public void showUserPage(BaseBodyBean<DiscoverReps> object) {
    }

    @Override
    public void showCommentList(BaseBodyBean<DiscoverCommentReps> object) {
        // A null body still completes the load as empty data, but posts no count.
        if (object != null) {
            listHelper.onDataLoaded(object.getDataList());

            // Tags the total with position so a subscriber can tell which tab the count belongs
            // to.
            EventBus.getDefault().post(new DiscoverRefreshTabCount(position, object.getTotalNum()));
        } else {
            listHelper.onDataLoaded(null);
        }

    }

    @Override
    public void showAnswerRecords(BaseBodyBean<AnswerRecordsBean> object) {
        // Same handling as showCommentList, for the Q&A records requested when position is 0.
        if (object != null) {
            listHelper.onDataLoaded(object.getDataList());
            EventBus.getDefault().post(new DiscoverRefreshTabCount(position, object.getTotalNum()));
        } else {
            listHelper.onDataLoaded(null);
        }

    }

    @Override
    public DiscoverContract.DiscoverPresenter createPresenter() {
        // The presenter is built with the host activity and this fragment as its view, so its
        // results come back through the show methods above.
        return new DiscoverPresenter(getActivity(), this);
    }
}
