/*
 * Fills LawyerListActivity's eight view fields from its layout and routes five clickable views to
 * the activity's onViewClicked(View), undoing both in unbind. Every lookup is required, so an
 * absent id or a wrong view type throws an IllegalStateException naming the field or method during
 * construction. The five clickable views are kept only in this binding, not on the activity, so
 * these references are the sole handle unbind has for removing their listeners.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class LawyerListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is the signal that the bindings were already cleared.
   */
  private LawyerListActivity target;

  /**
   * Listener-only views: none of the five has a matching field on the activity.
   */
  private View viewChoose;

  private View viewReset;

  private View viewConditionAddress;

  private View viewConditionType;

  private View viewMore;

  @UiThread
  public LawyerListActivity_ViewBinding(LawyerListActivity target) {
    // The decor view root lets lookups cover the whole window once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerListActivity_ViewBinding(final LawyerListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.caseReason, "field 'tvCaseReason'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    // transBg is bound as a plain View with no cast, so any view type with that id is accepted.
    target.transBg = Utils.findRequiredView(source, R.id.transBg, "field 'transBg'");
    target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layerMatchList = Utils.findRequiredViewAsType(source, R.id.layerMatchList, "field 'layerMatchList'", EasyRecyclerView.class);
    // All five listeners call the same onViewClicked(View), passing the clicked view so the shared
    // handler can tell the five apart.
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onViewClicked'");
    viewChoose = view;
    // Debouncing drops repeat clicks until the main thread re-enables the listener, so a double
    // tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_condition_address, "method 'onViewClicked'");
    viewConditionAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_condition_type, "method 'onViewClicked'");
    viewConditionType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreRl, "method 'onViewClicked'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerListActivity target = this.target;
    // A repeated unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCaseReason = null;
    target.area = null;
    target.moreTv = null;
    target.et_search_info = null;
    target.transBg = null;
    target.ll_condition = null;
    target.mRefreshLayout = null;
    target.layerMatchList = null;

    // Detaching the listeners removes the references to the activity captured by the anonymous
    // classes. The view fields are then nulled, so this binding holds no views either.
    viewChoose.setOnClickListener(null);
    viewChoose = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConditionAddress.setOnClickListener(null);
    viewConditionAddress = null;
    viewConditionType.setOnClickListener(null);
    viewConditionType = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
