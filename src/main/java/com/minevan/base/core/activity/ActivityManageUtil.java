/*
 * Process-wide singleton that tracks live activities in a list whose last entry is the top.
 * BaseActivity adds itself in onCreate and removes itself in onDestroy. The other methods query
 * the top entries, check for an exact class, or finish activities and drop them from the list.
 */
package com.minevan.base.core.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 记录打开着的界面（BaseActivity 创建时加入、销毁时移除），最后加入的在栈顶
 */
public class ActivityManageUtil {

    public enum ACTIVITY_START_TYPE {
        Standard
    }

    private static final ActivityManageUtil INSTANCE = new ActivityManageUtil();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManageUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 按启动方式登记界面类；标准方式不做处理
     */
    public ActivityManageUtil addRecord(Class<?> cls, ACTIVITY_START_TYPE type) {
        // Returns itself so calls can be chained; nothing is recorded.
        return this;
    }

    /**
     * 加入栈顶，已在栈中的不重复加入
     */
    public ActivityManageUtil addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
        return this;
    }

    /**
     * 把界面移到栈顶
     */
    public ActivityManageUtil onActivityStarted(Activity activity) {
        // Only an activity already in the list moves; one not yet added is ignored.
        if (activities.remove(activity)) {
            activities.add(activity);
        }
        return this;
    }

    /**
     * With finish false the activity is only forgotten, as BaseActivity.onDestroy does.
     */
    public void removeActivity(Activity activity, boolean finish) {
        activities.remove(activity);
        if (finish) {
            activity.finish();
        }
    }

    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getSecondTopActivity() {
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    public void finishSecondFromTop() {
        Activity activity = getSecondTopActivity();
        if (activity != null) {
            removeActivity(activity, true);
        }
    }

    /**
     * Compares classes exactly, so an instance of a subclass does not count as cls.
     */
    public boolean containsRecord(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    public boolean isActivityExist(Class<?> cls) {
        return containsRecord(cls);
    }

    public boolean isTopRecord(Class<?> cls) {
        Activity activity = currentActivity();
        return activity != null && activity.getClass() == cls;
    }

    /**
     * 关闭该类的全部界面
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        // Removing through the iterator keeps the loop valid; removing from the list directly here
        // would throw ConcurrentModificationException.
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass() == cls) {
                it.remove();
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        finishActivitiesOfClass(cls);
    }

    public void finishAllActivity() {
        // Loops over a copy, then clears the list in one step.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
