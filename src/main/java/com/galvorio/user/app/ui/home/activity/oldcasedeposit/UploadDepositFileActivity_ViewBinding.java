/*
 * Binds UploadDepositFileActivity's views and click handlers, then releases them. The constructor
 * looks up three required views into the activity's fields and gives three clickable views
 * debouncing listeners, all routed to onViewClicked. unbind clears every field and listener and
 * throws if it is called a second time.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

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

public class UploadDepositFileActivity_ViewBinding implements Unbinder {
	private UploadDepositFileActivity target;

	private View viewTitleLeft;
	private View viewAddAttachment;
	private View viewSubmit;

	@UiThread
	public UploadDepositFileActivity_ViewBinding(UploadDepositFileActivity target) {
		// Looks views up in the window's decor view, so the content view must already be set when
		// this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UploadDepositFileActivity_ViewBinding(final UploadDepositFileActivity target, View source) {
		this.target = target;

		View view;
		target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
		target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
		target.attachmentRecycler = Utils.findRequiredViewAsType(source, R.id.attachmentRecycler, "field 'attachmentRecycler'", RecyclerView.class);
		// This id comes from the base module's R, not the app's, since the title bar layout is
		// defined there.
		view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
		viewTitleLeft = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_add_attachment, "method 'onViewClicked'");
		viewAddAttachment = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
		viewSubmit = view;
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
		UploadDepositFileActivity target = this.target;
		if (target == null) {
			// A second unbind fails here, because target was set to null on the first call.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvCenter = null;
		target.ivTitleLeft = null;
		target.attachmentRecycler = null;

		viewTitleLeft.setOnClickListener(null);
		viewTitleLeft = null;
		viewAddAttachment.setOnClickListener(null);
		viewAddAttachment = null;
		viewSubmit.setOnClickListener(null);
		viewSubmit = null;
	}
}
