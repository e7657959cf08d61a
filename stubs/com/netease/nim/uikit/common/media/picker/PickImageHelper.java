/* Stand-in for the NIM UI kit (not served on Maven Central): the options of the image picker. */
package com.netease.nim.uikit.common.media.picker;

public class PickImageHelper {
    public static class PickImageOption {
        /** Where a photo taken with the camera is saved; a cache file when null. */
        public String outputPath;
        public boolean multiSelect = true;
        public boolean crop = false;
        public int cropOutputImageWidth = 720;
        public int cropOutputImageHeight = 720;
    }
}
