/*
 * Finds the top bar, recycler view and refresh layout of a NewsArticleListAcy by id and stores
 * them in its fields, then sets them back to null on unbind. The one-argument constructor searches
 * the activity's window decor view, while the other searches the root it is given.
 */
package com.galvorio.user.app.ui.main.activity.discover;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class NewsArticleListAcy_ViewBinding implements Unbinder {
  private NewsArticleListAcy target;

  @UiThread
  public NewsArticleListAcy_ViewBinding(NewsArticleListAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsArticleListAcy_ViewBinding(NewsArticleListAcy target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view found has a different type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleListAcy target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recyclerview = null;
    // showUserPage checks this field for null before finishing the refresh, so it tolerates a
    // response arriving after unbind.
    target.mRefreshLayout = null;
  }
}
