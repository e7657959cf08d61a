/*
 * Shows a company assessment detail screen. initView binds the views, reads a serializable
 * DiagnoseListResposeBean from the launching intent under the key "data", and wires the
 * RecyclerView to a JudicialSaleAdapter through a RecycleViewUtil helper. initData then feeds that
 * bean's debtor list into the helper. Most ZxMeasureContract view callbacks are empty here; only
 * showDiaList and showNetWorkError touch the list. listHelper is assigned only in initView, so
 * initData and both list callbacks depend on initView having run first.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.list.callback.ListCallbacks;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.galvorio.user.app.ui.home.contract.ZxMeasureContract;
import com.galvorio.user.app.ui.home.presenter.ZxMeasurePresenter;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.JudicialSaleAdapter;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class DebPingGuDetailAcy extends BaseActivity<ZxMeasureContract.ZxMeasurePresenterApi>
		implements ZxMeasureContract.ZxMeasureDetailView {
	@BindView(R.id.top_bar)
	TopBar topBar;
	@BindView(R.id.rl_content)
	RelativeLayout rl_content;
	@BindView(R.id.rl_create_report)
	RelativeLayout rl_create_report;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	private JudicialSaleAdapter saleAdapter;
	/**
	 * Set from the intent extra in initView and null when that extra is absent. When it is null,
	 * initData binds nothing and the create-report click does nothing.
	 */
	private DiagnoseListResposeBean diagnoseBean;
	/**
	 * Declared with a raw type. It is the single path by which rows reach the adapter, whether
	 * they come from the intent bean or from the presenter.
	 */
	private RecycleViewUtil listHelper;


	@Override
	public void showZxDetail(ZxMeasureDetailReps reps) {

	}

	@Override
	public void showFsDetail(FsMeasureDetailReps reps) {

	}

	@Override
	public void showHistory(ZxMeasureHistoryReps reps) {

	}

	@Override
	public void showNames(ArrayList<String> name) {
	}

	@Override
	public void showDiaList(ArrayList<ZxMeasureDetailReps.ResultDiaVOBean> list) {
		// Presenter results go through the same helper that initData used for the intent data.
		listHelper.bindData(list);
	}

	@Override
	public void showZxMessage(String analysis) {

	}

	@Override
	public void showNetWorkError() {
		super.showNetWorkError();
		listHelper.bindData(null);
	}

	@Override
	public void showRecordId(Long id) {

	}

	@Override
	public void showDeleteResult(Boolean result) {

	}

	@Override
	protected int initContentView() {
		return R.layout.activity_deb_pinggu_detail;
	}

	@Override
	protected void initData() {
		super.initData();
		// This guard covers a launch without the "data" extra.
		if (diagnoseBean != null) {
			listHelper.bindData(diagnoseBean.getDebtorDTOList());
		}
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
		topBar.setTv_middle("企业评估详情");
		diagnoseBean = (DiagnoseListResposeBean) getIntent().getSerializableExtra("data");
		// The create-report panel starts visible, and only the closePop button hides it again.
		rl_create_report.setVisibility(View.VISIBLE);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		saleAdapter = new JudicialSaleAdapter(this, new ArrayList(), 3, 4);
		// The load callback is empty, so any page request the helper issues is ignored. Rows
		// arrive only through bindData.
		this.listHelper = new RecycleViewUtil<>(null, recyclerView, saleAdapter, false, new ListCallbacks.LoadListener() {
			@Override
			public void onLoad(int page, int pageSize) {

			}
		});
		this.saleAdapter.addItem(new Object());


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@Override
	public ZxMeasureContract.ZxMeasurePresenterApi initPresenter() {
		return new ZxMeasurePresenter(this, this);
	}

	@OnClick({R.id.closePop, R.id.createReport})
	public void onViewClicked(View view) {
		// Both ids are routed here by the binding class, which wraps each click in a debouncing
		// listener.
		switch (view.getId()) {
			case R.id.closePop:
				rl_create_report.setVisibility(View.GONE);
				break;
			case R.id.createReport:
				Bundle bundle = new Bundle();
				// Report creation is skipped silently unless the bean exists and has at least one
				// debtor entry.
				if (diagnoseBean != null && !ListUtils.isEmpty(diagnoseBean.getDebtorDTOList())) {
					List<String> litigantNameList = new ArrayList<>();
					for (int i = 0; i < diagnoseBean.getDebtorDTOList().size(); i++) {
						litigantNameList.add(diagnoseBean.getDebtorDTOList().get(i).getLitigantName());
					}
					// The Bundle carries the fixed report title, the debtor name and the diagnosis
					// id under the keys title, compName and id.
					bundle.putString("title", "账款风险评估报告");
					bundle.putString("compName", diagnoseBean.getDebtorName());
					bundle.putLong("id", diagnoseBean.getDiagnosisId());
					readyGo(CreateReportActivity.class, bundle);
					// The page view is recorded only on this path, after navigation has been
					// requested.
					EventTracker.trackReportExportPageView("账款风险评估报告", "账款风险评估结果页面");
				}
				break;
		}
	}
}
