/*
 * Builds a screen with a collapsing app bar, a three-tab pager of AnyuanPlazaFragment pages and a
 * ViewFlipper ticker of recent entries. initView binds the views and wires the pager and the app
 * bar. initData starts two independent requests whose results arrive on the main thread through
 * RxSchedulers.ioMain. One request decides whether to show WxBindDialog, at most once per stored
 * date; the other fills the ticker. Because both callbacks touch bound views or show dialogs, they
 * depend on the views bound in initView.
 */
package com.galvorio.user.app.ui.consult.activity.plaza;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.model.res.WXOperateRes;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.fragment.AnyuanPlazaFragment;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.galvorio.user.app.ui.main.bean.erlingeryi.CaseCenterSummaryEntity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.dialog.WxBindDialog;

import java.util.Date;

public class AnyuanPlazaAcy extends BaseActivity {
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;

    @BindView(R.id.topView)
    View topView;

    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    /**
     * Fixed when the activity is created and compared as a formatted string, so an activity still
     * open after midnight keeps using the earlier day.
     */
    private String todayDate = DateUtils.formatDate(new Date());
    /**
     * Created lazily by loadCaseCenterSummary and reused on any later call.
     */
    private LawyerServiceBuild lawyerServiceBuild;

    @Override
    protected void initData() {
        super.initData();
        loadWxOperateStatus();
        loadCaseCenterSummary();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Tab titles come from the adapter's getPageTitle, so the tab count always follows the
        // titles array.
        tablayout.setupWithViewPager(viewPager);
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
        // Position 0 is the page built with type 2 by the adapter mapping below.
        tablayout.getTabAt(0).select();
        // With three pages, any limit of 2 or more keeps every page's fragment alive once it is
        // created, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 when fully expanded down to minus the total scroll range
            // when fully collapsed, so the centered title shows only at full collapse; with a
            // range of 300, an offset of -300 shows it and -299 hides it.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                tvCenter.setVisibility(View.VISIBLE);
            } else {
                tvCenter.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the bind dialog only when the account is not bound and the stored date is empty or
     * differs from today, then records today under "wx_bind_date"; the once-a-day limit holds only
     * if UserUtils.getWxBindDate reads that same stored value.
     */
    private void checkWxBindDialog(boolean isBind) {
        String bindDate = UserUtils.getWxBindDate();
        if (!isBind && (ListUtils.isEmptyString(bindDate) || !bindDate.equals(todayDate))) {
            new WxBindDialog(AnyuanPlazaAcy.this).show();
            // Written after the dialog is shown, so a later check on the same day finds today's
            // date and skips the dialog.
            SpUtil.putString("wx_bind_date", todayDate);
        }
    }

    /**
     * Asks the service for the WeChat bind status and passes the result to checkWxBindDialog; a
     * missing response counts as not bound.
     */
    private void loadWxOperateStatus() {
        ServiceFactory.getInstance().create(com.minevan.base.net.ActivityApi.class)
                .getWxBindStatus()
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<WXOperateRes>() {
                    @Override
                    public void onNullDataCallBack() {
                        // A response without data is treated like an unbound account, so the daily
                        // dialog check still runs.
                        checkWxBindDialog(false);
                    }

                    @Override
                    public void onDataCallback(WXOperateRes res) {
                        if (ListUtils.isNull(res)) {
                            checkWxBindDialog(false);
                        } else {
                            // Any nonzero bindStatus counts as bound; only 0 can lead to the
                            // dialog.
                            checkWxBindDialog(res.getBindStatus() != 0);
                        }

                    }

                    // A failed request shows no dialog and records no date.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    /**
     * Supplies the three pager pages; every page is an AnyuanPlazaFragment that differs only in
     * the "type" argument.
     */
    public class ProductAdapter extends FragmentPagerAdapter {
        private String[] titles = {"案件委托", "法律咨询", "合同文书"};

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // The mapping is not in order: position 0 gets type 2, position 1 gets type 1, and
            // position 2 gets 2 + 1 = 3.
            if (position == 0) {
                bundle.putInt("type", 2);
            } else {
                if (position == 1) {
                    bundle.putInt("type", 1);
                } else {
                    bundle.putInt("type", position + 1);
                }
            }
            // Fragment.instantiate creates the fragment reflectively by class name and sets the
            // bundle as its arguments, so the fragment class needs a public no-argument
            // constructor.
            return Fragment.instantiate(AnyuanPlazaAcy.this, AnyuanPlazaFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_anyuan_plaza;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * Reached through the debouncing listeners set by the binding class: the close icon ends the
     * activity and the info text opens a web page.
     */
    @OnClick({R.id.ivClose, R.id.tv_info})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ivClose) {
            finish();

        } else if (i == R.id.tv_info) {
            // The current session id is appended to the page address as the sessionId parameter,
            // and the title argument is empty.
            CommonWebViewActivity.start(this, "https://m.lawapp.example/wx-mobile/todayStory/winCollegeDet.html?id=20&from=aygc&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId, "");

        }
    }

    private void showCaseSourceDesc() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_multians_desc, null);
        ImageView close = view.findViewById(com.netease.nim.uikit.R.id.close);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView ivImage = view.findViewById(R.id.ivImage);
        ImageView ivImage2 = view.findViewById(R.id.ivImage2);
        tv_title.setText("案源广场说明");
        ivImage2.setVisibility(View.VISIBLE);
        ivImage.setImageResource(R.drawable.ic_aygc_desc);
        PopupDialog dialog = new PopupDialog.PopupBuilder(this).setView(view).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        View.OnClickListener onClickListener = v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            int viewId = v.getId();
            if (viewId == com.netease.nim.uikit.R.id.close) {
                dialog.dismiss();

            } else if (viewId == R.id.ivImage2) {
                String url = "https://m.lawapp.example/wx-mobile/todayStory/winCollegeDet.html?id=20&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId;
                CommonWebViewActivity.start(this, url, "");
            }
        };
        close.setOnClickListener(onClickListener);
        ivImage2.setOnClickListener(onClickListener);

    }

    /**
     * Fetches the case center summary and turns each latest entry into a ticker row with an avatar
     * and a description; a null entity or an empty list leaves the ticker invisible.
     */
    private void loadCaseCenterSummary() {
        if (lawyerServiceBuild == null) {
            lawyerServiceBuild = new LawyerServiceBuild();
        }
        lawyerServiceBuild
                .getGalvorioCaseCenterSummary()
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<CaseCenterSummaryEntity>() {
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onDataCallback(CaseCenterSummaryEntity entity) {
                        if (entity != null) {

                            // INVISIBLE rather than GONE keeps the ticker's space in the layout,
                            // so the header does not shift.
                            if (ListUtils.isEmptyList(entity.getLatestNew())) {
                                viewFlipper.setVisibility(View.INVISIBLE);
                            } else {
                                // Old rows are removed first, so reloading the summary replaces
                                // the rows instead of adding duplicates; two entries produce two
                                // rows that alternate.
                                viewFlipper.removeAllViews();
                                for (int i = 0; i < entity.getLatestNew().size(); i++) {
                                    View view = LayoutInflater.from(AnyuanPlazaAcy.this).inflate(R.layout.viewflipper_case_item, null);
                                    CircleImageView avatar = view.findViewById(R.id.avatar);
                                    TextView desc = view.findViewById(R.id.desc);
                                    desc.setText(entity.getLatestNew().get(i).getDesc());
                                    ImageLoader2.loadImage(avatar.getContext(), entity.getLatestNew().get(i).getAvatar(), avatar, R.drawable.icon_default_lawyer);
                                    viewFlipper.addView(view);
                                }
                                // Each row stays on screen for 3000 ms before the flipper moves to
                                // the next one.
                                viewFlipper.setFlipInterval(3000);
                                viewFlipper.startFlipping();
                                viewFlipper.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewFlipper.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

}
