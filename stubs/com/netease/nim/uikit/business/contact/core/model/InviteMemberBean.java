/* Stand-in for the NIM UI kit (not served on Maven Central): a member offered for a group
 * invitation, as the app's server lists them. The app reads none of its fields. */
package com.netease.nim.uikit.business.contact.core.model;

import java.io.Serializable;

public class InviteMemberBean implements Serializable {
}
