// Stand-in for Android-PickerView's option listener (com.contrarywind:Android-PickerView, not
// served on Maven Central): the chosen position on each wheel.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
