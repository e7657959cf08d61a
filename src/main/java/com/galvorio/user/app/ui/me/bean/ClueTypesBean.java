package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A type of clue a reward asks for; cached in the local database.
 */
public class ClueTypesBean implements Serializable {
    private Integer clueTypeId;
    private String clueTypeName;

    public Integer getClueTypeId() {
        return clueTypeId;
    }

    public void setClueTypeId(Integer clueTypeId) {
        this.clueTypeId = clueTypeId;
    }

    public String getClueTypeName() {
        return clueTypeName;
    }

    public void setClueTypeName(String clueTypeName) {
        this.clueTypeName = clueTypeName;
    }
}
