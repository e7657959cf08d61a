/*
 * Binds JustizsacheInputActivity's top bar, two name rows and case-number field, and routes clicks
 * on add1, add2 and commit to the activity's onViewClicked. The constructor looks up and casts
 * each view under a root view and stores the clickable ones here so unbind can detach their
 * listeners. unbind nulls the activity's fields and may be called only once.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.justizsache;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class JustizsacheInputActivity_ViewBinding implements Unbinder {
  private JustizsacheInputActivity target;

  /**
   * These three fields exist only so unbind can remove the click listeners.
   */
  private View add1View;

  private View add2View;

  private View commitView;

  @UiThread
  public JustizsacheInputActivity_ViewBinding(JustizsacheInputActivity target) {
    // Uses the window's decor view as the root, so IDs are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JustizsacheInputActivity_ViewBinding(final JustizsacheInputActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.edName1 = Utils.findRequiredViewAsType(source, R.id.edName1, "field 'edName1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add1, "field 'add1' and method 'onViewClicked'");
    target.add1 = Utils.castView(view, R.id.add1, "field 'add1'", ImageView.class);
    add1View = view;
    // Debounced, so a repeat click before the main thread re-enables clicks is dropped rather than
    // toggling the row twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llName1 = Utils.findRequiredViewAsType(source, R.id.ll_name1, "field 'llName1'", LinearLayout.class);
    target.edName2 = Utils.findRequiredViewAsType(source, R.id.edName2, "field 'edName2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add2, "field 'add2' and method 'onViewClicked'");
    target.add2 = Utils.castView(view, R.id.add2, "field 'add2'", ImageView.class);
    add2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llName2 = Utils.findRequiredViewAsType(source, R.id.ll_name2, "field 'llName2'", LinearLayout.class);
    target.edNum = Utils.findRequiredViewAsType(source, R.id.edNum, "field 'edNum'", EditText.class);
    // commit has no field on the activity, only the click method, so the view is neither cast nor
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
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
    JustizsacheInputActivity target = this.target;
    // Calling unbind twice throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.edName1 = null;
    target.add1 = null;
    target.llName1 = null;
    target.edName2 = null;
    target.add2 = null;
    target.llName2 = null;
    target.edNum = null;

    // Detaching the listeners drops the anonymous listeners, and with them their reference to the
    // activity.
    add1View.setOnClickListener(null);
    add1View = null;
    add2View.setOnClickListener(null);
    add2View = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
