package com.galvorio.user.app.ui.home.bean.lawyerwork;

/**
 * A note of the workplace.
 */
public class AddNoteBean {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
