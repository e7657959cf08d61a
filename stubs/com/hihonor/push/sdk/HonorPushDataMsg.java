// Stand-in for Honor push's data message (com.hihonor.mcs:push, not on Maven Central): a plain
// stand-in; no Honor push arrives here, and the app only passes the message on.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
}
