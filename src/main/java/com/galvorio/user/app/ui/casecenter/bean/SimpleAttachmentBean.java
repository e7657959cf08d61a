/*
 * Describes one uploaded file. Only the five-argument constructor sets every field.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

/**
 * An uploaded file: its url, name, local path and size.
 */
public class SimpleAttachmentBean implements Serializable {
    private String url;
    private String name;
    private String localPath;
    /**
     * size and fileSize are separate values and no relation between them is enforced here.
     */
    private long size;
    private long fileSize;

    /**
     * Sets only url and size, leaving name and localPath null and fileSize 0, so code reading this
     * bean must allow for those defaults.
     */
    public SimpleAttachmentBean(String url, long size) {
        this.url = url;
        this.size = size;
    }

    public SimpleAttachmentBean(String url, String name, String localPath, long size, long fileSize) {
        this.url = url;
        this.name = name;
        this.localPath = localPath;
        this.size = size;
        this.fileSize = fileSize;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getLocalPath() {
        return localPath;
    }

    public long getSize() {
        return size;
    }

    public long getFileSize() {
        return fileSize;
    }
}
