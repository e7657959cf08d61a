/*
 * Binds the list view into CommonWordsAcy and sends taps on the add button to its onViewClicked,
 * in ButterKnife style. unbind() clears both and throws if called twice.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CommonWordsAcy_ViewBinding implements Unbinder {
  private CommonWordsAcy activity;

  /**
   * Kept only so unbind() can remove its listener; the add button itself has no field in the
   * activity.
   */
  private View addBtnView;

  @UiThread
  public CommonWordsAcy_ViewBinding(CommonWordsAcy activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CommonWordsAcy_ViewBinding(final CommonWordsAcy activity, View source) {
    this.activity = activity;

    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    View view;
    // The description names only the method because the button is not stored in a field.
    view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWordsAcy activity = this.activity;
    // A second call finds the activity already null and throws instead of passing silently.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.recyclerView = null;

    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
