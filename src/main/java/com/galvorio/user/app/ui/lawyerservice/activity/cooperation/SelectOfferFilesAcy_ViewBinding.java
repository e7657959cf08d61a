/*
 * Connects SelectOfferFilesAcy to its layout. The constructor looks up five views by id, stores
 * them in the activity's fields, and makes the confirm button call onViewClicked. unbind reverses
 * this by clearing those fields and the click listener, and it may run only once for each binding.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RTextView;

public class SelectOfferFilesAcy_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * undone.
   */
  private SelectOfferFilesAcy target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View viewconfirm;

  @UiThread
  public SelectOfferFilesAcy_ViewBinding(SelectOfferFilesAcy target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOfferFilesAcy_ViewBinding(final SelectOfferFilesAcy target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type. The field name
    // appears in the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", ClearEditText.class);
    target.wordsCount = Utils.findRequiredViewAsType(source, R.id.wordsCount, "field 'wordsCount'", TextView.class);
    // The confirm view is looked up once and then used for three things: the field, the listener,
    // and the stored reference.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", RTextView.class);
    viewconfirm = view;
    // The debouncing listener drops a second tap that lands right after the first, so a quick
    // double tap on confirm calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOfferFilesAcy target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recycler = null;
    target.detail = null;
    target.wordsCount = null;
    target.confirm = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    viewconfirm.setOnClickListener(null);
    viewconfirm = null;
  }
}
