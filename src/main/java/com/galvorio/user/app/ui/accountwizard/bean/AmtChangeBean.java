package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A change of the recovered amount of an account, on a day.
 */
public class AmtChangeBean implements Serializable {
    private String recordDate;
    private BigDecimal changeMoney;

    public String getRecordDate() {
        return recordDate;
    }

    public BigDecimal getChangeMoney() {
        return changeMoney;
    }
}
