/*
 * Keeps a process-wide stack of live Activity instances, with the newest pushed last so the top is
 * the current screen. Callers add an activity with pushActivity and drop it with removeFromStack.
 * The finish* methods all go through finishActivity, which calls Activity.finish and then takes
 * the instance off the stack. Read methods look at the top (last element) or at the entry just
 * below it. Simple class names can be mapped to page labels for callers that need them.
 */
package com.zalnenia.client.phone.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.Stack;

/**
 * Activity栈管理工具类
 * 使用单例模式管理APP内所有Activity的生命周期
 */
public class ActivityStackManager {

    // 单例实例
    private static ActivityStackManager instance = new ActivityStackManager();
    // Activity栈集合
    private Stack<Activity> activities = new Stack<>();

    private ActivityStackManager(){

    }

    /**
     * Maps a simple class name to its page label. Two pairs of activities share a label each, and
     * any name not listed yields an empty string.
     */
    private String mapPageName(String activityName) {
        switch (activityName){
            case "HomeV4Activity":
                return "home";
            case "BigMovieHomeActivity":
                return "bigMovieHome";
            case "BigMovieDetailActivity":
                return "bigMovieDetail";
            case "TreeActivity":
                return "my_tree";
            case "TodayRecommendV2Activity":
                return "recommend";
            case "SubjectSssV2DetailActivity":
            case "SubjectNormalDetailActivity":
                return "IP_detail";
            case "AnimationListPageActivity":
                return "cartoon_all";
            case "PhoneLoginPortraitActivity":
            case "PhoneLoginLandscapeActivity":
                return "login";
            default:
                return "";
        }
    }

    /**
     * 获取单例实例
     * @return ActivityStackManager实例
     */
    public static ActivityStackManager getInstance(){
        return instance;
    }

