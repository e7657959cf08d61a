/*
 * The two constructors cover two ways an attachment is made: the seven-argument one records a file
 * described by the server, and the three-argument one records a file known by its local path. The
 * descriptive fields are fixed after construction. Only the local path, local name and progress
 * flag have setters, so those three are the ones that can change later.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

/**
 * A file attached to a case, with where it was saved locally and its download state.
 */
public class CaseAttachmentBean implements Serializable {
    private String id;
    private String docName;
    /**
     * Zero when the three-argument constructor is used.
     */
    private long docSize;
    private String newDocName;
    private String docUrl;
    private String docDate;
    private String docTime;
    private String docLocalPath;
    private String docLocalName;
    /**
     * False until setShowProgress is called.
     */
    private boolean showProgress;

    public CaseAttachmentBean(String id, String docName, long docSize, String newDocName, String docUrl, String docDate, String docTime) {
        this.id = id;
        this.docName = docName;
        this.docSize = docSize;
        this.newDocName = newDocName;
        this.docUrl = docUrl;
        this.docDate = docDate;
        this.docTime = docTime;
    }

    /**
     * Leaves id, docName, newDocName, docTime and docLocalName null and docSize 0.
     */
    public CaseAttachmentBean(String docLocalPath, String docUrl, String docDate) {
        this.docLocalPath = docLocalPath;
        this.docUrl = docUrl;
        this.docDate = docDate;
    }

    public String getId() {
        return id;
    }

    public String getDocName() {
        return docName;
    }

    public long getDocSize() {
        return docSize;
    }

    public String getNewDocName() {
        return newDocName;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public String getDocDate() {
        return docDate;
    }

    public String getDocTime() {
        return docTime;
    }

    public String getDocLocalPath() {
        return docLocalPath;
    }

    public void setDocLocalPath(String docLocalPath) {
        this.docLocalPath = docLocalPath;
    }

    public String getDocLocalName() {
        return docLocalName;
    }

    public void setDocLocalName(String docLocalName) {
        this.docLocalName = docLocalName;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
