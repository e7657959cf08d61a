/*
 * Wires CaseAttachmentActivity's annotated fields and click handler to views in its layout. The
 * constructor looks each view up by id and assigns the four fields. It also puts debouncing click
 * listeners on the upload button and the title-left container, both calling onViewClicked. unbind
 * reverses this by nulling the fields and removing the listeners, and it can succeed only once.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CaseAttachmentActivity_ViewBinding implements Unbinder {
  private CaseAttachmentActivity target;

  private View uploadAttachmentView;

  private View titleLeftView;

  @UiThread
  public CaseAttachmentActivity_ViewBinding(CaseAttachmentActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseAttachmentActivity_ViewBinding(final CaseAttachmentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or the view has a different
    // type.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_attachment, "field 'btn_upload_attachment' and method 'onViewClicked'");
    target.btn_upload_attachment = Utils.castView(view, R.id.btn_upload_attachment, "field 'btn_upload_attachment'", TextView.class);
    uploadAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.attachmentRecycler = Utils.findRequiredViewAsType(source, R.id.rcv_attachment, "field 'attachmentRecycler'", RecyclerView.class);
    // ll_title_left only receives a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAttachmentActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.btn_upload_attachment = null;
    target.attachmentRecycler = null;

    uploadAttachmentView.setOnClickListener(null);
    uploadAttachmentView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
