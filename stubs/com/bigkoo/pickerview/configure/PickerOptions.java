// Stand-in for Android-PickerView's settings holder (com.contrarywind:Android-PickerView, not
// served on Maven Central): what the builders set and the picker views read.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    public String title = "", cancelText = "取消", submitText = "确定";
    public int titleColor = Color.BLACK, cancelColor = Color.BLUE, submitColor = Color.BLUE, textSize = 18;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date, startDate, endDate;
}
