/*
 * Holds a lawyer's detail record with settable contact, firm, location, profile and history
 * fields. It also declares static nested entry types for profile text, certificates, education,
 * honours and social duties, which LawyerDetailV2Res reuses. The outer class and every nested type
 * implement Serializable, so an instance can pass through Java serialization as long as the list
 * objects and HistoryLawfirmInfo entries stored in it are serializable too. No serialVersionUID is
 * declared, so the JVM derives one from the class shape, and adding or removing a field changes it
 * and makes earlier serialized instances unreadable.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LawyerMatchDetailReps implements Serializable {
    /**
     * userId has a setter but no getter in this class, as do settleStatus, province, city,
     * personProfileDesc and lastEducationExperience.
     */
    private String userId;
    private String avatar;
    private String currLawFirm;
    private String userDuty;
    private String lawyerMobileNo;
    private String lawyerName;
    private String settleStatus;
    private String province;
    private String city;
    private String location;
    /**
     * A plain string held apart from personProfile, the nested bean below; setting one does not
     * change the other.
     */
    private String personProfileDesc;
    private PersonProfileBean personProfile;
    private List<String> advFiledNewList;
    private List<String> advIndustryList;
    private List<CertificateListBean> certificateList;
    private List<EducationExperienceListBean> educationExperienceList;
    private EducationExperienceListBean lastEducationExperience;
    private List<HonorListBean> honorList;
    private List<HistoryLawfirmInfo> historyLawfirmInfo;
    /**
     * Typed as ArrayList to match setOnceLawFirmList, so a caller holding only a List must copy it
     * into an ArrayList before setting it.
     */
    private ArrayList<String> onceLawFirmList;
    private List<String> phoneNumList;
    private List<SocialDutyListBean> socialDutyList;
    /**
     * A boxed Integer, so an unset status reads as null, and unboxing it throws
     * NullPointerException.
     */
    private Integer lawyerBusinessStatus;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Like every setter here, it assigns the argument directly with no null check or trimming, so
     * passing null clears the field.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCurrLawFirm() {
        return currLawFirm;
    }

    public void setCurrLawFirm(String currLawFirm) {
        this.currLawFirm = currLawFirm;
    }

    public String getUserDuty() {
        return userDuty;
    }

    public void setUserDuty(String userDuty) {
        this.userDuty = userDuty;
    }

    public String getLawyerMobileNo() {
        return lawyerMobileNo;
    }

    public void setLawyerMobileNo(String lawyerMobileNo) {
        this.lawyerMobileNo = lawyerMobileNo;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPersonProfileDesc(String personProfileDesc) {
        this.personProfileDesc = personProfileDesc;
    }

    public PersonProfileBean getPersonProfile() {
        return personProfile;
    }

    public void setPersonProfile(PersonProfileBean personProfile) {
        this.personProfile = personProfile;
    }

    public List<String> getAdvFiledNewList() {
        return advFiledNewList;
    }

    public void setAdvFiledNewList(List<String> advFiledNewList) {
        this.advFiledNewList = advFiledNewList;
    }

    public List<String> getAdvIndustryList() {
        return advIndustryList;
    }

    public void setAdvIndustryList(List<String> advIndustryList) {
        this.advIndustryList = advIndustryList;
    }

    public List<CertificateListBean> getCertificateList() {
        return certificateList;
    }

    /**
     * Stores the caller's list reference rather than a copy, as the other list setters do, so
     * later edits to the passed list show through the getters.
     */
    public void setCertificateList(List<CertificateListBean> certificateList) {
        this.certificateList = certificateList;
    }

    public List<EducationExperienceListBean> getEducationExperienceList() {
        return educationExperienceList;
    }

    public void setEducationExperienceList(List<EducationExperienceListBean> educationExperienceList) {
        this.educationExperienceList = educationExperienceList;
    }

    public void setLastEducationExperience(EducationExperienceListBean lastEducationExperience) {
        this.lastEducationExperience = lastEducationExperience;
    }

    public List<HonorListBean> getHonorList() {
        return honorList;
    }

    public void setHonorList(List<HonorListBean> honorList) {
        this.honorList = honorList;
    }

    public List<HistoryLawfirmInfo> getHistoryLawfirmInfo() {
        return historyLawfirmInfo;
    }

    public void setHistoryLawfirmInfo(List<HistoryLawfirmInfo> historyLawfirmInfo) {
        this.historyLawfirmInfo = historyLawfirmInfo;
    }

    public ArrayList<String> getOnceLawFirmList() {
        return onceLawFirmList;
    }

    public void setOnceLawFirmList(ArrayList<String> onceLawFirmList) {
        this.onceLawFirmList = onceLawFirmList;
    }

    public List<String> getPhoneNumList() {
        return phoneNumList;
    }

    public void setPhoneNumList(List<String> phoneNumList) {
        this.phoneNumList = phoneNumList;
    }

    public List<SocialDutyListBean> getSocialDutyList() {
        return socialDutyList;
    }

    public void setSocialDutyList(List<SocialDutyListBean> socialDutyList) {
        this.socialDutyList = socialDutyList;
    }

    public Integer getLawyerBusinessStatus() {
        return lawyerBusinessStatus;
    }

    public void setLawyerBusinessStatus(Integer lawyerBusinessStatus) {
        this.lawyerBusinessStatus = lawyerBusinessStatus;
    }

    /**
     * Wraps the profile text in its own Serializable bean; getPersonProfile on the outer class
     * returns this wrapper, not the string.
     */
    public static class PersonProfileBean implements Serializable {
        private String personProfile;

        public String getPersonProfile() {
            return personProfile;
        }

    }

    /**
     * Each certificate entry carries only a read-only name, and it must stay Serializable for the
     * outer class to serialize.
     */
    public static class CertificateListBean implements Serializable {
        private String certificationName;

        public String getCertificationName() {
            return certificationName;
        }

    }

    /**
     * Education dates are kept as strings, and nothing here parses or orders them. This type
     * serves both for the list entries and for the single lastEducationExperience.
     */
    public static class EducationExperienceListBean implements Serializable {
        private String school;
        private String education;
        private String profession;
        private String startTime;
        private String endTime;

        public String getSchool() {
            return school;
        }

        public String getEducation() {
            return education;
        }

        public String getProfession() {
            return profession;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

    }

    /**
     * honorDate is a string that is not parsed here, so each entry keeps whatever format it was
     * given.
     */
    public static class HonorListBean implements Serializable {
        private String honorName;
        private String honorDate;

        public String getHonorName() {
            return honorName;
        }

        public String getHonorDate() {
            return honorDate;
        }

    }

    /**
     * Like the education entries, start and end times are plain strings exposed read-only.
     */
    public static class SocialDutyListBean implements Serializable {
        private String dutyName;
        private String startTime;
        private String endTime;

        public String getDutyName() {
            return dutyName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

    }
}
