/*
 * Reuses the case detail screen with its own layout: the header step is left empty, and
 * showCaseInfo fills the inherited view fields plus the four bound here. The parent's amount and
 * applyTime helpers supply the formatted values.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.utils.ListUtils;

/**
 * 案件详情（律师）: the same case, feedback, progress, attachments and people as
 * CaseDetailInfoActivity, with the applicant and the claim in place of the application record, and
 * no section tabs.
 */
public class CaseDetailInfoActivity2 extends CaseDetailInfoActivity {

    @BindView(R.id.tv_biaodie)
    TextView tv_biaodie;
    @BindView(R.id.case_owner)
    TextView case_owner;
    @BindView(R.id.case_phone)
    TextView case_phone;
    @BindView(R.id.case_desc)
    TextView case_desc;

    @Override
    protected int initContentView() {
        // This layout must contain the four views bound above, since ButterKnife throws when a
        // required view is missing.
        return R.layout.activity_case_detail_info2;
    }

    /**
     * Empty, so none of the parent's header setup runs for this screen.
     */
    @Override
    protected void initHeader() {
    }

    @Override
    protected void showCaseInfo(CaseDetailBean bean) {
        prosecutorName.setText(bean.getCreditorName());
        accusedName.setText(bean.getDebtorName());
        stateName.setText(bean.getStatusDesc());
        caseBizMode.setText(bean.getCaseBizMode());
        caseTypeName.setText(bean.getCaseTypeName());
        targetAmount.setText(amount(bean));
        // The same formatted amount fills both the inherited targetAmount and tv_biaodie.
        tv_biaodie.setText(amount(bean));
        case_owner.setText(bean.getApplyUserName());
        case_phone.setText(bean.getMobileNo());
        case_apply_time.setText(applyTime(bean));
        // For an empty memo, the text gets the placeholder 无 and the next line hides the whole
        // memo section.
        case_desc.setText(ListUtils.isEmpty(bean.getCaseMemo()) ? "无" : bean.getCaseMemo());
        llCaseDesc.setVisibility(TextUtils.isEmpty(bean.getCaseMemo()) ? View.GONE : View.VISIBLE);
    }
}
