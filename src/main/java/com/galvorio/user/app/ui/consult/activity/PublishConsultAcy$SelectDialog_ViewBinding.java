/*
 * Links a PublishConsultAcy.SelectDialog to its layout: the constructor finds the title text view
 * and the recycler view in the source view by resource id and stores them in the dialog's fields,
 * and unbind sets them back to null.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class PublishConsultAcy$SelectDialog_ViewBinding implements Unbinder {
	private PublishConsultAcy.SelectDialog target;

	@UiThread
	public PublishConsultAcy$SelectDialog_ViewBinding(PublishConsultAcy.SelectDialog target, View source) {
		this.target = target;

		target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
		target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.easyRecyclerView, "field 'easyRecyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PublishConsultAcy.SelectDialog target = this.target;
		// A second unbind finds target already null and throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTittle = null;
		target.easyRecyclerView = null;
	}
}
