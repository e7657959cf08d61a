/*
 * Renders a chat message carrying a DebtAttachment as a debt-risk card showing the debtor, grade
 * with score, case amount and result, with a link that opens the report screen. The base holder
 * inflates the layout from getContentResId, fills the view fields in inflateContentView, and then
 * calls bindContentView per message. The debtAttachment field is set on bind and read later by the
 * report click listener.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.session.extension.DebtAttachment;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateReportActivity;

public class MsgViewHolderDebt extends MsgViewHolderBase {
    private DebtAttachment debtAttachment;

    private TextView debtorName;
    private TextView scoreAndGrade;
    private TextView caseAmt;
    private RTextView result;
    private TextView report;

    public MsgViewHolderDebt(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_debt;
    }

    @Override
    protected void inflateContentView() {
        debtorName = (TextView) view.findViewById(R.id.debtorName);
        scoreAndGrade = (TextView) view.findViewById(R.id.scoreAndGrade);
        caseAmt = (TextView) view.findViewById(R.id.caseAmt);
        result = (RTextView) view.findViewById(R.id.result);
        report = (TextView) view.findViewById(R.id.report);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        // The adapter must send only debt messages here, because any other attachment type makes
        // this cast throw.
        debtAttachment = (DebtAttachment) message.getAttachment();
        // An empty or null name is shown as "-" so the row never appears blank.
        if (!TextUtils.isEmpty(debtAttachment.getDebtorName())) {
            debtorName.setText(debtAttachment.getDebtorName());
        } else {
            debtorName.setText("-");
        }
        // Score is a BigDecimal printed without trailing zeros and never in exponent form. For
        // example, grade "A" with score 85.50 shows "A（85.5分）", and a score of 100 becomes "100",
        // not "1E+2", because toPlainString is used after stripTrailingZeros. Score must be
        // non-null here.
        scoreAndGrade.setText(debtAttachment.getGrade() + "（" + debtAttachment.getScore().stripTrailingZeros().toPlainString() + "分）");
        // Amount is shown in units of ten thousand yuan. For example, 50.00 becomes "50万元". The
        // amount must be non-null.
        caseAmt.setText(debtAttachment.getCaseAmt().stripTrailingZeros().toPlainString() + "万元");
        result.setText(debtAttachment.getResult());
        // The report screen receives the raw debtor name, which may be empty even when the card
        // shows "-".
        report.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CreateReportActivity.class);
            intent.putExtra("title", "账款风险评估报告");
            intent.putExtra("compName", debtAttachment.getDebtorName());
            intent.putExtra("id", debtAttachment.getDiagnosisId());
            getContext().startActivity(intent);
        });
    }

    @Override
    protected int leftBackground() {
        return super.leftBackground();
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_right_white_bg;
    }
}
