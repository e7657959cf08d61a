/*
 * Mutable pair of selected strings and edited text that implements Serializable; its field types,
 * ArrayList and String, are both serializable, so the whole object can go through Java
 * serialization.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.cooperation;

import java.io.Serializable;
import java.util.ArrayList;

public class OfferFilesBean implements Serializable {
    private ArrayList<String> select;
    private String editContent;

    public ArrayList<String> getSelect() {
        return select;
    }

    public void setSelect(ArrayList<String> select) {
        this.select = select;
    }

    public String getEditContent() {
        return editContent;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }

}
