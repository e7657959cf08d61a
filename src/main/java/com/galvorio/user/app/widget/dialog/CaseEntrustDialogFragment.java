/*
 * Inflates a detail card for one applying lawyer, with avatar, name, firm, formatted fee, remark,
 * a select button and a close icon. Select is hidden when serviceStatus is 3 or 4. Otherwise it
 * passes the fragment and the lawyer to the listener without dismissing, so the caller must close
 * the dialog. Close only dismisses.
 */
package com.galvorio.user.app.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.utils.ImageLoader2;

/**
 * 报名律师的报价与说明；选择该律师后回调。服务状态 3、4（已完成）时不能再选择
 */
public class CaseEntrustDialogFragment extends DialogFragment {

    public interface OnLawyerSelectListener {
        void onSelect(DialogFragment dialog, CooperationDetailEntity.LawyerInfoBean lawyer);
    }

    private final OnLawyerSelectListener listener;
    private final CooperationDetailEntity.LawyerInfoBean lawyer;
    private final int serviceStatus;

    public CaseEntrustDialogFragment(OnLawyerSelectListener listener, CooperationDetailEntity.LawyerInfoBean lawyer,
                                     int lawyerServiceSubType, int serviceStatus) {
        this.listener = listener;
        this.lawyer = lawyer;
        this.serviceStatus = serviceStatus;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_case_entrust, container, false);
        // In the lines below, a null fee shows an empty string. Otherwise stripTrailingZeros with
        // toPlainString drops zero decimals without exponent form, so 1500.00 shows 报价¥1500 and
        // 99.50 shows 报价¥99.5.
        ImageLoader2.loadImage(getContext(), lawyer.getAvatar(), (ImageView) view.findViewById(R.id.iv_entrust_avatar),
                R.drawable.icon_default_lawyer);
        ((TextView) view.findViewById(R.id.tv_entrust_name)).setText(lawyer.getLawyerName());
        ((TextView) view.findViewById(R.id.tv_entrust_firm)).setText(lawyer.getLawfirmName());
        ((TextView) view.findViewById(R.id.tv_entrust_fee)).setText(
                lawyer.getOfferFee() == null ? "" : "报价¥" + lawyer.getOfferFee().stripTrailingZeros().toPlainString());
        ((TextView) view.findViewById(R.id.tv_entrust_remark)).setText(lawyer.getApplyRemark());
        View select = view.findViewById(R.id.tv_entrust_select);
        // Status 3 or 4 sets the button to GONE, so it also gives up its layout space.
        select.setVisibility(serviceStatus == 3 || serviceStatus == 4 ? View.GONE : View.VISIBLE);
        select.setOnClickListener(v -> listener.onSelect(this, lawyer));
        view.findViewById(R.id.iv_entrust_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
