// Stand-in for Android-PickerView's time listener (com.contrarywind:Android-PickerView, not served
// on Maven Central): the chosen date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
