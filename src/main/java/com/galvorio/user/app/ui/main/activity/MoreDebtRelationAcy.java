/*
 * Lists the companies related to the one whose key is in the "keyNo" extra. initView builds the
 * list with an adapter whose rows show the name, the share held and the relation type. initData
 * sends a single request and replaces the adapter contents with the answer. Failure and empty
 * answers leave the list as it was.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.main.bean.DebtRightBean;

import java.util.List;

/**
 * All companies related to the one in the "keyNo" extra, as shareholders ("target") or as
 * investments, with the share held.
 */
public class MoreDebtRelationAcy extends BaseActivity<Marker> {
    private RecyclerArrayAdapter<DebtRightBean> adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_more_debt_relation;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("关联企业");
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter = new RecyclerArrayAdapter<DebtRightBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<DebtRightBean>(parent, R.layout.item_debt_list_right) {
                    @Override
                    public void setData(DebtRightBean bean) {
                        ((TextView) $(R.id.name)).setText(bean.getName());
                        ((TextView) $(R.id.percent)).setText("持股比例" + (bean.getPercent() == null ? "-" : bean.getPercent().stripTrailingZeros().toPlainString()) + "%");
                        ((TextView) $(R.id.type)).setText("target".equals(bean.getType()) ? "股东" : "对外投资");
                    }
                };
            }
        });
    }

    @Override
    protected void initData() {
        // Only this one request is made; nothing loads more rows as the list scrolls. The
        // arguments 1 and 50 and the nulls are passed exactly as written.
        ServiceFactory.getInstance().create(ApiService.class).getRelatedEciPage(getIntent().getStringExtra("keyNo"), null, 1, 50, null)
                .compose(bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<DebtRightBean>>() {
                    @Override
                    public void onDataCallback(List<DebtRightBean> list) {
                        // Clearing first makes a repeated delivery replace the rows instead of
                        // appending to them.
                        adapter.clear();
                        adapter.addAll(list);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }
}
