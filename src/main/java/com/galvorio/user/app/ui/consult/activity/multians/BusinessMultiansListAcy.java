/*
 * Lists multi-answer legal questions in eleven category tabs under a collapsing header that plays
 * a looping raw-resource video and shows a user count fetched from the server. initView binds the
 * views, starts the video, attaches the pager and tab strip, and fades the title bar from
 * transparent to opaque white as the app bar collapses. initData requests the count, and the
 * lifecycle methods pause, resume and release the video while the overlay view mc is shown or
 * hidden on delays. The click handler closes the screen, opens the user's own question list, or
 * opens the publish screen for the multi-answer service type.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.activity.PublishConsultAcy;
import com.galvorio.user.app.ui.consult.bean.MultiansCountBean;
import com.galvorio.user.app.ui.consult.fragment.BusinessMultyAnswerFragment;
import com.galvorio.user.app.ui.consult.request.MultiAnsService;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.EventTracker;

public class BusinessMultiansListAcy extends BaseActivity {
    /**
     * Set once initVideo has given the VideoView its source, before the player reports prepared;
     * onResume restarts playback only when it is true.
     */
    private boolean videoPrepared;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tvLawyerServiceCount2)
    TextView tvLawyerServiceCount2;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.mc)
    View mc;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;

    /**
     * Requests the count from MultiAnsService and writes it into tvLawyerServiceCount2 inside a
     * fixed sentence.
     */
    private void loadQaCount() {
        ServiceFactory.getInstance()
                .create(MultiAnsService.class)
                .getQaCount()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<MultiansCountBean>() {
                    @Override
                    public void onDataCallback(MultiansCountBean baseBean) {
                        // The update is skipped if the response body is null or the view field has
                        // already been cleared.
                        if (baseBean != null && tvLawyerServiceCount2 != null) {
                            tvLawyerServiceCount2.setText("已有" + baseBean.getLawyerServiceCount() + "位用户获得法律援助");
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // Both error paths show the network error, while null data and extra data
                        // do nothing, so the text keeps its layout value.
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable failure, String msg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onDataExtraCallback(Object extraData) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    private void initVideo() {
        // Builds an android.resource URI from the package name and the raw resource id, which
        // VideoView can open like any other URI.
        String path = "android.resource://" + getPackageName() + "/" + R.raw.multians_video;//加载视频的路径
        // Once prepared, playback starts and loops, and the overlay mc is hidden 800 ms later.
        videoView.setOnPreparedListener((mp) -> {
            ToastUtil.postDelayed(() -> mc.setVisibility(View.GONE), 800L);
            mp.start();
            mp.setLooping(true);//循环播放
        });
        videoView.setVideoURI(Uri.parse(path));//设置视频来源
        videoPrepared =true;
    }

    @Override
    protected void initData() {
        super.initData();
        // The parent's initData runs first, and then the count request starts.
        loadQaCount();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initVideo();
        viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A limit of 11 covers every one of the 11 tabs, so a page that has been created stays
        // alive when other tabs are selected.
        viewPager.setOffscreenPageLimit(11);
        // SlidingTabLayout reads its titles from the pager's adapter, so the adapter has to be set
        // before this call.
        tablayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tablayout.setCurrentTab(0);
        // Both bars start fully transparent to match the expanded header state below.
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // verticalOffset is zero or negative, so its absolute value is how far the app bar has
        // collapsed, and each of the three ranges sets its own bar colour and visibility state.
        appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            LogUtil.log(Math.abs(verticalOffset) + " " + appBarLayout.getTotalScrollRange());
            // At offset 0 the header image shows, and the bars and the centred title stay hidden.
            if (Math.abs(verticalOffset) <= 0) {
                titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                tvCenter.setVisibility(View.GONE);
                ivBg.setVisibility(View.VISIBLE);
                mc.setVisibility(View.GONE);
            } else if (Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset) <= 350) {
                // Alpha grows linearly across 1..350 pixels: an offset of -175 gives 175/350 = 0.5
                // and an alpha of 127.
                float dp = 1.0f * Math.abs(verticalOffset) / (350);
                titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                int alpha = (int) (dp * 255);
                titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                topView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                tvCenter.setVisibility(View.GONE);
                ivBg.setVisibility(View.GONE);
                mc.setVisibility(View.GONE);
            } else {
                // Past 350 pixels the bars are opaque white, the centred title is shown and mc is
                // made visible.
                titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                tvCenter.setVisibility(View.VISIBLE);
                ivBg.setVisibility(View.GONE);
                mc.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // videoView is nulled after suspend, which is why onPause and onResume check for null.
        if(videoView!=null){
            videoView.suspend();
            videoView=null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(videoView!=null){
            // Shows the mask 500 ms after playback pauses.
            ToastUtil.postDelayed(()->mc.setVisibility(View.VISIBLE),500L);
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only after initVideo has set a source, and the overlay is hidden 300 ms
        // later.
        if(videoPrepared&&videoView!=null){
            ToastUtil.postDelayed(()->mc.setVisibility(View.GONE),300L);
            videoView.start();
        }
    }

    @OnClick({R.id.ivBack, R.id.tvMyAsk, R.id.tvAsk2})
    public void onViewClicked(View view) {
        // All three actions run only when ClickUtils.isValidClick() returns true.
        if (ClickUtils.isValidClick()) {
            switch (view.getId()) {
                case R.id.ivBack:
                    finish();
                    break;
                case R.id.tvMyAsk:
                    readyGo(MyMultiansAskListAcy.class);
                    break;
                case R.id.tvAsk2:
                    EventTracker.trackOnePageBrowsing("一问多答列表");
                    Bundle b = new Bundle();
                    // The publish screen receives the multi-answer service code under
                    // "LAWYER_SERVICE_SUB_TYPE".
                    b.putInt("LAWYER_SERVICE_SUB_TYPE", LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode());
                    readyGo(PublishConsultAcy.class, b);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_business_multians;
    }

    /**
     * The title order fixes both the tab order and the category of each page; "全部" sits at
     * position 0.
     */
    public class ProductAdapter extends FragmentPagerAdapter {
        private String[] titles = {"全部",
                "民间借贷",
                "婚姻家庭",
                "合同纠纷",
                "劳动人事",
                "侵权损害",
                "建设工程",
                "交通事故",
                "房屋买卖",
                "刑事辩护",
                "综合"};

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * FragmentPagerAdapter calls getItem only when no fragment for that position is in the
         * manager yet, and each call builds a BusinessMultyAnswerFragment whose "serviceType" is
         * looked up from the page title.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putInt("serviceType", AppHelper.getCaseTypeIdByTitle(titles[position]));
            return Fragment.instantiate(BusinessMultiansListAcy.this, BusinessMultyAnswerFragment.class.getName(), args);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public Marker initPresenter() {
        return null;
    }
}
