/*
 * Empty serializable type with no fields or methods of its own.
 */
package com.galvorio.user.app.ui.main.bean.index;

import java.io.Serializable;

public class CooperationReusltBean implements Serializable {
}
