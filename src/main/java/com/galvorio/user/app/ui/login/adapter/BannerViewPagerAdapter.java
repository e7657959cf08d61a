/*
 * Adapts a fixed list of prepared views to a ViewPager. A page's view is added to the container
 * when the page is created and removed when it is destroyed, and the view itself serves as the
 * page's key.
 */
package com.galvorio.user.app.ui.login.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Guide pages: each page is one of the given views.
 */
public class BannerViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public BannerViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager never asks instantiateItem for a view.
        return views != null ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
