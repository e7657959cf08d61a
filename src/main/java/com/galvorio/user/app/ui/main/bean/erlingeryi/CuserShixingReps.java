/*
 * Empty serializable type with no fields or methods of its own.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

public class CuserShixingReps implements Serializable {
}
