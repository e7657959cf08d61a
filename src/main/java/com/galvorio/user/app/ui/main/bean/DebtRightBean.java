/*
 * Serializable read-only entry with a key, a name, a type string and an exact BigDecimal percent;
 * no member of the class sets these fields.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class DebtRightBean implements Serializable {
    private String keyno;
    private String name;
    private BigDecimal percent;
    private String type;

    public String getKeyno() {
        return keyno;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public String getType() {
        return type;
    }
}
