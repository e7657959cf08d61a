package com.galvorio.user.app.ui.home.bean;

/**
 * Posted when an entrust application was submitted or withdrawn, with the page type that did it.
 */
public class SubmitEntrustResultBean {
    private int pageType;

    public SubmitEntrustResultBean(int pageType) {
        this.pageType = pageType;
    }

    public int getPageType() {
        return pageType;
    }
}
