/* Stand-in for the NIM IM SDK (not served on Maven Central): the status-bar notification
 * settings, handed to NIMClient and stored by the app. */
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
