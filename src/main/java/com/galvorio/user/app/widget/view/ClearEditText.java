/*
 * Keeps the clear icon in the right compound-drawable slot only while the field has focus and
 * contains text. Both focus changes and text changes call updateIcon. A touch released over the
 * icon's area empties the field.
 */
package com.galvorio.user.app.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 有内容且获得焦点时右侧显示清除图标，点图标清空
 */
public class ClearEditText extends AppCompatEditText {

    private final Drawable clearIcon;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables draws with the bounds already set on the drawable, so they are set
        // here to half the intrinsic size. Without bounds the icon would have no size.
        if (clearIcon != null) clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth() / 2, clearIcon.getIntrinsicHeight() / 2);
        // A View holds one focus listener, so a caller that sets its own later replaces this one,
        // and the icon then stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // The left, top and bottom drawables, for example ones set in XML, are kept. Only the
        // right slot changes.
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no icon shown, every touch goes to the normal editing behaviour.
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - right.getBounds().width()) {
            // Clearing the text triggers onTextChanged, which hides the icon again.
            setText("");
            // Consuming the release keeps super from handling it as a normal tap on the field.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
