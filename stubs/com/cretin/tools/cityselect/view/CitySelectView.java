// Stand-in for CitySelect's view (com.github.MZCretin:CitySelect, not served on Maven Central): a
// search box over the located city, the hot cities and the list of all cities (filtered by the
// search text); a tap on a city reports it.
package com.cretin.tools.cityselect.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cretin.tools.cityselect.callback.OnCitySelectListener;
import com.cretin.tools.cityselect.callback.OnLocationListener;
import com.cretin.tools.cityselect.model.CityModel;

import java.util.ArrayList;
import java.util.List;

public class CitySelectView extends LinearLayout {
    private final EditText search;
    private final TextView location;
    private final LinearLayout hot;
    private final ListView list;
    private final List<CityModel> all = new ArrayList<>();
    private final List<CityModel> shown = new ArrayList<>();
    private CityModel locationCity;
    private OnCitySelectListener selectListener;
    private OnLocationListener locationListener;

    public CitySelectView(Context context) {
        this(context, null);
    }

    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        search = new EditText(context);
        bar.addView(search, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            if (selectListener != null) selectListener.onSelectCancel();
        });
        bar.addView(cancel);
        addView(bar);
        location = new TextView(context);
        location.setText("定位中...");
        location.setOnClickListener(v -> {
            if (locationListener == null) return;
            if (locationCity == null) locationListener.onLocation();
            else locationListener.onLocationCitySelect(locationCity.getCityName());
        });
        addView(location);
        hot = new LinearLayout(context);
        addView(hot);
        list = new ListView(context);
        list.setOnItemClickListener((parent, view, position, id) -> select(shown.get(position)));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
    }

    private void select(CityModel city) {
        if (selectListener != null) selectListener.onCitySelect(city);
    }

    private void filter(String text) {
        shown.clear();
        List<String> names = new ArrayList<>();
        for (CityModel city : all) {
            if (city.getCityName() != null && city.getCityName().contains(text)) {
                shown.add(city);
                names.add(city.getCityName());
            }
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    public void setSearchTips(String tips) {
        search.setHint(tips);
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        selectListener = listener;
    }

    public void setOnLocationListener(OnLocationListener listener) {
        locationListener = listener;
    }

    public void bindData(List<CityModel> allCities, List<CityModel> hotCities, CityModel located) {
        all.clear();
        if (allCities != null) all.addAll(allCities);
        hot.removeAllViews();
        if (hotCities != null) {
            for (CityModel city : hotCities) {
                TextView view = new TextView(getContext());
                view.setText(city.getCityName());
                view.setPadding(20, 10, 20, 10);
                view.setOnClickListener(v -> select(city));
                hot.addView(view);
            }
        }
        if (located != null) reloadLocation(located);
        filter(search.getText().toString().trim());
    }

    /** Shows the located city; a tap on it then picks it. */
    public void reloadLocation(CityModel city) {
        locationCity = city;
        location.setText(city.getCityName());
    }
}
