/*
 * Binds RelationshipComDetailAcy's view fields by id and clears them again. The one-argument
 * constructor searches the activity window's decor view, while the two-argument form accepts any
 * root view. Each lookup uses Utils.findRequiredViewAsType, which throws if the id is missing or
 * the view has another type, and the quoted field text appears only in that error message. unbind
 * nulls the same ten fields and may be called once.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.relationship;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.ObservableScrollView;

public class RelationshipComDetailAcy_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as released.
   */
  private RelationshipComDetailAcy target;

  @UiThread
  public RelationshipComDetailAcy_ViewBinding(RelationshipComDetailAcy target) {
    // Delegates with the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationshipComDetailAcy_ViewBinding(RelationshipComDetailAcy target, View source) {
    this.target = target;

    target.mOutside_tab = Utils.findRequiredViewAsType(source, R.id.outside_tab, "field 'mOutside_tab'", TabLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_aiming_point, "field 'mScrollView'", ObservableScrollView.class);
    target.basicInfoLayout = Utils.findRequiredViewAsType(source, R.id.l1, "field 'll_1'", LinearLayout.class);
    target.holderInfoLayout = Utils.findRequiredViewAsType(source, R.id.l2, "field 'll_2'", LinearLayout.class);
    target.staffInfoLayout = Utils.findRequiredViewAsType(source, R.id.l3, "field 'll_3'", LinearLayout.class);
    target.investmentInfoLayout = Utils.findRequiredViewAsType(source, R.id.l4, "field 'll_4'", LinearLayout.class);
    target.basicInfoList = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", EasyRecyclerView.class);
    target.holderInfoList = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", EasyRecyclerView.class);
    target.staffInfoList = Utils.findRequiredViewAsType(source, R.id.r3, "field 'r3'", EasyRecyclerView.class);
    target.investmentInfoList = Utils.findRequiredViewAsType(source, R.id.r4, "field 'r4'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationshipComDetailAcy target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the activity's fields from holding views after unbinding;
    // any later use of them fails with a NullPointerException.
    target.mOutside_tab = null;
    target.mScrollView = null;
    target.basicInfoLayout = null;
    target.holderInfoLayout = null;
    target.staffInfoLayout = null;
    target.investmentInfoLayout = null;
    target.basicInfoList = null;
    target.holderInfoList = null;
    target.staffInfoList = null;
    target.investmentInfoList = null;
  }
}
