/*
 * A serializable record of one browsed entry, holding a company name, an operator name and a human
 * id, plus an id. The id is a boxed Long, so it stays null when the three-field constructor is
 * used.
 */
package com.galvorio.user.app.ui.main.history;

import java.io.Serializable;

public class BossBrowseItem implements Serializable {
    private Long id;
    private String compName;
    private String operName;
    private String humanId;

    public BossBrowseItem() {
    }

    /**
     * The id is left null; the four-argument form below sets it as well.
     */
    public BossBrowseItem(String compName, String operName, String humanId) {
        this.compName = compName;
        this.operName = operName;
        this.humanId = humanId;
    }

    /**
     * Sets all four fields, including the id.
     */
    public BossBrowseItem(Long id, String compName, String operName, String humanId) {
        this.id = id;
        this.compName = compName;
        this.operName = operName;
        this.humanId = humanId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }
}
