/*
 * Keeps static, process-wide lists of open activities: activityStack holds them in the order
 * pushActivity added them, with at most one entry per class, and pendingActivities is a separate
 * batch to be finished together. Lookups read from the end of activityStack, so the last entry
 * pushed counts as the top. Entries leave activityStack only through removeActivity or the clear
 * in finishAll. Neither list is synchronized here.
 */
package com.minevan.base.activity;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;

/**
 * 功能介绍：负责管理界面栈的工具类。
 */
public class ActivityStack {

    private static final String TAG = "a";

    /**
     * Insertion order is the stack order, so index size - 1 is the top.
     */
    private static List<Activity> activityStack = new LinkedList<Activity>();

    /**
     * 待关闭的界面
     */
    public static List<Activity> pendingActivities = new LinkedList<Activity>();

    /**
     * 添加一个界面到界面栈中，同类界面已存在时不再添加。
     *
     * @param activity 需要添加进来的界面。
     */
    public static void pushActivity(Activity activity) {
        // Matching is by exact runtime class, so a second instance of a class already present is
        // dropped: pushing A, then B, then another A leaves [A, B].
        boolean contains = false;
        for (Activity a : activityStack) {
            if (a.getClass().equals(activity.getClass())) {
                contains = true;
                break;
            }
        }
        if (!contains) {
            activityStack.add(activity);
        }
    }

    /**
     * 获取栈中最后一个（即最上层）界面。
     *
     * @return 返回最后一个被放进界面栈中的界面。
     */
    public static Activity getCurrentActivity() {

        // The stack must not be empty, because on an empty list get(-1) throws
        // IndexOutOfBoundsException.
        Activity activity = activityStack.get(activityStack.size() - 1);

        Log.e(TAG, "getCurrentActivity: " + activity.getClass().getSimpleName());

        return activity;
    }

    /**
     * 获取栈中上上一个界面。
     *
     * @return 返回栈中 size - 2 位置的界面
     */
    public static Activity getPreviousActivity() {

        // With [A, B, C] the size is 3, so index 1 gives B; with fewer than two entries the result
        // is null.
        if (activityStack.size() - 2 >= 0) {

            Activity activity = activityStack.get(activityStack.size() - 2);

            Log.e(TAG, "getCurrentActivity: " + activity.getClass().getSimpleName());

            return activity;
        } else {

            return null;
        }
    }

    /**
     * 获取界面栈
     */
    public static List<Activity> getActivityStack() {

        return activityStack;
    }

    /**
     * 将待关闭的界面添加到列表中。
     *
     * @param activity 需要添加进来待 finish 的界面。
     */
    public static void addPendingActivity(Activity activity) {

        pendingActivities.add(activity);
    }

    /**
     * 判断栈中是否包含参数指定类型的界面
     */
    public static boolean hasActivity(@NonNull Class<?> activityClass) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(activityClass)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断栈中是否包含参数指定的界面
     */
    public static boolean containsActivity(@NonNull Activity activity) {
        for (Activity a : activityStack) {
            // Uses equals, which means the very same instance unless an Activity subclass
            // overrides it.
            if (a.equals(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 清空一个界面栈，即关闭所有界面。
     */
    public static void finishAll() {

        for (Activity activity : activityStack) {

            activity.finish();
        }
        // Clearing after the loop, rather than removing inside it, keeps the list unchanged while
        // the for-each iterator walks it.
        activityStack.clear();
    }

    /**
     * 关闭并清空在 pendingActivities 中保存的界面。
     */
    public static void finishPendingActivities() {

        for (Activity activity : pendingActivities) {

            activity.finish();
        }

        // Emptied after finishing so that a later call does not finish the same activities again.
        pendingActivities.clear();
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭除了参数指定的活动以外的全部活动。
     */
    public static void finishActivitiesExcept(@NonNull Class<?> cls) {

        // Only finishes the other activities; every entry, including the finished ones, stays in
        // activityStack.
        for (Activity activity : activityStack) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
