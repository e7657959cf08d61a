/*
 * Butter Knife view binding for EditAnswerAcy: the constructor looks up four views by id and
 * assigns them to the activity's fields. It also attaches a debouncing listener to the commit
 * button that calls onViewClicked. unbind clears the fields and that listener, and can run only
 * once per binding.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class EditAnswerAcy_ViewBinding implements Unbinder {
  private EditAnswerAcy target;

  /**
   * Kept only so unbind can remove the commit button's listener.
   */
  private View viewCommit;

  @UiThread
  public EditAnswerAcy_ViewBinding(EditAnswerAcy target) {
    // The window's decor view is the root that the ids are looked up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAnswerAcy_ViewBinding(final EditAnswerAcy target, View source) {
    this.target = target;

    View view;
    // One lookup serves as both the commit field and the click target, and castView then checks
    // that the view is an RTextView. The id comes from the imported uikit R, as in the activity.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RTextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no parameter, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // The remaining ids come from the app's R, matching the qualified ids in the activity.
    target.tvContent = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvNum, "field 'tvNum'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.editContent, "field 'editContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAnswerAcy target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
    target.tvContent = null;
    target.tvNum = null;
    target.editContent = null;

    // Removing the listener drops its reference to the activity, and then the stored view is
    // released.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
