package com.galvorio.user.app.ui.home.bean;

/**
 * The latest app version and how to update to it; updateCode "0" means the update may be skipped.
 */
public class AppVersionBean {
    private String appVersion;
    private String updateCode;
    private String downloadUrl;
    private String content;

    public String getAppVersion() {
        return appVersion;
    }

    public String getUpdateCode() {
        return updateCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getContent() {
        return content;
    }
}
