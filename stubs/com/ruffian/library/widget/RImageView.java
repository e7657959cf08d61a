// Stand-in for RWidgetHelper's RImageView (com.ruffian.library:RWidgetHelper-AndroidX, not served on
// Maven Central): a plain ImageView (its rounded-shape attributes are not read).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {
    public RImageView(Context context) {
        super(context);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
