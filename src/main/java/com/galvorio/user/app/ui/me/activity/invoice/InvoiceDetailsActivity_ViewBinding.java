/*
 * Binds InvoiceDetailsActivity's views with ButterKnife. Fifteen views are stored in the
 * activity's fields, and five get click listeners that call its onViewClicked. Three of the
 * clickable views are also fields, so each is looked up once and cast. The title-left and
 * see-invoice views are only clicked, not stored. Every view with a listener is kept here because
 * unbind must detach each listener before dropping the activity.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses null to detect a repeat call.
   */
  private InvoiceDetailsActivity target;

  /**
   * This field and the four View fields after it hold the clickable views for unbind only.
   */
  private View ivCloseView;

  private View tvNextView;

  private View tvTitleRightView;

  private View llTitleLeftView;

  private View tvSeeInvoiceView;

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target) {
    // Using the decor view as root lets the lookups reach any view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(final InvoiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    // Found as a plain View for the listener, then cast to ImageView for ivClose. The message
    // names both uses in the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_title_close_all, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_title_close_all, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores repeat taps that arrive before the first has been handled,
    // then calls onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.edTittle = Utils.findRequiredViewAsType(source, R.id.ed_tittle, "field 'edTittle'", EditText.class);
    target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.failTxt = Utils.findRequiredViewAsType(source, R.id.failTxt, "field 'failTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvOrderSum = Utils.findRequiredViewAsType(source, R.id.tv_order_sum, "field 'tvOrderSum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    // lineNum is declared as a plain View, so no cast is made.
    target.lineNum = Utils.findRequiredView(source, R.id.line_num, "field 'lineNum'");
    // The title-left id comes from the base module's R class, and the activity's switch matches
    // the same constant.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_invoice, "method 'onViewClicked'");
    tvSeeInvoiceView = view;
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
    InvoiceDetailsActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.ivClose = null;
    target.tvCenter = null;
    target.edTittle = null;
    target.edNum = null;
    target.rlNum = null;
    target.edEmail = null;
    target.tvPrice = null;
    target.tvNext = null;
    target.failTxt = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.tvOrderSum = null;
    target.recyclerView = null;
    target.lineNum = null;

    // Each listener captures target, so it is removed before the reference is dropped.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    tvSeeInvoiceView.setOnClickListener(null);
    tvSeeInvoiceView = null;
  }
}
