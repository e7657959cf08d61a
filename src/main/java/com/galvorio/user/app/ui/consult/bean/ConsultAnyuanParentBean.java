/*
 * Holds a consult list result as plain mutable data: the outer object carries a total count, an
 * optional extra integer and a list of ConsultAnyuanBean entries, and each entry may hold one
 * LatestAnswerBean. None of the classes has any logic. Values go in through setters or direct
 * field writes and come back out of the getters unchanged. Nothing here ties the fields to each
 * other, so a caller must keep them consistent itself.
 */
package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks the whole object graph, so both nested classes also implement
 * Serializable. Whatever objects sit in the list and in the Object-typed fields must be
 * serializable too, or writing the parent fails with NotSerializableException.
 */
public class ConsultAnyuanParentBean implements Serializable {

    /**
     * An Integer rather than int, so it stays null until set. This lets a reader tell "absent"
     * apart from 0, unlike totalNum.
     */
    private Integer dataExtra;
    /**
     * Starts as null, not as an empty list, so callers must check before iterating.
     */
    private List<ConsultAnyuanBean> dataList;
    /**
     * Defaults to 0 and is stored separately from dataList. The code never compares it with
     * dataList.size(), so it may differ from the number of entries held.
     */
    private int totalNum;

    public Integer getDataExtra() {
        return dataExtra;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by every
     * holder of this bean.
     */
    public List<ConsultAnyuanBean> getDataList() {
        return dataList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setDataExtra(Integer dataExtra) {
        this.dataExtra = dataExtra;
    }

    /**
     * Keeps the caller's list reference without copying it. For serialization, the runtime List
     * implementation must itself be Serializable.
     */
    public void setDataList(List<ConsultAnyuanBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Declared static, so it can be created without an outer ConsultAnyuanParentBean instance.
     * Holds one consult entry.
     */
    public static class ConsultAnyuanBean implements Serializable {

        /**
         * The Integer fields here (lawyerServiceAssessId, serviceType, soldierDiscount) can be
         * null. Every int field reads as 0 when never set, so for those fields 0 and "not
         * provided" look the same.
         */
        private Integer lawyerServiceAssessId;
        private String specification;
        private int applyNum;
        private String industry;
        private String publishArea;
        /**
         * Null unless set. Callers must null-check it before reading answer details.
         */
        private LatestAnswerBean latestAnswer;
        /**
         * Money amounts such as serviceMoney, intentionMoney, deductionMoney, transAmt, caseAmt
         * and returnMoney are kept as Strings. Nothing here parses, rounds or validates them.
         */
        private String serviceMoney;
        private String orderContent;
        private int distributeType;
        private String serviceDesc;
        private int viewCount;
        /**
         * Time values such as distributeStartTime, publishTime and serviceTime are plain Strings,
         * with no format enforced or parsed here.
         */
        private String distributeStartTime;
        private String productCode;
        private int id;
        private String publishTime;
        private int caseStage;
        /**
         * waitDealWithSecond and waitPaySecond are fixed ints. They do not count down by
         * themselves; they change only when a setter is called.
         */
        private int waitDealWithSecond;
        private String transAmt;
        private String intentionMoney;
        private int lawyerServiceType;
        private String serviceTime;
        private Integer serviceType;
        private int lawyerServiceSubType;
        private int serviceStatus;
        private int waitPaySecond;
        private String deductionMoney;
        private String orderId;
        private int distributeStage;
        /**
         * Null until set. The getter and setter share the same list reference without a copy.
         */
        private List<String> applyAvatarList;
        private int otherArea;
        private String serviceMode;
        private int userId;
        private int applyFull;
        private int serviceModeConfirm;
        private String serviceExtDesc;
        private String accId;
        private int lawyerUserId;
        private Integer soldierDiscount;

        public String getAccId() {
            return accId;
        }

        public List<String> getApplyAvatarList() {
            return applyAvatarList;
        }

        public int getApplyFull() {
            return applyFull;
        }

        public int getApplyNum() {
            return applyNum;
        }


        /**
         * Reads caseAmt, which is declared further down the class. Java resolves fields by name
         * regardless of where they are declared, so this is the same instance field.
         */
        public String getCaseAmt() {
            return caseAmt;
        }

        public int getCaseStage() {
            return caseStage;
        }

        public String getDeductionMoney() {
            return deductionMoney;
        }

        public int getDistributeStage() {
            return distributeStage;
        }

        public String getDistributeStartTime() {
            return distributeStartTime;
        }

        public int getDistributeType() {
            return distributeType;
        }

        public int getId() {
            return id;
        }

        public String getIndustry() {
            return industry;
        }

        public String getIntentionMoney() {
            return intentionMoney;
        }

        public LatestAnswerBean getLatestAnswer() {
            return latestAnswer;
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

        public String getOrderContent() {
            return orderContent;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOtherArea() {
            return otherArea;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getPublishArea() {
            return publishArea;
        }

        public String getPublishTime() {
            return publishTime;
        }

        /**
         * Like caseAmt, returnMoney is declared near the end of the class but belongs to each
         * instance the same way.
         */
        public String getReturnMoney() {
            return returnMoney;
        }

        public String getServiceDesc() {
            return serviceDesc;
        }

        public String getServiceExtDesc() {
            return serviceExtDesc;
        }

        public String getServiceMode() {
            return serviceMode;
        }

        public int getServiceModeConfirm() {
            return serviceModeConfirm;
        }

        public String getServiceMoney() {
            return serviceMoney;
        }

        public int getServiceStatus() {
            return serviceStatus;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        /**
         * Returns the boxed value as is. Assigning it to an int when the field is null throws
         * NullPointerException.
         */
        public Integer getServiceType() {
            return serviceType;
        }

        public Integer getSoldierDiscount() {
            return soldierDiscount;
        }

        public String getSpecification() {
            return specification;
        }

        /**
         * The accessor names use "Tramsamt" while the field is transAmt. Tools that map by
         * JavaBeans property name see the property "tramsAmt", while tools that map by field name
         * see "transAmt". Renaming either side changes which name those tools use.
         */
        public String getTramsAmt() {
            return transAmt;
        }

        public int getUserId() {
            return userId;
        }

        public int getViewCount() {
            return viewCount;
        }

        public int getWaitDealWithSecond() {
            return waitDealWithSecond;
        }

        public int getWaitPaySecond() {
            return waitPaySecond;
        }

        public void setApplyAvatarList(List<String> applyAvatarList) {
            this.applyAvatarList = applyAvatarList;
        }

        public void setApplyFull(int applyFull) {
            this.applyFull = applyFull;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public void setCaseAmt(String caseAmt) {
            this.caseAmt = caseAmt;
        }

        public void setCaseStage(int caseStage) {
            this.caseStage = caseStage;
        }

        public void setDeductionMoney(String deductionMoney) {
            this.deductionMoney = deductionMoney;
        }

        public void setDistributeStage(int distributeStage) {
            this.distributeStage = distributeStage;
        }

        public void setDistributeStartTime(String distributeStartTime) {
            this.distributeStartTime = distributeStartTime;
        }

        public void setDistributeType(int distributeType) {
            this.distributeType = distributeType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setIntentionMoney(String intentionMoney) {
            this.intentionMoney = intentionMoney;
        }

        public void setLatestAnswer(LatestAnswerBean latestAnswer) {
            this.latestAnswer = latestAnswer;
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

        public void setOrderContent(String orderContent) {
            this.orderContent = orderContent;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOtherArea(int otherArea) {
            this.otherArea = otherArea;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setPublishArea(String publishArea) {
            this.publishArea = publishArea;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setReturnMoney(String returnMoney) {
            this.returnMoney = returnMoney;
        }

        public void setServiceDesc(String serviceDesc) {
            this.serviceDesc = serviceDesc;
        }

        public void setServiceExtDesc(String serviceExtDesc) {
            this.serviceExtDesc = serviceExtDesc;
        }

        public void setServiceMode(String serviceMode) {
            this.serviceMode = serviceMode;
        }

        public void setServiceModeConfirm(int serviceModeConfirm) {
            this.serviceModeConfirm = serviceModeConfirm;
        }

        public void setServiceMoney(String serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public void setServiceStatus(int serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        /**
         * Takes a primitive int and autoboxes it into the Integer field. A value stored through
         * this setter is therefore never null; serviceType is null only if the setter was never
         * called or the field was written directly.
         */
        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public void setSoldierDiscount(Integer soldierDiscount) {
            this.soldierDiscount = soldierDiscount;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        /**
         * Pairs with getTramsAmt: it writes transAmt under the property name "tramsAmt".
         */
        public void setTramsAmt(String transAmt) {
            this.transAmt = transAmt;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public void setWaitDealWithSecond(int waitDealWithSecond) {
            this.waitDealWithSecond = waitDealWithSecond;
        }

        public void setWaitPaySecond(int waitPaySecond) {
            this.waitPaySecond = waitPaySecond;
        }

        /**
         * These two fields are declared after the methods that use them. Declaration order does
         * not affect how instance fields are accessed, and both start as null.
         */
        private String caseAmt;
        private String returnMoney;

        /**
         * Also static, so it can be created on its own. It holds details of one answer and is
         * reached from an entry through getLatestAnswer.
         */
        public static class LatestAnswerBean implements Serializable {

            private int lawyerUserId;
            /**
             * Typed as Object, so any value can be stored here and in lawfirmName. Callers must
             * cast before use, and the stored object must be Serializable for the surrounding
             * graph to serialize.
             */
            private Object serviceTimeCreated;
            private int status;
            private int lawyerServiceId;
            private Object lawfirmName;
            private String answerContent;
            private String avatar;
            private String lawyerName;
            /**
             * A primitive boolean that defaults to false. Its getter follows the JavaBeans "is"
             * form, isFollow, so the property name is "follow".
             */
            private boolean follow;
            private String timeCreated;

            public String getAnswerContent() {
                return answerContent;
            }

            public String getAvatar() {
                return avatar;
            }

            /**
             * Returns Object, not String. Code that expects a name must check the runtime type
             * before casting, or it risks ClassCastException.
             */
            public Object getLawfirmName() {
                return lawfirmName;
            }

            public String getLawyerName() {
                return lawyerName;
            }

            public int getLawyerServiceId() {
                return lawyerServiceId;
            }

            public int getLawyerUserId() {
                return lawyerUserId;
            }

            public Object getServiceTimeCreated() {
                return serviceTimeCreated;
            }

            public int getStatus() {
                return status;
            }

            public String getTimeCreated() {
                return timeCreated;
            }

            /**
             * The JavaBeans boolean accessor for follow. It pairs with setFollow, so bean mappers
             * see a single readable and writable property.
             */
            public boolean isFollow() {
                return follow;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setFollow(boolean follow) {
                this.follow = follow;
            }

            /**
             * Accepts any Object with no type check, so nothing here enforces what getLawfirmName
             * later returns.
             */
            public void setLawfirmName(Object lawfirmName) {
                this.lawfirmName = lawfirmName;
            }

            public void setLawyerName(String lawyerName) {
                this.lawyerName = lawyerName;
            }

            public void setLawyerServiceId(int lawyerServiceId) {
                this.lawyerServiceId = lawyerServiceId;
            }

            public void setLawyerUserId(int lawyerUserId) {
                this.lawyerUserId = lawyerUserId;
            }

            public void setServiceTimeCreated(Object serviceTimeCreated) {
                this.serviceTimeCreated = serviceTimeCreated;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTimeCreated(String timeCreated) {
                this.timeCreated = timeCreated;
            }
        }
    }
}
