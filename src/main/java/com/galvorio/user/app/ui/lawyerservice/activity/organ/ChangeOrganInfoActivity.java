/*
 * Edits the address, phone numbers and guide of the organ passed in, and sends them through
 * applyOrganization together with the organ's existing picture and lbs id. The presenter's reply
 * arrives in showOrganizationApplied, which shows a toast and closes the screen. The other view
 * callbacks do nothing here.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.organ;

import android.text.TextUtils;
import android.widget.EditText;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.contract.OrganizationContract;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfoJava;
import com.galvorio.user.app.ui.presenter.OrganizationPresenter;

import java.util.List;

/**
 * Corrects an organ's details ("organInfo"): address, phone numbers and guide. The reply of the
 * correction closes the screen.
 */
public class ChangeOrganInfoActivity extends BaseActivity<OrganizationContract.OrganizationPresenter>
        implements OrganizationContract.OrganizationView {
    private OrganInfoJava organ;
    private EditText addressEdit, telsEdit, guideEdit;

    @Override
    protected int initContentView() {
        return R.layout.activity_change_organ_info;
    }

    @Override
    public OrganizationContract.OrganizationPresenter initPresenter() {
        return new OrganizationPresenter(this, this);
    }

    @Override
    protected void initView() {
        // With no extra the fields stay blank and the commit button does nothing.
        organ = (OrganInfoJava) getIntent().getSerializableExtra("organInfo");
        addressEdit = (EditText) findViewById(R.id.address);
        telsEdit = (EditText) findViewById(R.id.tels);
        guideEdit = (EditText) findViewById(R.id.guide);
        if (organ != null) {
            addressEdit.setText(organ.getAddress());
            telsEdit.setText(organ.getTels());
            guideEdit.setText(organ.getGuide());
        }
        findViewById(R.id.commit).setOnClickListener(v -> {
            // There is nothing to correct without an organ, because the picture and lbs id come
            // from it.
            if (organ == null) {
                return;
            }
            // The arguments are in the order address, guide, picture, tels, lbsId, which is not
            // the order of the fields on screen. The text is trimmed, and empty fields go out as
            // empty strings.
            mPresenter.applyOrganization(addressEdit.getText().toString().trim(), guideEdit.getText().toString().trim(),
                    organ.getPicture(), telsEdit.getText().toString().trim(), organ.getLbsId());
        });
    }

    @Override
    public void showOrganizationApplied(String message) {
        // An empty message falls back to the fixed success text.
        ToastUtil.show(TextUtils.isEmpty(message) ? "提交成功" : message);
        finish();
    }

    @Override
    public void showOrganizationList(List<OrganInfo> response) {
    }

    @Override
    public void showOrganizationToken(AliOssResponse response) {
    }

    @Override
    public void showOrganizationLogs(List<OrganInfo> response) {
    }

    @Override
    public void showOrganizationTip(String message) {
    }
}
