/*
 * An empty serializable type with no fields, so only its class carries meaning.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

public class ToFinishActivityBean2 implements Serializable {
}
