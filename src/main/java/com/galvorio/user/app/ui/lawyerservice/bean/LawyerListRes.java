package com.galvorio.user.app.ui.lawyerservice.bean;

import com.galvorio.user.app.ui.me.bean.MedalRecordBean;
import java.util.List;

/**
 * Presents one lawyer row with read-only id, image, name, appellation, flags, medals, grey tags,
 * work years, practice fields, city and an FfRegion value.
 */
public class LawyerListRes {
    private String id;
    private String lawyerImg;
    private String lawyerName;
    private String lawyerAppellation;
    /**
     * authFlag and enterFlag are boxed Integers and lawyerFlag is a String, so null means no value
     * and each needs its own null check before comparing.
     */
    private Integer authFlag;
    private Integer enterFlag;
    private String lawyerFlag;
    /**
     * Both list fields default to null rather than an empty list when no value is supplied.
     */
    private List<MedalRecordBean> medalList;
    private List<String> greyTagList;
    private Integer workYear;
    private String advFieldDisplay;
    private String city;
    private FfRegion confirmRegion;

    public String getId() {
        return id;
    }

    public String getLawyerImg() {
        return lawyerImg;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public String getLawyerAppellation() {
        return lawyerAppellation;
    }

    public Integer getAuthFlag() {
        return authFlag;
    }

    public Integer getEnterFlag() {
        return enterFlag;
    }

    public String getLawyerFlag() {
        return lawyerFlag;
    }

    public List<MedalRecordBean> getMedalList() {
        return medalList;
    }

    public List<String> getGreyTagList() {
        return greyTagList;
    }

    public Integer getWorkYear() {
        return workYear;
    }

    public String getAdvFieldDisplay() {
        return advFieldDisplay;
    }

    public String getCity() {
        return city;
    }

    public FfRegion getConfirmRegion() {
        return confirmRegion;
    }

}
