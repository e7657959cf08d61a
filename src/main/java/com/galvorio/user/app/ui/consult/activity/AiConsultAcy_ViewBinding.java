/*
 * Connects an AiConsultAcy's layout to its fields. The constructor finds each view by id under a
 * root view, casts it to the field's type and stores it on the activity. The six clickable views
 * are also kept in this binder's own fields so that unbind can later detach their listeners.
 * unbind may run only once: it clears every bound field on the activity and then the listeners,
 * and a second call throws.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.AlignTextView;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.CustomRelativeLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * ButterKnife binder for AiConsultAcy: fills its view fields and sends the six clickable views to
 * onViewClicked.
 */
public class AiConsultAcy_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AiConsultAcy target;

  /**
   * These view fields exist only so unbind can remove click listeners. rl_multians_ask and
   * rl_fast_ask are stored only here, with no matching field on the activity.
   */
  private View tvResetView;

  private View rl_multians_askView;

  private View rl_fast_askView;

  private View addKeywordsConfirmBtnView;

  private View ivLikeView;

  private View ivUnLikeView;

  @UiThread
  public AiConsultAcy_ViewBinding(AiConsultAcy target) {
    // Uses the window's decor view as the search root, so the activity's layout has to be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiConsultAcy_ViewBinding(final AiConsultAcy target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the source view, findRequiredViewAsType throws
    // IllegalStateException, with the quoted description in its message. A layout lacking any of
    // these ids therefore fails here rather than later with a null field.
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", ImageView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RRelativeLayout.class);
    target.editCommit = Utils.findRequiredViewAsType(source, R.id.editCommit, "field 'editCommit'", ClearEditText.class);
    // Clickable views are found first and cast afterwards, so a lookup error names both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.addKeywordsConfirmBtn, "field 'addKeywordsConfirmBtn' and method 'onViewClicked'");
    target.addKeywordsConfirmBtn = Utils.castView(view, R.id.addKeywordsConfirmBtn, "field 'addKeywordsConfirmBtn'", RTextView.class);
    addKeywordsConfirmBtnView = view;
    // ButterKnife's debouncing ignores a further click until the one in progress has been handled
    // and clicks are re-enabled on the next main-thread pass, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked tells the sources apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.questionRecy = Utils.findRequiredViewAsType(source, R.id.questionRecy, "field 'questionRecy'", RecyclerView.class);
    target.similarQuestion = Utils.findRequiredViewAsType(source, R.id.similarQuestion, "field 'similarQuestion'", RecyclerView.class);
    target.lawRecy = Utils.findRequiredViewAsType(source, R.id.lawRecy, "field 'lawRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUnLike, "field 'ivUnLike' and method 'onViewClicked'");
    target.ivUnLike = Utils.castView(view, R.id.ivUnLike, "field 'ivUnLike'", ImageView.class);
    ivUnLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", AlignTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", CustomRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", RTextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", RLinearLayout.class);
    target.llZixun = Utils.findRequiredViewAsType(source, R.id.llZixun, "field 'llZixun'", LinearLayout.class);
    // Bound for its click only: the description names only the method, and no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.rl_multians_ask, "method 'onViewClicked'");
    rl_multians_askView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fast_ask, "method 'onViewClicked'");
    rl_fast_askView = view;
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
    // Copies target to a local before clearing the field, so the nulling below still has the
    // activity to work on.
    AiConsultAcy target = this.target;
    // Makes a second unbind fail loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view, so the activity holds no views after unbinding and any later access
    // to them finds null.
    target.ivLoading = null;
    target.commit = null;
    target.editCommit = null;
    target.addKeywordsConfirmBtn = null;
    target.questionRecy = null;
    target.similarQuestion = null;
    target.lawRecy = null;
    target.ivLike = null;
    target.ivUnLike = null;
    target.tvAnswer = null;
    target.nestedScrollView = null;
    target.rl_root = null;
    target.tvReset = null;
    target.tvDesc = null;
    target.tvQuestion = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.llLike = null;
    target.llZixun = null;

    // The anonymous listeners captured the constructor's final target parameter, not this.target,
    // so they would keep the activity reachable from these views until they are removed here.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    rl_multians_askView.setOnClickListener(null);
    rl_multians_askView = null;
    rl_fast_askView.setOnClickListener(null);
    rl_fast_askView = null;
    addKeywordsConfirmBtnView.setOnClickListener(null);
    addKeywordsConfirmBtnView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivUnLikeView.setOnClickListener(null);
    ivUnLikeView = null;
  }
}
