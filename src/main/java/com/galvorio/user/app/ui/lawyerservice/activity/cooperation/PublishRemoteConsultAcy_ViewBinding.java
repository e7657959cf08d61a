/*
 * Wires the views of PublishRemoteConsultAcy to its fields and routes taps on area, type,
 * offerFiles, publish and goH5 to its onViewClicked through DebouncingOnClickListener, which
 * ButterKnife.bind in the activity sets up. The constructor looks up each view by id under the
 * source view and fails when a required one is missing or of the wrong type. unbind clears the
 * fields and click listeners and may be called only once.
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

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.ClearEditText;

public class PublishRemoteConsultAcy_ViewBinding implements Unbinder {
  private PublishRemoteConsultAcy target;

  /**
   * Kept so unbind can remove the click listeners; publish and goH5 have no field in the activity,
   * so these are their only references here.
   */
  private View viewArea;

  private View viewType;

  private View viewPublish;

  private View viewGoH5;

  private View viewOfferFiles;

  @UiThread
  public PublishRemoteConsultAcy_ViewBinding(PublishRemoteConsultAcy target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishRemoteConsultAcy_ViewBinding(final PublishRemoteConsultAcy target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised if the view is missing
    // or cannot be cast.
    view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
    target.area = Utils.castView(view, R.id.area, "field 'area'", TextView.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type, "field 'typeTv'", TextView.class);
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offerFiles, "field 'offerFiles' and method 'onViewClicked'");
    target.offerFiles = Utils.castView(view, R.id.offerFiles, "field 'offerFiles'", TextView.class);
    viewOfferFiles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views only fill fields; taps on them are not routed.
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", ClearEditText.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", ClearEditText.class);
    target.wordsCount = Utils.findRequiredViewAsType(source, R.id.wordsCount, "field 'wordsCount'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.publish, "method 'onViewClicked'");
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goH5, "method 'onViewClicked'");
    viewGoH5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishRemoteConsultAcy target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, then each click view drops its listener so it no longer refers to
    // the activity.
    target.area = null;
    target.typeTv = null;
    target.offerFiles = null;
    target.other = null;
    target.detail = null;
    target.wordsCount = null;
    target.rl_root = null;

    viewArea.setOnClickListener(null);
    viewArea = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewOfferFiles.setOnClickListener(null);
    viewOfferFiles = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewGoH5.setOnClickListener(null);
    viewGoH5 = null;
  }
}
