// Stand-in for CitySelect's select listener (com.github.MZCretin:CitySelect, not served on Maven
// Central).
package com.cretin.tools.cityselect.callback;

import com.cretin.tools.cityselect.model.CityModel;

public interface OnCitySelectListener {
    void onCitySelect(CityModel city);

    void onSelectCancel();
}
