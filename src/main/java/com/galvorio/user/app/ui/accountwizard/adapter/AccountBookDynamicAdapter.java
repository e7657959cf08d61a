/*
 * Binds reminder entries to rows of a single layout. Each row is inflated once into a holder that
 * caches its four text views. Binding copies the kind, title, text and time of the entry at that
 * position into those views, and the entries themselves are read from the base adapter's dataList.
 */
package com.galvorio.user.app.ui.accountwizard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.bean.RemindBean;

import java.util.List;

/**
 * The reminders of an account: kind, title, text and time of each (adapterType 1: under the
 * account detail, the only kind there is).
 */
public class AccountBookDynamicAdapter extends BaseSimpleAdapt<RemindBean> {
    public AccountBookDynamicAdapter(Context context, List<RemindBean> list, int adapterType) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the row gets the parent's layout parameters while
        // RecyclerView stays in charge of adding it.
        return new RemindViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_book_dynamic, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        RemindViewHolder h = (RemindViewHolder) holder;
        RemindBean bean = dataList.get(position);
        // A null field shows as empty text rather than failing, since TextView accepts null.
        h.remindType.setText(bean.getRemindType());
        h.remindTitle.setText(bean.getRemindTitle());
        h.remindContent.setText(bean.getRemindContent());
        h.createTime.setText(bean.getCreateTime());
    }

    /**
     * Looks the views up once per inflated row, so rebinding a recycled row needs no tree search.
     */
    static class RemindViewHolder extends RecyclerView.ViewHolder {
        final TextView remindType;
        final TextView remindTitle;
        final TextView remindContent;
        final TextView createTime;

        RemindViewHolder(View v) {
            super(v);
            remindType = v.findViewById(R.id.remindType);
            remindTitle = v.findViewById(R.id.remindTitle);
            remindContent = v.findViewById(R.id.remindContent);
            createTime = v.findViewById(R.id.createTime);
        }
    }
}
