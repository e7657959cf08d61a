/*
 * Maps VIP feature pages between numeric codes and display names, with both lookups done by linear
 * scans over values(). Titles are matched as the fixed purchase prefix followed by the name.
 */
package com.galvorio.user.app.enums;

/**
 * VIP功能页面编码，标题为“购买VIP，查看”加名称
 */
public enum AcyCodeEnum {

    股权图谱(1, "股权图谱"),
    债权图谱(2, "债权图谱"),
    最终受益人(3, "最终受益人"),
    控股企业(4, "控股企业"),
    财产线索(5, "财产线索"),
    司法案件(6, "司法案件"),
    合同模板(7, "合同模板"),
    历史信息(8, "历史信息"),
    动态详情(9, "动态详情"),
    司法案件详情(10, "司法案件详情"),
    财产线索提醒(11, "财产线索提醒"),
    /**
     * These names differ from their constant names, so lookups use "风险信息0" and "风险信息1".
     */
    企业风险信息(12, "风险信息0"),
    个人风险信息(13, "风险信息1"),
    对方律师(14, "对方律师"),
    评估信息(15, "评估信息");

    private static final String TITLE_PREFIX = "购买VIP，查看";
    private final int code;
    private final String name;

    AcyCodeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 标题对应的编码，没有对应时返回-1
     */
    public static int getCodeByName(String title) {
        // Exact match on prefix plus name: "购买VIP，查看司法案件" returns 6; null or any other text
        // returns -1.
        for (AcyCodeEnum e : values()) {
            if ((TITLE_PREFIX + e.name).equals(title)) return e.code;
        }
        return -1;
    }

    /**
     * 编码对应的名称，没有对应时返回null
     */
    public static String getNameByCode(String code) {
        for (AcyCodeEnum e : values()) {
            // Compares against the decimal text of each code, so "6" matches but "06" does not;
            // null returns null.
            if (String.valueOf(e.code).equals(code)) return e.name;
        }
        return null;
    }
}
