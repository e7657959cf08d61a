/*
 * Lists a lawyer's court hearing videos page by page, from one RequestLawVideoBean filled from the
 * intent. load records the page and asks LawyerService for it. Page 1 clears the list; a full page
 * keeps the load-more footer fetching, while an empty reply or a failure stops it. VideoHolder
 * shows each video's title with its court and trial date, and a tapped row opens the video URL in
 * CommonWebViewActivity.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.galvorio.user.app.ui.lawyerservice.bean.lawyervideo.RequestLawVideoBean;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;

/**
 * Court hearing videos of a lawyer ("lawyerName") at the firms in "lawfirmList", 20 a page. A
 * video opens in the web view.
 */
public class LawyerVideoListActivity extends BaseActivity<Marker> {
    /**
     * A reply with exactly this many videos is taken to mean another page may follow.
     */
    private final int pageSize = 20;
    /**
     * Built once; between loads only the page number changes.
     */
    private final RequestLawVideoBean request = new RequestLawVideoBean();
    private RecyclerArrayAdapter<LawyerVideoReps> adapter;
    /**
     * Set before each request so the callback knows whether the reply is a first page.
     */
    private int pageNum = 1;
    private boolean hasMore;

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_video_list;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        request.setLawyerName(getIntent().getStringExtra("lawyerName"));
        // getStringArrayListExtra gives null when the extra is absent, so the request then has no
        // firm list.
        request.setLawfirmList(getIntent().getStringArrayListExtra("lawfirmList"));
        request.setPageSize(pageSize);
        EasyRecyclerView recycler = (EasyRecyclerView) findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerArrayAdapter<LawyerVideoReps>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new VideoHolder(parent);
            }
        };
        recycler.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // When the footer comes into view, the next page is fetched only if the last one
                // was full; otherwise the footer stops.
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
        // The item at the tapped position supplies both the URL to open and the web page's title.
        adapter.setOnItemClickListener(position -> CommonWebViewActivity.start(this, adapter.getItem(position).getVideoUrl(), adapter.getItem(position).getTitle()));
    }

    @Override
    protected void initData() {
        super.initData();
        load(1);
    }

    private void load(int page) {
        pageNum = page;
        request.setPageNum(page);
        ServiceFactory.getInstance().create(LawyerService.class).getLawyerVideoList(request)
                .compose(bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<BaseBodyBean<LawyerVideoReps>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<LawyerVideoReps> data) {
                        // A first page replaces the list, even when it comes back empty; later
                        // pages append.
                        if (pageNum == 1) {
                            adapter.clear();
                        }
                        if (data.getDataList() != null && !data.getDataList().isEmpty()) {
                            adapter.addAll(data.getDataList());
                            // With pageSize 20, 20 videos keep paging, while 13 videos end it.
                            hasMore = data.getDataList().size() == pageSize;
                        } else {
                            // An empty data list is handled like a null reply, so paging stops.
                            onNullDataCallBack();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        hasMore = false;
                        adapter.stopMore();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failure also stops the footer, and the rows already shown stay.
                        onNullDataCallBack();
                    }
                });
    }

    /**
     * Finds the title and description views once per holder; setData refills them for each row it
     * is bound to.
     */
    static class VideoHolder extends BaseViewHolder<LawyerVideoReps> {
        private TextView titleText, descText;

        VideoHolder(ViewGroup parent) {
            super(parent, R.layout.item_lawyer_video);
            titleText = (TextView) $(R.id.title);
            descText = (TextView) $(R.id.desc);
        }

        @Override
        public void setData(LawyerVideoReps data) {
            titleText.setText(data.getTitle());
            // Court name and trial date share one line, separated by two spaces.
            descText.setText(data.getCourtName() + "  " + data.getTrialDate());
        }
    }
}
