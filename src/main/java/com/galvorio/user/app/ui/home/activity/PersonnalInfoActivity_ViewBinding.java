/*
 * Connects PersonnalInfoActivity's five view fields to its layout and sends title-back and save
 * clicks to onViewClicked. Each click target gets a debouncing listener, and unbind nulls the
 * fields and removes both listeners.
 */
package com.galvorio.user.app.ui.home.activity;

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

public class PersonnalInfoActivity_ViewBinding implements Unbinder {
  private PersonnalInfoActivity target;

  /**
   * Both listener views are kept only so that unbind can detach them.
   */
  private View viewTitleLeft;

  private View viewSave;

  @UiThread
  public PersonnalInfoActivity_ViewBinding(PersonnalInfoActivity target) {
    // Uses the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnalInfoActivity_ViewBinding(final PersonnalInfoActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click target, so one lookup serves both; these ids match
    // the activity's @OnClick list.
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
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    // Save has a listener but no field, so viewSave is the only reference to it.
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    viewSave = view;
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
    PersonnalInfoActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.name = null;
    target.mobileNo = null;
    target.email = null;

    // Detaching the listeners releases the anonymous classes that capture the target.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
