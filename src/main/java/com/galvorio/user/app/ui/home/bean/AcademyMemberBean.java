/*
 * Holds one research institute member as read-only data. It has no setters and no constructor
 * arguments, so its values can only be filled through its fields directly.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * A member of the research institute; offeringCourses is a JSON array of course names.
 */
public class AcademyMemberBean {
    private String id;
    private String name;
    private String school;
    private String avartar;
    private String duty;
    private String researchField;
    private String offeringCourses;
    private String personalIntro;
    private String publishedPapers;
    private String books;
    private String shareTitle;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSchool() {
        return school;
    }

    public String getAvartar() {
        return avartar;
    }

    public String getDuty() {
        return duty;
    }

    public String getResearchField() {
        return researchField;
    }

    public String getOfferingCourses() {
        // Returned as raw text; this bean does no parsing of it.
        return offeringCourses;
    }

    public String getPersonalIntro() {
        return personalIntro;
    }

    public String getPublishedPapers() {
        return publishedPapers;
    }

    public String getBooks() {
        return books;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
