/*
 * Shows a company's basic information and its case statistics. Both requests start together in
 * initData from the "cid" and "compName" extras. Their answers arrive separately in
 * showCompanyInfo and showStatistics, so either part may fill in first. The statistic labels go
 * into a list built with LawEyesTongJiItemViewHolder rows. The remaining law-eyes callbacks are
 * left empty.
 */
package com.galvorio.user.app.ui.main.activity.laweyes;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.adapter.laweyes.LawEyesTongJiItemViewHolder;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.galvorio.user.app.ui.main.bean.laweyes.TopSearchEntity;
import com.galvorio.user.app.ui.main.contract.LawEyesContract;
import com.galvorio.user.app.ui.main.presenter.LawEyesDataPresenter;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

/**
 * A company's lawsuits at a glance, for the company in the "cid" and "compName" extras: its
 * legal representative and its case statistics.
 */
public class CompanyLawEyesDetailAcy extends BaseActivity<LawEyesContract.Presenter> implements LawEyesContract.View {
    /**
     * Holds the statistic labels. showStatistics clears and refills it on every answer.
     */
    private RecyclerArrayAdapter<LawEyesTongJiReps.LableBean> statisticsAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_company_law_eyes_detail;
    }

    @Override
    public LawEyesContract.Presenter initPresenter() {
        return new LawEyesDataPresenter(this, this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText(getIntent().getStringExtra("compName"));
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(statisticsAdapter = new RecyclerArrayAdapter<LawEyesTongJiReps.LableBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row uses the same holder type, whatever the view type, and each holder
                // receives this activity.
                return new LawEyesTongJiItemViewHolder(parent, CompanyLawEyesDetailAcy.this);
            }
        });
    }

    @Override
    protected void initData() {
        String cid = getIntent().getStringExtra("cid");
        // The basic-info query takes both name and cid, while the statistics query takes only the
        // cid. Neither shows a loading indicator.
        mPresenter.getBasicCompanyInfo(getIntent().getStringExtra("compName"), cid);
        mPresenter.getCaseStatisticsInfo(cid);
    }

    @Override
    public void showCompanyInfo(LawEyesCompanyInfoReps result) {
        // A null answer leaves the company name and representative fields as they were.
        if (result == null) return;
        ((TextView) findViewById(R.id.companyName)).setText(result.getCompanyName());
        ((TextView) findViewById(R.id.operName)).setText(result.getOperName());
    }

    @Override
    public void showStatistics(LawEyesTongJiReps result) {
        // The list is cleared even when the answer is null or has no labels, so an empty reply
        // shows an empty list instead of earlier rows.
        statisticsAdapter.clear();
        if (result != null && !ListUtils.isEmpty(result.getLable())) statisticsAdapter.addAll(result.getLable());
    }

    @Override
    public void showTopSearch(ArrayList<TopSearchEntity> result) {
    }

    @Override
    public void showLawFirmRecentAnalysis(String msg) {
    }

    @Override
    public void showCompanyError(String msg) {
    }

    @Override
    public void showCaseUpdate(String result) {
    }

    @Override
    public void showCompanyCourtList(String result) {
    }

    @Override
    public void showCaseInfo(LawEyesCaseInfoReps result) {
    }

    @Override
    public void showLawyerRate(String result) {
    }

    @Override
    public void showLawFirmAnalysis(String msg) {
    }

    @Override
    public void showEciResult(String value) {
    }
}
