/*
 * Tracks open activities in one static stack reached through the singleton. Activities are pushed
 * when added and removed when finished through it, and finishAllActivity finishes and forgets them
 * all.
 */
package wsr.kp.common.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the open activities.
 */
public class AppManager {
    private static Stack<Activity> activityStack = new Stack<Activity>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * The activity added last, or null when none is open.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Finishes the activity added last.
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed before finishing, so the stack stops listing an activity that is going away.
            // One already finishing is only removed.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop rather than inside it, since removing while iterating would throw
        // ConcurrentModificationException.
        activityStack.clear();
    }

    /**
     * The open activity of the given class, or null.
     */
    public static Activity getActivity(Class<?> cls) {
        // Searches from the oldest entry and matches the exact class only, so a subclass instance
        // is not found.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }
}
