/*
 * Maps payment type strings to display names and back, falling back to the ALI constant when
 * nothing matches. The fields are not final and have public setters, so a setter call changes that
 * constant for the whole process and changes what both lookups match.
 */
package com.galvorio.user.app.enums;

import com.galvorio.user.app.utils.ListUtils;

public enum PayEnum {

    ALI("ALI", "支付宝"),
    WX("WX", "微信支付"),
     YINGB("YINGB", "余额支付");



    private String payType;
    private String payName;

   private PayEnum(String payType, String payName){
       this.payType=payType;
        this.payName=payName;
   }


    public String getPayName() {
        return payName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }




    /**
     * A null or unknown payType yields ALI's name, and matching is exact and case-sensitive.
     */
    public static String getNameByType(String payType){
        String payName = ALI.payName;
        for(PayEnum pe : PayEnum.values()){
            if(pe.payType.equals(payType)){
                payName = pe.payName;
                break;
            }
        }
        return payName;
    }


    /**
     * Input that ListUtils.isEmpty reports as empty returns ALI's type before any scan.
     */
    public static String getTypeByName(String payName){
        if(ListUtils.isEmpty(payName)) return ALI.payType;
        String payType = ALI.payType;
        for(PayEnum pe : PayEnum.values()){
            if(pe.payName.equals(payName)){
                payType = pe.payType;
                break;
            }
        }
        return payType;
    }

    @Override
    public String toString(){
       return "PayEnum{" +
               "payType='" + payType + '\'' +
               ", payName='" + payName + '\'' +
               '}';
    }

}
