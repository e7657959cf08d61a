/*
 * Finds the back button, tab layout and view pager of a TaCommentAndAnswerAcy by id and writes
 * them into its fields, then sets those fields back to null on unbind. The one-argument
 * constructor searches the activity's window decor view, while the two-argument one searches the
 * root view it is given.
 */
package com.galvorio.user.app.ui.main.activity.discover;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;

public class TaCommentAndAnswerAcy_ViewBinding implements Unbinder {
  private TaCommentAndAnswerAcy target;

  @UiThread
  public TaCommentAndAnswerAcy_ViewBinding(TaCommentAndAnswerAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaCommentAndAnswerAcy_ViewBinding(TaCommentAndAnswerAcy target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is not of the requested type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tabLayout =
        Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager =
        Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaCommentAndAnswerAcy target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
