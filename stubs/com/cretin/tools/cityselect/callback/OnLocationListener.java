// Stand-in for CitySelect's location listener (com.github.MZCretin:CitySelect, not served on Maven
// Central): asked to locate, and told when the located city is picked.
package com.cretin.tools.cityselect.callback;

public interface OnLocationListener {
    void onLocation();

    void onLocationCitySelect(String locationCity);
}
