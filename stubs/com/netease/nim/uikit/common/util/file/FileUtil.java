/* Stand-in for the NIM UI kit (not served on Maven Central): file name helpers. */
package com.netease.nim.uikit.common.util.file;

public class FileUtil {
    /** The part after the last '/', e.g. "a/b.pdf" gives "b.pdf". */
    public static String getFileNameFromPath(String filepath) {
        return filepath == null ? null : filepath.substring(filepath.lastIndexOf('/') + 1);
    }
}
