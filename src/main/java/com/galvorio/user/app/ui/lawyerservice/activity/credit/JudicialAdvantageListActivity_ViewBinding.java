/*
 * Connects JudicialAdvantageListActivity's bound fields and its onViewClicked handler to views in
 * the layout, and removes that link in unbind. The one-argument constructor searches the
 * activity's window decor view. The two-argument one looks up each id in the given source view,
 * fails if a required view is missing or has the wrong type, and keeps both clickable views so
 * their listeners can be removed later. unbind can succeed only once.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class JudicialAdvantageListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private JudicialAdvantageListActivity target;

  private View viewTitleLeft;

  private View viewTitleRight;

  @UiThread
  public JudicialAdvantageListActivity_ViewBinding(JudicialAdvantageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialAdvantageListActivity_ViewBinding(final JudicialAdvantageListActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    // tv_title_right is both a bound field and a click source, so it is found once and then cast,
    // while ll_title_left only forwards clicks and has no field.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    // Both listeners route to the same onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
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
    JudicialAdvantageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.recycler = null;
    target.rl_empty = null;
    target.tvTitleRight = null;

    // Removing the listeners drops their captured reference to the activity held by these views.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
