/*
 * Binds the activity's views by resource id into its fields and wires five clickable views to its
 * onViewClicked method. The constructor looks up each view and fails at once if an id is missing
 * or the view has the wrong class. It keeps the clickable views in its own fields so that unbind
 * can detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DeadbeatInputNewActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and doubles as the flag for whether the
   * bindings were already cleared.
   */
  private DeadbeatInputNewActivity target;

  /**
   * These hold the clickable views so unbind can clear their listeners; ivClose and tvMoreInfo
   * have no field in the activity, so this class is the only holder for them.
   */
  private View viewClose;

  private View viewCommit;

  private View viewTvApply;

  private View viewClearBrowseHistory;

  private View viewTvMoreInfo;

  @UiThread
  public DeadbeatInputNewActivity_ViewBinding(DeadbeatInputNewActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeadbeatInputNewActivity_ViewBinding(final DeadbeatInputNewActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException, naming the field in its
    // description, when the id is absent; the AsType variant also checks the view's class.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    // The view is first found as a plain View so the listener can be attached, then cast for the
    // typed field.
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", TextView.class);
    viewTvApply = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // post has run, so double taps don't call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RTextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.clearBrowseHistory, "field 'clearBrowseHistory' and method 'onViewClicked'");
    target.clearBrowseHistory = Utils.castView(view, R.id.clearBrowseHistory, "field 'clearBrowseHistory'", ImageView.class);
    viewClearBrowseHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBrowseHis = Utils.findRequiredViewAsType(source, R.id.rl_browseHis, "field 'rlBrowseHis'", RelativeLayout.class);
    target.browseHisContent = Utils.findRequiredViewAsType(source, R.id.browseHisContent, "field 'browseHisContent'", TagFlowLayout.class);
    // ivClose is bound only for its click handler, so there is no target field to set.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoreInfo, "method 'onViewClicked'");
    viewTvMoreInfo = view;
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
    DeadbeatInputNewActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.topBar = null;
    target.ivBg = null;
    target.rl_bottom = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvApply = null;
    target.edName = null;
    target.commit = null;
    target.llDesc = null;
    target.nestedScrollView = null;
    target.clearBrowseHistory = null;
    target.rlBrowseHis = null;
    target.browseHisContent = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewClearBrowseHistory.setOnClickListener(null);
    viewClearBrowseHistory = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewTvMoreInfo.setOnClickListener(null);
    viewTvMoreInfo = null;
  }
}
