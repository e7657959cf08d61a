/*
 * Binds UpdatePwdByCodeActivity's title views, password and code fields, masked phone label and
 * two buttons. Clicks on the back icon, commit and send-code views all go to one onViewClicked
 * method. unbind nulls each bound field, detaches the three listeners, and can run only once.
 */
package com.galvorio.user.app.ui.me.activity;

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

public class UpdatePwdByCodeActivity_ViewBinding implements Unbinder {
  private UpdatePwdByCodeActivity target;

  private View viewIvTitleLeft;

  private View viewCommit;

  private View viewSendVerifyCode;

  @UiThread
  public UpdatePwdByCodeActivity_ViewBinding(UpdatePwdByCodeActivity target) {
    // The decor view makes the lookups span the whole window; the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdByCodeActivity_ViewBinding(final UpdatePwdByCodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException at bind time, naming
    // the field and method listed here.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    viewCommit = view;
    // The listener debounces rapid repeat clicks before calling onViewClicked, which picks the
    // action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // userPhone is only displayed, so it gets no listener.
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendVerifyCode, "field 'sendVerifyCode' and method 'onViewClicked'");
    target.sendVerifyCode = Utils.castView(view, R.id.sendVerifyCode, "field 'sendVerifyCode'", TextView.class);
    viewSendVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdByCodeActivity target = this.target;
    // Because target is cleared right after this check, a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.pwd = null;
    target.code = null;
    target.commit = null;
    target.userPhone = null;
    target.sendVerifyCode = null;

    // Detaching the listeners removes the views' references to the activity through the anonymous
    // listener classes.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewSendVerifyCode.setOnClickListener(null);
    viewSendVerifyCode = null;
  }
}
