/*
 * Builds the main tab pager with one MainTabFragment for each MainTab value, stored at that tab's
 * tabIndex in the fragments array inherited from SlidingTabPagerAdapter. A fragment the
 * FragmentManager already holds is reused when its class matches the tab's class exactly;
 * otherwise one is created by reflection. Page count, cache count and titles all come from
 * MainTab.
 */
package com.galvorio.user.app.netease.main.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.user.app.netease.common.viewpager.SlidingTabPagerAdapter;
import com.galvorio.user.app.netease.main.fragment.MainTabFragment;
import com.galvorio.user.app.netease.main.model.MainTab;

import java.util.List;

public class MainTabPagerAdapter extends SlidingTabPagerAdapter {

    public MainTabPagerAdapter(FragmentManager fm, Context context, ViewPager viewPager) {
        super(fm, MainTab.values().length, context.getApplicationContext(), viewPager);

        // Fragments already held by this manager are searched first, so a matching one is reused
        // rather than adding a second instance for the same tab.
        List<Fragment> fragments = fm.getFragments();
        for (MainTab tab : MainTab.values()) {
            MainTabFragment fragment = null;
            try {
                if (fragments != null) {
                    for (Fragment cached1 : fragments) {
                        if (cached1.getClass() == tab.clazz) {
                            fragment = (MainTabFragment) cached1;
                            break;
                        }
                    }
                }

                // The tab's class is created through its no-argument constructor; if that throws,
                // the stack trace is printed and that tab's slot is left unfilled.
                if (fragment == null) {
                    fragment = tab.clazz.newInstance();
                }

                fragment.setState(this);
                fragment.attachTabData(tab);
                this.fragments[tab.tabIndex] = fragment;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCacheCount() {
        return MainTab.values().length;
    }

    @Override
    public int getCount() {
        return MainTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        MainTab tab = MainTab.fromTabIndex(position);
        int id = tab != null ? tab.resId : 0;
        // A position with no MainTab, or a tab whose resId is 0, gets an empty title.
        return id != 0 ? context.getText(id) : "";
    }
}
