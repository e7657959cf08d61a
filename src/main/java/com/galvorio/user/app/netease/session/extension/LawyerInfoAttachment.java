/*
 * Lawyer card attachment with type code 203. Its six single-value fields travel as plain JSON
 * values and its three lists as JSON arrays; packData packs them directly and parseData rebuilds
 * them.
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galvorio.user.app.ui.me.bean.MedalRecordBean;

import java.util.List;

/**
 * 律师名片消息: a lawyer's profile, skills and medals.
 */
public class LawyerInfoAttachment extends CustomAttachment {

    /**
     * An Integer, so a card without userId reads back as null rather than 0.
     */
    private Integer userId;
    private String userName;
    private String avatar;
    private String city;
    private String lawyerNo;
    private String personProfile;
    private List<String> advFiledNewList;
    private List<String> advIndustryList;
    /**
     * Medal items are rebuilt as MedalRecordBean objects, so their JSON keys must match that
     * bean's properties.
     */
    private List<MedalRecordBean> medalList;

    public LawyerInfoAttachment() {
        super(203);
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getLawyerNo() {
        return lawyerNo;
    }

    public String getPersonProfile() {
        return personProfile;
    }

    public List<String> getAdvFiledNewList() {
        return advFiledNewList;
    }

    public List<String> getAdvIndustryList() {
        return advIndustryList;
    }

    public List<MedalRecordBean> getMedalList() {
        return medalList;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("userId", userId);
        data.put("userName", userName);
        data.put("avatar", avatar);
        data.put("city", city);
        data.put("lawyerNo", lawyerNo);
        data.put("personProfile", personProfile);
        // The lists go in as they are and become JSON arrays when the envelope is serialised.
        // fastjson leaves a null list out of the output by default.
        data.put("advFiledNewList", advFiledNewList);
        data.put("advIndustryList", advIndustryList);
        data.put("medalList", medalList);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        userId = data.getInteger("userId");
        userName = data.getString("userName");
        avatar = data.getString("avatar");
        city = data.getString("city");
        lawyerNo = data.getString("lawyerNo");
        personProfile = data.getString("personProfile");
        // Each array is read back as text and parsed with its element type. A missing key gives
        // null text, so the list stays null rather than empty.
        advFiledNewList = JSON.parseArray(data.getString("advFiledNewList"), String.class);
        advIndustryList = JSON.parseArray(data.getString("advIndustryList"), String.class);
        medalList = JSON.parseArray(data.getString("medalList"), MedalRecordBean.class);
    }
}
