/*
 * Connects EntrustCompletedActivity's annotated fields to views in its layout and sets up three
 * handlers. Grid item taps go to onItemClick with the position. Taps on the title's left area and
 * on the back button go to onViewClicked through debounced listeners. The one-argument constructor
 * binds against the window's decor view, so the content layout must already be set. unbind clears
 * every field and listener once, and a second call throws.
 */
package com.galvorio.user.app.ui.home.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.GalvorioGridView;

public class EntrustCompletedActivity_ViewBinding implements Unbinder {
  private EntrustCompletedActivity target;

  /**
   * Kept only so unbind can remove the grid's item listener.
   */
  private View viewGridView;

  private View viewTitleLeft;

  private View viewBack;

  @UiThread
  public EntrustCompletedActivity_ViewBinding(EntrustCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustCompletedActivity_ViewBinding(final EntrustCompletedActivity target, View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.specDemand = Utils.findRequiredViewAsType(source, R.id.specDemand, "field 'specDemand'", TextView.class);
    // The grid is fetched as a plain View so it can serve both as the field and as the AdapterView
    // that receives the item listener.
    view = Utils.findRequiredView(source, R.id.gridView, "field 'gridView' and method 'onItemClick'");
    target.gridView = Utils.castView(view, R.id.gridView, "field 'gridView'", GalvorioGridView.class);
    viewGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded, and onItemClick maps it onto its filtered URL list.
        target.onItemClick(position);
      }
    });
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", TextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", TextView.class);
    target.accountNo = Utils.findRequiredViewAsType(source, R.id.accountNo, "field 'accountNo'", TextView.class);
    target.openBankName = Utils.findRequiredViewAsType(source, R.id.openBankName, "field 'openBankName'", TextView.class);
    target.openType = Utils.findRequiredViewAsType(source, R.id.openType, "field 'openType'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // This id comes from the base library's R class rather than the app's, and the binding fails
    // if the layout does not contain a view with that id.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    EntrustCompletedActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.specDemand = null;
    target.gridView = null;
    target.desc = null;
    target.userName = null;
    target.mobileNo = null;
    target.accountName = null;
    target.accountNo = null;
    target.openBankName = null;
    target.openType = null;
    target.scrollView = null;

    ((AdapterView<?>) viewGridView).setOnItemClickListener(null);
    viewGridView = null;
    // Each saved view has its listener removed before its reference is dropped, so none of them
    // keeps calling into the released activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
