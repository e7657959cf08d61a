/*
 * Lists the entries of a service programme. initView sets the title from the compName extra and
 * builds a list adapter whose rows show an entry's title and content. It then asks
 * ZxMeasurePresenter.getDebtDetailInfo for the entries of the casePlanId extra, and the answer
 * arrives in showDiaList, which fills the adapter.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit.serviceprogram;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.galvorio.user.app.ui.home.contract.ZxMeasureContract;
import com.galvorio.user.app.ui.home.presenter.ZxMeasurePresenter;

import java.util.ArrayList;

/**
 * A service programme made for a company (compName): its entries, loaded by casePlanId in the
 * programmes' mode 4.
 */
public class ServiceProgramDetailActivity extends BaseActivity<ZxMeasureContract.ZxMeasurePresenterApi> implements ZxMeasureContract.ZxMeasureDetailView {
    /**
     * Created in initView and refilled on each showDiaList answer.
     */
    private RecyclerArrayAdapter<ZxMeasureDetailReps.ResultDiaVOBean> adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_service_program_detail;
    }

    @Override
    public ZxMeasureContract.ZxMeasurePresenterApi initPresenter() {
        return new ZxMeasurePresenter(this, this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText(getIntent().getStringExtra("compName"));
        // The left title icon closes the screen.
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        EasyRecyclerView list = findViewById(R.id.programList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter = new RecyclerArrayAdapter<ZxMeasureDetailReps.ResultDiaVOBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<ZxMeasureDetailReps.ResultDiaVOBean>(parent, R.layout.item_service_program) {
                    @Override
                    public void setData(ZxMeasureDetailReps.ResultDiaVOBean data) {
                        ((TextView) $(R.id.title)).setText(data.getTitle());
                        ((TextView) $(R.id.content)).setText(data.getContent());
                    }
                };
            }
        });
        HudManager.showLoading(this);
        // A missing casePlanId extra is sent as 0. The second argument is the fixed mode 4, and
        // the loading indicator shown just before is dismissed by showDiaList or showNetWorkError.
        mPresenter.getDebtDetailInfo(getIntent().getLongExtra("casePlanId", 0), 4L);
    }

    @Override
    public void showDiaList(ArrayList<ZxMeasureDetailReps.ResultDiaVOBean> datas) {
        HudManager.dismissLoading();
        // The adapter is cleared before adding, so a repeated answer replaces the rows instead of
        // appending to them. A null list leaves the screen empty.
        adapter.clear();
        if (datas != null) adapter.addAll(datas);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        HudManager.dismissLoading();
    }

    /**
     * The other ZxMeasureDetailView callbacks are required by the contract, and this screen leaves
     * them empty.
     */
    @Override
    public void showFsDetail(FsMeasureDetailReps bean) {
    }

    @Override
    public void showZxMessage(String message) {
    }

    @Override
    public void showZxDetail(ZxMeasureDetailReps bean) {
    }

    @Override
    public void showHistory(ZxMeasureHistoryReps resps) {
    }

    @Override
    public void showRecordId(Long id) {
    }

    @Override
    public void showDeleteResult(Boolean aBoolean) {
    }

    @Override
    public void showNames(ArrayList<String> data) {
    }
}
