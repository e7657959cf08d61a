package com.galvorio.user.app.ui.home.bean;

import java.util.List;

/**
 * A contract type and its sub types.
 */
public class ContractTypeBean {
    private String firstLevel;
    private List<String> subLevel;

    public String getFirstLevel() {
        return firstLevel;
    }

    public List<String> getSubLevel() {
        return subLevel;
    }
}
