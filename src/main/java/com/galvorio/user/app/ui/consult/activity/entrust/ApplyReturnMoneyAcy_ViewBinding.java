/*
 * Binds ApplyReturnMoneyAcy's contentEt and money fields to their views by id and routes okBt
 * clicks to onViewClicked. unbind clears those fields and the click listener, and may run only
 * once.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.ClearEditText;

public class ApplyReturnMoneyAcy_ViewBinding implements Unbinder {
  private ApplyReturnMoneyAcy target;

  private View okBtView;

  @UiThread
  public ApplyReturnMoneyAcy_ViewBinding(ApplyReturnMoneyAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyReturnMoneyAcy_ViewBinding(final ApplyReturnMoneyAcy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", ClearEditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.okBt, "method 'onViewClicked'");
    okBtView = view;
    // The click is debounced, and the view argument is dropped because onViewClicked takes none.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyReturnMoneyAcy target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEt = null;
    target.money = null;

    okBtView.setOnClickListener(null);
    okBtView = null;
  }
}
