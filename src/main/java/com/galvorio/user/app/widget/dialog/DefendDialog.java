/*
 * Builds a dialog that lists the given defendants in a vertical RecyclerView through
 * DefentAdapter, with a close icon that dismisses it.
 */
package com.galvorio.user.app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.adapter.DefentAdapter;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.minevan.base.dialog.BaseDialog;

import java.util.List;

/**
 * 被告列表
 */
public class DefendDialog extends BaseDialog {

    private final List<CooperationDetailEntity.DefendantVOListBean> defendants;

    public DefendDialog(Context context, List<CooperationDetailEntity.DefendantVOListBean> defendants) {
        super(context);
        this.defendants = defendants;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_defend, null);
        RecyclerView recycler = view.findViewById(R.id.rv_defend);
        // A RecyclerView lays out no items without a layout manager; the defendants list is passed
        // to the adapter as given.
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new DefentAdapter(context, defendants));
        // mDialog is the dialog held by BaseDialog.
        view.findViewById(R.id.iv_defend_close).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }
}
