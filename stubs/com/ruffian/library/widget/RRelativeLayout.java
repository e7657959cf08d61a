// Stand-in for RWidgetHelper's RRelativeLayout (com.ruffian.library:RWidgetHelper-AndroidX, not served on
// Maven Central): a plain RelativeLayout whose helper sets its background and border colours.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RRelativeLayout extends RelativeLayout {
    private final RBaseHelper<RRelativeLayout> helper = new RBaseHelper<>(this);

    public RRelativeLayout(Context context) {
        super(context);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper<RRelativeLayout> getHelper() {
        return helper;
    }
}
