/*
 * Holds five strings with getters only. Nothing in the class sets them, so they are filled only by
 * writing the fields directly, as deserialization does, and stay null otherwise.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

/**
 * Temporary OSS credentials for uploads.
 */
public class AliOssResponse implements Serializable {
    private String accessKeyId;
    private String accessKeySecret;
    private String endPoint;
    private String bucketName;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
