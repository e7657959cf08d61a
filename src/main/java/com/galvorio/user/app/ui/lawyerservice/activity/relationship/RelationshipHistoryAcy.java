/*
 * Lists past relationship searches, loaded through the presenter in initData, and opens a web
 * relation graph for a tapped entry. The top bar's right action asks for confirmation and then has
 * the presenter clear the history. The presenter reports back through showRelationshipHistory and
 * showRelationshipCleared. historyList mirrors the last loaded list and is null after a clear,
 * which lets the clear action do nothing when nothing is loaded.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.relationship;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.RelationshipContract;
import com.galvorio.user.app.ui.presenter.RelationshipPresenter;
import com.galvorio.user.app.ui.lawyerservice.adapter.relationship.RelationshipHistoryViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.util.List;

/**
 * Implements only the history and cleared callbacks of the shared relationship view contract in a
 * meaningful way.
 */
public class RelationshipHistoryAcy extends BaseActivity<RelationshipContract.RelationshipPresenter> implements RelationshipContract.RelationshipView {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.historyRecycler)
    EasyRecyclerView historyRecycler;


    private RecyclerArrayAdapter<RelationHistoryBean> historyAdapter;
    /**
     * Last list received from the presenter, or null after clearing; used to decide whether
     * clearing is offered.
     */
    private List<RelationHistoryBean> historyList;

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        historyRecycler.setLayoutManager(layoutManager);
        historyRecycler.setAdapterWithProgress(historyAdapter = new RecyclerArrayAdapter<RelationHistoryBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RelationshipHistoryViewHolder(parent, RelationshipHistoryAcy.this);
            }
        });
        // The guard skips negative positions, so getItem is only called with a real index.
        historyAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                // The entry's detail list is serialised to JSON and URL-encoded into searchList,
                // followed by the current session id and the app version name; an empty string is
                // passed as the last argument.
                CommonWebViewActivity.start(RelationshipHistoryAcy.this, "https://m.app.example/wx-mobile/app-graph/relation/findRelations.html?searchList=" + Uri.encode(GsonHolder.getGson().toJson(historyAdapter.getItem(position).getDetailList()))
                        + "&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&version=" + AppUtils.getVersionName()
                        , "");

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads history once when the screen starts; showRelationshipHistory receives the result.
        mPresenter.queryRelationshipHistory();

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View view) {
                super.onRightClick(view);
                // With no loaded entries, the dialog is not shown.
                if (ListUtils.isEmpty(historyList)) {
                    return;
                }
                DialogUtils.showDialog(RelationshipHistoryAcy.this, "确定清空历史记录？", "", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        // The dialog is closed before the loading hud appears, and the request is
                        // sent only after confirmation.
                        DialogUtils.dismissDialog();
                        HudManager.showLoading(RelationshipHistoryAcy.this);
                        mPresenter.clearRelationshipHistory();
                    }
                });
            }
        });
        initRecycler();
    }

    @Override
    protected int initContentView() {
        return R.layout.acy_relationship_history;
    }

    @Override
    public void showRelationshipConditions(BaseBodyBean<RelationshipConditionReq> baseBodyBean) {

    }

    @Override
    public void showRelationshipDetail(RelationshipDetailItemBean bean) {

    }

    @Override
    public void showRelationshipCleared(Object data) {
        // Setting the list to null makes further clear taps return early until new history
        // arrives.
        historyList = null;
        historyAdapter.clear();
        showEmptyState();
    }


    @Override
    public void showRelationshipHistory(List<RelationHistoryBean> list) {
        // Rows are appended without clearing, so each call adds to the rows already shown.
        historyList = list;
        if (ListUtils.isEmpty(historyList)) {
            showEmptyState();
        } else {
            historyAdapter.addAll(list);
        }
    }

    /**
     * setEmptyView must come before getEmptyView so that the text and image looked up below belong
     * to the layout now shown.
     */
    private void showEmptyState() {
        historyRecycler.setEmptyView(R.layout.case_center_empty_layout);
        historyRecycler.showEmpty();
        View emptyView = historyRecycler.getEmptyView();
        TextView tvTips = emptyView.findViewById(R.id.emptyTv);
        ImageView iv = emptyView.findViewById(R.id.emptyIv);
        tvTips.setText("暂无历史记录");
        iv.setImageResource(R.mipmap.queshengye_search);
    }

    @Override
    public RelationshipContract.RelationshipPresenter initPresenter() {
        return new RelationshipPresenter(this, this);
    }
}
