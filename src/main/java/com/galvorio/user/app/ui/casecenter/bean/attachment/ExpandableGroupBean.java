/*
 * GroupBean plus a mutable expanded flag that is passed at construction and toggled later.
 */
package com.galvorio.user.app.ui.casecenter.bean.attachment;

import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;

import java.util.ArrayList;

public class ExpandableGroupBean extends GroupBean {

    private boolean isExpand;

    public ExpandableGroupBean(String header, String footer, ArrayList<CaseAttachmentBean> children, boolean isExpand) {
        super(header, footer, children);
        this.isExpand = isExpand;
    }


    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Returns this so calls can be chained, for example group.setExpand(true).getChildren().
     */
    public ExpandableGroupBean setExpand(boolean expand) {
        isExpand = expand;
        return this;
    }

}
