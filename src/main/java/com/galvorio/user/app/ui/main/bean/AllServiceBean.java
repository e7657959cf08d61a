/*
 * Wraps a list of ServiceDynamicBean items so they travel as one object. The list stays null until
 * setServiceDynamicBeans is called, and unlike the beans above this class is not Serializable.
 */
package com.galvorio.user.app.ui.main.bean;

import java.util.List;

/**
 * 服务动态
 */
public class AllServiceBean {
    private List<ServiceDynamicBean> serviceDynamicBeans;

    public List<ServiceDynamicBean> getServiceDynamicBeans() {
        return serviceDynamicBeans;
    }

    public void setServiceDynamicBeans(List<ServiceDynamicBean> serviceDynamicBeans) {
        this.serviceDynamicBeans = serviceDynamicBeans;
    }
}
