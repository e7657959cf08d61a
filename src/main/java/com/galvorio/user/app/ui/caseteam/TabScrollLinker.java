/*
 * Keeps a TabLayout and an ObservableScrollView in step. Tapping a tab smooth-scrolls to that
 * tab's anchor view. A scroll the user drives moves the tab indicator to the anchor under the
 * sticky area and shows or hides the tab bar. Touch sets userScrolling and tab selection clears
 * it, so a scroll started by a tab never moves the indicator. anchorViews is matched to the tab
 * titles by index and needs at least as many entries.
 */
package com.galvorio.user.app.ui.caseteam;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.widget.ObservableScrollView;

import java.util.List;

public class TabScrollLinker implements TabLayout.OnTabSelectedListener, ObservableScrollView.ScrollViewListener, View.OnTouchListener {

    private Context  context;
    private View     coverView;
    private TabLayout tabLayout;
    private ObservableScrollView scrollView;
    private List<View>     anchorViews;
    /**
     * coverHeight and stickyOffset are passed in dp and kept in px after dip2px in the
     * constructor.
     */
    private float          coverHeight;
    private float          stickyOffset;
    private boolean        userScrolling;


    public TabScrollLinker(View coverView, TabLayout tabLayout, ObservableScrollView scrollView, List<View> anchorViews, List<String> tabTitles, Context context, float coverHeight, float stickyOffset) {
        this.coverView = coverView;
        this.tabLayout = tabLayout;
        this.scrollView = scrollView;
        this.anchorViews = anchorViews;
        this.context = context;
        this.coverHeight = ScreenUtil.dip2px(coverHeight);
        this.stickyOffset = ScreenUtil.dip2px(stickyOffset);
        // Listeners are attached before the tabs are added, so when TabLayout selects the first
        // added tab, onTabSelected runs and scrolls to anchor 0.
        this.tabLayout.addOnTabSelectedListener(this);
        this.scrollView.setScrollViewListener(this);
        this.scrollView.setOnTouchListener(this);
        for (int i = 0; i < tabTitles.size(); i++) {
            this.tabLayout.addTab(this.tabLayout.newTab().setText(tabTitles.get(i)));
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView sv, int x, int y, int oldX, int oldY) {
        if (userScrolling) {
            int distance = scrollView.getScrollY();
            LogUtil.debug("已经滑动的距离:" + distance);
            // 从最后一个锚点往前找，选中第一个已滚到顶部的锚点对应的tab
            for (int i = 0; i < anchorViews.size(); i++) {
                int j = (anchorViews.size() - 1) - i;
                // Example in px: scrollY 300, coverHeight 200 and stickyOffset 50 give 550. With
                // anchor tops 0, 400 and 900, the loop skips 900 and picks index 1. If no top is
                // reached, the indicator stays where it is.
                if (distance + coverHeight + stickyOffset >= anchorViews.get(j).getTop()) {
                    // Moves only the indicator and the highlighted text without selecting a tab,
                    // so onTabSelected does not run from here.
                    tabLayout.setScrollPosition(j, 0, true);
                    break;
                }
            }
            LogUtil.debug("判断距离:" + coverView.getTop() + "  mCoverHeight:" + coverHeight);
            if (distance >= coverView.getTop()) {
                //说明Cover从屏幕中完全消失了
                tabLayout.setVisibility(View.VISIBLE);
            } else {
                tabLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        userScrolling = false;
        int tabPosition = tab.getPosition();
        int tarTop = anchorViews.get(tabPosition).getTop();
        LogUtil.info(tarTop + "");
        // Brings the anchor to stickyOffset below the top; a top of 900 with an offset of 50
        // scrolls to 850.
        scrollView.smoothScrollTo(0, tarTop - (int) stickyOffset);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the current tab scrolls back to its anchor.
        onTabSelected(tab);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // ACTION_UP leaves the flag set, so a fling after the finger lifts still updates the
            // indicator. Returning false lets the scroll view handle the touch as usual.
            userScrolling = true;
        }
        return false;
    }
}
