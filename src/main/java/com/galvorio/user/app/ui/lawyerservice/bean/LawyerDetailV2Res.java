/*
 * Describes one lawyer in detail through read-only fields only: ids, licence number, name and
 * appellation, firm, region, flags, work years, practice fields, and lists of certificates,
 * education, honours, past firms and social duties. The profile, certificate, education, honour
 * and social duty entries reuse the static nested types of LawyerMatchDetailReps, so both classes
 * hold entries of the same shape. Every numeric field is a boxed Integer, so an absent value reads
 * as null rather than 0.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.ArrayList;
import java.util.List;

public class LawyerDetailV2Res {
    private String id;
    private String majorBaseLawyerId;
    /**
     * Declared as ArrayList rather than List, so getBaseLawyerId hands callers the concrete type,
     * alongside the single majorBaseLawyerId string.
     */
    private ArrayList<String> baseLawyerId;
    private String lawyerImg;
    private String lawfirmId;
    private String lawfirmName;
    private String userDuty;
    private String licenseNumber;
    private String lawyerName;
    private String lawyerAppellation;
    /**
     * enterFlag and authFlag are boxed; comparing either with an int literal unboxes it and throws
     * NullPointerException if the field is null.
     */
    private Integer enterFlag;
    private Integer authFlag;
    private String province;
    private String city;
    private FfRegion confirmRegion;
    private Integer workYear;
    private String advFieldDisplay;
    private LawyerMatchDetailReps.PersonProfileBean personProfile;
    private List<String> advFiledNewList;
    private List<String> advIndustryList;
    private List<LawyerMatchDetailReps.CertificateListBean> certificateList;
    private List<LawyerMatchDetailReps.EducationExperienceListBean> educationExperienceList;
    /**
     * A single entry held apart from educationExperienceList; nothing here derives it from that
     * list.
     */
    private LawyerMatchDetailReps.EducationExperienceListBean lastEducationExperience;
    private List<LawyerMatchDetailReps.HonorListBean> honorList;
    private List<HistoryLawfirmInfo> historyLawfirmInfo;
    private List<LawyerMatchDetailReps.SocialDutyListBean> socialDutyList;
    private Integer lawyerBusinessStatus;
    private Integer deleted;
    private String deletedExpired;
    private Integer agree;

    public String getId() {
        return id;
    }

    public String getMajorBaseLawyerId() {
        return majorBaseLawyerId;
    }

    public ArrayList<String> getBaseLawyerId() {
        return baseLawyerId;
    }

    public String getLawyerImg() {
        return lawyerImg;
    }

    public String getLawfirmId() {
        return lawfirmId;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public String getUserDuty() {
        return userDuty;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public String getLawyerAppellation() {
        return lawyerAppellation;
    }

    public Integer getEnterFlag() {
        return enterFlag;
    }

    public Integer getAuthFlag() {
        return authFlag;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public FfRegion getConfirmRegion() {
        return confirmRegion;
    }

    public Integer getWorkYear() {
        return workYear;
    }

    public String getAdvFieldDisplay() {
        return advFieldDisplay;
    }

    public LawyerMatchDetailReps.PersonProfileBean getPersonProfile() {
        return personProfile;
    }

    public List<String> getAdvFiledNewList() {
        return advFiledNewList;
    }

    public List<String> getAdvIndustryList() {
        return advIndustryList;
    }

    public List<LawyerMatchDetailReps.CertificateListBean> getCertificateList() {
        return certificateList;
    }

    public List<LawyerMatchDetailReps.EducationExperienceListBean> getEducationExperienceList() {
        return educationExperienceList;
    }

    public LawyerMatchDetailReps.EducationExperienceListBean getLastEducationExperience() {
        return lastEducationExperience;
    }

    public List<LawyerMatchDetailReps.HonorListBean> getHonorList() {
        return honorList;
    }

    public List<HistoryLawfirmInfo> getHistoryLawfirmInfo() {
        return historyLawfirmInfo;
    }

    public List<LawyerMatchDetailReps.SocialDutyListBean> getSocialDutyList() {
        return socialDutyList;
    }

    public Integer getLawyerBusinessStatus() {
        return lawyerBusinessStatus;
    }

    public Integer getDeleted() {
        return deleted;
    }

    /**
     * deletedExpired is a plain string, and nothing here parses it into a date.
     */
    public String getDeletedExpired() {
        return deletedExpired;
    }

    /**
     * Despite the is prefix, it returns a boxed Integer that may be null; assigning the result to
     * an int unboxes it and throws NullPointerException when it is null.
     */
    public Integer isAgree() {
        return agree;
    }

}
