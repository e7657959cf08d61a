/*
 * Holds one consultation order as private fields exposed through plain getters and setters, with
 * three nested Serializable types for the rating record, the current-lawyer figures and the
 * assigned lawyer's profile. No method computes, validates or converts: every setter stores its
 * argument as given and every getter returns the stored value. Any rule about ranges or
 * combinations of fields therefore belongs to the code that fills or reads the bean. Setters can
 * be called in any order, and the nested objects are reached only through the outer bean's fields,
 * which is why they must be Serializable too.
 */
package com.galvorio.user.app.ui.consult.bean;

import com.galvorio.user.app.ui.me.bean.MedalRecordBean;

import java.io.Serializable;
import java.util.List;

/**
 * 立即咨询数据实体类
 */
public class ConsultOrderBean implements Serializable {

    /**
     * Primitive fields read 0 or false until set, so a missing value cannot be told apart from a
     * real zero. Only the Integer fields (caseInfoConfirmStatus, cashBackStatus,
     * lawyerServiceAssessId, soldierDiscount) and the object fields stay null when absent. No
     * serialVersionUID is declared, so Java serialization derives one from the class shape;
     * adding, removing or retyping a field makes instances serialized before the change fail to
     * read back.
     */
    private String accId;
    private int agreeRecommend;
    private AssessInfoBean assessInfo;
    /**
     * Money comes in two types here: caseAmt, deductionMoney and intentionMoney are ints, while
     * cashBackAmt, discountAmt, orderAmt and transAmt are Strings. Combining them needs an
     * explicit parse, and a null or non-numeric String makes that parse throw.
     */
    private int caseAmt;
    /**
     * Boxed, so it is null when absent; comparing it with an int or switching on it unboxes it and
     * throws NullPointerException when it was never set.
     */
    private Integer caseInfoConfirmStatus;
    private String cashBackAmt;
    private Integer cashBackStatus;
    private String city;
    private long continueTime;
    private String county;
    /**
     * Null unless supplied; read expectTime or onlineLawyer only after a null check.
     */
    private CurrentLawyerInfoVOBean currentLawyerInfoVO;
    private String debtor;
    private int deductionMoney;
    private String discountAmt;
    private String discountMoneyDesc;
    private int distributeCount;
    /**
     * Exposed as isDistributeRefuse, the JavaBeans form for a boolean property; a bean that never
     * had it set reads false.
     */
    private boolean distributeRefuse; //分发-律师是否拒绝(TURE已拒绝，FALSE未拒绝)
    /**
     * Time points such as distributeStartTime, payTime, serviceStartTime, serviceEndTime,
     * serviceCancelTime and timeCreated are Strings kept in whatever format they were given;
     * nothing in this class parses or compares them.
     */
    private String distributeStartTime;
    private int distributeType;
    private int fightTime;
    private int id;
    private int intentionMoney;
    private String intentionOrderId;
    /**
     * The explicit 0 equals Java's default for an int, so an order that never receives this value
     * reads 0, the same as one that received 0.
     */
    private int lawyerFinish = 0;
    private LawyerInfoBean lawyerInfo;
    private int lawyerLevel;
    private Integer lawyerServiceAssessId;
    private int lawyerServiceSubType;
    private int lawyerServiceType;
    /**
     * The lawyer's user id is held three times: here, in AssessInfoBean and in LawyerInfoBean.
     * Nothing in these classes keeps the copies equal, so code that changes one must set the
     * others itself.
     */
    private int lawyerUserId;
    private String mobile;
    private String orderAmt;
    private String orderContent;
    private String orderId;
    private String payTime;
    private String province;
    private String publishArea;
    private String publisherName;
    private String serviceCancelTime;
    private String serviceDesc;
    private String serviceDuration;
    private String serviceEndTime;
    private String serviceExtDesc;
    private String serviceModeUnit;
    private int serviceStartPopup;
    private String serviceStartTime;
    private int serviceStatus;
    private int serviceType;
    private Integer soldierDiscount;
    private String specification;
    private String timeCreated;
    private String transAmt;
    /**
     * An int here, whereas FreeQaRes stores userId as a String, so matching users across the two
     * beans needs a conversion.
     */
    private int userId;
    private String userName;
    /**
     * The wait fields and continueTime are long counts stored exactly as given; nothing here
     * counts them down or relates them to the String time fields.
     */
    private long waitDealWithSecond;
    private long waitDirectSecond;
    private long waitPaySecond;
    private long waitTime;
    /**
     * Starts at 0 explicitly, which matches the int default, so a bean built without setReadStatus
     * reads 0.
     */
    private int readStatus = 0;

    public String getAccId() {
        return accId;
    }

    public int getAgreeRecommend() {
        return agreeRecommend;
    }

    /**
     * Returns the stored nested instance itself, so changes made through it show up in this bean
     * and in anything else holding the same object.
     */
    public AssessInfoBean getAssessInfo() {
        return assessInfo;
    }

    public int getCaseAmt() {
        return caseAmt;
    }

    /**
     * Can return null; assign the result to an Integer or check for null before treating it as an
     * int.
     */
    public Integer getCaseInfoConfirmStatus() {
        return caseInfoConfirmStatus;
    }

