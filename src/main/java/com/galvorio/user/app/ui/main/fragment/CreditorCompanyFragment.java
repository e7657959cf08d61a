/*
 * Shows the creditor name from the fragment's arguments in an edit field. On confirm, it posts a
 * CompanyBean on the default EventBus, built from the trimmed name and the logged-in user's mobile
 * number; an empty name shows a toast instead. Subclasses reuse all of this through withName and
 * replace only the layout.
 */
package com.galvorio.user.app.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.CompanyBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Creditor tab for a company plaintiff: the name is entered, then posted as a CompanyBean, which
 * closes the creditor screen.
 */
public class CreditorCompanyFragment extends BaseFragment<Marker> {

    public static CreditorCompanyFragment newInstance(String creditorName) {
        return withName(new CreditorCompanyFragment(), creditorName);
    }

    /**
     * Generic so that a subclass's newInstance gets its own type back. The name is stored under
     * "creditorName", the key onInflated reads.
     */
    static <F extends CreditorCompanyFragment> F withName(F fragment, String creditorName) {
        Bundle args = new Bundle();
        args.putString("creditorName", creditorName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_creditor_company;
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        EditText nameEdit = contentView.findViewById(R.id.et_creditor_name);
        // With no arguments the field starts empty.
        nameEdit.setText(getArguments() == null ? "" : getArguments().getString("creditorName"));
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Trimming makes a whitespace-only entry count as empty. Example: "  " becomes "",
            // which shows the toast and posts nothing.
            String name = nameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show("请输入原告名称");
                return;
            }
            // The two empty strings are passed as they are; only the name and the mobile number
            // come from input or session.
            EventBus.getDefault().post(new CompanyBean("", name, UserInfoManager.getInstance().getUserInfo().mobileNo, ""));
        });
    }
}
