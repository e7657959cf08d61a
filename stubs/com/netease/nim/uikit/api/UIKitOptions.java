/* Stand-in for the NIM UI kit (not served on Maven Central): the kit's settings. */
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Where the kit keeps its files. */
    public String appCacheDir;
}