    public String getCashBackAmt() {
        return cashBackAmt;
    }

    public Integer getCashBackStatus() {
        return cashBackStatus;
    }

    public String getCity() {
        return city;
    }

    public long getContinueTime() {
        return continueTime;
    }

    public String getCounty() {
        return county;
    }

    public CurrentLawyerInfoVOBean getCurrentLawyerInfoVO() {
        return currentLawyerInfoVO;
    }

    public String getDebtor() {
        return debtor;
    }

    public int getDeductionMoney() {
        return deductionMoney;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public String getDiscountMoneyDesc() {
        return discountMoneyDesc;
    }

    public int getDistributeCount() {
        return distributeCount;
    }

    public String getDistributeStartTime() {
        return distributeStartTime;
    }

    public int getDistributeType() {
        return distributeType;
    }

    public int getFightTime() {
        return fightTime;
    }

    public int getId() {
        return id;
    }

    public int getIntentionMoney() {
        return intentionMoney;
    }

    public String getIntentionOrderId() {
        return intentionOrderId;
    }

    public int getLawyerFinish() {
        return lawyerFinish;
    }

    /**
     * Returns null when no lawyer profile was set.
     */
    public LawyerInfoBean getLawyerInfo() {
        return lawyerInfo;
    }

    public int getLawyerLevel() {
        return lawyerLevel;
    }

    public Integer getLawyerServiceAssessId() {
        return lawyerServiceAssessId;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public int getLawyerServiceType() {
        return lawyerServiceType;
    }

    public int getLawyerUserId() {
        return lawyerUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getProvince() {
        return province;
    }

    public String getPublishArea() {
        return publishArea;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getServiceCancelTime() {
        return serviceCancelTime;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public String getServiceExtDesc() {
        return serviceExtDesc;
    }

    public String getServiceModeUnit() {
        return serviceModeUnit;
    }

    public int getServiceStartPopup() {
        return serviceStartPopup;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public int getServiceType() {
        return serviceType;
    }

    public Integer getSoldierDiscount() {
        return soldierDiscount;
    }

    public String getSpecification() {
        return specification;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getWaitDealWithSecond() {
        return waitDealWithSecond;
    }

    public long getWaitDirectSecond() {
        return waitDirectSecond;
    }

    public long getWaitPaySecond() {
        return waitPaySecond;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public boolean isDistributeRefuse() {
        return distributeRefuse;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAgreeRecommend(int agreeRecommend) {
        this.agreeRecommend = agreeRecommend;
    }

    /**
     * Stores the reference without copying, so the caller and this bean share one AssessInfoBean
     * afterwards.
     */
    public void setAssessInfo(AssessInfoBean assessInfo) {
        this.assessInfo = assessInfo;
    }

    public void setCaseAmt(int caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCaseInfoConfirmStatus(Integer caseInfoConfirmStatus) {
        this.caseInfoConfirmStatus = caseInfoConfirmStatus;
    }

    public void setCashBackAmt(String cashBackAmt) {
        this.cashBackAmt = cashBackAmt;
    }

    public void setCashBackStatus(Integer cashBackStatus) {
        this.cashBackStatus = cashBackStatus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContinueTime(long continueTime) {
        this.continueTime = continueTime;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCurrentLawyerInfoVO(CurrentLawyerInfoVOBean currentLawyerInfoVO) {
        this.currentLawyerInfoVO = currentLawyerInfoVO;
    }

    public void setDebtor(String debtor) {
        this.debtor = debtor;
    }

    public void setDeductionMoney(int deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public void setDiscountMoneyDesc(String discountMoneyDesc) {
        this.discountMoneyDesc = discountMoneyDesc;
    }

    public void setDistributeCount(int distributeCount) {
        this.distributeCount = distributeCount;
    }

    public void setDistributeRefuse(boolean distributeRefuse) {
        this.distributeRefuse = distributeRefuse;
    }

    public void setDistributeStartTime(String distributeStartTime) {
        this.distributeStartTime = distributeStartTime;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }

    public void setFightTime(int fightTime) {
        this.fightTime = fightTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntentionMoney(int intentionMoney) {
        this.intentionMoney = intentionMoney;
    }

    public void setIntentionOrderId(String intentionOrderId) {
        this.intentionOrderId = intentionOrderId;
    }

    /**
     * Overwrites the initial 0 with any int; no check limits the value.
     */
    public void setLawyerFinish(int lawyerFinish) {
        this.lawyerFinish = lawyerFinish;
    }

    public void setLawyerInfo(LawyerInfoBean lawyerInfo) {
        this.lawyerInfo = lawyerInfo;
    }

    public void setLawyerLevel(int lawyerLevel) {
        this.lawyerLevel = lawyerLevel;
    }

    public void setLawyerServiceAssessId(Integer lawyerServiceAssessId) {
        this.lawyerServiceAssessId = lawyerServiceAssessId;
    }

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setLawyerServiceType(int lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public void setLawyerUserId(int lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPublishArea(String publishArea) {
        this.publishArea = publishArea;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setServiceCancelTime(String serviceCancelTime) {
        this.serviceCancelTime = serviceCancelTime;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceDuration(String serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setServiceExtDesc(String serviceExtDesc) {
        this.serviceExtDesc = serviceExtDesc;
    }

    public void setServiceModeUnit(String serviceModeUnit) {
        this.serviceModeUnit = serviceModeUnit;
    }

    public void setServiceStartPopup(int serviceStartPopup) {
        this.serviceStartPopup = serviceStartPopup;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    /**
     * Any int is accepted unchecked, so an out-of-range status is stored as is.
     */
    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setSoldierDiscount(Integer soldierDiscount) {
        this.soldierDiscount = soldierDiscount;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setTimeCreated(String timeCreated) {
        this.timeCreated = timeCreated;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWaitDealWithSecond(long waitDealWithSecond) {
        this.waitDealWithSecond = waitDealWithSecond;
    }

    public void setWaitDirectSecond(long waitDirectSecond) {
        this.waitDirectSecond = waitDirectSecond;
    }

    public void setWaitPaySecond(long waitPaySecond) {
        this.waitPaySecond = waitPaySecond;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * A rating left on the order: a grade, free text, labels and a time String, with ids tying it
     * to a lawyer and a service. It must stay Serializable because the outer bean holds it in a
     * field, and serializing an order also writes this object.
     */
    public static class AssessInfoBean implements Serializable {

        private int id;
        /**
         * Boxed, so null when absent, unlike the int fields beside it, which read 0.
         */
        private Integer cooperateWish;
        private int lawyerServiceId;
        private int lawyerUserId;
        private String rankContent;
        private int rankGrade;
        /**
         * Written during serialization only if the runtime List type is serializable, which holds
         * for common implementations such as ArrayList.
         */
        private List<String> rankLabel;
        private String rankTime;

        public int getId() {
            return id;
        }

        public Integer getCooperateWish() {
            return cooperateWish;
        }

        public int getLawyerServiceId() {
            return lawyerServiceId;
        }

        public int getLawyerUserId() {
            return lawyerUserId;
        }

        public String getRankContent() {
            return rankContent;
        }

        public int getRankGrade() {
            return rankGrade;
        }

        /**
         * Hands back the stored list itself, not a copy, so adding or removing labels through it
         * changes this object; it is null if never set.
         */
        public List<String> getRankLabel() {
            return rankLabel;
        }

        public String getRankTime() {
            return rankTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCooperateWish(Integer cooperateWish) {
            this.cooperateWish = cooperateWish;
        }

        public void setLawyerServiceId(int lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public void setLawyerUserId(int lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }

        public void setRankContent(String rankContent) {
            this.rankContent = rankContent;
        }

        public void setRankGrade(int rankGrade) {
            this.rankGrade = rankGrade;
        }

        public void setRankLabel(List<String> rankLabel) {
            this.rankLabel = rankLabel;
        }

        public void setRankTime(String rankTime) {
            this.rankTime = rankTime;
        }
    }

    /**
     * Two int figures that read 0 when never set, so an unsupplied value looks the same as a real
     * zero.
     */
    public static class CurrentLawyerInfoVOBean implements Serializable {

        private int expectTime;
        private int onlineLawyer;

        public int getExpectTime() {
            return expectTime;
        }

        public int getOnlineLawyer() {
            return onlineLawyer;
        }

        public void setExpectTime(int expectTime) {
            this.expectTime = expectTime;
        }

        public void setOnlineLawyer(int onlineLawyer) {
            this.onlineLawyer = onlineLawyer;
        }
    }

    /**
     * Profile of the lawyer tied to the order, shown through plain accessors; it is Serializable
     * for the same reason as the other nested types.
     */
    public static class LawyerInfoBean implements Serializable {
        /**
         * medalList : 勋章对象集合
         * orderNum : 接单量
         * period : 执业经历
         */

        private String advFiled;
        private String avatar;
        private String currLawFirm;
        private String lawyerName;
        private int lawyerUserId;
        private int orderNum;
        /**
         * Boxed so a missing value stays null, while orderNum, an int, reads 0 when unset.
         */
        private Integer period;
        /**
         * Serializing the order succeeds only if this list and every MedalRecordBean in it are
         * serializable, since Java serialization writes them along with the lawyer profile.
         */
        private List<MedalRecordBean> medalList;

        /**
         * Returns the stored list itself, so callers edit this profile's medals when they change
         * it; null if never set.
         */
        public List<MedalRecordBean> getMedalList() {
            return medalList;
        }

        public void setMedalList(List<MedalRecordBean> medalList) {
            this.medalList = medalList;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public Integer getPeriod() {
            return period;
        }

        public void setPeriod(Integer period) {
            this.period = period;
        }

        public String getAdvFiled() {
            return advFiled;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCurrLawFirm() {
            return currLawFirm;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public int getLawyerUserId() {
            return lawyerUserId;
        }

        public void setAdvFiled(String advFiled) {
            this.advFiled = advFiled;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCurrLawFirm(String currLawFirm) {
            this.currLawFirm = currLawFirm;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public void setLawyerUserId(int lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }
    }
}
