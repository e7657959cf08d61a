/*
 * Binds AnyuanNearlyRecordActivity's three view fields from a root view and clears them again on
 * unbind. No click listeners are set here, because the back icon's listener is attached in
 * initView. A missing or mistyped required view throws during construction, and a second unbind
 * throws because target is already null.
 */
package com.galvorio.user.app.ui.main.activity.anyuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class AnyuanNearlyRecordActivity_ViewBinding implements Unbinder {
  private AnyuanNearlyRecordActivity target;

  @UiThread
  public AnyuanNearlyRecordActivity_ViewBinding(AnyuanNearlyRecordActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnyuanNearlyRecordActivity_ViewBinding(AnyuanNearlyRecordActivity target, View source) {
    this.target = target;

    target.dataRecycler = Utils.findRequiredViewAsType(source, R.id.dataRecycler, "field 'dataRecycler'", EasyRecyclerView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnyuanNearlyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRecycler = null;
    target.tvCenter = null;
    target.ivTitleLeft = null;
  }
}
