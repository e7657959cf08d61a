/*
 * Serializable class with no fields or methods.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

public class AgreeCirclePayBean implements Serializable {

}
