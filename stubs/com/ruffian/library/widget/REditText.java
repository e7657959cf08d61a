// Stand-in for RWidgetHelper's REditText (com.ruffian.library:RWidgetHelper-AndroidX, not served on
// Maven Central): a plain EditText (its rounded-shape attributes are not read).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class REditText extends EditText {
    public REditText(Context context) {
        super(context);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
