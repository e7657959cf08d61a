/*
 * Binds CreateTeamActivity's six view fields from a root view and sends clicks on the right title
 * text and on the left title container to onViewClicked. The left container is looked up by the
 * base library's id rather than this app's. unbind clears the fields, detaches both listeners and
 * throws if it is called a second time.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CreateTeamActivity_ViewBinding implements Unbinder {
  private CreateTeamActivity activity;

  private View titleRightView;

  /**
   * The left title container carries only a click listener, so this reference exists just to let
   * unbind remove it.
   */
  private View titleLeftView;

  @UiThread
  public CreateTeamActivity_ViewBinding(CreateTeamActivity activity) {
    // Searches the whole window through its decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CreateTeamActivity_ViewBinding(final CreateTeamActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    // This single lookup both fills tvTitleRight and receives the click listener, so the field and
    // the handler always refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    activity.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    activity.teamsMemberCount = Utils.findRequiredViewAsType(source, R.id.teamsMemberCount, "field 'teamsMemberCount'", TextView.class);
    activity.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", EditText.class);
    activity.teamIntroduce = Utils.findRequiredViewAsType(source, R.id.teamIntroduce, "field 'teamIntroduce'", EditText.class);
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    CreateTeamActivity target = this.activity;
    // Guards against a repeated unbind, which would otherwise operate on already cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.ivTitleLeft = null;
    target.tvTitleRight = null;
    target.tvCenter = null;
    target.teamsMemberCount = null;
    target.teamName = null;
    target.teamIntroduce = null;

    // Listeners hold the activity, so they are removed together with the field references.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
