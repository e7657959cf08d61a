/*
 * Builds its tab bar and ListView in code and starts with three tabs. A list tap writes the chosen
 * name into the current tab and raises the next flag only while the item callback runs. A
 * setCities call made inside that callback therefore advances one tab before it replaces the list,
 * while a call made anywhere else only replaces the current level's list. Selecting a tab hides
 * every later tab and resets the chosen tab's text to the prompt.
 */
package com.galvorio.user.app.widget.selectaddress;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvorio.user.app.ui.main.bean.RegionCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 省/市/区逐级选择：上方一排标签，下方为当前级的列表。选中一项后该级标签显示所选名称，
 * 调用方在点击回调里用 setCities 给出下一级的列表时才转到下一级；点标签回到该级
 */
public class AddressSelector extends LinearLayout {

    /**
     * tabPosition is the index of the tab that was current when the item was picked, starting at
     * 0.
     */
    public interface OnItemClickListener {
        void itemClick(AddressSelector selector, Object item, int tabPosition);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector selector, Tab tab);

        /**
         * The two default no-op methods mean callers only have to implement onTabSelected.
         */
        default void onTabUnselected(AddressSelector selector, Tab tab) {
        }

        default void onTabReselected(AddressSelector selector, Tab tab) {
        }
    }

    /**
     * The index is fixed at creation. The enclosing class writes directly to the TextView.
     */
    public static class Tab {
        private final int index;
        private final TextView view;

        Tab(int index, TextView view) {
            this.index = index;
            this.view = view;
        }

        public int getIndex() {
            return index;
        }
    }

    private final LinearLayout tabBar;
    private final ListView listView;
    private final List<Tab> tabs = new ArrayList<>();
    /**
     * ListView positions index into this list, so it must always be the list the current adapter
     * was built from.
     */
    private List<RegionCode> cities = new ArrayList<>();
    /**
     * The active tab. It changes only in select.
     */
    private int current;
    /**
     * True only while itemClickListener runs, and only when the current tab is not the last one. A
     * setCities call on the last level therefore never advances.
     */
    private boolean next;
    private OnItemClickListener itemClickListener;
    private OnTabSelectedListener tabSelectedListener;

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position in the ListView indexes straight into cities.
            RegionCode item = cities.get(position);
            tabs.get(current).view.setText(nameOf(item));
            // With three tabs, current 1 gives true and current 2 gives false.
            next = current < tabs.size() - 1;
            if (itemClickListener != null) itemClickListener.itemClick(this, item, current);
            // Cleared after the callback, so a setCities call that comes later, such as from a
            // delayed load, replaces the list without advancing.
            next = false;
        });
        // Three levels by default.
        setTabAmount(3);
    }

    /**
     * Picks the most specific non-null name: district, else city, else province, which may itself
     * be null.
     */
    private static String nameOf(RegionCode code) {
        if (code.getDistrict() != null) return code.getDistrict();
        return code.getCity() != null ? code.getCity() : code.getProvince();
    }

    /**
     * Rebuilds every tab and goes back to the first one without notifying the listener.
     */
    public void setTabAmount(int amount) {
        tabBar.removeAllViews();
        tabs.clear();
        for (int i = 0; i < amount; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(20, 24, 20, 24);
            Tab t = new Tab(i, tab);
            // Each tab captures its own Tab, so a click selects that tab's fixed index.
            tab.setOnClickListener(v -> select(t.index, true));
            tabs.add(t);
            tabBar.addView(tab);
        }
        select(0, false);
    }

    /**
     * The old tab is read before current changes, so the callbacks can tell a reselect from a
     * move.
     */
    private void select(int index, boolean notify) {
        Tab old = tabs.get(current);
        current = index;
        for (int i = 0; i < tabs.size(); i++) {
            TextView view = tabs.get(i).view;
            // Tabs after index are hidden. Going back to tab 0 hides tabs 1 and 2, and each is
            // shown again only when it is reached by advancing.
            view.setVisibility(i <= index ? VISIBLE : GONE);
            view.setTextColor(i == index ? Color.parseColor("#1775FF") : Color.parseColor("#333333"));
            // The chosen tab loses the name it showed and goes back to the prompt until a new item
            // is picked.
            if (i == index) view.setText("请选择");
        }
        // Moves made by code, with notify false, never reach the listener.
        if (!notify || tabSelectedListener == null) return;
        // When the same tab is tapped again it gets onTabReselected, otherwise the old tab gets
        // onTabUnselected. Both cases then call onTabSelected.
        if (old.index == index) {
            tabSelectedListener.onTabReselected(this, old);
        } else {
            tabSelectedListener.onTabUnselected(this, old);
        }
        tabSelectedListener.onTabSelected(this, tabs.get(index));
    }

    /**
     * 当前级的列表；在点击回调里给出的是下一级的列表，并转到下一级
     */
    public void setCities(List<RegionCode> cities) {
        // Consumes the flag before select, so one item tap advances at most one level.
        if (next) {
            next = false;
            select(current + 1, false);
        }
        // Null becomes an empty list. Otherwise the given list is kept by reference.
        this.cities = cities == null ? new ArrayList<>() : cities;
        List<String> names = new ArrayList<>();
        for (RegionCode code : this.cities) names.add(nameOf(code));
        // A new adapter is built on each call, so the list scrolls back to the top.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }
}
