/*
 * A read-only detail record for one listed subject. It holds identity and region strings, executed
 * and unexecuted totals as text, a list of named counters with links, and numeric risk,
 * entity-type and asset figures. Both this class and its nested counter type implement
 * Serializable, because Java serialization must also be able to write the list's elements.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class DeadBeatDetailBean implements Serializable {
    private String creditPunishmentId;
    private String name;
    private String keyno;
    private String province;
    private String cardNum;
    private String totalExecAmount;
    private String totalNoExecAmount;
    private List<NumVOListBean> numVOList;
    /**
     * riskNum and entityType are primitives that read 0 when absent. assetsNum is a boxed Integer
     * that can be null, so only for assets can a missing value be told apart from 0.
     */
    private int riskNum;
    private int entityType;
    private Integer assetsNum;

    public String getCreditPunishmentId() {
        return creditPunishmentId;
    }

    public String getName() {
        return name;
    }

    public String getKeyno() {
        return keyno;
    }

    public String getProvince() {
        return province;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getTotalExecAmount() {
        return totalExecAmount;
    }

    public String getTotalNoExecAmount() {
        return totalNoExecAmount;
    }

    public List<NumVOListBean> getNumVOList() {
        return numVOList;
    }

    public int getRiskNum() {
        return riskNum;
    }

    public int getEntityType() {
        return entityType;
    }

    public Integer getAssetsNum() {
        return assetsNum;
    }

    /**
     * Each counter pairs a display name and a url string with an int count that defaults to 0.
     */
    public static class NumVOListBean implements Serializable {
        private String name;
        private String url;
        private int num;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getNum() {
            return num;
        }

    }
}
