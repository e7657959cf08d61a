/*
 * A Serializable holder for a person-authentication response. It has the same fields and accessors
 * as AuthPersonReq, but as a separate type one cannot be passed where the other is expected.
 */
package com.galvorio.user.app.ui.auth.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable works because every field is a String or an ArrayList.
 */
public class AuthPersonRes implements Serializable {
  public String identity;
  public String compName;
  public String userName;

  public String province;
  public String city;
  public String county;

  /**
   * The lists are private while the string fields are public, so the lists can only be read or
   * replaced through the accessors.
   */
  private ArrayList<String> advIndustryList;
  private ArrayList<String> advFiledNewList;

  public String getCity() {
    return city;
  }

  public String getIdentity() {
    return identity;
  }

  public String getCompName() {
    return compName;
  }

  public String getUserName() {
    return userName;
  }

  public String getProvince() {
    return province;
  }

  public String getCounty() {
    return county;
  }

  /**
   * Returns the stored list itself rather than a copy. It is null unless a setter or
   * deserialization has filled it.
   */
  public ArrayList<String> getAdvIndustryList() {
    return advIndustryList;
  }

  public ArrayList<String> getAdvFiledNewList() {
    return advFiledNewList;
  }

  /**
   * Keeps the caller's list reference; later changes to it through that reference are seen here.
   */
  public void setAdvIndustryList(ArrayList<String> advIndustryList) {
    this.advIndustryList = advIndustryList;
  }

  public void setAdvFiledNewList(ArrayList<String> advFiledNewList) {
    this.advFiledNewList = advFiledNewList;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public void setCounty(String county) {
    this.county = county;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setIdentity(String identity) {
    this.identity = identity;
  }

  public void setCompName(String compName) {
    this.compName = compName;
  }
}
