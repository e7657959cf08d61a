/*
 * Maps consultation spec codes to bracketed lawyer-level labels through a linear scan of values().
 */
package com.galvorio.user.app.enums;

/**
 * 咨询规格
 */
public enum ConsultSpecsEnum {

    NORMAL("normal", "(普通律师)"),
    SENIOR("senior", "(资深律师)"),
    ADVANCED("advanced", "(高级律师)"),
    PROFESSOR("professor", "(专家律师)"),
    SPECIAL("special", "(特需律师)");

    private final String code;
    private final String desc;

    ConsultSpecsEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 未知规格返回空串，调用方直接拼接在服务名后
     */
    public static String getDescByCode(String code) {
        for (ConsultSpecsEnum e : values()) {
            // equals is called on the constant's code, so a null argument just fails to match and
            // yields the empty string; matching is case-sensitive, so "Senior" does not match.
            if (e.code.equals(code)) return e.desc;
        }
        return "";
    }
}
