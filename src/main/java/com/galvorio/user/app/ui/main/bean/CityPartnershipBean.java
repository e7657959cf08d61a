/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class CityPartnershipBean implements Serializable {
}
