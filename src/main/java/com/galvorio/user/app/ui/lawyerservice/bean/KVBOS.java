/*
 * Carries four read-only strings: a key, a value, a sub-value and a description. There are no
 * setters and no constructor arguments, so callers can only read them.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class KVBOS {
    private String key;
    private String value;
    private String subValue;
    private String desc;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getSubValue() {
        return subValue;
    }

    public String getDesc() {
        return desc;
    }

}
