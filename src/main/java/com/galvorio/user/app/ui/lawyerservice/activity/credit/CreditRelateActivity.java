/*
 * Lists the companies linked to one person within a given company, lets the user narrow them by
 * relation type, and opens a company's detail screen on tap. initData reads the company and person
 * from the intent and asks the presenter for the relations. The presenter answers through
 * showCreditRelateInfo, which stores the response in relateReps and fills the adapter. The filter
 * popup and selectTab both read relateReps. The chosen filter lives in the static
 * AppConfig.sourceType, so the popup can highlight it when reopened, and onDestroy resets it to
 * -1. All the other CreditReportView callbacks here have empty bodies.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.PopupDialog;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.CreditReportContract.CreditReportPresenter;
import com.galvorio.user.app.ui.contract.CreditReportContract.CreditReportView;
import com.galvorio.user.app.ui.presenter.ReportPresenter;
import com.galvorio.user.app.ui.lawyerservice.adapter.CreditRelateItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean.ResultBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean.ResultBean.RelationListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean.EciInvestsBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditRelateActivity extends BaseActivity<CreditReportPresenter> implements CreditReportView {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.recycler)
    EasyRecyclerView recycler;

    /**
     * Holds the presenter's response. selectTab returns early while it is null, and the popup
     * opens only when it and its result list are non-null.
     */
    private CreditRelateRepsBean relateReps;
    /**
     * Backs the list. showCreditRelateInfo appends to it, and selectTab replaces its contents with
     * the full or the filtered result.
     */
    private RecyclerArrayAdapter<ResultBean> adapter;

    // doType 0 also shows the filtered result in the list; otherwise only counts it
    private int filterByRelationType(String typeStr, int doType) {
        // Collects each company that has at least one relation of typeStr. The break stops at the
        // first match, so a company is added once even when several of its relations match.
        // Example: with A holding types 0 and 1 and B holding type 2, typeStr "1" gives [A] and a
        // count of 1.
        List<ResultBean> filteredLists = new ArrayList<>();
        for (ResultBean resultBean : relateReps.getResult()) {
            for (RelationListBean relationListBean : resultBean.getRelationList()) {
                if (relationListBean.getType().equals(typeStr)) {
                    filteredLists.add(resultBean);
                    break;
                }
            }
        }
        // Counting calls (the popup passes -1) leave the list untouched. Only doType 0 swaps the
        // adapter contents and scrolls back to the first row. Both paths return the same count.
        if (doType != 0) {
            return filteredLists.size();
        } else {
            adapter.clear();
            adapter.addAll(filteredLists);
            recycler.scrollToPosition(0);
        }
        return filteredLists.size();
    }

    /**
     * Maps a popup choice to the list. 1 shows every company, and 2 to 4 filter by relation types
     * "0", "1" and "2" through filterByRelationType with doType 0. Each case rewrites the count
     * label with the number now listed; any other id changes nothing.
     */
    private void selectTab(int checkId) {
        if (relateReps == null) return;
        switch (checkId) {
            case 1:
                // Clearing first matters: without it the full list would be appended after
                // whatever filtered list is already showing.
                adapter.clear();
                adapter.addAll(relateReps.getResult());
                num.setText("关联企业(" + relateReps.getResult().size() + ")");
                break;
            case 2:
                // 担任法定代表人(0)
                num.setText("关联企业(" + filterByRelationType("0", 0) + ")");
                break;
            case 3:
                // 投资(1)
                num.setText("关联企业(" + filterByRelationType("1", 0) + ")");
                break;
            case 4:
                // 任职(2)
                num.setText("关联企业(" + filterByRelationType("2", 0) + ")");
                break;
            default:
                break;

        }
    }

    @Override
    public void showCreditRelateInfo(CreditRelateRepsBean result) {
        // Stored before the null check, so a null response also leaves relateReps null, which
        // keeps the filter button inert.
        relateReps = result;
        if (result != null) {
            // The count in parentheses is shown only when there are results; an empty or null
            // result gets the bare label and the empty view instead.
            if(!ListUtils.isEmpty(result.getResult())) {
                adapter.addAll(result.getResult());
                num.setText("关联企业(" + result.getResult().size() + ")");
            }else {
                showEmptyView();
                num.setText("关联企业");
            }

        } else {
            num.setText("关联企业");
            showEmptyView();
        }
    }

    @Override
    public void showReportStateInfo(ArrayList<CreditReportBean> listBeans) {

    }

    @Override
    public void showCreditUpdated(Object o) {

    }

    @Override
    public void showCreditDeleted(Object data) {

    }

    @Override
    public void sendReportByEmailSuccess(Object bean) {
    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> listBeans) {

    }

    @Override
    public void showCreditInvestsList(ArrayList<EciInvestsBean> beans) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean bean) {

    }

    @Override
    public void showEciSearchResult(String json) {

    }

    @Override
    public void showCreditLoadError(Throwable e, String info) {
    }

    @Override
    public void showCreditSuccess(Object data) {
    }

    @Override
    public CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_credit_relate;
    }

    @Override
    protected void initData() {
        super.initData();
        // All three extras come from the caller; a missing title falls back to the default
        // heading.
        String companyName = getIntent().getStringExtra("companyName");
        String person = getIntent().getStringExtra("operName");
        String title = getIntent().getStringExtra("title");
        operName.setText(person);
        tvCenter.setText(TextUtils.isEmpty(title) ? "人员关联企业" : title);
        // Without both a company name and a person, no request is made and the list is left
        // without data or an empty view.
        if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(person)) return;
        // The loading indicator is shown just before the presenter request starts.
        HudManager.showLoading(this);
        mPresenter.queryRelateInfo(companyName, person);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        setupRecycler();
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        adapter = new RecyclerArrayAdapter<ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CreditRelateItemViewHolder(parent, CreditRelateActivity.this);
            }
        };
        // setAdapterWithProgress lets the recycler show a progress view while the adapter is still
        // empty.
        recycler.setAdapterWithProgress(adapter);
        // Tapping a row opens the detail screen for that company, passing its name under the
        // companyName key.
        adapter.setOnItemClickListener(position ->{
                    ResultBean item = adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("companyName", item.getName());
                    readyGo(CreditInvestigateDetailActivity.class, bundle);
                }
        );
    }

    /**
     * Installs the shared empty layout and shows it, then replaces its image and text with this
     * screen's own message.
     */
    private void showEmptyView() {
        recycler.setEmptyView(R.layout.case_center_empty_layout);
        recycler.showEmpty();
        View inflateView = recycler.getEmptyView();
        TextView emptyReason = inflateView.findViewById(R.id.emptyReason);
        ImageView emptyIv = inflateView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyReason.setText("暂无与法人相关联的企业");
    }

    /**
     * Builds the filter popup anchored on rl_root and labels options 2 to 4 with counts from
     * filterByRelationType in counting mode. It then highlights the option stored in
     * AppConfig.sourceType and wires all four rows to one listener. BadTokenException is the
     * window error raised when a popup is shown for a window that is no longer valid.
     */
    private void showRelatePopup() throws WindowManager.BadTokenException {
        View popuContentView = LayoutInflater.from(this).inflate(R.layout.pop_relate_company_layout, null);
        //设置PopupWindow弹出窗体的宽高
        PopupDialog popupWindow = new PopupDialog.PopupBuilder(this)
                .setView(popuContentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(200))
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style).create().showAt(rl_root);
        RelativeLayout rl1 = popuContentView.findViewById(R.id.rl1);
        RelativeLayout rl2 = popuContentView.findViewById(R.id.rl2);
        RelativeLayout rl3 = popuContentView.findViewById(R.id.rl3);
        RelativeLayout rl4 = popuContentView.findViewById(R.id.rl4);
        TextView tv1 = popuContentView.findViewById(R.id.tv1);
        TextView tv2 = popuContentView.findViewById(R.id.tv2);
        TextView tv3 = popuContentView.findViewById(R.id.tv3);
        TextView tv4 = popuContentView.findViewById(R.id.tv4);
        // Counting mode (-1) is used so that building the labels does not change the list
        // underneath the popup.
        tv2.setText("担任法定代表人的企业(" + filterByRelationType("0", -1 ) + ")");
        tv3.setText("投资的企业(" + filterByRelationType("1", -1 ) + ")");
        tv4.setText("任职的企业(" + filterByRelationType("2", -1 ) + ")");
        // Any value other than 2 to 4, such as the -1 left by onDestroy, highlights the first row,
        // which matches the unfiltered list.
        switch (AppConfig.sourceType) {
            case 1:
                tv1.setSelected(true);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                break;
            case 2:
                tv1.setSelected(false);
                tv2.setSelected(true);
                tv3.setSelected(false);
                tv4.setSelected(false);
                break;
            case 3:
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(true);
                tv4.setSelected(false);
                break;
            case 4:
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(true);
                break;
            default:
                tv1.setSelected(true);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                break;
        }
        // One listener serves all four rows. Each case highlights its row, records the choice in
        // AppConfig.sourceType for the next opening, and applies it through selectTab with the
        // same number.
        View.OnClickListener oclickListener = v -> {
            if (popupWindow != null) popupWindow.dismiss();
            switch (v.getId()) {
                case R.id.rl1:
                    popupWindow.dismiss();
                    tv1.setSelected(true);
                    tv2.setSelected(false);
                    tv3.setSelected(false);
                    tv4.setSelected(false);
                    AppConfig.sourceType = 1;
                    selectTab(1);
                    break;
                case R.id.rl2:
                    popupWindow.dismiss();
                    tv1.setSelected(false);
                    tv2.setSelected(true);
                    tv3.setSelected(false);
                    tv4.setSelected(false);
                    AppConfig.sourceType = 2;
                    selectTab(2);
                    break;
                case R.id.rl3:
                    popupWindow.dismiss();
                    tv1.setSelected(false);
                    tv2.setSelected(false);
                    tv3.setSelected(true);
                    tv4.setSelected(false);
                    AppConfig.sourceType = 3;
                    selectTab(3);
                    break;
                case R.id.rl4:
                    popupWindow.dismiss();
                    tv1.setSelected(false);
                    tv2.setSelected(false);
                    tv3.setSelected(false);
                    tv4.setSelected(true);
                    AppConfig.sourceType = 4;
                    selectTab(4);
                    break;
            }
        };
        rl1.setOnClickListener(oclickListener);
        rl2.setOnClickListener(oclickListener);
        rl3.setOnClickListener(oclickListener);
        rl4.setOnClickListener(oclickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared filter choice so the next instance of this screen opens its popup with
        // the first row highlighted.
        AppConfig.sourceType = -1;
    }

    @OnClick({R.id.ll_title_left, R.id.ll_select})
    public void onViewClicked(View view) {
        // Taps that ClickUtils judges too fast are dropped before any action.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_select:
                // The popup needs a loaded result list to count from, so the filter button does
                // nothing until one has arrived.
                if (relateReps != null && relateReps.getResult() != null) {
                    showRelatePopup();
                }
                break;
            default:
                break;
        }
    }
}
