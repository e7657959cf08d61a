/*
 * Models a company profile response in three parts: a concise company record, a nullable monitor
 * flag, and a dimension-count block of named items. The concise record nests a shareholder page
 * and a staff page, each made of a total count plus a list of rows. Its tag and contact lists
 * reuse nested types of EciBean. Most fields are read only through getters. The shareholder and
 * staff rows also let callers set currentNum, totalNum, companyName and operName after reading,
 * and the dimension block and its items have constructors for building them locally.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import com.galvorio.user.app.ui.main.bean.EciBean;
import java.util.List;

public class EnterpriseResponse {
    private CompanyConciseVOBean companyConciseVO;
    /**
     * monitor is a boxed Boolean with three states: true, false and null. Using it directly as an
     * if condition unboxes it and throws NullPointerException when it is null, so compare with
     * Boolean.TRUE.equals or check for null first.
     */
    private Boolean monitor;
    private EciDimensionCountVOBean eciDimensionCountVO;

    public CompanyConciseVOBean getCompanyConciseVO() {
        return companyConciseVO;
    }

    public Boolean getMonitor() {
        return monitor;
    }

    public EciDimensionCountVOBean getEciDimensionCountVO() {
        return eciDimensionCountVO;
    }

    /**
     * Every text field here, including the dates, regCapital and scale, is a plain string. No
     * parsing or validation happens in this class, so callers must handle null and free-form
     * values. The list fields default to null rather than empty.
     */
    public static class CompanyConciseVOBean {
        private String keyNo;
        private String name;
        private String regStatusStd;
        private String cancelDate;
        private String cancelReason;
        private String revokeDate;
        private String revokeReason;
        private String companyType;
        private String crawledTime;
        private String creditCode;
        private String description;
        private String historyNames;
        private String legalAppellation;
        private String regCapital;
        private String regNumber;
        private String scale;
        private String startDate;
        /**
         * displayEnums holds integers whose meaning is not defined in this class. It is null until
         * filled.
         */
        private List<Integer> displayEnums;
        /**
         * tags and tellInfo use nested types of EciBean, so changing those types changes what this
         * response can hold and read back.
         */
        private List<EciBean.TagsEntitiesBean> tags;
        private List<EciBean.TellInfoBean> tellInfo;
        /**
         * Each legal-entity entry carries id, name, type and deleted, all as strings. Because
         * deleted is a String and not a boolean, a check on it must compare its text.
         */
        private List<LegalEntityVOList> legalEntityVOList;
        private CompanyHoldersBean companyHolders;
        private CompanyStaffsBean companyStaffs;

        public String getKeyNo() {
            return keyNo;
        }

        public String getName() {
            return name;
        }

        public String getRegStatusStd() {
            return regStatusStd;
        }

        public String getCancelDate() {
            return cancelDate;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public String getRevokeDate() {
            return revokeDate;
        }

        public String getRevokeReason() {
            return revokeReason;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getCrawledTime() {
            return crawledTime;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getDescription() {
            return description;
        }

        public String getHistoryNames() {
            return historyNames;
        }

        public String getLegalAppellation() {
            return legalAppellation;
        }

        public String getRegCapital() {
            return regCapital;
        }

        public String getRegNumber() {
            return regNumber;
        }

        public String getScale() {
            return scale;
        }

        public String getStartDate() {
            return startDate;
        }

        public List<Integer> getDisplayEnums() {
            return displayEnums;
        }

        public List<EciBean.TagsEntitiesBean> getTags() {
            return tags;
        }

        public List<EciBean.TellInfoBean> getTellInfo() {
            return tellInfo;
        }

        public List<LegalEntityVOList> getLegalEntityVOList() {
            return legalEntityVOList;
        }

        public CompanyHoldersBean getCompanyHolders() {
            return companyHolders;
        }

        public CompanyStaffsBean getCompanyStaffs() {
            return companyStaffs;
        }

        public static class LegalEntityVOList {
            private String id;
            private String name;
            private String type;
            private String deleted;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getDeleted() {
                return deleted;
            }

        }

        /**
         * The shareholder page holds totalNum and dataList independently. Nothing keeps totalNum
         * equal to dataList.size(), so use totalNum where a count is shown and dataList only for
         * the rows it actually contains.
         */
        public static class CompanyHoldersBean {
            private int totalNum;
            private List<DataListBean> dataList;

            public int getTotalNum() {
                return totalNum;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            /**
             * In each row, the fields up to tagList are read-only. currentNum, totalNum,
             * companyName and operName also have setters, so a caller can write its own values
             * into each row after the list is read. Until that happens they hold 0 or null.
             */
            public static class DataListBean {
                private String hid;
                private String holderId;
                private String holderName;
                private String holderType;
                /**
                 * percent is a string. Any arithmetic or numeric comparison needs parsing and must
                 * handle null or non-numeric text.
                 */
                private String percent;
                /**
                 * relateCompanyCount is a primitive int and reads 0 when absent, so 0 cannot be
                 * told apart from a missing value.
                 */
                private int relateCompanyCount;
                private String companyId;
                private List<HolderTaglistBean> tagList;
                private int currentNum;
                private int totalNum;
                private String companyName;
                private String operName;

                public String getHid() {
                    return hid;
                }

                public String getHolderId() {
                    return holderId;
                }

                public String getHolderName() {
                    return holderName;
                }

                public String getHolderType() {
                    return holderType;
                }

                public String getPercent() {
                    return percent;
                }

                public int getRelateCompanyCount() {
                    return relateCompanyCount;
                }

                public String getCompanyId() {
                    return companyId;
                }

                public List<HolderTaglistBean> getTagList() {
                    return tagList;
                }

                public int getCurrentNum() {
                    return currentNum;
                }

                public void setCurrentNum(int currentNum) {
                    this.currentNum = currentNum;
                }

                public int getTotalNum() {
                    return totalNum;
                }

                public void setTotalNum(int totalNum) {
                    this.totalNum = totalNum;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public String getOperName() {
                    return operName;
                }

                public void setOperName(String operName) {
                    this.operName = operName;
                }

                /**
                 * Each holder tag pairs a display name with a tagCode string, both null unless
                 * filled from outside.
                 */
                public static class HolderTaglistBean {
                    private String name;
                    private String tagCode;

                    public String getName() {
                        return name;
                    }

                    public String getTagCode() {
                        return tagCode;
                    }

                }
            }
        }

        /**
         * The staff page has the same shape as the shareholder page: an independent totalNum and a
         * list of rows. Staff rows use DataListBeanX, which has staffId, staffName and position in
         * place of the holder fields and no tag list.
         */
        public static class CompanyStaffsBean {
            private int totalNum;
            private List<DataListBeanX> dataList;

            public int getTotalNum() {
                return totalNum;
            }

            public List<DataListBeanX> getDataList() {
                return dataList;
            }

            public static class DataListBeanX {
                private String hid;
                private String staffId;
                private String staffName;
                private String position;
                private int relateCompanyCount;
                private String companyId;
                /**
                 * As in the shareholder rows, these four fields are the only writable ones. They
                 * start at 0 or null and hold only what a caller sets.
                 */
                private int currentNum;
                private int totalNum;
                private String companyName;
                private String operName;

                public String getHid() {
                    return hid;
                }

                public String getStaffId() {
                    return staffId;
                }

                public String getStaffName() {
                    return staffName;
                }

                public String getPosition() {
                    return position;
                }

                public int getRelateCompanyCount() {
                    return relateCompanyCount;
                }

                public String getCompanyId() {
                    return companyId;
                }

                public int getCurrentNum() {
                    return currentNum;
                }

                public void setCurrentNum(int currentNum) {
                    this.currentNum = currentNum;
                }

                public int getTotalNum() {
                    return totalNum;
                }

                public void setTotalNum(int totalNum) {
                    this.totalNum = totalNum;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public String getOperName() {
                    return operName;
                }

                public void setOperName(String operName) {
                    this.operName = operName;
                }

            }
        }
    }

    /**
     * The dimension-count block holds a project name, a list of items and a total string. Its
     * constructor sets only projectName and items, so total stays null on instances built here and
     * getTotal returns null for them.
     */
    public static class EciDimensionCountVOBean {
        private String projectName;
        private List<ItemsBean> items;
        private String total;

        /**
         * items is stored as the passed reference, so later changes the caller makes to that list
         * are visible through getItems.
         */
        public EciDimensionCountVOBean(String projectName, List<ItemsBean> items) {
            this.projectName = projectName;
            this.items = items;
        }

        public String getProjectName() {
            return projectName;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Each item has name, count, code, value and routing, all strings. count is text, so
         * summing counts across items needs parsing and must skip or handle null.
         */
        public static class ItemsBean {
            private String name;
            private String count;
            private String code;
            private String value;
            private String routing;

            /**
             * This constructor sets only name and count, leaving code, value and routing null. For
             * example, new ItemsBean("a", "3") returns null from getCode, getValue and getRouting,
             * so code that reads those fields must handle items built this way.
             */
            public ItemsBean(String name, String count) {
                this.name = name;
                this.count = count;
            }

            public String getName() {
                return name;
            }

            public String getCount() {
                return count;
            }

            public String getCode() {
                return code;
            }

            public String getValue() {
                return value;
            }

            public String getRouting() {
                return routing;
            }

        }
    }

    /**
     * Groups two nested types and holds no state of its own. The outer class has no field of
     * either type.
     */
    public static class EciDetailMGBean {
        public static class OriginalNameBean {
            private String name;

            /**
             * OriginalNameBean can be built with a name directly. TagListBean has only the default
             * constructor, so its name stays null unless filled from outside its methods.
             */
            public OriginalNameBean(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

        }

        public static class TagListBean {
            private String name;

            public String getName() {
                return name;
            }

        }
    }
}
