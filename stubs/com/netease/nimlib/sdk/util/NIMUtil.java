/* Stand-in for the NIM IM SDK (not served on Maven Central): process helpers. */
package com.netease.nimlib.sdk.util;

import android.app.Application;
import android.content.Context;

public class NIMUtil {
    /** Whether this is the app's main process (its name is the package name). */
    public static boolean isMainProcess(Context context) {
        String process = Application.getProcessName();
        return process == null || process.equals(context.getPackageName());
    }
}
