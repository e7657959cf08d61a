/*
 * Read-only property clue: cid, cname, title, desc, a change time, a funds description, and a list
 * of key/value detail rows.
 */
package com.galvorio.user.app.ui.main.bean.property;

import java.io.Serializable;
import java.util.List;

public class PropertyClueBodyBean implements Serializable {
    private String cid;
    private String cname;
    private String title;
    private String desc;
    /**
     * A long number rather than a date string; its unit is not fixed by this class.
     */
    private long changeTime;
    private String fundsDesc;
    private List<DetailBean> detail;

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public String getFundsDesc() {
        return fundsDesc;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * A detail row of two strings, key and value, both read-only.
     */
    public static class DetailBean implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
