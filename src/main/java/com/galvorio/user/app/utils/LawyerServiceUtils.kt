/*
 * Stateless helpers that turn backend codes and city names into display values for lawyer-service
 * screens. Each code mapping is a pure function of its argument and falls back to a fixed default
 * (0, an empty string or an ordinary-consult label) for null or unknown input, so every helper
 * returns a non-null value.
 */
package com.galvorio.user.app.utils

import com.minevan.base.utils.StringUtils
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.lawyerservice.bean.FfRegion

object LawyerServiceUtils {

    /**
     * 勋章
     */
    fun getMedalIcon(integer: Int?) = when (integer) {
        // Only codes 1 to 8 have a medal drawable; null or any other value, such as 9, yields 0,
        // which Android treats as no resource.
        1 -> R.drawable.icon_medal_1
        2 -> R.drawable.icon_medal_2
        3 -> R.drawable.icon_medal_3
        4 -> R.drawable.icon_medal_4
        5 -> R.drawable.icon_medal_5
        6 -> R.drawable.icon_medal_6
        7 -> R.drawable.icon_medal_7
        8 -> R.drawable.icon_medal_8
        else -> 0
    }

    /**
     * 获取咨询类型名称
     */
    fun getConsultTypeName(
        consultType: String?
    ) = when (consultType) {
        "professor", "professor_orient" -> {
            "专家咨询"
        }
        "special" -> {
            "特需咨询"
        }
        "advanced" -> {
            "高级咨询"
        }
        "senior" -> {
            "资深咨询"
        }
        else -> {
            "普通咨询"
        }
    }

    /**
     * 认证状态
     */
    fun getAuthStatusText(authStatus: String?): String {
        var authStatusStr = "提交认证"
        // Codes are compared as strings: "1" is under review, "2" asks to re-certify after an info
        // change, and "3" asks to re-certify; null, "0" or any other string keeps the submit
        // label.
        when (authStatus) {
            "1" -> { authStatusStr = "认证中，请等待审核结果" }
            "2" -> { authStatusStr = "信息变更，重新认证" }
            "3" -> { authStatusStr = "重新认证" }
            else -> authStatusStr = "提交认证"
        }
        return authStatusStr
    }

    /**
     * 城市展示
     */
    fun formatCityRegion(
        city: String? = null,
        lawFirmCity: FfRegion? = null
    ): String {
        // With no own city, only the firm's city is shown, or an empty string when that is missing
        // too.
        if (city.isNullOrEmpty()) {
            return lawFirmCity?.city ?: ""
        }
        //常驻城市
        val lawFirmCityName = lawFirmCity?.city
        // Example: city "杭州" with firm city "上海" gives "杭州(常去上海)"; equal names give just the city,
        // and a null firm city falls through the elvis to the plain city.
        return lawFirmCity?.city?.let {
            if (city == lawFirmCityName) {
                city
            } else {
                "$city(常去$lawFirmCityName)"
            }
        } ?: city
    }

    /**
     * 律师标签
     */
    fun getLawyerTag(integer: Int?) = when (integer) {
        // Tag codes 1 to 8 map to labels; null or any other value yields an empty string.
        1 -> "月度之星"
        2 -> "本地律师"
        3 -> "执业十年以上"
        4 -> "快速响应"
        5 -> "专业过硬"
        6 -> "耐心细致"
        7 -> "律师认证"
        8 -> "首位申请"
        else -> ""
    }

    /**
     * 是否直辖市
     */
    fun isMunicipality(locationName: String?): Boolean {
        if (StringUtils.isEmpty(locationName)) {
            return false
        }
        // Matching is by substring, so a fuller name such as "北京市朝阳区" also counts as a
        // municipality.
        return locationName!!.contains("上海") ||
                locationName.contains("重庆") ||
                locationName.contains("天津") ||
                locationName.contains("北京")
    }



    /**
     * 类型名称
     */
    fun getCategoryName(type:String?)= when(type) {
        "1" -> "找财产"
        "2" -> "找债权"
        "3" -> "风险扫描"
        "4" -> "司法案件"
        "5" -> "控股企业"
        "6" -> "最终受益人"
        "7" -> "动态监测"
        "8" -> "账款风险评估"
        "9" -> "智能法顾"
        "10" -> "合同模版"
        "11" -> "报告下载"
        "12" -> "股权结构"
        else -> {""}
    }

}
