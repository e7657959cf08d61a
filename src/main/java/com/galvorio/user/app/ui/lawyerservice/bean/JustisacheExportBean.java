/*
 * Pairs an email string with a full case-query object, so an export carries the same filters as
 * that query. Both fields are set only through setters.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class JustisacheExportBean {
    private String email;
    private JustizsacheRequestBean queryESJudicialCaseDTO;

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The query object is stored by reference. Changing it after this call also changes what this
     * export holds.
     */
    public void setQueryESJudicialCaseDTO(JustizsacheRequestBean queryESJudicialCaseDTO) {
        this.queryESJudicialCaseDTO = queryESJudicialCaseDTO;
    }

}
