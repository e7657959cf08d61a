/*
 * Holds one reward-amount option: a label, a minimum and maximum amount, and a selected flag.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

public class AmtBean implements Serializable {
    private String desc;
    /**
     * Boxed Long, so either bound can be null. The constructor takes min before max, while the
     * fields are declared max first.
     */
    private Long rewardAmtMax;
    private Long rewardAmtMin;
    private boolean slt;//是否选择

    public AmtBean(String desc, Long rewardAmtMin, Long rewardAmtMax, boolean slt) {
        this.desc = desc;
        this.rewardAmtMin = rewardAmtMin;
        this.rewardAmtMax = rewardAmtMax;
        this.slt = slt;
    }

    public String getDesc() {
        return desc;
    }

    public Long getRewardAmtMax() {
        return rewardAmtMax;
    }

    public Long getRewardAmtMin() {
        return rewardAmtMin;
    }

    public boolean isSlt() {
        return slt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRewardAmtMax(Long rewardAmtMax) {
        this.rewardAmtMax = rewardAmtMax;
    }

    public void setRewardAmtMin(Long rewardAmtMin) {
        this.rewardAmtMin = rewardAmtMin;
    }

    /**
     * Sets only this option's flag; no other AmtBean is cleared here.
     */
    public void setSlt(boolean slt) {
        this.slt = slt;
    }
}
