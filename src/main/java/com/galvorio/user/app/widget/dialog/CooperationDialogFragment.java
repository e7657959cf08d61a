/*
 * Shows one applicant at a time from lawyers, starting at firstIndex. The bind runnable reads the
 * shared index and rewrites the name and remark views. The previous and next buttons move index by
 * one within the list bounds and then rebind. Select passes the current lawyer to the listener
 * without dismissing.
 */
package com.galvorio.user.app.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;

import java.util.List;

/**
 * 逐个查看申请合作的律师（从 firstIndex 开始，可翻上一位/下一位），选定后回调
 */
public class CooperationDialogFragment extends DialogFragment {

    public interface OnLawyerSelectListener {
        void onSelect(DialogFragment dialog, CooperationDetailEntity.LawyerInfoBean lawyer);
    }

    private final OnLawyerSelectListener listener;
    private final List<CooperationDetailEntity.LawyerInfoBean> lawyers;
    private final int serviceStatus;
    /**
     * Current position. The lawyers list must be non-empty and firstIndex must lie from 0 to
     * size-1, because bind reads lawyers.get(index) as soon as the view is created.
     */
    private int index;

    public CooperationDialogFragment(OnLawyerSelectListener listener, List<CooperationDetailEntity.LawyerInfoBean> lawyers,
                                     int lawyerServiceSubType, int serviceStatus, int firstIndex) {
        this.listener = listener;
        this.lawyers = lawyers;
        this.serviceStatus = serviceStatus;
        this.index = firstIndex;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cooperation, container, false);
        TextView name = view.findViewById(R.id.tv_cooperation_name);
        TextView remark = view.findViewById(R.id.tv_cooperation_remark);
        Runnable bind = () -> {
            CooperationDetailEntity.LawyerInfoBean lawyer = lawyers.get(index);
            // The name, then two spaces, then the firm; a null firm leaves just the name and the
            // two spaces.
            name.setText(lawyer.getUserName() + "  " + (lawyer.getLawfirmName() == null ? "" : lawyer.getLawfirmName()));
            remark.setText(lawyer.getApplyRemark());
        };
        bind.run();
        view.findViewById(R.id.tv_cooperation_prev).setOnClickListener(v -> {
            if (index > 0) index--;
            bind.run();
        });
        view.findViewById(R.id.tv_cooperation_next).setOnClickListener(v -> {
            // At either end the index stays put: with 3 lawyers and index 2, next keeps 2 and
            // rebinds the same lawyer.
            if (index < lawyers.size() - 1) index++;
            bind.run();
        });
        View select = view.findViewById(R.id.tv_cooperation_select);
        select.setVisibility(serviceStatus == 3 || serviceStatus == 4 ? View.GONE : View.VISIBLE);
        select.setOnClickListener(v -> listener.onSelect(this, lawyers.get(index)));
        return view;
    }
}
