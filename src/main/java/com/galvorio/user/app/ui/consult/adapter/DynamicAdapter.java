package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;

import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.DynamicViewHolder> {

  private Context context;
  private List<Integer> items;

  public DynamicAdapter(Context context, List<Integer> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public void onBindViewHolder(DynamicViewHolder holder, int position) {
    // Wraps the position into the items range; position 7 with 3 items gives 1. An empty list
    // has no rows, so nothing is bound.
    position = position % items.size();
  }

  @Override
  public DynamicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_order_dynamic, parent, false);
    return new DynamicViewHolder(view);
  }

  @Override
  public int getItemCount() {
    // Reports the largest int when there are items, so scrolling effectively never reaches an end.
    return items.isEmpty() ? 0 : Integer.MAX_VALUE;
  }

  class DynamicViewHolder extends RecyclerView.ViewHolder {

    public DynamicViewHolder(View itemView) {
      super(itemView);
    }
  }
}
