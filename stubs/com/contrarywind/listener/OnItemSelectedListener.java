// Stand-in for the WheelView listener (com.contrarywind:wheelview, not served on Maven Central).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
