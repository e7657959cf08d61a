/*
 * Connects LegalPersonDetailActivity's bound fields and its onClick handler to views found by id,
 * and detaches them in unbind. The two-argument constructor fills seventeen fields, each required
 * to exist with the stated type. It also attaches a debouncing listener to eleven views, and every
 * one of these listeners forwards to the same onClick. The one-argument form uses the activity's
 * window decor view as the source. Each clickable view is also kept in its own field so unbind can
 * remove its listener, and unbind throws if called twice.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LegalPersonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null afterwards marks the bindings as
   * already released.
   */
  private LegalPersonDetailActivity target;

  /**
   * Each of these view fields keeps one click source so unbind can detach its listener, since the
   * anonymous listener captures target and would otherwise keep the activity reachable through the
   * view.
   */
  private View viewClose;

  private View viewAttention;

  private View viewIvUp;

  private View viewGoBackHome;

  private View viewTitleLeft;

  private View viewLayoutActionFooter;

  private View viewReportNew;

  private View viewFooterFxAction;

  private View viewLzpg;

  private View viewDynamic;

  private View viewJypg;

  @UiThread
  public LegalPersonDetailActivity_ViewBinding(LegalPersonDetailActivity target) {
    // Uses the whole window's decor view as the search root, so every id below must be present
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalPersonDetailActivity_ViewBinding(final LegalPersonDetailActivity target,
      View source) {
    // target is stored before any lookup so unbind later clears the same activity's fields.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.nameIcon = Utils.findRequiredViewAsType(source, R.id.nameIcon, "field 'nameIcon'", RTextView.class);
    target.operName = Utils.findRequiredViewAsType(source, R.id.operName, "field 'operName'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rl_report = Utils.findRequiredViewAsType(source, R.id.rl_report, "field 'rl_report'", RelativeLayout.class);
    // dynamic, attention and ivUp are both fields and click sources, so each is found once with
    // findRequiredView, cast into its field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.dynamic, "field 'dynamic' and method 'onClick'");
    target.dynamic = Utils.castView(view, R.id.dynamic, "field 'dynamic'", RTextView.class);
    viewDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention, "field 'attention' and method 'onClick'");
    target.attention = Utils.castView(view, R.id.attention, "field 'attention'", RTextView.class);
    viewAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field ll_gudong is filled from the view with id ll_huoban, not from an id of its own
    // name.
    target.ll_gudong = Utils.findRequiredViewAsType(source, R.id.ll_huoban, "field 'll_gudong'", LinearLayout.class);
    target.peopleRecycler = Utils.findRequiredViewAsType(source, R.id.peopleRecycler, "field 'peopleRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivUp, "field 'ivUp' and method 'onClick'");
    target.ivUp = Utils.castView(view, R.id.ivUp, "field 'ivUp'", ImageView.class);
    viewIvUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
    target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    target.tvFxResult = Utils.findRequiredViewAsType(source, R.id.tv_fx_result, "field 'tvFxResult'", TextView.class);
    // From here on the views have no field: close, ll_title_left, goBackHome,
    // ll_layoutActionFooter, reportNew, tv_footer_fx_action, ll_jypg and ll_lzpg only forward
    // clicks, and the clicked view passed to onClick is the only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goBackHome, "method 'onClick'");
    viewGoBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layoutActionFooter, "method 'onClick'");
    viewLayoutActionFooter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportNew, "method 'onClick'");
    viewReportNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_footer_fx_action, "method 'onClick'");
    viewFooterFxAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jypg, "method 'onClick'");
    viewJypg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lzpg, "method 'onClick'");
    viewLzpg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalPersonDetailActivity target = this.target;
    // A second call fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, leaving the activity with no
    // references to the released views.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tabLayout = null;
    target.vp = null;
    target.nameIcon = null;
    target.operName = null;
    target.desc = null;
    target.ll_bottom = null;
    target.rl_report = null;
    target.dynamic = null;
    target.attention = null;
    target.ll_gudong = null;
    target.peopleRecycler = null;
    target.ivUp = null;
    target.ivImage = null;
    target.tagFlow = null;
    target.tvFxResult = null;

    // Each of the eleven kept views has its listener removed and its reference dropped, in binding
    // order, so none keeps the activity alive through its listener.
    viewDynamic.setOnClickListener(null);
    viewDynamic = null;
    viewAttention.setOnClickListener(null);
    viewAttention = null;
    viewIvUp.setOnClickListener(null);
    viewIvUp = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewGoBackHome.setOnClickListener(null);
    viewGoBackHome = null;
    viewLayoutActionFooter.setOnClickListener(null);
    viewLayoutActionFooter = null;
    viewReportNew.setOnClickListener(null);
    viewReportNew = null;
    viewFooterFxAction.setOnClickListener(null);
    viewFooterFxAction = null;
    viewJypg.setOnClickListener(null);
    viewJypg = null;
    viewLzpg.setOnClickListener(null);
    viewLzpg = null;
  }
}
