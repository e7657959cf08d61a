package com.galvorio.user.app.ui.me.bean.vip;

import java.io.Serializable;
import java.util.List;

/**
 * A special equity's use: counts used and left, and its records.
 */
public class VipSpecialUserRecordRes implements Serializable {
    private Integer consumeCount;
    private Integer residueCount;
    private List<UerLimitRecords> userLimitRecords;

    public Integer getConsumeCount() {
        return consumeCount;
    }

    public Integer getResidueCount() {
        return residueCount;
    }

    public List<UerLimitRecords> getUserLimitRecords() {
        return userLimitRecords;
    }
}
