/*
 * Binds the views of a HistoryLawFirmActivity layout onto the activity's fields, wires four of
 * them to the activity's onViewClicked(View), and undoes all of it in unbind. The constructor must
 * run on the UI thread after the content view is set. Every lookup is required, so an id that is
 * absent or bound to the wrong view type throws an IllegalStateException naming the field. The
 * four clickable views are also kept in this binding, so unbind can still detach their listeners
 * after it has nulled the target's fields.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HistoryLawFirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private HistoryLawFirmActivity target;

  /**
   * These clickable views are held so unbind can clear their listeners; each is the same instance
   * as the matching target field, such as editFirm.
   */
  private View viewEditFirm;

  private View viewNextStep;

  private View viewNothing;

  private View viewSearch;

  @UiThread
  public HistoryLawFirmActivity_ViewBinding(HistoryLawFirmActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found; the window must already hold the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryLawFirmActivity_ViewBinding(final HistoryLawFirmActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.yuanDian = Utils.findRequiredViewAsType(source, R.id.yuanDian, "field 'yuanDian'", ImageView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.desc1 = Utils.findRequiredViewAsType(source, R.id.desc1, "field 'desc1'", TextView.class);
    target.desc2 = Utils.findRequiredViewAsType(source, R.id.desc2, "field 'desc2'", TextView.class);
    // The tagFlow id is taken from the com.netease.nim.uikit R class rather than the app's own R,
    // so the layout must declare it under that id.
    target.tagFlow = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    // findRequiredView followed by castView keeps the untyped View, so the same instance can get a
    // listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.editFirm, "field 'editFirm' and method 'onViewClicked'");
    target.editFirm = Utils.castView(view, R.id.editFirm, "field 'editFirm'", TextView.class);
    viewEditFirm = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap reaches onViewClicked once. The View passed in lets the activity tell this view
    // from the other three that share the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_layout, "field 'llSelectLayout'", LinearLayout.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.selectedRecycler = Utils.findRequiredViewAsType(source, R.id.selectedRecycler, "field 'selectedRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nextStep, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.nextStep, "field 'nextStep'", RTextView.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nothing, "field 'nothing' and method 'onViewClicked'");
    target.nothing = Utils.castView(view, R.id.nothing, "field 'nothing'", RTextView.class);
    viewNothing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTranslate = Utils.findRequiredViewAsType(source, R.id.ivTranslate, "field 'ivTranslate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryLawFirmActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the seventeen fields set in the constructor is reset here, so the activity
    // holds no bound views after unbinding.
    target.topBar = null;
    target.titleTv = null;
    target.yuanDian = null;
    target.count = null;
    target.desc1 = null;
    target.desc2 = null;
    target.tagFlow = null;
    target.editFirm = null;
    target.llSelectLayout = null;
    target.ll_select = null;
    target.selectedRecycler = null;
    target.nextStep = null;
    target.nothing = null;
    target.ivTranslate = null;
    target.ll_search = null;
    target.llBottom = null;
    target.rl_root = null;

    // Listeners are removed through this binding's own references because the target's fields were
    // nulled above. Removing them also stops the anonymous listeners, which capture the activity,
    // from keeping it reachable through the views.
    viewEditFirm.setOnClickListener(null);
    viewEditFirm = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewNothing.setOnClickListener(null);
    viewNothing = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
