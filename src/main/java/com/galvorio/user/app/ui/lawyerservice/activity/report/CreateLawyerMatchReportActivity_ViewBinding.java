/*
 * Binds CreateLawyerMatchReportActivity's seven view fields and routes clicks from four views into
 * its onViewClicked: both title areas, confirmCreate and yangben. These are the same ids that
 * method switches on. This object keeps the four clickable views so unbind can detach their
 * listeners. unbind clears the activity's fields and listeners once, and throws if called again.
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

public class CreateLawyerMatchReportActivity_ViewBinding implements Unbinder {
  private CreateLawyerMatchReportActivity target;

  private View viewTitleLeft;

  private View viewTitleRight;

  private View viewConfirmCreate;

  private View viewYangben;

  @UiThread
  public CreateLawyerMatchReportActivity_ViewBinding(CreateLawyerMatchReportActivity target) {
    // Looks up ids in the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLawyerMatchReportActivity_ViewBinding(final CreateLawyerMatchReportActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes binding throw IllegalStateException naming
    // the quoted field. While bound, amt, quanIv and the other fields the activity's callbacks use
    // are therefore non-null.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.reportDesc = Utils.findRequiredViewAsType(source, R.id.reportDesc, "field 'reportDesc'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.quanIv = Utils.findRequiredViewAsType(source, R.id.quanIv, "field 'quanIv'", ImageView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    // The binding's debouncing drops a second click before the next main-thread pass; the
    // activity's isFastClick check filters taps again.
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
    view = Utils.findRequiredView(source, R.id.confirmCreate, "method 'onViewClicked'");
    viewConfirmCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yangben, "method 'onViewClicked'");
    viewYangben = view;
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
    CreateLawyerMatchReportActivity target = this.target;
    // The target is nulled first, so a repeated unbind fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivTitleLeft = null;
    target.tvTitleRight = null;
    target.reportDesc = null;
    target.t1 = null;
    target.quanIv = null;
    target.amt = null;

    // The listeners capture target, so they are removed before each view reference is dropped; a
    // view that outlives this binding then cannot keep the activity reachable.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewConfirmCreate.setOnClickListener(null);
    viewConfirmCreate = null;
    viewYangben.setOnClickListener(null);
    viewYangben = null;
  }
}
