/*
 * Serializable holder for one order's details, with mutable fields that default to empty strings
 * or zero, so a no-argument instance is usable as is. The five-argument constructor fills amount,
 * content, id, specification and source type, and leaves payType, orderTime and
 * lawyerServiceSubType at their defaults.
 */
package com.galvorio.user.app.ui.consult.bean

import java.io.Serializable

/**
 * 订单详情
 */
class FastOrderDetails : Serializable {


    var payType = String()
    var transAmt: Float = 0f
    var orderContent: String = ""
    var orderId: String = ""
    var specification: String = ""
    var fromType: String = ""
    var orderTime: String = ""
    var lawyerServiceSubType: String = ""

    constructor()
    constructor(
        transAmt: Float,
        orderContent: String,
        orderId: String,
        specification: String,
        fromType: String
    ) {
        this.transAmt = transAmt
        this.orderContent = orderContent
        this.orderId = orderId
        this.specification = specification
        this.fromType = fromType
    }

    override fun toString(): String {
        return "FastOrderDetails(transAmt=$transAmt, orderContent='$orderContent', orderId='$orderId', specification='$specification', fromType='$fromType', orderTime='$orderTime', lawyerServiceSubType='$lawyerServiceSubType')"
    }


}
