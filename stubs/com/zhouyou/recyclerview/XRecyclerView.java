// Stand-in for XRecyclerView (com.zhouyou:easyrecyclerview, not served on Maven Central): a
// RecyclerView; its pull-to-refresh and load-more switches are kept, and no such rows are added.
package com.zhouyou.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    private boolean pullRefreshEnabled = true, loadingMoreEnabled = true;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }
}
