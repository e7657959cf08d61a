/*
 * Binds AnyuanListActivity's nine view fields from a root view and routes clicks on tv_title_right
 * and ivTitleLeft to onViewClicked through debouncing listeners. The constructor fills every
 * field, and unbind reverses this by nulling the fields and detaching both listeners; unbind may
 * succeed only once.
 */
package com.galvorio.user.app.ui.main.activity.anyuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class AnyuanListActivity_ViewBinding implements Unbinder {
  private AnyuanListActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View tvTitleRightView;
  private View ivTitleLeftView;

  @UiThread
  public AnyuanListActivity_ViewBinding(AnyuanListActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnyuanListActivity_ViewBinding(final AnyuanListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw an IllegalStateException naming the quoted
    // field when the id is missing or the view has the wrong type, so the layout and fields must
    // match.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.dataRecycler = Utils.findRequiredViewAsType(source, R.id.dataRecycler, "field 'dataRecycler'", EasyRecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    // For clickable views, the lookup and the cast are split so the plain View can be stored and
    // given a DebouncingOnClickListener, which ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTitleLeft, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnyuanListActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.nestedScrollView = null;
    target.dataRecycler = null;
    target.titleBar = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.ivTitleLeft = null;
    target.desc = null;
    target.imageView3 = null;

    // Detaching the listeners drops their references to the activity held by the views.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
