/*
 * Lists the member companies of a company group in pages of 20, taking the group id from the
 * intent extra "id". initView builds the request, the list and its load-more footer, and initData
 * then loads page 1. Each time the footer comes into view while hasMore is true, the next page is
 * fetched. load records the page it asks for in pageNum, and the callback reads that value to
 * decide whether to replace or append the rows. Tapping a row opens EnterpriseDetailActivity with
 * the company's name and keyNo.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnerCompReq;
import com.galvorio.user.app.ui.main.bean.EciBean;

import java.util.List;

/**
 * Member companies of a company group ("id"), 20 a page. A company opens its detail.
 */
public class PartnerCompanyAcy extends BaseActivity<Marker> {
    /**
     * Also sent as the page size. Any reply shorter than this ends paging.
     */
    private final int pageSize = 20;
    /**
     * One request object is reused for every page; only its page number changes between loads.
     */
    private final PartnerCompReq request = new PartnerCompReq();
    private RecyclerArrayAdapter<EciBean.ResultBean> adapter;
    /**
     * Set when a request is made, not when its reply arrives. A failed load of page 2 therefore
     * leaves it at 2, and paging stops there.
     */
    private int pageNum = 1;
    /**
     * False until a full page arrives, so the footer stops if it shows before then.
     */
    private boolean hasMore;

    @Override
    protected int initContentView() {
        return R.layout.activity_partner_company;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The group id is set once here. A missing extra leaves it null in every request.
        request.setEnterpriseGroupId(getIntent().getStringExtra("id"));
        request.setPageSize(pageSize);
        EasyRecyclerView recycler = (EasyRecyclerView) findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, PartnerCompanyAcy.this);
            }
        };
        recycler.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Asks for pageNum + 1, for example page 3 after pages 1 and 2 each filled 20
                // rows.
                if (hasMore) {
                    load(pageNum + 1);
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
            }
        });
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("compName", adapter.getItem(position).getName());
            bundle.putString("keyNo", adapter.getItem(position).getKeyNo());
            readyGo(EnterpriseDetailActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load always asks for page 1, which also clears any rows.
        load(1);
    }

    private void load(int page) {
        pageNum = page;
        request.setPageNum(page);
        // bindToLife ties the request to this activity's lifecycle, and applySchedulers chooses
        // the threads it runs on.
        ServiceFactory.getInstance().create(ApiService.class).getGroupMemberPage(request)
                .compose(bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<EciBean.ResultBean>>() {
                    @Override
                    public void onDataCallback(List<EciBean.ResultBean> data) {
                        // Page 1 replaces the rows, so a reload from the start does not duplicate
                        // them. Later pages append.
                        if (pageNum == 1) {
                            adapter.clear();
                        }
                        adapter.addAll(data);
                        // A full page of 20 means more may follow. A page 3 with 7 rows sets this
                        // false, and the next footer show stops paging.
                        hasMore = data.size() == pageSize;
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Reached on an empty result and, through onFailure, on any error. Paging
                        // stops and the rows already shown stay.
                        hasMore = false;
                        adapter.stopMore();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        onNullDataCallBack();
                    }
                });
    }
}
