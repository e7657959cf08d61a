/*
 * A plain Dialog, not a BaseDialog, that sets its content in onCreate. It shows how many vouchers
 * the user has. The use control closes the dialog and opens the VIP purchase screen, and the
 * cancel control only closes it.
 */
package com.galvorio.user.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.AcyCodeEnum;
import com.galvorio.user.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;

/**
 * 有 VIP 体验券时的提示：使用则进入开通 VIP 页
 */
public class VIPExperienceDialog extends Dialog {

    /**
     * Serves as the dialog's context and is also used to start the purchase screen.
     */
    private final Activity activity;
    /**
     * Supplies the count shown and the component code used for the screen title. It must be
     * non-null when onCreate runs.
     */
    private final VIPVoucherReps voucher;

    public VIPExperienceDialog(Activity activity, VIPVoucherReps voucher) {
        super(activity);
        this.activity = activity;
        this.voucher = voucher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_experience);
        ((TextView) findViewById(R.id.tv_vip_voucher_count)).setText("您有" + voucher.getVoucherCount() + "张VIP体验券");
        findViewById(R.id.tv_vip_voucher_use).setOnClickListener(v -> {
            // The dialog is closed before the purchase screen starts.
            dismiss();
            Intent intent = new Intent(activity, BuyVipDialogAcy.class);
            // When the code maps to no name, the intent carries no titleStr extra at all.
            String name = AcyCodeEnum.getNameByCode(voucher.getComponentCode());
            if (name != null) intent.putExtra("titleStr", "购买VIP，查看" + name);
            activity.startActivity(intent);
        });
        findViewById(R.id.tv_vip_voucher_cancel).setOnClickListener(v -> dismiss());
    }
}
