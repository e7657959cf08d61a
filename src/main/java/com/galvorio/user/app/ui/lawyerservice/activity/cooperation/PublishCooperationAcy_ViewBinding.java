/*
 * Connects PublishCooperationAcy's annotated fields to views found under a root view, and sends
 * clicks on the area, type, publish and goH5 views to onViewClicked. unbind undoes both: it clears
 * the fields and removes the click listeners.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.TopBar;

public class PublishCooperationAcy_ViewBinding implements Unbinder {
  private PublishCooperationAcy target;

  /**
   * The clickable views are kept here because unbind must be able to remove their listeners after
   * the activity's fields have been set to null.
   */
  private View viewArea;

  private View viewPublish;

  private View viewType;

  private View viewGoH5;

  @UiThread
  public PublishCooperationAcy_ViewBinding(PublishCooperationAcy target) {
    // Uses the window's decor view as the root, so every id is searched across the whole content
    // of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCooperationAcy_ViewBinding(final PublishCooperationAcy target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    // The area view is both stored in a field and used as a click target, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
    target.area = Utils.castView(view, R.id.area, "field 'area'", TextView.class);
    viewArea = view;
    // DebouncingOnClickListener passes clicks through doClick, so only doClick calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type, "field 'typeTv'", TextView.class);
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", ClearEditText.class);
    target.wordsCount = Utils.findRequiredViewAsType(source, R.id.wordsCount, "field 'wordsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", RTextView.class);
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPublish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'llPublish'", RLinearLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // goH5 has no field in the activity; only its click handler is bound, and the reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.goH5, "method 'onViewClicked'");
    viewGoH5 = view;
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
    PublishCooperationAcy target = this.target;
    // A second call throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.area = null;
    target.typeTv = null;
    target.detail = null;
    target.wordsCount = null;
    target.publish = null;
    target.llPublish = null;
    target.rl_root = null;

    // Listeners are removed from the stored views so they no longer hold a reference to the
    // activity.
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewGoH5.setOnClickListener(null);
    viewGoH5 = null;
  }
}
