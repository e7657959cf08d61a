// Stand-in for RWidgetHelper's text view helper (com.ruffian.library:RWidgetHelper-AndroidX, not
// served on Maven Central): the background helper plus the text colour.
package com.ruffian.library.widget.helper;

import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper<TextView> {
    public RTextViewHelper(TextView view) {
        super(view);
    }

    public RTextViewHelper setTextColorNormal(int color) {
        view.setTextColor(color);
        return this;
    }
}
