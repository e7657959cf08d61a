/*
 * Wraps a list of integer ids. The constructor keeps the caller's list reference rather than a
 * copy, so later edits to that list change this object.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class JudicialDeleteBean {
    private List<Integer> ids;

    public JudicialDeleteBean(List<Integer> ids) {
        this.ids = ids;
    }
}
