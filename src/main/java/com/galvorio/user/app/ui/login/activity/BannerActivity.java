/*
 * Shows a swipeable guide of full-screen images with a row of tappable dots beneath it, then hands
 * off to the home screen. initData wraps each image in a white RelativeLayout page, gives the
 * pages to the pager through BannerViewPagerAdapter and builds one dot per image. When the pager
 * selects a page, onPageSelected calls updateIndicator. A tapped dot goes through onClick and
 * goToPage to the pager, which then reports the new page the same way. currentPosition and the
 * dots array are shared state, and the disabled dot marks the current page. Either bottom button
 * opens HomeActivity with this activity's intent and closes the guide.
 */
package com.galvorio.user.app.ui.login.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.login.adapter.BannerViewPagerAdapter;
import com.galvorio.user.app.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.dot_ll)
    LinearLayout dot_ll;
    @BindView(R.id.tv_tiyan)
    TextView tv_tiyan;
    @BindView(R.id.tv_go)
    TextView tv_go;

    /**
     * One dot per guide image, indexed like the pages; createDots fills it, and it stays null
     * until then.
     */
    private ImageView[] dots;
    /**
     * Index of the page whose dot is disabled; updateIndicator compares against it so that
     * reselecting the same page changes nothing.
     */
    private int currentPosition;
    private BannerViewPagerAdapter adapter;
    private List<View> pages;

    /**
     * 引导页面图片资源
     */
    private int[] guideImages = new int[]{R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3};
    

    @Override
    protected int initContentView() {
        return R.layout.activity_banner;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Both params fill the parent, but only the image's params add CENTER_IN_PARENT. The same
        // two instances are set on every page built in the loop.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        pages = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(params);
            // FIT_XY stretches each image to the page size without keeping its aspect ratio.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(guideImages[i]);
            iv.setTag(Integer.valueOf(i));
            RelativeLayout relativeLayout = new RelativeLayout(this);
            relativeLayout.setBackgroundColor(BannerActivity.this.getResources().getColor(R.color.white));
            relativeLayout.setLayoutParams(params1);
            relativeLayout.addView(iv);
            pages.add(relativeLayout);
        }

        adapter = new BannerViewPagerAdapter(pages);
        // viewpager must already be bound here, so initView has to have run before this method.
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(this);
        createDots();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    private void createDots() {
        // The dot count comes from guideImages, so dots stay in step with the pages if images are
        // added or removed.
        dots = new ImageView[guideImages.length];
        for (int i = 0; i < guideImages.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(R.drawable.banner_bottom_dot);

            // The first dot keeps the default layout params; each later dot gets a 14-pixel left
            // margin to space out the row.
            if (i != 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(14, 0, 0, 0);
                iv.setLayoutParams(layoutParams);
            }

            dot_ll.addView(iv);
            // Reading the child back by index assumes dot_ll had no children before this loop, so
            // child i is the dot just added.
            dots[i] = (ImageView) dot_ll.getChildAt(i);
            dots[i].setEnabled(true);
            dots[i].setOnClickListener(this);
            // The tag carries the page index that onClick reads back.
            dots[i].setTag(Integer.valueOf(i));
        }

        currentPosition = 0;
        // Page 0 is shown first, so its dot starts disabled to mark it as current.
        dots[currentPosition].setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        // In this class only the dots are given this listener, so the tag is the Integer page
        // index set in createDots.
        int position = (Integer) view.getTag();
        goToPage(position);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Moves the marker from the old dot to the new one and switches the bottom buttons.
     * Out-of-range positions and the page already marked are ignored. With three images, selecting
     * position 2 disables dots[2], re-enables the previous dot, shows tv_tiyan and hides tv_go;
     * selecting any earlier page shows tv_go and hides tv_tiyan.
     */
    private void updateIndicator(int position) {
        if (position < 0 || position > guideImages.length - 1 || currentPosition == position) {
            return;
        }

        if (dots != null && dots.length != 0) {
            dots[position].setEnabled(false);
            dots[currentPosition].setEnabled(true);
        }

        currentPosition = position;
        if (currentPosition == guideImages.length - 1) {
            tv_tiyan.setVisibility(View.VISIBLE);
            tv_go.setVisibility(View.GONE);
        } else {
            tv_tiyan.setVisibility(View.GONE);
            tv_go.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Out-of-range indices are dropped. After a valid move, the pager's page-change callback
     * updates the dots, so this method does not touch them.
     */
    private void goToPage(int position) {
        if (position >= 0 && position < guideImages.length) {
            viewpager.setCurrentItem(position);
        }
    }

    @OnClick({R.id.tv_tiyan, R.id.tv_go})
    public void onViewClicked(View view) {
        // Returns early when ClickUtils reports a rapid repeat tap.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_tiyan:
            case R.id.tv_go:
                // Both buttons take the same path: clear forced fullscreen on this window, pass
                // the intent that started the guide on to HomeActivity, then finish so that going
                // back does not return here.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                HomeActivity.startHomeWithIntent(this,getIntent());
                finish();
                break;
        }
    }
    
}
