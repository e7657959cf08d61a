/*
 * Read-only option with a name, a value, and Integer minimum and maximum prices that stay null
 * when absent.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.judicial;

public class JudicialStatusBean {
    private String name;
    private String value;
    private Integer maxPrice;
    private Integer minPrice;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

}
