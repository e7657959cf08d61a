/*
 * Ties CaseSuppleActivity's fields to views found by id under a root view, and sends clicks on
 * close, commit and both add buttons to onViewClicked through debouncing listeners. unbind clears
 * every field and listener; it may run only once, and a second call throws IllegalStateException.
 */
package com.galvorio.user.app.ui.main.activity.newcase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class CaseSuppleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private CaseSuppleActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewClose;

  private View viewCommit;

  private View viewTvAddNext;

  private View viewTvAdd;

  @UiThread
  public CaseSuppleActivity_ViewBinding(CaseSuppleActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseSuppleActivity_ViewBinding(final CaseSuppleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so every bound view must
    // exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    viewClose = view;
    // Ignores further clicks until the main thread's next pass, so a quick double tap on commit
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RTextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two text fields are bound without any click handler.
    target.edAccuser = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ed_accuser, "field 'edAccuser'", EditText.class);
    target.edDefen = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ed_defen, "field 'edDefen'", EditText.class);
    // close and commit take their ids from the imported library R, the others from the app's R,
    // matching the ids in the activity's OnClick list.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.tv_add_next, "field 'tvAddNext' and method 'onViewClicked'");
    target.tvAddNext = Utils.castView(view, com.galvorio.user.app.R.id.tv_add_next, "field 'tvAddNext'", RTextView.class);
    viewTvAddNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, com.galvorio.user.app.R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.caseAttachmentRecycler = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.case_attachment_recycler, "field 'caseAttachmentRecycler'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseSuppleActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.commit = null;
    target.edAccuser = null;
    target.edDefen = null;
    target.tvAddNext = null;
    target.tvAdd = null;
    target.caseAttachmentRecycler = null;

    // Removing the listeners drops the views' references to the activity.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewTvAddNext.setOnClickListener(null);
    viewTvAddNext = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
