/*
 * Holds one merged-search entry as getter-only fields that carry person, company, law and link
 * data side by side. Nothing here checks which of them are set, so callers pick among them by
 * searchConfigSubType.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * An entry of the merged search finder; searchConfigSubType tells what it opens.
 */
public class MergeFindReps {
    private String title;
    /**
     * tag, searchConfigSubType and linkType are ints that read 0 when unfilled.
     */
    private int tag;
    private int searchConfigSubType;
    private String personId;
    private String companyName;
    private String companyId;
    private int linkType;
    /**
     * link is plain text; linkType beside it is not checked against it here.
     */
    private String link;
    private String lawsId;
    private String personName;

    public String getTitle() {
        return title;
    }

    public int getTag() {
        return tag;
    }

    public int getSearchConfigSubType() {
        return searchConfigSubType;
    }

    public String getPersonId() {
        return personId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }

    public String getLawsId() {
        return lawsId;
    }

    public String getPersonName() {
        return personName;
    }
}
