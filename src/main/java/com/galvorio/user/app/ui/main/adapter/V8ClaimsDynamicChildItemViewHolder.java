/*
 * Binds a dynamic info entry to a row that holds one custom text view, handing that view the
 * entry's dynamic JSON list and then asking it to rebuild its text.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.SuperClickAndColorTextView;

public class V8ClaimsDynamicChildItemViewHolder extends BaseViewHolder<NewDynamicInfoBean> {
    private SuperClickAndColorTextView descView;

    public V8ClaimsDynamicChildItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_v8_child_);
        this.descView  = (SuperClickAndColorTextView) $(R.id.desc);
    }

    @Override
    public void setData(NewDynamicInfoBean data) {
        super.setData(data);
        // When ListUtils treats data as null, the view is left as it was, so a reused row keeps
        // its earlier text.
        if (!ListUtils.isNull(data)){
            // refreshText is called after setList, so the text is rebuilt from the list that was
            // just set.
            descView .setList(data.getDynamicJSON());
            descView.refreshText();
        }
    }
}
