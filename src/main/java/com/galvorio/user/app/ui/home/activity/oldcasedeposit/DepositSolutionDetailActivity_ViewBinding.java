/*
 * Binds DepositSolutionDetailActivity's title views, description and list into its fields and
 * sends back-container taps to its onViewClicked; unbind clears them once and throws on a second
 * call.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

public class DepositSolutionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private DepositSolutionDetailActivity target;

  /**
   * Stored so unbind can remove the listener; the back container has no activity field.
   */
  private View viewTitleLeft;

  @UiThread
  public DepositSolutionDetailActivity_ViewBinding(DepositSolutionDetailActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositSolutionDetailActivity_ViewBinding(final DepositSolutionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // desc must be an RTextView in the layout, or the typed lookup throws.
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", RTextView.class);
    target.solutionList = Utils.findRequiredViewAsType(source, R.id.solutionList, "field 'solutionList'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    // Taps are debounced before reaching onViewClicked, which also applies its own fast-click
    // check.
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
    DepositSolutionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.desc = null;
    target.solutionList = null;

    // Removing the listener keeps the detached view from calling into the released activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
