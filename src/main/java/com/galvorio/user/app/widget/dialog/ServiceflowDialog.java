/*
 * Shows the process steps in a vertical RecyclerView backed by ServiceFlowAdapter. A close icon
 * dismisses the dialog.
 */
package com.galvorio.user.app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.adapter.ServiceFlowAdapter;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.minevan.base.dialog.BaseDialog;

import java.util.List;

/**
 * 服务流程
 */
public class ServiceflowDialog extends BaseDialog {

    /**
     * Handed straight to the adapter in getView, so the adapter reads this same list reference.
     */
    private final List<CooperationDetailEntity.ProcessListBean> processes;

    public ServiceflowDialog(Context context, List<CooperationDetailEntity.ProcessListBean> processes) {
        super(context);
        this.processes = processes;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_service_flow, null);
        RecyclerView recycler = view.findViewById(R.id.rv_service_flow);
        // A RecyclerView lays out nothing without a layout manager. LinearLayoutManager stacks the
        // steps vertically by default.
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new ServiceFlowAdapter(context, processes));
        // The close icon is the only control, and it only dismisses the dialog.
        view.findViewById(R.id.iv_service_flow_close).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }
}
