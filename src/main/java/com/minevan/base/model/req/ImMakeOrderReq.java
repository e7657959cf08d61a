package com.minevan.base.model.req;

import java.io.Serializable;

/**
 * IM 下单请求
 */
public class ImMakeOrderReq implements Serializable {
}
