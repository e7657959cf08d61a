/*
 * Connects RevokeDepositActivity's six @BindView fields to its layout and sends clicks on the
 * close area, the four reason rows and the revoke button to onViewClicked. Every click view gets
 * its own debouncing listener and is kept in a field so that unbind can detach it. unbind nulls
 * the activity's fields, removes all six listeners and may run only once.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class RevokeDepositActivity_ViewBinding implements Unbinder {
  private RevokeDepositActivity target;

  /**
   * These six views are held only for detaching listeners; the activity has no fields for them.
   */
  private View llTitleRightView;

  private View rl4View;

  private View rl3View;

  private View rl2View;

  private View rl1View;

  private View revokeView;

  @UiThread
  public RevokeDepositActivity_ViewBinding(RevokeDepositActivity target) {
    // Searches from the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevokeDepositActivity_ViewBinding(final RevokeDepositActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted description if the id is missing or the view is
    // not a TextView, so layout errors show up at bind time.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.ck1 = Utils.findRequiredViewAsType(source, R.id.ck1, "field 'ck1'", CheckBox.class);
    target.ck2 = Utils.findRequiredViewAsType(source, R.id.ck2, "field 'ck2'", CheckBox.class);
    target.ck3 = Utils.findRequiredViewAsType(source, R.id.ck3, "field 'ck3'", CheckBox.class);
    target.ck4 = Utils.findRequiredViewAsType(source, R.id.ck4, "field 'ck4'", CheckBox.class);
    // Click-only targets use findRequiredView without a cast, since onViewClicked takes a plain
    // View and switches on its id.
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    llTitleRightView = view;
    // Debouncing drops any further click from debounced views until a re-enable step posted on
    // this view runs, so rapid taps on two rows reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_4, "method 'onViewClicked'");
    rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "method 'onViewClicked'");
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "method 'onViewClicked'");
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_1, "method 'onViewClicked'");
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.revoke, "method 'onViewClicked'");
    revokeView = view;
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
    RevokeDepositActivity target = this.target;
    // Captures target first and nulls it next, so a second unbind call fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivTitleRight = null;
    target.ck1 = null;
    target.ck2 = null;
    target.ck3 = null;
    target.ck4 = null;

    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    revokeView.setOnClickListener(null);
    revokeView = null;
  }
}
