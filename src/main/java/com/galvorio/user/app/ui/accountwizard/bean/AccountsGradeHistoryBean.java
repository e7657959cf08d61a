package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the rating history of an account.
 */
public class AccountsGradeHistoryBean implements Serializable {
    private List<ScoreBean> list;

    public List<ScoreBean> getList() {
        return list;
    }
}
