/*
 * Holds one monitored entry with identifying strings, a count and a tag list, all readable through
 * getters. Only status and checked can be changed, which lets a list screen track selection and
 * update state on the same object. The nested MonitorCountBean carries two int counts that have
 * getters only.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class MonitorBean implements Serializable {
    private Long id;
    private String name;
    private String monitorCompName;
    private String monitorKeyno;
    private String operName;
    private String startDate;
    private String registCapi;
    private String eciStatus;
    private String type;
    /**
     * Primitive int, so an absent value reads as 0 rather than null.
     */
    private int count;
    /**
     * Returned by reference and null unless filled, so callers should check it before iterating.
     */
    private List<String> tagList;
    private String status;
    /**
     * No constructor here sets this, so it starts false, and setChecked is its only writer in this
     * class.
     */
    private boolean checked;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMonitorCompName() {
        return monitorCompName;
    }

    public String getMonitorKeyno() {
        return monitorKeyno;
    }

    public String getOperName() {
        return operName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getRegistCapi() {
        return registCapi;
    }

    public String getEciStatus() {
        return eciStatus;
    }

    public String getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public static class MonitorCountBean implements Serializable {
        private int humanCount;
        private int companyCount;

        public int getHumanCount() {
            return humanCount;
        }

        public int getCompanyCount() {
            return companyCount;
        }
    }
}
