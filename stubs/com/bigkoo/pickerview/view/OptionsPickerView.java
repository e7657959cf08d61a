// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not
// served on Maven Central): one to three linked wheels (the second lists the children of the first
// wheel's item, and so on); submit reports the three positions.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private WheelView wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> items) {
        setPicker(items, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        wheels.removeAllViews();
        wheel1 = addWheel();
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel2 = items2 == null ? null : addWheel();
        wheel3 = items3 == null ? null : addWheel();
        wheel1.setOnItemSelectedListener(i -> fillFrom(2));
        if (wheel2 != null) wheel2.setOnItemSelectedListener(i -> fillFrom(3));
        fillFrom(2);
    }

    private static <E> List<E> at(List<? extends List<E>> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : new ArrayList<E>();
    }

    /** Refills the wheels from the given level down after a wheel above them changed. */
    private void fillFrom(int level) {
        if (wheel2 != null && level <= 2) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(at(items2, wheel1.getCurrentItem())));
            // The second wheel always goes back to its first item here, whereas the library by
            // default keeps the second wheel's current position, capped to the new list's last
            // item, unless item restoring is switched on.
            wheel2.setCurrentItem(0);
        }
        if (wheel3 != null) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(at(at(items3, wheel1.getCurrentItem()), wheel2.getCurrentItem())));
            wheel3.setCurrentItem(0);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        if (wheel1 == null) return;
        wheel1.setCurrentItem(option1);
        fillFrom(2);
        if (wheel2 != null) {
            wheel2.setCurrentItem(option2);
            fillFrom(3);
        }
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null && wheel1 != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    wheel2 == null ? 0 : wheel2.getCurrentItem(), wheel3 == null ? 0 : wheel3.getCurrentItem(), v);
        }
    }
}
