/*
 * Carries three completion flags and two lists of law firm names, all read-only through getters.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

import java.io.Serializable;
import java.util.List;

public class LawTipsEntity implements Serializable {
    /**
     * The flags are negative: true means that part is not yet complete.
     */
    private boolean unComplete;
    private boolean unCompleteIndustry;
    private boolean unCompleteCaseCooperation;
    private List<String> historyLawFirms;
    private List<String> lawFirmSelected;

    public boolean isUnComplete() {
        return unComplete;
    }

    public boolean isUnCompleteIndustry() {
        return unCompleteIndustry;
    }

    public boolean isUnCompleteCaseCooperation() {
        return unCompleteCaseCooperation;
    }

    /**
     * Both lists are returned as stored, with no copy, and may be null if never filled.
     */
    public List<String> getHistoryLawFirms() {
        return historyLawFirms;
    }

    public List<String> getLawFirmSelected() {
        return lawFirmSelected;
    }
}
