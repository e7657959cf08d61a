/*
 * Binds CreateCreditReportActivity's views and click handling from a view tree. The constructor
 * finds eleven typed views and stores them in the target's fields. It then gives ten clickable
 * views a debounced listener that calls target.onViewClicked with the clicked view, so the
 * activity can switch on its id. The activity keeps no reference to those ten views, so this
 * object holds them in its own fields for unbind. unbind undoes the binding exactly once: it
 * clears the target's fields and then each listener.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CreateCreditReportActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null also marks the binding as already
   * released.
   */
  private CreateCreditReportActivity target;

  /**
   * These ten fields hold only the clickable views. unbind uses them to detach the listeners after
   * the target's own view fields are cleared.
   */
  private View viewTitleLeft;

  private View viewTitleRight;

  private View viewYangbenProfessional;

  private View viewCreateProfessional;

  private View viewYangben1;

  private View viewYangben2;

  private View viewYangben3;

  private View viewCreate1;

  private View viewCreate2;

  private View viewCreate3;

  /**
   * Looks up every id in the whole window's decor view. The activity's content view must already
   * be set, or the required lookups below fail.
   */
  @UiThread
  public CreateCreditReportActivity_ViewBinding(CreateCreditReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCreditReportActivity_ViewBinding(final CreateCreditReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing from source. findRequiredViewAsType also fails when the view is not of the given
    // class. A layout change that removes or retypes one of these ids therefore breaks binding at
    // once, not at first use.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.quanIv1 = Utils.findRequiredViewAsType(source, R.id.quanIv1, "field 'quanIv1'", ImageView.class);
    target.amt1 = Utils.findRequiredViewAsType(source, R.id.amt1, "field 'amt1'", TextView.class);
    target.quanIv2 = Utils.findRequiredViewAsType(source, R.id.quanIv2, "field 'quanIv2'", ImageView.class);
    target.amt2 = Utils.findRequiredViewAsType(source, R.id.amt2, "field 'amt2'", TextView.class);
    target.quanIv3 = Utils.findRequiredViewAsType(source, R.id.quanIv3, "field 'quanIv3'", ImageView.class);
    target.amt3 = Utils.findRequiredViewAsType(source, R.id.amt3, "field 'amt3'", TextView.class);
    target.quanIv4 = Utils.findRequiredViewAsType(source, R.id.quanIv4, "field 'quanIv4'", ImageView.class);
    target.amt4 = Utils.findRequiredViewAsType(source, R.id.amt4, "field 'amt4'", TextView.class);
    // Here the quoted text only labels the error if the id is missing. All ten views share one
    // handler, and the activity tells them apart by view id. The local variable is reused for each
    // lookup, so copying it into a field is what lets unbind reach this view later.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    // The debouncing listener ignores a second click that arrives before the main thread's next
    // pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yangbenProfessional, "method 'onViewClicked'");
    viewYangbenProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.createProfessional, "method 'onViewClicked'");
    viewCreateProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yangben1, "method 'onViewClicked'");
    viewYangben1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yangben2, "method 'onViewClicked'");
    viewYangben2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yangben3, "method 'onViewClicked'");
    viewYangben3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.create1, "method 'onViewClicked'");
    viewCreate1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.create2, "method 'onViewClicked'");
    viewCreate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.create3, "method 'onViewClicked'");
    viewCreate3 = view;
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
    CreateCreditReportActivity target = this.target;
    // The target is copied to a local and the field is nulled first, so a second unbind sees null
    // and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references into the view tree. Any activity code
    // that reads them after this point gets null.
    target.tvCenter = null;
    target.ivTitleLeft = null;
    target.tvTitleRight = null;
    target.quanIv1 = null;
    target.amt1 = null;
    target.quanIv2 = null;
    target.amt2 = null;
    target.quanIv3 = null;
    target.amt3 = null;
    target.quanIv4 = null;
    target.amt4 = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so a view that outlives this binding would otherwise keep the activity reachable.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewYangbenProfessional.setOnClickListener(null);
    viewYangbenProfessional = null;
    viewCreateProfessional.setOnClickListener(null);
    viewCreateProfessional = null;
    viewYangben1.setOnClickListener(null);
    viewYangben1 = null;
    viewYangben2.setOnClickListener(null);
    viewYangben2 = null;
    viewYangben3.setOnClickListener(null);
    viewYangben3 = null;
    viewCreate1.setOnClickListener(null);
    viewCreate1 = null;
    viewCreate2.setOnClickListener(null);
    viewCreate2 = null;
    viewCreate3.setOnClickListener(null);
    viewCreate3 = null;
  }
}
