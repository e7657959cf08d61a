/*
 * One expandable group of CourtResponse.CourtListBean entries with header and footer text; the
 * constructor sets every field, and only expand can change later.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.court;

import java.util.List;

public class ExpandableCourtGroupBean {
    private String header;
    private String footer;
    private List<CourtResponse.CourtListBean> children;
    private boolean expand;

    public ExpandableCourtGroupBean(String header, String footer, List<CourtResponse.CourtListBean> children, boolean expand) {
        this.header = header;
        this.footer = footer;
        // Stores the caller's list reference, so later changes to that list show up in this
        // group's children.
        this.children = children;
        this.expand = expand;
    }

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public List<CourtResponse.CourtListBean> getChildren() {
        return children;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

}
