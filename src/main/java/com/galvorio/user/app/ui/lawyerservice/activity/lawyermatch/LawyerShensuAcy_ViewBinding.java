/*
 * Finds the views LawyerShensuAcy marks with @BindView in the given root, writes them into its
 * fields, and wires the commit view to onViewClicked. unbind clears every field and detaches the
 * click listener, so the view holds no reference back to the activity. A second unbind throws.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class LawyerShensuAcy_ViewBinding implements Unbinder {
  private LawyerShensuAcy target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View commitView;

  @UiThread
  public LawyerShensuAcy_ViewBinding(LawyerShensuAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerShensuAcy_ViewBinding(final LawyerShensuAcy target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ratBar = Utils.findRequiredViewAsType(source, R.id.ratBar, "field 'ratBar'", AppCompatRatingBar.class);
    target.consultType = Utils.findRequiredViewAsType(source, R.id.consultType, "field 'consultType'", TextView.class);
    target.consultTime = Utils.findRequiredViewAsType(source, R.id.consultTime, "field 'consultTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", REditText.class);
    // Looked up once for both the field and the click method; the description names both in case
    // of a lookup error.
    View view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RTextView.class);
    commitView = view;
    // The debouncing listener drops taps that follow too soon after the last one, on top of the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerShensuAcy target = this.target;
    // A null target means unbind already ran; the reference is dropped right after so a second
    // call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.avatar = null;
    target.name = null;
    target.ratBar = null;
    target.consultType = null;
    target.consultTime = null;
    target.content = null;
    target.flag = null;
    target.edit = null;
    target.commit = null;

    // Removing the listener breaks the link from the view to the activity, which would otherwise
    // live on through the anonymous class.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
