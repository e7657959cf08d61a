/*
 * Wraps a single string id, set by the constructor and readable but not settable afterwards.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class LongBitmapDynamicBean {
    private String id;

    public LongBitmapDynamicBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

}
