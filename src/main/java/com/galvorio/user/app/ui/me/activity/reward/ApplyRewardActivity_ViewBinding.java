/*
 * Wires the reward-application screen's views into ApplyRewardActivity and sends its taps back to
 * the activity. The two-argument constructor finds each required view by id under source, casts it
 * and stores it in the matching target field. The title-left button, the bank-info row, the upload
 * view and the commit view all get debounced click listeners that call the shared
 * target.onViewClicked(v). The grid gets an item-click listener that forwards only the position to
 * target.onItemClick. unbind clears those fields and detaches every listener, and it may run only
 * once per binding.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.GalvorioGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ApplyRewardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Setting it to null is what makes a second unbind throw.
   */
  private ApplyRewardActivity target;

  /**
   * These view references exist only so unbind can remove the listeners. The activity does not see
   * them.
   */
  private View viewTitleLeft;

  private View viewEditBankInfo;

  private View viewGridView;

  private View viewUpload;

  private View viewCommit;

  @UiThread
  public ApplyRewardActivity_ViewBinding(ApplyRewardActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRewardActivity_ViewBinding(final ApplyRewardActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife puts this description into the exception it throws when the id is missing from
    // the layout, so a layout change fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four click listeners call the same handler, so target.onViewClicked must tell the
        // views apart by their id.
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.nameMobile = Utils.findRequiredViewAsType(source, R.id.name_mobile, "field 'nameMobile'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.bankNo = Utils.findRequiredViewAsType(source, R.id.bankNo, "field 'bankNo'", TextView.class);
    target.llUpload1 = Utils.findRequiredViewAsType(source, R.id.ll_upload1, "field 'llUpload1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_editBankInfo, "field 'editBankInfo' and method 'onViewClicked'");
    target.editBankInfo = Utils.castView(view, R.id.rl_editBankInfo, "field 'editBankInfo'", RelativeLayout.class);
    viewEditBankInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clueType = Utils.findRequiredViewAsType(source, R.id.clueType, "field 'clueType'", TagFlowLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gridView, "field 'gridView' and method 'onItemClick'");
    target.gridView = Utils.castView(view, R.id.gridView, "field 'gridView'", GalvorioGridView.class);
    viewGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Passes on only the position. The parent, the tapped item view and the row id are
        // dropped, so onItemClick cannot tell which view was tapped.
        target.onItemClick(position);
      }
    });
    // Upload and commit get a listener but no field on the activity, so the activity can only
    // reach them through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.upload, "method 'onViewClicked'");
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    viewCommit = view;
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
    ApplyRewardActivity target = this.target;
    // A second unbind, or one after a failed bind, stops here instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above holds even if a later step throws.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.nameMobile = null;
    target.desc = null;
    target.bankNo = null;
    target.llUpload1 = null;
    target.editBankInfo = null;
    target.clueType = null;
    target.edit = null;
    target.gridView = null;

    // The anonymous listeners capture target. Removing them means the views stop holding a
    // reference to the activity after unbind.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewEditBankInfo.setOnClickListener(null);
    viewEditBankInfo = null;
    ((AdapterView<?>) viewGridView).setOnItemClickListener(null);
    viewGridView = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
