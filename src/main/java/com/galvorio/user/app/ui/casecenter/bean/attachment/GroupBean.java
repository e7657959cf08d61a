/*
 * Serializable group of CaseAttachmentBean children with a header and footer string. All three are
 * set by the only constructor and can be replaced through setters, with no null or empty checks,
 * so a group may have null text or a null child list.
 */
package com.galvorio.user.app.ui.casecenter.bean.attachment;

import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupBean implements Serializable {

    private String header;

    private String footer;

    /**
     * Kept by reference: getChildren hands back this same list, so adding or removing through it
     * changes the group.
     */
    private ArrayList<CaseAttachmentBean> children;

    public GroupBean(String header, String footer, ArrayList<CaseAttachmentBean> children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
    }

    public ArrayList<CaseAttachmentBean> getChildren() {
        return children;
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public void setChildren(ArrayList<CaseAttachmentBean> children) {
        this.children = children;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
