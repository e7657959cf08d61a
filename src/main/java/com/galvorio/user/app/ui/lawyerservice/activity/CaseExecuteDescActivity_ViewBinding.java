/*
 * Connects CaseExecuteDescActivity's annotated fields and its click handler to views found in a
 * layout, in the form ButterKnife generates. The constructor looks up each id as required, casts
 * it into the target's field, and for the four clickable ids keeps the view and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this: it nulls the
 * fields and detaches the listeners, and it can run only once per binding.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CaseExecuteDescActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks a binding that has already been cleared.
   */
  private CaseExecuteDescActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners. apply, executeKnowledge
   * and ll_title_right have no field in the activity, so these are the binding's only references
   * to them.
   */
  private View viewIvTitleLeft;

  private View viewApply;

  private View viewExecuteKnowledge;

  private View viewLlTitleRight;

  @UiThread
  public CaseExecuteDescActivity_ViewBinding(CaseExecuteDescActivity target) {
    // Searching the decor view covers the whole window, so any id from the content view set by the
    // activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseExecuteDescActivity_ViewBinding(final CaseExecuteDescActivity target, View source) {
    this.target = target;

    View view;
    // iv_title_left is both a field and a click target, so it is looked up once with a description
    // naming both; a missing id raises an error carrying that description.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.apply1 = Utils.findRequiredViewAsType(source, R.id.apply_1, "field 'apply1'", ImageView.class);
    target.apply2 = Utils.findRequiredViewAsType(source, R.id.apply_2, "field 'apply2'", ImageView.class);
    target.zhishiTile = Utils.findRequiredViewAsType(source, R.id.zhishi_tile, "field 'zhishiTile'", TextView.class);
    target.zhishiTile1 = Utils.findRequiredViewAsType(source, R.id.zhishi_tile1, "field 'zhishiTile1'", TextView.class);
    target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
    target.textView45 = Utils.findRequiredViewAsType(source, R.id.textView45, "field 'textView45'", TextView.class);
    // The remaining three ids are click targets only. Their taps are debounced here and then
    // filtered again by ClickUtils inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.apply, "method 'onViewClicked'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.executeKnowledge, "method 'onViewClicked'");
    viewExecuteKnowledge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    viewLlTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseExecuteDescActivity target = this.target;
    // Calling unbind a second time throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.apply1 = null;
    target.apply2 = null;
    target.zhishiTile = null;
    target.zhishiTile1 = null;
    target.textView44 = null;
    target.textView45 = null;

    // Removing the listeners drops the anonymous listeners' hold on the target through these
    // views.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewExecuteKnowledge.setOnClickListener(null);
    viewExecuteKnowledge = null;
    viewLlTitleRight.setOnClickListener(null);
    viewLlTitleRight = null;
  }
}
