/*
 * Builds the lawsuit home screen: a picture banner, a horizontal row of lecture items and a
 * vertical list of documents that does not scroll by itself, plus shortcut entries that open other
 * screens. initView binds the views, creates the two LawsuitAdapter lists with their
 * RecycleViewUtil helpers and wires the item clicks. initData then starts the banner request and
 * asks the presenter for lectures and documents. Presenter results come back through showChairList
 * and showWenshuList, which fill the helpers that initView created, so those callbacks depend on
 * initView having run. bannerList is shared between showBanners and OnBannerClick so that a banner
 * position maps to the entry it shows.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.recycleview.adapt.listener.OnItemClickListener2;
import com.common.lib.list.callback.ListCallbacks;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.AppConfig;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.activity.lawsuit.serviceprogram.ServiceProgramCreateActivity;
import com.galvorio.user.app.ui.home.adapter.LawsuitAdapter;
import com.galvorio.user.app.ui.home.bean.ChairBean;
import com.galvorio.user.app.ui.home.bean.ShareDataBean;
import com.galvorio.user.app.ui.home.bean.VisitCheckInfoBean;
import com.galvorio.user.app.ui.home.bean.VisitCheckList;
import com.galvorio.user.app.ui.home.bean.WenshuBean;
import com.galvorio.user.app.ui.home.contract.VisitCheckContract;
import com.galvorio.user.app.ui.home.presenter.LawsuitPresenter;
import com.galvorio.user.app.ui.main.GlideImageLoader;
import com.galvorio.user.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.request.NewsListService;
import com.galvorio.user.app.ui.webview.ImmerseWebViewActivity;
import com.galvorio.user.app.utils.StatisticsUtils;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.minevan.base.util.CollectionUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 法律诉讼主页
 */
public class LawsuitMainActivity extends BaseActivity<VisitCheckContract.VisitCheckPresenterApi> implements VisitCheckContract.VisitCheckView, OnBannerListener {


    @BindView(R.id.photoBanner)
    Banner photoBanner;
    @BindView(R.id.chairRecycler)
    RecyclerView chairRecycler;
    @BindView(R.id.wenshuRecycler)
    RecyclerView wenshuRecycler;
    private LawsuitAdapter chairAdapter;
    private LawsuitAdapter wenshuAdapter;
    private RecycleViewUtil chairHelper;
    private RecycleViewUtil wenshuHelper;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Reused by both "more" clicks; putInt overwrites the "type" key, so each launch of
     * AllListActivity carries only the latest value: 4 for lectures or 3 for documents.
     */
    Bundle extras = new Bundle();
    @BindView(R.id.rl_gz)
    RelativeLayout rl_gz;
    /**
     * Null until the first non-empty banner response. After that, showBanners keeps only entries
     * that have a picture, so its indexes match the images handed to the banner.
     */
    private List<BannerBean> bannerList;


