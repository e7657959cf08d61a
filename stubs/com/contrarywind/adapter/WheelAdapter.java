// Stand-in for the WheelView adapter type (com.contrarywind:wheelview, not served on Maven
// Central): the items a wheel shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
