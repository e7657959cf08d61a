/*
 * Static helpers that check runtime permissions and start a system permission request from an
 * Activity; PermissionCallbacks gives implementers an optional onPermissionsDenied hook with a
 * no-op default.
 */
package com.minevan.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * 运行时权限检查与申请
 */
public class EasyPermissions {

    /**
     * 申请权限的界面实现，有权限被拒绝时回调
     */
    public interface PermissionCallbacks {
        default void onPermissionsDenied(int requestCode, List<String> perms) {
        }
    }

    /**
     * Stops at the first permission not granted; an empty list passes and returns true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * context 为 Activity 时申请权限，结果回到它的 onRequestPermissionsResult
     */
    public static void requestPermissions(Context context, int requestCode, String... perms) {
        // Any other Context, such as an application context, makes no request and triggers no
        // callback.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, perms, requestCode);
        }
    }
}
