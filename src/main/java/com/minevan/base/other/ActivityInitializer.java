/*
 * Passes an activity to ActivityStack.addPendingActivity; init is an alias with identical
 * behaviour.
 */
package com.minevan.base.other;

import android.app.Activity;

import com.minevan.base.activity.ActivityStack;

/**
 * 网页界面打开时登记为待关闭界面，"全部关闭"时由 ActivityStack.finishPendingActivities() 一并关闭
 */
public class ActivityInitializer {

    public static void initialize(Activity activity) {
        ActivityStack.addPendingActivity(activity);
    }

    public static void init(Activity activity) {
        initialize(activity);
    }
}
