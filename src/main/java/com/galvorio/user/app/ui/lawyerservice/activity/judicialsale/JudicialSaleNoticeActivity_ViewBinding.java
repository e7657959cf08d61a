/*
 * Binds the notice screen's seven view fields from a root view by id and routes clicks on the
 * select-all text and the delete bar to the activity's onViewClicked. unbind nulls those fields
 * and detaches both listeners, and it may be called only once.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.judicialsale;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class JudicialSaleNoticeActivity_ViewBinding implements Unbinder {
  private JudicialSaleNoticeActivity target;

  /**
   * Held so that unbind can detach the listeners after the activity's fields are nulled.
   */
  private View viewDelete;

  private View viewAllSelect;

  @UiThread
  public JudicialSaleNoticeActivity_ViewBinding(JudicialSaleNoticeActivity target) {
    // The decor view holds the bound ids only after the activity's layout has been set, so this
    // must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialSaleNoticeActivity_ViewBinding(final JudicialSaleNoticeActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcfRefreshLayout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    // A missing id or a view of the wrong class makes the lookup throw, so the layout must define
    // every bound id with the expected type.
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    viewAllSelect = view;
    // This debounce comes before onViewClicked's own fast-click check, so a tap must pass both
    // before it has any effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rldelete, "field 'rldelete' and method 'onViewClicked'");
    target.rldelete = Utils.castView(view, R.id.rldelete, "field 'rldelete'", RRelativeLayout.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialSaleNoticeActivity target = this.target;
    // Throws on a repeated call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recyclerView = null;
    target.pcfRefreshLayout = null;
    target.tvAllSelect = null;
    target.tvNum = null;
    target.rldelete = null;
    target.rlBottom = null;

    // Detaching the listeners drops their hold on the activity, which each anonymous listener
    // keeps as target.
    viewAllSelect.setOnClickListener(null);
    viewAllSelect = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
