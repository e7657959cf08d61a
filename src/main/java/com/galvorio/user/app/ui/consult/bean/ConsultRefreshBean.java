package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

/**
 * 刷新咨询中，我的咨询，数据实体类
 */
public class ConsultRefreshBean   implements Serializable {
}
