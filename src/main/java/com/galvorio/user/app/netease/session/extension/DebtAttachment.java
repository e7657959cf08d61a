/*
 * Risk-assessment attachment with type code 207. packData writes the six fields under their own
 * names, and parseData reads them back with typed getters.
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

/**
 * 账款风险评估消息: the debtor, its grade and score, the amount and the result of a diagnosis.
 */
public class DebtAttachment extends CustomAttachment {

    private String debtorName;
    private String grade;
    /**
     * BigDecimal keeps score and amount as exact decimals, so 12000.50 reads back as 12000.50 with
     * no float rounding.
     */
    private BigDecimal score;
    private BigDecimal caseAmt;
    private String result;
    /**
     * A Long rather than a long, so a message without diagnosisId gives null instead of 0.
     */
    private Long diagnosisId;

    public DebtAttachment() {
        super(207);
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getGrade() {
        return grade;
    }

    public BigDecimal getScore() {
        return score;
    }

    public BigDecimal getCaseAmt() {
        return caseAmt;
    }

    public String getResult() {
        return result;
    }

    public Long getDiagnosisId() {
        return diagnosisId;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("debtorName", debtorName);
        data.put("grade", grade);
        data.put("score", score);
        data.put("caseAmt", caseAmt);
        data.put("result", result);
        data.put("diagnosisId", diagnosisId);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        debtorName = data.getString("debtorName");
        grade = data.getString("grade");
        // getBigDecimal and getLong return null for a missing key, which leaves those fields null.
        score = data.getBigDecimal("score");
        caseAmt = data.getBigDecimal("caseAmt");
        result = data.getString("result");
        diagnosisId = data.getLong("diagnosisId");
    }
}
