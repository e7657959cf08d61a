/*
 * Declares an empty type with no fields or methods, so its instances carry no data.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class LawyerMatchEditBean {
}
