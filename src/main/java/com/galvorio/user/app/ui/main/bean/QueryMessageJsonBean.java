/*
 * The constructor sets the message id, case id and type, and no getters exist. The values can
 * therefore be read back only through reflection or serialization.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class QueryMessageJsonBean implements Serializable {
    private String messageId;
    private String caseId;
    private String type;

    public QueryMessageJsonBean(String messageId, String caseId, String type) {
        this.messageId = messageId;
        this.caseId = caseId;
        this.type = type;
    }
}
