/*
 * Shows a screen with two tabs over a ViewPager, where each tab is a fragment picked by position
 * and given a "type" argument of 1 or 2. ButterKnife.bind fills the annotated fields through the
 * matching ViewBinding class and wires the back button. The activity registers with the default
 * EventBus in initView and unregisters in onDestroy. Between those calls, either of two event
 * types closes it, and so does the back button.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.marker.Marker;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.home.bean.JumpToWizardBean;
import com.galvorio.user.app.ui.main.fragment.erlingeryi.CanWinAssessmentApplyFragment;
import com.galvorio.user.app.ui.main.fragment.erlingeryi.DebtAssessmentApplyFragment;
import com.galvorio.user.app.widget.view.CustomRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案件评估
 */

public class CaseAssessmentAcy extends BaseActivity {
  @BindView(R.id.rl_root)
  CustomRelativeLayout rl_root;
  @BindView(R.id.tablayout)
  TabLayout tablayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.tv_center)
  TextView tvCenter;
  @BindView(R.id.topView)
  View topView;

  public class ProductAdapter extends FragmentPagerAdapter {
    /**
     * The array length fixes the page count at two, and getPageTitle indexes it directly.
     */
    private String titles[] = new String[]{"可回款评估", "能胜诉评估"};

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
      // Position 0 creates the debt fragment with type 1. Every other position, which in practice
      // is only 1, creates the can-win fragment with type 2.
      if (position == 0) {
        bundle.putInt("type", 1);
        // Fragment.instantiate creates the fragment by class name and attaches the bundle as its
        // arguments.
        return Fragment.instantiate(CaseAssessmentAcy.this,
            DebtAssessmentApplyFragment.class.getName(), bundle);
      } else {
        bundle.putInt("type", 2);
        return Fragment.instantiate(CaseAssessmentAcy.this,
            CanWinAssessmentApplyFragment.class.getName(), bundle);
      }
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

  @Override
  protected void initView() {
    // The binding has to happen first, because the lines below use tablayout and viewPager.
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    // After this link, the TabLayout builds its tabs from the adapter's page titles once the
    // adapter is set on the next line, which is why getTabAt(0) below finds a tab.
    tablayout.setupWithViewPager(viewPager);
    viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    tablayout.getTabAt(0).select();

    // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
    // tabs.
    viewPager.setOffscreenPageLimit(2);

  }

  @Override
  protected int initContentView() {
    return R.layout.acy_case_assessment;
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This undoes the registration made in initView, so that the destroyed activity no longer
    // receives events.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Events are delivered on the main thread, so finish can be called directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(JumpToWizardBean event) {
    finish();
  }

  @OnClick(R.id.iv_top_back)
  public void onViewClicked(View view) {
    // Only the back button is bound to this method, so the switch has a single case.
    switch (view.getId()) {
      case R.id.iv_top_back:
        finish();
        break;
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ToFinishActivityBean event) {
    finish();
  }


}
