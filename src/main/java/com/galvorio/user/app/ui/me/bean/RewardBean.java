/*
 * Holds one reward row for lists, with getters only. The amount range runs from rewardAmtMin to
 * rewardAmtMax, and zones reuses the location type of the case source bean. clueTypeNames and
 * zones are returned as stored.
 */
package com.galvorio.user.app.ui.me.bean;

import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceBean;
import java.io.Serializable;
import java.util.List;

/**
 * One reward (a paid call for clues) in the reward lists.
 */
public class RewardBean implements Serializable {
    /**
     * rewardId is a boxed Integer and may be null. Comparing two ids with == checks identity,
     * which fails for equal values outside the small cached range, so use equals.
     */
    private Integer rewardId;
    private String rewardTitle;
    private int emergencySign;
    /**
     * The amount bounds are boxed Long and may be null; long min = getRewardAmtMin() throws
     * NullPointerException when the bound is null.
     */
    private Long rewardAmtMin;
    private Long rewardAmtMax;
    private int favorNum;
    private String zoneSignDesc;
    private List<CaseSourceBean.CaseLbsInfosBean> zones;
    private List<String> clueTypeNames;
    private String rewardTag;
    private int status;

    public Integer getRewardId() {
        return rewardId;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public int getEmergencySign() {
        return emergencySign;
    }

    public Long getRewardAmtMin() {
        return rewardAmtMin;
    }

    public Long getRewardAmtMax() {
        return rewardAmtMax;
    }

    public int getFavorNum() {
        return favorNum;
    }

    public String getZoneSignDesc() {
        return zoneSignDesc;
    }

    public List<CaseSourceBean.CaseLbsInfosBean> getZones() {
        return zones;
    }

    public List<String> getClueTypeNames() {
        return clueTypeNames;
    }

    public String getRewardTag() {
        return rewardTag;
    }

    public int getStatus() {
        return status;
    }
}
