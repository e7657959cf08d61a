/*
 * Connects the four view fields of the attachment row holder to the views in an inflated row, and
 * releases them again. The constructor looks each view up by id and type and fails with the quoted
 * field name if one is absent. unbind nulls the same fields.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CaseAttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseAttachmentAdapter.ViewHolder target;

  @UiThread
  public CaseAttachmentAdapter$ViewHolder_ViewBinding(CaseAttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.attachmentName = Utils.findRequiredViewAsType(source, R.id.attachmentName, "field 'attachmentName'", TextView.class);
    target.rl_attachment = Utils.findRequiredViewAsType(source, R.id.rl_attachment, "field 'rl_attachment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAttachmentAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind call reaches this
    // check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.time = null;
    target.attachmentName = null;
    target.rl_attachment = null;
  }
}
