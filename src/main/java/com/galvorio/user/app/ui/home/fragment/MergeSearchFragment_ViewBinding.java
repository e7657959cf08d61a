/*
 * Wires MergeSearchFragment to its layout. The constructor looks up each required view by id and
 * stores it in the fragment's field. It also hooks the two clear-history buttons to the fragment's
 * onClick through debouncing listeners. unbind undoes this once: it nulls the fragment's fields
 * and removes the two listeners, so the views no longer reach the fragment.
 */
package com.galvorio.user.app.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds MergeSearchFragment's 9 views and sends clicks on 2 more to onClick.
 */
public class MergeSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the binding as already
   * released.
   */
  private MergeSearchFragment target;

  /**
   * The two click views are kept only so that unbind can detach their listeners.
   */
  private View clearBrowseHistoryView;

  private View clearSearchHistoryView;

  @UiThread
  public MergeSearchFragment_ViewBinding(final MergeSearchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all of these ids.
    target.searchHisContent = Utils.findRequiredViewAsType(source, R.id.searchHisContent, "field 'searchHisContent'", TagFlowLayout.class);
    target.browseHisContent = Utils.findRequiredViewAsType(source, R.id.browseHisContent, "field 'browseHisContent'", TagFlowLayout.class);
    target.rl_searchHis = Utils.findRequiredViewAsType(source, R.id.rl_searchHis, "field 'rl_searchHis'", RelativeLayout.class);
    target.rl_browseHis = Utils.findRequiredViewAsType(source, R.id.rl_browseHis, "field 'rl_browseHis'", RelativeLayout.class);
    target.gaojiSearch = Utils.findRequiredViewAsType(source, R.id.gaojiSearch, "field 'gaojiSearch'", ImageView.class);
    target.findIv = Utils.findRequiredViewAsType(source, R.id.findIv, "field 'findIv'", ImageView.class);
    target.finderRecycler = Utils.findRequiredViewAsType(source, R.id.finderRecycler, "field 'finderRecycler'", EasyRecyclerView.class);
    target.rll_find = Utils.findRequiredViewAsType(source, R.id.rll_find, "field 'rll_find'", RLinearLayout.class);
    target.ll_tagflow = Utils.findRequiredViewAsType(source, R.id.ll_tagflow, "field 'll_tagflow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clearBrowseHistory, "method 'onClick'");
    clearBrowseHistoryView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers the handler
    // only once. Both buttons call the same onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearSearchHistory, "method 'onClick'");
    clearSearchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MergeSearchFragment target = this.target;
    // A second unbind throws instead of clearing the fields again. Because target is nulled before
    // the fields, a repeat call is caught even if this one is still running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHisContent = null;
    target.browseHisContent = null;
    target.rl_searchHis = null;
    target.rl_browseHis = null;
    target.gaojiSearch = null;
    target.findIv = null;
    target.finderRecycler = null;
    target.rll_find = null;
    target.ll_tagflow = null;

    // Removing the listeners drops the anonymous classes' hold on target, since they capture it.
    clearBrowseHistoryView.setOnClickListener(null);
    clearBrowseHistoryView = null;
    clearSearchHistoryView.setOnClickListener(null);
    clearSearchHistoryView = null;
  }
}
