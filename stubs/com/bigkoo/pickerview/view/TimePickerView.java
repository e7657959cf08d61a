// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not
// served on Maven Central): a wheel for each date field the type shows (year, month, day, hour,
// minute, second), within the range; submit reports the chosen date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] fieldWheels = new WheelView[6];
    private final int[] firsts = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        // Months always span 1 to 12 and days 1 to 31 whatever the year and range, unlike the
        // library, whose day wheel offers only the chosen month's days and whose month and day
        // wheels stay inside the start and end dates; here a day past the month's end is capped
        // and a date outside the range is clamped only on submit.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            String[] labels = new String[ranges[i][1] - ranges[i][0] + 1];
            for (int n = 0; n < labels.length; n++) labels[n] = (ranges[i][0] + n) + options.labels[i];
            fieldWheels[i] = addWheel();
            fieldWheels[i].setMinValue(0);
            fieldWheels[i].setMaxValue(labels.length - 1);
            fieldWheels[i].setDisplayedValues(labels);
            firsts[i] = ranges[i][0];
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            fieldWheels[i].setCurrentItem(Math.max(0, Math.min(labels.length - 1, value - firsts[i])));
        }
    }

    @Override
    protected void returnData(View v) {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        Calendar base = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            int value = fieldWheels[i] != null ? fieldWheels[i].getCurrentItem() + firsts[i] - (i == 1 ? 1 : 0)
                    : (i < 3 ? base.get(FIELDS[i]) : 0);
            if (i == 2) value = Math.min(value, chosen.getActualMaximum(Calendar.DAY_OF_MONTH));
            chosen.set(FIELDS[i], value);
        }
        if (options.startDate != null && chosen.before(options.startDate)) chosen = (Calendar) options.startDate.clone();
        if (options.endDate != null && chosen.after(options.endDate)) chosen = (Calendar) options.endDate.clone();
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(chosen.getTime(), v);
    }
}
