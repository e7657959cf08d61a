package com.galvorio.user.app.ui.casecenter.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments, one page each. Pages are kept when they leave the
 * offscreen limit: their fragments register on the bus with each view and let go only in onDestroy.
 */
public class TabViewPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;

    public TabViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
