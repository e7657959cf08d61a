/*
 * Empty serializable type with no fields or methods, so it carries no data of its own.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class ServiceDynamicBean implements Serializable {
}
