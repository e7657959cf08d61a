/*
 * Holds an identifier, a title, a list of label strings, and a collapse key with its count. All of
 * them are exposed through getters only, so callers can read them but not change them.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class JustizsacheResponse {
    private String id;
    private String title;
    private List<String> lable;
    private String collapseKey;
    /**
     * A primitive int, so it reads 0 rather than null when no value was supplied.
     */
    private int collapseCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getLable() {
        return lable;
    }

    public String getCollapseKey() {
        return collapseKey;
    }

    public int getCollapseCount() {
        return collapseCount;
    }

}
