/*
 * Read-only result pairing a field name with its list of KVBOS entries.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class AggCaseRes {
    private String field;
    private List<KVBOS> keyValueBOS;

    public String getField() {
        return field;
    }

    public List<KVBOS> getKeyValueBOS() {
        return keyValueBOS;
    }

}
