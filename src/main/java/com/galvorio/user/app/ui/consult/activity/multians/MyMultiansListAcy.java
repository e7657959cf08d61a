/*
 * Lists the answers of the user whose id arrives in the lawyerUserId intent extra. The title reads
 * as the viewer's own answers when that id matches the signed-in user. initView reads the id,
 * builds the adapter and hands paging to a RecycleViewUtil, whose load callback passes a page
 * number and size to loadAnswers; initData starts the first refresh. Each request hands the page's
 * list back to recycleViewUtil.loadComplete, or null for empty data and failures.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.list.callback.ListCallbacks;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.adapter.AnswerAdapter;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.consult.request.MultiAnsService;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;

public class MyMultiansListAcy extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.topBar)
    TopBar topBar;
    /**
     * Read once in initView; an empty or missing value makes every load return before making a
     * request.
     */
    private String lawyerUserId;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcf_refresh_layout;
    private AnswerAdapter answerAdapter;
    /**
     * Handles refresh and paging. It is created in initView, so initView has to run before
     * initData calls startRefresh.
     */
    private RecycleViewUtil recycleViewUtil;

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        recycleViewUtil.startRefresh();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        lawyerUserId = getIntent().getStringExtra("lawyerUserId");
        answerAdapter = new AnswerAdapter(this, new ArrayList<>(), 1);
        // A fully transparent divider 12 dp high, so items are only spaced apart; none is drawn
        // after the last item.
        DividerDecoration itemDividerDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        itemDividerDecoration.setDrawLastItem(false);
        recyclerview.addItemDecoration(itemDividerDecoration);

        recycleViewUtil = new RecycleViewUtil<>(pcf_refresh_layout, recyclerview, answerAdapter, true, new ListCallbacks.LoadListener() {
            @Override
            public void onLoad(int p, int s) {
                loadAnswers(p, s);
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.layout_common_list;
    }

    private void loadAnswers(final int pageNum, int pageSize) {
        if (TextUtils.isEmpty(lawyerUserId)) return;
        if (pageNum == 1) {
            // On the first page the title is set before the request and set again with the total
            // count once data arrives. 我的回答 means "my answers" and Ta的最新解答 means "Ta's latest
            // answers".
            if (lawyerUserId.equals(UserInfoManager.getInstance().getUserInfo().userId)) {
                topBar.setTv_middle("我的回答");
            } else {
                topBar.setTv_middle("Ta的最新解答");
            }
        }
        ServiceFactory.getInstance().create(MultiAnsService.class).getMyQaList(lawyerUserId, pageNum, pageSize).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<BaseBodyBean<AnswerRecordsBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<AnswerRecordsBean> response) {
                // A null response skips both loadComplete and the title update.
                if (response == null) return;
                recycleViewUtil.loadComplete(response.getDataList());
                if (pageNum == 1) {
                    if (lawyerUserId.equals(UserInfoManager.getInstance().getUserInfo().userId)) {
                        topBar.setTv_middle("我的回答(" + response.getTotalNum() + ")");
                    } else {
                        topBar.setTv_middle("Ta的最新解答(" + response.getTotalNum() + ")");
                    }
                }
            }

            @Override
            public void onNullDataCallBack() {
                // Null is passed here and in both failure paths so that recycleViewUtil still gets
                // a loadComplete call.
                recycleViewUtil.loadComplete(null);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                showNetWorkError();
                recycleViewUtil.loadComplete(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
                recycleViewUtil.loadComplete(null);
            }
        });
    }
}
