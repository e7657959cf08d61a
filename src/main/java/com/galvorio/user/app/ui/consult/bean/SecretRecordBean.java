package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

/**
 * One call made through the secret phone number. callType "0" is an outgoing call.
 */
public class SecretRecordBean implements Serializable {
    private String callTime;
    private String startTime;
    private String releaseTime;
    private String callType;

    public String getCallTime() {
        return callTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getCallType() {
        return callType;
    }
}
