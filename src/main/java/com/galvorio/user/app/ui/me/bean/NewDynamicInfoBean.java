/*
 * Holds one company dynamic and, through collapseDynamics, the dynamics grouped under it, so the
 * type can nest to any depth. All fields have getters only, and lists are returned as stored.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A risk dynamic of a company: when, what kind, the text, and the dynamics folded into it.
 */
public class NewDynamicInfoBean implements Serializable {
    private String id;
    private String rowkey;
    private int infoType;
    private String route;
    private String tn;
    private String rtaId;
    private String dynamicTime;
    private String infoTypeDesc;
    /**
     * dynamicJSON is a List<Object>, so the runtime type of each element depends on how the list
     * was filled; callers must check or cast each element.
     */
    private List<Object> dynamicJSON;
    /**
     * collapseTotal is a separate count from collapseDynamics.size() and is not checked against it
     * here.
     */
    private int collapseTotal;
    private List<NewDynamicInfoBean> collapseDynamics;

    public String getId() {
        return id;
    }

    public String getRowkey() {
        return rowkey;
    }

    public int getInfoType() {
        return infoType;
    }

    public String getRoute() {
        return route;
    }

    public String getTn() {
        return tn;
    }

    public String getRtaId() {
        return rtaId;
    }

    public String getDynamicTime() {
        return dynamicTime;
    }

    public String getInfoTypeDesc() {
        return infoTypeDesc;
    }

    public List<Object> getDynamicJSON() {
        return dynamicJSON;
    }

    public int getCollapseTotal() {
        return collapseTotal;
    }

    public List<NewDynamicInfoBean> getCollapseDynamics() {
        return collapseDynamics;
    }
}
