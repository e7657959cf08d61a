package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A debtor named in a reward: a company (litigantType "1") or a person ("2").
 */
public class DebtorNameBean implements Serializable {
    private String litigantType;
    private String litigantName;

    public String getLitigantType() {
        return litigantType;
    }

    public String getLitigantName() {
        return litigantName;
    }
}
