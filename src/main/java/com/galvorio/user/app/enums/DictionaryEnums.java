/*
 * Groups three enums that each map small integer codes starting at 1 to display labels. Each has a
 * static lookup that scans values() and falls back to an empty string.
 */
package com.galvorio.user.app.enums;

/**
 * 律师协作及咨询的服务类型字典
 */
public class DictionaryEnums {

    /**
     * 异地查档类型
     */
    public enum ArchivesEnum {
        工商档案(1, "工商档案"),
        房产档案(2, "房产档案"),
        车辆档案(3, "车辆档案"),
        法院卷宗(4, "法院卷宗"),
        其他档案(5, "其他档案");

        private final int code;
        private final String desc;

        ArchivesEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * Returns the label for a code, for example 2 gives "房产档案"; codes outside 1 to 5 give an
         * empty string.
         */
        public static String get(int code) {
            for (ArchivesEnum e : values()) {
                if (e.code == code) return e.desc;
            }
            return "";
        }
    }

    /**
     * 案件协作类型
     */
    public enum CoopEnum {
        代为开庭(1, "代为开庭"),
        代为立案(2, "代为立案"),
        代为阅卷(3, "代为阅卷"),
        代为送达(4, "代为送达"),
        其他协作(5, "其他协作");

        private final int code;
        private final String desc;

        CoopEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * Same scan as ArchivesEnum.get: 4 gives "代为送达", and any unknown code gives an empty
         * string.
         */
        public static String get(int code) {
            for (CoopEnum e : values()) {
                if (e.code == code) return e.desc;
            }
            return "";
        }
    }

    /**
     * 律师咨询服务类型
     */
    public enum LawyerConsultServiceTypeEnum {
        图文咨询(1, "图文咨询"),
        电话咨询(2, "电话咨询"),
        公开咨询(3, "公开咨询");

        private final int code;
        private final String desc;

        LawyerConsultServiceTypeEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * 未知类型返回空串
         */
        public static String getStrByCode(int code) {
            // Only codes 1 to 3 match, so 4 or 0 returns an empty string.
            for (LawyerConsultServiceTypeEnum e : values()) {
                if (e.code == code) return e.desc;
            }
            return "";
        }
    }
}
