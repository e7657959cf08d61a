/*
 * Supplies option lists for the enterprise advanced-search filters. Each getter parses a JSON
 * literal into JudicialStatusBean items through the shared Gson, so every call returns a fresh
 * list that a screen may change freely. Range lists are generated by ranges from ascending bounds
 * and the rest are fixed literals; most getters near the bottom are aliases, and many of them map
 * to the same 有/无 pair.
 */
package com.galvorio.user.app.utils;

import com.google.gson.reflect.TypeToken;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialStatusBean;
import com.minevan.base.json.GsonHolder;

import java.util.List;

/**
 * 企业高级搜索的筛选项。每次取到新的列表，name 为显示文字，value 为请求值，
 * minPrice/maxPrice 为区间（万元或人数，maxPrice 为空表示不设上限）
 */
public class FilterDictionary {

    /**
     * A stateless holder: all lists come from its static getters, and it keeps no fields between
     * calls.
     */
    public static class FilterDictionaryItems {

        private static List<JudicialStatusBean> parse(String json) {
            // The anonymous TypeToken subclass keeps the List<JudicialStatusBean> generic type,
            // which Gson needs to build beans instead of maps.
            return GsonHolder.getGson().fromJson(json, new TypeToken<List<JudicialStatusBean>>() {
            }.getType());
        }

        /**
         * bounds must ascend, and unit is placed in the JSON unescaped, so it must not contain a
         * quote or backslash.
         */
        private static List<JudicialStatusBean> ranges(String unit, int... bounds) {
            StringBuilder json = new StringBuilder("[");
            for (int i = 0; i < bounds.length; i++) {
                if (i > 0) json.append(',');
                boolean last = i == bounds.length - 1;
                // Only the last bound gets the open-ended "以上" name; checking last first keeps
                // bounds[i + 1] from reading past the array.
                String name = last ? bounds[i] + unit + "以上" : bounds[i] + "-" + bounds[i + 1] + unit;
                json.append("{\"name\":\"").append(name).append("\",\"minPrice\":").append(bounds[i]);
                // For example, ("万", 0, 100, 200, 500, 1000) gives 0-100万, 100-200万, 200-500万,
                // 500-1000万 and 1000万以上; the first four carry both prices and the last carries
                // only minPrice.
                if (!last) json.append(",\"maxPrice\":").append(bounds[i + 1]);
                json.append('}');
            }
            // One bound yields a single "X以上" item; no bounds yields "[]", an empty list.
            return parse(json.append(']').toString());
        }

        /**
         * 有/无，value 为 1/0
         */
        public static List<JudicialStatusBean> getHasOrNotItems() {
            return parse("[{\"name\":\"有\",\"value\":\"1\"},{\"name\":\"无\",\"value\":\"0\"}]");
        }

        /**
         * 查询范围，value 为搜索类型
         */
        public static List<JudicialStatusBean> getCheckAreaItems() {
            return parse("[{\"name\":\"企业名称\",\"value\":\"1\"},{\"name\":\"法定代表人\",\"value\":\"2\"},"
                    + "{\"name\":\"股东\",\"value\":\"3\"},{\"name\":\"经营范围\",\"value\":\"4\"}]");
        }

        /**
         * 成立年限
         */
        public static List<JudicialStatusBean> getStartTimeItems() {
            // value is a bracket index, not a number of years: "3" stands for 3-5年.
            return parse("[{\"name\":\"1年内\",\"value\":\"1\"},{\"name\":\"1-3年\",\"value\":\"2\"},"
                    + "{\"name\":\"3-5年\",\"value\":\"3\"},{\"name\":\"5-10年\",\"value\":\"4\"},{\"name\":\"10年以上\",\"value\":\"5\"}]");
        }

        /**
         * 注册/实缴资本区间，万元
         */
        public static List<JudicialStatusBean> getCapitalItems() {
            // Range items have no value key, only name, minPrice and maxPrice.
            return ranges("万", 0, 100, 200, 500, 1000);
        }

        public static List<JudicialStatusBean> getRegStatusItems() {
            // These items carry only a name, with no value or price keys, so those bean fields
            // stay at their defaults.
            return parse("[{\"name\":\"存续\"},{\"name\":\"在业\"},{\"name\":\"吊销\"},{\"name\":\"注销\"},{\"name\":\"迁出\"}]");
        }

        public static List<JudicialStatusBean> getCompTypeItems() {
            return parse("[{\"name\":\"有限责任公司\"},{\"name\":\"股份有限公司\"},{\"name\":\"合伙企业\"},"
                    + "{\"name\":\"个人独资企业\"},{\"name\":\"个体工商户\"}]");
        }

        public static List<JudicialStatusBean> getOrganizationItems() {
            return parse("[{\"name\":\"企业\",\"value\":\"1\"},{\"name\":\"事业单位\",\"value\":\"2\"},"
                    + "{\"name\":\"社会组织\",\"value\":\"3\"},{\"name\":\"律师事务所\",\"value\":\"4\"}]");
        }

        public static List<JudicialStatusBean> getCurrencyItems() {
            return parse("[{\"name\":\"人民币\"},{\"name\":\"美元\"},{\"name\":\"其他\"}]");
        }

        /**
         * 参保人数区间
         */
        public static List<JudicialStatusBean> getCanbaoCountItems() {
            // Uses the same builder as capital but counts people, from 0-50人 up to 1000人以上.
            return ranges("人", 0, 50, 100, 500, 1000);
        }

        public static List<JudicialStatusBean> getFinanceItems() {
            return parse("[{\"name\":\"天使轮\"},{\"name\":\"A轮\"},{\"name\":\"B轮\"},{\"name\":\"C轮\"},"
                    + "{\"name\":\"D轮及以后\"},{\"name\":\"IPO上市\"}]");
        }

        /**
         * Aliases from here on call the getters above, so each returns a fresh list equal to its
         * target's.
         */
        public static List<JudicialStatusBean> getAreaItems() {
            return getCheckAreaItems();
        }

        public static List<JudicialStatusBean> getRegAmountItems() {
            return getCapitalItems();
        }

        public static List<JudicialStatusBean> getStatusItems() {
            return getRegStatusItems();
        }

        public static List<JudicialStatusBean> getAmtTypeItems() {
            return getCurrencyItems();
        }

        public static List<JudicialStatusBean> getCanbaoItems() {
            return getCanbaoCountItems();
        }

        public static List<JudicialStatusBean> getRongziItems() {
            return getFinanceItems();
        }

        /**
         * Every getter from here to the end returns the 有/无 list, with value "1" or "0".
         */
        public static List<JudicialStatusBean> getJudicialItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getContactInfoItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getContractItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getMicroCompanyItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getMicroItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getEmailItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getWebsiteItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getHttpItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getTaxpayerItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getAppItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getWechatItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getBidItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getZtbItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getPatentItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getZlItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getSoftwareCopyrightItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getRjzzqItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getWorksCopyrightItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getZpzzqItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getTagsItems() {
            return getHasOrNotItems();
        }

        public static List<JudicialStatusBean> getBdmlItems() {
            return getHasOrNotItems();
        }
    }
}
