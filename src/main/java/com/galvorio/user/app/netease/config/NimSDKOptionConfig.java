package com.galvorio.user.app.netease.config;

import android.content.Context;

import java.io.File;

/**
 * Settings of the IM service.
 */
public class NimSDKOptionConfig {

    /**
     * The IM folder of the app's files: on external storage when there is one, else internal.
     */
    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath() + "/nim";
    }
}
