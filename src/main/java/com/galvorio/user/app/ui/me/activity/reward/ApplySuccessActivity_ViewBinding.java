/*
 * Wires ApplySuccessActivity's title, description and list views into its fields and sends taps on
 * the title-right view to onViewClicked. The constructor looks up each required id under source
 * and casts it, and it keeps the title-right view so its listener can be removed later. unbind
 * nulls the fields, detaches that listener and throws if it is called a second time.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class ApplySuccessActivity_ViewBinding implements Unbinder {
  private ApplySuccessActivity target;

  private View viewTitleRight;

  @UiThread
  public ApplySuccessActivity_ViewBinding(ApplySuccessActivity target) {
    // Uses the window's decor view as the search root, so these ids are found anywhere in the
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySuccessActivity_ViewBinding(final ApplySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // This is the only view here with a listener, so it is also the only view this class keeps in
    // a field of its own.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", TextView.class);
    // The layout id otherCaseRecycleView is bound to the field otherRewardRecycleView. If either
    // name changes, this line must change with it.
    target.otherRewardRecycleView = Utils.findRequiredViewAsType(source, R.id.otherCaseRecycleView, "field 'otherRewardRecycleView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySuccessActivity target = this.target;
    // Refuses to run twice, because this.target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvTitleRight = null;
    target.title = null;
    target.desc = null;
    target.other = null;
    target.otherRewardRecycleView = null;

    // Removing the listener drops the reference it holds to the activity once unbind has run.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
