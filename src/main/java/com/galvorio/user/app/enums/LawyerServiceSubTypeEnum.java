/*
 * Maps numeric service sub-type codes to description labels, and adds two static switches that
 * turn case stages and service codes into labels. getByCode and getDescCode both scan values() in
 * declaration order and compare codes with equals. getDescCode also asks UserUtils whether the
 * current user has lawyer identity, and for five codes it returns a different label to
 * non-lawyers. getCaseStage and getCaseAmt do not use the constants.
 */
package com.galvorio.user.app.enums;

import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.utils.ListUtils;

/**
 * 服务子类型
 */
public enum LawyerServiceSubTypeEnum {

    //103（在线咨询）
    IMG_CONSULT(101, "图文咨询"),
    PHONE_CONSULT(102, "电话咨询"),
    FREE_CONSULT(103, "公开咨询"),

    MUCH_ANSWER_QUESTION(901, "一问多答"),
    EXPERT_QUESTION(902, "行业专家请教"),


    //诉讼投资
    诉讼代理(201, "诉讼代理"),
    诉讼指导(202, "诉讼指导"),
    清收欠款(203, "清收欠款"),
    诉讼投资(204, "诉讼投资"),
    案件执行(205, "案件执行"),


    //常规服务
    代写合同(301, "代写合同(起草/审核)"),
    代写起诉状(302, "代写起诉状/答辩状"),
    代发律师函(303, "代发律师函"),

    //非诉讼投资
    尽调服务(401, "尽调服务"),
    非诉清收(402, "非诉清收"),
    调解纠纷(403, "调解纠纷"),

    //.法律团队
    私人律师团(602, "私人律师团"),

    //.法律团队
    企业云法务(601, "企业云法务"),


    //团队合作
    异地查档(801, "异地查档"),
    案源推荐(802, "案源推荐"),
    案件协作(803, "案件协作"),

    //公益
    公益咨询(1001, "公益咨询"),
    ;

    /**
     * Codes must stay unique, because both lookups return the first constant whose code matches.
     */
    private final Integer serviceCode;

    private final String serviceDesc;

    LawyerServiceSubTypeEnum(Integer serviceCode, String serviceDesc) {
        this.serviceCode = serviceCode;
        this.serviceDesc = serviceDesc;
    }

    public Integer getServiceCode() {
        return serviceCode;
    }


    public String getServiceDesc() {
        return serviceDesc;
    }

    /**
     * An unknown or null code returns null, since equals(null) is false for every constant.
     */
    public static LawyerServiceSubTypeEnum getByCode(Integer code) {
        for (LawyerServiceSubTypeEnum t : LawyerServiceSubTypeEnum.values()) {
            if (t.getServiceCode().equals(code)) {
                return t;
            }
        }
        return null;
    }


    //1未起诉 2.已起诉 3.已申请执行 4.终结本次执行
    public static String getCaseStage(Integer caseStage) {
        // caseStage must be non-null because the switch unboxes it; 1 and any value outside 1–4
        // keep this default, so 7 gives the same label as 1.
        String caseStageStr = "未起诉";
        switch (caseStage) {
            case 1:
                break;
            case 2:
                caseStageStr = "已起诉";
                break;
            case 3:
                caseStageStr = "已申请执行";
                break;
            case 4:
                caseStageStr = "终结本次执行";
                break;

        }

        return caseStageStr;
    }

    /**
     * The argument must be non-null because the switch unboxes it. 201, 202 and 403 share one
     * label, 203, 204, 205 and 402 share another, and any other code (101, for example) gets the
     * default.
     */
    public static String getCaseAmt(Integer serviceCode) {
        switch (serviceCode) {
            case 201:
                return "标的额";//诉讼代理
            case 202:
                return "标的额";//诉讼指导
            case 203:
                return "欠款金额";//清收欠款
            case 204:
                return "欠款金额";  //诉讼投资
            case 205:
                return "欠款金额";//案件执行
            case 402:
                return "欠款金额";  //不起诉催收款
            case 403:
                return "标的额";  //调解纠纷
            default:
                return "涉案金额";
        }
    }


    /**
     * Lawyers get serviceDesc for every known code, while other users get a substitute for 201,
     * 402, 103, 203 and 205, with 203 and 205 sharing one. Unknown codes, and input that
     * ListUtils.isNull flags, give an empty string.
     */
    public static String getDescCode(Integer serviceCode) {
        if (ListUtils.isNull(serviceCode)) {
            return "";
        }
        for (LawyerServiceSubTypeEnum t : LawyerServiceSubTypeEnum.values()) {
            if (t.getServiceCode().equals(serviceCode)) {

                if (t.serviceCode == 201) {
                    return UserUtils.isLawyerIdentity() ? t.serviceDesc : "委托打官司";
                }

                if (t.serviceCode == 402) {
                    return UserUtils.isLawyerIdentity() ? t.serviceDesc : "不起诉催收款";
                }

                if (t.serviceCode == 103) {
                    return UserUtils.isLawyerIdentity() ? t.serviceDesc : "在线咨询";
                }

                if (t.serviceCode == 205 || t.serviceCode == 203) {
                    return UserUtils.isLawyerIdentity() ? t.serviceDesc : "追欠款";
                }
                return t.serviceDesc;

            }
        }
        return "";
    }
}
