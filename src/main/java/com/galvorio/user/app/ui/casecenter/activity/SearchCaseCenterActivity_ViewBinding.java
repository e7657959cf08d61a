/*
 * Binds the views of a case-center search screen to fields of SearchCaseCenterActivity and routes
 * clicks on ten of them to its onClick method. The constructor looks up each required view under a
 * root view, casts those that go into typed fields, and attaches a debouncing listener that
 * forwards to target.onClick. Every view that gets a listener is also kept in this object so that
 * unbind can detach it later. unbind must run once, after the constructor has finished: it nulls
 * every field it set on the activity and removes every listener, and a second call throws.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class SearchCaseCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private SearchCaseCenterActivity target;

  /**
   * Each View field below holds a view that received a click listener, so unbind can clear it;
   * they are kept apart from the activity's fields because some clickable views, such as the back
   * and search buttons, have no activity field at all.
   */
  private View clearBtnView;

  private View llAllView;

  private View allCaseBtnView;

  private View allDiagnoseBtnView;

  private View allDepositBtnView;

  private View backBtnView;

  private View searchBtnView;

  private View myCaseView;

  private View myDiagnoseView;

  private View myDepositView;

  @UiThread
  public SearchCaseCenterActivity_ViewBinding(SearchCaseCenterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found; the layout must already be set on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves each id under source; the quoted text is only used by ButterKnife to name the binding
   * in the exception it throws when a required view is absent or has the wrong type.
   */
  @UiThread
  public SearchCaseCenterActivity_ViewBinding(final SearchCaseCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here because the same view object is needed both for the typed
    // field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onClick'");
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    clearBtnView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, then calls doClick, which hands the clicked view to target.onClick; the activity
    // tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.tabText1 = Utils.findRequiredViewAsType(source, R.id.tab_text1, "field 'tabText1'", TextView.class);
    // Indicator views are bound as plain View, so no cast is performed.
    target.indicator1 = Utils.findRequiredView(source, R.id.indicator1, "field 'indicator1'");
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabText2 = Utils.findRequiredViewAsType(source, R.id.tab_text2, "field 'tabText2'", TextView.class);
    target.indicator2 = Utils.findRequiredView(source, R.id.indicator2, "field 'indicator2'");
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.tabText3 = Utils.findRequiredViewAsType(source, R.id.tab_text3, "field 'tabText3'", TextView.class);
    target.indicator3 = Utils.findRequiredView(source, R.id.indicator3, "field 'indicator3'");
    target.tabText4 = Utils.findRequiredViewAsType(source, R.id.tab_text4, "field 'tabText4'", TextView.class);
    target.indicator4 = Utils.findRequiredView(source, R.id.indicator4, "field 'indicator4'");
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", EasyRecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", EasyRecyclerView.class);
    target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", EasyRecyclerView.class);
    target.caseCount = Utils.findRequiredViewAsType(source, R.id.caseCount, "field 'caseCount'", TextView.class);
    target.caseRecycler = Utils.findRequiredViewAsType(source, R.id.caseRecycler, "field 'caseRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.allCaseBtn, "field 'allCaseBtn' and method 'onClick'");
    target.allCaseBtn = Utils.castView(view, R.id.allCaseBtn, "field 'allCaseBtn'", TextView.class);
    allCaseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.diagnoseCount = Utils.findRequiredViewAsType(source, R.id.diagnoseCount, "field 'diagnoseCount'", TextView.class);
    target.diagnoseRecycler = Utils.findRequiredViewAsType(source, R.id.diagnoseRecycler, "field 'diagnoseRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.allDiagnoseBtn, "field 'allDiagnoseBtn' and method 'onClick'");
    target.allDiagnoseBtn = Utils.castView(view, R.id.allDiagnoseBtn, "field 'allDiagnoseBtn'", TextView.class);
    allDiagnoseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.depositCount = Utils.findRequiredViewAsType(source, R.id.depositCount, "field 'depositCount'", TextView.class);
    target.depositRecycler = Utils.findRequiredViewAsType(source, R.id.depositRecycler, "field 'depositRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.allDepositBtn, "field 'allDepositBtn' and method 'onClick'");
    target.allDepositBtn = Utils.castView(view, R.id.allDepositBtn, "field 'allDepositBtn'", TextView.class);
    allDepositBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Back, search and the three entries that follow are looked up only to attach listeners;
    // nothing is written to the activity for them.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_case, "method 'onClick'");
    myCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_diagnose, "method 'onClick'");
    myDiagnoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_deposit, "method 'onClick'");
    myDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reads target into a local first so the null check and the clearing act on one value; the field
   * is nulled before anything else so a second call fails at once instead of clearing fields
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchCaseCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be released; the order of the
    // assignments does not matter.
    target.clear_btn = null;
    target.et_search_info = null;
    target.tabText1 = null;
    target.indicator1 = null;
    target.llAll = null;
    target.tabText2 = null;
    target.indicator2 = null;
    target.ll_tab = null;
    target.tabText3 = null;
    target.indicator3 = null;
    target.tabText4 = null;
    target.indicator4 = null;
    target.recycler1 = null;
    target.recycler2 = null;
    target.recycler3 = null;
    target.caseCount = null;
    target.caseRecycler = null;
    target.allCaseBtn = null;
    target.diagnoseCount = null;
    target.diagnoseRecycler = null;
    target.allDiagnoseBtn = null;
    target.depositCount = null;
    target.depositRecycler = null;
    target.allDepositBtn = null;
    target.nestedScrollView = null;

    // Each listener captures target, so clearing it removes the reference from a view back to the
    // activity; these calls rely on the constructor having completed, since a view field still
    // null would throw here.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    allCaseBtnView.setOnClickListener(null);
    allCaseBtnView = null;
    allDiagnoseBtnView.setOnClickListener(null);
    allDiagnoseBtnView = null;
    allDepositBtnView.setOnClickListener(null);
    allDepositBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    myCaseView.setOnClickListener(null);
    myCaseView = null;
    myDiagnoseView.setOnClickListener(null);
    myDiagnoseView = null;
    myDepositView.setOnClickListener(null);
    myDepositView = null;
  }
}