    /**
     * 获取当前栈顶的Activity（当前显示的Activity）
     * @return 当前Activity，如果栈为空则返回null
     */
    public Activity getCurrentActivity(){
        try {
            // Stack.lastElement throws NoSuchElementException on an empty stack; the catch turns
            // that into a null return.
            return activities.lastElement();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取当前栈顶Activity的Class对象
     * @return 当前Activity的Class，空栈时返回null
     */
    public Class<?> getCurrentActivityClass(){
        try {
            // On an empty stack lastElement throws, and the catch returns null instead of a class.
            return activities.lastElement().getClass();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 结束指定类型的所有Activity
     * @param clazz 要结束的Activity的Class类型
     */
    public void finishActivitiesOfClass(Class<?> clazz) {
        // Matches the exact runtime class, so subclasses of clazz are left alone, unlike
        // hasActivityOfClass. Each match is finished and removed, which shifts later items down
        // one slot, so the index and size step back. Example: [A, B, A] with clazz A removes index
        // 0, rechecks the new index 0 (B), then removes the A now at index 1, leaving [B].
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            Activity activity = activities.get(i);
            if (activity != null && activity.getClass().equals(clazz)) {
                finishActivity(activity);
                // 调整索引和大小，因为finishActivity会从栈中移除该Activity
                i--;
                size--;
            }
        }
    }

    /**
     * 根据类名简单名称结束Activity
     * @param simpleName Activity的简单类名
     */
    public void finishActivitiesBySimpleName(String simpleName) {
        // Same removal walk as finishActivitiesOfClass, but compares Class.getSimpleName, so
        // classes with the same simple name in different packages all match.
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            Activity activity = activities.get(i);
            if (activity != null && activity.getClass().getSimpleName().equals(simpleName)) {
                finishActivity(activity);
                // 调整索引和大小，因为finishActivity会从栈中移除该Activity
                i--;
                size--;
            }
        }
    }

    /**
     * 获取栈顶的上一个Activity（第二顶层）
     * @return 上一个Activity，如果栈中不足两个Activity则返回null
     */
    public Activity getPreviousActivity() {
        Activity activity = null;
        int size = activities.size();
        if (size > 1) {
            // size - 2 is the entry just below the top; with [A, B, C] this returns B.
            activity = activities.get(size - 2);
        }
        return activity;
    }

    /**
     * 获取栈顶的上一个Activity的Class
     * @return 上一个Activity的Class，栈中不足两个Activity时返回null
     */
    public Class<?> getPreviousActivityClass() {
        // Same lookup as getPreviousActivity but returns only the class; any exception gives null.
        try {
            Class cls = null;
            int size = activities.size();
            if (size > 1) {
                Activity activity = activities.get(size - 2);
                cls = activity.getClass();
            }
            return cls;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取当前栈中Activity的数量
     * @return 栈大小
     */
    public int getStackSize() {
        return activities.size();
    }



    public String getPageName(Activity currentActivity){
        // Labels the given activity itself, not the stack top, and the activity need not be on the
        // stack. A null argument throws NullPointerException.
        return mapPageName(currentActivity.getClass().getSimpleName());
    }

    public String getPreviousPageName(Activity currentActivity){
        Activity prevActivity;
        String prevPage = "";
        // Finds currentActivity by reference and labels the entry just below it. Example: with
        // [HomeV4Activity, TreeActivity, PhoneLoginPortraitActivity] and the login activity
        // passed, it returns "my_tree". If the activity is at the bottom, is not on the stack, or
        // the entry below it is null, the result is the empty string.
        int size = activities.size();

        for (int i=0;i<size;i++){
            prevActivity = activities.get(i);
            if (prevActivity != null){
                if (prevActivity == currentActivity){
                    if ((i-1) < size -1 && i >0){
                        prevActivity = activities.get(i -1);
                        if (prevActivity != null){
                            prevPage = prevActivity.getClass().getSimpleName();
                            return mapPageName(prevPage);
                        }
                    }
                }
            }
        }

        return prevPage;
    }

    /**
     * 启动Activity，没有可处理该Intent的Activity时不启动
     * @param context 上下文环境
     * @param intent 启动Intent
     */
    public void startActivitySafely(Activity context, Intent intent) {
        // queryIntentActivities with no flags lists the activities that can take the intent. When
        // none match, the method returns before startActivity, which would otherwise throw
        // ActivityNotFoundException.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
        if (resolveInfos.isEmpty()) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * 检查栈中是否存在指定类型的Activity
     * @param clazz 要检查的Activity类型
     * @return true包含该类型Activity，false不包含
     */
    public boolean hasActivityOfClass(Class<?> clazz) {
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            Activity activity = activities.get(i);
            // isInstance also accepts subclasses of clazz, unlike the exact-class match in
            // finishActivitiesOfClass.
            if (activity != null && clazz.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 结束当前Activity（栈顶的Activity）
     * @return true结束成功，false失败
     */
    public boolean finishCurrentActivity(){
        // On an empty stack getCurrentActivity gives null, and finishActivity then returns false.
        Activity activity = getCurrentActivity();
        return finishActivity(activity);
    }

    /**
     * 结束指定Activity
     * @param activity 要结束的Activity
     * @return true结束成功，false失败
     */
    public boolean finishActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        boolean removed = false;
        try {
            // finish runs before removal, and the return value only reports whether the instance
            // was on the stack. An activity that was never pushed is still finished, but the
            // method returns false.
            activity.finish();
            removed = activities.remove(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return removed;
    }

    /**
     * 结束所有Activity（清空栈）
     */
    public void finishAllActivities() {
        int size = activities.size();
        // Always finishes the bottom entry (index 0) and repeats once per original entry, so
        // activities close from the oldest up.
        for (int i = size; i > 0; i--) {
            finishActivity(activities.get(0));
        }
    }

    /**
     * 结束所有非指定类型的Activity
     * @param clazz 要保留的Activity类型
     */
    public void finishAllExceptInstancesOf(Class<?> clazz) {
        // Keeps any instance of clazz or its subclasses and finishes the rest, using the same
        // step-back indexing as finishActivitiesOfClass.
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            Activity activity = activities.get(i);
            if (activity == null || !clazz.isInstance(activity)) {
                finishActivity(activity);
                // 调整索引和大小，因为finishActivity会从栈中移除该Activity
                i--;
                size--;
            }
        }
    }

    /**
     * 结束所有非指定类名的Activity
     * @param clazz 要保留的Activity类
     */
    public void finishAllExceptClass(Class<?> clazz) {
        // Keeps only activities whose class equals clazz exactly; instances of subclasses are
        // finished too.
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            Activity activity = activities.get(i);
            if (activity == null || !activity.getClass().equals(clazz)) {
                finishActivity(activity);
                // 调整索引和大小，因为finishActivity会从栈中移除该Activity
                i--;
                size--;
            }
        }
    }

    /**
     * 将Activity压入栈
     * @param activity 要压入的Activity
     * @return 压入后的Activity，如果activity为null则返回null
     */
    public Activity pushActivity(Activity activity){
        // Nulls are refused here, and pushActivity is the only method in this class that adds
        // entries.
        if (activity == null) {
            return null;
        }
        return activities.push(activity);
    }

    /**
     * 从栈中移除Activity
     * @param activity 要移除的Activity
     */
    public void removeFromStack(Activity activity) {
        if (activity != null) {
            // Removes the first entry equal to the argument, without calling finish on it.
            activities.remove(activity);
        }
    }
}
