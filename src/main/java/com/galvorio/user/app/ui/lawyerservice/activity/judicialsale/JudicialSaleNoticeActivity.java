/*
 * Shows the user's judicial-sale notices in a pull-to-refresh list and lets them select and delete
 * notices. RecycleViewUtil's load callback asks the presenter for a page, and the presenter
 * answers through showJudicialNotices, which fills the list and shows or hides the Edit button.
 * The top bar's right button flips edit mode, in which row taps toggle a check instead of opening
 * a detail web page. Delete gathers the checked ids from the adapter and sends them to the
 * presenter, and showJudicialMessage reloads the list. editMode, allSelected and the beans' check
 * flags are shared by the click handlers, the top bar and the data callback.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.judicialsale;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.list.callback.ListCallbacks;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RRelativeLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.JudicialSaleContract;
import com.galvorio.user.app.ui.presenter.JudicialNoticePresenter;
import com.galvorio.user.app.ui.lawyerservice.adapter.JudicialSaleAdapter;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicialDeleteBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.util.ArrayList;
import java.util.List;

public class JudicialSaleNoticeActivity extends BaseActivity<JudicialSaleContract.JudicialSalePresenter> implements JudicialSaleContract.JudicialSaleView {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pcfRefreshLayout)
    PtrClassicFrameLayout pcfRefreshLayout;
    @BindView(R.id.rl_bottom)
    RRelativeLayout rlBottom;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.rldelete)
    RRelativeLayout rldelete;
    private JudicialSaleAdapter adapter;
    /**
     * True while rows are in selection mode; set by the top bar button and cleared when an empty
     * result arrives.
     */
    private boolean editMode;
    /**
     * Whether the select-all text currently means cancel; reset to false on every list result.
     */
    private boolean allSelected;
    private RecycleViewUtil refreshHelper;
    /**
     * Reused for each delete request and cleared before collecting, so ids from an earlier request
     * do not carry over.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    /**
     * Holds the last non-empty result shown. updateDeleteCount counts checks from this list, not
     * from adapter.dataList.
     */
    private List<JudicalNoticeBean> notices = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_judicial_sale_notice;
    }

    @Override
    protected void initData() {
        super.initData();
        // refreshHelper is created in initView, so this call assumes initView has already run;
        // otherwise it throws NullPointerException.
        refreshHelper.refresh();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new JudicialSaleAdapter(this, new ArrayList(), 3, 1);
        // The helper asks for data by page and pageSize, and the presenter answers later through
        // showJudicialNotices.
        refreshHelper = new RecycleViewUtil<JudicalNoticeBean>(pcfRefreshLayout, recyclerView, adapter, true,
                new ListCallbacks.LoadListener() {
                    @Override
                    public void onLoad(int page, int pageSize) {
                        mPresenter.noticeList(page, pageSize);
                    }
                });
        adapter.setOnItemClickListener((view, position) -> {
            // Rows that are not notice beans, such as the placeholder Object added at the end of
            // initView, ignore taps.
            Object item = adapter.dataList.get(position);
            if (!(item instanceof JudicalNoticeBean)) {
                return;
            }
            JudicalNoticeBean bean = (JudicalNoticeBean) item;
            // In edit mode a tap flips the check flag, rebinds only that row and recounts the
            // delete total.
            if (editMode) {
                if (bean.isCheck()) {
                    bean.setCheck(false);
                } else {
                    bean.setCheck(true);
                }
                adapter.notifyItemChanged(position);
                updateDeleteCount();
            } else {
                // Outside edit mode the tap opens a web page whose query carries the signed-in
                // user's mobile number and session id, the notice's esId and the app version.
                String url = "https://m.company.example/wx-mobile/newMobile/#" + "/PaiMaiXiangQing?mobileNo=" + UserInfoManager.getInstance().getUserInfo().mobileNo + "&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&auctionId=" + bean.getEsId() + "&version=" + AppUtils.getVersionName();
                CommonWebViewActivity.start(JudicialSaleNoticeActivity.this, url, "");
            }
        });
        // Load-more is turned off, so the list shows only what refresh loads.
        refreshHelper.setLoadMoreEnabled(false);

        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                // The right button's text toggles between Edit and Cancel, and every row is
                // rebound so it redraws under the new mode; check flags and the select-all state
                // are left as they are.
                if (editMode) {
                    topBar.setTv_rightContent("编辑");
                    editMode = false;
                    rlBottom.setVisibility(View.GONE);
                    adapter.setEditMode(false);
                    adapter.notifyDataSetChanged();
                } else {
                    topBar.setTv_rightContent("取消");
                    editMode = true;
                    rlBottom.setVisibility(View.VISIBLE);
                    adapter.setEditMode(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        adapter.addItem(new Object());
    }

    /**
     * 更新选中的删除数量
     */
    private void updateDeleteCount() {
        int selectCount = 0;
        // The count comes from notices, so if that list and adapter.dataList differ, the shown number
        // follows notices.
        for (int i = 0; i < notices.size(); i++) {
            if (notices.get(i).isCheck()) {
                selectCount++;
            }
        }
        tvNum.setText("删除·" + selectCount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.rldelete, R.id.tvAllSelect})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before either action runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.rldelete) {
            // For example, with three notices of which the first and third are checked,
            // selectedIds ends up holding those two ids and one delete request is sent; entries
            // that are not notice beans are skipped.
            selectedIds.clear();
            for (int i = 0; i < adapter.dataList.size(); i++) {
                Object item = adapter.dataList.get(i);
                if (!(item instanceof JudicalNoticeBean)) {
                    continue;
                }
                JudicalNoticeBean itemData = (JudicalNoticeBean) item;
                if (itemData.isCheck()) {
                    selectedIds.add(itemData.getId());
                }
            }
            // With nothing checked, a toast is shown instead of calling the presenter, and the
            // loading indicator appears only when a request goes out.
            if (!ListUtils.isEmpty(selectedIds)) {
                HudManager.showLoading(JudicialSaleNoticeActivity.this);
                mPresenter.noticeDelete(new JudicialDeleteBean(selectedIds));
            } else {
                ToastUtil.show("请选择要删除的提醒");
            }
        } else if (id == R.id.tvAllSelect) {
            //全选
            if (!allSelected) {
                // Select-all checks every item in adapter.dataList and sets the count to that list's
                // size.
                for (int i = 0; i < adapter.dataList.size(); i++) {
                    Object item = adapter.dataList.get(i);
                    if (!(item instanceof JudicalNoticeBean)) {
                        continue;
                    }
                    JudicalNoticeBean itemData = (JudicalNoticeBean) item;
                    itemData.setCheck(true);
                }
                allSelected = true;
                tvAllSelect.setText("取消");
                tvNum.setText("删除·" + adapter.dataList.size());
            } else {
                // Clearing unchecks every notice and sets the count text back to zero.
                for (int i = 0; i < adapter.dataList.size(); i++) {
                    Object item = adapter.dataList.get(i);
                    if (!(item instanceof JudicalNoticeBean)) {
                        continue;
                    }
                    JudicalNoticeBean itemData = (JudicalNoticeBean) item;
                    itemData.setCheck(false);
                }
                allSelected = false;
                tvAllSelect.setText("全选");
                tvNum.setText("删除·0");
            }
            // One full rebind after either branch makes all rows show the new check state.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The tip, push-added, error, push-list and response callbacks are left empty here; only
     * notices, messages and network errors change this screen's state.
     */
    @Override
    public void showJudicialTip(String msg) {

    }

    @Override
    public void showJudicialPushAdded(int id) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Passes null to refreshHelper, the same call an empty result makes in
        // showJudicialNotices, but leaves the Edit button and edit mode unchanged.
        refreshHelper.setData(null);
    }

    @Override
    public void showJudicialError(String msg) {

    }

    @Override
    public void showJudicialMessage(String msg) {
        // Each presenter message triggers a reload through refreshHelper; the new result arrives
        // in showJudicialNotices, which resets the select-all state.
        refreshHelper.refresh();
    }

    @Override
    public void showJudicialPushList(ArrayList<JudicialSalePushBean> data) {

    }

    @Override
    public void showJudicialResponses(ArrayList<JudicialResponse> data) {

    }

    @Override
    public void showJudicialNotices(ArrayList<JudicalNoticeBean> data) {
        refreshHelper.setData(data);
        // The select-all flag and label are reset on every result, but the beans' own check flags
        // are not touched here.
        allSelected = false;
        tvAllSelect.setText("全选");
        // A null or empty result hides Edit, leaves edit mode and hides the delete bar, and
        // notices keeps its previous contents.
        if (!ListUtils.isEmpty(data)) {
            topBar.getTv_right().setVisibility(View.VISIBLE);
            notices = data;
        } else {
            topBar.getTv_right().setVisibility(View.GONE);
            topBar.setTv_rightContent("编辑");
            editMode = false;
            rlBottom.setVisibility(View.GONE);
            adapter.setEditMode(false);
        }
    }

    @Override
    public JudicialSaleContract.JudicialSalePresenter initPresenter() {
        // The activity is passed to the presenter as both the context and the view.
        return new JudicialNoticePresenter(this, this);
    }
}
