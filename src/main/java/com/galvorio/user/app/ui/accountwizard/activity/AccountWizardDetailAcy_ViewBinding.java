/*
 * Binds the detail activity's views to its fields and hooks thirteen clickable views to its single
 * onViewClicked method, all looked up in one source view. A view that is both a field and
 * clickable is found once, cast to the field's type, stored on the target and kept here too. The
 * zheXianTu, rlPingji and goDebtDetail views are clickable but live only in this binding. unbind
 * nulls every target field, detaches each listener, and must run at most once. Every id used must
 * be in the layout, or binding stops with an exception.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.NumberRollingView;
import com.galvorio.user.app.widget.view.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AccountWizardDetailAcy_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private AccountWizardDetailAcy target;

  /**
   * One reference per clickable view, kept only so unbind can remove its listener later.
   */
  private View tt1View;
  private View tt3View;
  private View zheXianTuView;
  private View ivTitleRightView;
  private View stageTvView;
  private View markTvView;
  private View receiveMoneyTvView;
  private View ivTitleLeftView;
  private View rlPingjiView;
  private View goDebtDetailView;
  private View llPjView;
  private View checkAllDynamicView;
  private View compNameView;

  @UiThread
  public AccountWizardDetailAcy_ViewBinding(AccountWizardDetailAcy target) {
    // The one-argument form binds against the window's decor view, which holds the whole activity
    // layout, so the views can only be found once the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountWizardDetailAcy_ViewBinding(final AccountWizardDetailAcy target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    // The view is looked up once and then cast, so the field and the listener share the same
    // instance; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.compName, "field 'compName' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView.
    target.compName = Utils.castView(view, R.id.compName, "field 'compName'", TextView.class);
    compNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup casts to the given class, so the layout's view must be that class or a subclass
    // of it, as here for NumberRollingView.
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", NumberRollingView.class);
    view = Utils.findRequiredView(source, R.id.markTv, "field 'markTv' and method 'onViewClicked'");
    target.markTv = Utils.castView(view, R.id.markTv, "field 'markTv'", RTextView.class);
    markTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stageTv, "field 'stageTv' and method 'onViewClicked'");
    target.stageTv = Utils.castView(view, R.id.stageTv, "field 'stageTv'", RTextView.class);
    stageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from the uikit module's R class, not the app's, so the tag view in this layout
    // must carry that module's id.
    target.tagFlow = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    target.rrlInfo = Utils.findRequiredViewAsType(source, R.id.rrl_info, "field 'rrlInfo'", RRelativeLayout.class);
    target.allAmt = Utils.findRequiredViewAsType(source, R.id.allAmt, "field 'allAmt'", TextView.class);
    target.receiverTv = Utils.findRequiredViewAsType(source, R.id.receiverTv, "field 'receiverTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receiveMoneyTv, "field 'receiveMoneyTv' and method 'onViewClicked'");
    target.receiveMoneyTv = Utils.castView(view, R.id.receiveMoneyTv, "field 'receiveMoneyTv'", TextView.class);
    receiveMoneyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tt1 and tt3 take clicks but tt2 below does not, so tt2 is bound as a field only.
    view = Utils.findRequiredView(source, R.id.tt1, "field 'tt1' and method 'onViewClicked'");
    target.tt1 = Utils.castView(view, R.id.tt1, "field 'tt1'", TextView.class);
    tt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The quoted field names only feed error messages; the assignment itself is what fills the
    // field.
    target.depositTimes = Utils.findRequiredViewAsType(source, R.id.depositTimes, "field 'depositTimes'", TextView.class);
    target.tt2 = Utils.findRequiredViewAsType(source, R.id.tt2, "field 'tt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tt3, "field 'tt3' and method 'onViewClicked'");
    target.tt3 = Utils.castView(view, R.id.tt3, "field 'tt3'", TextView.class);
    tt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Underscored names such as rl_content are the activity's own field names and are used as they
    // stand.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.rl_overdue = Utils.findRequiredViewAsType(source, R.id.rl_overdue, "field 'rl_overdue'", RelativeLayout.class);
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
    target.sum1 = Utils.findRequiredViewAsType(source, R.id.sum1, "field 'sum1'", TextView.class);
    target.tijiaoBtn = Utils.findRequiredViewAsType(source, R.id.tijiaoBtn, "field 'tijiaoBtn'", RTextView.class);
    target.fenxiRecycler = Utils.findRequiredViewAsType(source, R.id.fenxiRecycler, "field 'fenxiRecycler'", RecyclerView.class);
    target.dynamicRecycler = Utils.findRequiredViewAsType(source, R.id.dynamicRecycler, "field 'dynamicRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.checkAllDynamic, "field 'checkAllDynamic' and method 'onViewClicked'");
    target.checkAllDynamic = Utils.castView(view, R.id.checkAllDynamic, "field 'checkAllDynamic'", TextView.class);
    checkAllDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceRecycler = Utils.findRequiredViewAsType(source, R.id.serviceRecycler, "field 'serviceRecycler'", RecyclerView.class);
    target.rll_fenxi = Utils.findRequiredViewAsType(source, R.id.rll_fenxi, "field 'rll_fenxi'", RLinearLayout.class);
    target.rrl_service = Utils.findRequiredViewAsType(source, R.id.rrl_service, "field 'rrl_service'", RLinearLayout.class);
    // Both title bar icons take clicks and are also kept as fields.
    view = Utils.findRequiredView(source, R.id.ivTitleLeft, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view id iv_title_right and the field ivTitleRight differ in form; the field name in the
    // string is what an error shows.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", ProgressBar.class);
    // topView is bound as a plain View, so no cast happens and any view type in the layout fits.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.overdueDesc = Utils.findRequiredViewAsType(source, R.id.overdueDesc, "field 'overdueDesc'", TextView.class);
    target.yuanhu = Utils.findRequiredViewAsType(source, R.id.yuanhu, "field 'yuanhu'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    target.changeScoreTv = Utils.findRequiredViewAsType(source, R.id.changeScoreTv, "field 'changeScoreTv'", RTextView.class);
    target.ll_score_grade = Utils.findRequiredViewAsType(source, R.id.ll_score_grade, "field 'll_score_grade'", LinearLayout.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.scoreTv, "field 'scoreTv'", TextView.class);
    target.scoreDesc = Utils.findRequiredViewAsType(source, R.id.scoreDesc, "field 'scoreDesc'", RTextView.class);
    target.fangdajingIv = Utils.findRequiredViewAsType(source, R.id.fangdajingIv, "field 'fangdajingIv'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // ll_pj is the last view that is both a field and a click source; the three after it take
    // clicks only.
    view = Utils.findRequiredView(source, R.id.ll_pj, "field 'll_pj' and method 'onViewClicked'");
    target.ll_pj = Utils.castView(view, R.id.ll_pj, "field 'll_pj'", LinearLayout.class);
    llPjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is named in the description, because no target field is set for this view;
    // its reference lives just in zheXianTuView.
    view = Utils.findRequiredView(source, R.id.zheXianTu, "method 'onViewClicked'");
    zheXianTuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPingji, "method 'onViewClicked'");
    rlPingjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All thirteen listeners call the same onViewClicked with the tapped view, which is the only
    // thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.goDebtDetail, "method 'onViewClicked'");
    goDebtDetailView = view;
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
    AccountWizardDetailAcy target = this.target;
    // A second unbind throws IllegalStateException here instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy is what the lines below work on.
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views; code in the
    // activity that runs after unbind sees null in each of them.
    target.img = null;
    target.compName = null;
    target.score = null;
    target.markTv = null;
    target.stageTv = null;
    target.tagFlow = null;
    target.rrlInfo = null;
    target.allAmt = null;
    target.receiverTv = null;
    target.receiveMoneyTv = null;
    target.tt1 = null;
    target.depositTimes = null;
    target.tt2 = null;
    target.tt3 = null;
    target.rl_content = null;
    target.rl_overdue = null;
    target.imageFlow = null;
    target.sum1 = null;
    target.tijiaoBtn = null;
    target.fenxiRecycler = null;
    target.dynamicRecycler = null;
    target.checkAllDynamic = null;
    target.serviceRecycler = null;
    target.rll_fenxi = null;
    target.rrl_service = null;
    target.ivTitleLeft = null;
    target.ivTitleRight = null;
    target.refresh = null;
    target.topView = null;
    target.overdueDesc = null;
    target.yuanhu = null;
    target.titleBar = null;
    target.tvCenter = null;
    target.ll_tag = null;
    target.changeScoreTv = null;
    target.ll_score_grade = null;
    target.grade = null;
    target.scoreTv = null;
    target.scoreDesc = null;
    target.fangdajingIv = null;
    target.nestedScrollView = null;
    target.ll_pj = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures the activity and would keep it reachable through the view.
    tt1View.setOnClickListener(null);
    tt1View = null;
    tt3View.setOnClickListener(null);
    tt3View = null;
    zheXianTuView.setOnClickListener(null);
    zheXianTuView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
    stageTvView.setOnClickListener(null);
    stageTvView = null;
    markTvView.setOnClickListener(null);
    markTvView = null;
    receiveMoneyTvView.setOnClickListener(null);
    receiveMoneyTvView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    rlPingjiView.setOnClickListener(null);
    rlPingjiView = null;
    goDebtDetailView.setOnClickListener(null);
    goDebtDetailView = null;
    llPjView.setOnClickListener(null);
    llPjView = null;
    checkAllDynamicView.setOnClickListener(null);
    checkAllDynamicView = null;
    // compNameView points at the same view as the target's compName field, which was nulled above;
    // this drops the binding's own copy.
    compNameView.setOnClickListener(null);
    compNameView = null;
  }
}
