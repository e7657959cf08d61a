/*
 * Connects AskExpertFragment's recycler, empty view, empty text and check-all button to the
 * inflated layout, and disconnects them on unbind. Each lookup throws if the id is missing or the
 * view is of another type. unbind sets the fields back to null, and the fragment's callbacks test
 * them to tell whether its views still exist.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class AskExpertFragment_ViewBinding implements Unbinder {
  private AskExpertFragment target;

  @UiThread
  public AskExpertFragment_ViewBinding(AskExpertFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.emptyDesc = Utils.findRequiredViewAsType(source, R.id.emptyDesc, "field 'emptyDesc'", TextView.class);
    target.checkAllData = Utils.findRequiredViewAsType(source, R.id.checkAllData, "field 'checkAllData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskExpertFragment target = this.target;
    // Calling unbind twice throws, so the fragment drops its Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.emptyView = null;
    target.emptyDesc = null;
    target.checkAllData = null;
  }
}
