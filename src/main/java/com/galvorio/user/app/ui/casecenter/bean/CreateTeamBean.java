package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

/**
 * Body of the create-team request: the case, the team name and its introduction.
 */
public class CreateTeamBean implements Serializable {
    private String caseId;
    private String tname;
    private String intro;

    public CreateTeamBean(String caseId, String tname, String intro) {
        this.caseId = caseId;
        this.tname = tname;
        this.intro = intro;
    }
}
