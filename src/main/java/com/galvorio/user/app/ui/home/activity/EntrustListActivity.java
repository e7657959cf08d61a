/*
 * Loads entrusts page by page into an EasyRecyclerView through a RecyclerArrayAdapter with a
 * load-more footer. initView sets up the title bar, the publish and application buttons, and the
 * adapter with its row holder and tap handler, then requests page 1. When the footer comes into
 * view, the page after pageNum is requested. loadPage updates pageNum only on success, replaces
 * the rows on page 1 and appends on later pages. It stops the footer on a short page, an empty
 * reply or a failure.
 */
package com.galvorio.user.app.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.adapter.EntrustItemViewHolder;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.home.bean.RequestEntrustBean;
import com.galvorio.user.app.ui.home.request.EntrustService;
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.PublishRemoteConsultAcy;

/**
 * Remote due diligence: the open entrusts, ten a page, more as the list end shows; a tap opens
 * the entrust. The title's right button lists the user's own applications; publish asks for one.
 */
public class EntrustListActivity extends BaseActivity<Marker> {
    /**
     * Sent with every request and also used as the size of a full page, so changing it changes
     * both.
     */
    private static final int PAGE_SIZE = 10;
    private RecyclerArrayAdapter<EntrustResponseBean.EntrustBean> adapter;
    /**
     * The last page that loaded. It starts at 1 to match the first request, so the first time the
     * footer shows it asks for page 2.
     */
    private int pageNum = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_entrust_list;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("异地尽调");
        TextView right = findViewById(R.id.tv_title_right);
        right.setText("我的申请");
        right.setOnClickListener(v -> readyGo(MyEntrustActivity.class));
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.publish).setOnClickListener(v -> readyGo(PublishRemoteConsultAcy.class));
        EasyRecyclerView list = findViewById(R.id.entrustList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Rows use EntrustItemViewHolder, which receives this activity as well as the parent.
        adapter = new RecyclerArrayAdapter<EntrustResponseBean.EntrustBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new EntrustItemViewHolder(parent, EntrustListActivity.this);
            }
        };
        list.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // pageNum moves only when a page arrives, so after a failure it still names the
                // last page that loaded.
                loadPage(pageNum + 1);
            }

            // A tap on the footer does nothing; more pages load only when it comes into view.
            @Override
            public void onMoreClick() {
            }
        });
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // The row's bean supplies entrustId, the key the detail screen is opened with.
            bundle.putInt("entrustId", adapter.getItem(position).getEntrustId());
            readyGo(EntrustDetailActivity.class, bundle);
        });
        loadPage(1);
    }

    private void loadPage(int page) {
        // The request body carries the page number and PAGE_SIZE.
        ServiceFactory.getInstance().create(EntrustService.class).getEntrustList(new RequestEntrustBean(page, PAGE_SIZE))
                .compose(bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<EntrustResponseBean>() {
                    @Override
                    public void onDataCallback(EntrustResponseBean response) {
                        // Set first so the next footer show continues after this page; for
                        // example, page 3 arriving makes the next request page 4.
                        pageNum = page;
                        // Page 1 replaces the list, so a fresh first load does not append to old
                        // rows.
                        if (page == 1) adapter.clear();
                        // A null list adds nothing. For example, 7 rows on page 2 are appended,
                        // and since 7 is below 10 loading more stops.
                        if (response.getDataList() != null) adapter.addAll(response.getDataList());
                        // A short page is the last one.
                        if (response.getDataList() == null || response.getDataList().size() < PAGE_SIZE) adapter.stopMore();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty reply clears the rows only on page 1; on later pages the rows
                        // stay and only loading more stops.
                        if (page == 1) adapter.clear();
                        adapter.stopMore();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failure keeps the current rows and pageNum and only stops the footer.
                        adapter.stopMore();
                    }
                });
    }
}
