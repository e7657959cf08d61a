/*
 * Empty class with no fields or methods, and unlike its neighbours it is not Serializable.
 */
package com.galvorio.user.app.ui.me.bean;

public class BuyEnterpriseSuccessBean {
}
