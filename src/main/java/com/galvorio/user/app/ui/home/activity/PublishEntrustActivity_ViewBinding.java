/*
 * Connects PublishEntrustActivity's twelve view fields to its layout and attaches click listeners
 * to eight views, all of which call the one target.onViewClicked. Six click targets are also
 * fields: the back icon, area, type, offerFiles, endDate and other. publish and goH5 only get a
 * listener and are reachable only through viewPublish and viewGoH5. Each lookup throws if its id
 * is absent or the view has the wrong type. unbind nulls all twelve fields, removes all eight
 * listeners and drops the target, so it runs only once.
 */
package com.galvorio.user.app.ui.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class PublishEntrustActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; it is the sole signal that unbind has not run yet.
   */
  private PublishEntrustActivity target;

  /**
   * Each of the eight view fields below holds a clicked view only so unbind can remove its
   * listener.
   */
  private View viewTitleLeft;

  private View viewPublish;

  private View viewArea;

  private View viewEndDate;

  private View viewType;

  private View viewOfferFiles;

  private View viewGoH5;

  private View viewOther;

  @UiThread
  public PublishEntrustActivity_ViewBinding(PublishEntrustActivity target) {
    // Looks under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishEntrustActivity_ViewBinding(final PublishEntrustActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both field and listener; the description names both so a missing-id error
    // reports both.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
    target.area = Utils.castView(view, R.id.area, "field 'area'", TextView.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id is "type" but the field is typeTv, so searching for the field name will not find this
    // id.
    view = Utils.findRequiredView(source, R.id.type, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type, "field 'typeTv'", TextView.class);
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as area and type: a TextView that is both shown and clickable.
    view = Utils.findRequiredView(source, R.id.offerFiles, "field 'offerFiles' and method 'onViewClicked'");
    target.offerFiles = Utils.castView(view, R.id.offerFiles, "field 'offerFiles'", TextView.class);
    viewOfferFiles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDate, "field 'endDate' and method 'onViewClicked'");
    target.endDate = Utils.castView(view, R.id.endDate, "field 'endDate'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
    target.other = Utils.castView(view, R.id.other, "field 'other'", TextView.class);
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields with no listener: a free-text EditText, the root layout and a CheckBox.
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", EditText.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // Listener only; the activity has no field for the publish button.
    view = Utils.findRequiredView(source, R.id.publish, "method 'onViewClicked'");
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Also listener only, so viewGoH5 is the only reference to it.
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
    PublishEntrustActivity target = this.target;
    // Second unbind throws, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard holds even if a later step throws.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.userName = null;
    target.mobileNo = null;
    target.area = null;
    target.typeTv = null;
    target.offerFiles = null;
    target.endDate = null;
    target.other = null;
    target.detail = null;
    target.rl_root = null;
    target.checkBox = null;

    // All eight listeners are removed here, including those on listener-only views, so none keeps
    // a reference to the target.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewOfferFiles.setOnClickListener(null);
    viewOfferFiles = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewGoH5.setOnClickListener(null);
    viewGoH5 = null;
  }
}
