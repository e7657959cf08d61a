/*
 * Read-only listing entry with an id, a description, two int type codes, an area, a publish time,
 * an int status, an apply count and a list of avatar strings. It exposes only getters.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.cooperation;

import java.util.List;

public class CooperationListEntity {
    private int id;
    private String serviceDesc;
    private int lawyerServiceSubType;
    private int serviceType;
    private String publishArea;
    private String publishTime;
    private int serviceStatus;
    /**
     * applyNum and the avatar list are independent fields, so the count need not match the list
     * size.
     */
    private int applyNum;
    private List<String> applyAvatarList;

    public int getId() {
        return id;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getPublishArea() {
        return publishArea;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public List<String> getApplyAvatarList() {
        return applyAvatarList;
    }

}
