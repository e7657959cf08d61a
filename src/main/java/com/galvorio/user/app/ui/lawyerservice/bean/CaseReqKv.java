/*
 * Key and value string pair compared by content. equals and hashCode both use the two fields and
 * allow nulls, so equal pairs hash alike; for a pair with both fields null, Objects.hash gives 31
 * × (31 + 0) + 0 = 961.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.Objects;

public class CaseReqKv {
    private String key;
    private String value;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CaseReqKv)) return false;
        CaseReqKv kv = (CaseReqKv) o;
        return Objects.equals(key, kv.key) && Objects.equals(value, kv.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
