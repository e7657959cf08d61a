package com.galvorio.user.app.ui.home.bean.lawyerwork;

/**
 * A flag the lawyer puts on notes.
 */
public class WorkFlagBean {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
