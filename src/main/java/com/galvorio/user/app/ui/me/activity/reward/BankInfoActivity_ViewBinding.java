/*
 * Wires BankInfoActivity's form views into its fields and sends taps on the bank-type row, the
 * back area and the save button to the shared onViewClicked. The constructor looks up and casts
 * each required id under source. It keeps the three clickable views in fields of its own so that
 * unbind can detach their listeners after nulling the activity fields. unbind may run only once
 * per binding.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.BankNoEditText;

public class BankInfoActivity_ViewBinding implements Unbinder {
  private BankInfoActivity target;

  private View viewBankType;

  /**
   * Taps on the back area go through the ll_title_left container, while ivTitleLeft is only bound
   * as a field and has no listener.
   */
  private View viewTitleLeft;

  private View viewSave;

  @UiThread
  public BankInfoActivity_ViewBinding(BankInfoActivity target) {
    // Searches from the decor view, so every id must be present somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // bankType is both a field and a click target. Its text is later compared against the
    // account-type labels, so it must stay a TextView or the cast fails.
    view = Utils.findRequiredView(source, R.id.bankType, "field 'bankType' and method 'onViewClicked'");
    target.bankType = Utils.castView(view, R.id.bankType, "field 'bankType'", TextView.class);
    viewBankType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", EditText.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", EditText.class);
    // This cast requires the bankNo view in the layout to be a BankNoEditText, because the
    // activity calls getTextWithoutSpace on it.
    target.bankNo = Utils.findRequiredViewAsType(source, R.id.bankNo, "field 'bankNo'", BankNoEditText.class);
    target.openBankName = Utils.findRequiredViewAsType(source, R.id.openBankName, "field 'openBankName'", EditText.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // ll_title_left and save have no field on the activity, so only their listeners are bound
    // here.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    viewSave = view;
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
    BankInfoActivity target = this.target;
    // This fails on a second call, because this.target is set to null right after the check
    // passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.bankType = null;
    target.name = null;
    target.mobileNo = null;
    target.accountName = null;
    target.bankNo = null;
    target.openBankName = null;
    target.desc = null;
    target.ll_root = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // alive after unbind.
    viewBankType.setOnClickListener(null);
    viewBankType = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
