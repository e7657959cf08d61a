/*
 * Mutable record of a company lookup: a nullable Long id plus cid and company name, each with a
 * getter and setter.
 */
package com.galvorio.user.app.ui.main.bean.laweyes;

import java.io.Serializable;

public class LawEyesRecordBean implements Serializable {
    /**
     * A boxed Long, so an unset id is null rather than zero.
     */
    private Long id;
    private String cid;
    private String compName;

    /**
     * The no-argument form leaves all three fields null.
     */
    public LawEyesRecordBean() {
    }

    /**
     * Leaves id null, for a record that has no id yet.
     */
    public LawEyesRecordBean(String cid, String compName) {
        this.cid = cid;
        this.compName = compName;
    }

    public LawEyesRecordBean(Long id, String cid, String compName) {
        this.id = id;
        this.cid = cid;
        this.compName = compName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }
}
