package com.galvorio.user.app.ui.home.bean;

/**
 * The opened red package; cost is its amount.
 */
public class RedPackageReps {
    private Double cost;

    public Double getCost() {
        return cost;
    }
}
