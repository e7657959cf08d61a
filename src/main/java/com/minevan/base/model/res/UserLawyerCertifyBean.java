/*
 * Carries one user's certification profile as a Serializable value object. It holds identity,
 * practice and location details, an authentication block, VIP state, and lists of advantage fields
 * and industries. Most fields are public and also have getter and setter pairs, so direct field
 * access and the accessors read and write the same storage. A few fields are private and reachable
 * only through their accessors. The three argument constructors each fill a different subset and
 * leave the rest null, and no method validates, copies or derives a value.
 */
package com.minevan.base.model.res;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserLawyerCertifyBean implements Serializable {
    /**
     * serialVersionUID : -335465616914371592
     */
    private static final long serialVersionUID = -335465616914371592L;

    /**
     * Pairs one kind string with the list of names under it; the outer bean keeps a list of these
     * as a grouped view, beside the flat name list in advFiledNewList. The constructor and setter
     * store the caller's list reference as is, so later changes to that list show through this
     * entity and the other way round.
     */
    public static class AdvFiledEntity  implements Serializable{
        private String advFieldKind;
        private List<String> advFieldNameList;

        public AdvFiledEntity(String advFieldKind, List<String> advFieldNameList) {
            this.advFieldKind = advFieldKind;
            this.advFieldNameList = advFieldNameList;
        }

        public String getAdvFieldKind() {
            return advFieldKind;
        }

        public  List<String> getAdvFieldNameList() {
            return advFieldNameList;
        }

        public void setAdvFieldKind(String advFieldKind) {
            this.advFieldKind = advFieldKind;
        }

        public void setAdvFieldNameList( List<String> advFieldNameList) {
            this.advFieldNameList = advFieldNameList;
        }
    }

    public String userId;
    public String userName;
    public String lawfirmName;
    public String lawyerNo;
    public String lawyerYear;
    public String province;
    public String city;
    /**
     * Marked deprecated, yet the fourteen- and fifteen-argument constructors still assign it; code
     * outside this class that reads or writes it gets a compiler deprecation warning.
     */
    @Deprecated
    public String userType;
    public String mobileNo;
    public String email;
    public String lawyerStatus;
    public String lawyerNoPic;
    public String auditDemo;
    public String lawyerDuty;

    public String authType;
    public String compName;
    public String deptInfo;
    public String userDuty;
    public String authStatus;

    /**
     * avatar
     */
    public String avatar;

    public String gender;
    /**
     * Unlike its neighbours this field is private, so it is reached only through getIdentity and
     * setIdentity.
     */
    private String identity;
    public String settleStatus;
    //开通VIP的状态
    public String vipSign;
    //开通VIP的时间
    public String vipStartTime;
    /**
     * Held as a Long while the start time is a String, so the two ends of the VIP period cannot be
     * compared without converting one of them; it stays null until set.
     */
    public Long vipEndTime;
    public String birthday;
    public String areaCode;
    public  String galvorioCertNo;

    public String getGalvorioCertNo() {
        return galvorioCertNo;
    }

    public void setGalvorioCertNo(String galvorioCertNo) {
        this.galvorioCertNo = galvorioCertNo;
    }

    public String getVipStartTime() {
        return vipStartTime;
    }

    public void setVipStartTime(String vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public Long getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(Long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public String getVipSign() {
        return vipSign;
    }

    public void setVipSign(String vipSign) {
        this.vipSign = vipSign;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }


    /**
     * The accessors sit above the field they use, which has no effect in Java. Null comes back
     * until a value is set, so unboxing the result to int without a check throws
     * NullPointerException.
     */
    public Integer getSubLawyerType() {
        return subLawyerType;
    }

    public void setSubLawyerType(Integer subLawyerType) {
        this.subLawyerType = subLawyerType;
    }

    public Integer subLawyerType;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes names changes
     * this bean's contents.
     */
    public ArrayList<String> getAdvFiledNewList() {
        return advFiledNewList;
    }

    public void setAdvFiledNewList(ArrayList<String> advFiledNewList) {
        this.advFiledNewList = advFiledNewList;
    }

    private ArrayList<String> advFiledNewList ; //擅长领域的名称列表
    private ArrayList<String> advIndustryList; //行业名称列表

    public String getLawyerDuty() {
        return lawyerDuty;
    }

    public void setLawyerDuty(String lawyerDuty) {
        this.lawyerDuty = lawyerDuty;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getDeptInfo() {
        return deptInfo;
    }

    public void setDeptInfo(String deptInfo) {
        this.deptInfo = deptInfo;
    }

    public String getUserDuty() {
        return userDuty;
    }

    public void setUserDuty(String userDuty) {
        this.userDuty = userDuty;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * Nullable wrapper that no constructor sets; it stays null until setReceivable is called or
     * the field is assigned directly.
     */
    public Integer receivable;
    private ArrayList<AdvFiledEntity> advFiledList;//擅长领域列表


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Every field is a reference type, so this leaves all of them null, to be filled through
     * setters or direct assignment.
     */
    public  UserLawyerCertifyBean() {
    }

    /**
     * Takes userType tenth, after mobileNo and email, though the field is declared before them.
     * Because every parameter is a String, passing values in field order compiles and silently
     * puts them in the wrong fields. The authentication, VIP and list fields stay null.
     */
    public  UserLawyerCertifyBean(String userId, String userName, String lawfirmName, String lawyerNo, String lawyerYear, String province, String city, String mobileNo, String email, String userType, String lawyerStatus, String lawyerNoPic, String auditDemo, String lawyerDuty) {
        this.userId = userId;
        this.userName = userName;
        this.lawfirmName = lawfirmName;
        this.lawyerNo = lawyerNo;
        this.lawyerYear = lawyerYear;
        this.province = province;
        this.city = city;
        this.userType = userType;
        this.mobileNo = mobileNo;
        this.email = email;
        this.lawyerStatus = lawyerStatus;
        this.lawyerNoPic = lawyerNoPic;
        this.auditDemo = auditDemo;
        this.lawyerDuty = lawyerDuty;
    }

    /**
     * Fills only the eight practice-profile fields; userId, userType, the contact fields and the
     * status fields remain null.
     */
    public  UserLawyerCertifyBean(String userName, String lawfirmName, String lawyerNo, String lawyerYear, String province, String city, String lawyerNoPic, String lawyerDuty) {
        this.userName = userName;
        this.lawfirmName = lawfirmName;
        this.lawyerNo = lawyerNo;
        this.lawyerYear = lawyerYear;
        this.province = province;
        this.city = city;
        this.lawyerNoPic = lawyerNoPic;
        this.lawyerDuty = lawyerDuty;
    }

    /**
     * Takes userName second and userType third, an order unlike the fourteen-argument form, and
     * adds the five fields from authType to authStatus. It leaves lawfirmName, lawyerYear,
     * mobileNo and lawyerDuty null. The all-String overloads are told apart only by their counts
     * of fifteen, fourteen and eight.
     */
    public  UserLawyerCertifyBean( String userId,String userName, String userType,String lawyerStatus,String lawyerNo, String province, String city,String email,String lawyerNoPic,String authType,String compName,String deptInfo,String userDuty,String authStatus,String auditDemo) {
        this.userId = userId;
        this.userType = userType;
        this.lawyerStatus = lawyerStatus;
        this.userName = userName;
        this.lawyerNo = lawyerNo;
        this.province = province;
        this.city = city;
        this.email = email;
        this.lawyerNoPic = lawyerNoPic;
        this.authType = authType;
        this.compName = compName;
        this.deptInfo = deptInfo;
        this.userDuty = userDuty;
        this.authStatus = authStatus;
        this.auditDemo = auditDemo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
    }

    public String getLawyerNo() {
        return lawyerNo;
    }

    public void setLawyerNo(String lawyerNo) {
        this.lawyerNo = lawyerNo;
    }

    public String getLawyerYear() {
        return lawyerYear;
    }

    public void setLawyerYear(String lawyerYear) {
        this.lawyerYear = lawyerYear;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLawyerStatus() {
        return lawyerStatus;
    }

    public void setLawyerStatus(String lawyerStatus) {
        this.lawyerStatus = lawyerStatus;
    }

    public String getLawyerNoPic() {
        return lawyerNoPic;
    }

    public void setLawyerNoPic(String lawyerNoPic) {
        this.lawyerNoPic = lawyerNoPic;
    }

    public String getAuditDemo() {
        return auditDemo;
    }

    public void setAuditDemo(String auditDemo) {
        this.auditDemo = auditDemo;
    }

    public Integer getReceivable() {
        return receivable;
    }

    public void setReceivable(Integer receivable) {
        this.receivable = receivable;
    }

    /**
     * Returns the stored list reference; the qualified nested name here and the short name in the
     * setter denote the same type.
     */
    public ArrayList<UserLawyerCertifyBean.AdvFiledEntity> getAdvFiledList() {
        return advFiledList;
    }

    public void setAdvFiledList(ArrayList<AdvFiledEntity> advFiledList) {
        this.advFiledList = advFiledList;
    }

    public ArrayList<String> getAdvIndustryList() {
        return advIndustryList;
    }

    public void setAdvIndustryList(ArrayList<String> advIndustryList) {
        this.advIndustryList = advIndustryList;
    }
}
