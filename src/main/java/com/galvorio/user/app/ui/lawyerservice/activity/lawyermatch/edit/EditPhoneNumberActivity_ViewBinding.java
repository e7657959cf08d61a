/*
 * Binds the views of an EditPhoneNumberActivity to its fields, sends clicks on the left and right
 * title views to its onViewClicked, and undoes all of this in unbind. The one-argument constructor
 * uses the window's decor view as the root. The two-argument one looks up each view by id and
 * fails with the quoted field name when a view is missing or of the wrong type. The two clickable
 * views are also kept here so that unbind can detach their listeners, and unbind may run only
 * once.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class EditPhoneNumberActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind; that null is how a second unbind is detected.
   */
  private EditPhoneNumberActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View viewtv_title_left;

  private View viewtv_title_right;

  @UiThread
  public EditPhoneNumberActivity_ViewBinding(EditPhoneNumberActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhoneNumberActivity_ViewBinding(final EditPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onViewClicked'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    viewtv_title_left = view;
    // The listener captures the target activity, so it has to be removed in unbind for the view to
    // stop holding the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewtv_title_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerNum = Utils.findRequiredViewAsType(source, R.id.registerNum, "field 'registerNum'", TextView.class);
    target.addNumEt = Utils.findRequiredViewAsType(source, R.id.addNumEt, "field 'addNumEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhoneNumberActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.registerNum = null;
    target.addNumEt = null;

    // The listeners are detached before the references are dropped, because only these fields
    // still point at the two views.
    viewtv_title_left.setOnClickListener(null);
    viewtv_title_left = null;
    viewtv_title_right.setOnClickListener(null);
    viewtv_title_right = null;
  }
}