    /**
     * Requests banner entries with the fixed first argument 2 and the identity value saved under
     * "key_identity_value", falling back to "2" when nothing is stored. The stored value must
     * parse as an int, or Integer.parseInt throws before any request is made.
     */
    private void loadBanners() {
        ServiceFactory.getInstance()
                .create(NewsListService.class)
                .getAppBannerInfo(2, Integer.parseInt(SpUtil.getString("key_identity_value", "2"))).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<BannerBean>>() {
                    @Override
                    public void onDataCallback(List<BannerBean> data) {
                        // Only a non-empty response replaces bannerList; an empty one hides the
                        // banner and leaves the previous list in place.
                        if (!CollectionUtils.isEmpty(data)) {
                            bannerList = data;
                            photoBanner.setVisibility(View.VISIBLE);
                            showBanners();
                        } else {
                            photoBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this path lets BaseBeanObserver handle the error first; onFailure
                        // and onNullDataCallBack go straight to showNetWorkError.
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }


    /**
     * Shows bannerList, or hides the banner when the list is empty. Entries with an empty picture
     * are left out of the image list and of bannerList.
     */
    private void showBanners() {
        if (!CollectionUtils.isEmpty(bannerList)) {
            photoBanner.setVisibility(View.VISIBLE);
            List<String> picList = new ArrayList<>();
            List<BannerBean> shownList = new ArrayList<>();
            for (BannerBean bannerBean : bannerList) {
                if (!TextUtils.isEmpty(bannerBean.getPicture())) {
                    picList.add(bannerBean.getPicture());
                    shownList.add(bannerBean);
                }
            }
            // Replacing bannerList with the filtered list keeps click positions aligned. With
            // three entries where the second has an empty picture, picList holds two URLs and
            // bannerList becomes the first and third entries, so a click at position 1 opens the
            // third entry.
            bannerList = shownList;
            // Any exception from configuring or starting the banner is caught and only its message
            // is logged, so the screen keeps running.
            try {
                if (photoBanner != null) {
                    photoBanner
                            .setImages(picList)
                            .setImageLoader(new GlideImageLoader())
                            .setOnBannerListener(this)
                            .start();
                }
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
            }
        } else {
            photoBanner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        loadBanners();
        // The presenter reports lectures back through showChairList and documents through
        // showWenshuList.
        mPresenter.lecture(1, 3);
        mPresenter.document(1, 5);
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields and click handlers through LawsuitMainActivity_ViewBinding.
        // It must come first because every later line in this method uses those fields.
        ButterKnife.bind(this);
        // Both lists start empty and are filled later through their helpers; the two adapters
        // differ only in their last constructor argument.
        chairAdapter = new LawsuitAdapter(this, new ArrayList<>(), 3, 0);
        wenshuAdapter = new LawsuitAdapter(this, new ArrayList<>(), 3, 1);
        chairRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Vertical scrolling is turned off for the document list, so the list never scrolls on its
        // own.
        wenshuRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each helper owns the list its adapter shows; showChairList and showWenshuList hand the
        // presenter's data to it through setData.
        chairHelper = new RecycleViewUtil<>(null, chairRecycler, chairAdapter, false, new ListCallbacks.LoadListener() {
            @Override
            public void onLoad(int i, int last_id) {
                // no further pages are loaded on this screen
            }
        });
        wenshuHelper = new RecycleViewUtil<>(null, wenshuRecycler, wenshuAdapter, false, new ListCallbacks.LoadListener() {
            @Override
            public void onLoad(int i, int last_id) {
                // no further pages are loaded on this screen
            }
        });

        chairAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int potition) {
                // The clicked position indexes the adapter's dataList directly, so it must be in
                // range of the data last set.
                ChairBean chairBean = (ChairBean) chairAdapter.dataList.get(potition);
                String url = "https://m.app.example/wx-mobile//nolawsuit/chair.html?id=" + ((ChairBean) chairAdapter.dataList.get(potition)).getId();
                // Opens the lecture page in the web view, keyed by the item's id.
                ImmerseWebViewActivity.start(LawsuitMainActivity.this, url, "", View.VISIBLE, true);
                // Share data is built from the same item: a separate share URL, the name as title,
                // the start time behind a fixed label, and the picture URL with an image-resize
                // query appended to give a thumbnail.
                String shareUrl = "https://m.app.example/wx-mobile//nolawsuit/chair.html?type=share&id=" + chairBean.getId();
                ShareDataBean shareDataBean = new ShareDataBean(shareUrl,
                        chairBean.getName(),
                        "直播时间" + chairBean.getStartTime(),
                        chairBean.getPicture() + "?x-oss-process=image/resize,m_fill,h_200,w_200");
                ImmerseWebViewActivity.setShareData(shareDataBean);
            }
        });
        wenshuAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int potition) {
                // Document items open a page keyed by getDocumentId. Unlike lectures, they pass
                // View.GONE and set no share data.
                String url = "https://m.app.example/wx-mobile//nolawsuit/wenshu.html?id=" + ((WenshuBean) wenshuAdapter.dataList.get(potition)).getDocumentId();
                ImmerseWebViewActivity.start(LawsuitMainActivity.this, url, "", View.GONE, true);
            }
        });
        // In default mode each text keeps what the layout gave it; otherwise it is replaced by a
        // fixed string.
        tv1.setText(AppConfig.isDefaultMode() ? tv1.getText().toString() : "大数据智能分析");
        tv2.setText(AppConfig.isDefaultMode() ? tv2.getText().toString() : "智能法律事务规划方案");
        tv3.setText(AppConfig.isDefaultMode() ? tv3.getText().toString() : "智能分析企业状况,定制专属方案");
        // The assessment entry is shown only when AppConfig enables it. This also decides whether
        // the rl_gz click case can be reached, since a hidden view takes no clicks.
        if (AppConfig.isAssessmentEnabled()) {
            rl_gz.setVisibility(View.VISIBLE);
        } else {
            rl_gz.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.llsj, R.id.llXinxi, R.id.tv_chair_more, R.id.tv_wenshu_more, R.id.ll_service_program, R.id.rl_gz})
    public void onViewClicked(View view) {
        // A fast repeat click is dropped here, on top of the debouncing that the binding's
        // listeners already do.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            // Each entry records a statistics event before navigating, except ll_service_program,
            // which navigates directly, and rl_gz, which records its entrance through AppUtils
            // instead.
            case R.id.llsj:
                StatisticsUtils.onEvent(this, "NonLitigationAssistantEstablishPV", "", "");
                readyGo(VisitCheckActivity.class);
                break;
            case R.id.llXinxi://信息采集
                StatisticsUtils.onEvent(this, "NonLitigationAssistantOneTouchPV", "", "");
                readyGo(LawsuitXinxiCreateActivity.class);
                break;
            case R.id.tv_chair_more:
                StatisticsUtils.onEvent(this, "NonLitigationAssistantRegularLecturesPV", "", "");
                extras.putInt("type", 4);
                readyGo(AllListActivity.class, extras);
                break;
            case R.id.tv_wenshu_more:
                StatisticsUtils.onEvent(this, "NonLitigationAssistantPersonalGrowthPV", "", "");
                extras.putInt("type", 3);
                readyGo(AllListActivity.class, extras);
                break;
            case R.id.ll_service_program://法律服务方案
                readyGo(ServiceProgramCreateActivity.class);
                break;
            case R.id.rl_gz:
                AppUtils.recordEntrance("账款风险评估");
                readyGo(DebtAssessmentApplyActivity.class);
                break;
        }
    }


    @Override
    public void showVisitCheckList(ArrayList<VisitCheckList> visitCheckListBean) {
    }

    @Override
    public void showEciResult(String result) {

    }

    @Override
    public void showVisitCheckSubmitResult(String data) {
    }

    @Override
    public void showVisitCheckCount(String data) {
    }

    @Override
    public void showChairList(ArrayList<ChairBean> data) {
        chairHelper.setData(data);
    }

    @Override
    public void showWenshuList(ArrayList<WenshuBean> documentBeans) {
        wenshuHelper.setData(documentBeans);
    }

    @Override
    public void showNetWorkError() {
        // Only delegates to BaseActivity; every error path of the banner request ends here.
        super.showNetWorkError();
    }

    @Override
    public void showVisitCheckDetail(VisitCheckInfoBean result) {

    }

    @Override
    public VisitCheckContract.VisitCheckPresenterApi initPresenter() {
        // The presenter receives this activity in both arguments and returns its lecture and
        // document results through the view methods above.
        return new LawsuitPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_lawsuit_main;
    }

    @Override
    public void OnBannerClick(int position) {
        // The position is looked up in bannerList, the banners shown, in display order.
        AppHelper.handleBannerClick(this, bannerList, position, "非诉攻略");
    }
}
