/*
 * Carries a service tip as a custom chat attachment: eleven fields, four integer codes and seven
 * strings, are filled through setters before sending and read through getters after receiving.
 * packData writes every field into a fastjson JSONObject under the KEY_ constants, and parseData
 * reads the same keys back. The two methods must stay in step on key names, or a sent message will
 * not parse back into the same fields. The type number handed to CustomAttachment is fixed in the
 * constructor.
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

public class SerTipAttachment2 extends CustomAttachment {


    /**
     * The key text is "types" even though the constant is singular; changing the text would stop
     * payloads built with the current key from filling types.
     */
    private static final String KEY_TYPE = "types";
    private static final String KEY_LAWYERSERVICESUBTYPE = "lawyerServiceSubType";
    private static final String KEY_LAWYERSERVICETYPE = "lawyerServiceType";
    private static final String KEY_LAWYER_SERVICE_ID = "lawyerServiceId";

    private static final String KEY_SERVICETYPE = "serviceType";
    private static final String KEY_SERVICEDESC = "serviceDesc";
    private static final String KEY_PROVINCE = "province";
    private static final String KEY_CITY = "city";
    private static final String KEY_COUNTY = "county";
    private static final String KEY_TRANSAMT = "transAmt";
    private static final String KEY_USERNAME = "userName";


    /**
     * These are boxed Integer fields, so a key missing from the payload leaves null here rather
     * than zero.
     */
    private Integer types;
    private Integer lawyerServiceSubType;
    private Integer lawyerServiceType;
    private Integer lawyerServiceId;
    private Integer serviceType;
    private String serviceDesc;
    private String province;
    private String city;
    private String county;
    /**
     * The amount is held as text, so it passes through packData and parseData without any numeric
     * conversion.
     */
    private String transAmt;
    private String userName;


    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public Integer getLawyerServiceId() {
        return lawyerServiceId;
    }

    public Integer getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public Integer getLawyerServiceType() {
        return lawyerServiceType;
    }

    public String getProvince() {
        return province;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public Integer getTypes() {
        return types;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Passes 102 to CustomAttachment; no field is set here, so every getter returns null until a
     * setter or parseData fills it.
     */
    public SerTipAttachment2() {
        super(102);
    }

    @Override
    protected JSONObject packData() {
        // Null fields are still put into the map; fastjson's default serialization leaves null
        // entries out of the JSON text, and parseData then reads those keys back as null.
        JSONObject data = new JSONObject();
        data.put(KEY_TYPE, types);
        data.put(KEY_LAWYERSERVICESUBTYPE, lawyerServiceSubType);
        data.put(KEY_LAWYERSERVICETYPE, lawyerServiceType);
        data.put(KEY_LAWYER_SERVICE_ID, lawyerServiceId);
        data.put(KEY_SERVICETYPE, serviceType);
        data.put(KEY_SERVICEDESC, serviceDesc);
        data.put(KEY_PROVINCE, province);
        data.put(KEY_CITY, city);
        data.put(KEY_COUNTY, county);
        data.put(KEY_TRANSAMT, transAmt);
        data.put(KEY_USERNAME, userName);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getInteger and getString return null for absent keys, so a payload that carries only
        // some fields leaves the rest null rather than failing. The reading order differs from
        // packData's, but that does not matter because each key is looked up by name.
        types = data.getInteger(KEY_TYPE);
        lawyerServiceSubType = data.getInteger(KEY_LAWYERSERVICESUBTYPE);
        lawyerServiceType = data.getInteger(KEY_LAWYERSERVICETYPE);
        serviceType = data.getInteger(KEY_SERVICETYPE);
        lawyerServiceId = data.getInteger(KEY_LAWYER_SERVICE_ID);
        serviceDesc = data.getString(KEY_SERVICEDESC);
        province = data.getString(KEY_PROVINCE);
        city = data.getString(KEY_CITY);
        county = data.getString(KEY_COUNTY);
        transAmt = data.getString(KEY_TRANSAMT);
        userName = data.getString(KEY_USERNAME);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setLawyerServiceId(Integer lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public void setLawyerServiceSubType(Integer lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setLawyerServiceType(Integer lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public void setTypes(Integer types) {
        this.types = types;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
