package com.galvorio.user.app.ui.casecenter.bean;

/**
 * Event: the authorised person at this position of the authorised list was cancelled.
 */
public class CancelPersonnelBean {
    public int position;

    public CancelPersonnelBean(int position) {
        this.position = position;
    }
}
