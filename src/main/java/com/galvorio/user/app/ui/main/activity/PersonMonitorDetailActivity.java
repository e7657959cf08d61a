/*
 * Shows one person's profile header and, below it, a paged list of that person's dynamic items.
 * initView reads the intent extras, binds the views and wires the list, the "more" footer and the
 * text toggle. initData then starts the profile request and triggers a pull-to-refresh, which
 * loads page 1 through the presenter. The presenter's showDynamicList and showNetWorkError
 * callbacks, the footer and the EventBus handlers all read and change the shared pageIndex,
 * isFirstPage and hasMoreData state. Registering with EventBus in initView is paired with
 * unregistering in onDestroy.
 */
package com.galvorio.user.app.ui.main.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.galvorio.user.app.ui.lawyerservice.adapter.DynamicItemViewHolder;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.bean.SearchPersonDetilsBean;
import com.galvorio.user.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.galvorio.user.app.ui.main.contract.ClaimsContract;
import com.galvorio.user.app.ui.main.presenter.ClaimsMonitorPresenterImpl;
import com.galvorio.user.app.ui.main.request.IndexSearchService;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonMonitorDetailActivity extends BaseActivity<ClaimsContract.ClaimsPresenter>
        implements ClaimsContract.ClaimsView, OnRefreshListener {
    @BindView(R.id.ivUp)
    ImageView ivUp;
    @BindView(R.id.ivImage)
    RoundedImageView ivImage;
    @BindView(R.id.nameIcon)
    RTextView nameIcon;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.tagFlow)
    TagFlowLayout tagFlow;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.detailRecycler)
    EasyRecyclerView detailRecycler;
    /**
     * Query keys read from the intent extras in initView. When the profile response arrives,
     * entityId and personName are replaced by the server's values, so list pages requested after
     * that use those.
     */
    private String compName;
    private String personName;
    private String entityId;
    private String rtaId;
    private RecyclerArrayAdapter<NewDynamicInfoBean> dynamicAdapter;
    /**
     * pageIndex is 1-based. pageSize is sent with each request and is also compared with the
     * returned page size to decide whether more pages exist.
     */
    private int pageIndex = 1, pageSize = 20;
    /**
     * True while the introduction is shown at up to 50 lines, false while it is clamped to 3; only
     * the ivUp click handler flips it.
     */
    private boolean descExpanded;

    @Override
    protected int initContentView() {
        return R.layout.activity_person_monitor_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // The profile request and the first list page run side by side; autoRefresh calls
        // onRefresh, which resets to page 1 and requests the list.
        requestPersonDetail();
        mRefreshLayout.autoRefresh();

    }
    /**
     * Rebuilds the tag row from the response list by inflating one view per tag. The inflated view
     * is not attached (false) because the flow layout adds it itself.
     */
    private void setTags(List<String> list) {
        tagFlow.setAdapter(new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                RTextView tv = (RTextView) LayoutInflater.from(PersonMonitorDetailActivity.this).inflate(R.layout.tag_flow_oronge_layout,
                        tagFlow, false);
                tv.setText(tag);
                return tv;
            }
        });

        // Every tag click returns true and does nothing else.
        tagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }

    /**
     * Fetches the profile by company name, person name and entity id, then fills the header. A
     * null model is skipped and leaves the header unchanged.
     */
    private void requestPersonDetail() {
        ServiceFactory.getInstance().create(IndexSearchService.class)
                .getPersonDetail(compName, personName, entityId)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<SearchPersonDetilsBean>() {
                    @Override
                    public void onDataCallback(SearchPersonDetilsBean model) {
                        if (model != null) {
                            entityId = model.getHumanId();
                            personName = model.getHumanName();
                            // Both name views are filled only when ListUtils reports the name as
                            // non-empty, so substring(0, 1) always has a first character to take
                            // for the initial badge.
                            if (!ListUtils.isEmpty(personName)) {
                                nameIcon.setText(personName.substring(0, 1));
                                operName.setText(personName);
                            }
                            // The photo URL is built from the returned human id. If loading fails,
                            // the image view is hidden. On success the listener sets the drawable
                            // itself and returns true, which tells Glide not to apply it to the
                            // target as well.
                            Glide.with(PersonMonitorDetailActivity.this)
                                    .load("https://oss.company.example/bigdata/humanLogo/" + model.getHumanId() + ".jpg")
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                                    .listener(new RequestListener<Drawable>() {

                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            ivImage.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            ivImage.setVisibility(View.VISIBLE);
                                            ivImage.setImageDrawable(resource);
                                            return true;
                                        }
                                    }).into(ivImage);
                            desc.setText(model.getIntroduction());
                            // The limit is raised to 50 lines first so that the pre-draw pass
                            // measures the real line count. For example, a 7-line introduction is
                            // then clamped to 3 lines and shows the arrow, while a 2-line one
                            // hides the arrow.
                            desc.setMaxLines(50);
                            desc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    // Removing the listener makes this check run only once, on the
                                    // first pre-draw after the text is set.
                                    desc.getViewTreeObserver().removeOnPreDrawListener(this);
                                    if (desc.getLineCount() > 3) {
                                        desc.setMaxLines(3);
                                        ivUp.setVisibility(View.VISIBLE);
                                    } else {
                                        ivUp.setVisibility(View.GONE);
                                    }
                                    return true;
                                }
                            });
                            setTags(model.getTags());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Profile failures go to the same showNetWorkError used for list failures.
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        showNetWorkError();
                    }
                });
    }

    @Override
    protected void initView() {
        // Views must be bound before the extras are read and the list is set up, because
        // initRecycler and the click listener use the bound fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        compName = getIntent().getStringExtra("compName");
        // The person name arrives under the "operName" extra key.
        personName = getIntent().getStringExtra("operName");
        entityId = getIntent().getStringExtra("entityId");
        rtaId = getIntent().getStringExtra("rtaId");
        initRecycler();
        // Switches the introduction between 50 and 3 lines and swaps the arrow icon to match.
        ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!descExpanded) {
                    ivUp.setImageResource(R.drawable.iv_case_source_public_up);
                    descExpanded = true;
                    desc.setMaxLines(50);
                } else {
                    descExpanded = false;
                    ivUp.setImageResource(R.drawable.iv_case_source_public_down);
                    desc.setMaxLines(3);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ClaimsContract.ClaimsPresenter initPresenter() {
        // The presenter is built with this activity as its view, so list results come back through
        // showDynamicList.
        return new ClaimsMonitorPresenterImpl(this, PersonMonitorDetailActivity.this);
    }

    /**
     * True when the next showDynamicList result should replace the list rather than be appended.
     * Refresh and the event handlers set it; the more footer clears it.
     */
    private boolean isFirstPage = true;

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        detailRecycler.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        dynamicAdapter = new RecyclerArrayAdapter<NewDynamicInfoBean>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DynamicItemViewHolder(parent, PersonMonitorDetailActivity.this);
            }
        };
        detailRecycler.setAdapter(dynamicAdapter);
        // Fires when the footer scrolls into view. For example, page 1 returns 20 items, so
        // hasMoreData is true and page 2 is requested. Page 2 returns 7 items, so hasMoreData
        // becomes false and the next footer show only stops the footer.
        dynamicAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMoreData) {
                    isFirstPage = false;
                    pageIndex++;
                    requestDynamicList();
                } else {
                    dynamicAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click clears isFirstPage but sends no request.
                isFirstPage = false;
            }
        });
        dynamicAdapter.setNoMore(R.layout.view_nomore);
        dynamicAdapter.setOnItemClickListener(position -> {
            // Items without a route do nothing when tapped.
            if (ListUtils.isEmpty(dynamicAdapter.getItem(position).getRoute())) {
                return;
            }
            // isVip is true only when vipSign equals "0"; it is sent in the query as Y or N.
            boolean isVip = "0".equals(UserInfoManager.getInstance().getUserInfo().userExt.vipSign);
            // Opens the web view at a page chosen by the item's route, passing the item's tn,
            // rowkey and id plus the current session id as query parameters.
            CommonWebViewActivity.start(
                    PersonMonitorDetailActivity.this, "https://m.company.example/wx-mobile/newMobile/#/" +
                            dynamicAdapter.getItem(position).getRoute() + "?tn=" + dynamicAdapter.getItem(position).getTn() +
                            "&rowkey=" + dynamicAdapter.getItem(position).getRowkey() + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId +
                            "&dynamicId=" + dynamicAdapter.getItem(position).getId() + "&isVip=" + (isVip ? "Y" : "N")
                            +"&fromBusiness=dynamic", "");
        });
    }


    /**
     * Starts false. It is set from the size of each page; an empty page clears it.
     */
    private boolean hasMoreData;

    @Override
    public void showDynamicList(ArrayList<NewDynamicInfoBean> beans) {
        // Handles one page from the presenter. A non-empty first page replaces the list and a
        // non-empty later page is appended. An empty first page clears the list and shows the
        // empty state, and an empty later page stops the footer. Every empty page clears
        // hasMoreData.
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmptyList(beans)) {
            if (isFirstPage) {
                dynamicAdapter.clear();
            }
            dynamicAdapter.addAll(beans);
            // Only a completely full page counts as having more. With pageSize 20, 20 items set
            // the flag and 19 clear it.
            hasMoreData = beans.size() == pageSize;
        } else {
            if (isFirstPage) {
                dynamicAdapter.clear();
                hasMoreData = false;
                showEmptyState();
            } else {
                hasMoreData = false;
                dynamicAdapter.stopMore();
            }
        }
    }

    private void requestDynamicList() {
        // Requests the current pageIndex for this person using the rtaId, name and entity id held
        // at the time of the call.
        mPresenter.queryClaimsDynamicListV8(rtaId, null,
                personName, entityId, 10, pageIndex, pageSize);
    }

    private void showEmptyState() {
        mRefreshLayout.finishRefresh();
        // The empty layout must be set and shown before getEmptyView is called, because the text
        // and icon are looked up inside that layout.
        detailRecycler.setEmptyView(R.layout.case_center_empty_layout);
        detailRecycler.showEmpty();
        View emptyView = detailRecycler.getEmptyView();
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.emptyTv);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyTv.setText("暂无此人员的监测动态");
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        mRefreshLayout.finishRefresh();
        // A failed later page undoes the increment made in onMoreShow, so the next footer show
        // asks for the same page again. For example, if page 3 fails, pageIndex goes back to 2 and
        // the next attempt requests 3.
        if (!isFirstPage) {
            pageIndex--;
            dynamicAdapter.stopMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh always starts again from page 1 and replaces the list.
        isFirstPage = true;
        pageIndex = 1;
        requestDynamicList();
    }

    /**
     * This and the following contract callbacks are not used by this screen and are left empty.
     */
    @Override
    public void showMonitor(MonitorBean bean) {

    }

    @Override
    public void showResultWithMessage(Object bean, String message) {

    }

    @Override
    public void showStatusResult(Object bean) {

    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> list) {

    }

    @Override
    public void showRecommendList(ArrayList<MonitorBean> list) {

    }

    @Override
    public void showDynamicPage(ArrayList<ClaimsDynamicBean> list) {

    }

    @Override
    public void showMonitorCount(String message) {

    }

    @Override
    public void showEciResult(String result) {

    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean list) {

    }

    @Override
    public void showEciList(ArrayList<ClaimsECIBean> list) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean message) {
        // Code 8 with isUse true reloads the list from page 1. Code 8 with isUse false, and any
        // other code, closes the screen.
        final int acyCode = message.getAcyCode();
        if (acyCode == 8) {
            if (message.isUse()) {
                isFirstPage = true;
                pageIndex = 1;
                requestDynamicList();
            } else
                finish();
        }else finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean message) {
        // A null event is ignored. Codes 8 and 9 reload from page 1 when isUse is true and close
        // the screen otherwise, and other codes do nothing. The reload is skipped when
        // mRefreshLayout is null.
        if(message == null)
            return;
        final int acyCode = message.getAcyCode();
        if (acyCode == 8 || acyCode == 9) {
            if (message.isUse()) { //刷新
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    isFirstPage = true;
                    pageIndex = 1;
                    requestDynamicList();
                }
            } else finish();
        }
    }
}
