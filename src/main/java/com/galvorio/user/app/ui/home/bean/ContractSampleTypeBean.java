package com.galvorio.user.app.ui.home.bean;

import java.util.List;

/**
 * The contract template types and how many templates there are.
 */
public class ContractSampleTypeBean {
    private int totalCount;
    private List<TypeListBean> typeList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    /**
     * A template type: its name and how many templates it has.
     */
    public static class TypeListBean {
        private String typeName;
        private int count;

        public String getTypeName() {
            return typeName;
        }

        public int getCount() {
            return count;
        }
    }
}
