/*
 * Exposes read-only avatar, province, city, current law firm and a list of MedalRecordBean
 * entries; no constructor or setter here assigns them.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import com.galvorio.user.app.ui.me.bean.MedalRecordBean;
import java.util.List;

public class LawyerDetailRes {
    private String avatar;
    private String province;
    private String city;
    private String currLawFirm;
    /**
     * Defaults to null rather than an empty list, so callers must check it before iterating.
     */
    private List<MedalRecordBean> medalList;

    public String getAvatar() {
        return avatar;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCurrLawFirm() {
        return currLawFirm;
    }

    public List<MedalRecordBean> getMedalList() {
        return medalList;
    }

}
