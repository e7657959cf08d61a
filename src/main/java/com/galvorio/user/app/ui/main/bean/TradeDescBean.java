/*
 * Read-only row of a case reason, a name and an int case count; the count reads 0 when unset.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class TradeDescBean implements Serializable {
    private String caseReason;
    private String name;
    private int caseCount;

    public String getCaseReason() {
        return caseReason;
    }

    public String getName() {
        return name;
    }

    public int getCaseCount() {
        return caseCount;
    }
}
