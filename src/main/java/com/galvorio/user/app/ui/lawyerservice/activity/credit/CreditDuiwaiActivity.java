/*
 * Shows one company's outside investments as a list. initView reads the company's logo, name and
 * status from the launching intent, binds the views and builds the list adapter. initData then
 * fills the header and asks the presenter for investments keyed by the company name. The presenter
 * answers through showCreditInvestsList, which fills the list or shows an empty state, or through
 * showNetWorkError, which also shows the empty state. Tapping a row opens
 * CreditInvestigateDetailActivity for the invested company.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.CreditReportContract;
import com.galvorio.user.app.ui.presenter.ReportPresenter;
import com.galvorio.user.app.ui.lawyerservice.adapter.CreditDuiwaiItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

public class CreditDuiwaiActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView {


    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.companyLogo)
    ImageView logo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.companyStatus)
    TextView status;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.recycler)
    EasyRecyclerView recycler;

    /**
     * Intent extras read in initView and used by initData. Any of them is null if the caller left
     * that extra out.
     */
    private String companyLogo;
    private String companyName;
    private String companyStatus;

    /**
     * Created in initRecycler. Both the item-click listener and showCreditInvestsList use it, so
     * initRecycler has to run before any results arrive.
     */
    private RecyclerArrayAdapter<CreditReportDetailInfoBean.EciInvestsBean> adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_credit_duiwai;
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        // setAdapterWithProgress shows the list's progress view until data or the empty view
        // replaces it.
        recycler.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<CreditReportDetailInfoBean.EciInvestsBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CreditDuiwaiItemViewHolder(parent, CreditDuiwaiActivity.this);
            }
        });
        // A tapped row opens the detail screen with that invested company's name under the key
        // companyName. This is the same key this screen reads from its own intent.
        adapter.setOnItemClickListener(position -> {
            CreditReportDetailInfoBean.EciInvestsBean mBean = adapter.getItem(position);

            Bundle bundle = new Bundle();
            bundle.putString("companyName", mBean.getName());
            readyGo(CreditInvestigateDetailActivity.class, bundle);

        });
    }

    private void showEmptyView() {
        // The empty layout is set and shown before its children are looked up, because
        // getEmptyView returns that layout. The layout must contain emptyText and emptyIv.
        recycler.setEmptyView(R.layout.case_center_empty_layout);
        recycler.showEmpty();
        View emptyView = recycler.getEmptyView();
        TextView emptyText = (TextView) emptyView.findViewById(R.id.emptyText);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyText.setText("暂无对外投资");
    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        // Adds ClickUtils' own fast double-click guard on top of the binding's debouncing. Only
        // the back area is routed here, and it closes the screen.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showCreditInvestsList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> eciInvestsBean) {
        // When ListUtils judges the list empty, the empty view appears and the label drops the
        // count. Otherwise three investments, for example, give 投资企业(3). The adapter's rows are
        // then replaced rather than appended, so a repeated response doesn't duplicate them.
        if (ListUtils.isEmpty(eciInvestsBean)) {
            showEmptyView();
            num.setText("投资企业");
        } else {
            num.setText("投资企业" + "(" + eciInvestsBean.size() + ")");
            adapter.clear();
            adapter.addAll(eciInvestsBean);
        }
    }

    /**
     * The remaining view callbacks are empty because queryCreditInvestsList is the only presenter
     * request this screen makes.
     */
    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> reportBeans) {
    }

    @Override
    public void showReportStateInfo(ArrayList<CreditReportBean> reportBeans) {
    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean bean) {
    }

    @Override
    public void showCreditRelateInfo(CreditRelateRepsBean bean) {
    }

    @Override
    public void sendReportByEmailSuccess(Object data) {
    }


    @Override
    public void showCreditSuccess(Object data) {
    }

    @Override
    public void showCreditDeleted(Object data) {
    }

    @Override
    public void showCreditUpdated(Object data) {
    }

    @Override
    public void showEciSearchResult(String json) {
    }

    @Override
    public void showCreditLoadError(Throwable e, String tips) {
    }

    @Override
    public void showNetWorkError() {
        // A failed investments query ends here; the empty view replaces the list's progress view.
        super.showNetWorkError();
        showEmptyView();
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields through the generated binding class. Every view access below
        // depends on this call.
        ButterKnife.bind(this);
        tvCenter.setText("对外投资");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        companyLogo = intent.getStringExtra("companyLogo");
        companyName = intent.getStringExtra("companyName");
        companyStatus = intent.getStringExtra("companyStatus");

        initRecycler();
    }

    @Override
    protected void initData() {
        // Needs the extras read in initView and the adapter from initRecycler. The company name
        // serves both as the header text and as the query key.
        super.initData();
        //企业的logo
        Glide.with(this).load(companyLogo).into(logo);
        name.setText(companyName);
        status.setText(companyStatus);

        // The loading indicator is shown before the request. The answer comes back through
        // showCreditInvestsList or, on failure, through showNetWorkError.
        HudManager.showLoading(this);
        mPresenter.queryCreditInvestsList(companyName);

    }
}
