/*
 * Connects CaseCooperationActivity's annotated fields to views found by id under a root view. It
 * sends clicks on the right title text, both text fields and the left title container to
 * target.onViewClicked. Each clickable view is kept in its own field so that unbind can remove its
 * listener. unbind may run only once; it nulls the activity's view fields and every listener.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CaseCooperationActivity_ViewBinding implements Unbinder {
  private CaseCooperationActivity target;

  private View titleRightView;

  private View editView;

  private View edit1View;

  private View titleLeftView;

  @UiThread
  public CaseCooperationActivity_ViewBinding(CaseCooperationActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout;
    // create it only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseCooperationActivity_ViewBinding(final CaseCooperationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is missing or the view has a different type.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", EditText.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count, "field 'countTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit1, "field 'edit1' and method 'onViewClicked'");
    target.edit1 = Utils.castView(view, R.id.edit1, "field 'edit1'", EditText.class);
    edit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.countTv1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'countTv1'", TextView.class);
    // ll_title_left has a click handler but no field, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    CaseCooperationActivity target = this.target;
    // target is nulled on the first call, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.edit = null;
    target.countTv = null;
    target.edit1 = null;
    target.countTv1 = null;

    // Listeners are removed through the stored views, since the activity's fields were already
    // nulled above.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    editView.setOnClickListener(null);
    editView = null;
    edit1View.setOnClickListener(null);
    edit1View = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
