// Stand-in for WheelView (com.contrarywind:wheelview, not served on Maven Central): a scrolling
// wheel of the adapter's items (a NumberPicker) that reports the item the user stops on.
package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {
    /** Message that makes the wheel report its current item to the listener. */
    public static final int WHAT_ITEM_SELECTED = 3000;
    private OnItemSelectedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == WHAT_ITEM_SELECTED && listener != null) listener.onItemSelected(getValue());
        return true;
    });

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocking descendant focus keeps NumberPicker's text field from taking typed input, since
        // the library's wheel offers no text entry.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // The listener runs on every value step while the user scrolls, unlike the library, which
        // reports the selected item once, after the wheel stops.
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) listener.onItemSelected(newVal);
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        int count = Math.max(adapter.getItemsCount(), 1);
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = i < adapter.getItemsCount() ? label(adapter.getItem(i)) : "";
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(count - 1);
        setDisplayedValues(labels);
    }

    static String label(Object item) {
        return item instanceof com.contrarywind.interfaces.IPickerViewData
                ? ((com.contrarywind.interfaces.IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }
}
