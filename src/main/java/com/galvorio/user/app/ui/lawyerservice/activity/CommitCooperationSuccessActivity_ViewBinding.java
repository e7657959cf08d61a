/*
 * Connects CommitCooperationSuccessActivity's title views and case list to its layout. The
 * constructor looks up each required view by id under the source view and assigns the activity's
 * fields. It routes clicks on the right title text to onViewClicked through a debouncing listener.
 * unbind nulls those fields and detaches the listener, and a second call throws.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class CommitCooperationSuccessActivity_ViewBinding implements Unbinder {
  private CommitCooperationSuccessActivity target;

  private View titleRightView;

  @UiThread
  public CommitCooperationSuccessActivity_ViewBinding(CommitCooperationSuccessActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitCooperationSuccessActivity_ViewBinding(
      final CommitCooperationSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // This one view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // Kept so the listener can be removed in unbind.
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The case list is a plain field lookup with no listener. Its row clicks are wired in the
    // activity's initView instead.
    target.otherCaseRecycleView = Utils.findRequiredViewAsType(source, R.id.otherCaseRecycleView, "field 'otherCaseRecycleView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitCooperationSuccessActivity target = this.target;
    // Guards against a second unbind once target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvTitleRight = null;
    target.otherCaseRecycleView = null;

    // Detaching the listener drops its reference to the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
