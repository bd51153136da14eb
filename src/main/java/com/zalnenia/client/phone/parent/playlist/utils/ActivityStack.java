/*
 * Keeps a static, process-wide list of activities registered through push, so that callers can
 * finish them by exact class or finish all except a given set of classes. Entries leave the list
 * only through remove or the two finish methods.
 */
package com.zalnenia.client.phone.parent.playlist.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  记录已打开的Activity，便于按类型关闭并出栈
 */
public class ActivityStack {

    private static final List<Activity> activities = new ArrayList<>();

    public static void push(Activity activity) {
        activities.add(activity);
    }

    public static void finishActivity(Class<?> clazz) {
        // Iterates over a copy because the loop removes from the shared list, and
        // ArrayList.forEach on that list would throw ConcurrentModificationException.
        List<Activity> ls =
                new ArrayList<>(activities);
        ls.forEach(c -> {
            // The match is on the exact class, so subclasses of clazz are not finished.
            if (c.getClass() == clazz) {
                c.finish();
                activities.remove(c);
            }
        });
    }

    public static void finishAllExcept(Class<?>... keepClasses) {
        List<Class<?>> keepList = Arrays.asList(keepClasses);
        List<Activity> ls = new ArrayList<>(activities);
        ls.forEach(c -> {
            if (!keepList.contains(c.getClass())) {
                c.finish();
                activities.remove(c);
            }
        });
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

}
